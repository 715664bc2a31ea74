/*
 * Opens the detail of the product a review is about, through the adapter's productDetailClick.
 */
package com.galtania.android.adapter.feed

import android.view.View
import com.galtania.android.application.entity.relation.Post

class FeedReviewProductClickListener(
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
        // Posts without a product do nothing, and only the product's id is passed on.
        data.product?.let { product ->
            holder.adapter.productDetailClick?.invoke(product.id)
        }
    }
}
