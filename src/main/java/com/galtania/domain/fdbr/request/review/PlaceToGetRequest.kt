/*
 * Nested request node for a place answer, where each level holds at most one sub node, forming a
 * chain.
 */
package com.galtania.domain.fdbr.request.review

import com.google.gson.annotations.SerializedName

data class PlaceToGetRequest(
    @SerializedName("is_freetext")
    val isFreeText: Boolean? = null,

    @SerializedName("place")
    val place: String? = null,

    @SerializedName("sub")
    var sub: PlaceToGetRequest? = null
)
