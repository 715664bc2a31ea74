/*
 * Carries one post's full detail as Gson reads it: the like, comment and product counts, the
 * viewer's follow and like flags, the author, and the attached products and reviews, with several
 * JSON keys renamed to clearer Kotlin names.
 */
package com.galtania.android.application.schema.response.post

import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.Review
import com.galtania.android.application.entity.User
import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and a key missing from the JSON leaves its property null.
 */
data class PostDetailResponse(
    var id: Int? = null,
    var type: String? = null,
    var caption: String? = null,
    var image: String? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    var productId: Int? = null,
    var reviewId: Int? = null,
    @SerializedName("post_like")
    var totalLike: Int? = null,
    @SerializedName("comments")
    var totalComment: Int? = null,
    @SerializedName("product_tot")
    var totalProduct: Int? = null,
    @SerializedName("is_follow")
    var follow: Boolean? = null,
    @SerializedName("is_liked")
    var liked: Boolean? = null,
    @SerializedName("created_at")
    var created: String? = null,
    var user: User? = null,
    var products: List<Product>? = null,
    var reviews: List<Review>? = null
)
