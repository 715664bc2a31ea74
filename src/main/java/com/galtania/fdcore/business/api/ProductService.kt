/*
 * Covers product variant lookup and search, product submission, wishlist, award and similar-item
 * listings, and a place list. init chooses between two base URLs, but every relative path starts
 * with "/", so only the host of the chosen base URL matters. The places call ignores the base URL
 * entirely because its URL is absolute.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.model.PlaceProduct
import com.galtania.fdcore.application.model.addproduct.AddProductRequest
import com.galtania.fdcore.application.model.addproduct.AddProductResponse
import com.galtania.fdcore.application.model.awards.AwardsRes
import com.galtania.fdcore.application.schema.request.product.WishlistRequest
import com.galtania.data.fdbr.response.variant.WishlistResponse
import com.galtania.fdcore.application.schema.response.variant.ResultVariantResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ProductService {

    companion object {

        private const val addproduct = "/app/v2/user/product"
        private const val matches = "/app/v2/product/variant/matches"
        private const val editorChoice = "/app/v2/product/variant/editor-choice"
        /**
         * A slug of "matches" or "editor-choice" builds the same URL as recommendations or
         * editorChoice called without query, since all three share this prefix. idOrSlug is
         * percent-encoded, so a "/" in it stays inside one segment.
         */
        private const val product = "/app/v2/product/variant/{idOrSlug}"
        private const val product_list = "/app/v2/search/product"
        private const val wishlist = "/app/v1/user/wishlist"
        private const val awards = "/app/v1/bestofbeauty"
        private const val similar = "/app/v2/product/variant/similar/{productId}"
        private const val places =
                "https://places-api.example/default/get-place-list"

        /**
         * isV2 = true picks getBaseUrlV2(), and the default false picks baseUrl. For example,
         * init(true).product("x") requests "/app/v2/product/variant/x" on the V2 host.
         */
        fun init(isV2: Boolean = false): ProductService {
            return Networks.bridge(
                    if (isV2) BuildConfigUtils.getBaseUrlV2()
                    else BuildConfigUtils.baseUrl,
                    ApplicationProviderUtils.get()
            ).create(ProductService::class.java)
        }
    }

    @GET(value = places)
    fun getPlacesProduct(): Observable<PayloadResponse<List<PlaceProduct>>>

    /**
     * Values of any type are turned into strings by Retrofit's string conversion, by default
     * toString(), so a value of 2 is sent as "2".
     */
    @GET(value = product_list)
    fun productList(@QueryMap query: HashMap<String, Any>? = HashMap()): Observable<PayloadResponse<ResultVariantResponse>>

    /**
     * csrfToken defaults to emptyString(), so Kotlin callers may pass only body. The header is
     * still sent, carrying whatever that function returns.
     */
    @POST(value = addproduct)
    fun addProduct(
            @Header("csrf-token") csrfToken: String = emptyString(),
            @Body body: AddProductRequest
    ): Observable<PayloadResponse<AddProductResponse>>

    @GET(value = product)
    fun product(
            @Path("idOrSlug") idOrSlug: String
    ): Observable<PayloadResponse<VariantResponse>>

    @GET(value = matches)
    fun recommendations(@QueryMap query: HashMap<String, String>? = HashMap()): Observable<PayloadResponse<List<VariantResponse>>>

    @GET(value = editorChoice)
    fun editorChoice(@QueryMap query: HashMap<String, String>? = HashMap()): Observable<PayloadResponse<List<VariantResponse>>>

    @GET(value = awards)
    fun awards(): Observable<PayloadResponse<List<AwardsRes>>>

    /************* WISHLIST API *************/

    @POST(value = wishlist)
    fun wishlist(@Body request: WishlistRequest): Observable<PayloadResponse<WishlistResponse>>

    /************* SIMILAR API *************/

    @GET(value = similar)
    fun similar(
            @Path("productId") productId: Int
    ): Observable<PayloadResponse<List<VariantResponse>>>
}
