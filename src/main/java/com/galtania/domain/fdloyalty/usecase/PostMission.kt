/*
 * Use case that claims a mission: it wraps the mission id in a MissionRequest body and hands it,
 * with the tenant id, to the repository's claimMission, returning that flow.
 */
package com.galtania.domain.fdloyalty.usecase

import com.galtania.domain.fdloyalty.LoyaltyRepository
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domain.fdloyalty.request.MissionRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class PostMission(private val repo: LoyaltyRepository) {

    suspend operator fun invoke(
        tenantId: String,
        missionId: String
    ): Flow<PayloadShared<Mission?>> {
        return repo.claimMission(tenantId, MissionRequest(missionId))
    }
}
