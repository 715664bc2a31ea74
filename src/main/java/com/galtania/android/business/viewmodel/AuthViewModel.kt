/*
 * Exposes the sign-in, sign-up, verification, profile, status and address operations of an
 * `AuthRepository` to the UI. Each remote or observable query follows one pattern. A private
 * `MutableLiveData` holds the latest request, a public `LiveData` built with `switchMap` turns
 * each new request into a fresh repository call, and a trigger method posts the request object.
 * The `switchMap` results only run while something observes them, so observers should be attached
 * before triggers fire. Local database writes are instead launched on `Dispatchers.IO` in
 * `viewModelScope` and return their `Job` or `Deferred`. `_profileLocal` is shared state:
 * `profile(Int)` sets it and the `profileOnline` methods read it back.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.Transformations.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.beauty.BeautyConcern
import com.galtania.android.application.entity.beauty.StatusUserEntity
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.Address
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
import com.galtania.android.application.schema.response.profile.BeautyConcernRes
import com.galtania.android.application.schema.response.user.UsersResponse
import com.galtania.android.business.dao.PredefineDao
import com.galtania.android.business.dao.StatusUserDao
import com.galtania.android.business.dao.UserDao
import com.galtania.android.business.repository.AuthRepository
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AuthViewModel : AmViewModel() {
    /**
     * Each DAO is obtained through `AmDatabase.database` with the same context and scope.
     */
    private val userDao: UserDao = AmDatabase.database(getContext(), viewModelScope).user()
    private val statusUserDao: StatusUserDao =
        AmDatabase.database(getContext(), viewModelScope).statusUser()
    private val predefineDao: PredefineDao =
        AmDatabase.database(getContext(), viewModelScope).predefine()
    /**
     * Built from the user and status DAOs, this repository serves every remote request and local
     * write in this class.
     */
    private val authRepository =
        AuthRepository(
            userDao, statusUserDao = statusUserDao
        )
    /**
     * Holds the local user id. It feeds `user` and is also read by both `profileOnline` overloads
     * to choose which profile to fetch remotely.
     */
    private val _profileLocal = MutableLiveData<Int>()
    private val _profileOnline = MutableLiveData<String>()
    private val _userData = MutableLiveData<String>()
    private val _loginWithEmailRequest = MutableLiveData<LoginReq>()
    private val _loginWithPhoneRequest = MutableLiveData<LoginReq>()
    private val _sendCodeRequest = MutableLiveData<CodeReq>()
    private val _verifyLoginRequest = MutableLiveData<VerifyReq>()
    private val _verifyCodeRequest = MutableLiveData<VerifyReq>()
    private val _registerRequest = MutableLiveData<RegisterReq>()
    private val _forgotPasswordRequest = MutableLiveData<String>()
    private val _resendCodeRequest = MutableLiveData<CodeReq>()
    private val _signOutRequest = MutableLiveData<LogoutReq>()
    private val _loadStatusUserRequest = MutableLiveData<Unit>()
    private val _getStatusUserLocal = MutableLiveData<Int>()
    private val _postPasswordRequest = MutableLiveData<PasswordReq>()
    private val _verifyCodeExistingUser = MutableLiveData<VerifyReq>()
    private val _verifyExistingUserSendCodeRequest = MutableLiveData<CodeReq>()
    /**
     * Pairs the profile request with the flag that `updateProfile` passes as the second argument
     * of `updateProfileUser`.
     */
    private val _updateProfileRequest = MutableLiveData<Pair<ProfileReq, Boolean>>()
    private val _changePasswordRequest = MutableLiveData<ChangePasswordReq>()
    private val _checkAuthRequest = MutableLiveData<CheckAuthReq>()
    private val _newToken = MutableLiveData<TokenReq>()
    private val _saveTokeFcm = MutableLiveData<SaveFCMRequest>()
    private val _searchUsers = MutableLiveData<UsersRequest>()
    private val _profileLoaded = MutableLiveData<Boolean>()

    /**
     * Each username posted by `getDetailUser` swaps the observed source for the repository's
     * stored user with that name.
     */
    val getLocalDataUser: LiveData<User> = switchMap(_userData) { authRepository.user(it) }
    /**
     * Is null when `getUsers()` returns null. Otherwise `distinctUntilChanged` drops emissions
     * equal to the previous list, so observers only react to real changes.
     */
    val users = authRepository.getUsers()?.let { Transformations.distinctUntilChanged(it) }
    val user: LiveData<Profile> = switchMap(_profileLocal) { authRepository.profile(it) }
    val signWithEmail: LiveData<Resource<Payload<LoginRes>>> =
        switchMap(_loginWithEmailRequest) { authRepository.signInWithEmail(it) }
    val signWithPhone: LiveData<Resource<Payload<SendCodeRes>>> =
        switchMap(_loginWithPhoneRequest) { authRepository.signInWithPhoneNumber(it) }
    val code: LiveData<Resource<Payload<SendCodeRes>>> =
        switchMap(_sendCodeRequest) { authRepository.sendCode(it) }
    val token = switchMap(_newToken) { authRepository.newToken(it) }
    /**
     * Takes a username, email or numeric id. When `getContext()` is null, the lambda yields null
     * and no repository request is made for that value.
     */
    val profile: LiveData<Resource<Payload<User>>> = switchMap(_profileOnline) {
        getContext()?.let { context ->
            // Whether the requested profile (username or id) is the signed-in user's own
            val isMe =
                if (it.contains("@")) {
                    // An input containing "@" is checked first and compared with the stored user
                    // name, so it is never parsed as a number.
                    it == Preferences(context, "constPrefUserName").getString()
                } else {
                    // `toIntOrNull` guards the `toInt()` call. For example, "42" is compared with
                    // the stored user id 42, while "4a2" falls through to the user name
                    // comparison.
                    if (it.toIntOrNull() != null) {
                        (it.toInt() == Preferences(context, "constPrefUserId").getInt())
                    } else {
                        it == Preferences(context, "constPrefUserName").getString()
                    }
                }

            // `isMe` tells the repository whether the fetched profile belongs to the signed-in
            // user.
            authRepository.profile(it, isMe)
        }
    }
    val verifyLogin: LiveData<Resource<Payload<LoginRes>>> =
        switchMap(_verifyLoginRequest) { authRepository.verifyLogin(it) }
    val verifyCode: LiveData<Resource<Payload<VerifyCodeRes>>> =
        switchMap(_verifyCodeRequest) { authRepository.verifyCode(it) }
    val completeRegister: LiveData<Resource<Payload<RegisterRes>>> =
        switchMap(_registerRequest) { authRepository.completeRegister(it) }
    val forgotPassword: LiveData<Resource<Payload<BaseResponse>>> =
        switchMap(_forgotPasswordRequest) { authRepository.forgotPassword(it) }
    /**
     * Uses its own trigger, separate from `code`, so results of a resend never appear on `code`
     * and the reverse.
     */
    val resencode: LiveData<Resource<Payload<SendCodeRes>>> =
        switchMap(_resendCodeRequest) { authRepository.resendCode(it) }
    val loadStatusUser: LiveData<Resource<Payload<StatusUserEntity>>> =
        switchMap(_loadStatusUserRequest) { authRepository.loadStatusUser() }
    val getStatusUserLocal: LiveData<StatusUserEntity> =
        switchMap(_getStatusUserLocal) { authRepository.getStatusUser(it) }
    val postPassword: LiveData<Resource<Payload<SendCodeRes>>> =
        switchMap(_postPasswordRequest) { authRepository.postPassword(it) }
    val verifyExistingUser: LiveData<Resource<Payload<VerifyCodeRes>>> =
        switchMap(_verifyCodeExistingUser) { authRepository.verifyCodeExistingUser(it) }
    val veSendCode: LiveData<Resource<Payload<SendCodeRes>>> =
        switchMap(_verifyExistingUserSendCodeRequest) {
            authRepository.verifyExistingUserSendCode(it)
        }
    val updateProfile: LiveData<Resource<Payload<ProfileRes>>> =
        switchMap(_updateProfileRequest) { authRepository.updateProfileUser(it.first, it.second) }
    val changePassword: LiveData<Resource<Payload<BaseResponse>>> =
        switchMap(_changePasswordRequest) { authRepository.changePasswordReq(it) }
    val checkAuth: LiveData<Resource<Payload<BaseResponse>>> =
        switchMap(_checkAuthRequest) { authRepository.checkAuth(it) }
    val saveTokenFcm = switchMap(_saveTokeFcm) { authRepository.saveTokenFcm(it) }
    val searchUsers: LiveData<Resource<Payload<UsersResponse>>> =
        switchMap(_searchUsers) { authRepository.searchUser(it) }
    val signOut: LiveData<Resource<Payload<BaseResponse>>> =
        switchMap(_signOutRequest) { authRepository.logout(it) }
    /**
     * Fetched once when the view model is created, not per request.
     */
    val addresses = authRepository.getAddresses()
    /**
     * Exposes the flag read-only. Only `profileLoaded(Boolean)` changes it.
     */
    val profileLoaded: LiveData<Boolean> = _profileLoaded

    /**
     * Uses `setValue`, so it must be called on the main thread. The stored id is reused later by
     * `profileOnline`.
     */
    fun profile(userId: Int) {
        _profileLocal.value = userId
    }

    fun profile(userName: String) {
        _profileOnline.value = userName
    }

    /**
     * The local id wins over the argument. After `profile(42)`, this posts "42" whatever `userId`
     * is, and the empty default is posted only when no local id was set.
     */
    fun profileOnline(userId: String = "") {
        if (_profileLocal.value != null) {
            _profileOnline.postValue(_profileLocal.value.toString())
        } else {
            _profileOnline.postValue(userId)
        }
    }

    fun token(deviceId: String, token: String) {
        _newToken.value = TokenReq(deviceId, token)
    }

    /**
     * Expects `profile(Int)` to have been called first, since it posts the local id converted to
     * text without a fallback.
     */
    fun profileOnline() {
        _profileOnline.postValue(_profileLocal.value.toString())
    }

    /**
     * Reassigning the current value makes `LiveData` notify again, so `switchMap` repeats the
     * remote profile call. This does nothing if no profile was ever requested.
     */
    fun profileRetry() {
        _profileOnline.value?.let { username ->
            _profileOnline.value = username
        }
    }

    /**
     * The returned `Boolean` is the job's `isCompleted` read right after launching, before the IO
     * work has run. It does not report whether the insert succeeded.
     */
    fun insertUser(user: User) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.insertUser(user)
    }.isCompleted

    /**
     * Returns the `Job`, so callers can join or cancel the update.
     */
    fun update(user: User) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateUser(user)
    }

    fun deleteFeed() = viewModelScope.launch(Dispatchers.IO) {
        authRepository.deleteFeed()
    }

    /**
     * `postValue` may be called from the IO thread. The value is delivered to `getLocalDataUser`
     * on the main thread.
     */
    fun getDetailUser(username: String) = viewModelScope.launch(Dispatchers.IO) {
        _userData.postValue(username)
    }

    /**
     * With `postValue`, several calls made before the main thread runs deliver only the last
     * request, so only one sign-in is issued.
     */
    fun loginWithEmail(username: String, password: String, channnel: String) {
        _loginWithEmailRequest.postValue(LoginReq(username, password, channnel))
    }

    fun loginWithPhoneNumber(username: String, password: String, channnel: String) {
        _loginWithPhoneRequest.postValue(LoginReq(username, password, channnel))
    }

    /**
     * Defaults to an SMS code for sign-up. `resendCode` uses the same defaults but feeds
     * `resencode` instead.
     */
    fun sendCode(phone: String, channel: String = "sms", type: String = "signup") {
        _sendCodeRequest.postValue(CodeReq(phone, channel, type))
    }

    fun resendCode(phone: String, channel: String = "sms", type: String = "signup") {
        _resendCodeRequest.postValue(CodeReq(phone, channel, type))
    }

    fun verifyLogin(authName: String, channnel: String, verificationCode: String) {
        _verifyLoginRequest.postValue(VerifyReq(authName, channnel, verificationCode))
    }

    fun verifyCode(authName: String, channnel: String, verificationCode: String) {
        _verifyCodeRequest.postValue(VerifyReq(authName, channnel, verificationCode))
    }

    fun completeRegister(
        email: String,
        username: String,
        password: String,
        dateOfBirth: String,
        channnel: String,
        phone: String,
        verificationCode: String,
    ) {
        // `RegisterReq` takes its arguments positionally in an order different from this method's
        // parameters: channel, birth date, email, password, phone, username, code. Any change to
        // `RegisterReq` must be mirrored here.
        _registerRequest.postValue(
            RegisterReq(
                channnel,
                dateOfBirth,
                email,
                password,
                phone,
                username,
                verificationCode
            )
        )
    }

    fun forgotPassword(email: String) {
        _forgotPasswordRequest.postValue(email)
    }

    /**
     * The `Unit` value carries no data. Each post simply re-runs `loadStatusUser` on the
     * repository.
     */
    fun loadStatusUser() {
        _loadStatusUserRequest.postValue(Unit)
    }

    /**
     * Returns a `Deferred`, so a caller can await the insert before reading it back with
     * `getStatusUser`.
     */
    fun insertStatusUser(statusUser: StatusUserEntity): Deferred<Unit> =
        viewModelScope.async(Dispatchers.IO) {
            authRepository.insertStatusUSer(statusUser)
        }

    fun getStatusUser(userId: Int) {
        _getStatusUserLocal.postValue(userId)
    }

    fun postPassword(authName: String, channnel: String, password: String, type: String) {
        _postPasswordRequest.postValue(
            PasswordReq(
                authName,
                channnel,
                password,
                type
            )
        )
    }

    fun verifyExistingUser(authName: String, channnel: String, verificationCode: String) {
        _verifyCodeExistingUser.postValue(VerifyReq(authName, channnel, verificationCode))
    }

    fun updateEmailUser(userId: Int, email: String) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateEmailUser(userId, email)
    }

    fun updatePhoneUser(userId: Int, email: String) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updatePhoneUser(userId, email)
    }

    /**
     * As with `insertUser`, the `Boolean` returned is `isCompleted` at launch time, not the
     * outcome of the update.
     */
    fun updatePersonalInfo(
        userId: Int,
        phone: String,
        gender: String,
        locationId: Int,
        locationName: String,
        photo: String,
        name: String,
        birthday: String,
        bio: String,
    ) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updatePersonalInfo(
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
    }.isCompleted

    fun updateBeautyProfile(
        userId: Int,
        hairColor: Int,
        hairType: Int,
        hijab: Int,
        skinType: Int,
        skinTone: Int,
        skinUnderTone: Int,
    ) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateBeautyProfile(userId, hairColor, hairType, hijab, skinType, skinTone, skinUnderTone)
    }

    /**
     * Names and ids are sorted by id so both strings line up position by position. For example,
     * skin [(3, "Acne"), (1, "Dry")] gives "Dry, Acne" and "1, 3" using the default ", "
     * separator.
     */
    fun updateBeautyConcern(userId: Int, concerns: BeautyConcernRes) = viewModelScope.launch(Dispatchers.IO) {
        val skin = concerns.skin?.sortedBy { it.id }
        val hair = concerns.hair?.sortedBy { it.id }
        val body = concerns.body?.sortedBy { it.id }

        val hairListText = hair?.joinToString(transform = { it.name })
        val bodyListText = body?.joinToString(transform = { it.name })
        val skinListText = skin?.joinToString(transform = { it.name })
        val skinText = skin?.joinToString(transform = { it.id.toString() })
        val bodyText = body?.joinToString(transform = { it.id.toString() })
        val hairText = hair?.joinToString(transform = { it.id.toString() })
        // A null category becomes an empty string. The constructor is positional: body, skin and
        // hair names first, then body, skin and hair ids.
        val beautyConcern = BeautyConcern(
            bodyListText ?: "",
            skinListText ?: "",
            hairListText ?: "",
            bodyText ?: "",
            skinText ?: "",
            hairText ?: "",
        )
        authRepository.updateBeautyConcern(
            userId,
            beautyConcern
        )
    }

    fun updateStatusEmailUser(userId: Int, isVerified: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateStatusEmail(userId, isVerified)
    }

    fun updateStatusPhoneUser(userId: Int, isVerified: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateStatusPhone(userId, isVerified)
    }

    fun updateStatusPersonalInfo(userId: Int, isVerified: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateStatusPersonalInfo(userId, isVerified)
    }

    fun updateStatusBeautyProfile(userId: Int, isVerified: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateStatusBeautyProfile(userId, isVerified)
    }

    fun updateStatusBeautyConcern(userId: Int, isVerified: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateStatusBeautyConcern(userId, isVerified)
    }

    fun verifyExistingUserSendCode(authName: String, channel: String) {
        // Only the name and channel are passed, so the remaining `CodeReq` parameters take their
        // declared defaults.
        _verifyExistingUserSendCodeRequest.postValue(CodeReq(authName, channel))
    }

    /**
     * `isBeautyConcern` defaults to false and is forwarded unchanged as the second argument of
     * `updateProfileUser`.
     */
    fun updateProfile(profileReq: ProfileReq, isBeautyConcern: Boolean = false) {
        _updateProfileRequest.postValue(Pair(profileReq, isBeautyConcern))
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        _changePasswordRequest.postValue(ChangePasswordReq(oldPassword, newPassword))
    }

    /**
     * Written as an expression body, so it returns `Unit` like the other triggers.
     */
    fun checkAuth(authName: String, channel: String) =
        _checkAuthRequest.postValue(CheckAuthReq(authName, channel))

    /**
     * Clears every table of the database obtained from `AmDatabase`, not just the user data held
     * by the repository.
     */
    fun deleteAllData() = viewModelScope.launch(Dispatchers.IO) {
        AmDatabase.database(getContext(), viewModelScope).clearAllTables()
    }

    fun deleteUser(userId: Int) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.deleteUser(userId)
    }.isCompleted

    fun saveFcmToken(request: SaveFCMRequest) {
        _saveTokeFcm.postValue(request)
    }

    /**
     * Uses `setValue`, so it must run on the main thread. `nextId` may be null and is passed to
     * the request as given.
     */
    fun searchUsers(query: String, nextId: Int?) {
        _searchUsers.value = UsersRequest(query, nextId)
    }

    fun signOut(deviceId: String) = _signOutRequest.postValue(LogoutReq(deviceId))

    fun insertAddress(address: List<Address>) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.insertAddress(address)
    }

    fun resetAddress() = viewModelScope.launch(Dispatchers.IO) {
        authRepository.resetTableAddress()
    }

    /**
     * `resetAddress` followed by `insertAddress` would launch two unordered coroutines. Here the
     * insert awaits the reset job, so the new addresses are never wiped by a reset that finishes
     * late.
     */
    fun resetAndUpdateAddresses(addresses: List<Address>) {
        val resetJob = viewModelScope.async(Dispatchers.IO) {
            authRepository.resetTableAddress()
        }

        viewModelScope.launch(Dispatchers.IO) {
            resetJob.await()
            authRepository.insertAddress(addresses)
        }
    }

    /**
     * Uses `setValue`, so it must be called on the main thread. Observers of `profileLoaded` see
     * the change immediately.
     */
    fun profileLoaded(isLoaded: Boolean) {
        _profileLoaded.value = isLoaded
    }
}
