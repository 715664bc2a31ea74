/*
 * Remote contract for treatments: a list fetched with a free-form query map and a single detail
 * fetched by slug, both as Flows.
 */
package com.galtania.fdcore.business.datasource.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import kotlinx.coroutines.flow.Flow

interface TreatmentRemote {
    suspend fun getTreatmentList(
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<VariantResponse>>>

    suspend fun getTreatmentDetail(
        slug: String
    ): Flow<PayloadResponse<VariantResponse>>
}
