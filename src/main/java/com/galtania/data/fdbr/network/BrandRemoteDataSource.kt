/*
 * Implements BrandRemote on top of BrandV2Service. Each method wraps one suspend Retrofit call in
 * a cold flow, so a new request runs each time the flow is collected. A non-2xx response is thrown
 * to the collector, and a successful body is emitted once.
 */
package com.galtania.data.fdbr.network

import com.galtania.data.fdbr.network.service.BrandV2Service
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.flow

class BrandRemoteDataSource(private val api: BrandV2Service) : BrandRemote {

    override suspend fun getTopBrandList() = flow {
        val response = api.getTopBrandList()

        if (!response.isSuccessful) {
            throw throwErrorNetwork(response.errorBody())
        }

        // A successful response with no body emits nothing, so the flow completes without a value.
        response.body()?.let {
            emit(it)
        }
    }

    override suspend fun getBrandList(
        type: String,
        alphabet: String,
        name: String?
    ) = flow {
        // name is passed through unchanged, and Retrofit leaves a null query out of the URL.
        val response = api.getBrandList(type, alphabet, name)

        if (!response.isSuccessful) {
            throw throwErrorNetwork(response.errorBody())
        }

        response.body()?.let {
            emit(it)
        }
    }

    override suspend fun getBrand(slug: String, type: String) = flow {
        val response = api.getBrandDetail(slug, type)

        if (!response.isSuccessful) {
            throw throwErrorNetwork(response.errorBody())
        }

        response.body()?.let {
            emit(it)
        }
    }
}
