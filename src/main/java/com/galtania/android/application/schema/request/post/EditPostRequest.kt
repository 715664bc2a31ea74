/*
 * The same fields as AddPostRequest without image, so Gson sends only user_id, product_ids and
 * caption.
 */
package com.galtania.android.application.schema.request.post

import com.google.gson.annotations.SerializedName

data class EditPostRequest(
    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("product_ids")
    var products: String = "",

    var caption: String = "",
)
