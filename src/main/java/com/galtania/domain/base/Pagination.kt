/*
 * Non-null paging values, filled by mapToPagination from PaginationResponse.
 */
package com.galtania.domain.base

data class Pagination(
    val limit: Int,
    val page: Int,
    val nextId: Int,
    val totalPages: Int,
    val totalItem: Int
)
