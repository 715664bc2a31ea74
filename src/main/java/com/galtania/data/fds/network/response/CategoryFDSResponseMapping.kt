/*
 * Turns lists of category network responses into domain CategoryFDS lists inside payload wrappers,
 * mapping each element with its own mapToCategoryFDS. The meta is kept as given for
 * PayloadResponse results, or converted with mapToMeta for PayloadShared.
 */
@file:JvmName("CategoryFDSResponseKt")

package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

/**
 * The caller's position is returned unchanged as the pair's first value, and an empty list gives
 * an empty second value.
 */
fun List<CategoryFDSResponse>.mapToCategoryFDS(
    meta: MetaResponse?,
    position: Int
): PayloadResponse<Pair<Int, List<CategoryFDS>>> =
    PayloadResponse<Pair<Int, List<CategoryFDS>>>(
        meta = meta,
        data = Pair(position, this.map { it.mapToCategoryFDS() })
    )

fun List<CategoryFDSResponse>.mapToCategoryFDS(
    meta: MetaResponse?
): PayloadResponse<List<CategoryFDS>> =
    PayloadResponse<List<CategoryFDS>>(
        meta = meta,
        data = this.map { it.mapToCategoryFDS() }
    )

/**
 * A null data or meta stays null, and the third PayloadShared argument is always null.
 */
fun PayloadResponse<List<CategoryFDSResponse>>.mapToListCategoryFDS(): PayloadShared<List<CategoryFDS>> {
    return PayloadShared(
        data = data?.map { it.mapToCategoryFDS() },
        meta = meta?.mapToMeta(),
        null
    )
}
