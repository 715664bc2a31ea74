/*
 * Gson request body for a code request, where phone is sent under the auth_name key.
 */
package com.galtania.android.application.schema.request.auth

import com.google.gson.annotations.SerializedName

data class CodeReq(
    @SerializedName("auth_name") var phone: String = "",
    var channel: String = "",
    var type: String = ""
)
