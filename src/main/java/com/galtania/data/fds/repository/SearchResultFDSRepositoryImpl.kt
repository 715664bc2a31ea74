/*
 * Adapts the search remote source to the domain repository: each method passes the request through
 * unchanged and converts every payload the remote Flow emits into a domain model.
 */
package com.galtania.data.fds.repository

import com.galtania.data.fdbr.response.searchfds.mapPayloadSearchBrandResponse
import com.galtania.data.fdbr.response.searchfds.mapToPayloadSearchResulGeneralResponse
import com.galtania.data.fdbr.source.remote.search.SearchResultFDSRemote
import com.galtania.domain.fdbr.model.searchfds.SearchBrand
import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.fdbr.request.searchfds.SearchResultFDSRequest
import com.galtania.domain.fds.SearchResultFDSRepository
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The remote is the only dependency and no state is kept, so calls do not affect each other.
 */
class SearchResultFDSRepositoryImpl(private val remote: SearchResultFDSRemote) :
    SearchResultFDSRepository {
    override suspend fun getListBrand(req: SearchResultFDSRequest): Flow<PayloadShared<SearchBrand>> =
        remote.getListBrand(req).map {
            it.mapPayloadSearchBrandResponse()
        }

    /**
     * The mapping runs lazily for each emission once the returned Flow is collected, not when this
     * suspend function returns.
     */
    override suspend fun getListProduct(req: SearchResultFDSRequest): Flow<PayloadShared<SearchResultsGeneral>> {
        return remote.getListProduct(req).map {
            it.mapToPayloadSearchResulGeneralResponse()
        }
    }

    /**
     * Uses the same mapper as getListProduct, so both calls yield the same SearchResultsGeneral
     * shape.
     */
    override suspend fun getListProductYmlt(req: SearchResultFDSRequest): Flow<PayloadShared<SearchResultsGeneral>> {
        return remote.getListProductYmlt(req).map {
            it.mapToPayloadSearchResulGeneralResponse()
        }
    }
}
