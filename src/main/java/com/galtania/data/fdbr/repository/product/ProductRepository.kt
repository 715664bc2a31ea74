/*
 * Loads, sends and maps product data for observers through two service instances: one built with
 * `init(false)` and one with `init(true)`. Every public method makes a new live-data holder, sets
 * it to loading and subscribes to the service call's `observe()` stream. It then returns the
 * holder at once, so the result or error arrives later. The two service fields are the only shared
 * state, so calls do not affect each other. List and single-product results from the `init(true)`
 * service may also pass through `productManage` or `productMapping`, which copy nested brand and
 * category ids into flat fields.
 */
package com.galtania.data.fdbr.repository.product

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.data.fdboba.network.response.awards.AwardsRes
import com.galtania.data.fdbr.network.service.ProductService
import com.galtania.data.fdbr.response.variant.mapToAddProduct
import com.galtania.data.fdbr.response.variant.mapToPayloadListProduct
import com.galtania.data.fdbr.response.variant.mapToProduct
import com.galtania.data.fdbr.response.variant.mapToProducts
import com.galtania.data.fdbr.response.variant.WishlistResponse
import com.galtania.domain.fdbr.model.variant.AddProduct
import com.galtania.domain.fdbr.model.variant.PlaceProduct
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.request.product.AddProductRequest
import com.galtania.domain.fdbr.request.product.ProductListRequest
import com.galtania.domain.fdbr.request.product.VariantListRequest
import com.galtania.domain.fdbr.request.product.WishlistRequest
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.PayloadShared

/**
 * Most methods are `open` so a subclass can replace them, but `editorChoice` and `recommendations`
 * are not `open` and cannot be overridden.
 */
open class ProductRepository {

    /**
     * Both service fields are nullable and are only used through `?.let`. When one is null, the
     * method returns a holder that never gets a loading, success or error value.
     */
    private val productApi = ProductService.init(false)
    private val productV2Api = ProductService.init(true)

    /**
     * Loading is also cleared inside both subscribe callbacks, so it is false before the success
     * or error value is posted. For example, `limit = null` and `nextId = 3` request 18 items from
     * page 3. Unlike `editorChoice`, brand and category ids are not copied here.
     */
    open fun productList(productListRequest: ProductListRequest): FDNMutableLiveData<List<Product>> {
        val liveData = FDNMutableLiveData<List<Product>>()
        productV2Api?.let {
            liveData.isLoading(true)
            // Paging defaults apply when the request leaves them null: 18 items per page, starting
            // from page 1.
            it.productList(
                            VariantListRequest.initQueryList(
                                    limit = productListRequest.limit ?: 18,
                                    page = productListRequest.nextId ?: 1,
                                    keyword = productListRequest.query
                            ).createQueryList()
                    ).observe()?.doOnComplete {
                liveData.isLoading(false)
            }?.doOnError {
                liveData.isLoading(false)
            }
                    ?.subscribe(
                            { payload ->
                                payload?.let { response ->
                                    liveData.isLoading(false)
                                    // The whole mapped payload is posted, so its meta travels with
                                    // the list.
                                    liveData.isSuccess(response.mapToPayloadListProduct())
                                }
                            },
                            { error ->
                                liveData.isLoading(false)
                                liveData.isError(error)
                            }
                    )
        }
        return liveData
    }


    /**
     * The query map goes to the endpoint unchanged. The `map` stage turns the raw response into a
     * product payload before `subscribe`, so the success callback works on domain `Product`
     * objects.
     */
    fun editorChoice(query:HashMap<String,String>): FDNMutableLiveData<List<Product>> {
        val liveData = FDNMutableLiveData<List<Product>>()
        productV2Api?.let {
            liveData.isLoading(true)
            it.editorChoice(query).observe()
                ?.map {
                 it.mapToProducts()
                }
                ?.doOnComplete {
                    liveData.isLoading(false)
                }
                ?.doOnError {
                    liveData.isLoading(false)
                }
                ?.subscribe(
                        { res ->
                            res?.let {
                                // Only the outer list type is checked. If data is null or not a
                                // list, the payload is posted without the id copy.
                                if (it.data is List<*>){
                                    it.data = productManage(it.data as List<Product>)
                                }
                                liveData.isSuccess(it)
                            }
                        }, {
                    // Loading is not cleared in this callback. On failure only the `doOnError`
                    // stage above does that.
                    liveData.isError(it)
                })

        }
        return liveData
    }

    /**
     * Same pipeline as `editorChoice`, just pointed at the recommendations endpoint.
     */
    fun recommendations(query:HashMap<String,String>): FDNMutableLiveData<List<Product>> {
        val liveData = FDNMutableLiveData<List<Product>>()
        productV2Api?.let {
            liveData.isLoading(true)
            it.recommendations(query).observe()
                ?.map {
                 it.mapToProducts()
                }
                ?.doOnComplete {
                    liveData.isLoading(false)
                }
                ?.doOnError {
                    liveData.isLoading(false)
                }
                ?.subscribe(
                        { res ->
                            res?.let {
                                if (it.data is List<*>){
                                    it.data = productManage(it.data as List<Product>)
                                }
                                liveData.isSuccess(it)
                            }
                        }, {
                    liveData.isError(it)
                })

        }
        return liveData
    }

