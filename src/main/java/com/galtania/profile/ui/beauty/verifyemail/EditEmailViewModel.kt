/*
 * Backs a screen where an existing user enters an email and verifies it with a code. Screens write
 * the email and verificationCode properties, then call one of four request methods. Each method
 * launches on the main dispatcher, builds a request from those properties, and runs its use case
 * flow on the io dispatcher. Each one reports loading, error and result states only to its own
 * StateFlow, starting from FDInitiate. Separately, profile(userId) drives the user LiveData, which
 * reads from a local repository. That repository is backed by two database DAOs.
 */
package com.galtania.profile.ui.beauty.verifyemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.fdauth.request.CheckAuthReq
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domain.fdbr.usecase.auth.CheckAuth
import com.galtania.domain.fdbr.usecase.auth.ResendCode
import com.galtania.domain.fdbr.usecase.auth.VerifyCodeExistingUser
import com.galtania.domain.fdbr.usecase.auth.VerifyExistingUserSendCode
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class EditEmailViewModel(
    // dispatcher
    private val dispatcherProvider: DispatcherProvider,

    // usecase
    private val veSendCodeUseCase: VerifyExistingUserSendCode,
    private val verifyCodeExistingUserUseCase: VerifyCodeExistingUser,
    private val resendCodeUseCase: ResendCode,
    private val checkAuthUseCase: CheckAuth,
) : FdViewModel() {

    // database
    private val userDao = FdDatabase.database(
        context = context,
        scope = viewModelScope
    ).user()
    private val completeProfileDao = FdDatabase.database(
        context = context,
        scope = viewModelScope
    ).completeProfile()
    /**
     * The repository is built from both DAOs and, in this class, is read only by the user LiveData
     * below.
     */
    private val authRepository = AuthRepository(
        userDao = userDao,
        completeProfileDao = completeProfileDao
    )

    /** Get User **/
    private val _profileLocal = MutableLiveData<Int>()
    /**
     * Calling this does not touch the userId property; the two are unrelated. Until profile is
     * first called, user has no source value, so it emits nothing.
     */
    fun profile(userId: Int) {
        // Setting value must happen on the main thread. Each new id makes switchMap drop the
        // previous repository LiveData and observe a new one.
        _profileLocal.value = userId
    }
    val user: LiveData<Profile?> = _profileLocal.switchMap {
        authRepository.profile(it)
    }

    /** Properties **/
    var userId = 0
    var isEmailSent = false
    var email: String = emptyString()
    var verificationCode: String = emptyString()
    var emailLatest: String = emptyString()
    /**
     * This checks only the current email. It does not look at emailLatest.
     */
    fun isEmailEmpty(): Boolean {
        return email.isEmpty()
    }
    fun isChangeEmail(): Boolean {
        return email != emailLatest
    }

    /** State Flow: Verify Existing User Send Code **/
    private val _veSendCodeFlow: MutableStateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>> =
        MutableStateFlow(FDInitiate())
    /**
     * Collectors first receive FDInitiate. asStateFlow exposes a read-only view, so only this
     * class can push states.
     */
    val veSendCodeFlow: StateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>> =
        _veSendCodeFlow.asStateFlow()

    /** State Flow: Verify Code Existing User **/
    private val _verifyCodeExistingUserFlow: MutableStateFlow<FDResources<PayloadShared<VerifyCodeDomainModel?>>> =
        MutableStateFlow(FDInitiate())
    val verifyCodeExistingUserFlow: StateFlow<FDResources<PayloadShared<VerifyCodeDomainModel?>>> =
        _verifyCodeExistingUserFlow.asStateFlow()

    /** State Flow: Resend Code **/
    private val _resendCodeFlow: MutableStateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>> =
        MutableStateFlow(FDInitiate())
    val resendCodeFlow: StateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>> =
        _resendCodeFlow.asStateFlow()

    /** State Flow: Check Auth **/
    private val _checkAuthFlow: MutableStateFlow<FDResources<PayloadShared<Any?>>> =
        MutableStateFlow(FDInitiate())
    val checkAuthFlow: StateFlow<FDResources<PayloadShared<Any?>>> =
        _checkAuthFlow.asStateFlow()

    /** API: Verify Existing User Send Code **/
    fun verifyExistingUserSendCode(channel: String) {
        viewModelScope.launch(dispatcherProvider.main()) {
            // Loading is set before the request is built. The matching isLoading(false) sits in
            // onCompletion, which runs after normal completion, a caught error or cancellation.
            _veSendCodeFlow.isLoading(true)
            // The email is sent in the phone field of CodeReq.
            val req = CodeReq(
                phone = email,
                channel = channel,
            )
            // catch only handles exceptions from upstream, including the io part moved by flowOn.
            // A throw inside the collect block is not routed to isError.
            veSendCodeUseCase.invoke(req)
                .flowOn(dispatcherProvider.io())
                .catch { e -> _veSendCodeFlow.isError(e) }
                .onCompletion { _veSendCodeFlow.isLoading(false) }
                .collect {
                    // Only this method inspects the meta code. Values outside the SUCCESS range go
                    // to isErrorFromMeta with errorData, or an empty value when errorData is null.
                    // The other three methods pass every emitted value to isSuccess unchecked.
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _veSendCodeFlow.isSuccess(it)
                    } else {
                        _veSendCodeFlow.isErrorFromMeta(it.errorData.orEmpty(), it)
                    }
                }
        }
    }

    /** API: Check Auth **/
    fun checkAuth(channel: String) {
        viewModelScope.launch(dispatcherProvider.main()) {
            _checkAuthFlow.isLoading(true)
            // Unlike the send-code requests, this request carries the email as authName.
            val req = CheckAuthReq(
                authName = email,
                channel = channel,
            )
            checkAuthUseCase.invoke(req)
                .flowOn(dispatcherProvider.io())
                .catch { e -> _checkAuthFlow.isError(e) }
                .onCompletion { _checkAuthFlow.isLoading(false) }
                .collect { _checkAuthFlow.isSuccess(it) }
        }
    }

    /** API: Verify Code Existing User **/
    fun verifyCodeExistingUser(channnel: String) {
        viewModelScope.launch(dispatcherProvider.main()) {
            _verifyCodeExistingUserFlow.isLoading(true)
            // Both email and verificationCode must be set before calling, since they are read only
            // at this point.
            val req = VerifyReq(
                authName = email,
                channel = channnel,
                verificationCode = verificationCode,
            )
            verifyCodeExistingUserUseCase.invoke(req)
                .flowOn(dispatcherProvider.io())
                .catch { e -> _verifyCodeExistingUserFlow.isError(e) }
                .onCompletion { _verifyCodeExistingUserFlow.isLoading(false) }
                .collect { _verifyCodeExistingUserFlow.isSuccess(it) }
        }
    }

    /** API: Resend Code **/
    fun resendCode(
        channel: String = "sms",
        type: String = "signup",
    ) {
        viewModelScope.launch(dispatcherProvider.main()) {
            _resendCodeFlow.isLoading(true)
            // This request adds type to CodeReq. With no arguments, it goes out with channel "sms"
            // and type "signup".
            val req = CodeReq(
                phone = email,
                channel = channel,
                type = type
            )
            // Calling this again while a request is running starts a second coroutine. Both
            // coroutines write into the same _resendCodeFlow.
            resendCodeUseCase.invoke(req)
                .flowOn(dispatcherProvider.io())
                .catch { e -> _resendCodeFlow.isError(e) }
                .onCompletion { _resendCodeFlow.isLoading(false) }
                .collect { _resendCodeFlow.isSuccess(it) }
        }
    }
}
