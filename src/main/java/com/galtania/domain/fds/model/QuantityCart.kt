/*
 * Immutable holder pairing a user id with a cart count value.
 */
package com.galtania.domain.fds.model

class QuantityCart(
    val userId: Int,
    val cartCount: Int,
)
