/*
 * Holds a business partner parsed from JSON by Gson, with every field nullable, and converts it
 * into the domain BusinessPartner with each missing value replaced by an empty string.
 */
package com.galtania.data.fdevent.response

import com.galtania.domain.fdevent.model.BusinessPartner
import com.google.gson.annotations.SerializedName

data class BusinessPartnerResponse(
    @SerializedName("instruction_url")
    val instructionUrl: String?,
    @SerializedName("instructions")
    val instructions: InstructionsResponse?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String?
) {
    data class InstructionsResponse(
        @SerializedName("description")
        val description: String?,
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Arguments are positional, so their order must match the BusinessPartner constructor: URL,
     * name, the three instruction texts, then icon. A null instructions object blanks all three
     * instruction fields.
     */
    fun mapToBusinessPartner() = BusinessPartner(
        instructionUrl ?: "",
        name ?: "",
        instructions?.description ?: "",
        instructions?.placeholder ?: "",
        instructions?.title ?: "",
        icon ?: ""
    )

}
