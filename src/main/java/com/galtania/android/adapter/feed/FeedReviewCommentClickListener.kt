/*
 * Forwards a tap on a review's comment control to the same commentClick callback that posts use,
 * with the feed id left null and the review id filled in instead.
 */
package com.galtania.android.adapter.feed

import android.view.View
import com.galtania.android.application.entity.relation.Post

class FeedReviewCommentClickListener(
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
        // A missing review yields a count of 0 rather than failing.
        val totalComment = data.review?.totalCommentFormat()?.toInt() ?: 0
        holder.adapter.commentClick?.invoke(
            null,
            data.user?.id ?: 0,
            data.review?.id,
            totalComment,
            data
        )
    }
}
