/*
 * Generic serializable envelope for network responses, where results may arrive at top level or
 * nested under "payload", alongside meta, pagination and error details.
 */
package com.galtania.commonkmp.network.base.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "error_data" key yields an empty list, while an explicit JSON null yields null.
 */
@Serializable
data class PayloadResponseShared<T>(
    var meta: MetaResponseShared? = null,
    var data: T? = null,
    var pagination: PaginationResponseShared? = null,
    var error: String? = null,

    @SerialName("payload")
    var load: DataResponse<T>? = null,

    @SerialName("error_data")
    val errorData: List<ErrorDataResponseShared>? = listOf()
) {
    /**
     * Nested "payload" shape repeating the top-level data, pagination and error fields.
     */
    @Serializable
    data class DataResponse<T>(
        var data: T? = null,
        var pagination: PaginationResponseShared? = null,

        @SerialName("error_data")
        val errorData: List<ErrorDataResponseShared>? = listOf()
    )
}
