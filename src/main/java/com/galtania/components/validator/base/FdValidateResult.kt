/*
 * Outcome of one validation: a pass flag plus an optional message.
 */
package com.galtania.components.validator.base

data class FdValidateResult(val isValid: Boolean, val errorMessage: String?)
