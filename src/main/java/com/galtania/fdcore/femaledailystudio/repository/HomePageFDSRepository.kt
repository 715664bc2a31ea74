/*
 * Fetches the studio home-page sections from a service and exposes each result through a live-data
 * holder that moves through loading, success and error states. Each method creates a new holder,
 * marks it loading, subscribes to the service call and returns the holder at once, so the result
 * arrives later through the subscription. Methods that take a position put it in their payload so
 * the caller can tell which section a response belongs to. On failure they still send a payload
 * with that position and an empty list or null content. The service is either injected or created
 * in init, and each method does nothing while it is null.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.enums.StatusFlashSale
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.ContentFDS
import com.galtania.domain.fds.model.HomeContentFDS
import com.galtania.domain.fds.model.HomePageFDS
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.fdcore.femaledailystudio.service.FemaleDailyStudioService
import com.galtania.data.fds.network.response.mapToFDBRHomePage
import com.galtania.data.fds.network.response.mapToCategoryFDS
import com.galtania.data.fds.network.response.mapToFlashSale
import com.galtania.data.fds.network.response.mapToFlashSaleEmptyProduct
import com.galtania.data.fds.network.response.mapToListHomePageFDS
import com.galtania.data.fds.network.response.mapToPromotionFDS
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.observe
import java.util.HashMap

class HomePageFDSRepository(private var fdsService: FemaleDailyStudioService? = null) {

    /**
     * When no service is passed in, it falls back to the one built by
     * FemaleDailyStudioService.init(), so the default constructor gives a working repository.
     */
    init {
        fdsService ?: let {
            this.fdsService = FemaleDailyStudioService.init()
        }
    }

    fun getHomeSection(): FdMutableLiveData<List<HomePageFDS<HomeContentFDS>>> {
        val liveData = FdMutableLiveData<List<HomePageFDS<HomeContentFDS>>>()
        fdsService?.run {
            liveData.isLoading()
            getHomeSection()
                .observe()
                ?.subscribe(
                    {
                        // A null emission is ignored, so no success is posted and the holder keeps
                        // the state set by isLoading().
                        it?.let { response ->
                            liveData.isSuccess(response.data.mapToListHomePageFDS(response.meta))
                        }
                    }, {
                        // Only the throwable is passed here, because this holder has no position
                        // to report, unlike the positioned methods below.
                        liveData.isError(it)
                    }
                )
        }
        return liveData
    }

    fun getShopByCollection(position: Int): FdMutableLiveData<Pair<Int, List<CategoryFDS>>>{
        val liveData = FdMutableLiveData<Pair<Int, List<CategoryFDS>>>()
        fdsService?.run {
            liveData.isLoading()
            getShopByCollection()
                .observe()
                ?.subscribe(
                    {
                        it?.let { response ->
                            val data = response.data
                            // A null data field gives a bare PayloadResponse with no position. For
                            // example, with position 3 and null data the payload carries no index,
                            // while the error path below carries Pair(3, emptyList()).
                            liveData.isSuccess(data?.mapToCategoryFDS(response.meta, position) ?: PayloadResponse())
                        }
                    }, {
                        liveData.isError(it, PayloadResponse(data = Pair(position, listOf())))
                    }
                )
        }
        return liveData
    }

    /**
     * queryMap is passed to the service unchanged and is not copied or checked here.
     */
    fun getPromotion(position: Int, queryMap: HashMap<String, String>): FdMutableLiveData<Pair<Int, List<PromotionFDS>>>{
        val liveData = FdMutableLiveData<Pair<Int, List<PromotionFDS>>>()
        fdsService?.run {
            liveData.isLoading()
            getPromotion(queryMap)
                .observe()
                ?.subscribe(
                    {
                        it?.let { response ->
                            val data = response.data
                            liveData.isSuccess(data?.mapToPromotionFDS(response.meta, position) ?: PayloadResponse())
                        }
                    }, {
                        liveData.isError(it, PayloadResponse(data = Pair(position, listOf())))
                    }
                )
        }
        return liveData
    }

    fun getProducts(position: Int, path: String): FdMutableLiveData<Pair<Int, ContentFDS?>>{
        val liveData = FdMutableLiveData<Pair<Int, ContentFDS?>>()
        fdsService?.run {
            liveData.isLoading()
            getProductList(path)
                .observe()
                ?.subscribe(
                    {
                        it?.let { response ->
                            val data = response.data
                            // Only the first item of the response list is mapped and any others
                            // are dropped. An empty or null list gives Pair(position, null).
                            liveData.isSuccess(data?.getOrNull(0)?.let {
                                it.mapToFlashSale(response.meta, position, path)
                            } ?: PayloadResponse(data = Pair(position, null)) )
                        }
                    }, {
                        liveData.isError(it, PayloadResponse(data = Pair(position, null)))
                    }
                )
        }
        return liveData
    }

    fun getFlashSale(position: Int, path: String, statusFlashSaleNow: String): FdMutableLiveData<Pair<Int, ContentFDS?>>{
        val liveData = FdMutableLiveData<Pair<Int, ContentFDS?>>()
        fdsService?.run {
            liveData.isLoading()
            getProductList(path)
                .observe()
                ?.subscribe(
                    {
                        it?.let { response ->
                            val status = response.data?.getOrNull(0)?.categories?.getOrNull(0)?.flashSaleStatus ?: ""

                            // The empty-product mapping is used only when the caller's status is
                            // the upcoming value and the server reports the same status. For
                            // example, if the caller passes the upcoming value but the response
                            // has no categories, status is "" and the full product mapping is
                            // used.
                            when{
                                // An upcoming flash sale is mapped without its products
                                (statusFlashSaleNow == StatusFlashSale.UPCOMING.value && statusFlashSaleNow == status) -> {
                                    liveData.isSuccess(response.data?.firstOrNull()?.let {
                                        it.mapToFlashSaleEmptyProduct(response.meta, position, path)
                                    } ?: PayloadResponse(data = Pair(position, null)) )
                                }
                                else -> {
                                    liveData.isSuccess(response.data?.firstOrNull()?.let {
                                        it.mapToFlashSale(response.meta, position, path)
                                    } ?: PayloadResponse(data = Pair(position, null)) )
                                }
                            }
                        }
                    }, {
                        liveData.isError(it, PayloadResponse(data = Pair(position, null)))
                    }
                )
        }
        return liveData
    }

    /**
     * This uses the boolean isLoading form. The flag is cleared in the completion and error hooks,
     * not in the success callback.
     */
    fun getHomePageFDBR(): FDNMutableLiveData<ContentFDS> {
        val data = FDNMutableLiveData<ContentFDS>()
        fdsService?.run {
            data.isLoading(true)
            // Mapping happens inside the stream, so the subscriber receives an already converted
            // PayloadResponse.
            getHomepageFDBR().observe()
                ?.doOnComplete {
                    data.isLoading(false)
                }?.doOnError {
                    data.isLoading(false)
                }?.map {
                    // A null data field maps to an empty PayloadResponse.
                    it.data?.mapToFDBRHomePage(it.meta) ?: PayloadResponse()
                }?.subscribe(
                    {
                        data.isSuccess(it ?: PayloadResponse())
                    },
                    {
                        // The error is posted after the doOnError hook has already cleared the
                        // loading flag.
                        data.isError(it)
                    }
                )
        }
        return data
    }

}
