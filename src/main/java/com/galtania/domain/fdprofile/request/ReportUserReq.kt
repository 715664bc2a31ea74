/*
 * Carries the reported user id, serialized as user_id and defaulting to 0, and a type string.
 */
package com.galtania.domain.fdprofile.request

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class ReportUserReq(
    @SerializedName("user_id")
    var id: Int = 0,
    var type: String = emptyString()
)
