/*
 * Wraps MagentoService calls for the cart, order summary, payment methods, cart validation and
 * order history, turning each reactive response into a live-data holder a caller can observe.
 * Every method builds a fresh holder, marks it loading, subscribes to the service call and returns
 * the holder at once, so the result arrives later through isSuccess or isError. Most responses are
 * converted to domain payloads by the mapTo helpers before being posted. The service comes from
 * the constructor or, when none is given, from MagentoService.init(), and it is the only state the
 * methods share.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.CartFDS
import com.galtania.domain.fds.model.MyOrderFDS
import com.galtania.domain.fds.model.PaymentMethodFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.model.SummaryOrderFDS
import com.galtania.fdcore.femaledailystudio.service.MagentoService
import com.galtania.domain.fds.request.CartFDSRequest
import com.galtania.domain.fds.request.UpdateCartItemFDSRequest
import com.galtania.data.fds.network.response.mapToPayloadCartFDS
import com.galtania.data.fds.network.response.mapToPayloadListProduct
import com.galtania.data.fds.network.response.mapToPayloadProduct
import com.galtania.data.fds.network.response.mapToPayloadMyOrderFDS
import com.galtania.data.fds.network.response.mapToPayloadPaymentMethod
import com.galtania.data.fds.network.response.mapToPayloadSummaryOrder

class MagentoRepository(magentoService: MagentoService? = null) {
    /**
     * Kept mutable so init can replace a null constructor argument; every method reaches it
     * through ?.let.
     */
    private var magentoService: MagentoService? = magentoService

    init {
        // Fall back to the default service when none is injected
        if (magentoService == null) {
            this.magentoService = MagentoService.init()
        }
    }

    /**
     * Posts the request to the cart and publishes the mapped cart; because each call gets a new
     * holder, its observers see only that call's result.
     */
    fun addToCart(request: CartFDSRequest): FdMutableLiveData<CartFDS> {
        val data = FdMutableLiveData<CartFDS>()

        magentoService?.let { service ->
            data.isLoading()
            service.postCartItems(request).observe()?.subscribe({
                data.isSuccess(it.mapToPayloadCartFDS())
            }, {
                data.isError(it)
            })
        }

        return data
    }

    fun getCartItems(): FdMutableLiveData<List<ProductFDS>> {
        val data = FdMutableLiveData<List<ProductFDS>>()

        magentoService?.let { service ->
            data.isLoading()
            service.getCartItems().observe()?.subscribe({
                data.isSuccess(it.mapToPayloadListProduct())
            }, {
                data.isError(it)
            })
        }

        return data
    }

    fun updateCart(request: UpdateCartItemFDSRequest): FdMutableLiveData<ProductFDS> {
        val data = FdMutableLiveData<ProductFDS>()
        magentoService?.let { service ->
            data.isLoading()
            // The product id travels both as its own argument and inside the request body.
            service.updateCartItem(request.productId, request).observe()?.subscribe({
                // A response without data is still posted as a success, carrying an empty
                // PayloadResponse rather than an error.
                data.isSuccess(it.data?.mapToPayloadProduct() ?: PayloadResponse())
            }, {
                data.isError(it)
            })
        }

        return data
    }

    fun deleteCart(productId: Int): FdMutableLiveData<Boolean> {
        val data = FdMutableLiveData<Boolean>()
        magentoService?.let { service ->
            data.isLoading()
            service.deleteCartItem(productId).observe()?.subscribe({
                // The service's response is posted as it is, with no mapping step.
                data.isSuccess(it)
            }, {
                data.isError(it)
            })
        }

        return data
    }

    fun getSummeryOrder(): FdMutableLiveData<SummaryOrderFDS> {
        val data = FdMutableLiveData<SummaryOrderFDS>()

        magentoService?.let { service ->
            data.isLoading()
            service.getSummaryOrder().observe()?.subscribe({
                data.isSuccess(it.mapToPayloadSummaryOrder())
            }, {
                data.isError(it)
            })
        }

        return data
    }

    fun getPaymentMethod(): FdMutableLiveData<List<PaymentMethodFDS>> {
        val data = FdMutableLiveData<List<PaymentMethodFDS>>()

        magentoService?.let { service ->
            data.isLoading()
            service.getPaymentMethod().observe()?.subscribe({
                // Only a non-null response reaches isSuccess.
                it?.let {
                    data.isSuccess(it.mapToPayloadPaymentMethod())
                }
            }, {
                data.isError(it)
            })
        }

        return data
    }

    fun validateOrder(): FdMutableLiveData<Boolean> {
        val data = FdMutableLiveData<Boolean>()

        magentoService?.let { service ->
            data.isLoading()
            // A missing data body or flag yields a payload whose data is null, and that is still
            // posted through isSuccess.
            service.getCartValidate()
                .observe()
                ?.map {
                    // Only the validity flag is passed on as payload data
                    PayloadResponse<Boolean?>(data = it.data?.isValid)
                }
                ?.subscribe({
                    data.isSuccess(it)
                }, {
                    data.isError(it)
                })
        }

        return data
    }

    /**
     * Unlike the cart methods, this uses FDNMutableLiveData, whose loading state is set
     * explicitly: true when subscribing and false again once the stream completes or fails.
     */
    fun getOrderList(query: Map<String, String>): FDNMutableLiveData<List<MyOrderFDS>> {
        val data = FDNMutableLiveData<List<MyOrderFDS>>()

        magentoService?.let { service ->
            data.isLoading(true)
            // The query map is forwarded to the service unchanged.
            service.getOrderList(query)
                .observe()
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.map {
                    it.mapToPayloadMyOrderFDS()
                }
                ?.subscribe({
                    data.isSuccess(it)
                }, {
                    data.isError(it)
                })
        }

        return data
    }
}
