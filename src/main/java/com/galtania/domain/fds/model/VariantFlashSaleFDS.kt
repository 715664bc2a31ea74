/*
 * Links a product's variant value indexes to an optional flash sale; the defaults of -1, an empty
 * list and null allow an empty instance.
 */
package com.galtania.domain.fds.model

data class VariantFlashSaleFDS(
    val productId: Int = -1,
    val valueIndexes: List<Int> = listOf(),
    val flashSale: CategoryFDS? = null
)
