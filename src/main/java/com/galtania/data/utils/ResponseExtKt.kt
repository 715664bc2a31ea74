/*
 * Converts network meta and pagination responses into domain models for the payload mappers.
 */
@file:JvmName("ResponseExtKt")

package com.galtania.data.utils

import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PaginationResponse
import com.galtania.domain.base.Meta
import com.galtania.domain.base.Pagination

/**
 * Fields map by position to code, error and message, and null strings become empty.
 */
fun MetaResponse.mapToMeta(): Meta {
    return Meta(
        code.orZero(),
        error.orEmpty(),
        message.orEmpty()
    )
}

/**
 * Note the renames: total fills totalPages, and totalItems fills totalItem.
 */
fun PaginationResponse.mapToPagination(): Pagination {
    return Pagination(
        limit = limit.orZero(),
        page = page.orZero(),
        nextId = nextId.orZero(),
        totalPages = total.orZero(),
        totalItem = totalItems.orZero()
    )
}
