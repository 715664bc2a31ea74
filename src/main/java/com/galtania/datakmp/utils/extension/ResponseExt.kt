/*
 * Extension mappers that turn nullable network meta and pagination responses into domain
 * MetaShared and PaginationShared, filling null fields through orZero and orEmpty.
 */
package com.galtania.datakmp.utils.extension

import com.galtania.commonkmp.extension.orZero
import com.galtania.commonkmp.network.base.response.MetaResponseShared
import com.galtania.commonkmp.network.base.response.PaginationResponseShared
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PaginationShared

fun MetaResponseShared.mapToMeta() = MetaShared(
    code = code.orZero(),
    error = error.orEmpty(),
    message = message.orEmpty()
)
/**
 * The response's total field feeds totalPages, while totalItems feeds totalItem.
 */
fun PaginationResponseShared.mapToPagination() = PaginationShared(
    limit = limit.orZero(),
    page = page.orZero(),
    nextId = nextId.orZero(),
    totalPages = total.orZero(),
    totalItem = totalItems.orZero()
)
