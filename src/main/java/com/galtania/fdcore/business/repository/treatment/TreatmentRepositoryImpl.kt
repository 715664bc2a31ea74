package com.galtania.fdcore.business.repository.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.business.datasource.treatment.TreatmentRemote

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

/**
 * An implementation of [TreatmentRepository].
 *
 * @property remote is an [TreatmentRemote] injected from constructor.
 */
class TreatmentRepositoryImpl(
    private val remote: TreatmentRemote
) : TreatmentRepository {

    /**
     * Get treatment's detail.
     *
     * @param slug is a [String].
     */
    override suspend fun getTreatmentDetail(slug: String): Flow<PayloadResponse<Variant>> =
        TreatmentDetailMappedFlow(remote.getTreatmentDetail(slug))

    /**
     * Get treatment's list.
     *
     * @param query is a [HashMap] with key type of [String] and value of nullable [Any].
     */
    override suspend fun getTreatmentList(query: HashMap<String, Any>): Flow<PayloadResponse<List<Variant>>> =
        TreatmentListMappedFlow(remote.getTreatmentList(query))
}
