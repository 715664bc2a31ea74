/*
 * Internal mappers that copy network response models into shared domain models field by field.
 * Meta and pagination pass null numbers through orZero and null text through orEmpty, while error
 * data copies its fields unchanged.
 */
package com.galtania.domain.utils

import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PaginationResponse
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PaginationShared

/**
 * MetaShared Ext Method to Transform MetaResponse To MetaShared
 */
internal fun MetaResponse.mapToMeta(): MetaShared {
    // A response with null code, error and message maps to orZero's code and two empty strings.
    val metaResponse = this
    return MetaShared(
        metaResponse.code.orZero(),
        metaResponse.error.orEmpty(),
        metaResponse.message.orEmpty()
    )
}

/**
 * PaginationShared Ext Method to Transform PaginationResponse To PaginationShared
 */
internal fun PaginationResponse.mapToPagination(): PaginationShared {
    // Argument order follows PaginationShared's positional parameters: limit, page, nextId, total,
    // totalItems.
    val paginationResponse = this
    return PaginationShared(
        paginationResponse.limit.orZero(),
        paginationResponse.page.orZero(),
        paginationResponse.nextId.orZero(),
        paginationResponse.total.orZero(),
        paginationResponse.totalItems.orZero()
    )
}

/**
 * ErrorDataShared Ext Method to Transform ErrorDataResponse To ErrorDataShared
 */
internal fun ErrorDataResponse.mapToErrorData(): ErrorDataShared {
    // Fields pass through as they are, so any nulls reach ErrorDataShared unchanged.
    val errorDataResponse = this
    return ErrorDataShared(
        errorDataResponse.field,
        errorDataResponse.info,
        errorDataResponse.message
    )
}
