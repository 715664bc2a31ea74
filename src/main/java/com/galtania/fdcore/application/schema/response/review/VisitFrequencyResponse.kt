/*
 * Maps one Gson-parsed visit frequency entry to the VisitFrequency model.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.ext.orZero
import com.galtania.fdcore.application.model.review.VisitFrequency
import com.google.gson.annotations.SerializedName

data class VisitFrequencyResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
) {

    /**
     * A null name becomes an empty string; a null id goes through orZero before reaching the
     * model.
     */
    fun mapToVisitFrequency(): VisitFrequency {
        return VisitFrequency(
            id = id.orZero(),
            name = name.orEmpty()
        )
    }

}
