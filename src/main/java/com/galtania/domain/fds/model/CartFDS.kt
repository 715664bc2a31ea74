/*
 * Describes one cart line: item id, quantity, product display fields and its variant attributes.
 */
package com.galtania.domain.fds.model

data class CartFDS(
        val itemId: Int,
        val qty: Int,
        val name: String,
        val sku: String,
        val imageProduct : String,
        val brandName : String,
        val variant : List<AttributeFDS>
)
