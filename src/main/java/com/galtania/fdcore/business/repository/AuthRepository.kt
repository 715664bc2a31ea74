/*
 * Wraps the authentication and user web services and the local user, status, profile-completion,
 * feed and block tables behind one class. Each network method creates a fresh observable holder,
 * posts a loading state and subscribes to the service call. It then posts either the response or
 * an error built from the response's meta code and error data. The local methods forward to the
 * matching DAO and do nothing when that DAO was not supplied, because every DAO is an optional
 * constructor argument. Remote profiles are reshaped by userManage before delivery, and they can
 * be rejected when blocking is enabled for the given userId.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.map
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.DataStateEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.response.TokenRes
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.data.fdprofile.local.entity.beauty.BeautyConcern
import com.galtania.fdcore.application.entity.beauty.StatusUserEntity
import com.galtania.fdcore.application.model.CompleteProfile
import com.galtania.fdcore.application.model.EmailAllo
import com.galtania.fdcore.application.model.mapper.UserMapper
import com.galtania.fdcore.application.model.tryreview.Address
import com.galtania.domain.fdauth.request.ChangePasswordReq
import com.galtania.domain.fdauth.request.CheckAuthReq
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdauth.request.LogoutReq
import com.galtania.domain.fdauth.request.PasswordReq
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.domain.fdauth.request.RegisterReq
import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.fdcore.application.schema.request.user.UsersRequest
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.fdcore.application.schema.response.auth.LoginRes
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.fdcore.application.schema.response.auth.RegisterRes
import com.galtania.fdcore.application.schema.response.auth.SendCodeRes
import com.galtania.fdcore.application.schema.response.auth.VerifyCodeRes
import com.galtania.fdcore.application.schema.response.auth.mapToEmailAllo
import com.galtania.fdcore.application.schema.response.user.UsersResponse
import com.galtania.fdcore.business.api.AuthService
import com.galtania.fdcore.business.api.UserService
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.fdcore.business.dao.CompleteProfileDao
import com.galtania.fdcore.business.dao.FeedDao
import com.galtania.fdcore.business.dao.StatusUserDao
import com.galtania.data.fdprofile.local.dao.UserDao

/**
 * Every argument has a default, so the class can be built with no arguments and still reach the
 * network. isBlockActive and userId are read only by profile(idOrUsername, isMe). This userId is
 * separate from the userId parameters that the DAO update methods take and shadow.
 */
