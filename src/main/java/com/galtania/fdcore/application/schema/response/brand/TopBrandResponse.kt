/*
 * Reads a labelled group of brands and converts it to TopBrand. A null type or label becomes an
 * empty string, and null brands become an empty list.
 */
package com.galtania.fdcore.application.schema.response.brand

import com.galtania.fdcore.application.model.TopBrand
import com.google.gson.annotations.SerializedName

data class TopBrandResponse(
    @SerializedName(value = "type") val type: String? = null,
    @SerializedName(value = "label") val label: String? = null,
    @SerializedName(value = "brands") val brands: List<BrandV2Response>? = null
) {
    /**
     * Nothing in the response sets isSelected; only the caller does.
     */
    fun mapToTopBrand(isSelected: Boolean = false): TopBrand = TopBrand(
        type = type.orEmpty(),
        label = label.orEmpty(),
        brands = brands?.mapToTopBrandList() ?: emptyList(),
        isSelected = isSelected
    )
}
