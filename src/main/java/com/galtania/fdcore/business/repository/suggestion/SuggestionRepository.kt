/*
 * Declares suggestion lookups for products and treatments. Each takes a type String and an
 * Any-valued query map, and returns a Flow of PayloadResponse holding a list of Variant.
 */
package com.galtania.fdcore.business.repository.suggestion

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import kotlinx.coroutines.flow.Flow

interface SuggestionRepository {

    suspend fun getProductsSuggestion(
        type: String,
        query: HashMap<String, Any>,
    ): Flow<PayloadResponse<List<Variant>>>

    /**
     * Has the same parameters and Variant list result as the product call.
     */
    suspend fun getTreatmentSuggestion(
        type: String,
        query: HashMap<String, Any>,
    ): Flow<PayloadResponse<List<Variant>>>
}
