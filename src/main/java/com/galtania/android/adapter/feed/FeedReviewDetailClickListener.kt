/*
 * Opens a review's detail through reviewDetailClick, and does nothing when the post has no review.
 */
package com.galtania.android.adapter.feed

import android.view.View
import com.galtania.android.application.entity.relation.Post

class FeedReviewDetailClickListener(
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
        data.review?.let { reviewData ->
            reviewData.user = data.user
            holder.adapter.reviewDetailClick?.invoke(reviewData)
        }
    }
}
