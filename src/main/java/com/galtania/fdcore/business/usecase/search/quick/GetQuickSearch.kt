/*
 * Use case that passes a keyword to the search repository's quick-search call and returns its Flow
 * as is; no trimming, debounce or empty-keyword check happens here.
 */
package com.galtania.fdcore.business.usecase.search.quick

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.fdcore.business.repository.search.SearchRepository
import kotlinx.coroutines.flow.Flow

class GetQuickSearch(private val repo: SearchRepository) {

    suspend operator fun invoke(keyword: String): Flow<PayloadResponse<QuickSearch>> =
        this.repo.getQuickSearch(keyword)
}
