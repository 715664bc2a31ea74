/*
 * Exposes authentication actions (login, code sending and checking, registration, password
 * changes, sign-out) as methods that each call one use case and turn its flow into a state the
 * screen can observe. Every public action launches a coroutine in viewModelScope on
 * dispatcher.main(), marks its own backing MutableStateFlow as loading, and runs the use case
 * upstream of flowOn(dispatcher.io()). It then writes either an FDError or the emitted result to
 * that same backing flow. Each action owns one flow pair, so actions never overwrite each other's
 * state, but two calls of the same action run side by side and both write to the shared flow.
 * signOut is built differently: its error and result handling is passed to signOutCatch and
 * SignOutCollector.
 */
package com.galtania.fdcore.business.viewmodel.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.domain.fdauth.model.auth.ForgotPasswordDomainModel
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdauth.model.auth.PasswordDomainModel
import com.galtania.domain.fdauth.model.auth.RegisterDomainModel
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.fdauth.request.ChangePasswordReq
import com.galtania.domain.fdauth.request.CheckAuthReq
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdauth.request.PasswordReq
import com.galtania.domain.fdauth.request.PasswordRequest
import com.galtania.domain.fdauth.request.RegisterReq
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domain.fdbr.usecase.auth.ChangePassword
import com.galtania.domain.fdbr.usecase.auth.CheckAuth
import com.galtania.domain.fdbr.usecase.auth.CheckPassword
import com.galtania.domain.fdbr.usecase.auth.CompleteRegister
import com.galtania.domain.fdbr.usecase.auth.ForgotPassword
import com.galtania.domain.fdbr.usecase.auth.GetCompleteProfile
import com.galtania.domain.fdbr.usecase.auth.Logout
import com.galtania.domain.fdbr.usecase.auth.PostLogin
import com.galtania.domain.fdbr.usecase.auth.PostPassword
import com.galtania.domain.fdbr.usecase.auth.ResendCode
import com.galtania.domain.fdbr.usecase.auth.SendCode
import com.galtania.domain.fdbr.usecase.auth.VerifyCode
import com.galtania.domain.fdbr.usecase.auth.VerifyCodeExistingUser
import com.galtania.domain.fdbr.usecase.auth.VerifyExistingUserSendCode
import com.galtania.domain.fdbr.usecase.auth.VerifyLogin
import com.galtania.domain.fdbr.usecase.notification.DeleteTokenFCM
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.errorCode
import com.galtania.domain.utils.errorMessage
import com.galtania.domain.utils.getFriendlyMessage
import com.galtania.domain.utils.hasError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.launch
import com.galtania.commons.constants.TypeConstant
import com.galtania.domain.utils.isErrorFromMeta
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.collect

/**
 * Holds one MutableStateFlow per action plus its read-only StateFlow view. The backing flows,
 * dispatcher and logoutUseCase are internal rather than private, so module code handed this
 * instance can reach them, as signOut does when it passes itself to signOutCatch and
 * SignOutCollector. logoutUseCase is not invoked by any method in this class itself.
 */
