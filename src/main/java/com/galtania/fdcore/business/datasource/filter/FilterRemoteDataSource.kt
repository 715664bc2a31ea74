/*
 * Implements the filter remote calls by wrapping each service request in a cold flow, so no
 * request is sent until a collector starts it. Both methods follow one pattern: emit the body once
 * on success, emit nothing when the body is null, and fail the flow on an error response.
 */
package com.galtania.fdcore.business.datasource.filter

import com.galtania.commons.ext.throwErrorNetwork
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Shade
import com.galtania.fdcore.application.schema.response.filter.FilterTypeResponse
import com.galtania.fdcore.business.api.ShadeService
import com.galtania.fdcore.business.api.VariantService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FilterRemoteDataSource(
    private val api: VariantService,
    private val apiShade: ShadeService,
) : FilterRemote {
    override suspend fun getFilterTypes(): Flow<PayloadResponse<List<FilterTypeResponse>>> {
        // An error response ends this flow with the exception from throwErrorNetwork, so
        // collectors must catch it to handle failures.
        return flow {
            val response = api.getFilterTypes()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    emit(body)
                }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }

    override suspend fun getShades(categoryId: Int): Flow<PayloadResponse<List<Shade>>> {
        return flow {
            val response = apiShade.getShades(categoryId)
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response with a null body completes the flow without emitting
                // anything.
                if (body != null) {
                    emit(body)
                }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }
    }
}
