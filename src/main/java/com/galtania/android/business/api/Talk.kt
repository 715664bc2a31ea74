/*
 * Declares the community HTTP endpoints as a Retrofit service. The endpoints cover groups, topics,
 * talks, likes, subscriptions and notifications. The companion's init() asks Networks().bridge()
 * for a Retrofit instance and lets it generate the implementation of this interface, so each
 * method below only describes a request. Each method maps its arguments onto one path template
 * from the companion through @Path, @Query or @Body, and returns an RxJava Observable of a Payload
 * wrapping the decoded body. Several methods share one path and differ only in HTTP verb or in
 * which query parameters they send.
 */
package com.galtania.android.business.api

import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.notification.NotificationTalk
import com.galtania.android.application.model.notification.talk.CountNotificationTalk
import com.galtania.android.application.schema.request.talk.TalkReq
import com.galtania.android.application.schema.request.topic.TopicReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.application.schema.response.group.ScribeRes
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.galtania.android.application.entity.Talk as TalkEntity

interface Talk {

	companion object {
		/**
		 * Retrofit.create returns a new proxy on every call to init(). The base URL, converters
		 * and call adapter are whatever bridge() configures.
		 */
		fun init() : Talk = Networks().bridge().create(Talk::class.java)

		/**
		 * These paths are const so they can be used as annotation arguments. Each starts with '/',
		 * which Retrofit resolves against the host root of the base URL, dropping any path segment
		 * the base URL carries.
		 */
		const private val groups = "/app/v1/comm/groups"
		const private val groupsJoined = "/app/v1/comm/groups/profile/{username}"
		const private val groupDetail = "/app/v1/comm/group/{slug}"
		const private val recentTopic = "/app/v1/comm/topics"
		const private val popularGroup = "/app/v1/comm/groups/popular"
		const private val subscribe = "/app/v1/comm/group/{slug}/subscribe"
		const private val unsubscribe = "/app/v1/comm/group/{slug}/unsubscribe"
		const private val topics = "/app/v1/comm/group/{slug}/topics"
		const private val topicDetail = "/app/v1/comm/topic/{slug}"
		const private val topicsProfile = "/app/v1/comm/topics/profile/{username}"
		const private val updateTopic = "/app/v1/comm/topic/{slug}"
		const private val talks = "/app/v1/comm/talks"
        const private val talksProfile = "/app/v1/comm/talks/profile/{username}"
        const private val talkTopic = "/app/v1/comm/topic/{slug}/talks"
		const private val talkLike = "/app/v1/comm/talk/{id}/like"
		const private val addTalk = "/app/v1/comm/talk"
		const private val updateTalk = "/app/v1/comm/talk/{id}"
		const private val talk = "/app/v1/comm/talk/{id}"
		const private val notifTalk = "/app/v1/comm/notification"
		const private val counts = "/app/v1/comm/notification/count"
		const private val notifTalkReadStatus = "/app/v1/comm/notification/{notif_id}/{is_read}"
		const private val addTopic = "/app/v1/comm/topic"

	}

	/**
	 * Retrofit leaves null query values out of the URL. A call with no arguments therefore sends a
	 * bare GET and leaves paging, order and search to the server's defaults.
	 */
	@GET(groups)
	fun groups(
			@Query("page") page : Int? = null,
			@Query("limit") limit : Int? = null,
			@Query("order") order : String? = null,
			@Query("q") query : String? = null
	) : Observable<Payload<List<Group>>>

    @GET(groupsJoined)
    fun groupsJoined(
			@Path("username") username: String? = null,
			@Query("page") page : Int? = null,
			@Query("limit") limit : Int? = null
    ) : Observable<Payload<List<Group>>>

	@GET(groupDetail)
	fun groupDetail(
			@Path("slug") slug : String? = null
	) : Observable<Payload<Group>>

	@GET(recentTopic)
	fun recentTopics(
			@Query("page") page : Int? = null,
			@Query("limit") limit : Int? = null,
			@Query("order") order : String? = null,
			@Query("q") query : String? = null
	) : Observable<Payload<List<Topic>>>

	@GET(popularGroup)
	fun popularGroup(
			@Query("limit") limit : Int? = null
	) : Observable<Payload<List<Group>>>

