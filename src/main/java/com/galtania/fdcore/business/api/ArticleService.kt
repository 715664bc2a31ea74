/*
 * Declares the blog requests: listing categories, fetching one article by slug or id, and listing
 * articles either from a free-form query map or from named search, category, page and limit
 * parameters. Each call returns an Observable of PayloadResponse, and init creates the
 * implementation from BuildConfigUtils.baseUrl through Networks.bridge.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdeditorial.model.CategoryBlog
import com.galtania.fdcore.application.schema.response.article.ArticleResponse
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ArticleService {

    @GET(category)
    fun categories(): Observable<PayloadResponse<List<CategoryBlog>>>

    @GET(detail)
    fun detail(
        @Path("slugOrId") slugOrId: String? = null
    ): Observable<PayloadResponse<ArticleResponse>>

    @GET(article)
    fun articles(
        @QueryMap query: HashMap<String, String>? = null
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    /**
     * Retrofit leaves out query parameters whose value is null, so articles(search = "lip")
     * requests ?search=lip&limit=18, and passing limit = null drops the limit as well.
     */
    @GET(article)
    fun articles(
        @Query("search") search: String? = null,
        @Query("cat_slug") slug: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    @GET(article)
    fun articles(
        @Query("limit") limit: Int? = null
    ): Observable<PayloadResponse<List<ArticleResponse>>>

    companion object {
        // The leading slash makes Retrofit resolve each path from the host root, so any path part
        // of the base URL is dropped.
        private const val category = "/app/v1/blog/category"

        private const val article = "/app/v1/blog/article"

        private const val detail = "/app/v1/blog/article/{slugOrId}"

        fun init(): ArticleService {
            return Networks.bridge(
                BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
            ).create(ArticleService::class.java)
        }
    }
}
