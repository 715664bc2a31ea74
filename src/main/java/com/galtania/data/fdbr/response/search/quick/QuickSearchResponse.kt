/*
 * Maps a quick-search API response, with nested results and a list of suggestion strings, into the
 * domain QuickSearch.
 */
package com.galtania.data.fdbr.response.search.quick

import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.fdbr.model.search.quick.QuickSearchResult
import com.google.gson.annotations.SerializedName

data class QuickSearchResponse(
        @SerializedName("results")
        val results: QuickSearchResultResponse? = null,
        @SerializedName("suggestions")
        val suggestions: List<String>? = null
) {

    /**
     * Absent results fall back to a default QuickSearchResult and absent suggestions to an empty
     * list, so neither field is null.
     */
    fun mapToQuickSearch(): QuickSearch {
        return QuickSearch(
                results = results?.mapToQuickSearchResult() ?: QuickSearchResult(),
                suggestions = suggestions.orEmpty()
        )
    }
}
