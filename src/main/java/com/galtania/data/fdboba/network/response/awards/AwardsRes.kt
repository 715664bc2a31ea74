/*
 * Gson-mapped awards payload for one year: an optional banner image plus named categories, each
 * listing Product entries.
 */
package com.galtania.data.fdboba.network.response.awards

import com.galtania.domain.fdbr.model.variant.Product
import com.google.gson.annotations.SerializedName

/**
 * Missing keys fall back to 0 and empty lists, and the JSON key for the category list is the
 * singular "category".
 */
data class AwardsRes(
    var year: Int = 0,
    @SerializedName("banner_image") var bannerImage: String? = null,
    @SerializedName("category") var categories: List<Category> = emptyList()
) {
    data class Category(
        var name: String = "",
        var products: List<Product> = listOf()
    )
}
