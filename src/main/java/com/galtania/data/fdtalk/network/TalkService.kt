/*
 * Declares the community talk, topic and group HTTP endpoints as a Retrofit interface whose
 * implementation comes from init in the companion. Each method fills the {slug}, {id} or
 * {username} placeholder of its path constant from its @Path argument, and adds query parameters
 * from @Query or @QueryMap. It sends a request body only where @Body is given. Every method except
 * getTopicsByProduct returns an RxJava Observable wrapping a PayloadResponse, so nothing is sent
 * until a caller subscribes.
 */
package com.galtania.data.fdtalk.network

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdtalk.response.group.GroupResponse
import com.galtania.data.fdtalk.response.talk.PinResponse
import com.galtania.data.fdtalk.response.talk.SubscribeResponse
import com.galtania.data.fdtalk.response.talk.TalkResponse
import com.galtania.data.fdtalk.response.topic.TopicResponse
import com.galtania.domain.fdbr.model.topic.AddTopicRequest
import com.galtania.domain.fdbr.model.topic.UpdateTopicRequest
import com.galtania.domain.fdtalk.request.TalkReq
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Each path starts with "/", so Retrofit resolves it from the root of the base URL's host and
 * drops any path segment the base URL carries.
 */
interface TalkService {
    companion object {
        /**
         * These are const values because annotation arguments must be compile-time constants; the
         * version segment (v1, v2, v3) differs per endpoint and must match the server.
         */
        private const val addTopic = "/app/v3/comm/topic"
        private const val updateTopic = "/app/v3/comm/topic/{slug}"
        private const val topics = "/app/v3/comm/group/{slug}/topics"
        private const val recentTopic = "/app/v3/comm/topics"
        /**
         * Same string as updateTopic; the two are told apart only by HTTP method, GET here and PUT
         * there.
         */
        private const val topicDetail = "/app/v3/comm/topic/{slug}"
        private const val likeTopic = "/app/v1/comm/topic/{id}/like"
        private const val counts = "/app/v1/comm/notification/count"

        private const val addTalk = "/app/v2/comm/talk"
        private const val updateTalk = "/app/v1/comm/talk/{id}"
        private const val pinTalk = "/app/v1/comm/talk/{id}/pin"
        private const val talkLike = "/app/v1/comm/talk/{id}/like"

        private const val talkTopic = "/app/v1/comm/topic/{slug}/talks"
        private const val talk = "/app/v1/comm/talk/{id}"
        private const val talks = "/app/v1/comm/talks"

        private const val groups = "/app/v1/comm/groups"
        private const val groupDetail = "/app/v1/comm/group/{slug}"

        private const val talksProfile = "/app/v1/comm/talks/profile/{username}"
        private const val topicsProfile = "/app/v3/comm/topics/profile/{username}"
        private const val groupsJoined = "/app/v1/comm/groups/profile/{username}"

        private const val subscribe = "/app/v1/comm/group/{slug}/subscribe"
        private const val unsubscribe = "/app/v1/comm/group/{slug}/unsubscribe"

        private const val popularGroup = "/app/v1/comm/groups/popular"

        private const val topicsByProduct = "/app/v1/comm/topics/product/{id}"

        /**
         * Builds the implementation from the configured base URL and the application instance
         * through Networks.bridge, then asks it to create this interface.
         */
        fun init(): TalkService = Networks.bridge(
            BuildConfigUtils.baseUrl,
            ApplicationProviderUtils.get()
        ).create(TalkService::class.java)
    }

    // TOPIC --------------------------------------------------------------------------------

    @POST(addTopic)
    fun addTopic(
        @Body body: AddTopicRequest,
        @Header("csrf-token") csrf: String? = emptyString()
    ): Observable<PayloadResponse<TopicResponse>>

    @PUT(updateTopic)
    fun updateTopic(
        @Path("slug") slug: String,
        @Body body: UpdateTopicRequest
    ): Observable<PayloadResponse<TopicResponse>>

    /**
     * Retrofit needs a non-null slug and a non-null map here, otherwise building the request
     * throws IllegalArgumentException; the slug is URL-encoded, so "a/b" is sent as "a%2Fb".
     */
    @GET(topics)
    fun topics(
        @Path("slug") query: String? = null,
        @QueryMap queryMap: HashMap<String, Any>? = null
    ): Observable<PayloadResponse<List<TopicResponse>>>

    @GET(topicDetail)
    fun topic(
        @Path("slug") slug: String? = null
    ): Observable<PayloadResponse<TopicResponse>>

