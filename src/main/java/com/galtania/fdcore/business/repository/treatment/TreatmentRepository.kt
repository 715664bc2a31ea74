package com.galtania.fdcore.business.repository.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

/**
 * Repository for treatment data.
 */
interface TreatmentRepository {
    /**
     * Get treatment's list.
     *
     * @param query is a [HashMap] with key type of [String] and value of nullable [Any].
     */
    suspend fun getTreatmentList(
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<Variant>>>

    /**
     * Get treatment's detail.
     *
     * @param slug is a [String].
     */
    suspend fun getTreatmentDetail(
        slug: String
    ): Flow<PayloadResponse<Variant>>
}
