/*
 * Holds the fields for adding a product and turns them into a map of RequestBody parts for a
 * multipart call. Each part is keyed by the same snake_case name that the field's JSON name uses.
 */
package com.galtania.android.application.model.addproduct

import com.galtania.android.util.extensions.createPartFromString
import com.galtania.android.util.extensions.emptyString
import com.google.gson.annotations.SerializedName
import okhttp3.RequestBody

data class AddProductRequest(

    @SerializedName("user_id")
    var userId: String = emptyString(),

    @SerializedName("brand_id")
    var brandId: Int = 0,

    @SerializedName("sub_category_id")
    var subCategoryId: Int = 0,

    var shade: String = emptyString(),

    var name: String = emptyString(),

    var currency: String = emptyString(),

    var price: String = emptyString(),

    var desc: String = emptyString(),

    var tags: String = emptyString(),

    var image: String = emptyString(),
) {
    /**
     * Builds one entry per property, so the map always has ten keys, even when a value is still
     * its empty default. The Int ids are turned into decimal text before the part is made: brandId
     * 7 becomes "7".
     */
    fun toMapRequestBody(): HashMap<String, RequestBody> {
        val body = HashMap<String, RequestBody>()

        body["user_id"] = userId.createPartFromString()
        body["brand_id"] = brandId.toString().createPartFromString()
        body["sub_category_id"] = subCategoryId.toString().createPartFromString()
        body["shade"] = shade.createPartFromString()
        body["name"] = name.createPartFromString()
        body["currency"] = currency.createPartFromString()
        body["price"] = price.createPartFromString()
        body["desc"] = desc.createPartFromString()
        body["tags"] = tags.createPartFromString()
        body["image"] = image.createPartFromString()

        return body
    }
}
