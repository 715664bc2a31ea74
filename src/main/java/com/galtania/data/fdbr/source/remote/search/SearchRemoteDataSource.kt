/*
 * Turns each SearchService call into a cold Flow: nothing is sent until a collector starts the
 * flow, and each collection sends the request again. Every method follows one pattern: a 2xx
 * response emits its body once and completes, a 2xx response with no body completes without
 * emitting, and any other status throws. The history methods first wrap their arguments in request
 * objects before calling the service.
 */
package com.galtania.data.fdbr.source.remote.search

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdbr.network.service.SearchService
import com.galtania.data.fdbr.response.search.SearchCampaignResponse
import com.galtania.data.fdbr.response.search.quick.QuickSearchResponse
import com.galtania.data.fdbr.response.search.result.SearchResultResponse
import com.galtania.data.fdbr.response.search.searchdefault.SearchDefaultResponse
import com.galtania.domain.fdbr.request.search.AddHistoryRequest
import com.galtania.domain.fdbr.request.search.DeleteHistoryRequest

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The suspend modifier on each method only builds the flow; the network call itself runs inside
 * the flow block when it is collected.
 */
class SearchRemoteDataSource(private val api: SearchService) : SearchRemote {

    override suspend fun getSearchCampaign(): Flow<PayloadResponse<SearchCampaignResponse>> = flow {
        val response = api.getCampaign()
        if (response.isSuccessful) {
            // A null body is skipped silently, so collectors must handle a flow that ends with no
            // value.
            response.body()?.let { emit(it) }
        } else {
            // The plain Exception carries no status or error body, so the collector only learns
            // that the call failed.
            throw Exception()
        }
    }

    override suspend fun getSearchDefault(): Flow<PayloadResponse<SearchDefaultResponse>> = flow {
        val response = api.getSearchDefault()
        if (response.isSuccessful) {
            response.body()?.let { emit(it) }
        } else {
            throw Exception()
        }
    }

    override suspend fun getQuickSearch(keyword: String): Flow<PayloadResponse<QuickSearchResponse>> = flow {
        val response = api.getQuickSearch(keyword)
        if (response.isSuccessful) {
            response.body()?.let { emit(it) }
        } else {
            throw Exception()
        }
    }

    override suspend fun getSearchResult(query: HashMap<String, String>): Flow<PayloadResponse<SearchResultResponse>> =
        flow {
            val response = api.getSearchResult(query)
            if (response.isSuccessful) {
                response.body()?.let { emit(it) }
            } else {
                throw Exception()
            }
        }

    override suspend fun deleteHistories(histories: List<String>): Flow<PayloadResponse<BaseResponse>> = flow {
        // The whole list goes into one request, so deleting several entries is a single call, and
        // an empty list still sends a request.
        val request = DeleteHistoryRequest(histories)
        val response = api.deleteHistory(request)
        if (response.isSuccessful) {
            response.body()?.let { emit(it) }
        } else {
            throw Exception()
        }
    }

    override suspend fun addHistory(keyword: String): Flow<PayloadResponse<BaseResponse>> = flow {
        val request = AddHistoryRequest(keyword)
        val response = api.addHistory(request)
        if (response.isSuccessful) {
            response.body()?.let { emit(it) }
        } else {
            throw Exception()
        }
    }

    override suspend fun deleteAllHistory(): Flow<PayloadResponse<BaseResponse>> = flow {
        val response = api.deleteAllHistory()
        if (response.isSuccessful) {
            response.body()?.let { emit(it) }
        } else {
            throw Exception()
        }
    }
}
