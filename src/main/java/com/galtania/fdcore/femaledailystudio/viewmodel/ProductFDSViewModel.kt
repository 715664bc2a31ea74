/*
 * Loads the product catalog, product detail, flash-sale variants and similar products through
 * LiveData triggers, and exposes the cart quantity. getProductCatalog, getProductDetail and
 * getSimilarProduct only set a trigger value, and the matching switchMap calls the repository once
 * the result is observed. One productId set through getProductDetail feeds both productDetail and
 * productFlashSale. insertOrUpdateCart runs on viewModelScope, so it is cancelled together with
 * the view model.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fds.local.dao.CartFDSDao
import com.galtania.data.fds.repository.ProductCatalogFDSRepository
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.model.QuantityCart
import com.galtania.domain.fds.model.VariantFlashSaleFDS
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductFDSViewModel(
    private var repository: ProductCatalogFDSRepository? = null,
    private var cartDao: CartFDSDao? = null
) : FdViewModel() {
    /**
     * Only when no repository is passed is a cart DAO built from FdDatabase and handed to a new
     * repository; a repository that is passed in is used as it is.
     */
    init {
        if (repository == null) {
            cartDao =
                FdDatabase.database(context, viewModelScope).cartBSDao()
            repository =
                ProductCatalogFDSRepository(cartDao = cartDao)
        }
    }

    private val _productCatalog = MutableLiveData<HashMap<String, String>>()
    private val _productDetail = MutableLiveData<String>()
    private val _similarProduct = MutableLiveData<String>()

    val productCatalog: LiveData<Resource<PayloadResponse<List<ProductFDS>>>> = _productCatalog.switchMap { param ->
        repository?.getProductCatalog(param)
    }

    val productDetail: LiveData<Resource<PayloadResponse<ProductFDS>>> = _productDetail.switchMap { id ->
        repository?.getProductDetail(id)
    }

    val productFlashSale: LiveData<FDResources<PayloadShared<List<VariantFlashSaleFDS>>>> = _productDetail.switchMap { item ->
        repository?.getProductFlashSale(item)
    }

    val similarProduct: LiveData<Resource<PayloadResponse<List<ProductFDS>>>> = _similarProduct.switchMap { category ->
        repository?.getSimilarProductFDS(category)
    }

    /**
     * Evaluated once during construction; because the init block runs before this line, getCart is
     * called on the repository set up there.
     */
    val cart: LiveData<QuantityCart?>? = repository?.getCart()

    fun getProductCatalog(
        page: String,
        limit: String,
        querySearch: String? = null,
        categoryId: String? = null,
        brandId: String? = null,
        sort: String? = null,
        parentCategory: String? = null
    ) {
        // Example: getProductCatalog("1", "20", categoryId = "7") sends page=1, limit=20,
        // category=7 and placement=2; an argument left null adds no key.
        val param: HashMap<String, String> = hashMapOf(
            "page" to page,
            "limit" to limit
        )
        querySearch?.let { query ->
            param["search_term"] = query
        }
        categoryId?.let { id ->
            param["category"] = id
            // placement is only ever added together with a category.
            param["placement"] = "2"
        }
        brandId?.let { id ->
            param["brand"] = id
        }
        sort?.let { type ->
            param["sort"] = type
        }
        parentCategory?.let { item ->
            param["parent_category"] = item
        }
        _productCatalog.value = param
    }

    fun getProductDetail(productId: String) {
        _productDetail.value = productId
    }

    /**
     * The returned Job lets the caller wait for or cancel the cart write.
     */
    fun insertOrUpdateCart(count: Int): Job = viewModelScope.launch {
        repository?.insertOrUpdateCart(count)
    }

    fun getSimilarProduct(productId: String) {
        _similarProduct.value = productId
    }
}
