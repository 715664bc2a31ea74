/*
 * Converts a nullable PayloadResponse holding a TryReview list into a PayloadShared, mapping the
 * meta, the pagination and each error entry. A null response yields a PayloadShared whose four
 * fields are all null.
 */
@file:JvmName("TryReviewKt")

package com.galtania.data.fdtnr.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<List<TryReview>>?.mapToReviews(): PayloadShared<List<TryReview>> = PayloadShared(
    this?.load?.data,
    this?.meta?.mapToMeta(),
    this?.pagination?.mapToPagination(),
    this?.errorData?.map { it.mapToErrorData() }
)