	/**
	 * The slug fills the {slug} segment even though the parameter is named type. subscribe and
	 * unsubscribe share the ScribeRes response type.
	 */
	@POST(subscribe)
	fun subscribe(@Path("slug") type : String? = null) : Observable<Payload<ScribeRes>>

	@POST(unsubscribe)
	fun unsubscribe(@Path("slug") type : String? = null) : Observable<Payload<ScribeRes>>

	@GET(topics)
	fun topics(
			@Path("slug") slug : String? = null,
			@Query("page") page : Int? = null,
			@Query("limit") limit : Int? = null,
			@Query("order") order : String? = null,
			@Query("q") query : String? = null
	) : Observable<Payload<List<Topic>>>

	@GET(topicDetail)
	fun topic(@Path("slug") slug: String? = null) : Observable<Payload<Topic>>

    @GET(topicsProfile)
    fun topicsProfile(
            @Path("username") username: String?,
            @Query("page") page : Int? = null,
            @Query("limit") limit : Int? = null,
            @Query("order") order : String? = null
    ) : Observable<Payload<List<Topic>>>

	@GET(talks)
	fun talks(
			@Query("page") page : Int? = null,
			@Query("limit") limit : Int? = null,
			@Query("q") query : String? = null,
			@Query("order") order : String? = null
	) : Observable<Payload<List<TalkEntity>>>

    @GET(talksProfile)
    fun talksProfile(
            @Path("username") username : String?,
            @Query("page") page : Int? = null,
            @Query("limit") limit : Int? = null,
            @Query("order") order : String? = null
    ) : Observable<Payload<List<TalkEntity>>>

	/**
	 * Sends a PUT with no request body, so the id in the path is the only input.
	 */
	@PUT(talkLike)
	fun talkLike(
			@Path("id") id: Int? = null
	) : Observable<Payload<BaseResponse>>

	/**
	 * Cursor paging over the same path as talksOfTopic. next_id and parent_talk_id are sent only
	 * when non-null, and limit goes out as 18 unless the caller passes another value; passing null
	 * drops it.
	 */
	@GET(talkTopic)
	fun talksDetail(
			@Path("slug") slug: String? = null,
			@Query("parent_talk_id") parentTalkId: Int? = null,
			@Query("next_id") nextId: Int? = null,
			@Query("limit") limit: Int? = 18
	) : Observable<Payload<List<TalkEntity>>>

    /**
     * Page-based variant of the same path. Unless overridden, a call with only a slug requests
     * .../topic/{slug}/talks?show_reply=true&order=newest.
     */
    @GET(talkTopic)
    fun talksOfTopic(
            @Path("slug") slug: String? = null,
            @Query("page") page: Int? = null,
            @Query("limit") limit: Int? = null,
            @Query("show_reply") reply: Boolean? = true,
            @Query("order") order: String? = "newest"
    ) : Observable<Payload<List<TalkEntity>>>

	@GET(talk)
	fun talkDetail(@Path("id") id: Int? = null) : Observable<Payload<TalkEntity>>

	/**
	 * Same path as talkDetail plus an optional reply query value. With reply left null, both
	 * methods send an identical request.
	 */
	@GET(talk)
	fun talkDetailWithReply(
			@Path("id") id: Int? = null,
			@Query("reply") reply: Int? = null
	) : Observable<Payload<TalkEntity>>

	/**
	 * The TalkReq is encoded into the request body by the converter that bridge() installs.
	 * updateTopic below does the same with a PUT on the {slug} path that topic() reads.
	 */
	@PUT(updateTalk)
	fun updateTalk(@Path("id") id: Int? = null, @Body body: TalkReq? = null) : Observable<Payload<TalkEntity>>

	@POST(addTalk)
	fun addTalk(@Body body: TalkReq? = null) : Observable<Payload<TalkEntity>>

	@PUT(updateTopic)
	fun updateTopic(@Path("slug") slug: String? = null, @Body body: TopicReq? = null) : Observable<Payload<Topic>>

	@POST(addTopic)
	fun addTopic(@Body body: TopicReq? = null) : Observable<Payload<Topic>>

	@GET(notifTalk)
	fun notifTalk(
			@Query("page") page: Int? = null,
			@Query("limit") limit: Int? = null
	) : Observable<Payload<List<NotificationTalk>>>

	@GET(counts)
	fun countNotifTalk() : Observable<Payload<CountNotificationTalk>>

}
