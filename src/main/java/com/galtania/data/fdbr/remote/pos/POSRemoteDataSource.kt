/*
 * Implements the POS promotion lookups on top of the HTTP service. Each call returns a cold flow:
 * the request runs only when the flow is collected. A non-success response becomes a thrown
 * network error, and a success emits the parsed body once.
 */
package com.galtania.data.fdbr.remote.pos

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.POSService
import com.galtania.data.fdbr.response.pos.PromotionPOSResponse
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

class POSRemoteDataSource(private val api: POSService) : POSRemote {
    override suspend fun getPromotions(query: HashMap<String, Any>): Flow<PayloadResponse<List<PromotionPOSResponse>>> {
        return flow {
            // Copies the query into a new HashMap<String, Any?>, so the caller's map itself is not
            // passed to the service.
            val response = api.promotions(HashMap<String, Any?>(query))
            if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
            // A successful response with a null body completes the flow without emitting anything.
            response.body()?.let { emit(it) }
        }
    }

    override suspend fun getPromotion(id: String): Flow<PayloadResponse<PromotionPOSResponse>> {
        return flow {
            val response = api.promotion(id)
            if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
            response.body()?.let { emit(it) }
        }
    }

}
