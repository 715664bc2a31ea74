/*
 * Builds the three loyalty view-model factories by passing the given use cases and dispatcher
 * straight into their constructors, in the same order. These functions keep no state and create a
 * new factory on every call, so a single shared instance depends on callers such as
 * LoyaltyVmInjector caching the result.
 */
package com.galtania.loyalty.di.viewmodel

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdloyalty.usecase.GetCampaignDetail
import com.galtania.domain.fdloyalty.usecase.GetCampaignList
import com.galtania.domain.fdloyalty.usecase.GetMissions
import com.galtania.domain.fdloyalty.usecase.GetRewardList
import com.galtania.domain.fdloyalty.usecase.PostMission
import com.galtania.loyalty.factory.CampaignDetailViewModelFactory
import com.galtania.loyalty.factory.CampaignListViewModelFactory
import com.galtania.loyalty.factory.MissionDetailViewModelFactory

object LoyaltyVmModule {
    fun provideCampaignFactory(
        getCampaignList: GetCampaignList,
        dispatcher: DispatcherProvider,
    ) = CampaignListViewModelFactory(
        getCampaignList,
        dispatcher,
    )

    /**
     * This is the only factory here that takes more than one use case. Campaign detail, reward
     * list and missions all go to the same factory along with the dispatcher.
     */
    fun provideCampaignDetailFactory(
        getCampaignDetail: GetCampaignDetail,
        getRewardList: GetRewardList,
        getMissions: GetMissions,
        dispatcher: DispatcherProvider,
    ) = CampaignDetailViewModelFactory(
        getCampaignDetail,
        getRewardList,
        getMissions,
        dispatcher,
    )

    fun provideMissionDetailFactory(
        postMission: PostMission,
        dispatcher: DispatcherProvider,
    ) = MissionDetailViewModelFactory(
        postMission,
        dispatcher,
    )
}
