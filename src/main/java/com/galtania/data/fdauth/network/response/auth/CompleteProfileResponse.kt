/*
 * Gson model of the profile completion response: two nullable lists of id, label and status
 * entries plus an overall completion flag, with missing keys left null.
 */
package com.galtania.data.fdauth.network.response.auth

import com.google.gson.annotations.SerializedName

data class CompleteProfileResponse(
	@field:SerializedName("account_status")
	val accountStatus: List<AccountStatusResponse>?,

	@field:SerializedName("step")
	val step: List<StepResponse>?,

	@field:SerializedName("is_profile_complete")
	val isProfileComplete: Boolean?
) {
	/**
	 * Step entries are matched by their step label downstream, not by id.
	 */
	data class StepResponse(
		@field:SerializedName("id")
		val id: Int?,

		@field:SerializedName("step")
		val step: String?,

		@field:SerializedName("status")
		val status: Boolean?,
	)

	data class AccountStatusResponse(
		@field:SerializedName("id")
		val id: Int?,

		@field:SerializedName("description")
		val description: String?,

		@field:SerializedName("status")
		val status: Boolean?,
	)
}
