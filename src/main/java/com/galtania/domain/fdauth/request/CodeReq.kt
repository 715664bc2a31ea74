/*
 * Code request body; phone serializes as auth_name, and every field defaults to an empty string.
 */
package com.galtania.domain.fdauth.request

import com.google.gson.annotations.SerializedName

data class CodeReq(
    @SerializedName("auth_name") var phone : String = "",
    var channel : String = "",
    var type : String = ""
)
