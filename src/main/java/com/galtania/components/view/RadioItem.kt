/*
 * Holds one option's id, text, image strings and optional styled description, all with defaults.
 */
package com.galtania.components.view

import android.text.Spanned

data class RadioItem(
    val id: Int = 0,
    val text: String = "",
    val image: String = "",
    val imageDetail: String = "",
    val description: Spanned? = null
)
