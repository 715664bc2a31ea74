/*
 * Describes one home section's text, link, position and styling; button is nullable, so a section
 * may have no button.
 */
package com.galtania.domain.fdbr.model.home

data class HomeSection(
    val dataType: String,
    val desc: String,
    val title: String,
    val position: Int,
    val url: String,
    val button: Button?,
    val styleCard: String,
    val colorBackground: String,
    val imageBackground: String
)
