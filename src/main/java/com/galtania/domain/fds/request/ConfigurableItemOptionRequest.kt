/*
 * Pairs one configurable option id with its chosen value id, and either may be null.
 */
package com.galtania.domain.fds.request

import com.google.gson.annotations.SerializedName

data class ConfigurableItemOptionRequest (
        @SerializedName("option_id")
        val optionId: Int?,
        @SerializedName("option_value")
        val optionValue: Int?
        )
