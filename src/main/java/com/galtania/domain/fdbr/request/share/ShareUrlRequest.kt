/*
 * Gson request body for a share link, with annotations mapping its properties to snake_case keys;
 * by default the link type is empty, the object id is 0 and the related id is null.
 */
package com.galtania.domain.fdbr.request.share

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class ShareUrlRequest(
    @SerializedName("link_type")
    val linkType: String = emptyString(),
    @SerializedName("object_id")
    val objectId: Int = 0,
    @SerializedName("related_id")
    val relatedId: Int? = null
)
