/*
 * Snackbar subtype that adds nothing to the TypeSnackBar fields and defaults.
 */
package com.galtania.retinol.util

class SuccessSnackBar : TypeSnackBar()
