/*
 * Maps a brand search payload into the shared PayloadShared form, converting meta and data only
 * when each is present, while mapToTopBrandList converts the brand list itself.
 */
@file:JvmName("SearchBrandResponseKt")

package com.galtania.data.fdbr.response.searchfds

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.brand.mapToTopBrandList
import com.galtania.domain.fdbr.model.searchfds.SearchBrand
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<SearchBrandResponse>.mapPayloadSearchBrandResponse() = PayloadShared(
    meta = meta?.mapToMeta(),
    data = this.data?.mapSearchBrandResponse(),
    pagination = null
)

fun SearchBrandResponse.mapSearchBrandResponse() = SearchBrand(
    brands = this.brands.mapToTopBrandList()
)
