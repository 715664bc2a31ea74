/*
 * Turns a page of catalog products into the shared envelope of domain products.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.ProductFDS

/**
 * Meta and pagination come from res, not from the list. Each item goes through mapToProduct, while
 * the detail path uses mapToProductDetail.
 */
fun List<ProductFDSResponse>.mapToProductCatalog(res: PayloadResponse<ContentFDSResponse>): PayloadResponse<List<ProductFDS>> {
    val meta: MetaResponse? = res.meta
    return PayloadResponse(
        meta = meta,
        data = this.map { it.mapToProduct() },
        pagination = res.pagination
    )
}
