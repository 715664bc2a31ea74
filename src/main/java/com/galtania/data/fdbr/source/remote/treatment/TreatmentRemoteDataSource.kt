/*
 * Implements the treatment contract on top of VariantService. Each method returns a cold flow that
 * sends its request only when collected, emits the parsed body once, and throws on an unsuccessful
 * HTTP status.
 */
package com.galtania.data.fdbr.source.remote.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.VariantService
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.domain.utils.throwErrorNetwork
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TreatmentRemoteDataSource(
    private val api: VariantService
) : TreatmentRemote {

    override suspend fun getTreatmentDetail(slug: String): Flow<PayloadResponse<VariantResponse>> {
        // Because the call sits inside the flow builder, collecting the same flow twice sends the
        // request twice.
        return flow {
            val response = api.getTreatmentDetail(slug)

            if (response.isSuccessful) {
                // A null body on success yields an empty flow rather than an error, so callers
                // must handle completion with no value.
                response.body()?.let {
                    emit(it)
                }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    override suspend fun getTreatmentList(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>> {
        return flow {
            val response = api.getTreatmentList(query)

            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    override suspend fun getEditorTreatments(query: HashMap<String, String>): Flow<PayloadResponse<List<VariantResponse>>> {
        return flow {
            val response = api.getEditorTreatments(query)

            if (response.isSuccessful) {
                response.body()?.let {
                    emit(it)
                }
            } else {
                // As in the other methods, a failed status sends the error body to
                // throwErrorNetwork and throws its result to the collector.
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }
}
