/*
 * Declares the signed-in customer's side of the beauty studio backend: saved addresses, cart items
 * with their validation and totals, shipping and payment methods, the customer's own orders and
 * similar products. Paths are private consts in the companion object, and several of them serve
 * more than one HTTP method, so the verb alone decides the action. Every call returns an
 * Observable of PayloadResponse, and init() builds the implementation from the same base URL as
 * FemaleDailyStudioService.
 */
package com.galtania.data.fds.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fds.network.response.AddressFDSResponse
import com.galtania.data.fds.network.response.AllPaymentMethodResponse
import com.galtania.data.fds.network.response.CartFDSResponse
import com.galtania.data.fds.network.response.CartValidateResponse
import com.galtania.data.fds.network.response.MyOrderResponse
import com.galtania.data.fds.network.response.ProductSimilarFDSResponse
import com.galtania.data.fds.network.response.ShippingMethodResponse
import com.galtania.data.fds.network.response.SummaryOrderFDSResponse
import com.galtania.domain.fds.request.AddressFDSRequest
import com.galtania.domain.fds.request.CartFDSRequest
import com.galtania.domain.fds.request.UpdateCartItemFDSRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MagentoService {

    /**
     * GET, POST and PUT share the address path; add and update send the whole AddressFDSRequest as
     * the body and, like delete, answer with an address list.
     */
    @GET(address)
    fun getAddress(): Observable<PayloadResponse<List<AddressFDSResponse>>>

    @POST(address)
    fun addAddress(@Body request: AddressFDSRequest): Observable<PayloadResponse<List<AddressFDSResponse>>>

    @PUT(address)
    fun updateAddress(@Body request: AddressFDSRequest): Observable<PayloadResponse<List<AddressFDSResponse>>>

    @DELETE(addressAddressId)
    fun deleteAddress(@Path("addressId") addressId: String): Observable<PayloadResponse<List<AddressFDSResponse>>>

    /**
     * The Int argument fills {itemId}, the same placeholder path that updateCartItem uses with
     * PUT; the payload is a Boolean rather than the updated cart.
     */
    @DELETE(cartItemsItemId)
    fun deleteCartItem(@Path("itemId") productId: Int): Observable<PayloadResponse<Boolean>>

    @GET(cartItems)
    fun getCartItems(): Observable<PayloadResponse<List<CartFDSResponse>>>

    @GET(cartValidate)
    fun getCartValidate(): Observable<PayloadResponse<CartValidateResponse>>

    @POST(cartItems)
    fun postCartItems(@Body request: CartFDSRequest): Observable<PayloadResponse<CartFDSResponse>>

    @GET(summaryOrder)
    fun getSummaryOrder(): Observable<PayloadResponse<SummaryOrderFDSResponse>>

    /**
     * The item id goes in the path and the change goes in the body, and the answer is the single
     * updated cart entry.
     */
    @PUT(cartItemsItemId)
    fun updateCartItem(
            @Path("itemId") productId: Int,
            @Body request: UpdateCartItemFDSRequest
    ): Observable<PayloadResponse<CartFDSResponse>>

    /**
     * The address id is an Int here, while deleteAddress takes it as a String; both end up as text
     * in the path.
     */
    @GET(shippingMethods)
    fun getShippingMethods(
            @Path("addressId") addressId: Int
    ): Observable<PayloadResponse<List<ShippingMethodResponse>>>

    @GET(paymentMethods)
    fun getPaymentMethod(): Observable<PayloadResponse<AllPaymentMethodResponse>>

    /**
     * Each map entry becomes a query parameter on order/mine.
     */
    @GET(orderList)
    fun getOrderList(@QueryMap query: Map<String, String>): Observable<PayloadResponse<List<MyOrderResponse>>>

    @GET(productSimilar)
    fun getProductSimilar(@Path("itemId") itemId: String): Observable<PayloadResponse<List<ProductSimilarFDSResponse>>>

    /**
     * The leading slashes make each path resolve from the host of the base URL instead of being
     * appended to a path in it.
     */
    companion object {
        private const val address = "/app/v1/magento/customer/me/address"
        private const val addressAddressId = "/app/v1/magento/customer/me/address/{addressId}"
        private const val cartItems = "/app/v1/magento/cart/items"
        private const val cartItemsItemId = "/app/v1/magento/cart/items/{itemId}"
        private const val cartValidate = "/app/v1/magento/cart/validate"
        private const val summaryOrder = "/app/v1/magento/cart/total"
        private const val shippingMethods = "/app/v1/magento/shipping-methods/{addressId}"
        private const val paymentMethods = "/app/v1/magento/payment-methods"
        private const val orderList = "/app/v1/magento/order/mine"
        private const val productSimilar = "/app/v1/magento/product/similar/{itemId}"

        fun init(): MagentoService {
            return Networks.bridge(BuildConfigUtils.baseBeautyStudio, ApplicationProviderUtils.get())
                    .create(MagentoService::class.java)
        }
    }
}
