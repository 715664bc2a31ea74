/*
 * Wraps each brand service call in a cold flow, so the request runs only when the flow is
 * collected. On a success status the response body is emitted once. On an error status an
 * exception is thrown. All three methods apply this same check.
 */
package com.galtania.fdcore.business.datasource.brand

import com.galtania.commons.ext.throwErrorNetwork
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.brand.BrandV2Response
import com.galtania.fdcore.application.schema.response.brand.TopBrandResponse
import com.galtania.fdcore.business.api.BrandV2Service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BrandRemoteDataSource(private val api: BrandV2Service): BrandRemote {
    override suspend fun getTopBrandList(): Flow<PayloadResponse<List<TopBrandResponse>>> = flow{
        api.getTopBrandList().let {
            // On a failed status, throwErrorNetwork builds an exception from the error body, and
            // throwing it ends the flow with that error for the collector.
            if (it.isSuccessful){
                // A successful response with a null body emits nothing, so the flow completes
                // empty.
                it.body()?.let { payloadResponse -> emit(payloadResponse) }
            }else throw throwErrorNetwork(it.errorBody())
        }
    }

    override suspend fun getBrandList(
        type: String,
        alphabet: String,
        name: String?,
    ): Flow<PayloadResponse<List<BrandV2Response>>> = flow {
        api.getBrandList(type, alphabet, name).let {
            if (it.isSuccessful){
                it.body()?.let { payloadResponse -> emit(payloadResponse) }
            }else throw throwErrorNetwork(it.errorBody())
        }

    }

    override suspend fun getBrand(
        slug: String,
        type: String,
    ): Flow<PayloadResponse<BrandV2Response>> = flow {
        api.getBrandDetail(slug, type).let {
            if (it.isSuccessful){
                it.body()?.let { payloadResponse -> emit(payloadResponse) }
            }else throw throwErrorNetwork(it.errorBody())
        }
    }
}
