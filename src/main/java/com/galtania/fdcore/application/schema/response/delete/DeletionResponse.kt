/*
 * Wraps a single non-null info string read by Gson.
 */
package com.galtania.fdcore.application.schema.response.delete

import com.google.gson.annotations.SerializedName

data class DeletionResponse(
  @SerializedName("info")
  val info: String
)
