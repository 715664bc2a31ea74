/*
 * Holds one shared instance of each loyalty view-model factory. Each instance is built the first
 * time it is read, from the use cases in LoyaltyDependencies and from DispatcherModule.dispatcher,
 * through LoyaltyVmModule. Kotlin's default lazy is synchronized, so concurrent first reads still
 * produce a single factory, and later reads return that same one.
 */
package com.galtania.loyalty.di.viewmodel

import com.galtania.commons.di.module.DispatcherModule
import com.galtania.fdcore.di.injector.LoyaltyDependencies
import com.galtania.loyalty.factory.CampaignDetailViewModelFactory
import com.galtania.loyalty.factory.CampaignListViewModelFactory
import com.galtania.loyalty.factory.MissionDetailViewModelFactory

object LoyaltyVmInjector {
    val campaignFactory: CampaignListViewModelFactory by lazy {
        LoyaltyVmModule.provideCampaignFactory(
            LoyaltyDependencies.getCampaignList,
            DispatcherModule.dispatcher
        )
    }

    val campaignDetailFactory: CampaignDetailViewModelFactory by lazy {
        // The argument order follows provideCampaignDetailFactory's parameters: campaign detail,
        // reward list, missions, then the dispatcher.
        LoyaltyVmModule.provideCampaignDetailFactory(
            LoyaltyDependencies.getCampaignDetail,
            LoyaltyDependencies.getRewardList,
            LoyaltyDependencies.getMissions,
            DispatcherModule.dispatcher
        )
    }

    val missionDetailFactory: MissionDetailViewModelFactory by lazy {
        LoyaltyVmModule.provideMissionDetailFactory(
            LoyaltyDependencies.postMission,
            DispatcherModule.dispatcher
        )
    }
}
