/*
 * Holds one marketplace entry; Gson maps snake_case keys, and each field defaults to empty.
 */
package com.galtania.android.application.entity

import com.google.gson.annotations.SerializedName

data class Marketplaces (
    @SerializedName("marketplace_product_link")
    var productLink: String = "",
    var marketplace: String = "",
    @SerializedName("review_link")
    var reviewLink: String = "",
    var slug : String = ""
)
