/*
 * Wraps each search endpoint of the API service in a cold Flow that makes one call when collected,
 * emits the parsed body once on an HTTP success and throws on any other status. The history
 * requests are built here from plain arguments, and the campaign lookup adds a fixed channel entry
 * to its query. No state is shared between the methods, and none needs another to run first.
 */
package com.galtania.data.fdbr.source.remote.search

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdbr.network.service.SearchFDSService
import com.galtania.data.fdbr.response.search.SearchCampaignResponse
import com.galtania.data.fdbr.response.search.quick.QuickSearchResponse
import com.galtania.data.fdbr.response.search.result.SearchResultResponse
import com.galtania.data.fdbr.response.search.searchdefault.SearchDefaultResponse
import com.galtania.domain.fdbr.request.search.AddHistoryRequest
import com.galtania.domain.fdbr.request.search.DeleteHistoryRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every override follows the same emit-or-throw pattern, so callers handle failures with catch on
 * the returned flow.
 */
class SearchFDSRemoteDataSource(private val api: SearchFDSService) : SearchRemote {

    override suspend fun getSearchCampaign(): Flow<PayloadResponse<SearchCampaignResponse>> = flow {
        val data = HashMap<String, String>()
        // The channel value is a fixed literal and is the only entry in the query map sent to
        // getCampaign.
        data["channel"] = "bssek4w4n"
        val response = api.getCampaign(data)
        if (response.isSuccessful) {
            // A successful response with a null body emits nothing, so the flow completes empty
            // instead of failing.
            response.body()?.let {
                emit(it)
            }
        } else {
            // The thrown Exception carries no message, and the HTTP status code is not passed on
            // to the collector.
            throw Exception()
        }
    }

    override suspend fun getSearchDefault(): Flow<PayloadResponse<SearchDefaultResponse>> = flow {
        val response = api.getSearchDefault()
        if (response.isSuccessful) {
            response.body()?.let {
                emit(it)
            }
        } else {
            throw Exception()
        }
    }

    override suspend fun getQuickSearch(keyword: String): Flow<PayloadResponse<QuickSearchResponse>> =
        flow {
            // The keyword is passed through unchanged, so an empty keyword is still sent.
            val response = api.getQuickSearch(keyword)
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {
                throw Exception()
            }
        }

    override suspend fun getSearchResult(query: HashMap<String, String>): Flow<PayloadResponse<SearchResultResponse>> =
        flow {
            // The caller's map is forwarded as given as the request's query parameters.
            val response = api.getSearchResult(query)
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {
                throw Exception()
            }
        }

    override suspend fun deleteHistories(histories: List<String>): Flow<PayloadResponse<BaseResponse>> =
        flow {
            // The list is wrapped as it is, so duplicates or an empty list reach the server
            // unchanged.
            val data = DeleteHistoryRequest(histories)
            val response = api.deleteHistory(data)
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {
                throw Exception()
            }
        }

    override suspend fun addHistory(keyword: String): Flow<PayloadResponse<BaseResponse>> =
        flow {
            val data = AddHistoryRequest(keyword)
            val response = api.addHistory(data)
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {
                throw Exception()
            }
        }

    override suspend fun deleteAllHistory(): Flow<PayloadResponse<BaseResponse>> =
        flow {
            val response = api.deleteAllHistory()
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {
                throw Exception()
            }
        }

}
