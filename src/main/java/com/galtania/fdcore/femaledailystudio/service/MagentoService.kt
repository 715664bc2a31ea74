/*
 * Declares the Retrofit endpoints for cart contents, cart totals and validation, customer
 * addresses, shipping and payment methods, similar products and the customer's orders. These run
 * on the same `baseBeautyStudio` host as `FemaleDailyStudioService`. Each method returns an RxJava
 * `Observable` of a `PayloadResponse`. The paths live as private constants in the companion, and
 * `init` creates a working implementation from them.
 */
package com.galtania.fdcore.femaledailystudio.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fds.request.AddressFDSRequest
import com.galtania.domain.fds.request.CartFDSRequest
import com.galtania.domain.fds.request.UpdateCartItemFDSRequest
import com.galtania.data.fds.network.response.AddressFDSResponse
import com.galtania.data.fds.network.response.AllPaymentMethodResponse
import com.galtania.data.fds.network.response.CartFDSResponse
import com.galtania.data.fds.network.response.CartValidateResponse
import com.galtania.data.fds.network.response.MyOrderResponse
import com.galtania.data.fds.network.response.ProductSimilarFDSResponse
import com.galtania.data.fds.network.response.ShippingMethodResponse
import com.galtania.data.fds.network.response.SummaryOrderFDSResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MagentoService {

    @GET(summaryOrder)
    fun getSummaryOrder(): Observable<PayloadResponse<SummaryOrderFDSResponse>>

    /**
     * The address id is an Int here, while `deleteAddress` takes it as a String.
     */
    @GET(shippingMethods)
    fun getShippingMethods(
        @Path("addressId") addressId: Int
    ): Observable<PayloadResponse<List<ShippingMethodResponse>>>

    @GET(paymentMethods)
    fun getPaymentMethod(): Observable<PayloadResponse<AllPaymentMethodResponse>>

    /**
     * `addAddress`, `getAddress` and `updateAddress` share one path and differ only by HTTP
     * method. All three answer with the full address list.
     */
    @POST(address)
    fun addAddress(
        @Body request: AddressFDSRequest
    ): Observable<PayloadResponse<List<AddressFDSResponse>>>

    @GET(address)
    fun getAddress(): Observable<PayloadResponse<List<AddressFDSResponse>>>

    /**
     * The id goes in the path. The reply is again the address list, so callers can refresh from it
     * without another GET.
     */
    @DELETE(addressAddressId)
    fun deleteAddress(
        @Path("addressId") addressId: String
    ): Observable<PayloadResponse<List<AddressFDSResponse>>>

    @PUT(address)
    fun updateAddress(
        @Body request: AddressFDSRequest
    ): Observable<PayloadResponse<List<AddressFDSResponse>>>

    @GET(cartItems)
    fun getCartItems(): Observable<PayloadResponse<List<CartFDSResponse>>>

    /**
     * Its path matches the `productsSimilar` constant in `FemaleDailyStudioService`, but here the
     * placeholder is named `itemId`.
     */
    @GET(productSimilar)
    fun getProductSimilar(
        @Path("itemId") itemId: String
    ): Observable<PayloadResponse<List<ProductSimilarFDSResponse>>>

    /**
     * `postCartItems` and `getCartItems` share the `cartItems` path. POST adds an item and returns
     * that single cart item.
     */
    @POST(cartItems)
    fun postCartItems(
        @Body request: CartFDSRequest
    ): Observable<PayloadResponse<CartFDSResponse>>

    @PUT(cartItemsItemId)
    fun updateCartItem(
        @Path("itemId") productId: Int,
        @Body request: UpdateCartItemFDSRequest
    ): Observable<PayloadResponse<CartFDSResponse>>

    /**
     * The reply payload is only a Boolean, not the updated cart.
     */
    @DELETE(cartItemsItemId)
    fun deleteCartItem(
        @Path("itemId") productId: Int
    ): Observable<PayloadResponse<Boolean>>

    /**
     * Each map entry becomes a query parameter on `/app/v1/magento/order/mine`.
     */
    @GET(orderList)
    fun getOrderList(@QueryMap query: MutableMap<String, String>): Observable<PayloadResponse<List<MyOrderResponse>>>

    @GET(cartValidate)
    fun getCartValidate(): Observable<PayloadResponse<CartValidateResponse>>


    companion object {

        private const val summaryOrder = "/app/v1/magento/cart/total"
        private const val shippingMethods = "/app/v1/magento/shipping-methods/{addressId}"
        private const val paymentMethods = "/app/v1/magento/payment-methods"
        private const val address = "/app/v1/magento/customer/me/address"
        private const val addressAddressId = "/app/v1/magento/customer/me/address/{addressId}"
        private const val productSimilar = "/app/v1/magento/product/similar/{itemId}"
        private const val cartItems = "/app/v1/magento/cart/items"
        private const val cartItemsItemId = "/app/v1/magento/cart/items/{itemId}"
        private const val orderList = "/app/v1/magento/order/mine"
        private const val cartValidate = "/app/v1/magento/cart/validate"

        // Creates a new proxy on each call, in the same way as `FemaleDailyStudioService.init`.
        fun init(): MagentoService =
            Networks.bridge(
                BuildConfigUtils.baseBeautyStudio,
                ApplicationProviderUtils.get()
            ).create(MagentoService::class.java)
    }
}
