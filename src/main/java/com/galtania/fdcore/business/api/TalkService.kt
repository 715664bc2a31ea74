/*
 * Declares the HTTP endpoints for community topics, talks, groups, group subscriptions and talk
 * notifications as a Retrofit interface. Each call returns an RxJava Observable that wraps the
 * decoded body in PayloadResponse. Callers get an implementation from init() in the companion
 * object, which binds the interface to the main base URL and the application context. The relative
 * paths live as private constants in the companion, and every HTTP annotation refers to one of
 * them by name.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.entity.notification.NotificationTalk
import com.galtania.fdcore.application.model.notification.talk.CountNotificationTalk
import com.galtania.fdcore.application.schema.request.talk.TalkReq
import com.galtania.fdcore.application.schema.request.topic.AddTopicRequest
import com.galtania.fdcore.application.schema.request.topic.UpdateTopicRequest
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.fdcore.application.schema.response.talk.GroupResponse
import com.galtania.fdcore.application.schema.response.talk.PinResponse
import com.galtania.fdcore.application.schema.response.talk.SubscribeResponse
import com.galtania.fdcore.application.schema.response.talk.TalkResponse
import com.galtania.fdcore.application.schema.response.talk.TopicResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TalkService {
    /**
     * Map values are typed Any, so Retrofit turns each one into its string form when it builds the
     * query. The default empty map adds no parameters.
     */
    @GET(recentTopic)
    fun  recentTopics(@QueryMap queryMap: HashMap<String, Any>? = HashMap()): Observable<PayloadResponse<List<TopicResponse>>>

    /**
     * slug fills {slug} in the group-scoped v3 topics path, and queryMap adds any further query
     * parameters.
     */
    @GET(topics)
    fun  topics(@Path(value = "slug") slug: String? = null, @QueryMap queryMap: HashMap<String, Any>? = null): Observable<PayloadResponse<List<TopicResponse>>>

    /**
     * Shares the talkTopic route with talksDetail, so for the same slug and map both methods send
     * an identical request; the list inside the payload may be null.
     */
    @GET(talkTopic)
    fun  talksOfTopic(@Path(value = "slug") slug: String? = null, @QueryMap queryMap: HashMap<String, Any>? = null): Observable<PayloadResponse<List<TalkResponse>?>>

    /**
     * username fills {username} in the v1 talks route, while topicsProfile below uses the v3
     * topics route for the same user.
     */
    @GET(talksProfile)
    fun talksProfile(@Path(value = "username") username: String, @QueryMap queryMap: HashMap<String, Any>? = null): Observable<PayloadResponse<List<TalkResponse>?>>

    @GET(topicsProfile)
    fun topicsProfile(@Path(value = "username") username: String, @QueryMap queryMap: HashMap<String, Any>? = null): Observable<PayloadResponse<List<TopicResponse>>>

    @GET(talkTopic)
    fun  talksDetail(@Path(value = "slug") slug: String? = null, @QueryMap queryMap: HashMap<String, Any>? = null): Observable<PayloadResponse<List<TalkResponse>?>>

    @GET(topicDetail)
    fun topic(@Path(value = "slug") slug: String? = null): Observable<PayloadResponse<TopicResponse>>

    /**
     * The csrf-token header carries whatever the caller passes; callers that leave it out send
     * emptyString() as the header value.
     */
    @POST(addTopic)
    fun addTopic(@Body body: AddTopicRequest, @Header("csrf-token") csrfToken: String = emptyString()): Observable<PayloadResponse<TopicResponse>>

    /**
     * Uses the same v3 path as topic() and differs only by the PUT method; slug is non-null here,
     * so the path segment is always filled.
     */
    @PUT(updateTopic)
    fun updateTopic(@Path(value = "slug") slug: String, @Body body: UpdateTopicRequest): Observable<PayloadResponse<TopicResponse>>

    /**
     * Identifies the topic by its numeric id rather than by slug, unlike the other topic calls.
     */
    @PUT(likeTopic)
    fun likeTopic(@Path(value = "id") id: Int): Observable<PayloadResponse<BaseResponse>>

    /**
     * Values here are Strings, unlike the topic maps typed Any, so callers format numbers
     * themselves before putting them in the map.
     */
    @GET(groups)
    fun groups(@QueryMap queryMap: HashMap<String, String>? = HashMap()): Observable<PayloadResponse<List<GroupResponse>>>

    /**
     * popularGroup and popularGroups hit the same route. This one sets only limit, and Retrofit
     * leaves a null limit out of the URL, so the request then carries no limit at all.
     */
    @GET(popularGroup)
    fun popularGroup(@Query("limit") limit: Int? = null): Observable<PayloadResponse<List<GroupResponse>>>

    @GET(popularGroup)
    fun popularGroups(@QueryMap queryMap: HashMap<String, String>? = HashMap()): Observable<PayloadResponse<List<GroupResponse>>>

    /**
     * The parameter is named type but fills {slug}. subscribe and unsubscribe differ only in the
     * last path segment, and both return SubscribeResponse.
     */
    @POST(subscribe)
    fun subscribe(@Path(value = "slug") type: String? = null): Observable<PayloadResponse<SubscribeResponse>>

    @POST(unsubscribe)
    fun unsubscribe(@Path(value = "slug") type: String? = null): Observable<PayloadResponse<SubscribeResponse>>

    @GET(talks)
    fun talks(@QueryMap queryMap: HashMap<String, String>? = HashMap()): Observable<PayloadResponse<List<TalkResponse>?>>

    @GET(groupDetail)
    fun groupDetail(@Path(value = "slug") slug: String? = null): Observable<PayloadResponse<GroupResponse>>

    @GET(groupsJoined)
    fun groupsJoined(@Path(value = "username") username: String? = null, @QueryMap queryMap: HashMap<String, String>? = null): Observable<PayloadResponse<List<GroupResponse>>>

    /**
     * The talk path serves talkDetail (GET), updateTalk (PUT) and talkDetailWithReply (GET plus a
     * reply query), all keyed by the numeric id.
     */
    @GET(talk)
    fun talkDetail(@Path(value = "id") id: Int? = null): Observable<PayloadResponse<TalkResponse?>>

    @PUT(talk)
    fun updateTalk(@Path(value = "id") id: Int? = null, @Body body: TalkReq? = null): Observable<PayloadResponse<TalkResponse?>>

    /**
     * reply is added to the query only when it is non-null; with null, the request is identical to
     * talkDetail.
     */
    @GET(talk)
    fun talkDetailWithReply(
        @Path(value = "id") id: Int? = null,
        @Query(value = "reply") reply: Int? = null
    ): Observable<PayloadResponse<TalkResponse?>>

    @PUT(talkLike)
    fun talkLike(@Path(value = "id") id: Int? = null): Observable<PayloadResponse<BaseResponse>>

    /**
     * Posts to the v2 talk route, and the csrf-token header follows the same rule as in addTopic.
     */
    @POST(addTalk)
    fun addTalk(@Body body: TalkReq? = null, @Header("csrf-token") csrfToken: String = emptyString()): Observable<PayloadResponse<TalkResponse?>>

    /**
     * page and limit are each left out of the URL when null, so a call with no arguments requests
     * notifications without any paging parameters.
     */
    @GET(notifTalk)
    fun notifTalk(@Query(value = "page") page: Int? = null, @Query(value = "limit") limit: Int? = null): Observable<PayloadResponse<List<NotificationTalk>>>

    @PUT(pinTalk)
    fun pinTalk(@Path(value = "id") id: Int): Observable<PayloadResponse<PinResponse>>

    /**
     * Takes no parameters and reads the count route that sits beside the notification list route
     * used by notifTalk.
     */
    @GET(counts)
    fun countNotifTalk(): Observable<PayloadResponse<CountNotificationTalk>>

    /**
     * Several methods share one of these constants, so changing a value moves every method that
     * uses it.
     */
    companion object {
        private const val addTalk = "/app/v2/comm/talk"
        private const val addTopic = "/app/v3/comm/topic"
        private const val counts = "/app/v1/comm/notification/count"
        private const val groupDetail = "/app/v1/comm/group/{slug}"
        private const val groups = "/app/v1/comm/groups"
        private const val groupsJoined = "/app/v1/comm/groups/profile/{username}"
        private const val likeTopic = "/app/v1/comm/topic/{id}/like"
        private const val notifTalk = "/app/v1/comm/notification"
        private const val pinTalk = "/app/v1/comm/talk/{id}/pin"
        private const val popularGroup = "/app/v1/comm/groups/popular"
        private const val recentTopic = "/app/v3/comm/topics"
        private const val subscribe = "/app/v1/comm/group/{slug}/subscribe"
        private const val talk = "/app/v1/comm/talk/{id}"
        private const val talkLike = "/app/v1/comm/talk/{id}/like"
        private const val talkTopic = "/app/v1/comm/topic/{slug}/talks"
        private const val talks = "/app/v1/comm/talks"
        private const val talksProfile = "/app/v1/comm/talks/profile/{username}"
        private const val topicDetail = "/app/v3/comm/topic/{slug}"
        private const val topics = "/app/v3/comm/group/{slug}/topics"
        private const val topicsProfile = "/app/v3/comm/topics/profile/{username}"
        private const val unsubscribe = "/app/v1/comm/group/{slug}/unsubscribe"
        private const val updateTopic = "/app/v3/comm/topic/{slug}"
        private const val updateTalk = "/app/v1/comm/talk/{id}"

        // Reads BuildConfigUtils.baseUrl and the application context from
        // ApplicationProviderUtils.get() at call time, passes both to Networks.bridge, and creates
        // this interface's implementation from the result.
        fun init(): TalkService {
            val baseUrl: String = BuildConfigUtils.baseUrl
            return Networks.bridge(baseUrl, context = ApplicationProviderUtils.get()).create(TalkService::class.java)
        }
    }
}
