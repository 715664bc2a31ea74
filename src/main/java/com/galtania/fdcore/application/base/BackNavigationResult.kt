/*
 * Immutable value holding a request code, a result code and an optional Bundle.
 */
package com.galtania.fdcore.application.base

import android.os.Bundle

data class BackNavigationResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Bundle? = null
)
