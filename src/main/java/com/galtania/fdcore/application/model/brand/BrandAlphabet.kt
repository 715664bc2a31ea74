/*
 * Holds one alphabet label with a mutable selection flag, unselected by default.
 */
package com.galtania.fdcore.application.model.brand

data class BrandAlphabet(
    val alphabet: String,
    var isSelected: Boolean = false
)
