/*
 * Use case that forwards a query map, of the shape CampaignListRequest.createQuery builds, to the
 * repository and returns its campaign list flow; it takes no tenant id.
 */
package com.galtania.domain.fdloyalty.usecase

import com.galtania.domain.fdloyalty.LoyaltyRepository
import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetCampaignList(private val repo: LoyaltyRepository) {

    suspend operator fun invoke(
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<Campaign>?>> {
        return repo.getCampaignList(query)
    }
}
