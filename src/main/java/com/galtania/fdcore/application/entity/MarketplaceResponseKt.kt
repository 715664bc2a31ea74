/*
 * Maps a nullable list of responses to domain marketplaces, and gives an empty list when the list
 * is null.
 */
@file:JvmName("MarketplaceResponseKt")

package com.galtania.fdcore.application.entity

import com.galtania.domain.fdbr.model.variant.MarketPlace

@JvmName("mapToMarketPlaces")
fun List<MarketplaceResponse>?.mapToMarketPlaces(): List<MarketPlace> {
    return this?.map { it.mapToMarketPlace() } ?: listOf()
}
