/*
 * Pairs matched variants with recommended ones; both lists default to empty.
 */
package com.galtania.fdcore.application.model.variant

data class ResultVariant(
    val results: List<Variant> = emptyList(),
    val recommendations: List<Variant> = emptyList()
)
