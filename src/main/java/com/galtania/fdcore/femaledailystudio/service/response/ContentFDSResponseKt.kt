/*
 * Wraps the ContentFDSResponse mappers in PayloadResponse envelopes carrying the response meta,
 * pairing the content with its position for indexed callers. Each extension accepts a nullable
 * receiver, so a null response yields null content instead of failing.
 */
@file:JvmName("ContentFDSResponseKt")

package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.ContentFDS
import java.text.ParseException

@Throws(ParseException::class)
fun ContentFDSResponse?.mapToFlashSale(
    meta: MetaResponse,
    position: Int,
    path: String?
) = PayloadResponse(
    meta = meta,
    data = Pair(position, this?.mapToFlashSale(path, position))
)

/**
 * Empties the receiver's products before mapping, so the result has no products. The passed object
 * keeps the emptied list afterwards, and a null receiver gives null content.
 */
@Throws(ParseException::class)
fun ContentFDSResponse?.mapToFlashSaleEmptyProduct(
    meta: MetaResponse,
    position: Int,
    path: String?
): PayloadResponse<Pair<Int, ContentFDS?>> {
    this?.products = listOf()
    return PayloadResponse(
        meta = meta,
        data = Pair(position, this?.mapToFlashSale(path, position))
    )
}

/**
 * Only res.meta is read from res; path is passed as null, so the content's path is empty.
 */
fun ContentFDSResponse?.mapToProductCatalogHome(
    position: Int,
    res: PayloadResponse<ContentFDSResponse>,
    categoryFilter: String?
) = PayloadResponse(
    meta = res.meta,
    data = Pair(position, this?.mapToProductHome(categoryFilter, null))
)

fun ContentFDSResponse?.mapToFDBRHomePage(
    meta: MetaResponse
) = PayloadResponse(
    meta = meta,
    data = this?.mapToFDBRHomepage(null)
)

/**
 * Maps only the first element, so a null or empty data list gives null content.
 */
@Throws(ParseException::class)
fun PayloadResponse<List<ContentFDSResponse>>.mapToContentFDS() = PayloadResponse(
    meta = meta,
    data = data?.firstOrNull()?.mapToFlashSale(emptyString())
)
