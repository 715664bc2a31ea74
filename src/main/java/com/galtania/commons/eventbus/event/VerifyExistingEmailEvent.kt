/*
 * Carries one Int verifyType, and the data class compares instances by that number.
 */
package com.galtania.commons.eventbus.event

data class VerifyExistingEmailEvent(val verifyType: Int)
