/*
 * Use case that fetches a tenant's missions by handing the tenant id and a query map, like the one
 * MissionListRequest.createQuery builds, to the repository unchanged.
 */
package com.galtania.domain.fdloyalty.usecase

import com.galtania.domain.fdloyalty.LoyaltyRepository
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetMissions(private val repo: LoyaltyRepository) {

    suspend operator fun invoke(
        tenantId: String,
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<Mission>?>> {
        return repo.getMissionList(tenantId, query)
    }
}
