/*
 * Declares the Retrofit service for account status, auth checks and codes, following, contact
 * invites, profiles, user search, wishlists and the app version check. The companion object holds
 * each relative endpoint path as a compile-time constant, because annotation arguments require
 * constants. init() builds an implementation from the Retrofit instance that Networks().bridge()
 * returns. Every method returns an RxJava Observable wrapping a Payload, so no request is sent
 * until a caller subscribes. Curly-brace segments in a path are filled from the @Path argument of
 * the same name.
 */
package com.galtania.android.business.api

import com.galtania.android.application.schema.request.auth.CheckAuthReq
import com.galtania.android.application.schema.request.auth.CodeReq
import com.galtania.android.application.schema.request.auth.PasswordReq
import com.galtania.android.application.schema.request.auth.VerifyReq
import com.galtania.android.application.schema.request.follow.ActionFollowReq
import com.galtania.android.application.schema.request.invite.InviteContactReq
import com.galtania.android.application.schema.request.update.UpdateRequest
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.application.schema.response.auth.ProfileRes
import com.galtania.android.application.schema.response.auth.SendCodeRes
import com.galtania.android.application.schema.response.auth.StatusUserRes
import com.galtania.android.application.schema.response.auth.VerifyCodeRes
import com.galtania.android.application.schema.response.follow.ActionFollowRes
import com.galtania.android.application.schema.response.follow.FollowRes
import com.galtania.android.application.schema.response.invite.InviteContactRes
import com.galtania.android.application.schema.response.update.UpdateResponse
import com.galtania.android.application.schema.response.user.UsersResponse
import com.galtania.android.util.common.Constants
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *
 * User & Authentication service
 */

interface User{

    /**
     * The paths are private, so only this interface's annotations and companion can read them.
     */
    companion object{
        private const val wishlist="/app/v1/user/wishlist/{id}"
        private const val statusUser="/app/v2/ve_complete_account"

        private const val follow = "/app/v1/user/follow/{type}/{id}"
        private const val connect = "/app/v1/follow"
        private const val invite = "/app/v1/invite/contact"
        private const val contact = "/app/v1/invite/contact/check_user"
        private const val veCheckAuth = "/app/v2/ve_check_auth"
        private const val veCode = "/app/v2/ve_code"
        private const val veSendCode = "/app/v2/ve_send_code"

        private const val vePassword = "/app/v2/ve_password"
        private const val profileUpdate = "/app/v2/user/profile"
        private const val me = "/app/v2/user/profile/me"
        private const val profile = "/app/v2/user/profile/{id}"
        private const val searchUser = "/app/v1/search/discover/users"

        private const val appUpdate = "/app/v1/app_version_check"

        /**
         * Each call constructs a new Networks object and a new service proxy, so callers that want
         * to reuse one must keep the returned reference.
         */
        fun init():User {
            return Networks().bridge().create(User::class.java)
        }
    }

    @GET(value = statusUser)
    fun getStatusUser(
    ): Observable<Payload<List<StatusUserRes>>>

    @GET(wishlist)
    fun wishlist(
        @Path("id") id:Int? = null,
        @Query("page") page: Int?= null
    ): Observable<Payload<List<com.galtania.android.application.entity.Product>>>

    /**
     * Both path segments need non-null values despite their null defaults. For example, type "x"
     * and id 7 give /app/v1/user/follow/x/7, and ?page=N is added only when page is set.
     */
    @GET(follow)
    fun follow(
        @Path("type") type:String? = null,
        @Path("id") id:Int? = null,
        @Query("page") page:Int? = null
    ): Observable<Payload<FollowRes>>

    @POST(value = connect)
    fun connect(@Body body: ActionFollowReq?): Observable<Payload<ActionFollowRes>>

    @POST(value = invite)
    fun invite(@Body body: InviteContactReq?): Observable<Payload<InviteContactRes>>

    @POST(value = vePassword)
    fun postPassword(@Body body: PasswordReq?): Observable<Payload<SendCodeRes>>

    /**
     * Posts the same request type as invite but decodes the result as a plain list of strings.
     */
    @POST(value = contact)
    fun checkContact(@Body body:InviteContactReq?): Observable<Payload<List<String>>>

    @POST(value = veCheckAuth)
    fun checkAuth(@Body body:CheckAuthReq?): Observable<Payload<BaseResponse>>

    @POST(value = veCode)
    fun verifyCodeExistingUser(@Body body: VerifyReq?, @Query("testing_token") testingToken:String = Constants.OTP_BY_PASS): Observable<Payload<VerifyCodeRes>>

    @POST(value = veSendCode)
    fun postSendCode(@Body body: CodeReq, @Query("testing_token") testingToken:String = Constants.OTP_BY_PASS):Observable<Payload<SendCodeRes>>

    /**
     * Takes no id, unlike profile, but decodes into the same user entity.
     */
    @GET(value = me)
    fun me(): Observable<Payload<com.galtania.android.application.entity.User>>

    @GET(value = profile)
    fun profile(@Path("id") id:String): Observable<Payload<com.galtania.android.application.entity.User>>

    @POST(value = appUpdate)
    fun appUpdate(@Body request: UpdateRequest): Observable<Payload<UpdateResponse>>

    /**
     * Pages with a next_id cursor rather than a page number. The first request leaves next_id null
     * so it is omitted, and limit is always sent, defaulting to 18.
     */
    @GET(value = searchUser)
    fun searchUser(@Query("q") query:String, @Query("next_id") nextId: Int?= null, @Query("limit") limit: Int = 18): Observable<Payload<UsersResponse>>

    /**
     * This overload and the next share the endpoint. Here only the map is sent, and each key
     * becomes a multipart part name.
     */
    @Multipart
    @PUT(value = profileUpdate)
    fun updateProfile(@PartMap profileUserRequest: MutableMap<String, RequestBody>): Observable<Payload<ProfileRes>>

    /**
     * Adds a picture part to the request. Retrofit skips a null part, so passing null sends the
     * same request as the overload above.
     */
    @Multipart
    @PUT(value = profileUpdate)
    fun updateProfile(@PartMap profileUserRequest: MutableMap<String, RequestBody>,
                      @Part picture: MultipartBody.Part?): Observable<Payload<ProfileRes>>

}
