/*
 * Loads the pieces of the studio home page from the Female Daily Studio service and wraps each in
 * its own live-data holder. Every call creates a new holder, marks it loading, subscribes to the
 * service stream and posts either the mapped result or the error. Section-level calls carry the
 * caller's position inside a Pair, so a screen can tell which slot a result belongs to even when
 * several requests finish out of order. When a body is missing or a request fails, these calls
 * still post that position, with an empty list or a null content.
 */
package com.galtania.data.fds.repository

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fds.network.FemaleDailyStudioService
import com.galtania.data.fds.network.response.ContentFDSResponse
import com.galtania.data.fds.network.response.mapToCategoryFDS
import com.galtania.data.fds.network.response.mapToFDBRHomePage
import com.galtania.data.fds.network.response.mapToFlashSale
import com.galtania.data.fds.network.response.mapToFlashSaleEmptyProduct
import com.galtania.data.fds.network.response.mapToListHomePageFDS
import com.galtania.data.fds.network.response.mapToPromotionFDS
import com.galtania.domain.enums.StatusFlashSale
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.ContentFDS
import com.galtania.domain.fds.model.HomeContentFDS
import com.galtania.domain.fds.model.HomePageFDS
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.PayloadShared

import java.util.HashMap

class HomePageFDSRepository(
    private var fdsService: FemaleDailyStudioService? = null
) {

    init {
        // As in the category repository, a service is created only when none was injected, and
        // each method does nothing but return its holder if it is still null.
        if (fdsService == null) {
            fdsService = FemaleDailyStudioService.init()
        }
    }

    fun getHomeSection() :  FdMutableLiveData<List<HomePageFDS<HomeContentFDS>>> {
        val data = FdMutableLiveData<List<HomePageFDS<HomeContentFDS>>>()
        fdsService?.let { service ->
            data.isLoading()
            service.getHomeSection().observe()?.subscribe({ response ->
                response?.let {
                    val res = response.data.mapToListHomePageFDS(response.meta)
                    data.isSuccess(res)
                }
            }, {
                data.isError(it)
            })
        }
        return data
    }

    fun getShopByCollection(position : Int) : FdMutableLiveData<Pair<Int, List<CategoryFDS>>>  {
        val data = FdMutableLiveData<Pair<Int, List<CategoryFDS>>>()
        fdsService?.let { service ->
            data.isLoading()
            service.getShopByCollection().observe()?.subscribe({ response ->
                response?.let {
                    // With position 3 and a null body, the holder receives success with Pair(3,
                    // emptyList()).
                    val res = response.data?.mapToCategoryFDS(response.meta, position)
                        ?: PayloadResponse<Pair<Int, List<CategoryFDS>>>(data = Pair(position, listOf()))
                    data.isSuccess(res)
                }
            }, {
                // Errors pass the same position-tagged empty payload alongside the throwable, so
                // the error still identifies its slot.
                data.isError(it, PayloadResponse(data = Pair(position, listOf())))
            })
        }
        return data
    }

    fun getPromotion(position: Int, queryMap : HashMap<String, String>) : FdMutableLiveData<Pair<Int, List<PromotionFDS>>>  {
        val data = FdMutableLiveData<Pair<Int, List<PromotionFDS>>>()
        fdsService?.let { service ->
            data.isLoading()
            service.getPromotion(queryMap).observe()?.subscribe({ response ->
                response?.let {
                    // Promotions follow the same rule: a null body becomes Pair(position,
                    // emptyList()) posted as success.
                    val res = response.data?.mapToPromotionFDS(response.meta, position)
                        ?: PayloadResponse<Pair<Int, List<PromotionFDS>>>(data = Pair(position, listOf()))
                    data.isSuccess(res)
                }
            }, {
                data.isError(it, PayloadResponse(data = Pair(position, listOf())))
            })
        }
        return data
    }

    fun getFlashSale(position: Int, path : String, statusFlashSaleNow : String) : FdMutableLiveData<Pair<Int, ContentFDS?>>  {
        val data = FdMutableLiveData<Pair<Int, ContentFDS?>>()
        fdsService?.let { service ->
            data.isLoading()
            // A null response posts nothing, leaving the holder at its loading update.
            service.getProductList(path).observe()?.subscribe({ res ->
                if (res != null) {
                    // The sale status is read from the first category of the first response item.
                    // A missing item, an item that is not a ContentFDSResponse or a missing status
                    // all end as an empty string through orEmpty.
                    val statusFlashSale = res.data?.getOrNull(0) as? ContentFDSResponse
                    val filterFlashSale = statusFlashSale?.categories?.getOrNull(0)?.flashSaleStatus.orEmpty()

                    // An upcoming flash sale whose status matches the current one is shown without products
                    if (statusFlashSaleNow == StatusFlashSale.UPCOMING.value && statusFlashSaleNow == filterFlashSale) {
                        val flashSale = (res.data?.firstOrNull() as? ContentFDSResponse)?.mapToFlashSaleEmptyProduct(
                            res.meta,
                            position,
                            path = path
                        )
                        // If the first item is missing or not a ContentFDSResponse, the mapper is
                        // skipped and Pair(position, null) is posted as success.
                        data.isSuccess(flashSale ?: PayloadResponse(data = Pair(position, null)))
                    } else {
                        // Every other combination, such as the caller passing the upcoming value
                        // while the response reports another status, maps the sale together with
                        // its products.
                        val flashSale = (res.data?.firstOrNull() as? ContentFDSResponse)?.mapToFlashSale(
                            res.meta,
                            position,
                            path = path
                        )
                        data.isSuccess(flashSale ?: PayloadResponse(data = Pair(position, null)))
                    }
                }
            }, {
                data.isError(it, PayloadResponse(data = Pair(position, null)))
            })
        }
        return data
    }

    fun getHomePageFDBR() : FDNMutableLiveData<ContentFDS> {
        val data = FDNMutableLiveData<ContentFDS>()
        fdsService?.let { service ->
            data.isLoading(true)
            // Loading is cleared in the completion and error hooks, separately from the success
            // and error posts made in the subscriber.
            service.getHomepageFDBR().observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.map{
                (it.data as? ContentFDSResponse)?.mapToFDBRHomePage(it.meta) ?: PayloadShared()
            }?.subscribe({
                // When the data is not a ContentFDSResponse, an empty PayloadShared is posted as
                // success.
                data.isSuccess(it ?: PayloadShared())
            }, {
                data.isError(it)
            })
        }
        return data
    }
}