    /**
     * The default empty map adds no query parameters, giving the bare /app/v3/comm/topics request.
     */
    @GET(recentTopic)
    fun recentTopics(
        @QueryMap queryMap: HashMap<String, Any>? = HashMap()
    ): Observable<PayloadResponse<List<TopicResponse>>>

    @PUT(likeTopic)
    fun likeTopic(
        @Path("id") id: Int
    ): Observable<PayloadResponse<BaseResponse>>

    // TALK ---------------------------------------------------------------------------------
    @POST(addTalk)
    fun addTalk(
        @Body body: TalkReq? = null,
        @Header("csrf-token") csrf: String? = emptyString()
    ): Observable<PayloadResponse<TalkResponse>>

    @PUT(updateTalk)
    fun updateTalk(
        @Path("id") id: Int? = null,
        @Body body: TalkReq? = null
    ): Observable<PayloadResponse<TalkResponse>>

    /**
     * Sends no body, only the talk id in the path.
     */
    @PUT(pinTalk)
    fun pinTalk(
        @Path("id") id: Int,
    ): Observable<PayloadResponse<PinResponse>>

    @PUT(talkLike)
    fun talkLike(
        @Path("id") id: Int? = null
    ): Observable<PayloadResponse<BaseResponse>>

    /**
     * Issues exactly the same GET as talksOfTopic, with the same path and parameters.
     */
    @GET(talkTopic)
    fun talksDetail(
        @Path("slug") query: String? = null,
        @QueryMap queryMap: HashMap<String, Any>? = null
    ): Observable<PayloadResponse<List<TalkResponse>>>

    @GET(talkTopic)
    fun talksOfTopic(
        @Path("slug") query: String? = null,
        @QueryMap queryMap: HashMap<String, Any>? = null
    ): Observable<PayloadResponse<List<TalkResponse>>>

    @GET(talk)
    fun talkDetail(
        @Path("id") query: Int? = null
    ): Observable<PayloadResponse<TalkResponse>>

    @GET(talk)
    fun talkDetailWithReply(
        @Path("id") query: Int? = null,
        @Query("reply") reply: Int? = null
    ): Observable<PayloadResponse<TalkResponse>>

    // GROUP --------------------------------------------------------------------------------
    @GET(groupDetail)
    fun groupDetail(@Path("slug") query: String? = null): Observable<PayloadResponse<GroupResponse>>

    /**
     * Map values here are Strings, while topic maps take Any and are turned into text with
     * toString.
     */
    @GET(talks)
    fun talks(
        @QueryMap queryMap: HashMap<String, String>? = HashMap()
    ): Observable<PayloadResponse<List<TalkResponse>>>

    @GET(groups)
    fun groups(
        @QueryMap queryMap: HashMap<String, String>? = HashMap()
    ): Observable<PayloadResponse<List<GroupResponse>>>

    /**
     * username is non-nullable, so an empty profile path cannot be built from Kotlin callers.
     */
    @GET(talksProfile)
    fun talksProfile(
        @Path("username") username: String,
        @QueryMap queryMap: HashMap<String, Any>? = null
    ): Observable<PayloadResponse<List<TalkResponse>>>

    @GET(topicsProfile)
    fun topicsProfile(
        @Path("username") username: String,
        @QueryMap queryMap: HashMap<String, Any>? = null
    ): Observable<PayloadResponse<List<TopicResponse>>>

    @GET(groupsJoined)
    fun groupsJoined(
        @Path("username") username: String? = null,
        @QueryMap queryMap: HashMap<String, String>? = null
    ): Observable<PayloadResponse<List<GroupResponse>>>

    @POST(subscribe)
    fun subscribe(
        @Path("slug") type: String? = null
    ): Observable<PayloadResponse<SubscribeResponse>>

    @POST(unsubscribe)
    fun unsubscribe(
        @Path("slug") type: String? = null
    ): Observable<PayloadResponse<SubscribeResponse>>

    /**
     * Same endpoint as popularGroup; this one takes arbitrary parameters, while popularGroup sets
     * only limit and drops it when null.
     */
    @GET(popularGroup)
    fun popularGroups(
        @QueryMap queryMap: HashMap<String, String>? = HashMap()
    ): Observable<PayloadResponse<List<GroupResponse>>>

    @GET(popularGroup)
    fun popularGroup(
        @Query("limit") limit: Int? = null
    ): Observable<PayloadResponse<List<GroupResponse>>>

    /**
     * As a suspend function returning Response, an HTTP error status does not throw; callers check
     * isSuccessful and body, while connection failures still throw.
     */
    @GET(topicsByProduct)
    suspend fun getTopicsByProduct(
        @Path("id") id: Int,
        @QueryMap queryMap: HashMap<String, Any>
    ): Response<PayloadResponse<List<TopicResponse>>>

}
