/*
 * Maps one visit-frequency entry from the API into the domain VisitFrequency.
 */
package com.galtania.data.fdbr.response.review.treatment

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.review.VisitFrequency
import com.google.gson.annotations.SerializedName

data class VisitFrequencyResponse(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null
) {

    /**
     * A missing name becomes an empty string, and the id is passed through orZero before it
     * reaches the domain object.
     */
    fun mapToVisitFrequency(): VisitFrequency {
        return VisitFrequency(
                id = id.orZero(),
                name = name.orEmpty()
        )
    }
}
