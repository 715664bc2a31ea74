/*
 * Retrofit definition of the loyalty endpoints for campaigns, rewards and missions. Each call
 * suspends and returns a Retrofit Response wrapping PayloadResponse, so callers can check the HTTP
 * status before reading the body. Every call except the campaign list sends a Tenant-Id header.
 */
package com.galtania.data.fdloyalty.network

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdloyalty.response.CampaignResponse
import com.galtania.data.fdloyalty.response.MissionResponse
import com.galtania.data.fdloyalty.response.RewardResponse
import com.galtania.domain.fdloyalty.request.MissionRequest

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LoyaltyService {
    @GET(CAMPAIGN_LIST)
    suspend fun getCampaignList(
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<CampaignResponse>>>

    /**
     * The campaignId argument fills the {campaignId} placeholder in the path.
     */
    @GET(CAMPAIGN_DETAIL)
    suspend fun getCampaignDetail(
        @Header("Tenant-Id") tenantId: String,
        @Path(value = "campaignId") campaignId: String
    ): Response<PayloadResponse<CampaignResponse>>

    /**
     * Here campaign_id is sent as a query parameter, unlike the path segment used for campaign
     * detail.
     */
    @GET(REWARD_LIST)
    suspend fun getRewardList(
        @Header("Tenant-Id") tenantId: String,
        @Query("campaign_id") campaignId: String
    ): Response<PayloadResponse<List<RewardResponse>>>

    @GET(MISSION)
    suspend fun getMissionList(
        @Header("Tenant-Id") tenantId: String,
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<MissionResponse>>>

    /**
     * This shares the mission path with the list call: the GET call lists missions using query
     * parameters, and this POST call claims one with a MissionRequest body.
     */
    @POST(MISSION)
    suspend fun claimMission(
        @Header("Tenant-Id") tenantId: String,
        @Body request: MissionRequest
    ): Response<PayloadResponse<MissionResponse>>

    /**
     * These paths have no leading slash, so Retrofit resolves them against the base URL the
     * service is built with.
     */
    companion object {
        private const val CAMPAIGN_LIST = "fdn-client-mission/v1/campaign"
        private const val CAMPAIGN_DETAIL = "fdn-client-mission/v1/campaign/{campaignId}"
        private const val REWARD_LIST = "fdn-client-mission/v1/reward"
        private const val MISSION = "fdn-client-mission/v1/mission"
    }
}
