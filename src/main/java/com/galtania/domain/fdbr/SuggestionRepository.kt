/*
 * Declares suggestion lookups for treatments and products. Both take a type string and a query map
 * and return Variant lists.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface SuggestionRepository {
    suspend fun getTreatmentSuggestion(type: String, query: HashMap<String, Any>): Flow<PayloadShared<List<Variant>>>
    suspend fun getProductsSuggestion(type: String, query: HashMap<String, Any>): Flow<PayloadShared<List<Variant>>>
}
