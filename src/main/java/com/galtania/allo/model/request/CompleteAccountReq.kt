/*
 * Request body that Gson writes under the keys channel, date_of_birth and username.
 */
package com.galtania.allo.model.request

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class CompleteAccountReq(
    @SerializedName("channel")
    val channel: String = "allo_mpc",
    @SerializedName("date_of_birth")
    val dob: String = emptyString(),
    @SerializedName("username")
    val username: String = emptyString()
)
