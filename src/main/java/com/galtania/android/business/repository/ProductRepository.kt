/*
 * Wraps a remote product API and an optional local DAO, turning each network call into an
 * AmMutableLiveData that the caller observes. Each fetch method creates a new live data and marks
 * it loading. It then subscribes to the API result through observe() and publishes either the
 * payload as success or the throwable as error. Product results pass through productManage or
 * productMapping, which copy the nested brand and category ids onto each product's flat fields
 * before they are published. When api is null, the returned live data is never marked loading and
 * never set.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.relation.ProductReview
import com.galtania.android.application.model.PlaceProduct
import com.galtania.android.application.model.addproduct.AddProductRequest
import com.galtania.android.application.model.addproduct.AddProductResponse
import com.galtania.android.application.model.awards.AwardsRes
import com.galtania.android.application.schema.request.product.ProductListRequest
import com.galtania.android.application.schema.request.product.WishlistRequest
import com.galtania.android.application.schema.response.product.ProductListResponse
import com.galtania.android.application.schema.response.product.WishlistResponse
import com.galtania.android.business.api.Product as ProductApi
import com.galtania.android.business.dao.ProductDao
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe
import com.galtania.android.util.schema.network.ErrorData
import okhttp3.MultipartBody

/**
 * productDao defaults to null and is used only by productReview, so a repository built without it
 * still serves every network method.
 */
class ProductRepository(private val productDao: ProductDao? = null) {
    /**
     * Created once per repository instance and nullable, which is why every method guards its work
     * with api?.let.
     */
    private val api: ProductApi? = ProductApi.init()

    /**
     * Reads reviews from the DAO for the given ids and user, returning null when no DAO was
     * supplied.
     */
    fun productReview(id: List<String>, userId: Int): LiveData<List<ProductReview>>? {
        return productDao?.getProductReview(id, userId)
    }

    /**
     * Every filter is optional and is forwarded as given; null filters are passed through
     * unchanged rather than dropped here.
     */
    fun products(
        categoryId: Int? = null,
        query: String? = null,
        brands: String? = null,
        shades: String? = null,
        inMarket: Int? = null,
        editorChoice: Int? = null,
        limit: Int? = null,
        sort: String? = null,
        ratings: String? = null,
        skinConcerns: String? = null,
        skinTypes: String? = null,
        beautyId: Int? = null,
        page: Int? = null
    ): AmMutableLiveData<List<Product>> {
        val lyData = AmMutableLiveData<List<Product>>()

        api?.let {
            // Loading is published before the request starts, so observers see loading first and
            // then exactly one success or error.
            lyData.isLoading()

            // The request is sent whether or not a search query is given.
            run {

                // The arguments follow the API's parameter order (editorChoice, inMarket,
                // categoryId, ...), not this method's declaration order, so reordering them would
                // send values to the wrong filters.
                it.products(
                    editorChoice,
                    inMarket,
                    categoryId,
                    brands,
                    shades,
                    ratings,
                    skinConcerns,
                    skinTypes,
                    beautyId,
                    sort,
                    limit,
                    query,
                    page
                )
                    ?.observe()
                    ?.subscribe(
                        { payload ->
                            payload?.let { res ->
                                res.data?.let { products ->
                                    res.data = productManage(products)
                                }
                                // Success is published even when res.data is null; a null payload
                                // publishes nothing and leaves the live data in loading.
                                lyData.isSuccess(res)
                            }
                        },
                        { throwable ->
                            lyData.isError(throwable)
                        })
            }
        }
        return lyData
    }

    fun productList(
        productListRequest: ProductListRequest
    ): AmMutableLiveData<List<ProductListResponse>> {
        val lyData = AmMutableLiveData<List<ProductListResponse>>()
        api?.let {
            lyData.isLoading()
            // The request fields are forwarded as they are, and the response is published without
            // productManage, so no brand or category ids are filled in here.
            it.productList(
                productListRequest.query,
                productListRequest.limit,
                productListRequest.categoryId,
                productListRequest.nextId
            )
                ?.observe()
                ?.subscribe(
                    { payload ->
                        payload?.let { res ->
                            lyData.isSuccess(res)
                        }
                    },
                    { throwable ->
                        lyData.isError(throwable)
                    })
        }
        return lyData
    }

    fun matches(
        isHome : Boolean = false,
    ): AmMutableLiveData<List<Product>> {
        val lyData = AmMutableLiveData<List<Product>>()
        api?.let {
            lyData.isLoading()

                it.matches()
                    ?.observe()
                    ?.subscribe(
                        { payload ->
                            payload?.let { res ->
                                res.data?.let { data->
                                    if(isHome){
                                        // the home screen only shows the first five matches
                                        var index = 0
                                        // The loop visits every item but stops adding once index
                                        // reaches 5, so 8 matches keep the first 5 and 3 matches
                                        // keep all 3.
                                        val list : List<Product> =  mutableListOf<Product>().apply {
                                            data.forEach {
                                            if(index!=5) {
                                                 add(it)
                                                index++
                                            }
                                        }
                                        }
                                       // Only the trimmed list is mapped and it replaces res.data,
                                       // so home observers never receive more than five products.
                                       res.data = productManage(list)
                                    }else{
                                        res.data = productManage(data)
                                    }

                                }
                                lyData.isSuccess(res)
                            }
                        },
                        { throwable ->
                            lyData.isError(throwable)
                        })

        }
        return lyData
    }

