/*
 * Holds one label and value pair read by Gson; either field may be null.
 */
package com.galtania.data.fds.network.response

import com.google.gson.annotations.SerializedName

data class LocationHierarchyResponse(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null
)
