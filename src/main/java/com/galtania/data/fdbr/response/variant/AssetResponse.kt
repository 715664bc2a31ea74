/*
 * Gson model for one asset, holding its position and URL.
 */
package com.galtania.data.fdbr.response.variant

import com.google.gson.annotations.SerializedName

data class AssetResponse(
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("url")
    val url: String? = null
)
