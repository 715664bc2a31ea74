/*
 * Holds one promotion entry from the default search payload and maps it to the domain
 * SearchPromotion.
 */
package com.galtania.data.fdbr.response.search.searchdefault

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
    val url: String? = null,
){
    /**
     * Every missing field becomes an empty string, so the domain object always gets all five
     * values even from a sparse entry.
     */
    fun mapToSearchPromo() : SearchPromotion {
        return SearchPromotion(
            image = this.image ?: "",
            label = this.label ?: "",
            title = this.title ?: "",
            type = this.type ?: "",
            url = this.url ?: ""
        )
    }
}
