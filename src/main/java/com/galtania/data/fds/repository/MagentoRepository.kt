/*
 * Wraps each shop call of a MagentoService in a live-data holder that the caller observes. Each
 * public method creates a new holder, marks it loading, subscribes to the service's stream through
 * the observe() extension, and posts either the mapped domain payload or the error. The service is
 * either passed to the constructor or created in init, so it is set before any method runs. No
 * subscription is kept or disposed here, and each call starts its own request with its own holder.
 */
package com.galtania.data.fds.repository

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fds.network.MagentoService
import com.galtania.data.fds.network.response.mapToPayloadPaymentMethod
import com.galtania.data.fds.network.response.mapToPayloadCartFDS
import com.galtania.data.fds.network.response.mapToPayloadListProduct
import com.galtania.data.fds.network.response.mapToPayloadProduct
import com.galtania.data.fds.network.response.mapToPayloadMyOrderFDS
import com.galtania.data.fds.network.response.mapToPayloadSummaryOrder
import com.galtania.domain.fds.model.CartFDS
import com.galtania.domain.fds.model.MyOrderFDS
import com.galtania.domain.fds.model.PaymentMethodFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.model.SummaryOrderFDS
import com.galtania.domain.fds.request.CartFDSRequest
import com.galtania.domain.fds.request.UpdateCartItemFDSRequest
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe

class MagentoRepository(private var magentoService: MagentoService? = null) {
    init {
        if (magentoService == null) {
            magentoService = MagentoService.init()
        }
    }

    fun addToCart(request: CartFDSRequest): FdMutableLiveData<CartFDS> {
        val result = FdMutableLiveData<CartFDS>()
        // If magentoService is null at this point, the holder is returned with no loading, success
        // or error state ever posted; the same holds for every method below.
        magentoService?.apply {
            result.isLoading()
            postCartItems(request).observe()
                ?.subscribe({
                    result.isSuccess(it.mapToPayloadCartFDS())
                }, {
                    result.isError(it)
                })
        }

        return result
    }

    fun getCartItems(): FdMutableLiveData<List<ProductFDS>?> {
        val result = FdMutableLiveData<List<ProductFDS>?>()
        magentoService?.apply {
            result.isLoading()
            // Inside apply the service is the innermost receiver, so this getCartItems() call goes
            // to MagentoService instead of recursing into this repository's method of the same
            // name; getPaymentMethod and getOrderList below resolve the same way.
            getCartItems().observe()
                ?.subscribe({
                    result.isSuccess(it.mapToPayloadListProduct())
                },{
                    result.isError(it)
                })
        }

        return result
    }

    fun updateCart(request: UpdateCartItemFDSRequest): FdMutableLiveData<ProductFDS?> {
        val result = FdMutableLiveData<ProductFDS?>()
        magentoService?.apply {
            result.isLoading()
            // The product id is passed on its own and also inside the whole request object.
            updateCartItem(request.productId, request)
                .observe()
                ?.subscribe({
                    // A response without data still counts as success and posts an empty
                    // PayloadResponse, so observers must handle a payload that holds no product.
                    result.isSuccess(it.data?.mapToPayloadProduct() ?: PayloadResponse())
                }, {
                    result.isError(it)
                })}
        return result
    }

    fun deleteCart(productId: Int): FdMutableLiveData<Boolean> {
        val result = FdMutableLiveData<Boolean>()
        magentoService?.apply {
            result.isLoading()
            deleteCartItem(productId)
                .observe()
                ?.subscribe({
                    // The service's emission is posted as it is, without mapping to a domain
                    // model.
                    result.isSuccess(it)
                }, {
                    result.isError(it)
                })
        }
        return result
    }

    fun getSummeryOrder(): FdMutableLiveData<SummaryOrderFDS> {
        val result = FdMutableLiveData<SummaryOrderFDS>()
        magentoService?.apply {
            result.isLoading()
            getSummaryOrder().observe()
                ?.subscribe({
                    result.isSuccess(it.mapToPayloadSummaryOrder())
                }, {
                    result.isError(it)
                })
        }
        return result
    }

    fun getPaymentMethod(): FdMutableLiveData<List<PaymentMethodFDS>> {
        val result = FdMutableLiveData<List<PaymentMethodFDS>>()
        magentoService?.apply {
            result.isLoading()
            getPaymentMethod().observe()
                ?.subscribe({
                    // Success is posted only for a non-null emission; a null one leaves the holder
                    // in the loading state.
                    it?.let {
                        result.isSuccess(it.mapToPayloadPaymentMethod())
                    }
                },{
                    result.isError(it)
                })
        }
        return result
    }

    fun validateOrder(): FdMutableLiveData<Boolean?> {
        val result = FdMutableLiveData<Boolean?>()
        magentoService?.apply {
            result.isLoading()
            getCartValidate()
                .observe()
                ?.map {
                    // Only the validity flag of the cart is passed on
                    PayloadResponse<Boolean?>(data = it.data?.isValid)
                }
                ?.subscribe({
                    result.isSuccess(it)
                }, {
                    result.isError(it)
                })
        }
        return result
    }

    /**
     * Unlike the methods above, this uses FDNMutableLiveData, whose loading state takes an
     * explicit flag, so it is turned on here and turned off again when the stream ends.
     */
    fun getOrderList(query: Map<String,String>): FDNMutableLiveData<List<MyOrderFDS>?> {
        val result = FDNMutableLiveData<List<MyOrderFDS>?>()
        magentoService?.apply {
            result.isLoading(true)
           getOrderList(query)
               .observe()
               ?.doOnComplete {
                   // The subscriber's callback has already handled each item by the time
                   // completion clears loading.
                   result.isLoading(false)
               }
               ?.doOnError {
                   result.isLoading(false)
               }
               ?.map {
                   it.mapToPayloadMyOrderFDS()
               }
               ?.subscribe({
                   result.isSuccess(it)
               }, {
                   result.isError(it)
               })
        }
        return result
    }
}
