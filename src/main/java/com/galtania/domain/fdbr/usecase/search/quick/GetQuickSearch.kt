/*
 * Forwards the typed keyword to the repository's quick search and returns its result.
 */
package com.galtania.domain.fdbr.usecase.search.quick

import com.galtania.domain.fdbr.SearchRepository

class GetQuickSearch(private val repo: SearchRepository) {
    suspend operator fun invoke(keyword: String) = repo.getQuickSearch(keyword)
}
