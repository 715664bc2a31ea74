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
        coroutineScope = viewModelScope
    ).user()
    private val completeProfileDao = FdDatabase.database(
        context = context,
        coroutineScope = viewModelScope
    ).completeProfile()
    private val authRepository = AuthRepository(
        userDao = userDao,
        completeProfileDao = completeProfileDao
    )

    /** Get User **/
    private val _profileLocal = MutableLiveData<Int>()
    fun profile(userId: Int) {
        _profileLocal.value = userId
    }
    /**
     * Nothing is emitted until profile() is called. Each new userId swaps the source to that
     * user's stored profile.
     */
    val user: LiveData<Profile> = _profileLocal.switchMap {
        authRepository.profile(it)
    }

    /** Properties **/
    var userId = 0
    var isEmailSent = false
    var email: String = emptyString()
    var verificationCode: String = emptyString()
    var emailLatest: String = emptyString()
    fun isEmailEmpty(): Boolean {
        return email.isEmpty()
    }
    /**
     * Both values start empty, so this stays false until one of them is assigned.
     */
    fun isChangeEmail(): Boolean {
        return email != emailLatest
    }

    /** State Flow: Verify Existing User Send Code **/
    private val _veSendCodeFlow: MutableStateFlow<FDResources<PayloadShared<SendCodeDomainModel>>> =
        MutableStateFlow(FDInitiate())
    /**
     * Starts as FDInitiate, so a collector gets an idle state before any request is made.
     */
    val veSendCodeFlow: StateFlow<FDResources<PayloadShared<SendCodeDomainModel>>> =
        _veSendCodeFlow.asStateFlow()

    /** State Flow: Verify Code Existing User **/
    private val _verifyCodeExistingUserFlow: MutableStateFlow<FDResources<PayloadShared<VerifyCodeDomainModel>>> =
        MutableStateFlow(FDInitiate())
    val verifyCodeExistingUserFlow: StateFlow<FDResources<PayloadShared<VerifyCodeDomainModel>>> =
        _verifyCodeExistingUserFlow.asStateFlow()

    /** State Flow: Resend Code **/
    private val _resendCodeFlow: MutableStateFlow<FDResources<PayloadShared<SendCodeDomainModel>>> =
        MutableStateFlow(FDInitiate())
    val resendCodeFlow: StateFlow<FDResources<PayloadShared<SendCodeDomainModel>>> =
        _resendCodeFlow.asStateFlow()

    /** State Flow: Check Auth **/
    private val _checkAuthFlow: MutableStateFlow<FDResources<PayloadShared>> =
        MutableStateFlow(FDInitiate())
    val checkAuthFlow: StateFlow<FDResources<PayloadShared>> =
        _checkAuthFlow.asStateFlow()

    /** API: Verify Existing User Send Code **/
    fun verifyExistingUserSendCode(channel: String) {
        viewModelScope.launch(dispatcherProvider.main()) {
            // Loading is set before the request is built, so observers see it even if the use case
            // fails immediately.
            isLoading(_veSendCodeFlow, true)
            // email is read when the coroutine runs, not when it is queued, so set it before
            // calling.
            val req = CodeReq(
                email = email,
                channel = channel,
            )
            veSendCodeUseCase.invoke(req)
                .flowOn(dispatcherProvider.io())
                .catch { e -> isError(_veSendCodeFlow, e) }
                .onCompletion { isLoading(_veSendCodeFlow, false) }
                .collect {
                    // Only this call checks the response meta: a code outside the success range
                    // goes to the error state even though the request completed. The other calls
                    // mark every emitted response as success.
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        isSuccess(_veSendCodeFlow, it)
                    } else {
                        isErrorFromMeta(_veSendCodeFlow, it.errorData, it)
                    }
                }
        }
    }

    /** API: Check Auth **/
    fun checkAuth(channel: String) {
        viewModelScope.launch(dispatcherProvider.main()) {
            isLoading(_checkAuthFlow, true)
            val req = CheckAuthReq(
                email = email,
                channel = channel,
            )
            checkAuthUseCase.invoke(req)
                .flowOn(dispatcherProvider.io())
                .catch { e -> isError(_checkAuthFlow, e) }
                .onCompletion { isLoading(_checkAuthFlow, false) }
                .collect { isSuccess(_checkAuthFlow, it) }
        }
    }

    /** API: Verify Code Existing User **/
    fun verifyCodeExistingUser(channnel: String) {
        viewModelScope.launch(dispatcherProvider.main()) {
            isLoading(_verifyCodeExistingUserFlow, true)
            // The code sent is whatever verificationCode holds at this point; an unset code goes
            // out as an empty string.
            val req = VerifyReq(
                email = email,
                channel = channnel,
                code = verificationCode,
            )
            verifyCodeExistingUserUseCase.invoke(req)
                .flowOn(dispatcherProvider.io())
                .catch { e -> isError(_verifyCodeExistingUserFlow, e) }
                .onCompletion { isLoading(_verifyCodeExistingUserFlow, false) }
                .collect { isSuccess(_verifyCodeExistingUserFlow, it) }
        }
    }

    /** API: Resend Code **/
    fun resendCode(
        channel: String = "sms",
        type: String = "signup",
    ) {
        viewModelScope.launch(dispatcherProvider.main()) {
            isLoading(_resendCodeFlow, true)
            val req = CodeReq(
                email = email,
                channel = channel,
                type = type
            )
            resendCodeUseCase.invoke(req)
                .flowOn(dispatcherProvider.io())
                .catch { e -> isError(_resendCodeFlow, e) }
                .onCompletion { isLoading(_resendCodeFlow, false) }
                .collect { isSuccess(_resendCodeFlow, it) }
        }
    }
}
