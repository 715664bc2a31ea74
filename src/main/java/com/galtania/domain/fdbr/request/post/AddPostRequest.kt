/*
 * Holds post fields as plain strings; Gson sends products under the key product_ids, and every
 * field defaults to emptyString().
 */
package com.galtania.domain.fdbr.request.post

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class AddPostRequest(
    @SerializedName("product_ids")
    var products: String = emptyString(),
    @SerializedName("caption")
    var caption: String = emptyString(),
    @SerializedName("image")
    var image: String = emptyString()
)
