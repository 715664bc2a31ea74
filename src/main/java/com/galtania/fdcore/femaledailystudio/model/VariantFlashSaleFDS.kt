/*
 * Holds a product id, its value indexes and an optional flash-sale category.
 */
package com.galtania.fdcore.femaledailystudio.model

data class VariantFlashSaleFDS(
    val productId: Int = -1,
    val valueIndexes: List<Int> = emptyList(),
    val flashSale: CategoryFDS? = null
)
