/*
 * Adapts the remote loyalty source to the domain repository interface. Each method passes its
 * arguments unchanged to the matching remote call, then maps every emitted payload into domain
 * campaigns, missions or rewards. The injected remote is the only state, and calls need no
 * particular order.
 */
package com.galtania.data.fdloyalty

import com.galtania.data.fdloyalty.remote.LoyaltyRemote
import com.galtania.data.fdloyalty.response.mapToCampaign
import com.galtania.data.fdloyalty.response.mapToCampaigns
import com.galtania.data.fdloyalty.response.mapToMission
import com.galtania.data.fdloyalty.response.mapToMissions
import com.galtania.data.fdloyalty.response.mapToRewards
import com.galtania.domain.fdloyalty.LoyaltyRepository
import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domain.fdloyalty.model.Reward
import com.galtania.domain.fdloyalty.request.MissionRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Nothing is cached here, so every call goes back to the remote.
 */
class LoyaltyRepositoryImpl(private val remote: LoyaltyRemote): LoyaltyRepository {

    override suspend fun getCampaignList(query: HashMap<String, Any>): Flow<PayloadShared<List<Campaign>>> {
        // Flow.map is lazy: mapToCampaigns runs once per emitted payload, only when the caller
        // collects, not when this function returns.
        return remote.getCampaignList(query).map { it.mapToCampaigns() }
    }

    override suspend fun getCampaignDetail(tenantId: String, campaignId: String): Flow<PayloadShared<Campaign>> {
        return remote.getCampaignDetail(tenantId, campaignId).map { it.mapToCampaign() }
    }

    override suspend fun getMissionList(tenantId: String, query: HashMap<String, Any>): Flow<PayloadShared<List<Mission>>> {
        // The query map is neither checked nor extended here, so an empty map reaches the remote
        // as it is.
        return remote.getMissionList(tenantId, query).map { it.mapToMissions() }
    }

    override suspend fun claimMission(tenantId: String, request: MissionRequest): Flow<PayloadShared<Mission>> {
        return remote.claimMission(tenantId, request).map { it.mapToMission() }
    }

    override suspend fun getRewardList(tenantId: String, campaignId: String): Flow<PayloadShared<List<Reward>>> {
        return remote.getRewardList(tenantId, campaignId).map { it.mapToRewards() }
    }

}
