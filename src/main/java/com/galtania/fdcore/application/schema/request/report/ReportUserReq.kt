/*
 * Request body for reporting a user; Gson writes id under the key user_id.
 */
package com.galtania.fdcore.application.schema.request.report

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class ReportUserReq(
    @SerializedName("user_id") var id: Int = 0,
    var type : String = emptyString()
)
