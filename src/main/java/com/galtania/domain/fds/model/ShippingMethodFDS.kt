/*
 * Holds one shipping option; its price and selection can change after it is built.
 */
package com.galtania.domain.fds.model

data class ShippingMethodFDS(
    val carrierTitle: String,
    val carrierCode: String,
    val iconUrl: String,
    val methodCode: String,
    val methodTitle: String,
    var priceInclTax: Int,
    val available: Boolean,
    var isSelected: Boolean?
) {
    /**
     * Changes this instance in place, so every reference to it then sees a price of zero.
     */
    fun setFreeShippingPrice() {
        priceInclTax = 0
    }
}
