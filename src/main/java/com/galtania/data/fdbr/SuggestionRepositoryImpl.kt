/*
 * Serves product and treatment suggestions from a local cache keyed by type, falling back to a
 * remote call when the cache returns nothing. Non-empty remote results are cached with an expiry
 * timestamp, and each flow emits exactly one payload.
 */
package com.galtania.data.fdbr

import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.variant.mapToVariantList
import com.galtania.data.fdbr.response.variant.mapToVariantSuggestionEntityList
import com.galtania.data.fdbr.source.local.suggestion.SuggestionLocal
import com.galtania.data.fdbr.source.remote.suggestion.SuggestionRemote
import com.galtania.domain.fdbr.SuggestionRepository
import com.galtania.domain.fdbr.model.suggestion.mapToPayloadVariantList
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Calendar

class SuggestionRepositoryImpl constructor(
    private val remote: SuggestionRemote,
    private val local: SuggestionLocal
) : SuggestionRepository {


    private fun getCurrentDate(): Long {
        // Current wall-clock time in epoch milliseconds, used both for cache lookups and expiry
        // stamps.
        return Calendar.getInstance().time.time
    }

    companion object {
        // Lifetime of cached suggestions: 6 hours on release builds, 2 minutes otherwise
        private val EXPIRED_TIME = if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) 1000 * 60 * 60 * 6L else 1000 * 60 * 2L
    }

    override suspend fun getProductsSuggestion(type: String, query: HashMap<String, Any>): Flow<PayloadShared<List<Variant>>> = flow {
        // The current time is passed so the local source can judge entries against their stored
        // expiry.
        val suggestionFromLocal = local.getVariants(type,getCurrentDate())
        if (suggestionFromLocal.isNotEmpty()) {
            emit(suggestionFromLocal.mapToPayloadVariantList())
            // Returning here skips the remote call entirely on a cache hit.
            return@flow
        }
        // Stays an empty payload if the remote flow completes without emitting.
        var dataRemote = PayloadShared<List<Variant>>()
        remote.getProductsSuggestion(query).collect {
            // If the remote flow emits several times, only the last mapped value is emitted.
            dataRemote = it.mapToVariantList()
            if (!it.data.isNullOrEmpty()) {
                // Expiry is now plus EXPIRED_TIME, e.g. on release builds now + 21,600,000 ms.
                local.insertVariants(it.mapToVariantSuggestionEntityList(EXPIRED_TIME+ getCurrentDate(),type),type,getCurrentDate())
            }
        }
        emit(dataRemote)
    }

    /**
     * Same cache-then-remote logic as products, but calls the treatments endpoint; both share the
     * cache, separated only by type.
     */
    override suspend fun getTreatmentSuggestion(type: String, query: HashMap<String, Any>): Flow<PayloadShared<List<Variant>>> = flow {
        val suggestionFromLocal = local.getVariants(type,getCurrentDate())
        if (suggestionFromLocal.isNotEmpty()) {
            emit(suggestionFromLocal.mapToPayloadVariantList())
            return@flow
        }
        var dataRemote = PayloadShared<List<Variant>>()
        remote.getTreatmentsSuggestion(query).collect {
            dataRemote = it.mapToVariantList()
            if (!it.data.isNullOrEmpty()) {
                local.insertVariants(it.mapToVariantSuggestionEntityList(EXPIRED_TIME+ getCurrentDate(),type),type,getCurrentDate())
            }
        }
        emit(dataRemote)
    }
}
