/*
 * Holds a mission type's id and name; only name feeds resolveMissionType.
 */
package com.galtania.data.fdloyalty.response

import com.google.gson.annotations.SerializedName

data class MissionTypeResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
