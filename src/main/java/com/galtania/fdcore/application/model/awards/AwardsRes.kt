/*
 * Holds one year's awards data parsed by Gson: a banner image string and, from the "category" key,
 * named categories that each list products.
 */
package com.galtania.fdcore.application.model.awards

import com.galtania.fdcore.application.entity.Product
import com.google.gson.annotations.SerializedName

data class AwardsRes(
    var year: Int = 0,
    @SerializedName("banner_image")
    var bannerImage: String? = null,
    @SerializedName("category")
    var categories: List<Category> = listOf()
) {

    data class Category(
        var name: String = "",
        var products: List<Product> = listOf()
    )
}
