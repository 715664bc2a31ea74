/*
 * Use case that forwards a keyword to the repository's addHistories and returns its Flow
 * untouched; the keyword is not trimmed or checked for emptiness.
 */
package com.galtania.fdcore.business.usecase.search.history

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.business.repository.search.SearchRepository
import kotlinx.coroutines.flow.Flow

class AddHistory(private val repo: SearchRepository) {

    suspend operator fun invoke(keyword: String): Flow<PayloadResponse<String>> =
        this.repo.addHistories(keyword)
}
