/*
 * Request body naming one mission, written by Gson under the key mission_id.
 */
package com.galtania.domain.fdloyalty.request

import com.google.gson.annotations.SerializedName

data class MissionRequest(
    @SerializedName("mission_id")
    val missionId: String?
)
