/*
 * Maps each parsed brand, in order, to a domain Brand.
 */
@file:JvmName("BrandResponseKt")

package com.galtania.data.fdbr.response.brand

import com.galtania.domain.fdbr.model.brand.Brand

fun List<BrandResponse>.mapToBrandList(): List<Brand> = this.map { it.mapToBrand() }
