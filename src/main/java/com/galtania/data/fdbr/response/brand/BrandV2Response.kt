/*
 * Gson-parsed version-two brand in which every field is nullable. It maps three ways: to a full
 * BrandV2, a reduced Brand and a BrandV2Entity. Each mapping replaces nulls through orEmpty,
 * orZero and orFalse.
 */
package com.galtania.data.fdbr.response.brand

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.brand.BrandV2Entity
import com.google.gson.annotations.SerializedName

data class BrandV2Response(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("total_variant")
    val totalVariant: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("is_active")
    val isActive: Boolean?
) {
    /**
     * Arguments are positional, so their order must match BrandV2's constructor. Here description
     * comes before totalVariant, unlike the field order above.
     */
    fun mapToBrandV2(): BrandV2 {
        return BrandV2(
            uuid.orEmpty(),
            id.orZero(),
            logo.orEmpty(),
            name.orEmpty(),
            slug.orEmpty(),
            type.orEmpty(),
            description.orEmpty(),
            totalVariant.orZero(),
            isActive.orFalse()
        )
    }

    /**
     * Brand parameters not passed here, such as top, sort and rawName, take Brand's defaults.
     */
    fun mapToBrand(): Brand {
        return Brand(
            id.orZero(),
            name.orEmpty(),
            logo.orEmpty(),
            slug = slug.orEmpty(),
            type = type.orEmpty()
        )
    }

    /**
     * Leaves out description, totalVariant and isActive, keeping only identity and display fields.
     */
    fun mapToBrandV2Entity(): BrandV2Entity {
        return BrandV2Entity(
            uuid = uuid.orEmpty(),
            id = id.orZero(),
            logo = logo.orEmpty(),
            name = name.orEmpty(),
            slug = slug.orEmpty(),
            type = type.orEmpty()
        )
    }
}
