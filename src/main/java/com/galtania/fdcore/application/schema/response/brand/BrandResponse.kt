/*
 * Holds a brand parsed by Gson from JSON and turns it into the domain Brand, filling each missing
 * field with a default.
 */
package com.galtania.fdcore.application.schema.response.brand

import com.galtania.domain.fdbr.model.brand.Brand
import com.google.gson.annotations.SerializedName

data class BrandResponse(

    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("image")
    val image: String? = null,

    @field:SerializedName("is_top")
    val isTop: Boolean? = null,

    @field:SerializedName("sort_frontend")
    val sort: Int? = null,

    @field:SerializedName("raw_name")
    val rawName: String? = null,

    @field:SerializedName("slug")
    val slug: String? = null,
) {
    /**
     * A brand sent without is_top or sort_frontend maps to false and 0, and null strings become
     * empty.
     */
    fun mapToBrand(): Brand = Brand(
        id,
        name.orEmpty(),
        image.orEmpty(),
        isTop ?: false,
        sort ?: 0,
        rawName.orEmpty(),
        slug.orEmpty()
    )
}
