/*
 * Request describing where a product was obtained; sub nests another PlaceToGetRequest, so places
 * can form a chain.
 */
package com.galtania.fdcore.application.schema.request.review

import com.google.gson.annotations.SerializedName

data class PlaceToGetRequest(
    @SerializedName("is_freetext") val isFreeText: Boolean? = null,
    @SerializedName("place") val place: String? = null,
    @SerializedName("sub") var sub: PlaceToGetRequest? = null
)
