/*
 * Describes one choice: view id, caption text and image source string.
 */
package com.galtania.components

data class RadioItem(
    val id: Int = 0,
    val text: String = "",
    val image: String = "",
)
