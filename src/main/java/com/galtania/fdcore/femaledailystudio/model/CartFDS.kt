/*
 * Cart line item: quantity, product identity, brand, image and chosen variant attributes.
 */
package com.galtania.fdcore.femaledailystudio.model

data class CartFDS(
    val itemId: Int,
    val qty: Int,
    val name: String,
    val sku: String,
    val imageProduct: String,
    val brandName: String,
    val variant: List<AttributeFDS>,
)
