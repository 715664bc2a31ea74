/*
 * Gson request body naming what a share URL is wanted for: a link type, an object id and an
 * optional related id.
 */
package com.galtania.fdcore.application.schema.request.share

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class ShareUrlRequest(
    @SerializedName("link_type") val linkType: String = emptyString(),
    @SerializedName("object_id") val objectId: Int = 0,
    @SerializedName("related_id") val relatedId: Int? = null
)
