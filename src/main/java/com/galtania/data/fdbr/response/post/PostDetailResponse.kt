/*
 * Holds a post's detail as Gson reads it: the post's fields, its like, comment and product counts,
 * the viewer's follow and like flags, and nested user, product and review models.
 */
package com.galtania.data.fdbr.response.post

import com.galtania.domain.fdbr.model.temporary.ReviewResponse
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, which gives a no-argument constructor that Gson can use;
 * productId and reviewId also accept camelCase keys, and created stays an unparsed string.
 */
data class PostDetailResponse(
    var id: Int? = null,
    var type: String? = null,
    var caption: String? = null,
    var image: String? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName(value = "product_id", alternate = ["productId"])
    var productId: Int? = null,
    @SerializedName(value = "review_id", alternate = ["reviewId"])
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
    var reviews: List<ReviewResponse>? = null,
)
