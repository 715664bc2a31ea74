/*
 * Holds one banner as parsed by Gson, with every field nullable, and maps it to two domain models;
 * each mapping turns a null field into an empty string. The description is parsed, but neither
 * mapping passes it on.
 */
package com.galtania.data.fdbr.response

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
    fun mapToBannerFDS(): BannerFDS {
        return BannerFDS(
            id = id.orEmpty(),
            name = name.orEmpty(),
            image = image.orEmpty(),
            slug = slug.orEmpty(),
            url = url.orEmpty()
        )
    }

    /**
     * Unlike mapToBannerFDS, this mapping leaves out the slug.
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
