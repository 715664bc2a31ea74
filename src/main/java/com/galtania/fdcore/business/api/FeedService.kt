/*
 * Declares RxJava endpoints for the social feed: the discover and hashtag lists driven by a
 * DiscoverReq body, the home and per-user feeds paged by next_id, post detail, posts for a brand,
 * liking posts and reviews, and reporting and deleting posts. init picks either the plain or the
 * V2 base URL. Every path here starts with a slash, so only the scheme, host and port of that base
 * URL affect the request.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.schema.request.discover.DiscoverReq
import com.galtania.fdcore.application.schema.request.feed.FeedLikeReq
import com.galtania.fdcore.application.schema.request.feed.ReportReq
import com.galtania.fdcore.application.schema.response.feed.DeleteRes
import com.galtania.fdcore.application.schema.response.feed.FeedLikePostRes
import com.galtania.fdcore.application.schema.response.feed.FeedLikeReviewRes
import com.galtania.fdcore.application.schema.response.feed.FeedResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FeedService {

    /**
     * discover and hashtag take the same request type and return the same list shape; they differ
     * only in path.
     */
    @POST(discover)
    fun discover(@Body request: DiscoverReq): Observable<PayloadResponse<List<FeedResponse>>>

    @POST(hashtag)
    fun hashtag(@Body request: DiscoverReq): Observable<PayloadResponse<List<FeedResponse>>>

    @GET(feed)
    fun feed(
        @Query("next_id") nextId: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<FeedResponse>>>

    /**
     * Retrofit rejects a null userId as a path value. nextId is left out of the URL when null, and
     * limit defaults to 18.
     */
    @GET(feed_user)
    fun feedUser(
        @Path("userId") id: Int? = null,
        @Query("next_id") nextId: Int? = null,
        @Query("limit") limit: Int? = 18
    ): Observable<PayloadResponse<List<FeedResponse>>>

    /**
     * detail and detailPost request the same path. detailPost takes a non-null id, so the null
     * default of detail cannot reach the path.
     */
    @GET(detail)
    fun detail(@Path("feedId") feedId: Int? = null): Observable<PayloadResponse<FeedResponse>>

    @GET(detail)
    fun detailPost(@Path("feedId") postId: Int): Observable<PayloadResponse<FeedResponse>>

    /**
     * Each map entry becomes a query parameter, with its Int value written in string form.
     */
    @GET(postFromBrand)
    fun getPostFromBrand(
        @Path("brandSlug") id: String,
        @QueryMap query: Map<String, Int>
    ): Observable<PayloadResponse<List<FeedResponse>>>

    @POST(like_post)
    fun likePost(
        @Path("feedId") feedId: Int? = null,
        @Body body: FeedLikeReq? = null,
    ): Observable<PayloadResponse<FeedLikePostRes>>

    @POST(like_review)
    fun likeReview(
        @Path("reviewId") reviewId: Int? = null,
        @Body body: FeedLikeReq? = null,
    ): Observable<PayloadResponse<FeedLikeReviewRes>>

    @POST(report)
    fun report(@Body body: ReportReq): Observable<PayloadResponse<ReportReq>>

    @DELETE(delete)
    fun delete(@Path("id") id: Int): Observable<PayloadResponse<DeleteRes>>

    companion object {

        private const val discover = "/app/v2/discover"
        private const val hashtag = "/app/v2/discover/popular"
        private const val feed = "/app/v2/feed"
        private const val feed_user = "/app/v2/feed/user/{userId}"
        private const val detail = "/app/v2/feed/{feedId}"
        private const val postFromBrand = "/app/v2/feed/brand/{brandSlug}"
        private const val like_post = "/app/v1/user/like/post/{feedId}"
        private const val like_review = "/app/v1/user/like/review/{reviewId}"
        private const val report = "/app/v1/user/post/report"
        private const val delete = "/app/v1/user/post/{id}"

        // isV2 defaults to false, which selects the plain base URL.
        fun init(isV2: Boolean = false): FeedService {
            return Networks.bridge(
                if (isV2) BuildConfigUtils.getBaseUrlV2() else BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
            ).create(FeedService::class.java)
        }
    }

}
