/*
 * Passes a search request straight to the repository's product lookup and returns its flow
 * unchanged. Callers invoke the instance like a function and collect general search results
 * wrapped in PayloadShared.
 */
package com.galtania.domain.fds.usecase.searchresultfds

import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.fdbr.request.searchfds.SearchResultFDSRequest
import com.galtania.domain.fds.SearchResultFDSRepository
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow

class GetListProduct(private val repo: SearchResultFDSRepository) {

    suspend operator fun invoke(req: SearchResultFDSRequest): Flow<PayloadShared<SearchResultsGeneral>> {
        return repo.getListProduct(req)
    }
}
