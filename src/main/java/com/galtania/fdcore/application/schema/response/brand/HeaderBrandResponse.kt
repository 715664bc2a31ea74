/*
 * Holds a brand header payload read by Gson and turns it into a HeaderBrandDetail. The nested
 * Brand keeps the raw fields, and mapToHeaderBrandDetail copies them across one to one. If brands
 * is null, every field of the result is null. The logo path is the only value that is changed on
 * the way.
 */
package com.galtania.fdcore.application.schema.response.brand

import android.webkit.URLUtil
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.model.brand.HeaderBrandDetail
import com.google.gson.annotations.SerializedName

data class HeaderBrandResponse(
    @SerializedName(value = "brands")
    val brands: Brand? = null
) {
    fun mapToHeaderBrandDetail(): HeaderBrandDetail {
        val brandsSizeLg = brands?.brandsSizeLg
        // A relative path such as "logo/a.png" fails isValidUrl, so imageBaseUrlBrand is put in
        // front of it. A full URL or null is passed through unchanged, and an empty string becomes
        // just the base URL.
        val thumbnail = if (brandsSizeLg != null && !URLUtil.isValidUrl(brandsSizeLg)) {
            BuildConfigUtils.imageBaseUrlBrand + brandsSizeLg
        } else {
            brandsSizeLg
        }
        return HeaderBrandDetail(
            id = brands?.id,
            brandName = brands?.brandsItem,
            brandSlug = brands?.brandsSlug,
            brandAbout = brands?.brandsDesc,
            brandBraoriId = brands?.brandsBraoriId,
            braoriName = brands?.braoriName,
            brandsTotalProduct = brands?.brandsTotalProduct,
            imageBrandLogo = thumbnail,
        )
    }

    data class Brand(
        @SerializedName(value = "group_id", alternate = ["id"])
        val id: Int? = null,
        @SerializedName(value = "brandsItem")
        val brandsItem: String? = null,
        @SerializedName(value = "brandsSlug")
        val brandsSlug: String? = null,
        @SerializedName(value = "brandsDesc")
        val brandsDesc: String? = null,
        @SerializedName(value = "brandsBraoriId")
        val brandsBraoriId: Int? = null,
        @SerializedName(value = "braoriName")
        val braoriName: String? = null,
        @SerializedName(value = "brandsTotalProduct")
        val brandsTotalProduct: Int? = null,
        @SerializedName(value = "brandsSizeLg")
        val brandsSizeLg: String? = null,
    )
}
