/*
 * Gson-parsed toast entry; each field is nullable, so a missing JSON key yields null.
 */
package com.galtania.data.fdauth.network.response

import com.google.gson.annotations.SerializedName

data class ToastRes(

	@field:SerializedName("display_info")
	val displayInfo: String?,

	@field:SerializedName("point")
	val point: Int?,

	@field:SerializedName("type")
	val type: String?
)
