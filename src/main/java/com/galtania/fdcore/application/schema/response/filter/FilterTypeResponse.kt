/*
 * Filter type as parsed from JSON, with a conversion into the FilterType model that replaces
 * missing values.
 */
package com.galtania.fdcore.application.schema.response.filter

import com.galtania.fdcore.application.model.filter.FilterType
import com.google.gson.annotations.SerializedName

data class FilterTypeResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
){
    /**
     * Each null field becomes an empty string, so the FilterType gets no null id, name or slug.
     */
    fun mapToFilterType(): FilterType {
        return FilterType(
            id = this.id ?: "",
            name = this.name ?: "",
            slug = this.slug ?: ""
        )
    }
}
