/*
 * Reads one duration-of-use option from JSON into nullable fields; mapToDurationOfUse builds a
 * DurationOfUse using id.orZero() and label.orEmpty(), so a missing label becomes an empty string.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.ext.orZero
import com.galtania.fdcore.application.model.review.DurationOfUse
import com.google.gson.annotations.SerializedName

data class DurationOfUseResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("label") val label: String? = null,
) {

    fun mapToDurationOfUse(): DurationOfUse {
        return DurationOfUse(
            id = id.orZero(),
            label = label.orEmpty()
        )
    }
}
