/*
 * Maps a business partner entry from the event API, including its nested instructions object, to
 * the domain BusinessPartner.
 */
package com.galtania.data.fdevent.network.response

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
    /**
     * The nested instructions are flattened into three fields; if the instructions object or any
     * field in it is null, the matching field is an empty string, so the result holds no nulls.
     */
    fun mapToBusinessPartner(): BusinessPartner {
        return BusinessPartner(
            instructionUrl = instructionUrl.orEmpty(),
            name = name.orEmpty(),
            instructionDescription = instructions?.description.orEmpty(),
            instructionPlaceholder = instructions?.placeholder.orEmpty(),
            instructionTitle = instructions?.title.orEmpty(),
            icon = icon.orEmpty()
        )
    }

    /**
     * Nested JSON object under "instructions", whose fields mapToBusinessPartner copies out.
     */
    data class InstructionsResponse(
        @SerializedName("description")
        val description: String?,
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("title")
        val title: String?
    )
}
