/*
 * Implements SuggestionRemote with one cold flow per suggestion kind, each calling
 * SuggestionService only when collected and handling success and failure the same way.
 */
package com.galtania.fdcore.business.datasource.suggestion

import com.galtania.commons.ext.throwErrorNetwork
import com.galtania.fdcore.business.api.SuggestionService
import kotlinx.coroutines.flow.flow

class SuggestionRemoteDataSource(
    private val api: SuggestionService
) : SuggestionRemote {

    override suspend fun getProductsSuggestion(query: HashMap<String, Any>) = flow {
        val response = api.getSuggestionProducts(query)
        if (response.isSuccessful) {
            // A successful response with a null body emits nothing, leaving the collector with an
            // empty flow.
            response.body()?.let {
                emit(it)
            }
        } else {
            // A non-2xx response ends the flow with the exception built from the error body, which
            // the collector has to catch.
            throw throwErrorNetwork(response.errorBody())
        }
    }

    override suspend fun getTreatmentsSuggestion(query: HashMap<String, Any>) = flow {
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
