/*
 * Holds a non-null token String; value equality compares the token text.
 */
package com.galtania.commons.eventbus.event

data class FCMUserEvent(
    val token: String
)
