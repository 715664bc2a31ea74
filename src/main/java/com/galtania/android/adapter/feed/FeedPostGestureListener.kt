/*
 * Handles gestures on a post view. A double tap animates the row's imageLove view and runs the
 * holder's love action. A confirmed single tap opens the tagged-product list. The detector reports
 * that tap only once a double tap is ruled out.
 */
package com.galtania.android.adapter.feed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.galtania.android.R
import com.galtania.android.application.entity.relation.Post

class FeedPostGestureListener(
    private val view: View,
    private val holder: FeedAdapter.FeedPostViewHolder,
    private val data: Post
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        // If the view has no imageLove, only the animation is skipped and the love action still
        // runs.
        val loveImage = view.findViewById<ImageView>(R.id.imageLove)
        loveImage?.let {
            holder.adapter.loveAnimate(loveImage)
        }
        holder.doLoveAction(data)
        return super.onDoubleTap(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        // Only posts with tagged products open the product list
        if ((data.feed.totalProduct ?: 0) > 0) {
            data.feed.id?.let {
                holder.adapter.products?.invoke(
                    it,
                    data.feed.type ?: "",
                    data.feed.userId ?: 0
                )
            }
        }
        return super.onSingleTapConfirmed(e)
    }
}
