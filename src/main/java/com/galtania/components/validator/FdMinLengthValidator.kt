/*
 * Passes input at least minLength long; the error text embeds the limit, not the title, and is
 * returned even on success.
 */
package com.galtania.components.validator

import android.content.Context

import com.galtania.components.R
import com.galtania.components.validator.base.FdValidateResult
import com.galtania.components.validator.base.FdValidator

class FdMinLengthValidator(val context: Context, val minLength: Int) : FdValidator {

    override fun validate(title: String, input: String): FdValidateResult {
        // Inclusive: minLength 3 accepts "abc" and rejects "ab"; minLength 0 accepts everything.
        val isValid = input.length >= minLength
        return FdValidateResult(
            isValid = isValid,
            errorMessage = context.getString(R.string.error_text_minimum_character, minLength)
        )
    }
}
