/*
 * Implements LoyaltyRemote by wrapping each LoyaltyService call in a cold flow, so a request is
 * made only when the flow is collected. Every method takes the same path: call the service, emit
 * the body when the status is successful, and otherwise throw the result of throwErrorNetwork on
 * the error body. The only state is the injected service.
 */
package com.galtania.data.fdloyalty.remote

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdloyalty.network.LoyaltyService
import com.galtania.data.fdloyalty.response.CampaignResponse
import com.galtania.data.fdloyalty.response.MissionResponse
import com.galtania.data.fdloyalty.response.RewardResponse
import com.galtania.domain.fdloyalty.request.MissionRequest
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoyaltyRemoteDataSource(private val api: LoyaltyService) : LoyaltyRemote {

    override suspend fun getCampaignList(query: HashMap<String, Any>): Flow<PayloadResponse<List<CampaignResponse>>> =
        flow {
            // This runs on each collection, so collecting the returned flow twice sends two
            // requests.
            val response = api.getCampaignList(query)
            if (response.isSuccessful) {
                // A successful response with a null body ends the flow without emitting, so
                // collectors see completion with no value instead of an error.
                emit(response.body() ?: return@flow)
            } else {
                // A non-2xx status reaches the collector as an exception, not as an emitted value.
                throw throwErrorNetwork(response.errorBody())
            }
        }

    override suspend fun getCampaignDetail(
        tenantId: String,
        campaignId: String
    ): Flow<PayloadResponse<CampaignResponse>> = flow {
        val response = api.getCampaignDetail(tenantId, campaignId)
        if (response.isSuccessful) {
            emit(response.body() ?: return@flow)
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }

    override suspend fun getMissionList(
        tenantId: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<MissionResponse>>> = flow {
        val response = api.getMissionList(tenantId, query)
        if (response.isSuccessful) {
            emit(response.body() ?: return@flow)
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }

    /**
     * Claims use the same handling, so a claim that succeeds with an empty body emits nothing.
     */
    override suspend fun claimMission(tenantId: String, request: MissionRequest): Flow<PayloadResponse<MissionResponse>> = flow{
        val response = api.claimMission(tenantId, request)
        if (response.isSuccessful) {
            emit(response.body() ?: return@flow)
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }

    override suspend fun getRewardList(
        tenantId: String,
        campaignId: String
    ): Flow<PayloadResponse<List<RewardResponse>>> = flow {
        val response = api.getRewardList(tenantId, campaignId)
        if (response.isSuccessful) {
            emit(response.body() ?: return@flow)
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }
}
