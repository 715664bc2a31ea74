/*
 * Each call forwards straight to the repository's default search lookup and returns its result.
 */
package com.galtania.domain.fdbr.usecase.search.searchdefault

import com.galtania.domain.fdbr.SearchRepository

class GetSearchDefault(private val repo: SearchRepository) {
    suspend operator fun invoke() = repo.getSearchDefault()
}
