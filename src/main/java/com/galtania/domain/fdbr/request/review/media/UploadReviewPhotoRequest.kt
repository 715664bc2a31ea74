/*
 * Turns a product id and a photo string into named text parts for a multipart review photo upload.
 */
package com.galtania.domain.fdbr.request.review.media

import com.galtania.commons.ext.createPartFromString
import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName
import java.util.HashMap
import okhttp3.RequestBody

data class UploadReviewPhotoRequest(
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("photo_review")
    var photo: String = emptyString()
) {
    fun toMapRequestBody(): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        // The numeric id is sent as its decimal text, so the default 0 goes out as "0".
        map["product_id"] = createPartFromString(productId.toString())
        map["photo_review"] = createPartFromString(photo)
        return map
    }
}
