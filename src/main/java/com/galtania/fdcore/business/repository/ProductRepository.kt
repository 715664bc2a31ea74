/*
 * Wraps product-related network calls so each public method returns a new live-data holder at once
 * and fills it later from the call's subscription: loading is set first, then a success payload or
 * an error. Two service clients are built once per repository. Catalogue, recommendation, similar,
 * add-product and single-product calls go through productV2Api, while wishlist, places and awards
 * use productApi. Product results pass through productManage or productMapping before they are
 * published, so brandId and categoryId are filled from the nested brand and category. When the
 * needed client is null, the method returns its holder without ever posting to it.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.observe
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Product
import com.galtania.fdcore.application.model.PlaceProduct
import com.galtania.fdcore.application.model.addproduct.AddProduct
import com.galtania.fdcore.application.model.addproduct.AddProductRequest
import com.galtania.fdcore.application.model.addproduct.AddProductResponse
import com.galtania.fdcore.application.model.addproduct.mapToAddProduct
import com.galtania.fdcore.application.model.awards.AwardsRes
import com.galtania.fdcore.application.schema.request.product.ProductListRequest
import com.galtania.fdcore.application.schema.request.product.WishlistRequest
import com.galtania.domain.fdbr.request.product.VariantListRequest
import com.galtania.data.fdbr.response.variant.WishlistResponse
import com.galtania.fdcore.application.schema.response.variant.mapToPayloadListProduct
import com.galtania.fdcore.application.schema.response.variant.mapToProducts
import com.galtania.fdcore.application.schema.response.variant.mapToProduct
import com.galtania.fdcore.business.api.ProductService

class ProductRepository {

    private val productApi = ProductService.init(false)
    private val productV2Api = ProductService.init(true)

    /**
     * Pages are requested from the V2 client. With limit and nextId both null, the query asks for
     * 18 items on page 1; nextId is passed through as the page number, and the query text goes in
     * unchanged as the keyword.
     */
    fun productList(productListRequest: ProductListRequest): FDNMutableLiveData<List<Product>> {
        val data = FDNMutableLiveData<List<Product>>()
        if (productV2Api != null) {
            data.isLoading(true)
            productV2Api.productList(
                VariantListRequest.initQueryList(
                    limit = productListRequest.limit ?: 18,
                    page = productListRequest.nextId ?: 1,
                    keyword = productListRequest.query
                ).createQueryList()
            ).observe()?.subscribe({
                it?.run {
                    // Loading is cleared here and in the error lambda rather than through
                    // doOnComplete, and on this path only when the payload is non-null.
                    data.isLoading(false)
                    data.isSuccess(it.mapToPayloadListProduct())
                }
            }) {
                data.isLoading(false)
                data.isError(it)
            }
        }
        return data
    }

    /**
     * Loading is cleared through doOnComplete and doOnError, not inside the subscribe lambdas.
     */
    fun editorChoice(query: HashMap<String, String>): FDNMutableLiveData<List<Product>> {
        val data = FDNMutableLiveData<List<Product>>()
        if (productV2Api != null) {
            data.isLoading(true)
            productV2Api.editorChoice(query = query).observe()
                ?.map {
                    it.mapToProducts()
                }
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.subscribe({
                    // The payload's data is cast back to a product list. If the cast fails, the
                    // payload is published with its data untouched; otherwise each product gets
                    // its brand and category ids filled before publishing.
                    it?.run {
                        ((this.data as? List<Product>)?.let { prod -> this.data = productManage(prod) })

                        data.isSuccess(this)
                    }
                }) {
                    data.isError(it)
                }
        }
        return data
    }

    /**
     * Same flow as editorChoice, sent to the recommendations endpoint with the caller's query map
     * passed through.
     */
    fun recommendations(query: HashMap<String, String>): FDNMutableLiveData<List<Product>> {
        val data = FDNMutableLiveData<List<Product>>()
        if (productV2Api != null) {
            data.isLoading(true)
            productV2Api.recommendations(query = query).observe()
                ?.map {
                    it.mapToProducts()
                }
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.subscribe({
                    it?.run {
                        ((this.data as? List<Product>)?.let { prod -> this.data = productManage(prod) })

                        data.isSuccess(this)
                    }
                }) {
                    data.isError(it)
                }
        }
        return data
    }

    fun wishlist(request: WishlistRequest): FdMutableLiveData<WishlistResponse> {
        val data = FdMutableLiveData<WishlistResponse>()
        if (productApi != null) {
            data.isLoading()

            productApi.wishlist(request).observe()
                ?.subscribe({
                    it?.run {
                        // A wishlist reply counts as success only when meta.code falls in
                        // 200..299. A missing meta or code becomes 0 and takes the error path, as
                        // does 404, while 201 succeeds.
                        val intRangeResponse = 200..299
                        if ((this.meta?.code ?: 0) in intRangeResponse) {
                            data.isSuccess(this)
                        } else {
                            // The error is built from the reply itself, with an empty error list.
                            data.isErrorFromMeta(
                                emptyList(),
                                this
                            )
                        }
                    }
                }) {
                    data.isError(it)
                }
        }
        return data
    }

    fun similar(productId: Int): FdMutableLiveData<List<Product>> {
        val data = FdMutableLiveData<List<Product>>()
        if (productV2Api != null) {
            data.isLoading()

            productV2Api.similar(productId).observe()
                ?.map {
                    it.mapToProducts()
                }
                ?.subscribe({
                    it?.run {
                        // Keep at most the first four similar products
                        ((this.data as? List<Product>)?.let { prod ->
                            var i = 0
                            val newProduct = arrayListOf<Product>()
                            newProduct.apply {
                                prod.forEach {
                                    if (i == 4) return@forEach
                                    this.add(it)
                                    i++
                                }
                            }
                            // Only the trimmed list is mapped and stored back into the payload.
                            this.data = productManage(newProduct)
                        })

                        data.isSuccess(this)
                    }
                }) {
                    data.isError(it)
                }
        }
        return data
    }

    /**
     * Mutates each product in place and returns the same list instance, so callers may ignore the
     * return value.
     */
    private fun productManage(data: List<Product>): List<Product> {
        data.forEach {
            productMapping(it)
        }
        return data
    }

    private fun productMapping(product: Product): Product {
        // A null brand or category leaves the matching id null, overwriting any value already set.
        product.brandId = product.brand?.id
        product.categoryId = product.category?.id
        return product
    }

    /**
     * Publishes the payload as received, with no mapping and no meta code check.
     */
    fun getPlacesProduct(): FdMutableLiveData<List<PlaceProduct>> {
        val data = FdMutableLiveData<List<PlaceProduct>>()
        if (productApi != null) {
            data.isLoading()

            productApi.getPlacesProduct().observe()
                ?.subscribe({
                    it?.run {
                        data.isSuccess(this)
                    }
                }) {
                    data.isError(it)
                }
        }
        return data
    }

    /**
     * csrfToken defaults to the commons empty string and is forwarded to the service along with
     * the request.
     */
    fun addProduct(
        csrfToken: String = emptyString(), addProductRequest: AddProductRequest
    ): FDNMutableLiveData<AddProduct> {
        val data = FDNMutableLiveData<AddProduct>()
        if (productV2Api != null) {
            data.isLoading(true)

            productV2Api.addProduct(csrfToken, addProductRequest).observe()
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.subscribe({
                    it?.run {
                        // Unlike wishlist, success here uses the range in
                        // TypeConstant.RangeResponseType.SUCCESS, and the code is not defaulted to
                        // 0.
                        val intRangeResponse = TypeConstant.RangeResponseType.SUCCESS
                        if (meta?.code in intRangeResponse) {
                            // On success, a typed AddProductResponse is mapped with the reply's
                            // meta. Any other data shape yields a payload carrying the same meta
                            // and a default AddProduct.
                            data.isSuccess(
                                (this.data as? AddProductResponse)?.mapToAddProduct(meta)
                                    ?: PayloadResponse<AddProduct>(
                                        meta, AddProduct()
                                    )
                            )

                        } else {
                            // On failure, the reply's errorData is forwarded along with the mapped
                            // response, or with null when data is not an AddProductResponse.
                            data.isErrorFromMeta(
                                errorData,
                                (this.data as? AddProductResponse)?.mapToAddProduct(meta)
                            )
                        }
                    }
                }) {
                    data.isError(it)
                }
        }
        return data
    }

    /**
     * Like getPlacesProduct, the awards payload is published unchanged.
     */
    fun awards(): FdMutableLiveData<List<AwardsRes>> {
        val data = FdMutableLiveData<List<AwardsRes>>()
        if (productApi != null) {
            data.isLoading()

            productApi.awards().observe()
                ?.subscribe({
                    it?.run {
                        data.isSuccess(this)
                    }
                }) {
                    data.isError(it)
                }
        }
        return data
    }

    /**
     * idOrSlug is passed to the service unchanged.
     */
    fun product(idOrSlug: String): FdMutableLiveData<Product?> {
        val data = FdMutableLiveData<Product?>()
        if (productV2Api != null) {
            data.isLoading()

            productV2Api.product(idOrSlug).observe()
                ?.map {
                    it.mapToProduct()
                }
                ?.subscribe({
                    it?.run {
                        // If the mapped data is not a Product, data is replaced with null before
                        // publishing, so observers receive a success holding a null product.
                        this.data = (this.data as? Product)?.let { prod -> productMapping(prod) }
                        data.isSuccess(this)
                    }
                }) {
                    data.isError(it)
                }
        }
        return data
    }

}
