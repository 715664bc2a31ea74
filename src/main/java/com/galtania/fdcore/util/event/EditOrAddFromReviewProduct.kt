/*
 * Product event that carries only the id of a product to edit or add.
 */
package com.galtania.fdcore.util.event

data class EditOrAddFromReviewProduct(
    val productId: Int,
) : ModuleProductEvent()
