/*
 * Opens the reviewer's profile through the adapter's profileClick, as post rows do, when the post
 * has a user.
 */
package com.galtania.android.adapter.feed

import android.view.View
import com.galtania.android.application.entity.relation.Post
import com.galtania.android.util.extensions.emptyString

class FeedReviewProfileClickListener(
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
        // The id is taken from review.userId and falls back to 0 when there is no review; a null
        // username becomes emptyString().
        data.user?.let { user ->
            holder.adapter.profileClick?.invoke(
                user.username ?: emptyString(),
                data.review?.userId ?: 0,
                data,
                holder.adapterPosition
            )
        }
    }
}
