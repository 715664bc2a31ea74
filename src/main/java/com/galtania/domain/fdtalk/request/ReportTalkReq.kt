/*
 * Request body that Gson serializes to report a talk, sending its id under the talk_id key.
 */
package com.galtania.domain.fdtalk.request

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class ReportTalkReq(
  @SerializedName("talk_id") var id: Int = 0,
  var type: String = emptyString()
)
