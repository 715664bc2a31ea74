/*
 * Holds a product's review photo and turns both fields into named multipart parts for an upload.
 */
package com.galtania.fdcore.application.schema.request.review

import com.galtania.commons.ext.createPartFromString
import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName
import okhttp3.RequestBody
import java.util.HashMap

data class UploadReviewPhotoRequest(
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("photo_review")
    var photo: String = emptyString()
){
    fun toMapRequestBody(): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["product_id"] = createPartFromString(productId.toString())
        map["photo_review"] = createPartFromString(photo)
        return map
    }
}
