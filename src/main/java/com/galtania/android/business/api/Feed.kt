/*
 * Declares the feed endpoints as a Retrofit service. init() builds the proxy from the client
 * returned by Networks().bridge(), and each method maps to one route from the companion's path
 * constants. Every call returns a cold Observable wrapping the server's Payload, so no request is
 * made until it is subscribed. The list calls page with next_id and limit.
 */
package com.galtania.android.business.api

import com.galtania.android.application.schema.request.discover.DiscoverReq
import com.galtania.android.application.schema.request.feed.FeedLikeReq
import com.galtania.android.application.schema.request.feed.ReportReq
import com.galtania.android.application.schema.response.feed.DeleteRes
import com.galtania.android.application.schema.response.feed.FeedDetailRes
import com.galtania.android.application.schema.response.feed.FeedLikePostRes
import com.galtania.android.application.schema.response.feed.FeedLikeReviewRes
import com.galtania.android.application.schema.response.post.PostDetailResponse
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface Feed {

    companion object {

        private const val feed = "/app/v1/feed/{userId}"
        private const val feed_user = "/app/v1/user/feed/{userId}"
        private const val detail = "/app/v1/feed/detail/{type}/{feedId}/{userId}"
        private const val discover = "/app/v1/hot_feed"
        private const val hashtag = "/app/v1/post/popular"
        private const val delete = "/app/v1/user/post/{id}"
        private const val like_post = "/app/v1/user/like/post/{feedId}"
        private const val like_review = "/app/v1/user/like/review/{reviewId}"
        private const val report = "/app/v1/user/post/report"

        /**
         * Constructs a new Networks and a new proxy on every call.
         */
        fun init(): Feed {
            return Networks().bridge().create(Feed::class.java)
        }

    }

    /**
     * Null query values are left out of the URL, so feed(5) sends GET /app/v1/feed/5?limit=18, and
     * passing next_id adds the cursor for the following page. id must be given, because Retrofit
     * rejects a null path value.
     */
    @GET(feed)
    fun feed(
            @Path(value = "userId") id: Int? = null,
            @Query(value = "next_id") next_id: Int? = null,
            @Query(value = "limit") limit: Int? = 18
    ): Observable<Payload<List<com.galtania.android.application.entity.Feed>>>

    @GET(feed_user)
    fun feedUser(
            @Path(value = "userId") id: Int? = null,
            @Query(value = "next_id") next_id: Int? = null,
            @Query(value = "limit") limit: Int? = 18
    ): Observable<Payload<List<com.galtania.android.application.entity.Feed>>>

    /**
     * Path values are placed by name, not by argument order: detail(userId = 7, feedId = 42, str =
     * t) requests /app/v1/feed/detail/t/42/7.
     */
    @GET(detail)
    fun detail(
            @Path(value = "userId") userId: Int? = null,
            @Path(value = "feedId") feedId: Int? = null,
            @Path(value = "type") str: String? = null
    ): Observable<Payload<FeedDetailRes>>

    /**
     * Takes a whole URL or a path. A relative value is resolved against the client's base URL.
     */
    @GET
    fun detailPost(@Url str: String) : Observable<Payload<PostDetailResponse>>

    /**
     * The body defaults to null, which Retrofit refuses at call time, so callers pass a
     * DiscoverReq.
     */
    @POST(discover)
    fun discover(
            @Body body: DiscoverReq? = null
    ): Observable<Payload<List<com.galtania.android.application.entity.Feed>>>

    @POST(hashtag)
    fun hashtag(
            @Body body: DiscoverReq
    ): Observable<Payload<List<com.galtania.android.application.entity.Feed>>>

    @DELETE(delete)
    fun delete(
            @Path(value = "id") id: Int
    ): Observable<Payload<DeleteRes>>

    /**
     * Posts and reviews are liked on separate routes keyed by their own id, and the same
     * FeedLikeReq body serves both.
     */
    @POST(like_post)
    fun likePost(
            @Path(value = "feedId") id: Int? = null,
            @Body body: FeedLikeReq? = null
    ): Observable<Payload<FeedLikePostRes>>

    @POST(like_review)
    fun likeReview(
            @Path(value = "reviewId") id: Int? = null,
            @Body body: FeedLikeReq? = null
    ): Observable<Payload<FeedLikeReviewRes>>

    @POST(report)
    fun report(
            @Body body: ReportReq
    ): Observable<Payload<ReportReq>>

}
