/*
 * Carries the is_liked flag and a uuid; both default to null, so a no-argument instance is
 * allowed.
 */
package com.galtania.fdcore.application.schema.request.review

import com.google.gson.annotations.SerializedName

data class ReviewLikeReq(
    @SerializedName("is_liked")
    var liked: Boolean? = null,
    @SerializedName("uuid")
    var uuid: String? = null
)
