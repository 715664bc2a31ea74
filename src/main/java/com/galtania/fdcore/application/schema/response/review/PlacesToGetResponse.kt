/*
 * Like the single-link place response, except that each entry can branch into a list of sub
 * entries, so mapToPlacesToGet converts a whole tree of parsed places into PlacesToGet.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.ext.orFalse
import com.galtania.fdcore.application.model.review.PlacesToGet
import com.google.gson.annotations.SerializedName

data class PlacesToGetResponse(
    @SerializedName("is_freetext")
    val isFreeText: Boolean? = null,

    @SerializedName("place")
    val place: String? = null,

    @SerializedName("sub")
    val sub: List<PlacesToGetResponse>? = null,
) {
    fun mapToPlacesToGet(): PlacesToGet {
        return PlacesToGet(
            isFreeText.orFalse(),
            place?:"",
            sub?.run { map { it.mapToPlacesToGet() } } ?: listOf())
    }
}
