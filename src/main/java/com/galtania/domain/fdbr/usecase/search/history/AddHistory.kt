/*
 * Passes one keyword to the repository's history-adding call and returns its result.
 */
package com.galtania.domain.fdbr.usecase.search.history

import com.galtania.domain.fdbr.SearchRepository

class AddHistory(private val repo: SearchRepository) {
    suspend operator fun invoke(keyword: String) = repo.addHistories(keyword)
}
