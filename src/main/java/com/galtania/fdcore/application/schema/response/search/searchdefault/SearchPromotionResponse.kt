/*
 * Gson model of one promotion entry; mapToSearchPromo copies each of the five string fields into
 * SearchPromotion, replacing any null with an empty string.
 */
package com.galtania.fdcore.application.schema.response.search.searchdefault

import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotion
import com.google.gson.annotations.SerializedName

data class SearchPromotionResponse(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null
) {
    /**
     * The null-to-empty substitution happens field by field, so a partly filled entry still maps.
     */
    fun mapToSearchPromo(): SearchPromotion {
        return SearchPromotion(
            image = this.image ?: "",
            label = this.label ?: "",
            title = this.title ?: "",
            type = this.type ?: "",
            url = this.url ?: ""
        )
    }
}
