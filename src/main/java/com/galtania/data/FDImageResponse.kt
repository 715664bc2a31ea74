package com.galtania.data

import com.google.gson.annotations.SerializedName

/**
 * One entry of a response's "images" list; the mappers take the first entry's url.
 */
data class FDImageResponse(
    @SerializedName("url")
    val url: String? = null
)
