/*
 * Declares RxJava endpoints for editorial content: article lists by category slug or tag slug,
 * popular articles, the beauty menus, the navigation menu and the current campaign. Several
 * methods reuse the same two article paths and differ only in whether filters arrive as a free
 * QueryMap or as explicit page and limit values. Two factories bind the interface to different
 * base URLs. The choice matters because the menu and campaign paths are relative, while the
 * article paths are absolute.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.entity.BeautyMenu
import com.galtania.fdcore.application.entity.EditorialCampaign
import com.galtania.fdcore.application.schema.response.article.ArticleResponse
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EditorialService {

    /**
     * Each entry of queries becomes a query parameter, and the default empty map adds none.
     * Retrofit rejects an explicit null map.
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

    @GET(popular)
    fun popular(@Query("limit") limit: Int? = 18): Observable<PayloadResponse<List<ArticleResponse>>>

    /**
     * This uses the same category path as articleByCategory and beauty. slug defaults to null,
     * which Retrofit refuses as a path value, so a slug must always be passed.
     */
    @GET(articleByCategory)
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
     * awards and beautyTag both resolve to the articleByTag path, with page and limit passed as
     * explicit queries.
     */
    @GET(articleByTag)
    fun awards(
        @Path("slug") slug: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    @GET(articleByTag)
    fun beautyTag(
        @Path("slug") tag: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    @GET(beautyMenu)
    fun beautyMenu(): Observable<PayloadResponse<List<BeautyMenu>>>

    @GET(beautyFiles)
    fun beautyFiles(): Observable<PayloadResponse<List<BeautyMenu>>>

    @GET(menu)
    fun menu(): Observable<PayloadResponse<List<BeautyMenu>>>

    @GET(campaign)
    fun campaign(): Observable<PayloadResponse<EditorialCampaign>>

    companion object {
        private const val popular = "/app/v1/blog/article/popular"
        private const val articleByCategory = "/app/v1/blog/article/category/{slug}"
        private const val articleByTag = "/app/v1/blog/article/tag/{slug}"
        private const val beauty = "/app/v1/blog/article/category/{slug}"
        // These four paths have no leading slash, so Retrofit resolves them against the path of
        // the base URL. The slash-prefixed paths above instead start again from the host root.
        private const val beautyMenu = "v1/category/beauty"
        private const val beautyFiles = "v1/category/beauty-files"
        private const val menu = "v1/nav_menu"
        private const val campaign = "v1/campaign"
        fun init(): EditorialService {
            return Networks.bridge(
                BuildConfigUtils.baseUrl, ApplicationProviderUtils.get()
            ).create(EditorialService::class.java)
        }

        fun initEditorial(): EditorialService {
            return Networks.bridge(
                BuildConfigUtils.baseUrlEditorial, ApplicationProviderUtils.get()
            ).create(EditorialService::class.java)
        }
    }
}
