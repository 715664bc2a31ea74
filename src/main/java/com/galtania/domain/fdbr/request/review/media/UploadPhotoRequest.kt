/*
 * Wraps one key value as a text request part for a multipart upload.
 */
package com.galtania.domain.fdbr.request.review.media

import com.galtania.commons.ext.createPartFromString
import com.google.gson.annotations.SerializedName
import java.util.HashMap
import okhttp3.RequestBody

data class UploadPhotoRequest(
    @SerializedName("key")
    var key: String = "image",
) {
    /**
     * Builds a fresh map on each call whose only entry is key, which is image unless reassigned.
     */
    fun mapToRequestBody(): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["key"] = createPartFromString(key)
        return map
    }
}
