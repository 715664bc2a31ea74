/*
 * Holds paging data read from a JSON response, with page, total and totalItems each decoded by its
 * own serializer.
 */
package com.galtania.commonkmp.network.base.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent total or totalItems keys keep the default 0, but a null returned by their serializer
 * replaces it.
 */
@Serializable
data class PaginationResponseShared(
    @SerialName("limit") var limit: Int? = null,
    @SerialName("page") @Serializable(with = PageSerializer::class) var page: Int? = null,
    @SerialName("next_id") var nextId: Int? = null,
    @SerialName("total") @Serializable(with = TotalPagesSerializer::class) var total: Int? = 0,
    @SerialName("totalItems") @Serializable(with = TotalItemsSerializer::class) var totalItems: Int? = 0
)
