/*
 * Declares the remote contract for fetching product and treatment suggestions, each returned as a
 * flow of a payload that wraps a list of variant responses.
 */
package com.galtania.data.fdbr.source.remote.suggestion

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface SuggestionRemote {

    suspend fun getProductsSuggestion(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>>

    suspend fun getTreatmentsSuggestion(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>>
}
