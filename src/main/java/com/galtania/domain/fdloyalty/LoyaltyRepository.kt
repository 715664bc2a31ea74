/*
 * Declares the contract for loading loyalty campaigns, their missions and rewards, and for
 * claiming a mission. Each call suspends and returns a Flow of PayloadShared that wraps a nullable
 * result. Only the campaign list is not scoped by a tenant id.
 */
package com.galtania.domain.fdloyalty

import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domain.fdloyalty.model.Reward
import com.galtania.domain.fdloyalty.request.MissionRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface LoyaltyRepository {
    suspend fun getCampaignList(query: HashMap<String, Any>):
            Flow<PayloadShared<List<Campaign>?>>

    suspend fun getCampaignDetail(
        tenantId: String,
        campaignId: String
    ): Flow<PayloadShared<Campaign?>>

    /**
     * The query map is mutable and untyped, so callers decide which filter keys and value types
     * are sent.
     */
    suspend fun getMissionList(
        tenantId: String, query: HashMap<String, Any>
    ): Flow<PayloadShared<List<Mission>?>>

    suspend fun claimMission(
        tenantId: String, request: MissionRequest
    ): Flow<PayloadShared<Mission?>>

    suspend fun getRewardList(
        tenantId: String, campaignId: String
    ): Flow<PayloadShared<List<Reward>?>>
}
