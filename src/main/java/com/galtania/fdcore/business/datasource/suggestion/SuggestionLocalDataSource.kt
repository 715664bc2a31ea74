/*
 * Implements SuggestionLocal by passing each call unchanged to SuggestionDao, with no caching,
 * mapping or error handling of its own.
 */
package com.galtania.fdcore.business.datasource.suggestion

import com.galtania.fdcore.application.entity.suggestion.VariantSuggestionEntity
import com.galtania.fdcore.business.dao.SuggestionDao

class SuggestionLocalDataSource(
    private val dao: SuggestionDao
): SuggestionLocal {
    /**
     * Delegates to the DAO's insertOrUpdate, so the DAO decides how duplicate variants and the
     * timestamp are stored.
     */
    override suspend fun insertVariants(
        variants: List<VariantSuggestionEntity>,
        type: String,
        currentTimestamp: Long
    ) = dao.insertOrUpdate(variants, type, currentTimestamp)

    override suspend fun deleteVariantsExpired(currentTimestamp: Long) = dao.deleteVariantsExpired(currentTimestamp)

    override suspend fun getVariants(type: String, currentTimestamp: Long) = dao.getVariants(type, currentTimestamp)
}
