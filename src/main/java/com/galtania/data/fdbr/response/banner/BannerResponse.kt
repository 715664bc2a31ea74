/*
 * Gson-parsed banner item in which every field is nullable. It is mapped to two domain shapes, and
 * every null becomes an empty string.
 */
package com.galtania.data.fdbr.response.banner

import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fds.BannerFDS
import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("name_slug")
    val slug: String?,
    @SerializedName("url")
    val url: String?
) {
    /**
     * Passes fields positionally in BannerFDS's order. Description is not carried over.
     */
    fun mapToBannerFDS(): BannerFDS {
        return BannerFDS(
            id.orEmpty(),
            name.orEmpty(),
            image.orEmpty(),
            slug.orEmpty(),
            url.orEmpty()
        )
    }

    /**
     * Keeps only id, name, image and url. Description and slug are dropped.
     */
    fun mapToBanner(): Banner {
        return Banner(
            id = id.orEmpty(),
            name = name.orEmpty(),
            image = image.orEmpty(),
            url = url.orEmpty(),
        )
    }
}
