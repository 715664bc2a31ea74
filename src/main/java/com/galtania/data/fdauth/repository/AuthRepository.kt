/*
 * Wraps the sign-in, verification and profile network calls, plus the local user, feed, address
 * and profile-completion tables, behind one repository. Each network method creates a new live
 * data object, marks it loading and subscribes to the service call. A meta code inside
 * TypeConstant.RangeResponseType.SUCCESS reports success, any other code reports an error built
 * from the response, and a thrown error goes to isError. Every DAO is optional: without one, the
 * local methods do nothing and the exposed queries are null. Profile loads are reshaped by
 * userManage and, when blocking is active, checked against blockDao before success is reported.
 */
package com.galtania.data.fdauth.repository

import androidx.lifecycle.map
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.DataStateEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.NetworkException
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdauth.network.AuthService
import com.galtania.data.fdauth.network.response.auth.mapToPayloadResponseSendCode
import com.galtania.data.fdauth.network.response.auth.mapToPayloadResponseVerify
import com.galtania.data.fdauth.network.response.auth.mapToPayloadSendCode
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.data.fdauth.network.response.login.mapToPayloadProfile
import com.galtania.data.fdauth.network.response.verify.mapToEmail
import com.galtania.data.fdauth.network.response.verify.mapToEmailAllo
import com.galtania.data.fdbr.local.dao.FeedDao
import com.galtania.data.fdprofile.local.dao.CompleteProfileDao
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.data.fdprofile.local.entity.beauty.BeautyConcern
import com.galtania.data.fdprofile.network.UserService
import com.galtania.data.fdtnr.local.entity.AddressEntity
import com.galtania.data.utils.mapper.UserMapper
import com.galtania.domain.fdauth.model.EmailAllo
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.fdauth.model.auth.mapToPayloadVerify
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.PayloadShared

/**
 * Every constructor argument has a default, so the repository can be built with no arguments.
 * isBlockActive and userId are read only by the profile block check.
 */
