/*
 * Use case that forwards a map of string query parameters to the search repository and returns the
 * result Flow unchanged.
 */
package com.galtania.fdcore.business.usecase.search.result

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.fdcore.business.repository.search.SearchRepository
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

class GetSearchResult(private val repo: SearchRepository) {

    /**
     * The parameter is java.util.HashMap rather than Map, so a caller holding a read-only Map must
     * copy it into one first.
     */
    suspend operator fun invoke(query: HashMap<String, String>): Flow<PayloadResponse<SearchResult>> =
        this.repo.getSearchResult(query)
}
