/*
 * Holds the promotion section, a named list of entries, and maps each entry to the domain type.
 */
package com.galtania.data.fdbr.response.search.searchdefault

import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotionSection
import com.google.gson.annotations.SerializedName

data class SearchPromotionSectionResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("section")
   val sections: List<SearchPromotionResponse>? = null
) {
    /**
     * A null name becomes an empty title and a null list gives no promotions, and entry order is
     * kept.
     */
    fun mapToSearchPromotionSection(): SearchPromotionSection =
        SearchPromotionSection(
            title = this.name ?: "",
            promotions = this.sections?.map {
                it.mapToSearchPromo()
            } ?: emptyList()
        )
}
