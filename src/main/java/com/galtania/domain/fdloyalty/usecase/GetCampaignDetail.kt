/*
 * Use case that passes a tenant id and a campaign id straight to the loyalty repository and
 * returns its flow of campaign detail payloads unchanged.
 */
package com.galtania.domain.fdloyalty.usecase

import com.galtania.domain.fdloyalty.LoyaltyRepository
import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetCampaignDetail(
    private val repo: LoyaltyRepository
) {

    suspend operator fun invoke(tenantId: String, campaignId: String): Flow<PayloadShared<Campaign?>> {
        return repo.getCampaignDetail(tenantId, campaignId)
    }
}
