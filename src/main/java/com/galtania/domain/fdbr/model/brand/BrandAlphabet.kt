package com.galtania.domain.fdbr.model.brand

/**
 * Brand Alphabet
 */
data class BrandAlphabet(
    val alphabet : String,
    var isSelected : Boolean = false
)