class SsoViewModel(
    internal val dispatcher: DispatcherProvider,
    private val postLoginUseCase: PostLogin,
    private val checkPasswordUseCase: CheckPassword,
    private val postPasswordUseCase: PostPassword,
    private val verifyCodeExistingUserUseCase: VerifyCodeExistingUser,
    private val verifyExistingUserSendCodeUseCase: VerifyExistingUserSendCode,
    private val checkAuthUseCase: CheckAuth,
    private val getCompleteProfileUseCase: GetCompleteProfile,
    private val sendCodeUseCase: SendCode,
    private val verifyCodeUseCase: VerifyCode,
    private val completeRegisterUseCase: CompleteRegister,
    private val forgotPasswordUseCase: ForgotPassword,
    private val resendCodeUseCase: ResendCode,
    private val changePasswordUseCase: ChangePassword,
    internal val logoutUseCase: Logout,
    private val verifyLoginUseCase: VerifyLogin,
    private val deleteTokenFCMUseCase: DeleteTokenFCM
): ViewModel() {

    /**
     * Starts at FDInitiate, so an observer that subscribes before login is ever called sees an
     * initial state instead of waiting; the same holds for every backing flow below.
     */
    internal val _loginFlow =
        MutableStateFlow<FDResources<PayloadShared<LoginDomainModel?>>>(FDInitiate())
    /**
     * asStateFlow gives screens a read-only view of _loginFlow, so collectors cannot write the
     * state themselves and can only change it by calling login.
     */
    val loginFlow: StateFlow<FDResources<PayloadShared<LoginDomainModel?>>> = _loginFlow.asStateFlow()


    internal val _checkPasswordFlow =
        MutableStateFlow<FDResources<PayloadShared<PasswordDomainModel?>>>(FDInitiate())
    val checkPasswordFlow: StateFlow<FDResources<PayloadShared<PasswordDomainModel?>>> = _checkPasswordFlow.asStateFlow()

    /**
     * Unlike the other code-sending flows, the payload here is the non-null SendCodeDomainModel.
     * postPassword passes results straight in, so the use case's element type has to match this
     * non-null form.
     */
    internal val _postPasswordFlow =
        MutableStateFlow<FDResources<PayloadShared<SendCodeDomainModel>>>(FDInitiate())
    val postPasswordFlow: StateFlow<FDResources<PayloadShared<SendCodeDomainModel>>> = _postPasswordFlow.asStateFlow()

    internal val _verifyCodeExistingUserFlow =
        MutableStateFlow<FDResources<PayloadShared<VerifyCodeDomainModel?>>>(FDInitiate())
    val verifyCodeExistingUserFlow: StateFlow<FDResources<PayloadShared<VerifyCodeDomainModel?>>> = _verifyCodeExistingUserFlow.asStateFlow()

    internal val _verifyExistingUserSendCodeFlow =
        MutableStateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>>(FDInitiate())
    /**
     * The public name veSendCodeFlow differs from its backing field. Observers of
     * verifyExistingUserSendCode results must collect this one, not sendCodeFlow or
     * resendCodeFlow, which share the same payload type.
     */
    val veSendCodeFlow: StateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>> = _verifyExistingUserSendCodeFlow.asStateFlow()

    /**
     * Any? payload: checkAuth forwards whatever the use case emits without reading its content.
     */
    internal val _checkAuthFlow =
        MutableStateFlow<FDResources<PayloadShared<Any?>>>(FDInitiate())
    val checkAuthFlow: StateFlow<FDResources<PayloadShared<Any?>>> = _checkAuthFlow.asStateFlow()

    internal val _completeProfileFlow =
        MutableStateFlow<FDResources<PayloadShared<CompleteProfile?>>>(FDInitiate())
    val completeProfileFlow: StateFlow<FDResources<PayloadShared<CompleteProfile?>>> = _completeProfileFlow.asStateFlow()

    internal val _sendCodeFlow =
        MutableStateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>>(FDInitiate())
    val sendCodeFlow: StateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>> = _sendCodeFlow.asStateFlow()

    internal val _verifyCodeFlow =
        MutableStateFlow<FDResources<PayloadShared<VerifyCodeDomainModel?>>>(FDInitiate())
    val verifyCodeFlow: StateFlow<FDResources<PayloadShared<VerifyCodeDomainModel?>>> = _verifyCodeFlow.asStateFlow()

    internal val _completeRegisterFlow =
        MutableStateFlow<FDResources<PayloadShared<RegisterDomainModel?>>>(FDInitiate())
    val completeRegisterFlow: StateFlow<FDResources<PayloadShared<RegisterDomainModel?>>> = _completeRegisterFlow.asStateFlow()

    internal val _forgotPasswordFlow =
        MutableStateFlow<FDResources<PayloadShared<ForgotPasswordDomainModel?>>>(FDInitiate())
    val forgotPasswordFlow: StateFlow<FDResources<PayloadShared<ForgotPasswordDomainModel?>>> = _forgotPasswordFlow.asStateFlow()

    internal val _resendCodeFlow =
        MutableStateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>>(FDInitiate())
    val resendCodeFlow: StateFlow<FDResources<PayloadShared<SendCodeDomainModel?>>> = _resendCodeFlow.asStateFlow()

    internal val _changePasswordFlow =
        MutableStateFlow<FDResources<PayloadShared<Any?>>>(FDInitiate())
    val changePasswordFlow: StateFlow<FDResources<PayloadShared<Any?>>> = _changePasswordFlow.asStateFlow()

    /**
     * signOut itself writes only the loading flag here; it hands this view model on to
     * signOutCatch and SignOutCollector for the rest.
     */
    internal val _signOutFlow =
        MutableStateFlow<FDResources<PayloadShared<Any?>>>(FDInitiate())
    val signOutFlow: StateFlow<FDResources<PayloadShared<Any?>>> = _signOutFlow.asStateFlow()

    /**
     * Shares its type with _loginFlow but is a separate state, so a verifyLogin result never
     * appears on loginFlow and vice versa.
     */
    internal val _verifyLoginFlow =
        MutableStateFlow<FDResources<PayloadShared<LoginDomainModel?>>>(FDInitiate())
    val verifyLoginFlow: StateFlow<FDResources<PayloadShared<LoginDomainModel?>>> = _verifyLoginFlow.asStateFlow()


    /**
     * Sends the code-based login request, with channnel passed through as spelled. Unlike login,
     * every emitted result goes to isSuccess without checking result.meta, so a result whose meta
     * code lies outside SUCCESS is still published through isSuccess.
     */
    fun verifyLogin(authName: String, channnel: String, verificationCode: String) {
        // The coroutine is tied to viewModelScope, so clearing the view model cancels an in-flight
        // request. catch, onCompletion and collect run on dispatcher.main(), because flowOn only
        // moves the upstream use-case flow to dispatcher.io().
        viewModelScope.launch(dispatcher.main()) {
            // Set before the request starts. The matching isLoading(false) comes from
            // onCompletion, so every way the flow can end resets it.
            _verifyLoginFlow.isLoading(true)
            // VerifyReq takes authName, channel and code positionally, and all three are Strings,
            // so swapping arguments here still compiles.
            verifyLoginUseCase.invoke(VerifyReq(authName, channnel, verificationCode))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    // catch only sees exceptions from upstream, that is, from the use case and the
                    // flowOn boundary; an exception thrown inside collect is not turned into an
                    // FDError. Trace for a failing request: the use case throws, hasError stores
                    // an FDError with the friendly text, code and message, the flow then ends
                    // normally, and onCompletion clears loading after the error is written.
                    _verifyLoginFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    // onCompletion sits after catch, so it runs once whether the flow finished,
                    // failed and was caught, or the coroutine was cancelled. When an error is
                    // handled, it therefore runs after hasError.
                    _verifyLoginFlow.isLoading(false)
                }
                .collect { result ->
                    _verifyLoginFlow.isSuccess(result)
                }
        }
    }

    /**
     * The only action that inspects the response: collect checks result.meta?.code against
     * TypeConstant.RangeResponseType.SUCCESS. A code inside it publishes the result through
     * isSuccess. Any other result, though emitted normally, goes to isErrorFromMeta with errorData
     * (or its empty value when errorData is null) plus the whole result. So loginFlow can hold an
     * error state without any exception being thrown.
     */
    fun login(username: String, password: String, channel: String) {
        viewModelScope.launch(dispatcher.main()) {
            _loginFlow.isLoading(true)
            postLoginUseCase.invoke(LoginReq(username, password, channel))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _loginFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    // Runs after the last collected result, so an error written by isErrorFromMeta
                    // is already in place when loading turns off.
                    _loginFlow.isLoading(false)
                }
                .collect { result ->
                    if (result.meta?.code in TypeConstant.RangeResponseType.SUCCESS) _loginFlow.isSuccess(result)
                    else _loginFlow.isErrorFromMeta(result.errorData.orEmpty(), result)
                }
        }
    }

    /**
     * Builds PasswordRequest from the single password; this is a different request type from the
     * PasswordReq used by postPassword.
     */
    fun checkPassword(password: String) {
        viewModelScope.launch(dispatcher.main()) {
            _checkPasswordFlow.isLoading(true)
            checkPasswordUseCase.invoke(PasswordRequest(password))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _checkPasswordFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _checkPasswordFlow.isLoading(false)
                }
                .collect { result ->
                    _checkPasswordFlow.isSuccess(result)
                }
        }
    }

    /**
     * Sends authName, channnel, password and type to PasswordReq in that positional order. type is
     * passed as given and has no default, unlike in sendCode.
     */
    fun postPassword(authName: String, channnel: String, password: String, type: String){
        viewModelScope.launch(dispatcher.main()){
            _postPasswordFlow.isLoading(true)
            postPasswordUseCase.invoke(PasswordReq(authName, channnel, password, type))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _postPasswordFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _postPasswordFlow.isLoading(false)
                }
                .collect { result ->
                    _postPasswordFlow.isSuccess(result)
                }
        }
    }

    /**
     * Same shape as verifyCode and verifyLogin and uses the same VerifyReq, but goes through
     * verifyCodeExistingUserUseCase and writes its own flow. Which path applies depends only on
     * which method the screen calls.
     */
    fun verifyCodeExistingUser(authName: String, channnel: String, verificationCode: String){
        viewModelScope.launch(dispatcher.main()){
            _verifyCodeExistingUserFlow.isLoading(true)
            verifyCodeExistingUserUseCase.invoke(VerifyReq(authName, channnel, verificationCode))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _verifyCodeExistingUserFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _verifyCodeExistingUserFlow.isLoading(false)
                }
                .collect { result ->
                    _verifyCodeExistingUserFlow.isSuccess(result)
                }
        }
    }

    /**
     * Builds CodeReq from authName and channel only, while sendCode and resendCode pass a third
     * type argument. Results are exposed through veSendCodeFlow.
     */
    fun verifyExistingUserSendCode(authName: String, channel: String) {
        viewModelScope.launch(dispatcher.main()) {
            _verifyExistingUserSendCodeFlow.isLoading(true)
            verifyExistingUserSendCodeUseCase.invoke(CodeReq(authName, channel))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _verifyExistingUserSendCodeFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _verifyExistingUserSendCodeFlow.isLoading(false)
                }
                .collect { result ->
                    _verifyExistingUserSendCodeFlow.isSuccess(result)
                }
        }
    }

    /**
     * Wraps authName and channel in CheckAuthReq. Results go to checkAuthFlow as an untyped Any?
     * payload.
     */
    fun checkAuth(authName: String,  channel: String) {
        viewModelScope.launch(dispatcher.main()) {
            _checkAuthFlow.isLoading(true)
            checkAuthUseCase.invoke(CheckAuthReq(authName, channel))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _checkAuthFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _checkAuthFlow.isLoading(false)
                }
                .collect { result ->
                    _checkAuthFlow.isSuccess(result)
                }
        }
    }

    /**
     * Takes no arguments and does nothing when isUserLoggedIn returns false.
     */
    fun loadCompleteProfile() {
        viewModelScope.launch(dispatcher.main()) {
            // The check runs inside the launched coroutine, before the loading flag is set. A call
            // made while logged out therefore leaves completeProfileFlow exactly as it was
            // (FDInitiate on a fresh view model), and no loading state is published.
            if (!isUserLoggedIn()) return@launch //! User not logged in do nothing
            _completeProfileFlow.isLoading(true)
            getCompleteProfileUseCase.invoke()
                .flowOn(dispatcher.io())
                .catch { error ->
                    _completeProfileFlow.hasError(
                        FDError(
                            error.getFriendlyMessage(),
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _completeProfileFlow.isLoading(false)
                }
                .collect { result ->
                    _completeProfileFlow.isSuccess(result)
                }
        }
    }

    /**
     * Creates a new Preferences object for the application context under the name prefLogin on
     * each call and returns its getBoolean(). Nothing is cached in this view model.
     */
    private fun isUserLoggedIn(): Boolean {
        return Preferences(ApplicationProviderUtils.get(), "prefLogin").getBoolean()
    }

    /**
     * Defaults channel to sms and type to signup, so a bare sendCode(phone) sends CodeReq(phone,
     * "sms", "signup"). Callers must pass other values explicitly for any other purpose.
     */
    fun sendCode(phone: String, channel: String = "sms", type: String = "signup") {
        viewModelScope.launch(dispatcher.main()) {
            _sendCodeFlow.isLoading(true)
            sendCodeUseCase.invoke(CodeReq(phone, channel, type))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _sendCodeFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _sendCodeFlow.isLoading(false)
                }
                .collect { result ->
                    _sendCodeFlow.isSuccess(result)
                }
        }
    }

    /**
     * Checks the code through verifyCodeUseCase and only publishes the result. completeRegister
     * receives the code again as its own argument rather than reading it from this flow.
     */
    fun verifyCode(authName: String,  channnel: String, verificationCode: String){
        viewModelScope.launch(dispatcher.main()){
            _verifyCodeFlow.isLoading(true)
            verifyCodeUseCase.invoke(VerifyReq(authName, channnel, verificationCode))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _verifyCodeFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _verifyCodeFlow.isLoading(false)
                }
                .collect { result ->
                    _verifyCodeFlow.isSuccess(result)
                }
        }
    }

    /**
     * Parameters arrive in the order email, username, password, dateOfBirth, channnel, phone,
     * verificationCode.
     */
    fun completeRegister(email: String, username: String, password: String, dateOfBirth: String, channnel: String, phone: String, verificationCode: String){
        viewModelScope.launch(dispatcher.main()){
            _completeRegisterFlow.isLoading(true)
            // RegisterReq is built positionally in a different order: channnel, dateOfBirth,
            // email, password, phone, username, verificationCode. All are Strings, so reordering
            // either the parameters or the constructor would still compile but send values under
            // the wrong fields.
            completeRegisterUseCase.invoke(RegisterReq(channnel, dateOfBirth, email, password, phone, username, verificationCode))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _completeRegisterFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _completeRegisterFlow.isLoading(false)
                }
                .collect { result ->
                    _completeRegisterFlow.isSuccess(result)
                }
        }
    }

    /**
     * Passes the raw email String to the use case rather than wrapping it in a request object.
     */
    fun forgotPassword(email: String){
        viewModelScope.launch(dispatcher.main()){
            _forgotPasswordFlow.isLoading(true)
            forgotPasswordUseCase.invoke(email)
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _forgotPasswordFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _forgotPasswordFlow.isLoading(false)
                }
                .collect { result ->
                    _forgotPasswordFlow.isSuccess(result)
                }
        }
    }

    /**
     * Same defaults and CodeReq as sendCode, but goes through resendCodeUseCase and publishes on
     * resendCodeFlow. A screen watching only sendCodeFlow will not see resends.
     */
    fun resendCode(phone: String,channel: String = "sms", type: String="signup"){
        viewModelScope.launch(dispatcher.main()){
            _resendCodeFlow.isLoading(true)
            resendCodeUseCase.invoke(CodeReq(phone, channel, type))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _resendCodeFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _resendCodeFlow.isLoading(false)
                }
                .collect { result ->
                    _resendCodeFlow.isSuccess(result)
                }
        }
    }

    /**
     * Sends oldPassword then newPassword positionally in ChangePasswordReq; both are Strings, so
     * their order matters. The Any? payload is forwarded without inspection.
     */
    fun changePassword(oldPassword: String, newPassword: String){
        viewModelScope.launch(dispatcher.main()){
            _changePasswordFlow.isLoading(true)
            changePasswordUseCase.invoke(ChangePasswordReq(oldPassword, newPassword))
                .flowOn(dispatcher.io())
                .catch { error ->
                    val friendlyMessage = error.getFriendlyMessage()
                    _changePasswordFlow.hasError(
                        FDError(
                            friendlyMessage,
                            errorCode = error.errorCode,
                            errorMessage = error.errorMessage
                        )
                    )
                }
                .onCompletion {
                    _changePasswordFlow.isLoading(false)
                }
                .collect { result ->
                    _changePasswordFlow.isSuccess(result)
                }
        }
    }

    /**
     * Deletes the FCM token for deviceId first; SignOutCollector logs out only after that call
     * answered 200, and signOutFlow's success is published after the logout, while the session
     * still holds the user's token.
     */
    fun signOut(deviceId: String) {
        // The only action with no onCompletion step: this method sets loading to true but never
        // calls isLoading(false) itself. Any reset of signOutFlow's loading state therefore rests
        // with signOutCatch or SignOutCollector.
        viewModelScope.launch(dispatcher.main()) {
            _signOutFlow.isLoading(true)
            // Inside catch, this is the FlowCollector, so signOutCatch receives the collector, the
            // thrown error and the view model. Results are collected by a SignOutCollector object
            // instead of a lambda.
            deleteTokenFCMUseCase.invoke(deviceId)
                .flowOn(dispatcher.io())
                .catch { signOutCatch(this, it, this@SsoViewModel) }
                .collect(SignOutCollector(this@SsoViewModel, deviceId))
        }
    }
}
