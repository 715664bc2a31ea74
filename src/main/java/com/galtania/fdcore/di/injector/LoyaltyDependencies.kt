/*
 * Supplies the loyalty use cases for campaigns, rewards and missions. One service built on the V2
 * base URL becomes a remote source and then a single repository, and every use case here receives
 * that same repository; nothing is created until a use case is first read.
 */
package com.galtania.fdcore.di.injector

import com.galtania.data.fdloyalty.network.LoyaltyService
import com.galtania.data.fdloyalty.network.manager.LoyaltyNetworkManager
import com.galtania.data.fdloyalty.remote.LoyaltyRemote
import com.galtania.domain.fdloyalty.LoyaltyRepository
import com.galtania.domain.fdloyalty.usecase.GetCampaignDetail
import com.galtania.domain.fdloyalty.usecase.GetCampaignList
import com.galtania.domain.fdloyalty.usecase.GetMissions
import com.galtania.domain.fdloyalty.usecase.GetRewardList
import com.galtania.domain.fdloyalty.usecase.PostMission
import com.galtania.fdcore.di.LoyaltyModule

object LoyaltyDependencies {

    private val loyaltyService: LoyaltyService by lazy {
        // Uses retrofitBaseUrlV2, whereas the editorial and talk chains use retrofitBaseUrl.
        LoyaltyNetworkManager(AppInjector.retrofitBaseUrlV2).loyaltyService
    }
    private val loyaltyRemote: LoyaltyRemote by lazy {
        LoyaltyModule.provideLoyaltyRemoteSource(loyaltyService)
    }
    private val loyaltyRepository: LoyaltyRepository by lazy {
        LoyaltyModule.provideLoyaltyRepository(loyaltyRemote)
    }
    /**
     * On the first read of any use case below, the whole service, remote and repository chain is
     * built; later reads reuse it.
     */
    val getCampaignList: GetCampaignList by lazy {
        LoyaltyModule.provideCampaignList(loyaltyRepository)
    }
    val getCampaignDetail: GetCampaignDetail by lazy {
        LoyaltyModule.provideCampaignDetail(loyaltyRepository)
    }
    val getRewardList: GetRewardList by lazy {
        LoyaltyModule.provideRewardList(loyaltyRepository)
    }
    val getMissions: GetMissions by lazy {
        LoyaltyModule.provideMissionList(loyaltyRepository)
    }
    val postMission: PostMission by lazy {
        LoyaltyModule.providePostMission(loyaltyRepository)
    }
}
