/*
 * Builds HomeFDSViewModel instances from a shared use case and dispatcher provider, handing a new
 * view model to each create call.
 */
package com.galtania.fds.presentation.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.search.campaign.GetSearchCampaign

class HomeFDSViewModelFactory(
    private val getSearchCampaign: GetSearchCampaign,
    private val dispatcher: DispatcherProvider
)
    :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact HomeFDSViewModel class is accepted; any other class, subclasses included,
        // throws IllegalArgumentException.
        if( modelClass == HomeFDSViewModel::class.java){
            return HomeFDSViewModel(this.getSearchCampaign, this.dispatcher) as T
        }
        else
            throw IllegalArgumentException("Unknown ViewModel class")
    }


}
