/*
 * Holds a shared link's details as Gson reads them: the linked object's name, description, image
 * and slug, its ids, link type and url code, with timestamps left as raw strings.
 */
package com.galtania.android.application.schema.response.share

import com.galtania.android.util.extensions.emptyString
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so missing keys leave numbers at 0 and text at emptyString().
 */
data class ShareContentRes(
    @SerializedName("created_at")
    var createdAt: String = emptyString(),
    var id: Int = 0,
    @SerializedName("link_type")
    var linkType: String = emptyString(),
    @SerializedName("object_description")
    var objectDesc: String = emptyString(),
    @SerializedName("object_id")
    var objectId: Int = 0,
    @SerializedName("object_image")
    var objectImage: String = emptyString(),
    @SerializedName("object_name")
    var objectName: String = emptyString(),
    @SerializedName("object_slug")
    var objectSlug: String = emptyString(),
    @SerializedName("related_id")
    var relatedId: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: String = emptyString(),
    @SerializedName("url_code")
    var urlCode: String = emptyString()
)
