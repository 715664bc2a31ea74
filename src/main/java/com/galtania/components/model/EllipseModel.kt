/*
 * A selectable item with a drawable, a label and an optional payload.
 */
package com.galtania.components.model

data class EllipseModel<T>(
    val drawableStart: Int,
    val text: String,
    val data: T? = null,
    var isSelected: Boolean
)
