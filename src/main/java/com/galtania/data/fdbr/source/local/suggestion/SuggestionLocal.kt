/*
 * Declares the local store for variant suggestions: insert them under a type with a timestamp,
 * delete expired ones, and read them by type.
 */
package com.galtania.data.fdbr.source.local.suggestion

import com.galtania.domain.fdbr.model.suggestion.VariantSuggestionEntity

interface SuggestionLocal {
    suspend fun insertVariants(variants: List<VariantSuggestionEntity>, type: String, currentTimestamp: Long)
    suspend fun deleteVariantsExpired(currentTimestamp: Long)
    suspend fun getVariants(type: String, currentTimestamp: Long): List<VariantSuggestionEntity>
}
