/*
 * Groups brands under a type and label, with an isSelected flag that starts as false.
 */
package com.galtania.fdcore.application.model

import com.galtania.fdcore.application.model.brand.BrandV2

data class TopBrand(
    val type: String,
    val label: String,
    val brands: List<BrandV2>,
    var isSelected: Boolean = false
)
