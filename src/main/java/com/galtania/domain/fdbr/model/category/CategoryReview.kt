/*
 * Pairs a category name with a mutable selection flag.
 */
package com.galtania.domain.fdbr.model.category

data class CategoryReview(
    val name: String,
    var isSelected: Boolean
)
