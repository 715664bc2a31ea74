/*
 * Holds one shade entry, linked to a category only by its numeric categoryId.
 */
package com.galtania.domain.fdbr.model.filter

data class Shade(
    val id: Int,
    val name: String,
    val shade: String,
    val categoryId: Int
)
