/*
 * Gson model of a verification-code send response; the time-like fields issued_at, on_hold_until,
 * suspend_until and valid_until stay raw strings, since nothing here parses them.
 */
package com.galtania.fdcore.application.schema.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the body stays null.
 */
data class SendCodeRes(

	@field:SerializedName("attempts_counter")
	val attemptsCounter: Int?,

	@field:SerializedName("auth_name")
	val authName: String?,

	@field:SerializedName("channel")
	val channel: String?,

	@field:SerializedName("code")
	val code: String?,

	@field:SerializedName("issued_at")
	val issuedAt: String?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("on_hold_until")
	val onHoldUntil: String?,

	@field:SerializedName("suspend_until")
	val suspendUntil: String?,

	@field:SerializedName("type")
	val type: String?,

	@field:SerializedName("valid_until")
	val validUntil: String?
)
