/*
 * Validator that passes only non-empty input; the error message, formatted with the field title,
 * is built even when valid.
 */
package com.galtania.components.validator

import android.content.Context

import com.galtania.components.R
import com.galtania.components.validator.base.FdValidateResult
import com.galtania.components.validator.base.FdValidator

class FdEmptyValidator(val context: Context) : FdValidator {

    override fun validate(title: String, input: String): FdValidateResult {
        // Whitespace-only input counts as non-empty, so " " passes.
        val isValid = input.isNotEmpty()
        return FdValidateResult(
            isValid = isValid,
            errorMessage = context.getString(R.string.error_text_must_not_empty, title)
        )
    }
}
