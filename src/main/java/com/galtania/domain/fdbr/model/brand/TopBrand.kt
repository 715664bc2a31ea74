/*
 * Groups a list of brands under a type and label, with a mutable selection flag.
 */
package com.galtania.domain.fdbr.model.brand

data class TopBrand(
    val type: String,
    val label: String,
    val brands: List<BrandV2>,
    var isSelected: Boolean = false
)
