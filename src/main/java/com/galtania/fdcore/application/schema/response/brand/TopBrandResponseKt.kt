/*
 * Maps a payload of top brand groups into domain groups. It keeps the meta, turns null data into
 * an empty list and marks the first group selected.
 */
@file:JvmName("TopBrandResponseKt")

package com.galtania.fdcore.application.schema.response.brand

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.TopBrand

/**
 * With three groups the flags come out true, false, false; an empty list selects nothing.
 */
private fun List<TopBrandResponse>.mapToTopBrandList(): List<TopBrand> =
    this.mapIndexed { index, topBrandResponse ->
        topBrandResponse.mapToTopBrand(isSelected = index == 0)
    }

fun PayloadResponse<List<TopBrandResponse>>.mapToPayloadTopBrandList(): PayloadResponse<List<TopBrand>> =
    PayloadResponse(
        meta = meta,
        data = data?.mapToTopBrandList() ?: emptyList()
    )
