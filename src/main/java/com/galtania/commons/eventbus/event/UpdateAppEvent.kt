/*
 * Holds a title, a message and a laterText that may be null.
 */
package com.galtania.commons.eventbus.event

data class UpdateAppEvent(
    val title: String,
    val message: String,
    val laterText: String?
)
