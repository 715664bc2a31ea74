/*
 * Paging details a response can carry alongside its data in PayloadShared.
 */
package com.galtania.domainkmp.base

data class PaginationShared(
    val limit: Int,
    val page: Int,
    val nextId: Int,
    val totalPages: Int,
    val totalItem: Int,
)
