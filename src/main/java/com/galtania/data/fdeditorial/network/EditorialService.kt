/*
 * Declares the Retrofit endpoints for editorial article feeds, the beauty menus, the navigation
 * menu and the campaign, and init() builds them through Networks.bridge with the build's base URL.
 * Article feeds come back as Observables of a PayloadResponse. Menu and campaign lookups are
 * suspend functions that return the raw Response for the caller to check.
 */
package com.galtania.data.fdeditorial.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdeditorial.response.ArticleResponse
import com.galtania.data.fdeditorial.response.BeautyMenuResponse
import com.galtania.data.fdeditorial.response.campaign.EditorialCampaignResponse

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EditorialService {

    companion object {
        private const val article = "/app/v1/blog/article"
        private const val popular = "/app/v1/blog/article/popular"
        private const val articleByCategory = "/app/v1/blog/article/category/{slug}"
        private const val articleByTag = "/app/v1/blog/article/tag/{slug}"
        /**
         * This is the same template as articleByCategory, so categorySlug and beauty hit that
         * endpoint too. They differ only in passing page and limit as separate queries instead of
         * a map.
         */
        private const val beauty = "/app/v1/blog/article/category/{slug}"
        /**
         * These paths have no leading slash, unlike the /app paths above, so Retrofit resolves
         * them against the base URL's own path. With a base path of /api/, v1/campaign becomes
         * /api/v1/campaign, while /app/v1/blog/article replaces the whole path.
         */
        private const val beautyMenu = "v1/category/beauty"
        private const val beautyFiles = "v1/category/beauty-files"
        private const val campaign = "v1/campaign"
        private const val menu = "v1/nav_menu"

        fun init(): EditorialService = Networks.bridge(
            BuildConfigUtils.baseUrl,
            ApplicationProviderUtils.get()
        ).create(EditorialService::class.java)
    }

    /**
     * The default empty map adds no query parameters, and each entry becomes one query pair. The
     * slug is URL-encoded into the path.
     */
    @GET(articleByCategory)
    fun articleByCategory(
        @Path("slug") slug: String,
        @QueryMap queries: HashMap<String, String>? = HashMap()
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    @GET(articleByTag)
    fun articleByTag(
        @Path("slug") slug: String,
        @QueryMap queries: HashMap<String, String>? = HashMap()
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    @GET(article)
    fun articles(
            @Query("limit") limit: Int? = null
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    @GET(popular)
    fun popular(
            @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    @GET(beauty)
    fun categorySlug(
            @Path("slug") slug: String? = null,
            @Query("page") page: Int? = null,
            @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    @GET(beauty)
    fun beauty(
            @Path("slug") slug: String? = null,
            @Query("page") page: Int? = null,
            @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    /**
     * The string template expands to the articleByTag constant, so beautyTag and awards build
     * identical requests. A null page is dropped from the query, and limit defaults to 18.
     */
    @GET("$articleByTag")
    fun beautyTag(
            @Path("slug") tag: String? = null,
            @Query("page") page: Int? = null,
            @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    @GET("$articleByTag")
    fun awards(
            @Path("slug") slug: String? = null,
            @Query("page") page: Int? = null,
            @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    @GET(beautyMenu)
    suspend fun getBeautyMenu(
    ): Response<PayloadResponse<List<BeautyMenuResponse>>>

    @GET(beautyFiles)
    suspend fun getBeautyFiles(
    ): Response<PayloadResponse<List<BeautyMenuResponse>>>

    @GET(menu)
    suspend fun getMenu(): Response<PayloadResponse<List<BeautyMenuResponse>>>

    @GET(campaign)
    suspend fun getCampaign(): Response<PayloadResponse<EditorialCampaignResponse>>
}
