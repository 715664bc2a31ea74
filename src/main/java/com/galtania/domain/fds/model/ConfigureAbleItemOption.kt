/*
 * Holds one chosen configurable option as an id and value pair, convertible to its request form.
 */
package com.galtania.domain.fds.model

import android.os.Parcelable
import com.galtania.domain.fds.request.ConfigurableItemOptionRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigureAbleItemOption (
    val optionId : Int,
    val optionValue : Int
): Parcelable {
    /**
     * Copies both ints unchanged, with no validation.
     */
    fun mapToConfigurableItemOptionRequest() : ConfigurableItemOptionRequest {
        return ConfigurableItemOptionRequest(
            optionId = optionId,
            optionValue = optionValue
        )
    }
}
