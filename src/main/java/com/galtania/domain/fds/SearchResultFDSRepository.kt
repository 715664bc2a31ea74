/*
 * Contract for a source that takes a SearchResultFDSRequest and emits results as a flow of
 * PayloadShared wrappers. Two product listings share one result type, and brands come from a
 * separate call.
 */
package com.galtania.domain.fds

import com.galtania.domain.fdbr.model.searchfds.SearchBrand
import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.fdbr.request.searchfds.SearchResultFDSRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface SearchResultFDSRepository {
    suspend fun getListProduct(req: SearchResultFDSRequest): Flow<PayloadShared<SearchResultsGeneral>>

    suspend fun getListProductYmlt(req: SearchResultFDSRequest): Flow<PayloadShared<SearchResultsGeneral>>

    suspend fun getListBrand(req: SearchResultFDSRequest): Flow<PayloadShared<SearchBrand>>
}
