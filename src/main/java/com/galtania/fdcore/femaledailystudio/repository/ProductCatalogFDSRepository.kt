/*
 * Fetches product catalogs, product detail, flash-sale variants and similar products from two
 * remote services, and stores or reads a per-user cart count through a local DAO. Each fetch
 * method builds its own live-data holder, marks it loading, subscribes to the service stream,
 * converts the response into a PayloadResponse and publishes success or error. The detail and cart
 * calls read the user id from the "constPrefUserId" preference on every call. Services left null
 * are created during construction, but a null DAO is never replaced.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.fdcore.femaledailystudio.entity.transformCartEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.fdcore.femaledailystudio.dao.CartFDSDao
import com.galtania.domain.fds.model.ContentFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.model.QuantityCart
import com.galtania.domain.fds.model.VariantFlashSaleFDS
import com.galtania.fdcore.femaledailystudio.service.FemaleDailyStudioService
import com.galtania.fdcore.femaledailystudio.service.MagentoService
import com.galtania.data.fds.network.response.ContentFDSResponse
import com.galtania.data.fds.network.response.mapToPayloadListProductFDS
import com.galtania.data.fds.network.response.mapToPayloadListVariantFlashSaleFDS
import com.galtania.data.fds.network.response.mapToProductCatalog
import com.galtania.data.fds.network.response.mapToProductCatalogHome
import com.galtania.data.fds.network.response.mapToResponseProduct

/**
 * Only the two services get a fallback in init; when cartDao is null, insertOrUpdateCart does
 * nothing and getCart returns null.
 */
class ProductCatalogFDSRepository(
    private var fdsService: FemaleDailyStudioService? = null,
    private var magentoService: MagentoService? = null,
    private val cartDao: CartFDSDao? = null
) {
    init {
        if (fdsService == null) fdsService = FemaleDailyStudioService.init()
        if (magentoService == null) magentoService = MagentoService.init()
    }

    fun getProductCatalog(query: HashMap<String, String>): FdMutableLiveData<List<ProductFDS>> {
        val liveData: FdMutableLiveData<List<ProductFDS>> = FdMutableLiveData()
        // If the service is null, the holder is returned without ever being marked loading or
        // receiving a result.
        fdsService?.let { service ->
            liveData.isLoading()
            service.getProductCatalog(query).observe()?.subscribe(
                { result ->
                    result?.let {
                        val data: ContentFDSResponse? = it.data
                        var payload: PayloadResponse<List<ProductFDS>>? = null
                        // When data or products is null, payload stays null and an empty
                        // PayloadResponse is published as a success, not as an error.
                        data?.products?.let { products ->
                            payload = products.mapToProductCatalog(it)
                        }
                        liveData.isSuccess(payload ?: PayloadResponse())
                    }
                },
                { throwable ->
                    liveData.isError(throwable)
                }
            )
        }
        return liveData
    }

    fun getProductDetail(productId: String): FdMutableLiveData<ProductFDS> {
        // The user id is read fresh on each call, so a change to the stored preference affects the
        // next request without rebuilding the repository.
        val userId = Preferences(ApplicationProviderUtils.get(), "constPrefUserId").getInt()

        val liveData: FdMutableLiveData<ProductFDS> = FdMutableLiveData()
        fdsService?.let { service ->
            liveData.isLoading()
            service.getProductDetail(userId, productId).observe()?.subscribe(
                { result ->
                    result?.let {
                        // The response meta is passed into the mapper alongside the detail data.
                        val payload = it.data?.let { productDetailResponse ->
                            productDetailResponse.mapToResponseProduct(meta = it.meta)
                        }
                        liveData.isSuccess(payload ?: PayloadResponse())
                    }
                },
                { throwable ->
                    liveData.isError(throwable)
                }
            )
        }
        return liveData
    }

    fun getProductFlashSale(productId: String): FDNMutableLiveData<List<VariantFlashSaleFDS>> {
        val liveData: FDNMutableLiveData<List<VariantFlashSaleFDS>> = FDNMutableLiveData()
        fdsService?.let { service ->
            liveData.isLoading(true)
            // This holder takes an explicit loading flag, so it is cleared in both terminal paths.
            // doOnError runs before the subscriber's error callback, so loading is already false
            // when isError fires.
            service.getProductFlashSale(productId).observe()?.doOnComplete {
                liveData.isLoading(false)
            }?.doOnError {
                liveData.isLoading(false)
            }?.map {
                // Mapping happens upstream of subscribe, so the success callback receives the
                // converted payload and only checks it for null.
                it.mapToPayloadListVariantFlashSaleFDS()
            }?.subscribe(
                { result ->
                    result?.let { liveData.isSuccess(it) }
                },
                { throwable ->
                    liveData.isError(throwable)
                }
            )
        }
        return liveData
    }

    suspend fun insertOrUpdateCart(count: Int) {
        val userId = Preferences(ApplicationProviderUtils.get(), "constPrefUserId").getInt()
        // A QuantityCart for the current user is converted to an entity and upserted, so repeated
        // calls overwrite the stored count.
        val cart = QuantityCart(userId = userId, cartCount = count)
        cartDao?.insertOrUpdate(cart.transformCartEntity())
    }

    fun getCart(): LiveData<QuantityCart?>? {
        val userId = Preferences(ApplicationProviderUtils.get(), "constPrefUserId").getInt()
        // A null entity from the DAO maps to a null cart, so observers must handle a missing cart
        // for the user.
        return cartDao?.getCart(userId)?.map { it?.transformCart() }
    }

    fun getProductCatalogHome(
            position: Int,
            query: HashMap<String, String>
    ): FdMutableLiveData<Pair<Int, ContentFDS?>> {
        // A missing "category" key gives a null name, which is passed to the mapper unchanged.
        val categoryName = query["category"]

        val liveData: FdMutableLiveData<Pair<Int, ContentFDS?>> = FdMutableLiveData()
        fdsService?.let { service ->
            liveData.isLoading()
            service.getProductCatalog(query).observe()?.subscribe(
                { result ->
                    result?.let {
                        val payload = it.data?.let { contentFDSResponse ->
                            contentFDSResponse.mapToProductCatalogHome(
                                position,
                                it,
                                categoryName
                            )
                        }
                        // The fallback keeps the requested position, so observers can still tell
                        // which slot finished. For example, position 2 with no data publishes
                        // Pair(2, null).
                        liveData.isSuccess(payload ?: PayloadResponse(data = Pair(position, null)))
                    }
                },
                { throwable ->
                    liveData.isError(
                            throwable,
                            PayloadResponse(
                                data = Pair(position, null)
                            )
                    )
                }
            )
        }
        return liveData
    }

    fun getSimilarProductFDS(productId: String): FdMutableLiveData<List<ProductFDS>> {
        val liveData: FdMutableLiveData<List<ProductFDS>> = FdMutableLiveData()
        // Similar products come from magentoService, so this call depends on that service and not
        // on fdsService.
        magentoService?.let { service ->
            liveData.isLoading()
            service.getProductSimilar(productId).observe()?.map { payload ->
                payload.mapToPayloadListProductFDS()
            }?.subscribe(
                { result ->
                    liveData.isSuccess(result ?: PayloadResponse())
                },
                { throwable ->
                    liveData.isError(throwable)
                }
            )
        }
        return liveData
    }
}
