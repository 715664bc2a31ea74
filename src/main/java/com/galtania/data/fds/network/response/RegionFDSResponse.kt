/*
 * Turns the Gson-parsed region reply into a PayloadResponse of Place items. The top-level code and
 * the body's message form the MetaResponse, and each data entry's code and name become a Place's
 * id and name.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.tryreview.Place
import com.google.gson.annotations.SerializedName

data class RegionFDSResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("body")
    val body: RegionBodyResponse?,
) {
    data class RegionBodyResponse(
        @SerializedName("message")
        val message: String?,
        @SerializedName("data")
        val data: List<RegionDataResponse>,
    ) {
        data class RegionDataResponse(
            @SerializedName("code")
            val code: String?,
            @SerializedName("name")
            val name: String?,
        ) {
            fun mapToPlace(): Place {
                return Place(
                    id = code,
                    name = name,
                )
            }
        }
    }

    /**
     * A null body yields a null message and null data, while an empty data list yields an empty
     * list rather than null.
     */
    fun mapToPayloadRegionFDS(): PayloadResponse<List<Place>> {
        return PayloadResponse(
            MetaResponse(code = code, message = body?.message),
            body?.data?.map { it.mapToPlace() }
        )
    }
}
