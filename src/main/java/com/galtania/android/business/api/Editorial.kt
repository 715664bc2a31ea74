/*
 * Declares Retrofit calls for editorial menus, a campaign and article lists, with two factories:
 * init builds on Networks().bridge(), and initEditorial builds on Networks().editorial(). Some
 * paths start at /app/v1 and others are relative v1 paths. The relative ones resolve against the
 * base URL of whichever service instance the caller obtained.
 */
package com.galtania.android.business.api

import com.galtania.android.application.entity.BeautyMenu
import com.galtania.android.application.entity.EditorialCampaign
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface Editorial {

    @GET(menu)
    fun menu(): Observable<Payload<List<BeautyMenu>>>

    @GET(campaign)
    fun campaign(): Observable<Payload<EditorialCampaign>>

    @GET(beautyMenu)
    fun beautyMenu(): Observable<Payload<List<BeautyMenu>>>

    @GET(beautyFiles)
    fun beautyFiles(): Observable<Payload<List<BeautyMenu>>>

    @GET(popular)
    fun popular(
        @Query("limit") limit: Int? = 18
    ): Observable<Payload<List<com.galtania.android.application.entity.Article>>>

    /**
     * Uses the same category path as categorySlug, so the two send identical requests for the same
     * slug, page and limit.
     */
    @GET(beauty)
    fun beauty(
        @Path("slug") slug: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<Payload<List<com.galtania.android.application.entity.Article>>>

    /**
     * The Kotlin parameter is named tag but fills the {slug} placeholder, so a tag of "x" requests
     * /app/v1/blog/article/tag/x.
     */
    @GET(beautyTag)
    fun beautyTag(
        @Path("slug") tag: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<Payload<List<com.galtania.android.application.entity.Article>>>

    @GET(categorySlug)
    fun categorySlug(
        @Path("slug") slug: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<Payload<List<com.galtania.android.application.entity.Article>>>

    companion object {
        fun init(): Editorial = Networks().bridge().create(Editorial::class.java)

        fun initEditorial(): Editorial = Networks().editorial().create(Editorial::class.java)

        // Has no leading slash, so Retrofit resolves it under the base URL's path. Paths that
        // start with a slash replace that path instead.
        private const val menu = "v1/nav_menu"
        private const val campaign = "v1/campaign"
        private const val popular = "/app/v1/blog/article/popular"
        private const val beauty = "/app/v1/blog/article/category/{slug}"
        private const val beautyMenu = "v1/category/beauty"
        private const val beautyTag = "/app/v1/blog/article/tag/{slug}"
        private const val categorySlug = "/app/v1/blog/article/category/{slug}"
        private const val beautyFiles = "v1/category/beauty-files"
    }
}
