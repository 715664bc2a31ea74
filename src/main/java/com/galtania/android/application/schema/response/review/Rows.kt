/*
 * Maps one review row of a JSON response, whose keys Gson binds through SerializedName, and turns
 * it into a Review entity. The row only holds data until review() copies its fields into a new
 * Review and then attaches the user and product objects. User and product carry no annotation, so
 * they bind by their own names.
 */
package com.galtania.android.application.schema.response.review

import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.Review
import com.galtania.android.application.entity.User
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Rows(
    @SerializedName("rvwr_id")
    var id: Int,
    @SerializedName("rvwr_review_id")
    var productId: Int,
    @SerializedName("rvwr_user_id")
    var userId: Int,
    @SerializedName("rvwr_review_txt")
    var text: String? = null,
    @SerializedName("rvwr_review_rating")
    var rating: Double? = null,
    @SerializedName("rvwr_review_package")
    var packaging: Double? = null,
    @SerializedName("is_liked")
    var liked: Boolean? = null,
    @SerializedName("total_comment")
    var totalComment: Int? = null,
    @SerializedName("prod_pic")
    var productPhoto: String? = null,
    @SerializedName("rvwr_post_date")
    var created: Date? = null,
    @SerializedName("rvwr_is_recommended")
    var isRecommended: String? = null,
    @SerializedName("rvwr_duration_of_use")
    var durationOfUse: String? = null,
    var user: User? = null,
    var product: Product? = null
){
    /**
     * Builds a new Review on each call; packaging is the only field that changes type, and the
     * rest go across as they are.
     */
    fun review():Review{

        // Packaging is passed as text: 4.5 becomes "4.5", and a null packaging stays null.
        val review = Review(
            id = id,
            productId = productId,
            userId = userId,
            text = text,
            rating = rating,
            packaging = packaging?.toString(),
            liked = liked,
            totalComment = totalComment,
            productPhoto = productPhoto,
            created = created,
            durationOfUse = durationOfUse,
            isRecommended = isRecommended
        )
        // User and product are set after the constructor as properties, so the Review points at
        // the same objects this row holds.
        review.user = user
        review.product = product

        return review;
    }

}
