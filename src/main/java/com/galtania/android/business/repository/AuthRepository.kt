/*
 * Wraps the remote Auth and User APIs and the local user, feed and status DAOs behind one
 * repository. Each network method builds a fresh AmMutableLiveData and marks it loading. It then
 * subscribes to the API call through the observe extension and pushes a success, a meta-level
 * error list or a thrown error into that same LiveData, which it returns before any result
 * arrives. Local methods forward straight to the DAOs as suspend calls. Every DAO and API
 * reference is nullable, so a missing dependency makes a call a silent no-op, and profile reads
 * also flatten nested user data into columns through userManage before publishing it.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.base.AmRepository
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.beauty.BeautyConcern
import com.galtania.android.application.entity.beauty.StatusUserEntity
import com.galtania.android.application.entity.tryreview.Address
import com.galtania.android.application.model.Concern
import com.galtania.android.application.model.DataState
import com.galtania.android.application.model.UserSource
import com.galtania.android.application.schema.request.auth.ChangePasswordReq
import com.galtania.android.application.schema.request.auth.CheckAuthReq
import com.galtania.android.application.schema.request.auth.CodeReq
import com.galtania.android.application.schema.request.auth.LoginReq
import com.galtania.android.application.schema.request.auth.LogoutReq
import com.galtania.android.application.schema.request.auth.PasswordReq
import com.galtania.android.application.schema.request.auth.ProfileReq
import com.galtania.android.application.schema.request.auth.RegisterReq
import com.galtania.android.application.schema.request.auth.SaveFCMRequest
import com.galtania.android.application.schema.request.auth.TokenReq
import com.galtania.android.application.schema.request.auth.VerifyReq
import com.galtania.android.application.schema.request.user.UsersRequest
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.application.schema.response.auth.LoginRes
import com.galtania.android.application.schema.response.auth.ProfileRes
import com.galtania.android.application.schema.response.auth.RegisterRes
import com.galtania.android.application.schema.response.auth.SendCodeRes
import com.galtania.android.application.schema.response.auth.TokenRes
import com.galtania.android.application.schema.response.auth.VerifyCodeRes
import com.galtania.android.application.schema.response.user.UsersResponse
import com.galtania.android.business.api.Auth
import com.galtania.android.business.dao.FeedDao
import com.galtania.android.business.dao.StatusUserDao
import com.galtania.android.business.dao.UserDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe
import com.galtania.android.util.schema.network.Payload
import io.reactivex.functions.Consumer

/**
 * All three DAOs default to null, so an instance built with no arguments can still run network
 * calls, while the local methods do nothing and the users and addresses streams stay null.
 */
