/*
 * Describes, as Retrofit annotations, the HTTP calls the app makes to the beauty studio backend
 * for home sections, promotions, banners, brands, categories, the product catalog and flash-sale
 * data, plus the shipping and coupon steps of the cart. Each method takes its path from a private
 * const in the companion object, which the annotations can reference only because these are
 * compile-time constants. Every call returns an RxJava Observable of PayloadResponse, so the
 * request runs when the Observable is subscribed, not when the method is called. The way to get an
 * implementation is init(), which points at BuildConfigUtils.baseBeautyStudio, the same base that
 * MagentoService uses.
 */
package com.galtania.data.fds.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.banner.BannerResponse
import com.galtania.data.fds.network.response.AppliedCouponResponse
import com.galtania.data.fds.network.response.BrandResponse
import com.galtania.data.fds.network.response.CalculateShippingResponse
import com.galtania.data.fds.network.response.CategoryFDSResponse
import com.galtania.data.fds.network.response.ContentFDSResponse
import com.galtania.data.fds.network.response.HomePageResponse
import com.galtania.data.fds.network.response.ProductDetailResponse
import com.galtania.data.fds.network.response.PromotionResponse
import com.galtania.data.fds.network.response.SidebarFDSResponse
import com.galtania.data.fds.network.response.VariantFlashSaleFDSResponse
import com.galtania.domain.fds.request.CalculateShippingRequest
import com.galtania.domain.fds.request.CouponFDSRequest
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

    @GET(homePage)
    fun getHomeSection(): Observable<PayloadResponse<List<HomePageResponse>>>

    @GET(homePageFDBR)
    fun getHomepageFDBR(): Observable<PayloadResponse<ContentFDSResponse>>

    /**
     * Sends each map entry as a query parameter on the promo path; getPromotionList hits the same
     * path with Int values, which Retrofit turns into strings, so the two methods differ only in
     * what callers may pass.
     */
    @GET(promotion)
    fun getPromotion(@QueryMap query: Map<String, String>): Observable<PayloadResponse<List<PromotionResponse>>>

    @GET(banner)
    fun getBanner(@Query("placement") placement: String): Observable<PayloadResponse<List<BannerResponse>>>

    /**
     * The user id goes into the x-auth-userid header as the string form of the Int, and productId
     * replaces {productId} in the path after URL encoding.
     */
    @GET(productDetail)
    fun getProductDetail(
        @Header("x-auth-userid") userId: Int,
        @Path("productId") productId: String
    ): Observable<PayloadResponse<ProductDetailResponse>>

    @GET(allBrand)
    fun getAllBrand(): Observable<PayloadResponse<List<BrandResponse>>>

    @GET(allCategories)
    fun getAllCategories(): Observable<PayloadResponse<List<CategoryFDSResponse>>>

    @GET(categoriesById)
    fun getCategoriesById(@Path("categoryId") categoryId: String): Observable<PayloadResponse<List<CategoryFDSResponse>>>

    @GET(getPromoDetail)
    fun getPromotionDetail(@Path("ruleId") ruleId: String): Observable<PayloadResponse<PromotionResponse>>

    @GET(browsePromotion)
    fun getBrowsePromotions(): Observable<PayloadResponse<List<PromotionResponse>>>

    @GET(promotion)
    fun getPromotionList(@QueryMap query: Map<String, Int>): Observable<PayloadResponse<List<PromotionResponse>>>

    @GET(sidebar)
    fun getSidebar(): Observable<PayloadResponse<List<SidebarFDSResponse>>>

    @GET(getBrand)
    fun getBrand(@Path("brandId") brandId: String): Observable<PayloadResponse<BrandResponse>>

    @GET(productsCatalog)
    fun getProductCatalog(@QueryMap query: Map<String, String>): Observable<PayloadResponse<ContentFDSResponse>>

    @GET(productsCatalogFlashSale)
    fun getProductCatalogFlashSale(@QueryMap query: Map<String, String>): Observable<PayloadResponse<List<ContentFDSResponse>>>

    @GET(brand)
    fun getFeaturedBrand(): Observable<PayloadResponse<List<BrandResponse>>>

    /**
     * The caller supplies the whole segment after magento/, so "shop" gives /app/v1/magento/shop;
     * because the value is encoded, a slash in it becomes %2F instead of adding another segment.
     */
    @GET(products)
    fun getProductList(@Path("product") path: String): Observable<PayloadResponse<List<ContentFDSResponse>>>

    @GET(shopByCollection)
    fun getShopByCollection(): Observable<PayloadResponse<List<CategoryFDSResponse>>>

    @GET(productFlashSale)
    fun getProductFlashSale(@Path(value = "productId") productId: String): Observable<PayloadResponse<List<VariantFlashSaleFDSResponse>>>

    /**
     * The request object becomes the POST body through the client's converter, so its fields set
     * exactly what the backend receives.
     */
    @POST(calculateShipping)
    fun calculateShipping(@Body calculateShippingRequest: CalculateShippingRequest): Observable<PayloadResponse<CalculateShippingResponse>>

    /**
     * Applying uses PUT with the coupon request as the body and returns the applied result, while
     * deleteCoupon removes one code named in the path and answers with a promotion list.
     */
    @PUT(applyCoupon)
    fun applyPromotions(@Body coupons: CouponFDSRequest): Observable<PayloadResponse<AppliedCouponResponse>>

    @DELETE(deleteCoupon)
    fun deleteCoupon(@Path("couponCode") couponCode: String): Observable<PayloadResponse<List<PromotionResponse>>>

    /**
     * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path that the base URL carries.
     */
    companion object {
        private const val homePage = "/app/v1/magento/homepage"
        private const val homePageFDBR = "/app/v1/magento/homepage/fds_br_home_section"
        private const val promotion = "/app/v1/magento/promo"
        private const val getPromoDetail = "/app/v1/magento/promo/{ruleId}"
        private const val sidebar = "/app/v1/magento/sidebar"
        private const val brand = "/app/v1/magento/brand"
        private const val getBrand = "/app/v1/magento/brand/{brandId}"
        private const val banner = "/app/v1/magento/banner"
        private const val products = "/app/v1/magento/{product}"
        private const val productsCatalog = "/app/v1/magento/product"
        private const val productsCatalogFlashSale = "/app/v1/magento/flash_sale"
        private const val productDetail = "/app/v1/magento/product/{productId}"
        private const val productsSimilar = "/app/v1/magento/product/similar/{productId}"
        private const val allBrand = "/app/v1/magento/brand/all"
        private const val allCategories = "/app/v1/magento/category"
        private const val categoriesById = "/app/v1/magento/category/{categoryId}"
        private const val browsePromotion = "/app/v1/magento/promo/browse-new"
        private const val shopByCollection = "/app/v1/magento/shop_by_collection"
        private const val productFlashSale = "/app/v1/magento/product/{productId}/variants/flashsale"
        private const val calculateShipping = "/app/v1/magento/cart/calculate-shipping"
        private const val applyCoupon = "/app/v1/magento/cart/apply-coupon"
        private const val deleteCoupon = "/app/v1/magento/cart/coupons/{couponCode}"
        private const val paymentStatus = "/app/v1/magento/order/{orderId}"

        // Each call creates a new implementation from the object that Networks.bridge returns for
        // the beauty studio base URL and the application given by ApplicationProviderUtils.
        fun init(): FemaleDailyStudioService {
            return Networks.bridge(BuildConfigUtils.baseBeautyStudio, ApplicationProviderUtils.get())
                .create(FemaleDailyStudioService::class.java)
        }
    }
}
