/*
 * Creates SearchDefaultViewModel from the search campaign, default search, quick search and
 * history deletion use cases plus a dispatcher, for a ViewModelProvider.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.search.campaign.GetSearchCampaign
import com.galtania.domain.fdbr.usecase.search.history.DeleteHistory
import com.galtania.domain.fdbr.usecase.search.quick.GetQuickSearch
import com.galtania.domain.fdbr.usecase.search.searchdefault.GetSearchDefault
import com.galtania.main.ui.search.searchdefault.SearchDefaultViewModel

class SearchDefaultViewModelFactory(
    private val getSearchCampaign: GetSearchCampaign,
    private val getSearchDefault: GetSearchDefault,
    private val getQuickSearch: GetQuickSearch,
    private val deleteHistory: DeleteHistory,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only this exact class is built; the four use cases are passed in the order the ViewModel
        // constructor declares them, then the dispatcher.
        if (modelClass == SearchDefaultViewModel::class.java) {
            return SearchDefaultViewModel(getSearchCampaign, getSearchDefault, getQuickSearch, deleteHistory, dispatcher) as T
        }
        // Thrown for any other class; the message does not say which one.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
