/*
 * Carries a request code, a result code and an optional Bundle, which defaults to null.
 */
package com.galtania.android.application.base

import android.os.Bundle

data class BackNavigationResult(val requestCode: Int, val resultCode: Int, val data: Bundle? = null)
