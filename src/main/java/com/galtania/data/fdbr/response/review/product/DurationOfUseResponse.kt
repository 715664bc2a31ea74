/*
 * Holds one duration-of-use option read by Gson from the "id" and "label" keys and converts it to
 * the domain DurationOfUse.
 */
package com.galtania.data.fdbr.response.review.product

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.review.DurationOfUse
import com.google.gson.annotations.SerializedName

data class DurationOfUseResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("label")
    val label: String? = null
) {
    /**
     * A missing label becomes an empty string, and the id goes through orZero.
     */
    fun mapToDurationOfUse() = DurationOfUse(
        id = id.orZero(),
        label = label.orEmpty()
    )
}
