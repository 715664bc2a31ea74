/*
 * Declares the Retrofit endpoints for account verification, profile, follow, search, invite,
 * deletion and wishlist calls, each returning an RxJava Observable that wraps the server reply in
 * PayloadResponse. The annotations take their routes from private constants in the companion
 * object, so each method only names its route. init() builds the client through Networks.bridge
 * with the build's base URL and the application context, and Retrofit then generates the
 * implementation. Every route starts with a slash, so Retrofit resolves it from the host root and
 * drops any path part of the base URL.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdauth.request.CheckAuthReq
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.PasswordReq
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.fdcore.application.schema.request.deletion.PasswordRequest
import com.galtania.domain.fdprofile.request.ActionFollowReq
import com.galtania.domain.fdprofile.request.InviteContactReq
import com.galtania.fdcore.application.schema.request.update.UpdateRequest
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.fdcore.application.schema.response.auth.CompleteProfileRes
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.fdcore.application.schema.response.auth.SendCodeRes
import com.galtania.fdcore.application.schema.response.auth.StatusUserRes
import com.galtania.fdcore.application.schema.response.auth.VerifyCodeRes
import com.galtania.fdcore.application.schema.response.delete.DeletionReasonResponse
import com.galtania.fdcore.application.schema.response.delete.DeletionResponse
import com.galtania.fdcore.application.schema.response.delete.PasswordResponse
import com.galtania.fdcore.application.schema.response.feed.FeedV1Response
import com.galtania.fdcore.application.schema.response.follow.ActionFollowRes
import com.galtania.fdcore.application.schema.response.follow.FollowRes
import com.galtania.fdcore.application.schema.response.invite.InviteContactRes
import com.galtania.fdcore.application.schema.response.update.UpdateResponse
import com.galtania.fdcore.application.schema.response.user.UsersResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserService {
    /**
     * This is the only request that carries the isNotAuthorizable header, and it is sent as a
     * literal header line.
     */
    @Headers("isNotAuthorizable: true")
    @POST(appUpdate)
    fun appUpdate(@Body request: UpdateRequest) : Observable<PayloadResponse<UpdateResponse>>

    @POST(veCheckAuth)
    fun checkAuth(@Body body: CheckAuthReq): Observable<PayloadResponse<BaseResponse>>

    @POST(contact)
    fun checkContact(@Body body: InviteContactReq) : Observable<PayloadResponse<List<String>>>

    @POST(deletionPassword)
    fun checkPassword(@Body body: PasswordRequest) : Observable<PayloadResponse<PasswordResponse>>

    @POST(connect)
    fun connect(@Body body: ActionFollowReq): Observable<PayloadResponse<ActionFollowRes>>

    /**
     * Both values go into the query string of a DELETE to the me route. Retrofit leaves out a null
     * deactivated, so deletion("x") sends only ?reason=x.
     */
    @DELETE(me)
    fun deletion(@Query("reason") reason: String, @Query("deactivated") deactivate: Boolean? = null): Observable<PayloadResponse<DeletionResponse>>

    @GET(follow)
    fun follow(@Path("type") type: String? = null, @Path("id") id: Int? = null, @Query("page") page: Int? = null): Observable<PayloadResponse<FollowRes>>

    @GET(completeProfile)
    fun getCompleteProfile(): Observable<PayloadResponse<CompleteProfileRes>>

    /**
     * Despite the names, this GET uses the reason-deleted route, while deletion() sends a DELETE
     * to the me route.
     */
    @GET(deletion)
    fun getReasonDeletion(): Observable<PayloadResponse<DeletionReasonResponse>>

    @GET(statusUser)
    fun getStatusUser(): Observable<PayloadResponse<List<StatusUserRes>>>

    @POST(invite)
    fun invite(@Body body: InviteContactReq) : Observable<PayloadResponse<InviteContactRes>>

    @GET(me)
    fun me(): Observable<PayloadResponse<User>>

    @POST(vePassword)
    fun postPassword(@Body body: PasswordReq): Observable<PayloadResponse<SendCodeRes>>

    /**
     * testing_token is appended only when it is non-null, and verifyCodeExistingUser handles its
     * token the same way.
     */
    @POST(veSendCode)
    fun postSendCode(@Body body: CodeReq, @Query("testing_token") testingToken: String? = null): Observable<PayloadResponse<SendCodeRes>>

    /**
     * id is a String here but an Int in follow and wishlist. Retrofit URL-encodes it before it is
     * placed in the path.
     */
    @GET(profile)
    fun profile(@Path("id") id: String): Observable<PayloadResponse<User>>

    /**
     * next_id is skipped when it is null, but limit is always sent, so searchUser("ab") requests
     * ?q=ab&limit=18.
     */
    @GET(searchUser)
    fun searchUser(@Query("q") query: String, @Query("next_id") nextId: Int? = null, @Query("limit") limit: Int = 18): Observable<PayloadResponse<UsersResponse>>

    /**
     * Both overloads send a multipart PUT to the same route. Each map entry becomes one form part
     * named by its key, and this overload sends no file.
     */
    @Multipart
    @PUT(profileUpdate)
    fun updateProfile(@PartMap profileUserRequest: Map<String, RequestBody?>): Observable<PayloadResponse<ProfileRes>>

    /**
     * Same as the overload above, plus the picture part, whose name and file name come from the
     * MultipartBody.Part itself.
     */
    @Multipart
    @PUT(profileUpdate)
    fun updateProfile(@PartMap profileUserRequest: Map<String, RequestBody?>,
                      @Part picture: MultipartBody.Part): Observable<PayloadResponse<ProfileRes>>

    /**
     * The fully qualified annotations act the same as the imported ones. Every map entry becomes a
     * query parameter, so mapOf("a" to 2) adds ?a=2.
     */
    @retrofit2.http.GET(userPostProduct)
    fun userPostProduct(@retrofit2.http.Path("productId") productId: Int,
                        @retrofit2.http.QueryMap query: Map<String, Int>): Observable<PayloadResponse<List<FeedV1Response>>>

    @POST(veCode)
    fun verifyCodeExistingUser(@Body body: VerifyReq, @Query("testing_token") testingToken: String? = null): Observable<PayloadResponse<VerifyCodeRes>>

    /**
     * id fills the path and must be non-null. page, in_market and search_term are left out when
     * they are null, while limit defaults to 18 and is always sent.
     */
    @GET(wishlist)
    fun wishlist(@Path("id") id: Int? = null, @Query("page") nextPage: Int? = null, @Query("limit") limit: Int = 18, @Query("in_market") inMarket: Int? = null, @Query("search_term") search: String? = null): Observable<PayloadResponse<List<VariantResponse>>>

    companion object {

        // Each call runs Networks.bridge again and asks Retrofit for a new proxy.
        fun init(): UserService = Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get()).create(UserService::class.java)

        private const val veCheckAuth = "/app/v2/ve_check_auth"
        private const val connect = "/app/v1/follow"
        private const val deletion = "/app/v2/user/profile/reason-deleted"
        private const val deletionPassword = "/app/v2/check-password-user"
        private const val follow = "/app/v1/user/follow/{type}/{id}"
        private const val completeProfile = "/app/v2/ve_complete_account/fd"
        // Shared by me() as a GET and deletion() as a DELETE.
        private const val me = "/app/v2/user/profile/me"
        private const val profile = "/app/v2/user/profile/{id}"
        private const val profileUpdate = "/app/v2/user/profile"
        private const val statusUser = "/app/v2/ve_complete_account"
        private const val searchUser = "/app/v1/search/discover/users"
        private const val vePassword = "/app/v2/ve_password"
        private const val veSendCode = "/app/v2/ve_send_code"
        private const val veCode = "/app/v2/ve_code"
        private const val wishlist = "/app/v2/user/wishlist/{id}"
        private const val appUpdate = "/app/v1/app_version_check"
        private const val userPostProduct = "/app/v1/user/post/product/{productId}"
        private const val contact = "/app/v1/invite/contact/check_user"
        private const val invite = "/app/v1/invite/contact"
    }

}
