/*
 * Declares the remote source of product and treatment suggestions, each taking a map of query
 * parameters and returning a Flow of PayloadResponse wrapping a list of VariantResponse.
 */
package com.galtania.fdcore.business.datasource.suggestion

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import kotlinx.coroutines.flow.Flow

interface SuggestionRemote {
    suspend fun getProductsSuggestion(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>>
    suspend fun getTreatmentsSuggestion(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>>
}
