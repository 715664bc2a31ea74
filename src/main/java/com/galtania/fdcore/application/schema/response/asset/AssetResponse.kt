/*
 * Holds one asset's position and URL as parsed by Gson, and either may be null.
 */
package com.galtania.fdcore.application.schema.response.asset

import com.google.gson.annotations.SerializedName

data class AssetResponse(
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("url")
    val url: String? = null,
)
