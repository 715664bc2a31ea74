/*
 * Exposes product data as LiveData streams, each driven by a private MutableLiveData trigger. A
 * caller sets the trigger through a public method, and switchMap turns each new value into a
 * repository call, dropping the previous call's source. The retry methods reassign a trigger's
 * current value to itself so that switchMap runs the call again. They do nothing if no request was
 * made yet. Similar products come from a second repository class that has the same simple name as
 * the imported one.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.data.fdbr.repository.product.ProductRepository
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.request.product.ProductListRequest
import com.galtania.domain.fdbr.request.product.WishlistRequest
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel

import java.util.HashMap

class ProductViewModel : FdViewModel() {

    private var productRepository = ProductRepository()
    /**
     * Fully qualified because it is a different class from the imported ProductRepository. It is
     * built only when similars first needs it.
     */
    private val similarRepository by lazy { com.galtania.fdcore.business.repository.ProductRepository() }
    private val _similar = MutableLiveData<Int>()
    private val _product = MutableLiveData<String>()
    private var _productListRequest = MutableLiveData<ProductListRequest>()
    private val _awards = MutableLiveData<String>()
    private val _wishlist = MutableLiveData<WishlistRequest>()
    private val _recommendations = MutableLiveData<HashMap<String, String>>()

    /** The places a reviewed product can be bought at, asked for on first read (review source step). */
    val placesProduct by lazy { productRepository.getPlacesProduct() }

    /**
     * Setting any map on _recommendations, even the same one again, starts a new repository call.
     */
    val recommendations: LiveData<FDResources<PayloadShared<List<Product>>>> =
        _recommendations.switchMap {
            productRepository.recommendations(it)
        }

    fun product(idOrSlug: String) {
        _product.value = idOrSlug
    }

    fun wishlist(request: WishlistRequest) {
        _wishlist.value = request
    }

    val wishlist = _wishlist.switchMap {
        productRepository.wishlist(it)
    }

    /**
     * A null query is ignored, so no request is made and the last recommendations stay in place.
     */
    fun recommendations(query: HashMap<String, String>?) {
        query?.also {
            _recommendations.value = it
        }
    }

    // Re-emits the last query so the request runs again
    fun retryRecommendations() {
        _recommendations.value?.also {
            _recommendations.value = it
        }
    }

    val product = _product.switchMap {
        productRepository.product(it)
    }

    fun retryProduct() {
        _product.value?.also {
            _product.value = it
        }
    }

    fun similar(productId: Int) {
        _similar.value = productId
    }

    fun retrySimilar() {
        _similar.value?.also {
            _similar.value = it
        }
    }

    /**
     * Each id set by similar or retrySimilar is passed straight to the second repository's similar
     * call.
     */
    val similars = _similar.switchMap {
        similarRepository.similar(it)
    }

    fun productList(productListRequest: ProductListRequest) {
        _productListRequest.value = productListRequest
    }

    /**
     * Reassigning the same request makes productList fetch again, for example after a failed load.
     * Before the first productList call this does nothing.
     */
    fun retryProductList() {
        val request = _productListRequest.value
        if (request != null) {
            _productListRequest.value = request
        }
    }

    val productList = _productListRequest.switchMap {
        productRepository.productList(it)
    }

    /**
     * The posted string only serves as a trigger, because the repository's awards call takes no
     * argument. postValue lets this be called off the main thread, with delivery happening later
     * on it.
     */
    fun awards() {
        _awards.postValue("Awards")
    }

    val awards = _awards.switchMap {
        productRepository.awards()
    }
}
