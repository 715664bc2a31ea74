/*
 * Implements a cache-first lookup of suggested variants. Each call first asks the local source for
 * variants of the given type that are still valid at the current epoch time, and emits them if any
 * exist. Otherwise it collects the remote flow, caches non-empty results with an expiry stamp, and
 * emits the mapped remote response. Product and treatment suggestions follow the same path and
 * differ only in which remote call they make.
 */
package com.galtania.fdcore.business.repository.suggestion

import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.entity.suggestion.mapToPayloadVariantList
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.application.schema.response.variant.mapToVariantList
import com.galtania.fdcore.application.schema.response.variant.mapToVariantSuggestionEntityList
import com.galtania.fdcore.business.datasource.suggestion.SuggestionLocal
import com.galtania.fdcore.business.datasource.suggestion.SuggestionRemote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import java.util.HashMap

class SuggestionRepositoryImpl(
    private val remote: SuggestionRemote,
    private val local: SuggestionLocal
): SuggestionRepository {

    /**
     * Epoch milliseconds, used both as the lookup time and as the base for new expiry stamps.
     */
    private fun getCurrentDate() = Calendar.getInstance().time.time

    override suspend fun getProductsSuggestion(
        type: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<Variant>>> {
        return flow {
            // Serve cached suggestions while they are still valid, otherwise fetch and cache them
            val localVariants = local.getVariants(type, getCurrentDate())
            if (localVariants.isNotEmpty()) {
                localVariants.mapToPayloadVariantList().run {
                    emit(this)
                }
            } else {
                // Stays an empty default response if the remote flow completes without emitting.
                var dataRemote = PayloadResponse<List<Variant>>()
                // If the remote flow emits several times, each non-empty value is cached, but only
                // the last mapped value is emitted.
                remote.getProductsSuggestion(query).collect { data ->
                    dataRemote = data.mapToVariantList()

                    // Null or empty data is not cached, so the next call goes to the remote again.
                    if (!data.data.isNullOrEmpty()) {
                        local.insertVariants(
                            data.mapToVariantSuggestionEntityList(EXPIRED_TIME + getCurrentDate(), type),
                            type,
                            getCurrentDate()
                        )
                    }
                }
                emit(dataRemote)
            }
        }
    }

    /**
     * Same flow as getProductsSuggestion, but fetches through getTreatmentsSuggestion.
     */
    override suspend fun getTreatmentSuggestion(
        type: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<Variant>>> {
        return flow {
            // Serve cached suggestions while they are still valid, otherwise fetch and cache them
            val localVariants = local.getVariants(type, getCurrentDate())
            if (localVariants.isNotEmpty()) {
                localVariants.mapToPayloadVariantList().run {
                    emit(this)
                }
            } else {
                var dataRemote = PayloadResponse<List<Variant>>()
                remote.getTreatmentsSuggestion(query).collect { data ->
                    dataRemote = data.mapToVariantList()

                    if (!data.data.isNullOrEmpty()) {
                        local.insertVariants(
                            data.mapToVariantSuggestionEntityList(EXPIRED_TIME + getCurrentDate(), type),
                            type,
                            getCurrentDate()
                        )
                    }
                }
                emit(dataRemote)
            }
        }
    }

    /**
     * Chosen once, when the class is initialised: 360 * 60 * 1000 = 21,600,000 ms (6 hours) for
     * release builds, and 2 * 60 * 1000 = 120,000 ms (2 minutes) otherwise.
     */
    companion object {
        // Cache lifetime in milliseconds
        private val EXPIRED_TIME = if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) 360 * 60 * 1000L else 2 * 60 * 1000L
    }
}
