/*
 * Four per-corner sizes, listed clockwise from top left, each defaulting to zero.
 */
package com.galtania.components.model

data class RoundSize(
    val topLeft: Int = 0,
    val topRight: Int = 0,
    val bottomRight: Int = 0,
    val bottomLeft: Int = 0
)
