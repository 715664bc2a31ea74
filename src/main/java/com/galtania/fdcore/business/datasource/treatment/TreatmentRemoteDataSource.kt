/*
 * Implements the treatment contract over VariantService: each method builds a cold flow that makes
 * its call only when collected, emits the parsed payload once on success and throws on an error
 * status.
 */
package com.galtania.fdcore.business.datasource.treatment

import com.galtania.commons.ext.throwErrorNetwork
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import com.galtania.fdcore.business.api.VariantService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TreatmentRemoteDataSource(
    private val api: VariantService
) : TreatmentRemote {
    override suspend fun getTreatmentList(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>> =
        flow {
            val response = api.getTreatmentList(query)
            if (response.isSuccessful) {
                // A successful response with a null body emits nothing, so the flow completes
                // empty.
                response.body()?.let {
                    emit(it)
                }
            } else {
                // The error body is turned into a throwable and thrown, ending the flow with that
                // error.
                throw throwErrorNetwork(response.errorBody())
            }
        }

    override suspend fun getTreatmentDetail(slug: String): Flow<PayloadResponse<VariantResponse>> =
        flow {
            val response = api.getTreatmentDetail(slug)
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
}
