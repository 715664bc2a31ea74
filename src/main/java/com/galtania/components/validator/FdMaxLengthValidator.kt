/*
 * Passes input no longer than maxLength; the error text embeds the limit, not the title, and is
 * returned even on success.
 */
package com.galtania.components.validator

import android.content.Context

import com.galtania.components.R
import com.galtania.components.validator.base.FdValidateResult
import com.galtania.components.validator.base.FdValidator

class FdMaxLengthValidator(val context: Context, val maxLength: Int) : FdValidator {

    override fun validate(title: String, input: String): FdValidateResult {
        // Inclusive: maxLength 10 accepts 10 characters, rejects 11.
        val isValid = input.length <= maxLength
        return FdValidateResult(
            isValid = isValid,
            errorMessage = context.getString(R.string.error_text_maximum_character, maxLength)
        )
    }
}