open class AuthRepository(
    private val userDao: UserDao? = null,
    private val feedDao: FeedDao? = null,
    private val completeProfileDao: CompleteProfileDao? = null,
    private val blockDao: BlockDao? = null,
    private val isBlockActive: Boolean = false,
    private val userId: Int = 0
) {

    /**
     * Query of all stored users, or null when no userDao was supplied.
     */
    val users = userDao?.getAll()

    /**
     * Both service instances are created once per repository and shared by all its network
     * methods.
     */
    private val userApi = UserService.init()

    private val authApi = AuthService.init()

    /**
     * Each emitted list of address entities is turned into domain addresses by mapToAddress; a
     * null list stays null rather than becoming empty.
     */
    val addresses =
        userDao?.getListAddress()?.map { list ->
            list?.map { it.mapToAddress() }
        }

    /**
     * Sends the OTP bypass from getOtpByPass, which is null outside debug builds. If authApi is
     * null, the returned live data never gets any state.
     */
    open fun sendCode(body: CodeReq): FdMutableLiveData<SendCodeDomainModel> {
        val liveData = FdMutableLiveData<SendCodeDomainModel>()

        authApi?.let {
            liveData.isLoading()

            // The response is mapped to its payload form before the meta code is checked, so both
            // the success and error branches receive the mapped object.
            authApi.sendCode(body, getOtpByPass()).observe()?.map {
                it.mapToPayloadResponseSendCode()
            }?.subscribe({
                // A null item sets no state, so the live data would stay in its loading state.
                it?.let {
                    // A missing meta code becomes 0 through orZero, so it counts as success only
                    // if the SUCCESS range contains 0.
                    if (it.meta?.code.orZero() in TypeConstant.RangeResponseType.SUCCESS) {
                        liveData.isSuccess(it)
                    } else {
                        // The mapped payload goes along with the errors so observers can still
                        // read it on failure.
                        liveData.isErrorFromMeta(it.errorData.orEmpty(), it)
                    }
                }
            }, {
                liveData.isError(it)
            })
        }

        return liveData
    }

    /**
     * Unlike sendCode, this method uses the FDN live data type with explicit loading flags and
     * sends no OTP bypass.
     */
    open fun resendCode(body: CodeReq): FDNMutableLiveData<SendCodeDomainModel> {
        val liveData = FDNMutableLiveData<SendCodeDomainModel>()

        authApi?.let {
            liveData.isLoading(true)

            // The loading flag is cleared by the stream's terminal events, separately from the
            // success or error state set in subscribe.
            authApi.resendCode(body).observe()?.doOnError {
                liveData.isLoading(false)
            }?.doOnComplete {
                liveData.isLoading(false)
            }?.map {
                it.mapToPayloadSendCode()
            }?.subscribe({
                it?.let {
                    if (it.meta?.code.orZero() in TypeConstant.RangeResponseType.SUCCESS) {
                        liveData.isSuccess(it)
                    } else {
                        liveData.isErrorFromMeta(it.errorData.orEmpty(), it)
                    }
                }
            }, {
                liveData.isError(it)
            })
        }

        return liveData
    }

    /**
     * Unlike sendCode, the meta error is reported without the payload.
     */
    open fun verifyCode(body: VerifyReq): FdMutableLiveData<VerifyCodeDomainModel> {
        val liveData = FdMutableLiveData<VerifyCodeDomainModel>()

        authApi?.let {
            liveData.isLoading()

            authApi.verifyCode(body, getOtpByPass()).observe()?.map {
                it.mapToPayloadResponseVerify()
            }?.subscribe({
                it?.let {
                    if (it.meta?.code.orZero() in TypeConstant.RangeResponseType.SUCCESS) {
                        liveData.isSuccess(it)
                    } else {
                        liveData.isErrorFromMeta(it.errorData.orEmpty())
                    }
                }
            }, {
                liveData.isError(it)
            })
        }

        return liveData
    }

    /**
     * The BaseResponse is passed through unmapped, and only its meta code decides between success
     * and error.
     */
    open fun forgotPassword(email: String): FdMutableLiveData<BaseResponse> {
        val liveData = FdMutableLiveData<BaseResponse>()
        authApi?.let {
            liveData.isLoading()

            authApi.forgotPassword(email).observe()?.subscribe({
                it?.let {
                    if (it.meta?.code.orZero() in TypeConstant.RangeResponseType.SUCCESS) {
                        liveData.isSuccess(it)
                    } else {
                        liveData.isErrorFromMeta(it.errorData.orEmpty())
                    }
                }
            }, {
                liveData.isError(it)
            })
        }

        return liveData
    }


    /**
     * Straight pass-through to the DAO query; null without userDao.
     */
    fun user(username: String) = userDao?.getUser(username)

    fun profile(id: Int) = userDao?.getProfile(id)

    /**
     * When isMe is true, the me endpoint is used and idOrUsername is ignored.
     */
    open fun profile(idOrUsername: String, isMe: Boolean = false): FdMutableLiveData<User> {
        val data = FdMutableLiveData<User>()

        userApi?.let { api ->
            data.isLoading()
            (
                if (isMe) api.me().observe()
                else api.profile(idOrUsername).observe()
                )
                ?.subscribe(
                    {
                        // Inside apply, this.data is the response payload, while the bare data is
                        // the outer live data, because a local variable takes precedence over a
                        // member of the implicit receiver.
                        it?.apply {
                            (this.data as? User)?.let {
                                // The payload is replaced only when it is a User, and this happens
                                // before the code check. A successful result therefore always
                                // carries the flattened fields.
                                this.data = it.userManage()
                            }

                            if (meta?.code.orZero() in TypeConstant.RangeResponseType.SUCCESS) {
                                // A profile blocked by the current user is reported as an error
                                if (isBlockActive) {
                                    // Looks up whether the constructor's userId has blocked this
                                    // profile. A missing profile id is queried as 0.
                                    val blocked = blockDao?.isBlocked(
                                        userId,
                                        this.data?.id.orZero()
                                    )
                                    // A null result, which is what happens when no blockDao was
                                    // given, counts as not blocked through orFalse.
                                    if (!blocked.orFalse()) {
                                        data.isSuccess(this)
                                    } else {
                                        // A blocked profile becomes an error with the BLOCK_USER
                                        // meta code, so observers see it as a failure even though
                                        // the server succeeded.
                                        data.isError(NetworkException(MetaResponse(TypeConstant.NetworkType.BLOCK_USER, "User is Blocked")))
                                    }
                                } else {
                                    data.isSuccess(this)
                                }
                            } else {
                                data.isErrorFromMeta(errorData.orEmpty())
                            }
                        }
                    },
                    {
                        data.isError(it)
                    }
                )
        }

        return data
    }

    /**
     * Mutates the given user in place and returns the same instance. It copies nested location,
     * picture and campaign values into the flat fields, taking only the first campaign's code.
     */
    private fun User.userManage(): User {
        locationName = location?.name
        locationId = location?.id
        photo = pictures?.m
        codeCampaign = campaign?.firstOrNull()?.code

        // Beauty fields are overwritten only when beauty is present; otherwise their existing
        // values are kept.
        beauty?.let {
            skinTone = it.skinTone
            skinUnderTone = it.skinUnderTone
            skinType = it.skinType
            hijab = it.hijab
            hairType = it.hairType
            hairColor = it.hairColor
        }

        // When concerns is null, none of the six concern strings is touched.
        concerns?.let {
            // joinToString uses its default ", " separator, so hair items with ids 3 and 7 give
            // "3, 7". The trim applies to each item, not to the separators.
            idHairConcerns =
                it.hair?.joinToString { item -> item.id.toString().trim() }
            hairConcerns =
                it.hair?.joinToString { item -> item.name.toString().trim() }

            idBodyConcerns =
                it.body?.joinToString { item -> item.id.toString().trim() }
            bodyConcerns =
                it.body?.joinToString { item -> item.name.toString().trim() }

            idSkinConcerns =
                it.skin?.joinToString { item -> item.id.toString().trim() }
            skinConcerns =
                it.skin?.joinToString { item -> item.name.toString().trim() }
        }

        // Tags the user as coming from the profile endpoint and as an update, for whatever stores
        // or reads these enums later.
        this.resource = UserSourceEnum.PROFILE
        this.state = DataStateEnum.UPDATE

        return this
    }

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
     * Goes through userApi rather than authApi and maps with mapToPayloadVerify before the loading
     * hooks run. The OTP bypass is sent as in sendCode.
     */
    open fun verifyCodeExistingUser(body: VerifyReq): FDNMutableLiveData<VerifyCodeDomainModel> {
        val liveData = FDNMutableLiveData<VerifyCodeDomainModel>()

        userApi?.let {
            liveData.isLoading(true)

            userApi.verifyCodeExistingUser(body, getOtpByPass()).observe()?.map {
                it.mapToPayloadVerify()
            }?.doOnError {
                liveData.isLoading(false)
            }?.doOnComplete {
                liveData.isLoading(false)
            }?.subscribe({
                it?.let {
                    if (it.meta?.code.orZero() in TypeConstant.RangeResponseType.SUCCESS) {
                        liveData.isSuccess(it)
                    } else {
                        liveData.isErrorFromMeta(it.errorData.orEmpty(), it)
                    }
                }
            }, {
                liveData.isError(it)
            })
        }

        return liveData
    }

    suspend fun updateEmailUser(userId: Int, email: String) {
        userDao?.updateEmail(userId, email)
    }

    suspend fun updatePhoneUser(userId: Int, phone: String) {
        userDao?.updatePhone(userId, phone)
    }

    /**
     * All nine values are written in one DAO call, so callers must supply every field, not only
     * the changed ones.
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
     * Passes the ids in body, skin, hair order and the names in hair, body, skin order. The DAO's
     * parameter order has to match this exactly.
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
     * The picture check comes first, so a non-empty picture always sends a multipart request, even
     * when isBeautyConcern is true. With an empty picture and isBeautyConcern true, only the
     * concern map is sent.
     */
    open fun updateProfileUser(
        body: ProfileReq,
        isBeautyConcern: Boolean = false
    ): FDNMutableLiveData<ProfileRes> {
        val liveData = FDNMutableLiveData<ProfileRes>()

        userApi?.let {
            liveData.isLoading(true)

            (when {
                body.picture.isNotEmpty() -> {
                    userApi.updateProfile(
                        body.toMapRequestBody(),
                        body.toMultiPartFilePicture()
                    )
                }
                isBeautyConcern -> {
                    userApi.updateProfile(
                        body.toMapRequestConcernBody()
                    )
                }
                else -> {
                    userApi.updateProfile(
                        body.toMapRequestBody()
                    )
                }
            }).observe()?.map {
                it.mapToPayloadProfile()
            }?.doOnComplete {
                liveData.isLoading(false)
            }?.doOnError {
                liveData.isLoading(false)
            }?.subscribe({
                it?.let {
                    if (it.meta?.code.orZero() in TypeConstant.RangeResponseType.SUCCESS) {
                        liveData.isSuccess(it)
                    } else {
                        // The error list is built from the meta message as a single entry with an
                        // empty field, instead of using the response's errorData.
                        liveData.isErrorFromMeta(
                            listOf(
                                ErrorDataShared(
                                    field = emptyString(),
                                    message = it.meta?.message,
                                    info = it.meta?.message
                                )
                            )
                        )
                    }
                }
            }, {
                liveData.isError(it)
            })
        }

        return liveData
    }

    /**
     * Not a suspend function, so the DAO call runs on the caller's thread.
     */
    fun deleteUser(userId: Int) {
        userDao?.deleteNot(userId)
    }

    /**
     * There is no meta code check here: any non-null response is reported as success, and only a
     * thrown error reaches isError.
     */
    open fun activate(): FdMutableLiveData<BaseResponse> {
        val liveData = FdMutableLiveData<BaseResponse>()

        authApi?.let {
            liveData.isLoading()

            authApi.activate().observe()?.subscribe({
                it?.let {
                    liveData.isSuccess(it)
                }
            }, {
                liveData.isError(it)
            })
        }

        return liveData
    }

    // The OTP bypass is only sent from debug builds
    private fun getOtpByPass() = if (BuildConfigUtils.isVariant(VariantEnum.DEBUG)) {
        BuildConfigUtils.otpByPass
    } else null

    /**
     * Copies each address field one to one into an AddressEntity; an empty list is passed to the
     * DAO as an empty list.
     */
    suspend fun insertAddress(items: List<Address>) {
        userDao?.insertAddress(
            items.map {
                AddressEntity(
                    id = it.id,
                    fullname = it.fullname,
                    phone = it.phone,
                    address = it.address,
                    main = it.main,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    provinceId = it.provinceId,
                    city = it.city,
                    destCode = it.destCode,
                    postalCode = it.postalCode,
                    idCustomer = it.idCustomer,
                    cityId = it.cityId,
                    dateUpdated = it.dateUpdated
                )
            }
        )
    }

    suspend fun resetTableAddress() {
        userDao?.resetTableAddress()
    }

    /**
     * Both branches map the data together with its meta. Null data falls back to an empty
     * PayloadShared, so an observer always gets a payload object.
     */
    fun verifyEmailAllo(): FDNMutableLiveData<EmailAllo> {
        val liveData = FDNMutableLiveData<EmailAllo>()

        authApi?.let {
            liveData.isLoading(true)

            authApi.verifyEmailAllo().observe()?.map {
                it.mapToEmail()
            }?.doOnComplete {
                liveData.isLoading(false)
            }?.doOnError {
                liveData.isLoading(false)
            }?.subscribe({
                it?.let {
                    // Unlike the other methods, a missing meta code is not turned into 0 by orZero
                    // before the range check.
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        val data = it.data?.mapToEmailAllo(it.meta) ?: PayloadShared()
                        liveData.isSuccess(data)
                    } else {
                        val data = it.data?.mapToEmailAllo(it.meta) ?: PayloadShared()
                        // errorData is passed as received, without the orEmpty fallback used
                        // elsewhere.
                        liveData.isErrorFromMeta(it.errorData, data)
                    }
                }
            }, {
                liveData.isError(it)
            })
        }

        return liveData
    }

    suspend fun insertCompleteProfile(completeProfile: CompleteProfile) {
        // The domain model is converted to its entity form by UserMapper before it is stored.
        completeProfileDao?.insert(UserMapper.transformCompleteProfileEntity(completeProfile))
    }

    /**
     * Each emitted row is mapped to the domain model; a null row maps to null.
     */
    fun getCompleteProfile(userId: Int) = completeProfileDao?.getCompleteProfileStep(userId)?.map {
        it?.mapToCompleteProfile()
    }

    /**
     * Each updateComplete method sets one completion flag for the given user in
     * completeProfileDao, and does nothing without that DAO.
     */
    suspend fun updateCompletePersonalInfo(userId: Int, isComplete: Boolean) {
        completeProfileDao?.updateCompletePersonalInfo(userId, isComplete)
    }

    suspend fun updateCompleteSkinProfile(userId: Int, isComplete: Boolean) {
        completeProfileDao?.updateCompleteSkinProfile(userId, isComplete)
    }

    suspend fun updateCompleteHairProfile(userId: Int, isComplete: Boolean) {
        completeProfileDao?.updateCompleteHairProfile(userId, isComplete)
    }

    suspend fun updateCompleteBeautyConcern(userId: Int, isComplete: Boolean) {
        completeProfileDao?.updateCompleteBeautyConcern(userId, isComplete)
    }

    suspend fun updateCompleteBeautyId(userId: Int, isComplete: Boolean) {
        completeProfileDao?.updateCompleteBeautyId(userId, isComplete)
    }

    /**
     * A new Preferences wrapper over the application context is built on every call, and its
     * getString result is returned as the token.
     */
    fun userToken(): String {
        val preferences = Preferences(
            context = ApplicationProviderUtils.get(),
            name = "constPrefUserToken"
        )

        return preferences.getString()
    }
}
