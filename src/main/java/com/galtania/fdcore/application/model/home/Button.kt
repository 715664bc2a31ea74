/*
 * Holds the title and target URL of a button shown with a home section.
 */
package com.galtania.fdcore.application.model.home

data class Button(
    val title: String,
    val buttonUrl: String
)
