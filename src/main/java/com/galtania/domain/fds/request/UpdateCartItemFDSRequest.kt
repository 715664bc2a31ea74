/*
 * Carries a cart item's new quantity. productId is a JVM transient field, so serializers that skip
 * transient fields leave it out.
 */
package com.galtania.domain.fds.request

data class UpdateCartItemFDSRequest (
        @Transient val productId: Int,	/* product id */
        val qty: Int /* quantity */
)
