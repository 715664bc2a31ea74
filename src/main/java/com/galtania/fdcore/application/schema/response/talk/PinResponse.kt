/*
 * Gson model carrying a single nullable pinned flag from is_pinned.
 */
package com.galtania.fdcore.application.schema.response.talk

import com.google.gson.annotations.SerializedName

data class PinResponse(
    @SerializedName("is_pinned")
    val isPinned: Boolean?
)
