/*
 * Holds one mutable app version field, which Gson serializes as app_version.
 */
package com.galtania.fdcore.application.schema.request.update

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class UpdateRequest(@SerializedName("app_version") var appVersion: String = emptyString())
