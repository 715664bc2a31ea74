/*
 * Converts a payload of top-brand groups into a shared payload of TopBrand groups, setting the
 * selection flag by list position. This private list mapper shares its name with the public
 * BrandV2Response one and is told apart from it by receiver type.
 */
package com.galtania.data.fdbr.response.brand

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.brand.TopBrand
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

// only the first entry starts out selected
private fun List<TopBrandResponse>.mapToTopBrandList(): List<TopBrand> {
    // For three groups the flags come out as true, false, false, and an empty list yields no
    // selected group.
    return this.mapIndexed { index, response ->
        response.mapToTopBrand(index == 0)
    }
}

fun PayloadResponse<List<TopBrandResponse>>.mapToPayloadTopBrandList(): PayloadShared<List<TopBrand>> {
    val meta = this.meta?.mapToMeta()
    val data =
        this.data?.mapToTopBrandList() ?: emptyList()
    return PayloadShared(
        data = data,
        meta = meta
    )
}
