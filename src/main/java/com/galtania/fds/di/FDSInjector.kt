/*
 * Holds process-wide view-model factories for the search and home screens, each built on first
 * access. Building a factory takes use cases from AppInjector and the dispatcher from
 * DispatcherModule and passes them to FDSViewModelModule, which constructs it.
 */
package com.galtania.fds.di

import com.galtania.commons.di.module.DispatcherModule
import com.galtania.fdcore.di.injector.AppInjector
import com.galtania.fds.presentation.home.viewmodel.HomeFDSViewModelFactory
import com.galtania.fds.presentation.searchglobal.viewmodel.SearchFDSViewModelFactory

object FDSInjector {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build a single
     * factory, and every later read returns that same instance.
     */
    val searchFDSFactory: SearchFDSViewModelFactory by lazy {
        FDSViewModelModule.provideSearchFDSFactory(
            AppInjector.getSearchCampaignFDS,
            AppInjector.getSearchDefaultFDS,
            AppInjector.getQuickSearchFDS,
            AppInjector.deleteHistoryFDS,
            AppInjector.getSearchResultFDS,
            AppInjector.addHistoryFDS,
            AppInjector.getListBrand,
            AppInjector.getListProduct,
            AppInjector.getListProductYmlt,
            DispatcherModule.dispatcher
        )
    }

    val homeFDSFactory: HomeFDSViewModelFactory by lazy {
        FDSViewModelModule.provideHomeFDSFactory(
            AppInjector.getSearchCampaignFDS,
            DispatcherModule.dispatcher
        )
    }
}
