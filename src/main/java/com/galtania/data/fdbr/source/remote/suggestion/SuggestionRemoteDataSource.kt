/*
 * Implements the suggestion contract by wrapping each service call in a cold flow, so the request
 * runs only when the flow is collected. An unsuccessful HTTP status is turned into a thrown error.
 */
package com.galtania.data.fdbr.source.remote.suggestion

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.SuggestionService
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.domain.utils.throwErrorNetwork
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SuggestionRemoteDataSource(
    private val api: SuggestionService
) : SuggestionRemote {

    override suspend fun getProductsSuggestion(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>> {
        return flow {
            val response = api.getSuggestionProducts(query)

            if (response.isSuccessful) {
                // A successful response with a null body completes the flow without emitting
                // anything.
                response.body()?.let {
                    emit(it)
                }
            } else {
                // A non-2xx response passes its error body to throwErrorNetwork and throws the
                // value it returns, so collectors see the failure as an exception.
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    override suspend fun getTreatmentsSuggestion(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>> {
        return flow {
            val response = api.getSuggestionTreatments(query)

            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }
}
