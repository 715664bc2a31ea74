/*
 * Parses one place-to-get entry whose "sub" key can nest a further entry, and maps that chain
 * recursively into the domain PlaceToGet.
 */
package com.galtania.data.fdbr.response.review.product

import com.galtania.commons.ext.orFalse
import com.galtania.domain.fdbr.model.review.PlaceToGet
import com.google.gson.annotations.SerializedName

data class PlaceToGetResponse(
    @SerializedName("is_freetext")
    val isFreeText: Boolean?,
    @SerializedName("place")
    val place: String?,
    @SerializedName("sub")
    val sub: PlaceToGetResponse?,
    @SerializedName("order")
    val order: List<String>?
) {
    /**
     * Recursion stops at the first null sub, so the domain chain is as deep as the JSON. A null
     * place becomes an empty string, while order passes through unchanged, null included.
     */
    fun mapToPlaceToGet(): PlaceToGet = PlaceToGet(
        isFreeText = isFreeText.orFalse(),
        place = place.orEmpty(),
        sub = sub?.mapToPlaceToGet(),
        order = order
    )
}
