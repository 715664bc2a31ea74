/*
 * Describes a share link record from the API and copies it field by field into the domain
 * ShareUrl. Every constructor parameter has a default, so the class also gets a no-argument
 * constructor, and a key missing from the JSON leaves an empty string or zero rather than a null.
 * The mapping in the companion file then needs no null checks on the fields.
 */
package com.galtania.data.fdbr.response.share

import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class ShareUrlResponse(
    @SerializedName("created_at")
    val createdAt: String = emptyString(),
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("link_type")
    val linkType: String = emptyString(),
    @SerializedName("object_description")
    val objectDesc: String = emptyString(),
    @SerializedName("object_id")
    val objectId: Int = 0,
    @SerializedName("object_image")
    val objectImage: String = emptyString(),
    @SerializedName("object_name")
    val objectName: String = emptyString(),
    @SerializedName("object_slug")
    val objectSlug: String = emptyString(),
    @SerializedName("related_id")
    val relatedId: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = emptyString(),
    @SerializedName("url_code")
    val urlCode: String = emptyString(),
) {
    /**
     * Copies every field unchanged, and none of the fields can be null.
     */
    fun mapToShareContent() =
        ShareUrl(
            createdAt = createdAt,
            id = id,
            linkType = linkType,
            objectDesc = objectDesc,
            objectId = objectId,
            objectImage = objectImage,
            objectName = objectName,
            objectSlug = objectSlug,
            relatedId = relatedId,
            updatedAt = updatedAt,
            urlCode = urlCode
        )
}
