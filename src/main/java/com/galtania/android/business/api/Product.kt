/*
 * Product catalogue service covering listing, filtering, lookup by id or slug, wishlist, matches,
 * similar items, awards, a places list and a multipart upload for adding a product. Every call
 * goes through the proxy from Networks().bridge() and returns a cold Observable of the server's
 * Payload. Filtering happens on the server, and the client only chooses which query parameters to
 * send.
 */
package com.galtania.android.business.api

import com.galtania.android.application.model.PlaceProduct
import com.galtania.android.application.model.addproduct.AddProductResponse
import com.galtania.android.application.model.awards.AwardsRes
import com.galtania.android.application.schema.request.product.WishlistRequest
import com.galtania.android.application.schema.response.product.ProductListResponse
import com.galtania.android.application.schema.response.product.WishlistResponse
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface Product {

    companion object {

        private const val product_list = "/app/v1/product/list/0"
        private const val products = "/app/v1/products"
        private const val product = "/app/v1/products/{productId}"
        /**
         * Same template as product, so a slug and a numeric id reach the same route and differ
         * only in the value placed in the last segment.
         */
        private const val productSlug = "/app/v1/products/{productSlug}"
        private const val wishlist = "/app/v1/user/wishlist"
        private const val matches = "/app/v1/product_matches"
        private const val similar = "/app/v1/product_similar/{categoryId}/{productId}"
        private const val awards = "/app/v1/bestofbeauty"
        private const val addproduct = "/app/v1/user/product"
        /**
         * An absolute URL in the annotation overrides the client's base URL, so this call alone
         * goes to another host.
         */
        private const val places = "https://places.api.example/default/get-place-list"

        fun init(): Product {
            return Networks().bridge().create(Product::class.java)
        }

    }

    /**
     * Multipart like Post.postPhoto: the map entries become named parts, and the image part is
     * added as built by the caller.
     */
    @Multipart
    @POST(addproduct)
    fun addProduct(
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part
    ): Observable<Payload<AddProductResponse>>

    /**
     * limit defaults to 18 and null filters are omitted, so productList(cat_id = 4) sends q,
     * limit=18 and cat_id=4.
     */
    @GET(product_list)
    fun productList(
        @Query("q") query: String = emptyString(),
        @Query("limit") limit: Int? = 18,
        @Query("cat_id") cat_id:Int? = null,
        @Query("next_id") next_id:Int? = null
    ): Observable<Payload<List<ProductListResponse>>>

    @GET(productSlug)
    fun productSlug(@Path(value = "productSlug") slug: String): Observable<Payload<com.galtania.android.application.entity.Product>>

    @GET(product)
    fun product(@Path(value = "productId") id: Int): Observable<Payload<com.galtania.android.application.entity.Product>>

    /**
     * Every filter defaults to null and is left out when null. The rest are sent in parameter
     * order: products(cat_id = 3, page = 2) requests /app/v1/products?cat_id=3&page=2. The String
     * filters are sent exactly as given, so any joining of several ids is up to the caller.
     */
    @GET(products)
    fun products(
        @Query(value = "editor_choice") editorChoice: Int? = null,
        @Query(value = "in_market") inMarket: Int? = null,
        @Query(value = "cat_id") cat_id: Int? = null,
        @Query(value = "brand_ids") brands: String? = null,
        @Query(value = "shade") shade: String? = null,
        @Query(value = "ratings") ratings: String? = null,
        @Query(value = "skin_concern_ids") skin_concerns: String? = null,
        @Query(value = "skin_type_ids") skin_types: String? = null,
        @Query(value = "beauty_id") beauty_id: Int? = null,
        @Query(value = "sort") sort: String? = null,
        @Query(value = "limit") limit: Int? = null,
        @Query(value = "search") query: String? = null,
        @Query(value = "page") page: Int? = null
    ): Observable<Payload<List<com.galtania.android.application.entity.Product>>>

    @POST(wishlist)
    fun wishlist(@Body request: WishlistRequest): Observable<Payload<WishlistResponse>>

    @GET(matches)
    fun matches(): Observable<Payload<List<com.galtania.android.application.entity.Product>>>

    /**
     * Both ids are required and non-null, with category first: similar(5, 9) requests
     * /app/v1/product_similar/5/9.
     */
    @GET(similar)
    fun similar(
            @Path(value = "categoryId") categoryId: Int,
            @Path(value = "productId") productId: Int
    ): Observable<Payload<List<com.galtania.android.application.entity.Product>>>

    @GET(awards)
    fun awards(): Observable<Payload<List<AwardsRes>>>

    @GET(places)
    fun getPlacesProduct(): Observable<Payload<List<PlaceProduct>>>
}
