/*
 * Gson model for a treatment, carrying only an optional name.
 */
package com.galtania.data.fdbr.response.variant

import com.google.gson.annotations.SerializedName

data class TreatmentResponse(
    @SerializedName("name") val name: String? = null
)
