/*
 * Gson model of the promotion section: its name and entry list map to SearchPromotionSection, with
 * a null name becoming an empty string and a null list an empty list.
 */
package com.galtania.fdcore.application.schema.response.search.searchdefault

import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotionSection
import com.google.gson.annotations.SerializedName

data class SearchPromotionSectionResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("section")
    val sections: List<SearchPromotionResponse>? = null
){
    fun mapToSearchPromotionSection(): SearchPromotionSection {
        return SearchPromotionSection(
            name = this.name ?: "",
            sections = this.sections?.map { it.mapToSearchPromo() } ?: listOf()
        )
    }
}
