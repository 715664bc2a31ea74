/*
 * Holds an Int verifyType, and the data-class copy can change it without mutation.
 */
package com.galtania.commons.eventbus.event

data class VerifyExistingPhoneEvent(val verifyType: Int)
