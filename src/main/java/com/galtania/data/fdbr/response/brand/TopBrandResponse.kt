/*
 * Models one labelled group of brands from the response and maps it into a TopBrand, with the
 * selection flag supplied by the caller.
 */
package com.galtania.data.fdbr.response.brand

import com.galtania.domain.fdbr.model.brand.TopBrand
import com.google.gson.annotations.SerializedName

data class TopBrandResponse(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("brands")
    val brands: List<BrandV2Response>? = null
) {
    /**
     * Null type and label become empty strings and null brands an empty list, so TopBrand receives
     * no nulls from these fields; isSelected is false unless passed.
     */
    fun mapToTopBrand(isSelected: Boolean = false): TopBrand {
        return TopBrand(
            type = type.orEmpty(),
            label = label.orEmpty(),
            brands = brands?.mapToTopBrandList().orEmpty(),
            isSelected = isSelected
        )
    }
}
