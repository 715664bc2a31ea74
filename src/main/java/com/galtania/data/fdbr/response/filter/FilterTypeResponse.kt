/*
 * Holds one filter type as Gson reads it from the id, name and slug keys, and maps it to the
 * domain FilterType with missing values turned into empty strings.
 */
package com.galtania.data.fdbr.response.filter

import com.galtania.domain.fdbr.model.filter.FilterType
import com.google.gson.annotations.SerializedName

data class FilterTypeResponse (
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
) {
    fun mapToFilterType(): FilterType {
        return FilterType(
            id = id.orEmpty(),
            name = name.orEmpty(),
            slug = slug.orEmpty()
        )
    }
}
