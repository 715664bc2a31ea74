/*
 * Declares the Retrofit endpoints for user profiles, profile updates and deletion, code
 * verification, user search, wishlists, following, contact checks and spotted product posts. Most
 * calls return RxJava Observables of PayloadResponse, while wishlist is a suspend function that
 * returns the raw Response. Paths are kept in the companion as constants, and the {id}, {type} and
 * {productId} placeholders are filled from @Path arguments. init picks the base URL from
 * BuildConfigUtils and creates the service through Networks.bridge.
 */
package com.galtania.data.fdprofile.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdauth.network.response.deletion.DeletionReasonResponse
import com.galtania.data.fdauth.network.response.deletion.DeletionResponse
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.data.fdbr.response.feed.FeedV1Response
import com.galtania.data.fdbr.response.user.FollowResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.data.fdprofile.response.user.ActionFollowRes
import com.galtania.data.fdprofile.response.user.UsersResponse
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.request.ActionFollowReq
import com.galtania.domain.fdprofile.request.InviteContactReq
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserService {

    @GET(profile)
    fun profile(@Path("id") id: String?): Observable<PayloadResponse<User>>

    @GET(deletion)
    fun getReasonDeletion(): Observable<PayloadResponse<DeletionReasonResponse>>

    /**
     * me and deletion share the path /app/v2/user/profile/me and differ only by GET versus DELETE.
     */
    @GET(me)
    fun me(): Observable<PayloadResponse<User>>

    @Multipart
    @PUT(profileUpdate)
    fun updateProfile(
        @PartMap profileUserRequest: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part picture: MultipartBody.Part,
    ): Observable<PayloadResponse<ProfileRes>>

    /**
     * This is the same PUT without a picture part, sending only the map entries.
     */
    @Multipart
    @PUT(profileUpdate)
    fun updateProfile(
        @PartMap profileUserRequest: Map<String, @JvmSuppressWildcards RequestBody?>,
    ): Observable<PayloadResponse<ProfileRes>>

    /**
     * When token is null, Retrofit leaves out the testing_token query parameter, so the request
     * carries only the JSON body.
     */
    @POST(veCode)
    fun verifyCodeExistingUser(
        @Body verifyRequest: VerifyReq, @Query("testing_token") token: String? = null
    ): Observable<PayloadResponse<VerifyCodeDomainModel>>

    /**
     * Paging uses next_id rather than a page number. A null value omits it, and each request asks
     * for 18 users unless limit is set.
     */
    @GET(searchUser)
    fun searchUser(
        @Query("q") query: String?,
        @Query("next_id") page: Int? = null,
        @Query("limit") limit: Int = 18,
    ): Observable<PayloadResponse<UsersResponse>>

    @GET(wishlist)
    suspend fun wishlist(
        @Path("id") id: Int? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int = 18,
        @Query("in_market") status: Int? = null,
        @Query("search_term") searchTerm: String? = null,
    ): Response<PayloadResponse<List<VariantResponse>>>

    @POST(connect)
    fun connect(@Body request: ActionFollowReq): Observable<PayloadResponse<ActionFollowRes>>

    @GET(follow)
    fun follow(
        @Path("type") type: String? = null,
        @Path("id") id: Int? = null,
        @Query("page") page: Int? = null,
    ): Observable<PayloadResponse<FollowResponse>>

    /**
     * reason and deactivated go as query parameters on the DELETE. When deactivated is left null,
     * only reason is sent.
     */
    @DELETE(me)
    fun deletion(
        @Query("reason") deletion: String?, @Query("deactivated") activate: Boolean? = null
    ): Observable<PayloadResponse<DeletionResponse>>

    @POST(contact)
    fun checkContact(@Body request: InviteContactReq): Observable<PayloadResponse<List<String>>>

    /**
     * This path starts with /fdn-post instead of /app. Every QueryMap entry becomes a query
     * parameter; for example, a map of page to 2 adds ?page=2.
     */
    @GET(USER_PRODUCT)
    fun userPostProduct(
        @Path("productId") productId: Int, @QueryMap query: Map<String, Int>
    ): Observable<PayloadResponse<List<FeedV1Response>>>

    companion object {
        private const val profile = "/app/v2/user/profile/{id}"
        private const val profileUpdate = "/app/v2/user/profile"
        private const val deletion = "/app/v2/user/profile/reason-deleted"
        private const val me = "/app/v2/user/profile/me"
        private const val veCode = "/app/v2/ve_code"
        private const val searchUser = "/app/v1/search/discover/users"
        private const val wishlist = "/app/v2/user/wishlist/{id}"
        private const val connect = "/app/v1/follow"
        private const val follow = "/app/v1/user/follow/{type}/{id}"
        private const val contact = "/app/v1/invite/contact/check_user"
        private const val USER_PRODUCT = "/fdn-post/v2/post/spotted/{productId}"

        // Passing isV2 as true selects BuildConfigUtils.getBaseUrlV2(), while false or omitted
        // uses baseUrl. Both clients get their context from ApplicationProviderUtils.
        fun init(isV2: Boolean = false): UserService {
            return Networks.bridge(
                baseUrl = if (isV2) BuildConfigUtils.getBaseUrlV2() else BuildConfigUtils.baseUrl,
                context = ApplicationProviderUtils.get()
            ).create(UserService::class.java)
        }
    }
}
