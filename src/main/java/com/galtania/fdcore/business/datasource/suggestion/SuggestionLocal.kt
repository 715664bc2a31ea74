/*
 * Declares local storage for variant suggestions grouped by a type string, where inserts, reads
 * and expired-row deletion all take the caller's current timestamp.
 */
package com.galtania.fdcore.business.datasource.suggestion

import com.galtania.fdcore.application.entity.suggestion.VariantSuggestionEntity

interface SuggestionLocal {
    suspend fun insertVariants(variants: List<VariantSuggestionEntity>, type: String, currentTimestamp: Long)
    suspend fun deleteVariantsExpired(currentTimestamp: Long)
    suspend fun getVariants(type: String, currentTimestamp: Long): List<VariantSuggestionEntity>
}
