/*
 * Forwards a tap on a review's more control to the adapter's moreCallback, the same callback that
 * posts use.
 */
package com.galtania.android.adapter.feed

import android.view.View
import com.galtania.android.application.entity.relation.Post

class FeedReviewMoreClickListener(
    private val holder: FeedAdapter.FeedReviewViewHolder,
    private val isVerifiedReview: Boolean,
    private val productsName: String,
    private val brandProduct: String,
    private val shadeProduct: String,
    private val review: String,
    private val rating: Double,
    private val data: Post
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The review id takes the feed-id slot, and the "review" tag tells the callback which kind
        // of id it got.
        holder.adapter.moreCallback?.invoke(
            data.user?.id,
            data.review?.id,
            holder.adapterPosition,
            "review",
            data
        )
    }
}
