/*
 * Holds the reply returned after a post is created; Gson fills it from snake_case JSON keys
 * through the SerializedName annotations, including any toast messages.
 */
package com.galtania.android.application.schema.response.post

import com.galtania.android.application.schema.response.auth.ToastRes
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and product_ids arrives as a single string rather than a list.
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
    val toast: List<ToastRes>?
)
