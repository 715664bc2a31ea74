/*
 * Declares the feed and post endpoints as Retrofit calls returning RxJava Observables of
 * PayloadResponse. It covers the discover, popular and personal feeds, a user's and a brand's
 * posts, post detail, liking posts and review variants, and reporting and deleting posts. init
 * chooses the base URL. Because every path begins with a slash, it is resolved from the host root,
 * so the /app and /fdn-post routes share the same host.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.feed.DeleteRes
import com.galtania.data.fdbr.response.feed.FeedLikePostRes
import com.galtania.data.fdbr.response.feed.FeedResponse
import com.galtania.data.fdbr.response.review.ReviewLikeResponse
import com.galtania.domain.fdbr.request.feed.DiscoverReq
import com.galtania.domain.fdbr.request.feed.FeedLikeReq
import com.galtania.domain.fdbr.request.feed.ReportReq
import com.galtania.domain.fdbr.request.review.ReviewLikeRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FeedService {
    companion object {
        private const val discover = "/app/v2/discover"
        private const val like_post = "/fdn-post/v2/post/like/{feedId}"
        private const val feed = "/app/v2/feed"
        private const val feed_user = "/app/v2/feed/user/{userId}"
        private const val hashtag = "/app/v2/discover/popular"
        private const val detail = "/app/v2/feed/{feedId}"
        private const val like_review = "/app/v2/fdn-review/review/product/variant/like"
        private const val postFromBrand = "/app/v2/feed/brand/{brandSlug}"

        private const val REPORT = "/fdn-post/v2/post/report"

        private const val DELETE = "/fdn-post/v2/post/{id}"

        /**
         * This uses the same base URL choice as CommentService.init: getBaseUrlV2() when isV2 is
         * true, baseUrl otherwise.
         */
        fun init(isV2: Boolean = false): FeedService {
            val url = if (isV2) BuildConfigUtils.getBaseUrlV2() else BuildConfigUtils.baseUrl
            return Networks.bridge(url, ApplicationProviderUtils.get()).create(FeedService::class.java)
        }
    }

    @POST(discover)
    fun discover(
        @Body request: DiscoverReq
    ): Observable<PayloadResponse<List<FeedResponse>>>

    /**
     * discover and hashtag post the same DiscoverReq body and return the same list type; only the
     * path differs.
     */
    @POST(hashtag)
    fun hashtag(
        @Body request: DiscoverReq
    ): Observable<PayloadResponse<List<FeedResponse>>>

    /**
     * The feedId value fills {feedId}, and FeedLikeReq is serialized as the request body.
     */
    @POST(like_post)
    fun likePost(
        @Path("feedId")
        feedId: Int? = null,
        @Body
        body: FeedLikeReq? = null
    ): Observable<PayloadResponse<FeedLikePostRes>>

    /**
     * Review likes go to the /app/v2/fdn-review route with the review identified in the body,
     * while post likes put the id in the path under /fdn-post.
     */
    @POST(like_review)
    fun likeReview(
        @Body
        body: ReviewLikeRequest
    ): Observable<PayloadResponse<ReviewLikeResponse>>

    /**
     * This is cursor paging: next_id is omitted when null, and limit defaults to 18.
     */
    @GET(feed)
    fun feed(
        @Query("next_id") nextId: Int? = null,
        @Query("limit") limit: Int? = 18
    ) : Observable<PayloadResponse<List<FeedResponse>>>

    @GET(feed_user)
    fun feedUser(
        @Path("userId")
        id: Int? = null,
        @Query("next_id") nextId: Int? = null,
        @Query("limit") limit: Int? = 18
    ) : Observable<PayloadResponse<List<FeedResponse>>>

    /**
     * detail and detailPost hit the same {feedId} route and return the same type; they differ only
     * in whether the id is nullable.
     */
    @GET(detail)
    fun detail(
        @Path("feedId")
        feedId: Int? = null
    ): Observable<PayloadResponse<FeedResponse>>

    @GET(detail)
    fun detailPost(
        @Path("feedId")
        postId: Int
    ): Observable<PayloadResponse<FeedResponse>>

    @DELETE(DELETE)
    fun delete(
        @Path("id")
        id: Int
    ) : Observable<PayloadResponse<DeleteRes>>

    @POST(REPORT)
    fun report(@Body body: ReportReq): Observable<PayloadResponse<ReportReq>>

    /**
     * The brandSlug path value comes from id, a String. Each map entry becomes a query parameter,
     * for example "limit" to 18 gives ?limit=18.
     */
    @GET(postFromBrand)
    fun getPostFromBrand(
        @Path("brandSlug")
        id: String,
        @QueryMap
        query: Map<String, Int>
    ) :   Observable<PayloadResponse<List<FeedResponse>>>
}
