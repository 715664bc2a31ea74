/*
 * Deletes search history through the repository: everything when isAll is true (the list is then
 * ignored), otherwise only the listed entries.
 */
package com.galtania.domain.fdbr.usecase.search.history

import com.galtania.domain.fdbr.SearchRepository

class DeleteHistory(private val repo: SearchRepository) {
    suspend operator fun invoke(
            histories: List<String>,
            isAll: Boolean = false
    ) = if (isAll) repo.deleteAllHistory() else repo.deleteHistories(histories)
}
