/*
 * Request body that Gson serializes to report a topic, sending its id under the topic_id key.
 */
package com.galtania.domain.fdtalk.request

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class ReportTopicReq(
  @SerializedName("topic_id") var id: Int = 0,
  var type: String = emptyString()
)
