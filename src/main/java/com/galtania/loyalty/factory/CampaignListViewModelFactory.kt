/*
 * Supplies CampaignListViewModel to a ViewModelProvider, passing on the list use case and
 * dispatcher provider this factory holds. Other classes are refused with an exception.
 */
package com.galtania.loyalty.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdloyalty.usecase.GetCampaignList
import com.galtania.loyalty.ui.campaign.list.CampaignListViewModel

class CampaignListViewModelFactory(
    private val getCampaignList: GetCampaignList,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Exact class equality keeps the cast to T sound. A subclass or any other ViewModel
            // reaches the else branch.
            modelClass == CampaignListViewModel::class.java -> CampaignListViewModel(
                getCampaignList,
                dispatcher
            ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
