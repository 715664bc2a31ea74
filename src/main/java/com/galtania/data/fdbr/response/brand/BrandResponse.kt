/*
 * Gson-parsed brand whose only required field is the integer id. The other fields default to null
 * and get neutral values when mapped to Brand.
 */
package com.galtania.data.fdbr.response.brand

import com.galtania.domain.fdbr.model.brand.Brand
import com.google.gson.annotations.SerializedName

data class BrandResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("is_top")
    val isTop: Boolean? = null,
    @SerializedName("sort_frontend")
    val sort: Int? = null,
    @SerializedName("raw_name")
    val rawName: String? = null,
    @SerializedName("slug")
    val slug: String? = null
) {

    /**
     * Missing values become empty strings, false for top and 0 for sort. For example, an absent
     * sort_frontend sorts as 0.
     */
    fun mapToBrand(): Brand {
        return Brand(
            id = id,
            name = name.orEmpty(),
            image = image.orEmpty(),
            top = isTop ?: false,
            sort = sort ?: 0,
            rawName = rawName.orEmpty(),
            slug = slug.orEmpty()
        )
    }
}
