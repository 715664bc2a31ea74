/*
 * Declares the Retrofit endpoints for brands, promotions, coupons, shipping, products, banners,
 * categories, homepage sections, sidebar and order payment status on the `baseBeautyStudio` host.
 * Each method returns an RxJava `Observable` wrapping `PayloadResponse`, except
 * `getPaymentStatus`, whose payload type is nullable. The paths are private constants in the
 * companion object, and each annotation refers to one of them by name. Any `{placeholder}` in a
 * path must match a `@Path` name on the method that uses it. `init` builds a working
 * implementation, and repositories such as `ShippingFDSRepository` call every endpoint through it.
 */
package com.galtania.fdcore.femaledailystudio.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.BannerResponse
import com.galtania.domain.fds.request.CalculateShippingRequest
import com.galtania.domain.fds.request.CouponFDSRequest
import com.galtania.data.fds.network.response.AppliedCouponResponse
import com.galtania.data.fds.network.response.BrandResponse
import com.galtania.data.fds.network.response.CalculateShippingResponse
import com.galtania.data.fds.network.response.CategoryFDSResponse
import com.galtania.data.fds.network.response.ContentFDSResponse
import com.galtania.data.fds.network.response.HomePageResponse
import com.galtania.data.fds.network.response.PaymentStatusFDSResponse
import com.galtania.data.fds.network.response.ProductDetailResponse
import com.galtania.data.fds.network.response.PromotionResponse
import com.galtania.data.fds.network.response.SidebarFDSResponse
import com.galtania.data.fds.network.response.VariantFlashSaleFDSResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FemaleDailyStudioService {
    @GET(brand)
    fun getFeaturedBrand(): Observable<PayloadResponse<List<BrandResponse>>>

    @GET(allBrand)
    fun getAllBrand(): Observable<PayloadResponse<List<BrandResponse>>>

    /**
     * Shares the `promotion` path with `getPromotion`. The only difference is the value type of
     * the query map: Int here, String there. Each map entry becomes a `key=value` query parameter.
     */
    @GET(promotion)
    fun getPromotionList(@QueryMap query: MutableMap<String, Int>): Observable<PayloadResponse<List<PromotionResponse>>>

    @GET(browsePromotion)
    fun getBrowsePromotions(): Observable<PayloadResponse<List<PromotionResponse>>>

    /**
     * The `ruleId` argument replaces `{ruleId}`. For example, "42" gives
     * `/app/v1/magento/promo/42`.
     */
    @GET(getPromoDetail)
    fun getPromotionDetail(
        @Path("ruleId") ruleId: String
    ): Observable<PayloadResponse<PromotionResponse>>

    /**
     * Removes a coupon code from the cart and answers with a list of promotions, not a cart.
     */
    @DELETE(deleteCoupon)
    fun deleteCoupon(
        @Path("couponCode") couponCode: String
    ): Observable<PayloadResponse<List<PromotionResponse>>>

    /**
     * Sends the coupons as a JSON-style request body using PUT, unlike the POST that shipping
     * calculation uses.
     */
    @PUT(applyCoupon)
    fun applyPromotions(
        @Body coupons: CouponFDSRequest
    ): Observable<PayloadResponse<AppliedCouponResponse>>

    /**
     * Called by `ShippingFDSRepository.calculateShipping`, which maps the
     * `CalculateShippingResponse` payload and checks its meta code.
     */
    @POST(calculateShipping)
    fun calculateShipping(
        @Body calculateShippingRequest: CalculateShippingRequest
    ): Observable<PayloadResponse<CalculateShippingResponse>>

    @GET(getBrand)
    fun getBrand(
        @Path("brandId") brandId: String
    ): Observable<PayloadResponse<BrandResponse>>

    @GET(products)
    fun getProductList(
        @Path("product") path: String
    ): Observable<PayloadResponse<List<ContentFDSResponse>>>

    @GET(homePageFDBR)
    fun getHomepageFDBR(): Observable<PayloadResponse<ContentFDSResponse>>

    @GET(productsCatalog)
    fun getProductCatalog(
        @QueryMap query: MutableMap<String, String>
    ): Observable<PayloadResponse<ContentFDSResponse>>

    /**
     * The user id is sent as the `x-auth-userid` header, with the Int written out as text,
     * alongside the product id in the path.
     */
    @GET(productDetail)
    fun getProductDetail(
        @Header("x-auth-userid") userId: Int,
        @Path("productId") productId: String
    ): Observable<PayloadResponse<ProductDetailResponse>>

    /**
     * Uses the same query-map style as `getProductCatalog`, but expects a list of content items
     * instead of a single one.
     */
    @GET(productsCatalogFlashSale)
    fun getProductCatalogFlashSale(
        @QueryMap query: MutableMap<String, String>
    ): Observable<PayloadResponse<List<ContentFDSResponse>>>

    @GET(productFlashSale)
    fun getProductFlashSale(
        @Path("productId") productId: String
    ): Observable<PayloadResponse<List<VariantFlashSaleFDSResponse>>>

    /**
     * The placement string is added as `?placement=...`, and the response is read as the shared
     * `BannerResponse` type.
     */
    @GET(banner)
    fun getBanner(
        @Query("placement") placement: String
    ): Observable<PayloadResponse<List<BannerResponse>>>

    @GET(promotion)
    fun getPromotion(
        @QueryMap query: MutableMap<String, String>
    ): Observable<PayloadResponse<List<PromotionResponse>>>

    @GET(categoriesById)
    fun getCategoriesById(
        @Path("categoryId") categoryId: String
    ): Observable<PayloadResponse<List<CategoryFDSResponse>>>

    @GET(allCategories)
    fun getAllCategories(): Observable<PayloadResponse<List<CategoryFDSResponse>>>

    @GET(homePage)
    fun getHomeSection(): Observable<PayloadResponse<List<HomePageResponse>>>

    @GET(shopByCollection)
    fun getShopByCollection(): Observable<PayloadResponse<List<CategoryFDSResponse>>>

    @GET(sidebar)
    fun getSidebar(): Observable<PayloadResponse<List<SidebarFDSResponse>>>
    
    /**
     * The order id is an Int placed in the path. The payload is declared nullable, so the data can
     * arrive empty.
     */
    @GET(paymentStatus)
    fun getPaymentStatus(
        @Path("orderId") orderId: Int
    ): Observable<PayloadResponse<PaymentStatusFDSResponse?>>

    /**
     * Every path starts with "/", so Retrofit resolves it from the host root. Any path segment in
     * the base URL is dropped.
     */
    companion object {

        private const val brand = "/app/v1/magento/brand"
        private const val getBrand = "/app/v1/magento/brand/{brandId}"
        private const val allBrand = "/app/v1/magento/brand/all"
        private const val promotion = "/app/v1/magento/promo"
        private const val browsePromotion = "/app/v1/magento/promo/browse-new"
        private const val getPromoDetail = "/app/v1/magento/promo/{ruleId}"
        private const val applyCoupon = "/app/v1/magento/cart/apply-coupon"
        private const val calculateShipping = "/app/v1/magento/cart/calculate-shipping"
        private const val deleteCoupon = "/app/v1/magento/cart/coupons/{couponCode}"
        private const val products = "/app/v1/magento/{product}"
        private const val productsCatalog = "/app/v1/magento/product"
        private const val productDetail = "/app/v1/magento/product/{productId}"
        private const val productsSimilar = "/app/v1/magento/product/similar/{productId}"
        private const val homePageFDBR = "/app/v1/magento/homepage/fds_br_home_section"
        private const val banner = "/app/v1/magento/banner"
        private const val productsCatalogFlashSale = "/app/v1/magento/flash_sale"
        private const val productFlashSale = "/app/v1/magento/product/{productId}/variants/flashsale"
        private const val homePage = "/app/v1/magento/homepage"
        private const val allCategories = "/app/v1/magento/category"
        private const val shopByCollection = "/app/v1/magento/shop_by_collection"
        private const val categoriesById = "/app/v1/magento/category/{categoryId}"
        private const val sidebar = "/app/v1/magento/sidebar"
        private const val paymentStatus = "/app/v1/magento/order/{orderId}"

        // Builds a new proxy on each call, from the `baseBeautyStudio` URL and the application
        // context. Callers keep the instance they get instead of calling `init` for every request.
        fun init(): FemaleDailyStudioService =
            Networks.bridge(
                BuildConfigUtils.baseBeautyStudio,
                ApplicationProviderUtils.get()
            ).create(FemaleDailyStudioService::class.java)

    }
}
