/*
 * Paging details of a response, where each alternate name lets Gson map payloads with differently
 * named keys onto this one class.
 */
package com.galtania.commons.network.base.response

import com.google.gson.annotations.SerializedName

/**
 * total is the page count ("total_page" or "total_pages"), while totalItems is the item count
 * ("total_product" or "total").
 */
data class PaginationResponse(
    var limit: Int? = null,
    @SerializedName(
        value = "page",
        alternate = [
            "current_page"
        ]
    )
    var page: Int? = null,
    @SerializedName(value = "next_id")
    var nextId: Int? = null,
    @SerializedName(
        value = "total_page",
        alternate = [
            "total_pages"
        ]
    )
    var total: Int? = 0,
    @SerializedName(
        value = "total_product",
        alternate = [
            "total"
        ]
    )
    var totalItems: Int? = 0,
)
