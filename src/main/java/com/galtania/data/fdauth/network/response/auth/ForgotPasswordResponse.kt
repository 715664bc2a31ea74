/*
 * Forgot-password response holding only an optional message text.
 */
package com.galtania.data.fdauth.network.response.auth

data class ForgotPasswordResponse(
	val message: String?
)
