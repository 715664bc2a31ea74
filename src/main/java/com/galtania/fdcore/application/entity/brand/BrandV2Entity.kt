/*
 * Holds a stored brand row and converts it to the BrandV2 model, leaving out entityId and type.
 */
package com.galtania.fdcore.application.entity.brand

import com.galtania.fdcore.application.model.brand.BrandV2

data class BrandV2Entity(
        val entityId: Int = 0,
        val uuid: String,
        val id: Int,
        val logo: String,
        val name: String,
        val slug: String,
        val type: String
) {
    fun mapToBrandV2(): BrandV2 {
        return BrandV2(uuid, id, logo, name, slug)
    }
}
