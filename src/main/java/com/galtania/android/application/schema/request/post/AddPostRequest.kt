/*
 * Builds the parts of a multipart upload for a new post. toMapRequestBody turns the text fields
 * into RequestBody values keyed by the server's field names. toMultiPartFilePicture turns the
 * image string into a file part named image. That same string also goes into the text map, so it
 * is sent both ways.
 */
package com.galtania.android.application.schema.request.post

import com.galtania.android.util.extensions.createMultipartBody
import com.galtania.android.util.extensions.createPartFromString
import com.galtania.android.util.extensions.emptyString
import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import okhttp3.RequestBody

data class AddPostRequest(
    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("product_ids")
    var products: String = "",

    var caption: String = "",

    var image: String = ""
) {
    var photoPath: String = emptyString()

    fun toMapRequestBody(): HashMap<String, RequestBody> {

        // The keys repeat the SerializedName values, so the multipart form matches the Gson form.
        return hashMapOf(
            "user_id" to userId.createPartFromString(),
            "caption" to caption.createPartFromString(),
            "image" to image.createPartFromString()
        ).apply {
            // product ids are only sent when there are any
            if (this@AddPostRequest.products.isNotEmpty()) {
                put("product_ids", this@AddPostRequest.products.createPartFromString())
            }
        }
    }

    fun toMultiPartFilePicture(): MultipartBody.Part {
        return image.createMultipartBody("image")
    }
}
