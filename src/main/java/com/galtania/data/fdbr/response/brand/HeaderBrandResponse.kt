/*
 * Holds the Gson-deserialized header brand body and turns its nested Brand into a
 * HeaderBrandDetail. Every field is copied as is except the logo, which is the only value that
 * gets transformed.
 */
package com.galtania.data.fdbr.response.brand

import android.webkit.URLUtil
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.model.brand.HeaderBrandDetail
import com.google.gson.annotations.SerializedName

/**
 * When brands is absent, every mapped field is null.
 */
data class HeaderBrandResponse(
    @SerializedName("brands")
    val brands: Brand? = null
) {
    /**
     * mapping from Brand to HeaderBrandDetail; the image gets the brand image base URL
     * prefixed when it is not already a valid URL
     */
    fun mapToHeaderBrandDetail(): HeaderBrandDetail {
        // brandsSizeLg is the only source for the logo, so a missing large-size image leaves the
        // logo null.
        val imgUrl = brands?.brandsSizeLg

        return HeaderBrandDetail(
            id = brands?.id,
            brandName = brands?.brandsItem,
            brandSlug = brands?.brandsSlug,
            brandAbout = brands?.brandsDesc,
            brandBraoriId = brands?.brandsBraoriId,
            braoriName = brands?.braoriName,
            brandsTotalProduct = brands?.brandsTotalProduct,
            imageBrandLogo = if (imgUrl == null || URLUtil.isValidUrl(imgUrl)) {
                // A null image passes through as null rather than becoming the bare base URL, and
                // a value that is already a full URL is kept unchanged; a relative path such as
                // "logo.png" becomes imageBaseUrlBrand followed by "logo.png".
                imgUrl
            } else {
                "${BuildConfigUtils.imageBaseUrlBrand}${imgUrl}"
            }
        )
    }

    /**
     * The id is read from "group_id", and Gson also accepts "id" as an alternate key. Every field
     * is nullable with a null default, so missing keys never fail parsing.
     */
    data class Brand(
        @SerializedName(alternate = ["id"], value = "group_id")
        val id: Int? = null,

        @SerializedName("brandsItem")
        val brandsItem: String? = null,

        @SerializedName("brandsSlug")
        val brandsSlug: String? = null,

        @SerializedName("brandsDesc")
        val brandsDesc: String? = null,

        @SerializedName("brandsBraoriId")
        val brandsBraoriId: Int? = null,

        @SerializedName("braoriName")
        val braoriName: String? = null,

        @SerializedName("brandsTotalProduct")
        val brandsTotalProduct: Int? = null,

        @SerializedName("brandsSizeLg")
        val brandsSizeLg: String? = null
    )
}
