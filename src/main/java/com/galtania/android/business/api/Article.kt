/*
 * Declares the Retrofit calls for blog articles and categories, all built on Networks().bridge().
 * Each returns an Observable that sends no request until it is subscribed.
 */
package com.galtania.android.business.api

import com.galtania.android.application.entity.article.CategoryBlog
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface Article {

    /**
     * Fills {slugOrId} with id. Retrofit rejects a null path value, so callers must pass an id
     * even though the default is null.
     */
    @GET(detail)
    fun detail(
        @Path("slugOrId") id: String? = null
    ): Observable<Payload<com.galtania.android.application.entity.Article>>

    @GET(category)
    fun categories(): Observable<Payload<List<CategoryBlog>>>

    /**
     * Sends limit only when it is non-null, because Retrofit drops null query values. The overload
     * below sends limit=18 unless told otherwise.
     */
    @GET(article)
    fun articles(
        @Query("limit") limit: Int? = null
    ): Observable<Payload<List<com.galtania.android.application.entity.Article>>>

    @GET(article)
    fun articles(
        @Query("search") keyword: String? = null,
        @Query("cat_slug") slug: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<Payload<List<com.galtania.android.application.entity.Article>>>

    companion object {
        // Every call creates a new Networks object and a new proxy, so keep the returned instance
        // instead of calling init repeatedly.
        fun init(): Article = Networks().bridge().create(Article::class.java)


        private const val article = "/app/v1/blog/article"
        private const val category = "/app/v1/blog/category"
        private const val detail = "/app/v1/blog/article/{slugOrId}"
    }
}
