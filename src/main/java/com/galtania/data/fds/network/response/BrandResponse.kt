/*
 * Models one brand record that Gson fills from the JSON keys, and converts it into the domain
 * BrandFDS with defaults in place of missing values.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.BrandFDS
import com.google.gson.annotations.SerializedName

data class BrandResponse(
    @SerializedName("brand_id")
    val id: Int?,
    @SerializedName("brand_name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("brand_description")
    val description: String?,
    @SerializedName("brand_slug")
    val slug: Any?,
    @SerializedName("company_code")
    val companyCode: Any?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("banner_image")
    val bannerImage: String?,
) {
    /**
     * A missing id becomes 0, and a missing name, image, description or banner image becomes an
     * empty string; slug, typed Any?, is turned into text with toString whatever its parsed type.
     */
    fun mapToBrandFDS(): BrandFDS {
        return BrandFDS(
            id = this.id ?: 0,
            name = this.name ?: "",
            image = this.image ?: "",
            slug = this.slug.toString(),
            description = this.description ?: "",
            banner = this.bannerImage ?: "",
        )
    }
}
