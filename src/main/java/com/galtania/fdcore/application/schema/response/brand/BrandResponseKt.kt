package com.galtania.fdcore.application.schema.response.brand

import com.galtania.fdcore.application.entity.Brand

/**
 * Keeps the response order, and an empty list maps to an empty list.
 */
fun List<BrandResponse>.mapToBrandList(): List<Brand> = this.map { r -> r.mapToBrand() }
