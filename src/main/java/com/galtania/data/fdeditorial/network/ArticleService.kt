/*
 * Declares the Retrofit endpoints for blog articles and categories, and its companion init()
 * builds the implementation from Networks.bridge with the build's base URL and the application
 * object. List calls return Observables of a PayloadResponse. The detail and tag lookups are
 * suspend functions that return the raw Retrofit Response, so callers check for success themselves
 * rather than catching HTTP errors.
 */
package com.galtania.data.fdeditorial.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdeditorial.response.ArticleResponse
import com.galtania.domain.fdeditorial.model.CategoryBlog

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ArticleService {

    companion object {

        private const val article = "/app/v1/blog/article"
        private const val category = "/app/v1/blog/category"
        private const val detail = "/app/v1/blog/article/{slugOrId}"
        private const val articlesByTag = "/app/v1/blog/article/tag/{tag}"

        fun init(): ArticleService = Networks.bridge(
                BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
        ).create(ArticleService::class.java)

    }

    @GET(article)
    fun articles(
        @QueryMap query: HashMap<String, String>? = null
    ): Observable<PayloadResponse<List<ArticleResponse>>>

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

    @GET(category)
    fun categories(): Observable<PayloadResponse<List<CategoryBlog>>>

    /**
     * Retrofit URL-encodes slugOrId into the path, so a slash inside it becomes %2F instead of
     * starting a new segment.
     */
    @GET(detail)
    suspend fun getArticleDetail(
            @Path("slugOrId") slugOrId: String? = null
    ): Response<PayloadResponse<ArticleResponse>>

    @GET(articlesByTag)
    suspend fun getArticlesByTag(
            @Path("tag") tag: String? = null,
            @QueryMap query: HashMap<String, Any>? = null
    ): Response<PayloadResponse<List<ArticleResponse>>>
}
