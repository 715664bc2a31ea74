/*
 * Turns cart, checkout and order-list requests from the screen into repository calls through
 * LiveData triggers. Each public method only writes a request value or Unit into a private
 * MutableLiveData, and the matching public LiveData uses switchMap to call the repository with
 * that value. A result arrives only while a screen observes the public LiveData, and each new
 * trigger value starts a fresh call whose result replaces the previous source. The triggers are
 * set through value, so these methods must be called on the main thread.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.enums.SectionProductDetail
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fds.repository.MagentoRepository
import com.galtania.domain.fds.model.CartFDS
import com.galtania.domain.fds.model.MyOrderFDS
import com.galtania.domain.fds.model.PaymentMethodFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.model.SummaryOrderFDS
import com.galtania.domain.fds.model.mapToListConfigurableItemOptionRequest
import com.galtania.domain.fds.request.CartFDSRequest
import com.galtania.domain.fds.request.MyOrderListRequest
import com.galtania.domain.fds.request.UpdateCartItemFDSRequest
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel

class MagentoViewModel(
    private var repository: MagentoRepository? = null,
) : FdViewModel() {
    /**
     * Falls back to a new MagentoRepository when none is passed, so the switchMap lambdas below
     * always have a repository to call.
     */
    init {
        repository = repository ?: MagentoRepository()
    }

    /**
     * Each trigger holds only the latest request; the Unit triggers carry no data, and writing
     * Unit again still fires a new repository call.
     */
    private val _addToCart = MutableLiveData<CartFDSRequest>()
    private val _cartItems = MutableLiveData<Unit>()
    private val _updateCart = MutableLiveData<UpdateCartItemFDSRequest>()
    private val _deleteCart = MutableLiveData<Int>()
    private val _summaryOrder = MutableLiveData<Unit>()
    private val _paymentMethod = MutableLiveData<Unit>()
    private val _isValid = MutableLiveData<Unit>()
    private val _listMyOrder = MutableLiveData<Map<String, String>>()

    val addToCart: LiveData<Resource<PayloadResponse<CartFDS>>> = _addToCart.switchMap { body ->
        repository?.addToCart(body)
    }

    val cartItems: LiveData<Resource<PayloadResponse<List<ProductFDS>?>>> = _cartItems.switchMap {
        repository?.getCartItems()
    }

    val updateCart: LiveData<Resource<PayloadResponse<ProductFDS?>>> = _updateCart.switchMap { body ->
        repository?.updateCart(body)
    }

    val deleteCart: LiveData<Resource<PayloadResponse<Boolean>>> = _deleteCart.switchMap { id ->
        repository?.deleteCart(id)
    }

    val summaryOrder: LiveData<Resource<PayloadResponse<SummaryOrderFDS>>> = _summaryOrder.switchMap {
        repository?.getSummeryOrder()
    }

    val paymentMethod: LiveData<Resource<PayloadResponse<List<PaymentMethodFDS>>>> = _paymentMethod.switchMap {
        repository?.getPaymentMethod()
    }

    val isValidOrder: LiveData<Resource<PayloadResponse<Boolean?>>> = _isValid.switchMap {
        repository?.validateOrder()
    }

    val listMyOrder: LiveData<FDResources<PayloadShared<List<MyOrderFDS>?>>> = _listMyOrder.switchMap { query ->
        repository?.getOrderList(query)
    }

    /**
     * Builds the body from sku and qty. Options mapped from productBS.items are attached only when
     * typeProduct differs from the SIMPLE value and the mapping yields at least one option, e.g. a
     * SIMPLE product that has variant items is sent with sku and qty alone.
     */
    fun addToCart(productBS: ProductFDS, typeProduct: String, qty: Int, sku: String) {
        val bodyCart = CartFDSRequest(
            sku = sku,
            qty = qty
        )
        val options = productBS.items.mapToListConfigurableItemOptionRequest()
        if (typeProduct != SectionProductDetail.SIMPLE.value) {
            if (options.isNotEmpty()) {
                bodyCart.productOption = options
            }
        }
        _addToCart.value = bodyCart
    }

    fun getCartItems() {
        _cartItems.value = Unit
    }

    /**
     * The quantity is read from productBS itself, so the caller sets the new quantity on the
     * product before calling this.
     */
    fun updateCart(productBS: ProductFDS){
        val updateCart = UpdateCartItemFDSRequest(
            productId = productBS.productId,
            qty = productBS.quantity
        )
        _updateCart.value = updateCart
    }

    fun deleteCart(productId: Int) {
        _deleteCart.value = productId
    }

    fun getSummaryOrder() {
        _summaryOrder.value = Unit
    }

    fun getPaymentMethod() {
        _paymentMethod.value = Unit
    }

    fun isValidOrder() {
        _isValid.value = Unit
    }

    /**
     * mapToQueryMyOrder turns the page number into the string map that listMyOrder passes to
     * getOrderList.
     */
    fun getMyOrder(currentPage: Int) {
        val requestListOrder = MyOrderListRequest(
            currentPage = currentPage
        ).mapToQueryMyOrder()
        _listMyOrder.value = requestListOrder
    }
}
