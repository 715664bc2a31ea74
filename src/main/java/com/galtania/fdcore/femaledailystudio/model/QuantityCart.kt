/*
 * Holds a user's cart item count and copies both values unchanged into a CartFDSEntity.
 */
package com.galtania.fdcore.femaledailystudio.model

import com.galtania.fdcore.femaledailystudio.entity.CartFDSEntity

class QuantityCart(
    val userId: Int,
    val cartCount: Int
) {
    fun transformCartEntity() =
        CartFDSEntity(
            userId = userId,
            cartCount = cartCount
        )
}
