/*
 * Carries an Int verifyType; data class equality compares that single value.
 */
package com.galtania.android.util.eventbus.event

data class VerifyExistingPhoneEvent(
    val verifyType: Int
)