open class AuthRepository(
    private val userDao: UserDao? = null,
    private val feedDao: FeedDao? = null,
    private val statusUserDao: StatusUserDao? = null,
    private val completeProfileDao : CompleteProfileDao? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0
) {

    /**
     * Read once, at construction. It is null when no userDao is given, so callers must handle a
     * null value rather than an empty list.
     */
    val users = userDao?.getAll()
    /**
     * Both service handles come from init() and are null-checked at the top of each network method
     * that uses them. A null handle makes that method return a holder with no result.
     */
    private val userApi = UserService.init()
    private val authApi = AuthService.init()
    /**
     * The address rows are converted with AddressListFunction. This is null without a userDao.
     */
    val addresses = userDao?.getListAddress()?.map(AddressListFunction()::apply)

    /**
     * Unlike most methods here, this one also clears the loading flag through doOnComplete and
     * doOnError, ahead of the result handlers. On failure it passes errorData as given, without
     * orEmpty, along with the whole response.
     */
    open fun signInWithEmail(body: LoginReq) = FDNMutableLiveData<LoginRes>().apply {
        if (authApi == null) return@apply

        isLoading(true)
        authApi.loginWithEmail(body, otpByPass)
            .observe()
            ?.doOnComplete { isLoading(false) }
            ?.doOnError { isLoading(false) }
            ?.subscribe({
                // A null item posts nothing further, so observers keep the loading state as the
                // last value.
                if (it == null) return@subscribe

                // A missing meta or code counts as 0. Any code outside the SUCCESS range takes the
                // else branch, which reports the server's own error data rather than a thrown
                // exception.
                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(it.errorData, it)
            }, {
                // Failures of the stream itself, such as transport exceptions, arrive here as a
                // Throwable. Server-reported failures are handled in the branch above.
                isError(it)
            })
    }

    /**
     * The response type is SendCodeRes, not LoginRes. A missing errorData becomes an empty list,
     * and the response is passed along with it.
     */
    open fun signInWithPhoneNumber(body: LoginReq) = FdMutableLiveData<SendCodeRes>().apply {
        if (authApi == null) return@apply

        isLoading()
        authApi.loginWithPhoneNumber(body, otpByPass)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(it.errorData.orEmpty(), it)
            }, {
                isError(it)
            })
    }

    /**
     * Sends otpByPass with the body; the handling of the result matches signInWithPhoneNumber.
     */
    open fun sendCode(body: CodeReq) = FdMutableLiveData<SendCodeRes>().apply {
        if (authApi == null) return@apply

        isLoading()
        authApi.sendCode(body, otpByPass)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(it.errorData.orEmpty(), it)
            }, {
                isError(it)
            })
    }

    open fun resendCode(body: CodeReq) = FDNMutableLiveData<SendCodeRes>().apply {
        if (authApi == null) return@apply

        isLoading(true)
        // Only the body is passed here; no otpByPass argument is given, unlike sendCode.
        authApi.resendCode(body)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(it.errorData.orEmpty(), it)
            }, {
                isError(it)
            })
    }

    /**
     * Returns LoginRes like signInWithEmail, but without the doOnComplete and doOnError hooks.
     */
    open fun verifyLogin(body: VerifyReq) = FdMutableLiveData<LoginRes>().apply {
        if (authApi == null) return@apply

        isLoading()
        authApi.verifyLogin(body, otpByPass)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(it.errorData.orEmpty(), it)
            }, {
                isError(it)
            })
    }

    open fun verifyCode(body: VerifyReq) = FdMutableLiveData<VerifyCodeRes>().apply {
        if (authApi == null) return@apply

        isLoading()
        authApi.verifyCode(body, otpByPass)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(it.errorData.orEmpty())
            }, {
                isError(it)
            })
    }

    open fun changePasswordReq(body: ChangePasswordReq) = FdMutableLiveData<BaseResponse>().apply {
        if (authApi == null) return@apply

        isLoading()
        authApi.changePassword(body)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                // Any errorData the server sent is ignored. A single entry is built with
                // emptyString() as its first field and meta.message as both its second and third
                // fields.
                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(
                    listOf(
                        ErrorDataResponse(
                            emptyString(),
                            it.meta?.message,
                            it.meta?.message
                        )
                    )
                )
            }, {
                isError(it)
            })
    }

    /**
     * Sends otpByPass. On failure, only errorData, or an empty list, is reported.
     */
    open fun completeRegister(body: RegisterReq) = FdMutableLiveData<RegisterRes>().apply {
        if (authApi == null) return@apply

        isLoading()
        authApi.completeRegister(body, otpByPass)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(it.errorData.orEmpty())
            }, {
                isError(it)
            })
    }

    /**
     * The email is sent as a bare string rather than a request object.
     */
    open fun forgotPassword(email: String) = FdMutableLiveData<BaseResponse>().apply {
        if (authApi == null) return@apply

        isLoading()
        authApi.forgotPassword(email)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(it.errorData.orEmpty())
            }, {
                isError(it)
            })
    }

    /**
     * Local lookups go straight to the DAO and return null when userDao is absent.
     */
    fun user(username: String) = userDao?.getUser(username)
    fun profile(id: Int) = userDao?.getProfile(id)
    open fun profile(idOrUsername: String, isMe: Boolean = false) = FdMutableLiveData<User>().apply {
        if (userApi == null) return@apply

        isLoading()
        // When isMe is true, the self endpoint is used and idOrUsername is ignored.
        val request = if (isMe) {
            userApi.me()
        } else {
            userApi.profile(idOrUsername)
        }

        request.observe()
            ?.subscribe({
                if (it == null) return@subscribe

                // userManage runs before the code check, so the data is reshaped even for failing
                // responses. It changes the same User object and writes it back into the response.
                it.data?.run { it.data = userManage(this) }

                if (it.meta?.code.orZero() in TypeConstant.RangeResponseType.SUCCESS) {
                    if (!isBlockActive) {
                        this@apply.isSuccess(it)
                    } else {
                        // With blocking on, isBlocked is asked about the constructor userId and
                        // the fetched profile id, with 0 if the id is missing. A null blockDao
                        // makes orFalse yield false, so the profile is delivered. For example,
                        // with userId 5 and profile id 9, isBlocked(5, 9) returning true leads to
                        // the error below.
                        if (!blockDao?.isBlocked(userId, it.data?.id.orZero()).orFalse()) {
                            this@apply.isSuccess(it)
                        } else {
                            // The blocked case is reported through isError with a NetworkException
                            // holding meta code -1, so it looks like a stream failure rather than
                            // a server error list.
                            this@apply.isError(
                                NetworkException(
                                    MetaResponse(
                                        code = -1,
                                        message = "User is Blocked"
                                    )
                                )
                            )
                        }
                    }
                } else isErrorFromMeta(it.errorData.orEmpty())
            }, {
                isError(it)
            })
    }

    /**
     * Copies nested values of the user into its flat fields, and each copy is null when its source
     * is null. Beauty fields are left as they were when beauty is null, and concern fields are
     * left as they were when concerns is null. The user is then tagged with the PROFILE source and
     * the UPDATE state. The same instance is returned.
     */
    private fun userManage(data: User): User {
        data.run {
            locationName = location?.name
            locationId = location?.id
            photo = pictures?.m
            // Only the first campaign's code is kept; an empty or null list gives null.
            codeCampaign = campaign?.firstOrNull()?.code
            beauty?.let {
                skinTone = it.skinTone
                skinUnderTone = it.skinUnderTone
                skinType = it.skinType
                hijab = it.hijab
                hairType = it.hairType
                hairColor = it.hairColor
            }
            concerns?.run {
                // Concerns are stored as joinToString text with the default ", " separator. For
                // example, ids 3 and 7 become "3, 7". Names are stored the same way.
                idHairConcerns = hair?.joinToString { it.id.toString() }
                hairConcerns = hair?.joinToString { it.name.toString() }
                idBodyConcerns = body?.joinToString { it.id.toString() }
                bodyConcerns = body?.joinToString { it.name.toString() }
                idSkinConcerns = skin?.joinToString { it.id.toString() }
                skinConcerns = skin?.joinToString { it.name.toString() }
            }

            resource = UserSourceEnum.PROFILE
            state = DataStateEnum.UPDATE
        }

        return data
    }

    /**
     * This and the following suspend writes must be called from a coroutine. Each one is a no-op
     * if its DAO was not supplied.
     */
    suspend fun insertUser(user: User) {
        userDao?.insert(user)
    }

    suspend fun updateUser(user: User) {
        userDao?.update(user)
    }

    suspend fun deleteFeed() {
        feedDao?.resetTable()
    }

    /**
     * On success it posts the StatusUserEntity mapped by UserMapper, not the raw response.
     * insertStatusUSer can then store that entity locally.
     */
    open fun loadStatusUser() = FdMutableLiveData<StatusUserEntity>().apply {
        if (userApi == null) return@apply

        isLoading()
        userApi.getStatusUser()
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(UserMapper.transformStatusUser(it))
                else isErrorFromMeta(it.errorData.orEmpty())
            }, {
                isError(it)
            })
    }

    suspend fun insertStatusUSer(statusUser: StatusUserEntity) {
        statusUserDao?.insert(statusUser)
    }

    /**
     * Returns null without a statusUserDao.
     */
    fun getStatusUser(userId: Int) = statusUserDao?.getStatusUser(userId)

    /**
     * Uses userApi, not authApi, and reports errorData, or an empty list, together with the
     * response.
     */
    open fun postPassword(body: PasswordReq) = FdMutableLiveData<SendCodeRes>().apply {
        if (userApi == null) return@apply

        isLoading()
        userApi.postPassword(body)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(it.errorData.orEmpty(), it)
            }, {
                isError(it)
            })
    }

    /**
     * Uses userApi with otpByPass. The flow is the same as verifyCode, except that the response is
     * also passed on failure.
     */
    open fun verifyCodeExistingUser(body: VerifyReq) = FDNMutableLiveData<VerifyCodeRes>().apply {
        if (userApi == null) return@apply

        isLoading(true)
        userApi.verifyCodeExistingUser(body, otpByPass)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(it.errorData.orEmpty(), it)
            }, {
                isError(it)
            })
    }

    /**
     * These local writes only change the given user's row by userId. They do not touch the
     * constructor userId.
     */
    suspend fun updateEmailUser(userId: Int, email: String) {
        userDao?.updateEmail(userId, email)
    }

    suspend fun updatePhoneUser(userId: Int, phone: String) {
        userDao?.updatePhone(userId, phone)
    }

    suspend fun updatePersonalInfo(
        userId: Int, phone: String, gender: String, locationId: Int, locationName: String,
        photo: String, name: String, birthday: String, bio: String
    ) {
        userDao?.updatePersonalInfo(userId, phone, gender, locationId, locationName, photo, name, birthday, bio)
    }

    suspend fun updateBeautyProfile(
        userId: Int, hairColor: Int, hairType: Int, hijab: Int,
        skinType: Int, skinTone: Int, skinUnderTone: Int
    ) {
        userDao?.updateBeautyProfile(userId, hairColor, hairType, hijab, skinType, skinTone, skinUnderTone)
    }

    /**
     * The argument order is ids for body, skin and hair, then names for hair, body and skin. The
     * DAO parameters must follow exactly this order, because all the values share types.
     */
    suspend fun updateBeautyConcern(userId: Int, beautyConcern: BeautyConcern) {
        userDao?.updateBeautyConcern(
            userId,
            beautyConcern.idBodyConcern, beautyConcern.idSkinConcern,
            beautyConcern.idHairConcern, beautyConcern.hairConcern,
            beautyConcern.bodyConcern, beautyConcern.skinConcern
        )
    }

    /**
     * Status flags are written per section for the given user and kept apart from the
     * complete-profile flags further down.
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
     * Uses isLoading(true) and a FDNMutableLiveData holder, like the other existing-user
     * verification calls.
     */
    open fun verifyExistingUserSendCode(body: CodeReq) = FDNMutableLiveData<SendCodeRes>().apply {
        if (userApi == null) return@apply

        isLoading(true)
        userApi.postSendCode(body)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                // The server's errorData is kept when present. Only when it is null does a single
                // entry built from meta.message take its place.
                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(
                    it.errorData
                        ?: listOf(ErrorDataResponse(emptyString(), it.meta?.message, it.meta?.message)),
                )
            }, {
                isError(it)
            })
    }

    open fun updateProfileUser(body: ProfileReq, isBeautyConcern: Boolean = false) = FDNMutableLiveData<ProfileRes>().apply {
        if (userApi == null) return@apply

        isLoading(true)
        // The picture check comes first. A non-empty picture sends the multipart request with
        // toMapRequestBody, even when isBeautyConcern is true, so the concern body is then not
        // sent. Without a picture, isBeautyConcern chooses toMapRequestConcernBody.
        val network = when {
            body.picture.isNotEmpty() -> {
                userApi.updateProfile(body.toMapRequestBody(), body.toMultiPartFilePicture())
            }
            isBeautyConcern -> {
                userApi.updateProfile(body.toMapRequestConcernBody())
            }
            else -> {
                userApi.updateProfile(body.toMapRequestBody())
            }
        }
        network.observe()
            ?.subscribe({
                if (it == null) return@subscribe

                // As in changePasswordReq, any server errorData is replaced by one entry built
                // from meta.message.
                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(
                    listOf(
                        ErrorDataResponse(
                            emptyString(),
                            it.meta?.message,
                            it.meta?.message
                        )
                    )
                )
            }, {
                isError(it)
            })
    }

    /**
     * The error handling matches verifyExistingUserSendCode: errorData when present, otherwise an
     * entry built from meta.message.
     */
    open fun checkAuth(body: CheckAuthReq) = FDNMutableLiveData<BaseResponse>().apply {
        if (userApi == null) return@apply

        isLoading(true)
        userApi.checkAuth(body)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(it)
                else isErrorFromMeta(
                    it.errorData
                        ?: listOf(ErrorDataResponse(emptyString(), it.meta?.message, it.meta?.message)),
                )
            }, {
                isError(it)
            })
    }

    /**
     * There is no meta code check here. Any non-null response is posted as success, whatever its
     * code. searchUser, logout and activate behave the same way.
     */
    open fun saveTokenFcm(request: SaveFCMRequest) = FdMutableLiveData<TokenRes>().apply {
        if (authApi == null) return@apply

        isLoading()
        authApi.saveTokenFCM(request)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                isSuccess(it)
            }, {
                isError(it)
            })
    }

    /**
     * Not a suspend function, unlike the other local writes. It forwards the userId to deleteNot
     * and does nothing without a userDao.
     */
    fun deleteUser(userId : Int) {
        userDao?.deleteNot(userId)
    }

    open fun searchUser(request: UsersRequest) = FdMutableLiveData<UsersResponse>().apply {
        if (userApi == null) return@apply

        isLoading()
        // Paging is driven by the caller: the query and nextId from the request are passed through
        // unchanged.
        userApi.searchUser(request.query, request.nextId)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                isSuccess(it)
            }, {
                isError(it)
            })
    }

    open fun logout(request: LogoutReq) = FdMutableLiveData<BaseResponse>().apply {
        if (authApi == null) return@apply

        isLoading()
        authApi.logout(request)
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                isSuccess(it)
            }, {
                isError(it)
            })
    }

    open fun activate() = FdMutableLiveData<BaseResponse>().apply {
        if (authApi == null) return@apply

        isLoading()
        authApi.activate()
            .observe()
            ?.subscribe({
                if (it == null) return@subscribe

                isSuccess(it)
            }, {
                isError(it)
            })
    }

    /**
     * otp by pass is used to bypass otp verification, it is auto detect based on build type
     */
    private val otpByPass: String?
        get() = if (BuildConfigUtils.isVariant(VariantEnum.DEBUG)) {
            // The getter is evaluated on every access, so each call above reads the variant again.
            BuildConfigUtils.otpByPass
        } else {
            // Any variant other than DEBUG sends null to the services.
            null
        }

    suspend fun insertAddress(address: List<Address>) {
        // Each Address is converted to its entity form, and one insert is made with the whole
        // list. An empty list still reaches the DAO, as an empty list.
        userDao?.insertAddress(address.map { it.mapToAddressEntity() })
    }

    suspend fun resetTableAddress() {
        // Clears the address table; insertAddress adds rows and does not replace them by itself.
        userDao?.resetTableAddress()
    }

    open fun loadCompleteProfile() = FdMutableLiveData<CompleteProfile>().apply {
        // Loading is posted before the null check here. With no userApi, observers see loading and
        // never a result.
        isLoading()
        if (userApi == null) return@apply

        userApi.getCompleteProfile()
            ?.observe()
            ?.subscribe({
                if (it == null) return@subscribe

                // On success it posts the CompleteProfile mapped by UserMapper.
                // insertCompleteProfile converts it again before storing.
                if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) isSuccess(UserMapper.transformCompleteProfile(it))
                else isErrorFromMeta(it.errorData.orEmpty())
            }, {
                isError(it)
            })
    }

    /**
     * Not open, unlike most network methods, so subclasses cannot override it. Like
     * signInWithEmail, it clears loading through doOnComplete and doOnError.
     */
    fun verifyEmailAllo() = FDNMutableLiveData<EmailAllo>().apply {
        if (authApi == null) return@apply

        isLoading(true)
        authApi.verifyEmailAllo()
            .observe()
            ?.doOnComplete { isLoading(false) }
            ?.doOnError { isLoading(false) }
            ?.subscribe({
                // The code is tested against SUCCESS without the 0 default used elsewhere. In both
                // branches, the data is wrapped by mapToEmailAllo with the meta, or replaced by an
                // empty PayloadResponse when data is null.
                if (it == null) return@subscribe

                (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS).let { resolve ->
                    if (resolve) isSuccess(
                        resource = it.data?.mapToEmailAllo(it.meta)
                            ?: PayloadResponse()
                    )
                    else isErrorFromMeta(
                        errorData = it.errorData,
                        resource = it.data?.mapToEmailAllo(it.meta)
                            ?: PayloadResponse()
                    )
                }
            }, {
                // Stream failures bypass mapToEmailAllo and go straight to isError.
                isError(it)
            })
    }

    suspend fun insertCompleteProfile(completeProfile: CompleteProfile) {
        // Converted to the DAO's entity through UserMapper before inserting; this is a no-op
        // without a completeProfileDao.
        completeProfileDao?.insert(UserMapper.transformCompleteProfileEntity(completeProfile))
    }

    /**
     * This returns null without a completeProfileDao. Rows are mapped with
     * CompleteProfileFunction.
     */
    fun getCompleteProfile(userId: Int) = completeProfileDao?.getCompleteProfileStep(userId)?.map(CompleteProfileFunction()::apply)

    /**
     * These flags mark which complete-profile steps are done for the given user; each update is a
     * no-op without a completeProfileDao.
     */
    suspend fun updateCompletePersonalInfo(userId: Int, isComplete : Boolean) {
        completeProfileDao?.updateCompletePersonalInfo(userId, isComplete)
    }

    suspend fun updateCompleteSkinProfile(userId: Int, isComplete : Boolean) {
        completeProfileDao?.updateCompleteSkinProfile(userId, isComplete)
    }

    suspend fun updateCompleteHairProfile(userId: Int, isComplete: Boolean) {
        completeProfileDao?.updateCompleteHairProfile(userId, isComplete)
    }

    suspend fun updateCompleteBeautyConcern(userId: Int, isComplete : Boolean) {
        completeProfileDao?.updateCompleteBeautyConcern(userId, isComplete)
    }

    suspend fun updateCompleteBeautyId(userId: Int, isComplete: Boolean) {
        completeProfileDao?.updateCompleteBeautyId(userId, isComplete)
    }

    /**
     * A new Preferences is created on each call with the application object from
     * ApplicationProviderUtils, and it reads the string stored under "constPrefUserToken".
     */
    fun userToken() = Preferences(
        ApplicationProviderUtils.get(),
        "constPrefUserToken"
    ).getString()
}
