/*
 * Wires the loyalty feature as a remote-only chain. The service proxy is wrapped in a remote
 * source, that source feeds `LoyaltyRepositoryImpl`, and five use cases for campaigns, rewards and
 * missions share the repository. No local source or preference store is created here, and each
 * function returns a fresh object.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdloyalty.LoyaltyRepositoryImpl
import com.galtania.data.fdloyalty.network.LoyaltyService
import com.galtania.data.fdloyalty.remote.LoyaltyRemote
import com.galtania.data.fdloyalty.remote.LoyaltyRemoteDataSource
import com.galtania.domain.fdloyalty.LoyaltyRepository
import com.galtania.domain.fdloyalty.usecase.GetCampaignDetail
import com.galtania.domain.fdloyalty.usecase.GetCampaignList
import com.galtania.domain.fdloyalty.usecase.GetMissions
import com.galtania.domain.fdloyalty.usecase.GetRewardList
import com.galtania.domain.fdloyalty.usecase.PostMission

object LoyaltyModule {

    fun provideLoyaltyRemoteSource(api: LoyaltyService): LoyaltyRemote {
        return LoyaltyRemoteDataSource(api)
    }

    /**
     * Declared to return the implementation class, while the five use-case factories take
     * `LoyaltyRepository`, so it must be provided under the interface type.
     */
    fun provideLoyaltyRepository(remote: LoyaltyRemote): LoyaltyRepositoryImpl {
        return LoyaltyRepositoryImpl(remote)
    }

    fun provideCampaignList(repo: LoyaltyRepository): GetCampaignList {
        return GetCampaignList(repo)
    }

    fun provideCampaignDetail(repo: LoyaltyRepository): GetCampaignDetail {
        return GetCampaignDetail(repo)
    }

    fun provideRewardList(repo: LoyaltyRepository): GetRewardList {
        return GetRewardList(repo)
    }

    fun provideMissionList(repo: LoyaltyRepository): GetMissions {
        return GetMissions(repo)
    }

    fun providePostMission(repo: LoyaltyRepository): PostMission {
        return PostMission(repo)
    }

}
