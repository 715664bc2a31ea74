/*
 * Gson-bound place entry whose optional sub link forms a single chain; mapToPlaceToGet converts it
 * into the PlaceToGet model, recursing down that chain.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.ext.orFalse
import com.galtania.fdcore.application.model.review.PlaceToGet
import com.google.gson.annotations.SerializedName

data class PlaceToGetResponse(
    @SerializedName("is_freetext")
    val isFreeText: Boolean? = null,

    @SerializedName("place")
    val place: String? = null,

    @SerializedName("sub")
    val sub: PlaceToGetResponse? = null,
) {
    fun mapToPlaceToGet(): PlaceToGet {
        // A missing place becomes an empty string, and the recursion ends where sub is null.
        return PlaceToGet(isFreeText.orFalse(), place?:"", sub?.mapToPlaceToGet())
    }
}
