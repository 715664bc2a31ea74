/*
 * Holds the reply to adding a post as Gson reads it, with every field nullable so a missing key
 * stays null.
 */
package com.galtania.data.fdbr.response.post

import com.galtania.data.fdauth.network.response.ToastRes
import com.google.gson.annotations.SerializedName

/**
 * productIds arrives as one String, not a list.
 */
data class AddPostResponse(
    @SerializedName("image")
    val image: String?,
    @SerializedName("product_ids")
    val productIds: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("toast")
    val toast: List<ToastRes>?,
)
