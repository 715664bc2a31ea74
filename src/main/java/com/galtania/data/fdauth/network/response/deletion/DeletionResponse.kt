/*
 * A Gson model of a deletion reply carrying one info string.
 */
package com.galtania.data.fdauth.network.response.deletion

import com.google.gson.annotations.SerializedName

data class DeletionResponse(
    @SerializedName("info")
    val info: String,
)
