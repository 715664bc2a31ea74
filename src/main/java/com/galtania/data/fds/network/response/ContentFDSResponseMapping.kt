/*
 * Wraps ContentFDSResponse mappings in payload types. Flash-sale and catalog results pair the
 * caller's position with the mapped ContentFDS. Homepage and list results go into PayloadShared
 * with converted meta. A null receiver yields null content.
 */
@file:JvmName("ContentFDSResponseKt")

package com.galtania.data.fds.network.response

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.ContentFDS
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

/**
 * The position is used twice: as the pair's first value and as the position stored on the
 * ContentFDS.
 */
fun ContentFDSResponse?.mapToFlashSale(
    meta: MetaResponse?,
    position: Int,
    path: String?
): PayloadResponse<Pair<Int, ContentFDS?>> =
    PayloadResponse<Pair<Int, ContentFDS?>>(
        meta = meta,
        data = Pair(position, this?.mapToFlashSale(path, position))
    )

fun ContentFDSResponse?.mapToFlashSaleEmptyProduct(
    meta: MetaResponse?,
    position: Int,
    path: String?
): PayloadResponse<Pair<Int, ContentFDS?>> {
    // This changes the caller's response object itself, so its products stay empty afterwards. On
    // a null receiver nothing is cleared.
    this?.products = emptyList()
    return PayloadResponse(
        meta = meta,
        data = Pair(position, this?.mapToFlashSale(path, position))
    )
}

/**
 * Only meta is read from res. The path is passed as null, so the ContentFDS path is empty.
 */
fun ContentFDSResponse?.mapToProductCatalogHome(
    position: Int,
    res: PayloadResponse<ContentFDSResponse>,
    categoryFilter: String?
): PayloadResponse<Pair<Int, ContentFDS?>> {
    return PayloadResponse(
        meta = res.meta,
        data = Pair(position, this?.mapToProductHome(categoryFilter, null))
    )
}

fun ContentFDSResponse?.mapToFDBRHomePage(meta: MetaResponse?): PayloadShared<ContentFDS> {
    return PayloadShared(
        data = this?.mapToFDBRHomepage(null),
        meta = meta?.mapToMeta()
    )
}

/**
 * Only the first list element is mapped, so a null or empty list gives null data.
 */
fun PayloadResponse<List<ContentFDSResponse>>.mapToContentFDS(): PayloadShared<ContentFDS> {
    return PayloadShared(
        meta = meta?.mapToMeta(),
        data = data?.firstOrNull()?.mapToFlashSale(emptyString())
    )
}
