package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.ProductFDS

/**
 * Meta and pagination come from res; the list's order is kept.
 */
fun List<ProductFDSResponse>.mapToProductCatalog(
    res: PayloadResponse<ContentFDSResponse>
): PayloadResponse<List<ProductFDS>> = PayloadResponse(
    res.meta,
    map { it.mapToProduct() },
    res.pagination
)
