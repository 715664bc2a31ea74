/*
 * Builds CampaignDetailViewModel for a ViewModelProvider from the three use cases and the
 * dispatcher provider given to this factory. Any other requested class throws
 * IllegalArgumentException.
 */
package com.galtania.loyalty.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdloyalty.usecase.GetCampaignDetail
import com.galtania.domain.fdloyalty.usecase.GetMissions
import com.galtania.domain.fdloyalty.usecase.GetRewardList
import com.galtania.loyalty.ui.campaign.detail.CampaignDetailViewModel

class CampaignDetailViewModelFactory(
    private val getCampaignDetail: GetCampaignDetail,
    private val getRewardList: GetRewardList,
    private val getMissions: GetMissions,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // The class match is exact, so a subclass of CampaignDetailViewModel falls to the else
            // branch. That exact match is also why the unchecked cast to T cannot fail here.
            modelClass == CampaignDetailViewModel::class.java -> CampaignDetailViewModel(
                getCampaignDetail, getRewardList, getMissions, dispatcher
            ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
