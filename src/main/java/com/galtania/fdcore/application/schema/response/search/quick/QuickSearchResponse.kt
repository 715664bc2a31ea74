/*
 * Maps a parsed quick search body, made of a nested results object plus suggestion strings, to the
 * QuickSearch model.
 */
package com.galtania.fdcore.application.schema.response.search.quick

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
     * Missing results fall back to a default QuickSearchResult and missing suggestions to an empty
     * list.
     */
    fun mapToQuickSearch(): QuickSearch {
        return QuickSearch(
            result = results?.mapToQuickSearchResult() ?: QuickSearchResult(),
            suggestions = suggestions ?: emptyList()
        )
    }
}
