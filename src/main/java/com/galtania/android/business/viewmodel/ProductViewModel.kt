/*
 * Holds product-screen state and turns each request into a repository call exposed as LiveData.
 * Every public LiveData is a switchMap over a private trigger. The trigger method first stores its
 * arguments in private fields and then emits, and the switchMap lambda reads those fields to build
 * the repository call. Several fields are shared: _categoryId and _productId feed products,
 * similars and product, so one request can change the parameters that the next emission of another
 * request uses. The retry and next methods re-emit the current trigger value so the lambda runs
 * again, and they do nothing before the first request.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.relation.ProductReview
import com.galtania.android.application.model.PlaceProduct
import com.galtania.android.application.model.awards.AwardsRes
import com.galtania.android.application.schema.request.product.ProductListRequest
import com.galtania.android.application.schema.request.product.WishlistRequest
import com.galtania.android.application.schema.response.product.ProductListResponse
import com.galtania.android.application.schema.response.product.WishlistResponse
import com.galtania.android.business.dao.ProductDao
import com.galtania.android.business.repository.ProductRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class ProductViewModel : AmViewModel() {
    /**
     * The DAO is built from the shared database with this model's viewModelScope, and it is the
     * repository's only constructor argument.
     */
    private val productDao: ProductDao = AmDatabase.database(context, viewModelScope).product()
    private var productRepository: ProductRepository = ProductRepository(productDao)

    /**
     * The String triggers carry only a token, since what is requested lives in the fields below;
     * only the emission itself matters.
     */
    private val _matches = MutableLiveData<String>()
    private val _product = MutableLiveData<Int>()
    private val _products = MutableLiveData<String>()
    private val _editorsChoice = MutableLiveData<String>()
    private val _productReview = MutableLiveData<List<String>>()

    private var _productListRequest = MutableLiveData<ProductListRequest>()
    private var _placesProduct = MutableLiveData<Unit>()
    private val _awards = MutableLiveData<String>()
    private val _similar = MutableLiveData<String>()
    private val _wishlist = MutableLiveData<WishlistRequest>()

    /**
     * The switchMap lambdas read these request parameters when a trigger emits, and each one stays
     * set until a later call overwrites it.
     */
    private var _userId: Int? = null
    private var _productId: Int? = null
    private var _productSlug: String? = null
    private var _categoryId: Int? = null
    private var _brands: String? = null
    private var _matchesHome: Boolean = false
    private var _inMarket: Int? = null
    private var _page: Int? = null
    private var _limit: Int? = null
    private var _limitEditorChoices: Int? = null
    private var _sort: String? = null
    private var _shades: String? = null
    private var _query: String? = null
    private var _beautyId: Int? = null
    private var _ratings: String? = null
    private var _skinConcerns: String? = null
    private var _skinTypes: String? = null

    /**
     * The emitted token is ignored, and _matchesHome from the latest matches call picks the
     * variant.
     */
    val matches: LiveData<Resource<Payload<List<Product>>>> = Transformations.switchMap(_matches) {
        productRepository.matches(_matchesHome)
    }

    val wishlist: LiveData<Resource<Payload<WishlistResponse>>> = Transformations.switchMap(_wishlist) {
        productRepository.wishlist(it)
    }

    /**
     * If either id is unset, the lambda yields null, so that emission makes no repository request.
     */
    val similars: LiveData<Resource<Payload<List<Product>>>> = Transformations.switchMap(_similar) {
        if (_categoryId != null && _productId != null) {
            productRepository.similar(
                _categoryId!!, _productId!!
            )
        } else null
    }

    val products: LiveData<Resource<Payload<List<Product>>>> = Transformations.switchMap(_products) {
        productRepository.products(
            _categoryId, _query, _brands, _shades, _inMarket, limit = _limit, sort = _sort, ratings = _ratings,
            skinConcerns = _skinConcerns, skinTypes = _skinTypes, beautyId = _beautyId, page = _page
        )
    }

    /**
     * It uses a fixed editors-choice flag and popular sort, and it reads none of the products
     * filters, only _limitEditorChoices.
     */
    val editorsChoice: LiveData<Resource<Payload<List<Product>>>> = Transformations.switchMap(_editorsChoice) {
        productRepository.products(
            editorsChoice = 1, limit = _limitEditorChoices, sort = "popular"
        )
    }

    /**
     * The trigger carries the product ids, and if no user id is stored, nothing is requested.
     */
    val productReview: LiveData<List<ProductReview>> = Transformations.switchMap(_productReview) {
        _userId?.let { it1 ->  productRepository.productReview(it, it1) }
    }

    val productList: LiveData<Resource<Payload<List<ProductListResponse>>>> =
        Transformations.switchMap(_productListRequest) {
            productRepository.productList(it)
        }

    val placesProduct: LiveData<Resource<Payload<List<PlaceProduct>>>> = Transformations.switchMap(_placesProduct) {
        productRepository.getPlacesProduct()
    }

    val awards: LiveData<Resource<Payload<List<AwardsRes>>>> = Transformations.switchMap(_awards) {
        productRepository.awards()
    }

    /**
     * The emitted id is not used; the lambda reads _productId and _productSlug instead, so a
     * similar call made in between changes the id that a retry requests.
     */
    val product: LiveData<Resource<Payload<Product>>> = Transformations.switchMap(_product) {
        productRepository.product(_productId, _productSlug)
    }

    fun products(
        categoryId: Int? = null,
        brands: String? = null,
        shades: String? = null,
        inMarket: Int? = null,
        limit: Int? = null,
        sort: String? = null,
        page: Int? = null,
        ratings: String? = null,
        skinConcerns: String? = null,
        skinTypes: String? = null,
        beautyId: Int? = null,
        query: String? = null
    ) {
        // Zero means no filter here: products(categoryId = 0, inMarket = 3) stores a null category
        // and inMarket 3.
        this._categoryId = if (categoryId == 0) null else categoryId
        this._inMarket = if (inMarket == 0) null else inMarket
        this._page = if (page == 0) null else page
        this._page = if (limit == 0) null else limit
        this._brands = brands
        this._shades = shades
        this._ratings = ratings
        this._skinConcerns = skinConcerns
        this._skinTypes = skinTypes
        this._query = query
        this._beautyId = if (beautyId == 0) null else beautyId
        this._limit = limit
        this._sort = sort
        this._page = if (page == 0) null else page

        // Every field is assigned before this emission, so the lambda sees the whole new set
        // together.
        _products.value = "products"
    }

    fun product(productId: Int, productSlug: String? = null) {
        this._productSlug = productSlug
        this._productId = productId
        _product.value = productId
    }

    fun wishlist(request: WishlistRequest) {
        _wishlist.value = request
    }

    fun retryProduct() {
        // Re-emitting the stored value reruns the lambda, and before any product call the value is
        // null and nothing happens.
        _product.value?.let { _product.value = it }
    }

    fun matches(isHome: Boolean = false) {
        _matchesHome = isHome
        _matches.value = "matches"
    }

    fun similar(
        categoryId: Int,
        productId: Int
    ) {
        // These overwrite the same category and product fields that products and product read.
        _categoryId = categoryId
        _productId = productId
        _similar.value = "similars"
    }

    fun editorsChoice(
        limit: Int? = null
    ) {
        _limitEditorChoices = limit
        _editorsChoice.value = "editorsChoice"
    }

    fun productReview(productId: List<String>, userId: Int) {
        _userId = userId
        // postValue lets this be called off the main thread, and the emission arrives later on the
        // main thread, after _userId is already set.
        _productReview.postValue(productId)
    }

    fun retrySimilar() {
        _similar.value?.let { s -> _similar.value = s }
    }

    fun retryMatches() {
        _matches.value?.let { s -> _matches.value = s }
    }

    fun retryEditorsChoice() {
        _editorsChoice.value?.let { s -> _editorsChoice.value = s }
    }

    fun retryProducts() {
        _products.value?.let { s -> _products.value = s }
    }

    /**
     * It keeps every other filter from the last products call and changes only the page:
     * productNext(3) re-requests with _page 3.
     */
    fun productNext(page: Int) {
        val value = _products.value
        value?.let {
            this._page = page

            _products.value = it
        }
    }

    /**
     * It mutates nextId on the stored request object itself and then re-emits that object, and it
     * does nothing if productList was never called.
     */
    fun productListNext(nextId: Int) {
        val value = _productListRequest.value
        value?.let {
            value.nextId = nextId
            _productListRequest.value = value
        }
    }

    fun productList(productListRequest: ProductListRequest) {
        this._productListRequest.value = productListRequest
    }

    fun retryProductList() {
        _productListRequest.value?.let { s -> _productListRequest.value = s }
    }


    /**
     * Unit is enough because the lambda takes no input.
     */
    fun loadPlacesProduct() {
        _placesProduct.value = Unit
    }

    fun awards() {
        // Because the value is posted, _awards.value can still be null right after this call, and
        // a retryAwards in that window does nothing.
        _awards.postValue("Awards")
    }

    fun retryAwards() {
        _awards.value?.let { s -> _awards.value = s }
    }

}
