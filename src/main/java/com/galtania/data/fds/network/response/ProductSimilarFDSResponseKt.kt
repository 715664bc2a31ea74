/*
 * Maps a whole payload of similar-product responses to domain products, passing meta through
 * unchanged.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.ProductFDS

fun PayloadResponse<List<ProductSimilarFDSResponse>>.mapToPayloadListProductFDS():
        PayloadResponse<List<ProductFDS>> {
    // A null data list stays null rather than becoming empty.
    return PayloadResponse<List<ProductFDS>>(
        meta = this.meta,
        data = this.data?.map { it.mapToProductFDS() }
    )
}
