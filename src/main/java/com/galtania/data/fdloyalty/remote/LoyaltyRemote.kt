/*
 * Declares the remote loyalty calls for campaigns, missions and rewards. Each call returns a Flow
 * of PayloadResponse, so callers get results by collecting the flow rather than from the suspend
 * call itself.
 */
package com.galtania.data.fdloyalty.remote

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdloyalty.response.CampaignResponse
import com.galtania.data.fdloyalty.response.MissionResponse
import com.galtania.data.fdloyalty.response.RewardResponse
import com.galtania.domain.fdloyalty.request.MissionRequest
import kotlinx.coroutines.flow.Flow

interface LoyaltyRemote {
    /**
     * The query map is passed unchanged to LoyaltyService.getCampaignList by
     * LoyaltyRemoteDataSource.
     */
    suspend fun getCampaignList(query: HashMap<String, Any>): Flow<PayloadResponse<List<CampaignResponse>>>

    suspend fun getCampaignDetail(
        tenantId: String,
        campaignId: String
    ): Flow<PayloadResponse<CampaignResponse>>

    suspend fun getMissionList(
        tenantId: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<MissionResponse>>>

    /**
     * Takes a domain MissionRequest instead of a query map, unlike the other calls.
     */
    suspend fun claimMission(tenantId: String, request: MissionRequest): Flow<PayloadResponse<MissionResponse>>
    suspend fun getRewardList(
        tenantId: String,
        campaignId: String
    ): Flow<PayloadResponse<List<RewardResponse>>>
}
