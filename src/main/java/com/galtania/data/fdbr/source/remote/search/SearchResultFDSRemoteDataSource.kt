/*
 * Wraps three search calls on the service in cold flows. Each one turns the request into a query
 * map, fails on an unsuccessful response and otherwise emits the parsed body once. The network
 * call runs only when a collector starts the flow, so calling these suspend functions by
 * themselves sends nothing.
 */
package com.galtania.data.fdbr.source.remote.search

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.SearchFDSService
import com.galtania.data.fdbr.response.searchfds.SearchBrandResponse
import com.galtania.data.fdbr.response.searchfds.SearchResultsGeneralResponse
import com.galtania.domain.fdbr.request.searchfds.SearchResultFDSRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchResultFDSRemoteDataSource(private val api: SearchFDSService) :
    SearchResultFDSRemote {
    override suspend fun getListBrand(req: SearchResultFDSRequest): Flow<PayloadResponse<SearchBrandResponse>> = flow {
        val response = api.getListBrand(req.createQueryMap())
        // The thrown Exception carries no message or error body, so collectors learn only that the
        // call failed.
        if (!response.isSuccessful) {
            throw Exception()
        }
        // A null body ends the flow with no value and no error.
        response.body()?.let { emit(it) }
    }


    override suspend fun getListProduct(req: SearchResultFDSRequest): Flow<PayloadResponse<SearchResultsGeneralResponse>> = flow {
            val response = api.getListProduct(req.createQueryMap())
            if (!response.isSuccessful) {
                throw Exception()
            }
            response.body()?.let { emit(it) }
    }

    override suspend fun getListProductYmlt(req: SearchResultFDSRequest): Flow<PayloadResponse<SearchResultsGeneralResponse>> = flow {
        val response = api.getListProductYmlt(req.createQueryMap())
        if (!response.isSuccessful) {
            throw Exception()
        }
        response.body()?.let { emit(it) }
    }
}
