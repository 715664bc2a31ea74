/*
 * Carries a share link's type, object id and optional related id, which Gson writes under the
 * snake_case keys in the annotations.
 */
package com.galtania.android.application.model.share

import com.galtania.android.util.extensions.emptyString
import com.google.gson.annotations.SerializedName

/**
 * relatedId defaults to null, so Gson leaves it out unless nulls are set to be written.
 */
data class ShareRequestContent(
    @SerializedName("link_type")
    var linkType: String = emptyString(),

    @SerializedName("object_id")
    var objectId: Int = 0,

    @SerializedName("related_id")
    var relatedId: Int? = null,
)
