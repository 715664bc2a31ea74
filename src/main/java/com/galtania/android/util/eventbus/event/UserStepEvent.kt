/*
 * Wraps one Int position; the data class gives value equality and copy.
 */
package com.galtania.android.util.eventbus.event

data class UserStepEvent(
    val position: Int
)