class AuthRepository(
    private val userDao: UserDao? = null,
    private val feedDao: FeedDao? = null,
    private val statusUserDao: StatusUserDao? = null
) : AmRepository() {
    /**
     * Read once at construction from the DAO; it is null whenever userDao is null, so observers
     * must null-check it.
     */
    val users: LiveData<List<User>>? = userDao?.getAll()
    /**
     * Created eagerly at construction and typed nullable; every method that uses it checks it
     * before starting a request. The fully qualified name is needed because the User entity is
     * imported under the same simple name.
     */
    private val userApi: com.galtania.android.business.api.User? = com.galtania.android.business.api.User.init()
    /**
     * Shared by every auth endpoint method below; if init yields null, those methods return a
     * LiveData that never receives a value.
     */
    private val authApi: Auth? = Auth.init()
    /**
     * Same lifetime rule as users: taken once from the DAO and null without one.
     */
    val addresses: LiveData<List<Address>>? = userDao?.getListAddress()

    /**
     * Sign In with Email
     * @param body [LoginReq]
     * @return AmMutableLiveData<[LoginRes]>
     */
    fun signInWithEmail(body: LoginReq) = AmMutableLiveData<LoginRes>().apply {
        // The null check guards the whole request: without an auth API the loading state is never
        // set and the returned LiveData stays empty.
        authApi?.let {
            // Loading is published before subscribing, so it is set ahead of any success or error
            // value.
            isLoading(this@apply)
            // The success test reads as (meta?.code ?: 0) in 200..299, because the Elvis operator
            // binds tighter than in. A code of 204 counts as success, while 404, a missing meta or
            // a missing code (treated as 0) all go to isErrorFromMeta with errorData, or an empty
            // list when that is null. Failures signalled by the stream itself go through the
            // second lambda to isError instead.
            authApi.loginWithEmail(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Sign In with Phone Number
     * @param body [LoginReq]
     * @return AmMutableLiveData<[SendCodeRes]>
     */
    fun signInWithPhoneNumber(body: LoginReq) = AmMutableLiveData<SendCodeRes>().apply {
        // Unlike signInWithEmail, the success value here is a SendCodeRes, not a LoginRes; in this
        // class a LoginRes comes only from signInWithEmail and verifyLogin.
        authApi?.let {
            isLoading(this@apply)
            authApi.loginWithPhoneNumber(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * New Token
     * @param body [TokenReq]
     * @return AmMutableLiveData<[TokenRes]>
     */
    fun newToken(body: TokenReq) = AmMutableLiveData<TokenRes>().apply {
        // Publishes a TokenRes, the same result type saveTokenFcm uses, with the same loading,
        // then success or error sequence.
        authApi?.let {
            isLoading(this@apply)
            authApi.newToken(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Send Code
     * @param body [CodeReq]
     * @return AmMutableLiveData<[SendCodeRes]>
     */
    fun sendCode(body: CodeReq) = AmMutableLiveData<SendCodeRes>().apply {
        // Takes the same CodeReq and yields the same SendCodeRes as resendCode; the two differ
        // only in which authApi endpoint is called.
        authApi?.let {
            isLoading(this@apply)
            authApi.sendCode(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Resend Code
     * @param body [CodeReq]
     * @return AmMutableLiveData<[SendCodeRes]>
     */
    fun resendCode(body: CodeReq) = AmMutableLiveData<SendCodeRes>().apply {
        // Identical handling to sendCode apart from the endpoint, so a caller can reuse the same
        // observer for both.
        authApi?.let {
            isLoading(this@apply)
            authApi.resendCode(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Verify Login
     * @param body [VerifyReq]
     * @return AmMutableLiveData<[LoginRes]>
     */
    fun verifyLogin(body: VerifyReq) = AmMutableLiveData<LoginRes>().apply {
        // Takes the same VerifyReq as verifyCode but publishes a LoginRes instead of a
        // VerifyCodeRes.
        authApi?.let {
            isLoading(this@apply)
            authApi.verifyLogin(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Verify Code
     * @param body [VerifyReq]
     * @return AmMutableLiveData<[VerifyCodeRes]>
     */
    fun verifyCode(body: VerifyReq) = AmMutableLiveData<VerifyCodeRes>().apply {
        // verifyCodeExistingUser accepts the same VerifyReq and yields the same VerifyCodeRes, but
        // goes through userApi instead of authApi.
        authApi?.let {
            isLoading(this@apply)
            authApi.verifyCode(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Change Password
     * @param body [ChangePasswordReq]
     * @return AmMutableLiveData<[BaseResponse]>
     */
    fun changePasswordReq(body: ChangePasswordReq) = AmMutableLiveData<BaseResponse>().apply {
        // The payload carries a BaseResponse, the same type published by forgotPassword, checkAuth
        // and logout.
        authApi?.let {
            isLoading(this@apply)
            authApi.changePassword(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Complete Register
     * @param body [RegisterReq]
     * @return AmMutableLiveData<[RegisterRes]>
     */
    fun completeRegister(body: RegisterReq) = AmMutableLiveData<RegisterRes>().apply {
        // Nothing is written to the local DAOs; persisting the registered user takes a separate
        // insertUser call.
        authApi?.let {
            isLoading(this@apply)
            authApi.completeRegister(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Forgot Password
     * @param email [String]
     * @return AmMutableLiveData<[BaseResponse]>
     */
    fun forgotPassword(email: String) = AmMutableLiveData<BaseResponse>().apply {
        // The raw email string is handed to the API as given, with no trimming or format check
        // here.
        authApi?.let {
            isLoading(this@apply)
            authApi.forgotPassword(email)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Entity
     */

    fun user(username: String) = userDao?.getUser(username)

    /**
     * Local lookup by id, null without a DAO; the String overload below goes to the network
     * instead.
     */
    fun profile(id: Int) = userDao?.getProfile(id)

    /**
     * When isMe is true the current user is fetched and idOrUsername is ignored; otherwise the
     * profile for idOrUsername is requested.
     */
    fun profile(idOrUsername: String, isMe: Boolean = false) = AmMutableLiveData<User>().apply {
        // The let returns the chosen Observable and observe/subscribe are chained on its result,
        // so a null userApi yields null and the safe calls skip subscribing entirely.
        userApi?.let {
            isLoading(this@apply)
            // Both branches must return the same observable type, because the single subscription
            // below handles either one.
            if (isMe) userApi.me()
            else userApi.profile(idOrUsername)
        }
            ?.observe()
            ?.subscribe(
                object : Consumer<Payload<User>?> {
                    // The payload parameter is nullable; a null payload publishes nothing, leaving
                    // the LiveData in its loading state.
                    override fun accept(payload: Payload<User>?) {
                        payload?.run {
                            // Flattening runs before the status check, so the user is rewritten
                            // even when the code then routes to the error branch. userManage
                            // mutates and returns the same instance, so the reassignment keeps the
                            // same object.
                            data?.apply {
                                payload.data = userManage(this)
                            }

                            // Same range test as elsewhere: (meta?.code ?: 0) in 200..299, so a
                            // missing meta or code is treated as an error.
                            if (payload.meta?.code ?: 0 in 200..299) isSuccess(
                                this@apply,
                                payload
                            )
                            else isErrorFromMeta(this@apply, errorData ?: listOf())
                        }
                    }
                },
                object : Consumer<Throwable> {
                    // Errors signalled by the stream arrive here and are reported through isError,
                    // not isErrorFromMeta.
                    override fun accept(e: Throwable) {
                        isError(this@apply, e)
                    }
                }
            )
    }

    /**
     * Copies the nested location, picture, campaign, beauty and concern data
     * into the user's flat columns and marks it as an updated profile.
     */
    private fun userManage(data: User) = data.apply {
        // These flat fields are overwritten even when their nested source is null; a user with no
        // location ends with both locationName and locationId null.
        locationName = location?.name
        locationId = location?.id
        photo = pictures?.medium
        // Only the first campaign's code is kept; an empty or null campaign list gives null.
        codeCampaign = campaign?.firstOrNull()?.code
        // Unlike location, a null beauty block leaves the six beauty fields holding whatever
        // values they already had.
        beauty?.also {
            skinTone = it.skinTone
            skinUnderTone = it.skinUnderTone
            skinType = it.skinType
            hijab = it.hijab
            hairType = it.hairType
            hairColor = it.hairColor
        }
        // A null concerns block likewise leaves all six concern fields unchanged, while a null
        // hair, body or skin list nulls only its own id and name pair.
        concerns?.also {
            // joinToString uses its default ", " separator, so two hair concerns become one string
            // of two transformed parts joined by a comma and space; an empty list gives an empty
            // string, not null.
            idHairConcerns = it.hair?.joinToString(transform = Concern::hairIdConcernTransform)
            hairConcerns = it.hair?.joinToString(transform = Concern::hairNameConcernTransform)
            idBodyConcerns = it.body?.joinToString(transform = Concern::bodyIdConcernTransform)
            bodyConcerns = it.body?.joinToString(transform = Concern::bodyNameConcernTransform)
            idSkinConcerns = it.skin?.joinToString(transform = Concern::skinIdConcernTransform)
            skinConcerns = it.skin?.joinToString(transform = Concern::skinNameConcernTransform)
        }
        // Both marks are set on every call, whether or not any nested block was present.
        resource = UserSource.PROFILE
        state = DataState.UPDATE
    }

    /**
     * Local-only write; like the other suspend helpers here it calls no network, and it silently
     * skips when userDao is null.
     */
    suspend fun insertUser(user: User) {
        userDao?.insert(user)
    }

    suspend fun updateUser(user: User) {
        userDao?.update(user)
    }

    /**
     * Clears the whole feed table through feedDao, the only use of that DAO in this class.
     */
    suspend fun deleteFeed() {
        feedDao?.resetTable()
    }

    /**
     * Status User
     */
    fun loadStatusUser() = AmMutableLiveData<StatusUserEntity>().apply {
        // The fetched status entity is only published; storing it locally takes a separate
        // insertStatusUSer call.
        userApi?.let {
            isLoading(this@apply)
            userApi.getStatusUser()
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Stores a status entity; the updateStatus methods below then change single flags for a given
     * user id.
     */
    suspend fun insertStatusUSer(statusUser: StatusUserEntity) {
        statusUserDao?.insert(statusUser)
    }

    /**
     * Local read, null without a DAO; loadStatusUser is the network counterpart.
     */
    fun getStatusUser(userId: Int) = statusUserDao?.getStatusUser(userId)

    /**
     * Post Password
     * @param body [PasswordReq]
     * @return AmMutableLiveData<[SendCodeRes]>
     */
    fun postPassword(body: PasswordReq) = AmMutableLiveData<SendCodeRes>().apply {
        // Goes through userApi rather than authApi, unlike changePasswordReq.
        userApi?.let {
            isLoading(this@apply)
            userApi.postPassword(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Verify Existing User
     * @param body [VerifyReq]
     * @return AmMutableLiveData<[VerifyCodeRes]>
     */
    fun verifyCodeExistingUser(body: VerifyReq) = AmMutableLiveData<VerifyCodeRes>().apply {
        // Same VerifyReq and VerifyCodeRes as verifyCode, but sent through the user API.
        userApi?.let {
            isLoading(this@apply)
            userApi.verifyCodeExistingUser(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Changes only the email for that id; the matching verification flag lives in the status DAO
     * and is changed separately by updateStatusEmail.
     */
    suspend fun updateEmailUser(userId: Int, email: String) {
        userDao?.updateEmail(userId, email)
    }

    suspend fun updatePhoneUser(userId: Int, phone: String) {
        userDao?.updatePhone(userId, phone)
    }

    /**
     * All nine values are passed positionally in this order, so the DAO's parameter order must
     * match; every field is overwritten and none is optional.
     */
    suspend fun updatePersonalInfo(
        userId: Int,
        phone: String,
        gender: String,
        locationId: Int,
        locationName: String,
        photo: String,
        name: String,
        birthday: String,
        bio: String
    ) {
        userDao?.updatePersonalInfo(
            userId,
            phone,
            gender,
            locationId,
            locationName,
            photo,
            name,
            birthday,
            bio
        )
    }

    /**
     * All six values are Int, so a swapped position would still compile; the order passed is
     * hairColor, hairType, hijab, skinType, skinTone, skinUnderTone.
     */
    suspend fun updateBeautyProfile(
        userId: Int,
        hairColor: Int,
        hairType: Int,
        hijab: Int,
        skinType: Int,
        skinTone: Int,
        skinUnderTone: Int
    ) {
        userDao?.updateBeautyProfile(userId, hairColor, hairType, hijab, skinType, skinTone, skinUnderTone)
    }

    /**
     * Ids are unpacked in the order body, skin, hair, but names in the order hair, body, skin; the
     * DAO parameters must follow this exact order.
     */
    suspend fun updateBeautyConcern(userId: Int, beautyConcern: BeautyConcern) {
        userDao?.updateBeautyConcern(
            userId,
            beautyConcern.idBodyConcern,
            beautyConcern.idSkinConcern,
            beautyConcern.idHairConcern,
            beautyConcern.hairConcern,
            beautyConcern.bodyConcern,
            beautyConcern.skinConcern
        )
    }

    /**
     * This and the four methods below each change one verification flag for the given user id and
     * skip silently without a status DAO.
     */
    suspend fun updateStatusEmail(userId: Int, isVerified: Boolean) {
        statusUserDao?.updateStatusEmail(userId, isVerified)
    }

    suspend fun updateStatusPhone(userId: Int, isVerified: Boolean) {
        statusUserDao?.updateStatusPhone(userId, isVerified)
    }

    suspend fun updateStatusPersonalInfo(userId: Int, isVerified: Boolean) {
        statusUserDao?.updateStatusPersonalInfo(userId, isVerified)
    }

    suspend fun updateStatusBeautyProfile(userId: Int, isVerified: Boolean) {
        statusUserDao?.updateStatusBeautyProfile(userId, isVerified)
    }

    suspend fun updateStatusBeautyConcern(userId: Int, isVerified: Boolean) {
        statusUserDao?.updateStatusBeautyConcern(userId, isVerified)
    }

    /**
     * Post Send Code
     * @param body [CodeReq]
     * @return AmMutableLiveData<[SendCodeRes]>
     */
    fun verifyExistingUserSendCode(body: CodeReq) = AmMutableLiveData<SendCodeRes>().apply {
        // Calls userApi.postSendCode, not authApi.sendCode, though both take a CodeReq and yield a
        // SendCodeRes.
        userApi?.let {
            isLoading(this@apply)
            userApi.postSendCode(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Update Profile User
     * @param body [ProfileReq]
     * @param isBeautyConcern [Boolean]
     * @return AmMutableLiveData<[ProfileRes]>
     */
    fun updateProfileUser(
        body: ProfileReq,
        isBeautyConcern: Boolean = false
    ) = AmMutableLiveData<ProfileRes>().apply {
        // As in profile, the let yields the selected Observable and the subscription is chained
        // after it; a null userApi means no loading state and no request.
        userApi?.let {
            isLoading(this@apply)
            // A non-empty picture takes precedence: the multipart upload with the regular body is
            // sent even when isBeautyConcern is true. Only without a picture does the flag pick
            // the concern body.
            if (body.picture.isNotEmpty()) userApi.updateProfile(
                body.toMapRequestBody(),
                body.toMultiPartFilePicture()
            )
            else if (isBeautyConcern) userApi.updateProfile(body.toMapRequestConcernBody())
            else userApi.updateProfile(body.toMapRequestBody())
        }
            ?.observe()
            ?.subscribe(
                { payload ->
                    if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                    else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                },
                { e -> isError(this@apply, e) }
            )
    }

    /**
     * Check Auth
     * @param body [CheckAuthReq]
     * @return AmMutableLiveData<[BaseResponse]>
     */
    fun checkAuth(body: CheckAuthReq) = AmMutableLiveData<BaseResponse>().apply {
        // Publishes a BaseResponse through the user API, with the same success range and error
        // routing as the auth calls.
        userApi?.let {
            isLoading(this@apply)
            userApi.checkAuth(body)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Save Token Fcm
     * @param request [SaveFCMRequest]
     * @return AmMutableLiveData<[TokenRes]>
     */
    fun saveTokenFcm(request: SaveFCMRequest) = AmMutableLiveData<TokenRes>().apply {
        // Sent through authApi and published as a TokenRes, the same type as newToken.
        authApi?.let {
            isLoading(this@apply)
            authApi.saveTokenFCM(request)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Unlike the other DAO wrappers this is not a suspend function, so the DAO call runs on the
     * caller's thread.
     */
    fun deleteUser(userId: Int) {
        userDao?.deleteNot(userId)
    }

    /**
     * Search User
     * @param request [UsersRequest]
     * @return AmMutableLiveData<[UsersResponse]>
     */
    fun searchUser(request: UsersRequest) = AmMutableLiveData<UsersResponse>().apply {
        userApi?.let {
            isLoading(this@apply)
            // Only query and nextId are taken from the request and passed as separate arguments.
            userApi.searchUser(request.query, request.nextId)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Only calls the server; local user, feed and address data are untouched, so clearing them
     * needs deleteFeed, resetTableAddress or deleteUser.
     */
    fun logout(request: LogoutReq) = AmMutableLiveData<BaseResponse>().apply {
        authApi?.let {
            isLoading(this@apply)
            authApi.logout(request)
                .observe()
                ?.subscribe(
                    { payload ->
                        if (payload.meta?.code ?: 0 in 200..299) isSuccess(this@apply, payload)
                        else isErrorFromMeta(this@apply, payload.errorData ?: listOf())
                    },
                    { e -> isError(this@apply, e) }
                )
        }
    }

    /**
     * Inserts the whole list in one DAO call; an empty list is passed through as is.
     */
    suspend fun insertAddress(address: List<Address>) {
        userDao?.insertAddress(address)
    }

    /**
     * Clears addresses through the DAO; nothing here pairs it with insertAddress, so replacing the
     * list takes both calls, reset first.
     */
    suspend fun resetTableAddress() {
        userDao?.resetTableAddress()
    }
}
