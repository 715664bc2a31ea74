/*
 * Parcelable request body for adding a product review, so it can be passed in a Bundle. Gson maps
 * each annotated property to the snake_case key in its annotation; rating and text keep their
 * Kotlin names.
 */
package com.galtania.fdcore.application.schema.request.review

import android.os.Parcelable
import com.galtania.fdcore.application.model.PlaceSource
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isFirstTimeUse is a String, not a Boolean, and defaults to empty.
 */
@Parcelize
data class AddReviewReq(
    @SerializedName("duration_of_use") var durationOfUse: String? = null,
    @SerializedName("is_firsttime_use") var isFirstTimeUse: String = "",
    @SerializedName("is_recommended") var isRecommended: Boolean? = null,
    @SerializedName("product_id") var productId: Int = 0,
    @SerializedName("place_to_get") var placeToGet: PlaceSource = PlaceSource(),
    var rating: Int = 0,
    var text: String = "",
    @SerializedName("photos") var photos : List<ReviewPhoto>? = null
): Parcelable
