/*
 * Turns each EditorialService call into a cold flow. The request runs only when the flow is
 * collected, and a 200 body is emitted unchanged. Every other code, including successful ones such
 * as 204, is thrown as the throwable that throwErrorNetwork builds from the error body. All four
 * methods follow the same shape, so a change to status handling has to be repeated in each of
 * them.
 */
package com.galtania.data.fdeditorial.remote.editorial

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdeditorial.network.EditorialService
import com.galtania.data.fdeditorial.response.BeautyMenuResponse
import com.galtania.data.fdeditorial.response.campaign.EditorialCampaignResponse
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditorialRemoteDataSource(
    private val api: EditorialService
) : EditorialRemote {

    /**
     * The flow emits at most once. A collector calling first() fails with NoSuchElementException
     * when a 200 arrives with a null body, because nothing is emitted.
     */
    override suspend fun getEditorialCampaign(): Flow<PayloadResponse<EditorialCampaignResponse>> =
        flow {
            val response = api.getCampaign()
            if (response.isSuccessful) {
                when (response.code()) {
                    200 -> {
                        response.body()?.let {
                            emit(it)
                        }
                    }
                    else -> {
                        // Reached for 2xx codes other than 200. Retrofit's errorBody() is null for
                        // a successful response, so throwErrorNetwork receives null here.
                        throw throwErrorNetwork(response.errorBody())
                    }
                }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }

    /**
     * getMenu, getBeautyMenu and getBeautyFiles share the BeautyMenuResponse list type and differ
     * only in which service endpoint they call.
     */
    override suspend fun getMenu(): Flow<PayloadResponse<List<BeautyMenuResponse>>> = flow {
        val response = api.getMenu()
        if (response.isSuccessful) {
            when (response.code()) {
                200 -> {
                    response.body()?.let {
                        emit(it)
                    }
                }
                else -> {
                    throw throwErrorNetwork(response.errorBody())
                }
            }
        } else {
            // Non-2xx responses land here, and Retrofit exposes their body only through
            // errorBody().
            throw throwErrorNetwork(response.errorBody())
        }
    }

    override suspend fun getBeautyMenu(): Flow<PayloadResponse<List<BeautyMenuResponse>>> = flow {
        val response = api.getBeautyMenu()
        if (response.isSuccessful) {
            when (response.code()) {
                200 -> {
                    response.body()?.let {
                        emit(it)
                    }
                }
                else -> {
                    throw throwErrorNetwork(response.errorBody())
                }
            }
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }

    /**
     * Exceptions thrown inside flow reach whoever collects it, not the caller of this suspend
     * function, which only builds the flow.
     */
    override suspend fun getBeautyFiles(): Flow<PayloadResponse<List<BeautyMenuResponse>>> = flow {
        val response = api.getBeautyFiles()
        if (response.isSuccessful) {
            when (response.code()) {
                200 -> {
                    response.body()?.let {
                        emit(it)
                    }
                }
                else -> {
                    throw throwErrorNetwork(response.errorBody())
                }
            }
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }
}
