/*
 * Wraps a single non-null password string read by Gson.
 */
package com.galtania.fdcore.application.schema.response.delete

import com.google.gson.annotations.SerializedName

data class PasswordResponse(
  @SerializedName("password")
  val password: String
)
