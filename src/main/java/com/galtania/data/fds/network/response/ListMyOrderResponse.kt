package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.PaginationResponse
import com.google.gson.annotations.SerializedName

data class ListMyOrderResponse(
    @SerializedName("items")
    val items: List<MyOrderResponse>?,
    @SerializedName("search_criteria")
    val searchCriteria: SearchCriteriaResponse?,
    @SerializedName("total_count")
    val totalCount: Int?
) {
    /**
     * Only totalCount gets a default of 0. Limit and page stay null when
     * search_criteria is absent.
     */
    fun mapToPagination(): PaginationResponse {
        return PaginationResponse(
            limit = searchCriteria?.limit,
            page = searchCriteria?.currentPage,
            totalItems = totalCount ?: 0
        )
    }
}
