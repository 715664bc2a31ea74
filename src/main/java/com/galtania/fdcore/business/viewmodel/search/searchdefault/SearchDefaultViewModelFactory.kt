/*
 * Builds a SearchDefaultViewModel for a ViewModelProvider from five dependencies held in the
 * constructor: the campaign, default search, quick search and history deletion use cases, plus a
 * dispatcher provider. create passes them through in that order and throws
 * IllegalArgumentException for any other requested class.
 */
package com.galtania.fdcore.business.viewmodel.search.searchdefault

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.fdcore.business.usecase.search.campaign.GetSearchCampaign
import com.galtania.fdcore.business.usecase.search.history.DeleteHistory
import com.galtania.fdcore.business.usecase.search.quick.GetQuickSearch
import com.galtania.fdcore.business.usecase.search.searchdefault.GetSearchDefault

@Suppress("UNCHECKED_CAST")
class SearchDefaultViewModelFactory(
    private val getSearchCampaign: GetSearchCampaign,
    private val getSearchDefault: GetSearchDefault,
    private val getQuickSearch: GetQuickSearch,
    private val deleteHistory: DeleteHistory,
    private val dispatcher: DispatcherProvider
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an exact class comparison, so a subclass of SearchDefaultViewModel does not
        // match and falls through to the exception.
        if (modelClass == SearchDefaultViewModel::class.java) {
            // The unchecked cast holds because modelClass has just been matched to
            // SearchDefaultViewModel.
            return SearchDefaultViewModel(
                getSearchCampaign,
                getSearchDefault,
                getQuickSearch,
                deleteHistory,
                dispatcher
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
