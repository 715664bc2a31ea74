/*
 * Post edit fields; Gson maps userId and products to user_id and product_ids.
 */
package com.galtania.fdcore.application.schema.request.post

import com.google.gson.annotations.SerializedName

data class EditPostRequest(
    @SerializedName("user_id") var userId: String = "",
    @SerializedName("product_ids") var products: String = "",
    var caption: String = ""
)
