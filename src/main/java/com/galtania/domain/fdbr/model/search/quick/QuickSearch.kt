/*
 * Pairs quick-search hits with suggestion strings; both default to empty.
 */
package com.galtania.domain.fdbr.model.search.quick

data class QuickSearch(
    val results: QuickSearchResult = QuickSearchResult(),
    val suggestions: List<String> = emptyList()
)
