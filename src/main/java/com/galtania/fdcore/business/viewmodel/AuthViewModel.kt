/*
 * AuthViewModel sits between screens and AuthRepository for sign-in, verification codes, profile
 * and address data. Most requests follow one path: a public method writes a value into a private
 * MutableLiveData trigger, and the matching public LiveData uses switchMap to start a new
 * repository call for that value, dropping the previous call's source. Local database writes
 * instead run as coroutines in viewModelScope on Dispatchers.IO. The repository, and the DAOs,
 * block flag and stored user id it gets, are all set up once when the view model is built.
 * profileOnline reads the value last given to profile(Int), so that id takes precedence over its
 * argument.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.commons.ext.orFalse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.data.fdauth.local.entity.BlockUserEntity
import com.galtania.data.fdauth.repository.AuthRepository
import com.galtania.data.fdprofile.local.entity.beauty.BeautyConcern
import com.galtania.data.fdprofile.response.beauty.BeautyConcernRes
import com.galtania.data.fdprofile.response.beauty.BeautyProfileRes
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AuthViewModel : FdViewModel() {

    private val userDao = FdDatabase.database(context, viewModelScope).user()
    private val completeProfileDao = FdDatabase.database(context, viewModelScope).completeProfile()
    private val blockDao = FdDatabase.database(context, viewModelScope).blockDao()
    /**
     * The remote flag is read once here, so the repository keeps the value seen at construction;
     * deleteAllData reads the flag again each time it runs.
     */
    private val isBlockActive = RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java).orFalse()
    /**
     * The stored user id is also captured once, so a later sign-in under another id is not seen by
     * this repository instance.
     */
    private val userId = Preferences(context, "constPrefUserId").getInt()
    internal val authRepository = AuthRepository(
        userDao,
        completeProfileDao = completeProfileDao,
        blockDao = blockDao,
        isBlockActive = isBlockActive,
        userId = userId
    )
    /**
     * The safe call leaves users null when the repository has no users source, and
     * distinctUntilChanged stops equal consecutive values from reaching observers.
     */
    val users = authRepository.users?.distinctUntilChanged()

    private val _profileLocal = MutableLiveData<Int>()
    /**
     * Each id passed to profile(Int) starts a new local profile lookup, and user then follows only
     * that latest lookup.
     */
    val user = _profileLocal.switchMap {
        authRepository.profile(it)
    }

    private val _profileOnline = MutableLiveData<String>()

    private val _sendCodeRequest = MutableLiveData<CodeReq>()
    val code = _sendCodeRequest.switchMap {
        authRepository.sendCode(it)
    }

    private val _verifyCodeRequest = MutableLiveData<VerifyReq>()
    /**
     * Each value given to profile(String) or profileOnline first decides isOwn, then starts a
     * repository profile call with it.
     */
    val profile = _profileOnline.switchMap {
        // The profile is the signed-in user's own when the id or user name matches the stored one
        val isOwn =
            if (it.contains("@")) it == Preferences(context, "constPrefUserName").getString()
            else {
                // Numeric text is compared as a number, so "007" matches a stored id of 7. Text
                // such as "12a" fails toIntOrNull and is compared with the stored user name
                // instead.
                if (it.toIntOrNull() != null) it.toInt() == Preferences(context, "constPrefUserId").getInt()
                else it == Preferences(context, "constPrefUserName").getString()
            }
        authRepository.profile(it, isOwn)
    }
    val verifyCode = _verifyCodeRequest.switchMap {
        authRepository.verifyCode(it)
    }
    private val _forgotPasswordRequest = MutableLiveData<String>()
    val forgotPassword = _forgotPasswordRequest.switchMap {
        authRepository.forgotPassword(it)
    }

    private val _resendCodeRequest = MutableLiveData<CodeReq>()
    val resendcode = _resendCodeRequest.switchMap {
        authRepository.resendCode(it)
    }

    private val _verifyCodeExistingUser = MutableLiveData<VerifyReq>()
    val verifyExistingUser = _verifyCodeExistingUser.switchMap {
        authRepository.verifyCodeExistingUser(it)
    }

    /**
     * The Pair keeps the request together with the beauty concern flag, so one trigger value
     * carries both arguments to updateProfileUser.
     */
    private val _updateProfileRequest = MutableLiveData<Pair<ProfileReq, Boolean>>()
    val updateProfile = _updateProfileRequest.switchMap {
        authRepository.updateProfileUser(it.first, it.second)
    }

    private val _activate = MutableLiveData<Unit>()
    /**
     * MutableLiveData emits every value it is given, even a repeated one, so each activate() call
     * starts a new repository call although the value is always Unit.
     */
    val activate = _activate.switchMap {
        authRepository.activate()
    }

    /**
     * flowSignIn emits only after the user row has been written, as ordered in flowSignIn(user,
     * token).
     */
    private val _flowSignIn = MutableLiveData<Pair<User, String>>()
    val flowSignIn: LiveData<Pair<User, String>> = _flowSignIn

    val addresses = authRepository.addresses

    private val _profileLoaded = MutableLiveData<Boolean>()
    val profileLoaded: LiveData<Boolean> = _profileLoaded

    private val _getCompleteProfileLocal = MutableLiveData<Int>()
    val getCompleteProfileLocal = _getCompleteProfileLocal.switchMap {
        authRepository.getCompleteProfile(it)
    }


    /**
     * setValue must be called on the main thread; profile(String), verifyEmail and profileLoaded
     * follow the same rule.
     */
    fun profile(userId: Int) {
        _profileLocal.value = userId
    }

    fun profile(userName: String) {
        _profileOnline.value = userName
    }

    /**
     * If an id was given to profile(Int) earlier, its string form is used and the argument is
     * ignored. For example, after profile(42), profileOnline("jane") still posts "42". postValue
     * lets this be called from any thread.
     */
    fun profileOnline(userId: String = "") {
        if(_profileLocal.value != null) {
            _profileOnline.postValue(_profileLocal.value.toString())
        } else {
            _profileOnline.postValue(userId)
        }
    }

    /**
     * Setting the same value again makes the switchMap run once more, which repeats the last
     * online lookup. Nothing happens if no lookup has been requested yet.
     */
    fun profileRetry() {
        _profileOnline.value?.let {
            _profileOnline.value = it
        }
    }

    /**
     * The insert runs on IO while this coroutine waits on Main, so observers get the pair only
     * after insertUser has returned.
     */
    fun flowSignIn(user: User, token: String) {
        viewModelScope.launch(Dispatchers.Main) {
            insertUserProcess(user).await()
            _flowSignIn.postValue(Pair(user, token))
        }
    }

    /**
     * The write is started on IO, and isCompleted is read right after the launch without waiting
     * for the write.
     */
    fun insertCompleteProfile(completeProfile: CompleteProfile) : Boolean {
        val result = viewModelScope.launch(Dispatchers.IO) {
            authRepository.insertCompleteProfile(completeProfile)
        }
        return result.isCompleted
    }

    fun getCompleteProfile(userId: Int) {
        _getCompleteProfileLocal.postValue(userId)
    }

    /**
     * These update methods return the Job, so a caller can join it or cancel it.
     */
    fun updateCompletePersonalInfo(userId: Int, isComplete: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateCompletePersonalInfo(userId, isComplete)
    }

    fun updateCompleteSkinProfile(userId: Int, isComplete: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateCompleteSkinProfile(userId, isComplete)
    }

    fun updateCompleteHairProfile(userId: Int, isComplete: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateCompleteHairProfile(userId, isComplete)
    }

    fun updateCompleteBeautyConcern(userId: Int, isComplete: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateCompleteBeautyConcern(userId, isComplete)
    }

    fun updateCompleteBeautyId(userId: Int, isComplete: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateCompleteBeautyId(userId, isComplete)
    }

    fun insertUser(user: User) : Boolean {
        val result = viewModelScope.launch(Dispatchers.IO) {
            authRepository.insertUser(user)
        }
        return result.isCompleted
    }

    /**
     * async returns a Deferred so that flowSignIn can await the insert before it emits.
     */
    private fun insertUserProcess(user: User) = viewModelScope.async(Dispatchers.IO) {
        authRepository.insertUser(user)
    }

    fun update(user: User) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateUser(user)
    }

    fun deleteFeed() = viewModelScope.launch(Dispatchers.IO) {
        authRepository.deleteFeed()
    }

    /**
     * The defaults send an sms code for signup. postValue delivers on the main thread, and if
     * several values are posted before that happens, observers see only the last one.
     */
    fun sendCode(phone: String, channel: String = "sms", type: String = "signup") {
        _sendCodeRequest.postValue(CodeReq(phone, channel, type))
    }

    fun resendCode(phone: String, channel: String = "sms", type: String = "signup") {
        _resendCodeRequest.postValue(CodeReq(phone, channel, type))
    }

    private val _verifyEmail = MutableLiveData<Unit>()
    val verifyEmail = _verifyEmail.switchMap {
        authRepository.verifyEmailAllo()
    }
    /**
     * Like activate, a Unit trigger starts a new verifyEmailAllo call every time.
     */
    fun verifyEmail() {
        this._verifyEmail.value = Unit
    }

    fun forgotPassword(email: String) {
        _forgotPasswordRequest.postValue(email)
    }

    fun verifyExistingUser(authName: String, channnel: String, verificationCode: String) {
        _verifyCodeExistingUser.postValue(VerifyReq(authName, channnel, verificationCode))
    }

    fun updateEmailUser(userId: Int, email: String) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updateEmailUser(userId, email)
    }

    /**
     * The second argument is passed on unchanged as the value for updatePhoneUser.
     */
    fun updatePhoneUser(userId: Int, email: String) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.updatePhoneUser(userId, email)
    }

    fun updatePersonalInfo(
        userId: Int,
        phone: String,
        gender: String,
        locationId: Int,
        locationName: String,
        photo: String,
        name: String,
        birthday: String,
        bio: String
    ): Boolean {
        return viewModelScope.launch(Dispatchers.IO) {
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
    }

    /**
     * Any null field in the response is sent to the repository as 0.
     */
    fun updateBeautyProfile(userId: Int, beautyProfile: BeautyProfileRes): Boolean {
        return viewModelScope.launch(Dispatchers.IO) {
            authRepository.updateBeautyProfile(
                userId,
                beautyProfile.hairColor ?: 0,
                beautyProfile.skinHairtypeId ?: 0,
                beautyProfile.isHijab ?: 0,
                beautyProfile.skinTypeId ?: 0,
                beautyProfile.skinToneId ?: 0,
                beautyProfile.skinUndertoneId ?: 0
            )
        }.isCompleted
    }

    /**
     * Each concern group is turned into two comma-joined strings, one of ids and one of names.
     */
    fun updateBeautyConcern(userId: Int, concerns: BeautyConcernRes): Boolean {
        val result = viewModelScope.launch(Dispatchers.IO) {
            // Sorting by name puts the id string and the name string in the same order. For
            // example, skin items {5, "Oily"} and {2, "Acne"} give skinId "2, 5" and skinName
            // "Acne, Oily", using joinToString's default ", " separator. Null items are dropped.
            val orderedSkin = concerns.skin?.filterNotNull()?.sortedBy { it.name }
            val orderedHair = concerns.hair?.filterNotNull()?.sortedBy { it.name }
            val orderedBody = concerns.body?.filterNotNull()?.sortedBy { it.name }
            val hairId = orderedHair?.joinToString { res -> res.id.toString().trim() }
            val bodyId = orderedBody?.joinToString { res -> res.id.toString().trim() }
            val skinId = orderedSkin?.joinToString { res -> res.id.toString().trim() }
            val skinName = orderedSkin?.joinToString { res -> res.name.toString().trim() }
            val bodyName = orderedBody?.joinToString { res -> res.name.toString().trim() }
            val hairName = orderedHair?.joinToString { res -> res.name.toString().trim() }
            // A null group has a null joined string, which orEmpty stores as an empty string. The
            // arguments go in body, skin, hair order, ids first and then names.
            val beautyConcern = BeautyConcern(
                bodyId.orEmpty(),
                skinId.orEmpty(),
                hairId.orEmpty(),
                bodyName.orEmpty(),
                skinName.orEmpty(),
                hairName.orEmpty()
            )
            authRepository.updateBeautyConcern(userId, beautyConcern)
        }
        return result.isCompleted
    }

    fun updateProfile(profileReq: ProfileReq, isBeautyConcern: Boolean = false) {
        this._updateProfileRequest.postValue(Pair(profileReq, isBeautyConcern))
    }

    // Clears every table while keeping the blocked users when blocking is active
    fun deleteAllData() = viewModelScope.launch(Dispatchers.IO) {
        // The flag is read again here at call time rather than taken from the field captured at
        // construction.
        val blockDao = FdDatabase.database(context, viewModelScope).blockDao()
        val isBlockActive = RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java).orFalse()
        val listBlock: ArrayList<BlockUserEntity> = arrayListOf()
        // Blocked users are copied out before the wipe so they can be restored afterwards; when
        // blocking is off, they are cleared along with everything else.
        if (isBlockActive) {
            blockDao.getAll()?.let {
                listBlock.addAll(it)
            }
        }
        // clearAllTables also empties the block table, which is why the saved copy is written back
        // afterwards.
        FdDatabase.database(context, viewModelScope).clearAllTables()
        // Nothing is inserted when the block table was empty or blocking is off.
        if (listBlock.isNotEmpty()) blockDao.insertAll(listBlock)
    }

    fun deleteUser(userId: Int) : Boolean {
        val result = viewModelScope.launch(Dispatchers.IO) {
            authRepository.deleteUser(userId)
        }
        return result.isCompleted
    }

    /**
     * This runs on the caller's thread, with no coroutine around it.
     */
    fun getUserToken() = authRepository.userToken()

    fun activate() {
        this._activate.postValue(Unit)
    }

    fun insertAddress(address: List<Address>) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.insertAddress(address)
    }

    /**
     * A Deferred is returned so that callers such as resetAndUpdateAddresses can wait for the
     * reset to finish.
     */
    fun resetAddress() = viewModelScope.async(Dispatchers.IO) {
        authRepository.resetTableAddress()
    }

    /**
     * The insert waits for the reset first; otherwise the reset could run after the insert and
     * delete the new addresses.
     */
    fun resetAndUpdateAddresses(addresses: List<Address>) {
        resetAddress().let {
            viewModelScope.launch(Dispatchers.IO) {
                it.await()
                authRepository.insertAddress(addresses)
            }
        }
    }

    /**
     * The flag is stored for observers of profileLoaded and does not start any repository call.
     */
    fun profileLoaded(isLoaded: Boolean) {
        _profileLoaded.value = isLoaded
    }
}
