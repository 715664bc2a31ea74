/*
 * Same shape as AddPostRequest without image, so an edit carries only product ids and caption.
 */
package com.galtania.domain.fdbr.request.post

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class EditPostRequest(
    @SerializedName("product_ids")
    var products: String = emptyString(),
    @SerializedName("caption")
    var caption: String = emptyString(),
)
