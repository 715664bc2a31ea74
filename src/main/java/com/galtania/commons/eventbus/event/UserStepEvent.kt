/*
 * Immutable event carrying one integer position; equality compares only that position.
 */
package com.galtania.commons.eventbus.event

data class UserStepEvent(
    val position: Int,
)
