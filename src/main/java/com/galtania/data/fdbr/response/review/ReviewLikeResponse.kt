/*
 * Carries a review's like flag and id as parsed by Gson; both are nullable and default to null.
 */
package com.galtania.data.fdbr.response.review

import com.google.gson.annotations.SerializedName

data class ReviewLikeResponse(
    @field:SerializedName("is_liked")
    val liked: Boolean? = null,
    @field:SerializedName("id")
    var id: Int? = null
)
