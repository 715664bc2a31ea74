/*
 * Hands a map of string query parameters to the repository's search-result call unchanged.
 */
package com.galtania.domain.fdbr.usecase.search.result

import com.galtania.domain.fdbr.SearchRepository

import java.util.HashMap

class GetSearchResult(private val repo: SearchRepository) {
    suspend operator fun invoke(query: HashMap<String, String>) = repo.getSearchResult(query)
}