    fun wishlist(request: WishlistRequest): AmMutableLiveData<WishlistResponse> {
        val lyData = AmMutableLiveData<WishlistResponse>()
        api?.let {
            lyData.isLoading()

            // The wishlist response is published as it arrives, with no check of a meta code as
            // addProduct does.
            it.wishlist(request)
                ?.observe()
                ?.subscribe(
                    { payload ->
                        payload?.let { res ->
                            lyData.isSuccess(res)

                        }
                    },
                    { throwable ->
                        lyData.isError(throwable)
                    })


        }
        return lyData
    }

    fun similar(categoryId: Int, productId: Int): AmMutableLiveData<List<Product>> {
        val lyData = AmMutableLiveData<List<Product>>()
        api?.let {
            lyData.isLoading()
            it.similar(categoryId, productId)?.observe()?.subscribe(
                { payload ->
                    payload?.let {
                       payload.data?.let {listProduct->
                           // only the first four similar products are kept
                           var index = 0
                           // The same counting cap as in matches, here at 4: 10 similar products
                           // keep the first 4, and 2 keep both.
                           val list :List<Product> = mutableListOf<Product>().apply {
                               listProduct.forEach {
                                   if(index!=4) {
                                       add(it)
                                       index++
                                   }
                               }
                           }
                           payload.data = productManage(list)
                       }
                        // Here it is the payload itself, so the published object carries the
                        // trimmed and mapped list set just above.
                        lyData.isSuccess(it)
                    }
                },
                {
                    lyData.isError(it)
                }
            )
        }
        return lyData
    }

    /**
     * Mutates each product in place and returns the same list instance, so callers holding that
     * list see the updated ids.
     */
    fun productManage(products: List<Product>): List<Product> {
        products.forEach { product ->
            productMapping(product)
        }
        return products
    }

    private fun productMapping(product: Product): Product {
        // A null brand or category sets the flat id to null, overwriting whatever value the field
        // held before.
        product.brandId = product.brand?.id
        product.categoryId = product.category?.id
        return product
    }

    fun getPlacesProduct(): AmMutableLiveData<List<PlaceProduct>> {
        val lyData = AmMutableLiveData<List<PlaceProduct>>()
        api?.let {
            lyData.isLoading()
            // Place products are published as received, without any id mapping.
            it.getPlacesProduct()?.observe()?.subscribe(
                { payload ->
                    payload?.let { lyData.isSuccess(it) }
                },
                { lyData.isError(it) }
            )
        }
        return lyData
    }

    fun addProduct(
        addProductRequest: AddProductRequest, image: MultipartBody.Part
    ): AmMutableLiveData<AddProductResponse> {
        val lyData = AmMutableLiveData<AddProductResponse>()
        api?.let {
            lyData.isLoading()
            // The request is converted with toMapRequestBody and sent together with the image part
            // in a single multipart call.
            it.addProduct(addProductRequest.toMapRequestBody(), image)?.observe()?.subscribe(
                { payload ->
                    payload?.let {
                        // A missing meta or code becomes 0, which falls outside 200..299 and is
                        // treated as an error; for example, 201 succeeds and 404 fails.
                        val code = payload.meta?.code ?: 0
                        if (code in 200..299) {
                            lyData.isSuccess(payload)
                        } else {
                            // Converts a non-2xx meta into a single ErrorData with an empty first
                            // field and the meta message in both other fields; those fields are
                            // null when meta is null.
                            lyData.isErrorFromMeta(
                                listOf(
                                    ErrorData(
                                        emptyString(),
                                        payload.meta?.message,
                                        payload.meta?.message
                                    )
                                )
                            )
                        }

                    }
                },
                { lyData.isError(it) }
            )
        }
        return lyData

    }

    fun awards(): AmMutableLiveData<List<AwardsRes>> {
        val lyData = AmMutableLiveData<List<AwardsRes>>()
        api?.let {
            lyData.isLoading()
            // The awards payload is published unchanged on success.
            it.awards()?.observe()?.subscribe(
                { payload ->
                    payload?.let { lyData.isSuccess(payload) }
                },
                { lyData.isError(it) }
            )
        }
        return lyData
    }

    /**
     * The id and the slug are alternatives: exactly one of them selects which endpoint is called.
     */
    fun product (id:Int?=null,slug:String?=null):AmMutableLiveData<Product>{
        val lyData = AmMutableLiveData<Product>()
        api?.let {
            lyData.isLoading()
            // The id path runs only for a positive id with a null slug, e.g. id=7 and slug=null
            // calls product(7). If both id and slug are given, or a negative id has no slug, or
            // the slug is empty with no usable id, neither branch runs and the live data stays in
            // loading.
            if(id!=null && id>0 && slug==null){
                it.product(id)?.observe()?.subscribe(
                    { payload ->
                        payload?.let {
                            // A single product is mapped directly with productMapping, and a null
                            // data stays null.
                            payload.data = payload.data?.let { it1 -> productMapping(it1) }
                            lyData.isSuccess(payload)
                        }
                    },
                    { lyData.isError(it) }
                )
            }
           else if((id==null || id==0) && slug!=null && !slug.isEmpty()){
                // Reached for a null or zero id with a non-empty slug, e.g. id=0 and slug "abc"
                // fetches by slug.
                it.productSlug(slug)?.observe()?.subscribe(
                    { payload ->
                        payload?.let {
                            payload.data = payload.data?.let { it1 -> productMapping(it1) }
                            lyData.isSuccess(payload)
                        }
                    },
                    { lyData.isError(it) }
                )
            }

        }
        // The live data is returned at once and is filled asynchronously when the subscription
        // emits.
        return lyData
    }


}
