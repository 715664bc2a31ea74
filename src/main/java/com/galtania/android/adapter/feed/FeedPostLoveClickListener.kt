/*
 * Sends a tap on a post's love control to the holder's love action, which a double tap also
 * triggers.
 */
package com.galtania.android.adapter.feed

import android.view.View
import com.galtania.android.application.entity.relation.Post

class FeedPostLoveClickListener(private val holder: FeedAdapter.FeedPostViewHolder, private val data: Post) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.doLoveAction(data)
    }
}
