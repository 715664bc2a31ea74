/*
 * Describes the product catalogue calls: variant lookup, recommendations, similar items, search,
 * editor choice, wishlist, awards, adding a product and a place list. Most return RxJava
 * Observables, and addToWishlist is a suspend form of the same wishlist POST that returns the raw
 * Response. init picks one of two base URLs, passes it to Networks.bridge and creates the
 * implementation from this interface.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdboba.network.response.awards.AwardsRes
import com.galtania.data.fdbr.response.variant.AddProductResponse
import com.galtania.data.fdbr.response.variant.ResultVariantResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.data.fdbr.response.variant.WishlistResponse
import com.galtania.domain.fdbr.model.variant.PlaceProduct
import com.galtania.domain.fdbr.request.product.AddProductRequest
import com.galtania.domain.fdbr.request.product.WishlistRequest
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ProductService {

    @GET(product)
    fun product(
        @Path("idOrSlug") idOrSlug: String
    ): Observable<PayloadResponse<VariantResponse>>


    /**
     * The map defaults to empty, which sends no query string; an explicit null, or a null value
     * inside the map, makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @GET(matches)
    fun recommendations(
        @QueryMap query: HashMap<String, String>? = HashMap()
    ): Observable<PayloadResponse<List<VariantResponse>>>

    @GET(similar)
    fun similar(
        @Path("productId") productId: Int
    ): Observable<PayloadResponse<List<VariantResponse>>>

    @GET(product_list)
    fun productList(
        @QueryMap query: HashMap<String, Any>? = HashMap()
    ): Observable<PayloadResponse<ResultVariantResponse>>

    @GET(editorChoice)
    fun editorChoice(
        @QueryMap query: HashMap<String, String>? = HashMap()
    ): Observable<PayloadResponse<List<VariantResponse>>>

    @POST(wishlist)
    fun wishlist(@Body request: WishlistRequest): Observable<PayloadResponse<WishlistResponse>>

    /**
     * Same endpoint and body as wishlist, but as a suspend call an HTTP error status does not
     * throw, so the caller must check isSuccessful before reading the body.
     */
    @POST(wishlist)
    suspend fun addToWishlist(@Body request: WishlistRequest): Response<PayloadResponse<WishlistResponse>>

    @GET(awards)
    fun awards(): Observable<PayloadResponse<List<AwardsRes>>>

    /**
     * csrfToken has a default and comes before body, so a caller that keeps the default must pass
     * body as a named argument.
     */
    @POST(addproduct)
    fun addProduct(
        @Header("csrf-token") csrfToken: String = emptyString(),
        @Body body: AddProductRequest
    ): Observable<PayloadResponse<AddProductResponse>>

    @GET(places)
    fun getPlacesProduct(): Observable<PayloadResponse<List<PlaceProduct>>>

    companion object {
        private const val product = "/app/v2/product/variant/{idOrSlug}"
        private const val matches = "/app/v2/product/variant/matches"
        private const val similar = "/app/v2/product/variant/similar/{productId}"
        private const val product_list = "/app/v2/search/product"
        private const val editorChoice = "/app/v2/product/variant/editor-choice"
        private const val wishlist = "/app/v1/user/wishlist"
        private const val awards = "/app/v1/bestofbeauty"
        private const val addproduct = "/app/v2/user/product"
        // Being an absolute URL, this ignores the base URL given to Networks.bridge, so
        // getPlacesProduct reaches the same host whatever isV2 is.
        private const val places =
            "https://api-gateway.example/default/get-place-list"


        // Every other path here starts with "/", which Retrofit resolves against the host root, so
        // isV2 changes only the scheme, host and port used, never a path prefix.
        fun init(isV2: Boolean = false): ProductService {
            return Networks.bridge(if (isV2) BuildConfigUtils.getBaseUrlV2() else BuildConfigUtils.baseUrl, ApplicationProviderUtils.get()).create(ProductService::class.java)
        }
    }
}
