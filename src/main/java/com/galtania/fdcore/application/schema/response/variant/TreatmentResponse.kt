/*
 * Gson model holding one optional treatment name, null when missing.
 */
package com.galtania.fdcore.application.schema.response.variant

import com.google.gson.annotations.SerializedName

data class TreatmentResponse
    (
    @SerializedName("name")
    val name: String?= null
)
