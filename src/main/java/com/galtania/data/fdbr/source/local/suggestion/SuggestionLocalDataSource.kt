/*
 * Implements the suggestion store by passing every call straight to the DAO, with the type and
 * timestamp forwarded exactly as given.
 */
package com.galtania.data.fdbr.source.local.suggestion

import com.galtania.data.fdbr.local.dao.SuggestionDao
import com.galtania.domain.fdbr.model.suggestion.VariantSuggestionEntity

class SuggestionLocalDataSource(private val dao: SuggestionDao) : SuggestionLocal {

    override suspend fun insertVariants(variants: List<VariantSuggestionEntity>, type: String, currentTimestamp: Long) {
        dao.insertOrUpdate(variants, type, currentTimestamp)
    }

    override suspend fun deleteVariantsExpired(currentTimestamp: Long) {
        dao.deleteVariantsExpired(currentTimestamp)
    }

    override suspend fun getVariants(type: String, currentTimestamp: Long): List<VariantSuggestionEntity> {
        // A null result from the DAO becomes an empty list, so callers never get null back.
        return dao.getVariants(type, currentTimestamp).orEmpty()
    }
}
