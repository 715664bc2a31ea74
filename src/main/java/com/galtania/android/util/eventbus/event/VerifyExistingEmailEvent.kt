/*
 * Holds one Int verifyType; equal values give equal, same-hash instances.
 */
package com.galtania.android.util.eventbus.event

data class VerifyExistingEmailEvent(
    val verifyType: Int
)
