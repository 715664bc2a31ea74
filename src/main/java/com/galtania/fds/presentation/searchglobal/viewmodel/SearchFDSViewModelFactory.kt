/*
 * Builds SearchFDSViewModel for ViewModelProvider from ten dependencies supplied once at
 * construction. The same instances go into every ViewModel this factory creates. The provider
 * calls create with the requested class, and only that exact class is served.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.search.campaign.GetSearchCampaign
import com.galtania.domain.fdbr.usecase.search.history.AddHistory
import com.galtania.domain.fdbr.usecase.search.history.DeleteHistory
import com.galtania.domain.fdbr.usecase.search.quick.GetQuickSearch
import com.galtania.domain.fdbr.usecase.search.result.GetSearchResult
import com.galtania.domain.fdbr.usecase.search.searchdefault.GetSearchDefault
import com.galtania.domain.fds.usecase.searchresultfds.GetListBrand
import com.galtania.domain.fds.usecase.searchresultfds.GetListProduct
import com.galtania.domain.fds.usecase.searchresultfds.GetListProductYmlt

class SearchFDSViewModelFactory(
    private val getSearchCampaign: GetSearchCampaign,
    private val getSearchDefault: GetSearchDefault,
    private val getQuickSearch: GetQuickSearch,
    private val deleteHistory: DeleteHistory,
    private val getSearchResult: GetSearchResult,
    private val addHistory: AddHistory,
    private val getListBrand: GetListBrand,
    private val getListProduct: GetListProduct,
    private val getListProductYmlt: GetListProductYmlt,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {
    /**
     * An equality check rather than isAssignableFrom, so a subclass or supertype of
     * SearchFDSViewModel falls through to the exception.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == SearchFDSViewModel::class.java) {
            // The unchecked cast holds because this branch runs only when T is SearchFDSViewModel.
            // The arguments are positional, so their order must match that constructor's parameter
            // order.
            return SearchFDSViewModel(
                getSearchCampaign,
                getSearchDefault,
                getQuickSearch,
                deleteHistory,
                getSearchResult,
                addHistory,
                getListBrand,
                getListProduct,
                getListProductYmlt,
                dispatcher
            ) as T
        }
        // Any other requested class fails here at creation time.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
