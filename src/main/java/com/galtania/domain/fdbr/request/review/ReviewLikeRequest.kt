/*
 * Gson body for a review like, with nullable fields serialized under is_liked, uuid and id.
 */
package com.galtania.domain.fdbr.request.review

import com.google.gson.annotations.SerializedName

data class ReviewLikeRequest(
    @SerializedName("is_liked")
    var liked: Boolean? = null,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("id")
    var id: Int?= null
)
