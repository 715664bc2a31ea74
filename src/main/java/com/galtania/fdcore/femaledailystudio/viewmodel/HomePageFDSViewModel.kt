/*
 * Holds the home page screen state, and each screen section follows the same trigger pattern. A
 * public get* call stores its arguments in a private trigger LiveData. A matching switchMap then
 * asks the home or product repository for a fresh LiveData and exposes that result. The
 * notification count works differently: a use case flow is collected into a StateFlow that moves
 * through loading, success or error. Trigger setters that use setValue must run on the main
 * thread, and no section loads until its exposed LiveData is observed.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.commons.di.module.DispatcherModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fds.repository.HomePageFDSRepository
import com.galtania.data.fds.repository.ProductCatalogFDSRepository
import com.galtania.domain.fdbr.model.notification.NotificationCount
import com.galtania.domain.fdbr.usecase.notification.GetCountNotification
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.ContentFDS
import com.galtania.domain.fds.model.HomeContentFDS
import com.galtania.domain.fds.model.HomePageFDS
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.HashMap

class HomePageFDSViewModel(
    private var repository: HomePageFDSRepository? = null,
    private var productRepository: ProductCatalogFDSRepository? = null,
    private val dispatcher: DispatcherProvider = DispatcherModule.dispatcher
) : FdViewModel(), KoinComponent {
    /**
     * Only a null home repository causes replacement, so an injected home repository paired with a
     * null product repository leaves product sections without a source.
     */
    init {
        // Without an injected home repository, both repositories fall back to default instances
        if (repository == null) {
            repository = HomePageFDSRepository()
            productRepository = ProductCatalogFDSRepository()
        }
    }

    private val getCountNotificationUseCase: GetCountNotification by inject()
    internal val _getCountNotification =
        MutableStateFlow<FDResources<PayloadShared<NotificationCount>>>(FDInitiate())
    val getCountNotification: StateFlow<FDResources<PayloadShared<NotificationCount>>> get() = _getCountNotification
    /**
     * Carries no data and only re-runs the home section query each time it is set.
     */
    private val _homeSection = MutableLiveData<Unit>()
    private val _flashSale = MutableLiveData<Triple<Int, String, String>>()
    private val _promotion = MutableLiveData<Pair<Int, HashMap<String, String>?>>()
    private val _shopByCollection = MutableLiveData<Int>()
    private val _productCatalog = MutableLiveData<Pair<Int, HashMap<String, String>>>()
    private val _homePageFDBR = MutableLiveData<Unit>()
    private val _productsBrandCampaign = MutableLiveData<Pair<Int, HashMap<String, String>>>()

    fun getHomeSectionFDS() {
        _homeSection.value = Unit
    }

    /**
     * With no status given, an empty string is sent to the repository.
     */
    fun getFlashSale(position: Int, path: String, statusFlashSaleNow: String = emptyString()) {
        _flashSale.value = Triple(position, path, statusFlashSaleNow)
    }

    fun getProducts(position: Int, queryMap: HashMap<String, String>) {
        _productCatalog.value = Pair(position, queryMap)
    }

    fun getProductsBrandCampaign(position: Int, queryMap: HashMap<String, String>) {
        _productsBrandCampaign.value = Pair(position, queryMap)
    }

    fun getPromotion(position: Int, queryMap: HashMap<String, String>?) {
        _promotion.value = Pair(position, queryMap)
    }

    fun getShopByCollection(position: Int) {
        _shopByCollection.value = position
    }

    /**
     * Renamed on the JVM because the homePageFDBR property's getter already compiles to
     * getHomePageFDBR.
     */
    @JvmName("getHomePageFDBR_2")
    fun getHomePageFDBR() {
        // postValue lets this trigger be fired from any thread, unlike the other setters, which
        // use setValue.
        _homePageFDBR.postValue(Unit)
    }

    /**
     * Each call starts a new collection, and earlier calls are not cancelled.
     */
    fun getCountNotification() {
        viewModelScope.launch(dispatcher.main()) {
            _getCountNotification.isLoading(true)
            getCountNotificationUseCase.invoke()
                .flowOn(dispatcher.io())
                .catch {
                    _getCountNotification.isError(it)
                }
                .onCompletion {
                    _getCountNotification.isLoading(false)
                }
                .collect {
                    _getCountNotification.isSuccess(it)
                }
        }
    }

    /**
     * switchMap drops the previous repository LiveData when a new trigger value arrives, so a
     * stale response stops reaching observers.
     */
    val homeSection =
        _homeSection.switchMap {
            repository?.getHomeSection()
        }

    val flashSale =
        _flashSale.switchMap {
            repository?.getFlashSale(
                _flashSale.value?.first ?: 0, _flashSale.value?.second ?: "",
                _flashSale.value?.third ?: ""
            )
        }

    val promotion =
        _promotion.switchMap {
            repository?.getPromotion(
                _promotion.value?.first ?: 0,
                _promotion.value?.second ?: hashMapOf()
            )
        }

    val shopByCollection =
        _shopByCollection.switchMap {
            // If the repository is null, switchMap gets null, adds no source, and the section
            // never emits.
            repository?.getShopByCollection(_shopByCollection.value ?: 0)
        }
    val productCatalogHome =
        _productCatalog.switchMap {
            productRepository?.getProductCatalogHome(it.first, it.second)
        }

    /**
     * Uses the same repository call as productCatalogHome but its own trigger, so brand campaign
     * and catalog requests don't replace each other.
     */
    val productBrandCampaign =
        _productsBrandCampaign.switchMap {
            productRepository?.getProductCatalogHome(it.first, it.second)
        }

    val homePageFDBR =
        _homePageFDBR.switchMap {
            repository?.getHomePageFDBR()
        }
}
