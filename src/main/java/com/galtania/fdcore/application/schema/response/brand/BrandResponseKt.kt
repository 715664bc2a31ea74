/*
 * Maps each BrandResponse to a Brand, keeping list order and size.
 */
package com.galtania.fdcore.application.schema.response.brand

import com.galtania.domain.fdbr.model.brand.Brand

fun List<BrandResponse>.mapToBrandList(): List<Brand> = this.map { r -> r.mapToBrand() }
