/*
 * Use case that picks one of two repository deletes and returns the chosen Flow unchanged.
 */
package com.galtania.fdcore.business.usecase.search.history

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.business.repository.search.SearchRepository
import kotlinx.coroutines.flow.Flow

class DeleteHistory(private val repo: SearchRepository) {

    /**
     * With isAll true the histories list is ignored, so an empty list is fine when clearing
     * everything; isAll defaults to false, which deletes only the listed entries.
     */
    suspend operator fun invoke(
        histories: List<String>,
        isAll: Boolean = false
    ): Flow<PayloadResponse<String>> =
        if (isAll) this.repo.deleteAllHistory() else this.repo.deleteHistories(histories)
}
