/*
 * Parses a place entry whose "sub" key holds a list of child entries, forming a tree, and maps the
 * whole tree into the domain PlacesToGet.
 */
package com.galtania.data.fdbr.response.review.product

import com.galtania.commons.ext.orFalse
import com.galtania.domain.fdbr.request.review.PlacesToGet
import com.google.gson.annotations.SerializedName

data class PlacesToGetResponse(
    @SerializedName("is_freetext")
    val isFreeText: Boolean? = null,
    @SerializedName("place")
    val place: String? = null,
    @SerializedName("sub")
    val sub: List<PlacesToGetResponse>? = null
) {
    /**
     * A null or missing sub list maps to an empty list, so leaves and entries without children
     * look the same in the domain model.
     */
    fun mapToPlacesToGet(): PlacesToGet = PlacesToGet(
        isFreeText = isFreeText.orFalse(),
        place = place.orEmpty(),
        sub = sub.orEmpty().map { it.mapToPlacesToGet() }
    )
}
