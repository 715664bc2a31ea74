package com.galtania.fds.presentation

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.di.injector.AppInjector
import com.galtania.fds.ShopTestSupport
import com.galtania.fds.di.FDSViewModelModule
import com.galtania.fds.presentation.filtersearch.viewmodel.FilterSearchViewModel
import com.galtania.fds.presentation.home.viewmodel.HomeFDSViewModel
import com.galtania.fds.presentation.searchglobal.viewmodel.SearchFDSViewModel
import com.galtania.testing.AppProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The shop's view models that start loading when they are made, built as their factories build them, against the stub
 * server's seed.
 */
@RunWith(RobolectricTestRunner::class)
class ShopViewModelsStartTest {

    /**
     * main runs launched work at once, as Dispatchers.Main.immediate does on the main thread; io is the main looper, so
     * the requests start only as the test runs it, once it watches the states.
     */
    private val dispatcher = object : DispatcherProvider {
        override fun io() = Dispatchers.Main
        override fun main() = Dispatchers.Unconfined
    }

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    /** Watches [flow] while the main looper runs until it shows a loaded state, and gives that state's data. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> loaded(flow: StateFlow<FDResources<PayloadShared<T>>>): T? {
        var success: FDSuccess<*>? = null
        val job = CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { if (it is FDSuccess<*>) success = it } }
        assertTrue("not loaded; last state ${flow.value}", ShopTestSupport.idleUntil { success != null })
        job.cancel()
        return (success!!.payload as PayloadShared<T>).data
    }

    @Test
    fun theViewModelsThatLoadWhenMadeLoadWithAMainDispatcherThatRunsWorkAtOnce() {
        // as the shop's Koin module makes it
        val filter = FilterSearchViewModel(GlobalContext.get().get(), dispatcher)
        assertEquals(listOf("Default Category", "Flash Sale"), loaded(filter.allCategoryFds)?.map { it.categoryName })

        // as FDSInjector's factories make them
        val home = FDSViewModelModule.provideHomeFDSFactory(AppInjector.getSearchCampaignFDS, dispatcher)
            .create(HomeFDSViewModel::class.java)
        assertEquals("Search deals", loaded(home.searchCampaign)?.campaignName)
        val search = FDSViewModelModule.provideSearchFDSFactory(
            AppInjector.getSearchCampaignFDS,
            AppInjector.getSearchDefaultFDS,
            AppInjector.getQuickSearchFDS,
            AppInjector.deleteHistoryFDS,
            AppInjector.getSearchResultFDS,
            AppInjector.addHistoryFDS,
            AppInjector.getListBrand,
            AppInjector.getListProduct,
            AppInjector.getListProductYmlt,
            dispatcher
        ).create(SearchFDSViewModel::class.java)
        assertEquals("Search deals", loaded(search.searchCampaign)?.campaignName)
        assertNotNull(loaded(search.searchDefault))
    }
}
