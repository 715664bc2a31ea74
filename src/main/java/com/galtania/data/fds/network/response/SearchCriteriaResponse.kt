/*
 * Gson model of paging criteria: the page size limit and the current page number, either of which
 * may be null.
 */
package com.galtania.data.fds.network.response

import com.google.gson.annotations.SerializedName

data class SearchCriteriaResponse(
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("current_page")
    val currentPage: Int?,
)