    /**
     * Uses the `init(false)` service and the `FdMutableLiveData` holder, whose `isLoading()` takes
     * no flag. This method never turns loading off itself.
     */
    open fun wishlist(request : WishlistRequest) : FdMutableLiveData<WishlistResponse> {
        val liveData = FdMutableLiveData<WishlistResponse>()
        productApi?.let {
            liveData.isLoading()
            it.wishlist(request).observe()
                    ?.subscribe(
                            { payload ->
                                payload?.let { data ->
                                    when(data.meta?.code ?: 0)  {
                                        in 200..299 -> {
                                            liveData.isSuccess(data)
                                        }
                                        else -> liveData.isErrorFromMeta(emptyList(), data)
                                    }
                                }
                            },
                            {
                                liveData.isError(it)
                            }
                    )
        }
        return liveData
    }

    /**
     * There is no `doOnError` stage here, so on failure only `isError` is called and loading is
     * not cleared in this method.
     */
    open fun similar(productId : Int): FDNMutableLiveData<List<Product>> {
        val liveData = FDNMutableLiveData<List<Product>>()
        productV2Api?.let {
            liveData.isLoading(true)
            it.similar(productId).observe()
                ?.map {
                 it.mapToProducts()
                }
                ?.doOnComplete {
                    liveData.isLoading(false)
                }
                ?.subscribe(
                        { res ->
                            res?.let {data ->
                                if (data.data is List<*>){
                                    // only the first four similar products are kept
                                    data.data = (data.data as List<Product>).filterIndexed { index, _ -> index < 4
                                    }.let {
                                        // Trimming happens before `productManage`, so only the
                                        // kept items are mutated. For example, 10 results keep
                                        // indexes 0 to 3, and 2 results keep both.
                                        productManage(it)
                                    }
                                }
                                liveData.isSuccess(data)
                            }
                        }, {
                    liveData.isError(it)
                })

        }
        return liveData
    }

    /**
     * Mutates each element in place and returns the same list instance. An empty list comes back
     * empty.
     */
    private fun productManage(data:List<Product>) : List<Product>{
        data.forEach {
            it.productMapping()
        }
        return data
    }

    /**
     * A null receiver returns null. When `brand` or `category` is null, the matching id is set to
     * null, which replaces any value it held before.
     */
    private fun Product?.productMapping() : Product?{
        this?.let {
            it.brandId = it.brand?.id
            it.categoryId = it.category?.id
        }
        return this
    }

    /**
     * The payload from the service is posted without any mapping.
     */
    open fun getPlacesProduct(): FdMutableLiveData<List<PlaceProduct>> {
        val liveData = FdMutableLiveData<List<PlaceProduct>>()
        productApi?.let {
            liveData.isLoading()
            it.getPlacesProduct().observe()
                    ?.subscribe(
                            { payload ->
                                payload?.let {
                                    liveData.isSuccess(it)
                                }
                            },
                            {
                                liveData.isError(it)
                            }
                    )
        }
        return liveData
    }

    /**
     * `csrfToken` defaults to `emptyString()`, so callers that leave it out must name
     * `addProductRequest`. The code in `meta` decides success, not the HTTP layer.
     */
    open fun addProduct(csrfToken:String = emptyString(),addProductRequest: AddProductRequest): FDNMutableLiveData<AddProduct>{
        val liveData = FDNMutableLiveData<AddProduct>()
        productV2Api?.let {
            liveData.isLoading(true)
            it.addProduct(csrfToken,addProductRequest).observe()
                ?.doOnComplete {
                    liveData.isLoading(false)
                }
                ?.doOnError {
                    liveData.isLoading(false)
                }
                ?.subscribe(
                        { res ->
                            res?.let { response ->
                                when(response.meta?.code){
                                    in TypeConstant.RangeResponseType.SUCCESS -> {
                                        // If a success response has no data, observers still get a
                                        // payload: an empty `AddProduct` with the mapped meta.
                                        liveData.isSuccess(response.data?.let {
                                            it.mapToAddProduct(response.meta)
                                        } ?: PayloadShared(
                                            data = AddProduct(),
                                            meta = response.meta?.let {
                                                it.mapToMeta()
                                            }
                                        ))
                                    }
                                    else -> liveData.isErrorFromMeta(response.errorData?.map {
                                        it.mapToErrorData()
                                    }, response.data?.mapToAddProduct(response.meta))
                                }
                            }
                        }
                ) { error ->
                    liveData.isError(error)
                }
        }
        return liveData
    }

    /**
     * Works like `getPlacesProduct`: `AwardsRes` items from the `init(false)` service are posted
     * unchanged.
     */
    open fun awards() : FdMutableLiveData<List<AwardsRes>> {
        val liveData = FdMutableLiveData<List<AwardsRes>>()
        productApi?.let {
            liveData.isLoading()
            it.awards().observe()
                ?.subscribe(
                        { payload ->
                            payload?.let {
                                liveData.isSuccess(it)
                            }
                        },
                        {
                            liveData.isError(it)
                        }
                )
        }
        return liveData
    }

    /**
     * `idOrSlug` goes to the endpoint as given. The response is mapped to a single-product payload
     * before `subscribe`.
     */
    open fun product(idOrSlug: String): FdMutableLiveData<Product> {
        val liveData = FdMutableLiveData<Product>()
        productV2Api?.let {
            liveData.isLoading()
            it.product(idOrSlug).observe()
                ?.map {
                 it.mapToProduct()
                }
                ?.subscribe(
                        { payload ->
                            payload?.let {
                                // The data is cast to a nullable `Product`, so a missing product
                                // stays null while a present one gets its brand and category ids
                                // copied.
                                it.data = (it.data as Product?).productMapping()
                                liveData.isSuccess(it)
                            }
                        },
                        {
                            liveData.isError(it)
                        }
                )
        }
        return liveData
    }
}
