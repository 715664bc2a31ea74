/*
 * Serves filter data from two services: filter types come from the variant service and shades from
 * the shade service, each in its own cold flow. Both methods call their service on collection,
 * throw the error built from the error body on failure, and emit the body on success.
 */
package com.galtania.data.fdbr.source.remote.filter

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.ShadeService
import com.galtania.data.fdbr.network.service.VariantService
import com.galtania.data.fdbr.response.filter.FilterTypeResponse
import com.galtania.data.fdbr.response.filter.ShadeResponse
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FilterRemoteDataSource(private val api: VariantService, private val apiShade: ShadeService) : FilterRemote {
    override suspend fun getFilterTypes(): Flow<PayloadResponse<List<FilterTypeResponse>>> {
        return flow {
            val response = api.getFilterTypes()
            if (response.isSuccessful.not()) {
                throw throwErrorNetwork(response.errorBody())
            } else {
                response.body()?.let {
                    emit(it)
                }
            }
        }
    }

    override suspend fun getShades(categoryId: Int): Flow<PayloadResponse<List<ShadeResponse>>> {
        return flow {
            // The category id is passed to the shade service unchanged.
            val response = apiShade.getShades(categoryId)
            if (response.isSuccessful.not()) {
                throw throwErrorNetwork(response.errorBody())
            } else {
                // As with filter types, a successful response with no body ends the flow without
                // emitting.
                response.body()?.let {
                    emit(it)
                }
            }
        }
    }
}
