/*
 * Point-of-sale promotion lookups as suspend calls returning Response: a list filtered by a query
 * map, and a single promotion fetched by id.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.pos.PromotionPOSResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface POSService {
    companion object {
        private const val PROMOTIONS = "/app/v1/pos/promotions"
        private const val PROMOTION = "/app/v1/pos/promotions/{id}"
    }

    /**
     * Values are sent through toString(). Retrofit rejects a null value in a query map, so null
     * entries must be removed before the call.
     */
    @GET(PROMOTIONS)
    suspend fun promotions(
        @QueryMap
        query: HashMap<String, Any?>
    ): Response<PayloadResponse<List<PromotionPOSResponse>>>

    /**
     * The String id is URL-encoded into the {id} segment.
     */
    @GET(PROMOTION)
    suspend fun promotion(
        @Path("id")
        id: String
    ): Response<PayloadResponse<PromotionPOSResponse>>
}
