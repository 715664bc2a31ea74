/*
 * Generic response wrapper in which data and pagination can sit at the top level or nested under
 * "payload" in DataResponse, so either place may hold them.
 */
package com.galtania.commons.network.base.response

import com.google.gson.annotations.SerializedName

data class PayloadResponse<T>(
    var meta: MetaResponse? = null,
    var data: T? = null,
    var pagination: PaginationResponse? = null,
    var error: Any? = null,
    @SerializedName("payload")
    var load: DataResponse<T>? = null,
    @SerializedName("error_data")
    val errorData: List<ErrorDataResponse> = emptyList()
) {
    /**
     * Nested form read from "payload", mirroring the top-level data, pagination and error_data.
     */
    data class DataResponse<T>(
        var data: T? = null,
        var pagination: PaginationResponse? = null,
        @SerializedName("error_data")
        val errorData: List<ErrorDataResponse> = emptyList()
    )
}
