package com.galtania.domain.fds.request

import com.google.gson.annotations.SerializedName

// One level of an address (province, city, district, sub-district): its name and its code.
data class LocationHierarchyRequest(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String
)
