/*
 * Use case that asks the repository for the rewards of one campaign under a tenant and returns
 * that flow as it is, adding no logic.
 */
package com.galtania.domain.fdloyalty.usecase

import com.galtania.domain.fdloyalty.LoyaltyRepository
import com.galtania.domain.fdloyalty.model.Reward
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetRewardList(private val repo: LoyaltyRepository) {

    suspend operator fun invoke(
        tenantId: String,
        campaignId: String
    ): Flow<PayloadShared<List<Reward>?>> {
        return repo.getRewardList(tenantId, campaignId)
    }
}
