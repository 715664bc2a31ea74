/*
 * Builds the search and home view-model factories from dependencies that are already created,
 * passing each argument straight to the factory constructor in the same order. No dependency is
 * created or cached here; FDSInjector decides when these functions run and keeps the results.
 */
package com.galtania.fds.di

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
import com.galtania.fds.presentation.home.viewmodel.HomeFDSViewModelFactory
import com.galtania.fds.presentation.searchglobal.viewmodel.SearchFDSViewModelFactory

object FDSViewModelModule {
	/**
	 * Each parameter has its own type, so a swapped argument fails to compile; adding a dependency
	 * means changing the factory constructor, this function and the call in FDSInjector together.
	 */
	fun provideSearchFDSFactory(
		getSearchCampaign: GetSearchCampaign,
		getSearchDefault: GetSearchDefault,
		getQuickSearch: GetQuickSearch,
		deleteHistory: DeleteHistory,
		getSearchResult: GetSearchResult,
		addHistory: AddHistory,
		getListBrand: GetListBrand,
		getListProduct: GetListProduct,
		getListProductYmlt: GetListProductYmlt,
		dispatcher: DispatcherProvider
	): SearchFDSViewModelFactory {
		return SearchFDSViewModelFactory(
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
		)
	}

	/**
	 * The home factory needs only the search-campaign use case and the dispatcher, which the
	 * search factory also receives.
	 */
	fun provideHomeFDSFactory(
		getSearchCampaign: GetSearchCampaign,
		dispatcher: DispatcherProvider
	): HomeFDSViewModelFactory {
		return HomeFDSViewModelFactory(getSearchCampaign, dispatcher)
	}
}
