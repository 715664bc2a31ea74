/*
 * Serves product catalog, product detail, flash-sale variants and similar products as observable
 * results, and reads and writes a per-user cart count in local storage. Each network method
 * creates a fresh live data holder, marks it loading, subscribes to the service call through
 * observe() and later pushes success or error into that holder. Callers must therefore observe the
 * returned holder instead of reading it at once. Catalog, detail and flash-sale calls use
 * fdsService, similar products use magentoService, and the cart uses cartDao. Detail and cart
 * calls read the user id from preferences on every call.
 */
package com.galtania.data.fds.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.data.fds.local.dao.CartFDSDao
import com.galtania.data.fds.local.entity.CartFDSEntity
import com.galtania.data.fds.network.FemaleDailyStudioService
import com.galtania.data.fds.network.MagentoService
import com.galtania.data.fds.network.response.mapToProductCatalogHome
import com.galtania.data.fds.network.response.mapToProductCatalog
import com.galtania.data.fds.network.response.mapToResponseProduct
import com.galtania.data.fds.network.response.mapToPayloadListProductFDS
import com.galtania.data.fds.network.response.mapToPayloadListVariantFlashSaleFDS
import com.galtania.domain.fds.model.ContentFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.model.QuantityCart
import com.galtania.domain.fds.model.VariantFlashSaleFDS
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe

import java.util.HashMap

/**
 * The services default to null so the init block can supply them, but cartDao has no fallback:
 * without it, cart writes do nothing and getCart returns null.
 */
class ProductCatalogFDSRepository(
    private var fdsService: FemaleDailyStudioService? = null,
    private var magentoService: MagentoService? = null,
    private val cartDao: CartFDSDao? = null
) {
    // Fall back to the default service instances when none are injected
    init {
        if (fdsService == null) {
            fdsService = FemaleDailyStudioService.init()
        }

        if (magentoService == null) {
            magentoService = MagentoService.init()
        }
    }

    fun getProductCatalog(query: HashMap<String, String>): FdMutableLiveData<List<ProductFDS>> {
        val result = FdMutableLiveData<List<ProductFDS>>()
        // When fdsService is null, the holder is returned without ever being set to loading,
        // success or error.
        fdsService?.let {
            result.isLoading()
            it.getProductCatalog(
                query = query
            ).observe()
                ?.subscribe({ payloadResponse ->
                    payloadResponse?.let {
                        // A missing data or products field gives an empty PayloadResponse as
                        // success rather than an error, and a null payloadResponse leaves the
                        // holder in loading.
                        result.isSuccess(
                            it.data?.products?.mapToProductCatalog(payloadResponse) ?: PayloadResponse()
                        )
                    }
                }, {
                    result.isError(it)
                })
        }
        return result
    }

    fun getProductDetail(productId: String): FdMutableLiveData<ProductFDS> {
        // The id is read again on each call, so the request uses whichever user id is stored at
        // that moment.
        val userId = Preferences(ApplicationProviderUtils.get(), "constPrefUserId").getInt()
        val result = FdMutableLiveData<ProductFDS>()
        fdsService?.let {
            result.isLoading()
            it.getProductDetail(userId, productId)
                .observe()
                ?.subscribe({ payloadResponse ->
                    payloadResponse?.let {
                        result.isSuccess(
                            it.data?.let { data ->
                                data.mapToResponseProduct(payloadResponse.meta)
                            } ?: PayloadResponse()
                        )
                    }
                }, {
                    result.isError(it)
                })
        }

        return result
    }

    fun getProductFlashSale(productId: String): FDNMutableLiveData<List<VariantFlashSaleFDS>> {
        val result = FDNMutableLiveData<List<VariantFlashSaleFDS>>()
        fdsService?.let {
            // This holder type takes an explicit loading flag, so loading must be cleared by hand
            // in the hooks below.
            result.isLoading(true)
            it.getProductFlashSale(productId)
                .observe()
                ?.doOnComplete {
                    // Success is posted from onNext, and loading is only cleared afterwards, when
                    // the stream completes.
                    result.isLoading(false)
                }?.doOnError {
                    result.isLoading(false)
                }?.map {
                    // Mapping runs inside the stream, so an exception thrown here goes to the
                    // isError handler.
                    it.mapToPayloadListVariantFlashSaleFDS()
                }?.subscribe({ payloadResponse ->
                    payloadResponse?.let {
                        result.isSuccess(it)
                    }
                }, {
                    result.isError(it)
                })
        }
        return result
    }

    suspend fun insertOrUpdateCart(count: Int) {
        val userId = Preferences(ApplicationProviderUtils.get(), "constPrefUserId").getInt()
        // The QuantityCart only carries the values, which are copied field by field into the
        // entity that is written through cartDao.
        val data = QuantityCart(
            userId = userId,
            cartCount = count
        )
        cartDao?.insertOrUpdate(
            CartFDSEntity(
                userId = data.userId,
                cartCount = data.cartCount
            )
        )
    }

    fun getCart(): LiveData<QuantityCart?>? {
        val userId = Preferences(ApplicationProviderUtils.get(), "constPrefUserId").getInt()
        // A user with no stored row maps to a null QuantityCart, not to a zero count.
        return cartDao?.getCart(userId)?.map { data ->
            data?.transformCart()
        }
    }

    fun getProductCatalogHome(position: Int, query: HashMap<String, String>): FdMutableLiveData<Pair<Int, ContentFDS?>> {
        // The category filter is read before the request so the home mapper can tag the section
        // with the filter that produced it.
        val categoryFilter = query["category"]
        val result = FdMutableLiveData<Pair<Int, ContentFDS?>>()
        fdsService?.let {
            result.isLoading()
            it.getProductCatalog(
                query = query
            ).observe()
                ?.subscribe({ payloadResponse ->
                    payloadResponse?.let {
                        // The position travels with every outcome, so a caller loading several
                        // sections can tell which slot each result fills. For example, position 3
                        // with no data gives Pair(3, null).
                        result.isSuccess(
                            it.data?.mapToProductCatalogHome(position, payloadResponse, categoryFilter = categoryFilter)
                                ?: PayloadResponse<Pair<Int, ContentFDS?>>(
                                    data = Pair(position, null)
                                )
                        )
                    }
                }, {
                    val empty = PayloadResponse<Pair<Int, ContentFDS?>>(
                        data = Pair(position, null)
                    )
                    // The error also carries Pair(position, null), so the failed slot can still be
                    // identified.
                    result.isError(it, data = empty)
                })
        }
        return result
    }

    fun getSimilarProductFDS(productId: String): FdMutableLiveData<List<ProductFDS>> {
        val result = FdMutableLiveData<List<ProductFDS>>()
        magentoService?.let {
            result.isLoading()
            it.getProductSimilar(itemId = productId)
                .observe()
                ?.map {
                    // A null mapped payload is replaced by an empty PayloadResponse and still
                    // reported as success.
                    it.mapToPayloadListProductFDS()
                }?.subscribe({ payloadResponse ->
                    result.isSuccess(payloadResponse ?: PayloadResponse())
                }, {
                    result.isError(it)
                })
        }
        return result
    }
}
