/*
 * Records whether a user has wished a product, defaulting to not wished.
 */
package com.galtania.domain.fdbr.model.variant

import com.galtania.commons.ext.emptyString

data class Wishlist(
    val userId: String = emptyString(),
    val productId: String = emptyString(),
    val isWish: Boolean = false
)
