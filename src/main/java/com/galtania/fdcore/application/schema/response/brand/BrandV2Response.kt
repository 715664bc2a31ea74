/*
 * Holds a version-two brand parsed by Gson with every field nullable and converts it to the
 * BrandV2 model, the domain Brand or the stored BrandV2Entity, swapping null strings for empty
 * ones and null numbers for the orZero default.
 */
package com.galtania.fdcore.application.schema.response.brand

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.fdcore.application.entity.brand.BrandV2Entity
import com.galtania.fdcore.application.model.brand.BrandV2
import com.google.gson.annotations.SerializedName

data class BrandV2Response(

    @field:SerializedName("uuid")
    val uuid: String?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("logo")
    val logo: String?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("slug")
    val slug: String?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("total_variant")
    val totalVariant: Int?,

    @field:SerializedName("description")
    val description: String?
) {
    fun mapToBrandV2(): BrandV2 = BrandV2(
        uuid.orEmpty(),
        id.orZero(),
        logo.orEmpty(),
        name.orEmpty(),
        slug.orEmpty(),
        type.orEmpty(),
        description.orEmpty(),
        totalVariant.orZero()
    )

    /**
     * Logo fills the third positional slot, where BrandResponse puts image; uuid, description and
     * totalVariant are dropped, and Brand's other fields keep their defaults.
     */
    fun mapToBrand(): Brand = Brand(
        id.orZero(),
        name.orEmpty(),
        logo.orEmpty(),
        slug = slug.orEmpty(),
        type = type.orEmpty()
    )

    /**
     * The entity keeps neither description nor totalVariant.
     */
    fun mapToBrandV2Entity(): BrandV2Entity = BrandV2Entity(
        uuid = uuid.orEmpty(),
        id = id.orZero(),
        logo = logo.orEmpty(),
        name = name.orEmpty(),
        slug = slug.orEmpty(),
        type = type.orEmpty()
    )
}
