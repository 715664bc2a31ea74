/*
 * Holds the fields of a new post and turns them into multipart parts: toMapRequestBody wraps each
 * field as a string part keyed by its server name, and toMultiPartFilePicture builds the image
 * part through createMultipartBody.
 */
package com.galtania.fdcore.application.schema.request.post

import com.galtania.commons.ext.createMultipartBody
import com.galtania.commons.ext.createPartFromString
import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import okhttp3.RequestBody

data class AddPostRequest(
    @SerializedName("user_id") var userId: String = "",
    @SerializedName("product_ids") var products: String = "",
    var caption: String = "",
    var image: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var photoPath: String = emptyString()

    fun toMapRequestBody(): HashMap<String, RequestBody> {
        return hashMapOf<String, RequestBody>().also {
            it["user_id"] = createPartFromString(userId)
            // Skipped when empty, so no blank product_ids part is sent.
            if (products.isNotEmpty()) {
                it["product_ids"] = createPartFromString(products)
            }
            it["caption"] = createPartFromString(caption)
            it["image"] = createPartFromString(image)
        }
    }

    fun toMultiPartFilePicture(): MultipartBody.Part {
        return createMultipartBody(image, "image")
    }
}
