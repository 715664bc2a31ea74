/*
 * Holds one entry of the "error_data" list carried by NetworkException and PayloadResponse.
 */
package com.galtania.commons.network.base.response

import com.google.gson.annotations.SerializedName

data class ErrorDataResponse(
    @SerializedName("field")
    val field: String?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("message")
    val message: String?
)
