/*
 * Pairs a button's title with the URL string it carries.
 */
package com.galtania.domain.fdbr.model.home

data class Button(
    val title: String,
    val buttonUrl: String
)
