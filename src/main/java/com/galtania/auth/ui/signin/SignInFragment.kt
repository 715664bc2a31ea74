/*
 * Runs a two-step sign-in screen. The user first enters an email, username or phone number, then a
 * password, and the pair goes to SsoViewModel.login with "sms" for all-digit input and "email"
 * otherwise. Results arrive on loginFlow and sendCodeFlow. A returned token is routed through
 * AuthViewModel.flowSignIn back into signIn, and a missing token or an "on_hold" error opens the
 * verify page with a countdown. Other server error fields pick a snackbar or dialog, and account
 * reactivation stores a temporary token, calls authVm.activate and, on success, navigates to the
 * welcome-back page.
 */
package com.galtania.auth.ui.signin

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galtania.analytics.event.fduser.AnalyticsClickReactiveAccount
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fduser.ReactiveAccountReferral
import com.galtania.auth.R
import com.galtania.auth.ui.auth.AuthActivity
import com.galtania.commons.constants.RegexConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.convertToPhoneNumberFormat
import com.galtania.commons.ext.isValidMailOrUsername
import com.galtania.commons.ext.isValidMobile
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.getCurrentDate
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.authWelcomeBackFd
import com.galtania.domainkmp.stringres.data.authDescriptionLogin
import com.galtania.domainkmp.stringres.data.authPlaceHolderLogin
import com.galtania.domainkmp.stringres.data.authPlaceholderPassword
import com.galtania.domainkmp.stringres.data.ctaChange
import com.galtania.domainkmp.stringres.data.ctaForgotPassword
import com.galtania.domainkmp.stringres.data.ctaNext
import com.galtania.domainkmp.stringres.data.ctaLogin
import com.galtania.domainkmp.stringres.data.ctaCreateNew
import com.galtania.domainkmp.stringres.data.ctaClose
import com.galtania.domainkmp.stringres.data.userErrorInvalidPhoneNumber
import com.galtania.domainkmp.stringres.data.authEnterPassword
import com.galtania.domainkmp.stringres.data.authEmailOrPhoneInvalid
import com.galtania.domainkmp.stringres.data.messageAuthSuspendTime
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.clearLayoutErrorAndEnabled
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.getCoundownTimerOTP
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

/**
 * initialize, initiateUiComponent, initUI, listener and observer override FdFragment hooks. Every
 * view field stays null until initiateUiComponent assigns it, so all uses go through safe calls.
 */
class SignInFragment : FdFragment(R.layout.view_sign_in), KoinComponent {
    private var inputEmailUsernamePhone: FdEditText? = null
    private var inputEmailUsernamePhoneLayout: FdTextInputLayout? = null
    private var inputPassword: FdEditText? = null
    private var labelWelcome: FdTextView? = null
    private var labelWelcomeNote: FdTextView? = null
    private var inputPasswordLayout: FdTextInputLayout? = null
    private var labelEmailUsernamePhone: FdTextView? = null
    private var layoutLabelUsernamePhoneEmail: ConstraintLayout? = null
    private var buttonNext: FdButton? = null
    private var buttonChange: FdButton? = null
    private var buttonForgotPassword: FdTextView? = null
    /**
     * True while the password step is visible; only isEmailForm(state) writes it. validate decides
     * the step by the button text instead.
     */
    private var isEmailForm: Boolean = false
    /**
     * Assigned in initialize and scoped to this fragment, so it stays null before that hook runs.
     */
    private var authVm: AuthViewModel? = null
    /**
     * Resolved lazily through Koin, unlike authVm, which comes from ViewModelProvider.
     */
    private val ssoViewModel by viewModel<SsoViewModel>()

    private var layoutLoader: ConstraintLayout? = null
    /**
     * Keeps initString to one run per fragment instance even if initUI is called again.
     */
    private var isInitiateString: Boolean = false

    /**
     * emailPhone and password are filled only by validate. sendCode, dialog text, verify
     * navigation and signIn later reuse emailPhone, so they all see the identifier from the last
     * Next press.
     */
    private var emailPhone = emptyString()
    private var password = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // findViewById on view returns null when no view exists yet, which leaves the field null.
        inputEmailUsernamePhone = view?.findViewById(R.id.inputEmailUsernamePhone)
        inputEmailUsernamePhoneLayout =  view?.findViewById(R.id.inputEmailUsernamePhoneLayout)
        inputPassword = view?.findViewById(R.id.inputPassword)
        labelWelcome = view?.findViewById(R.id.labelWelcome)
        labelWelcomeNote = view?.findViewById(R.id.labelWelcomeNote)
        inputPasswordLayout =  view?.findViewById(R.id.inputPasswordLayout)
        labelEmailUsernamePhone =  view?.findViewById(R.id.labelEmailUsernamePhone)
        layoutLabelUsernamePhoneEmail = view?.findViewById(R.id.layoutLabelUsernamePhoneEmail)
        buttonNext =  view?.findViewById(R.id.buttonNext)
        buttonChange =  view?.findViewById(R.id.buttonChange)
        buttonForgotPassword =  view?.findViewById(R.id.buttonForgotPassword)
        layoutLoader = view?.findViewById(R.id.layoutLoader)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        initString()
        setLayoutPageLoader(layoutLoader)
    }

    private fun initString() {
        if(isInitiateString) return
        isInitiateString = true
        labelWelcome?.text =  FDString.authWelcomeBackFd()
        labelWelcomeNote?.text =  FDString.authDescriptionLogin()
        inputEmailUsernamePhoneLayout?.setHint( FDString.authPlaceHolderLogin())
        inputPasswordLayout?.setHint( FDString.authPlaceholderPassword())
        buttonChange?.text =  FDString.ctaChange()
        buttonForgotPassword?.text =  FDString.ctaForgotPassword()
        buttonNext?.text =  FDString.ctaNext()
    }

    override fun listener() {
        super.listener()
        // The identifier field is registered with buttonNext, but the password field starts with
        // null. isEmailForm(true) later registers the password field with buttonNext.
        inputEmailUsernamePhone?.clearLayoutErrorAndEnabled(buttonNext, inputEmailUsernamePhoneLayout)
        inputPassword?.clearLayoutErrorAndEnabled(null, inputPasswordLayout)
        buttonNext?.setOnClickListener {
            // validate both captures the input and may switch to the password step. Login is
            // requested only when it returns true.
            if (!validate()) return@setOnClickListener
            ssoViewModel.login(emailPhone, password, if (TextUtils.isDigitsOnly(emailPhone)) "sms" else "email")
        }
        buttonChange?.setOnClickListener {
            actionButtonChange()
        }
        buttonForgotPassword?.setOnClickListener {
            goToForgotPassword()
        }
    }

    private fun goToForgotPassword() {
        // Navigates first, then forces the password step with an empty field, so coming back shows
        // that step blank.
        navigate(R.id.actionToForgotPassword)
        clearTextFieldPassword()
    }

    private fun validate(): Boolean {
        // Every identifier, mail or username included, passes through convertToPhoneNumberFormat.
        // Later checks and requests all use this converted value.
        emailPhone = inputEmailUsernamePhone?.text.toString().trim().convertToPhoneNumberFormat()
        password = inputPassword?.text.toString().trim()
        // The branches are checked in order. A match on INVALID_PHONE_NUMBER wins before any other
        // check runs.
        return when {
            RegexConstant.INVALID_PHONE_NUMBER.matches(emailPhone) -> {
                inputEmailUsernamePhoneLayout?.error = FDString.userErrorInvalidPhoneNumber()
                false
            }
            // This is the only branch that returns true. The identifier must pass
            // isValidMailOrUsername and the password must be non-empty.
            emailPhone.isValidMailOrUsername() && password.isNotEmpty() -> true
            else -> {
                // On the first step (button reads Next) an empty password switches to the password
                // step with no error. On the login step it shows the enter-password error instead.
                // A non-empty password that still fails also lands on the password step.
                if (password.isEmpty()) {
                    // The button text serves as the step marker, compared against the localized
                    // login label.
                    if (buttonNext?.text.toString() == FDString.ctaLogin()) {
                        inputPasswordLayout?.error = FDString.authEnterPassword()
                    }
                    else isEmailForm(true)
                } else {
                    isEmailForm(true)
                }

                // The identifier error appears only when both checks fail. A number that passes
                // isValidMobile gets no error and stays on the password step.
                if (!emailPhone.isValidMobile() && !emailPhone.isValidMailOrUsername()) {
                    inputEmailUsernamePhoneLayout?.error = FDString.authEmailOrPhoneInvalid()
                }
                // Reaching this branch always fails validation. For example, a first Next press
                // with a valid identifier and a hidden, cleared password just moves to the
                // password step.
                false
            }
        }
    }

    /**
     * Toggles between the identifier step (state false) and the password step (state true). The
     * visibility of the two groups is kept opposite, and buttonNext is disabled on every switch.
     */
    private fun isEmailForm(state: Boolean) {
        isEmailForm = state
        inputPasswordLayout?.isVisible = state
        buttonForgotPassword?.isVisible = state
        layoutLabelUsernamePhoneEmail?.isVisible = state
        inputEmailUsernamePhoneLayout?.isVisible = !state
        buttonNext?.isEnabled = false
        if (state) {
            inputPassword?.clearLayoutErrorAndEnabled(buttonNext, inputPasswordLayout)
            buttonNext?.text = FDString.ctaLogin()
            // Copies the raw typed text, not the converted emailPhone, into the label shown above
            // the password.
            labelEmailUsernamePhone?.text = inputEmailUsernamePhone?.text
            inputEmailUsernamePhone?.imeOptions = EditorInfo.IME_ACTION_NEXT
            inputPassword?.requestFocus()
        } else {
            inputEmailUsernamePhone?.imeOptions = EditorInfo.IME_ACTION_DONE
            // Returning to the first step clears the password, so it is empty again when the
            // password step next opens.
            inputPassword?.setText(emptyString())
            buttonNext?.text = FDString.ctaNext()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Handles login results. Success and FDErrorMeta both store the payload on AuthActivity,
        // because signIn and redirectToWelcomeBackPage read it from there later.
        ssoViewModel.loginFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDError -> {
                    showMessage(it.meta.message)
                }
                is FDSuccess -> {
                    val authActivity = fdActivityCastTo<AuthActivity>()
                    authActivity?.loginDomainModel = it.payload

                    val data = it.payload.data
                    val token = data?.token
                    // With no token, the verify page opens only when issuedAt is present.
                    // Otherwise this success produces no visible action.
                    if (token.isNullOrEmpty()) {
                        val issuedAt = data?.issuedAt
                        if (data != null && issuedAt.isNullOrEmpty().not()) {
                            // Type 1 marks verification after login, while sendCodeFlow uses 2.
                            redirectToVerifyPage(data.issuedAt, data.onHoldUntil, 1)
                        }
                    } else {
                        redirectMainPage(it.payload)
                    }
                }
                is FDErrorMeta -> {
                    val payload = it.payload
                    val authActivity = fdActivityCastTo<AuthActivity>()
                    authActivity?.loginDomainModel = payload
                    // Only the first error entry is acted on; any others are ignored.
                    val firstError = it.errorData?.firstOrNull()
                    firstError?.let { error ->
                        when (error.field) {
                            "auth_name_invalid_format" -> {
                                this.fdActivity?.showSnackBarMessageApp(error.message.orEmpty(), ResultType.ERROR)
                            }
                            "on_suspend" -> {
                                this.fdActivity?.let { fdActivity ->
                                    fdActivity.showSnackBarMessageApp(
                                        error.message.orEmpty() + FDString.replace(FDString.messageAuthSuspendTime(), error.info.orEmpty()),
                                        ResultType.OTHERS
                                    )
                                }
                            }
                            "on_hold" -> {
                                val data = payload?.data
                                val issuedAt = data?.issuedAt ?: ""
                                val onHoldUntil = data?.onHoldUntil ?: ""
                                // info is read as seconds. For example, "90" becomes 90 and then
                                // 90000 ms in redirectToVerifyPage. Non-numeric info gives null,
                                // so the countdown is computed from the timestamps instead.
                                val countdownTime = error.info?.toLongOrNull()

                                redirectToVerifyPage(issuedAt, onHoldUntil, 1, countdownTime)
                            }
                            else -> {
                                val info = error.info ?: ""
                                val message = error.message ?: ""
                                val field = error.field ?: ""
                                // The token is forwarded so the deactivated and deleted account
                                // dialogs can store it as the temporary token.
                                val token = payload?.data?.token ?: ""
                                decideWhichDialogShow(info, message, field, token)
                            }
                        }
                    }
                }
                is FDLoading -> {
                    // While loading, the loader shows and Next is disabled, which blocks repeated
                    // submits.
                    loader(it.isLoading)
                    buttonNext?.isEnabled = !it.isLoading
                }
            }
        }

        // Results of sendCode, which only the unverified-phone dialog triggers. Success opens the
        // verify page with type 2.
        ssoViewModel.sendCodeFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                    buttonNext?.isEnabled = !it.isLoading
                }
                is FDSuccess -> {
                    val data = it.payload.data
                    redirectToVerifyPage(
                        data?.issuedAt ?: "",
                        data?.onHoldUntil ?: "",
                        2
                    )
                }
                is FDError -> {
                    showMessage(it.meta.message)
                }
                is FDErrorMeta -> {
                    val firstError = it.errorData?.firstOrNull()
                    firstError?.let {error ->
                        when (error.field) {
                            "auth_name_invalid_format" -> {
                                this.fdActivity?.showSnackBarMessageApp(error.message.orEmpty(), ResultType.ERROR)
                            }
                            "on_suspend" -> {
                                this.fdActivity?.let { fdActivity ->
                                    fdActivity.showSnackBarMessageApp(
                                        error.message.orEmpty() + FDString.replace(FDString.messageAuthSuspendTime(), error.info.orEmpty()),
                                        ResultType.OTHERS
                                    )
                                }
                            }
                            "on_hold" -> {
                                // Unlike the login flow, on_hold here ignores error.info and
                                // always derives the countdown from the timestamps.
                                val data = it.payload?.data
                                redirectToVerifyPage(
                                    data?.issuedAt ?: "",
                                    data?.onHoldUntil ?: "",
                                    2
                                )
                            }
                            else -> {
                                val info = error.info ?: ""
                                val message = error.message ?: ""
                                val field = error.field ?: ""
                                // No token is passed, so the deactivated and deleted account
                                // branches return early on the empty default.
                                decideWhichDialogShow(info, message, field)
                            }
                        }
                    }

                }
            }
        }

        // Reacts to authVm.activate, which either reactivation dialog starts. Loader and button
        // state follow the loading status.
        authVm?.activate?.observeFreshly(viewLifecycleOwner, Observer { resource ->
            loader(resource.status?.isLoading() == true)
            buttonNext?.isEnabled = resource.status?.isLoading() != true
            when (resource.status) {
                Status.SUCCESS -> {
                    // Switches the token before leaving. Data for the welcome-back page comes from
                    // the loginDomainModel stored when the error arrived.
                    fdActivity?.switchToken()
                    val authActivity = fdActivityCastTo<AuthActivity>()
                    redirectToWelcomeBackPage(authActivity?.loginDomainModel)
                }
                Status.ERROR -> {
                    resource.meta.isError { errorMessage ->
                        showMessage(errorMessage)
                    }
                }
                else -> Unit
            }
        })

        // Receives the (User, token) pair that redirectMainPage emits, and completes sign-in with
        // it.
        authVm?.flowSignIn?.observeFreshly(viewLifecycleOwner, Observer {
            signIn(it.first, it.second)
        })
    }

    /**
     * Stores the token in a preference named "constPrefTemporaryUserToken". It pairs with the
     * removeTemporaryToken calls in the dialog dismiss callbacks and in onDestroyView.
     */
    private fun setTemporaryToken(token: String) {
        fdActivity?.let { fdActivity ->
            Preferences(fdActivity, "constPrefTemporaryUserToken").setString(token)
        }
    }

    /**
     * A null user does nothing. Missing referral and sourceUrl become "", and the identifier from
     * the last validate is passed along.
     */
    private fun signIn(user: User?, token: String) {
        val referral = fdActivityCastTo<AuthActivity>()?.referralAuth ?: ""
        val sourceUrl = fdActivityCastTo<AuthActivity>()?.sourceUrl ?: ""

        user?.let {user ->
            fdActivity?.signIn(
                user.id,
                token,
                user.username.orEmpty(),
                user.name.orEmpty(),
                false,
                fdActivityCastTo<AuthActivity>()?.loginDomainModel?.data,
                referral,
                sourceUrl,
                emailPhone
            )
        }
    }

    override fun onDestroyView() {
        // Drops any temporary token before the view is torn down, whether or not reactivation
        // finished.
        this.fdActivity?.removeTemporaryToken()
        super.onDestroyView()
    }

    private fun clearTextFieldPassword() {
        // isEmailForm(true) does not clear the password, hence the separate setText.
        isEmailForm(true)
        inputPassword?.setText(emptyString())
    }

    private fun sendCode() {
        // The channel "sms" and purpose "signup" are fixed, and the number is the emailPhone from
        // the last validate.
        ssoViewModel.sendCode(emailPhone, "sms", "signup")
    }

    /**
     * Callers pass error.info as title. field selects the dialog, and token defaults to empty,
     * which disables both reactivation branches.
     */
    private fun decideWhichDialogShow(
        title: String,
        message: String,
        field: String,
        token: String = emptyString()
    ) {
        when {
            field == "auth_name_not_exist" -> {
                showDialogPrompt(
                    title,
                    "$message ${if (TextUtils.isDigitsOnly(emailPhone)) "+$emailPhone" else emailPhone}",
                    actionPossitve = {
                        navigate(R.id.actionToSignUp)
                    }
                )
            }
            field == "Deactivate_account" -> {
                // Without a token no dialog is shown, since activation would need the stored
                // temporary token.
                if (token.isEmpty()) return
                fdActivity?.let { fdActivity ->
                    setTemporaryToken(token)
                    // Passes true here and false for deleted accounts. Both confirm callbacks call
                    // activate and differ only in the analytics referral key; dismissing removes
                    // the temporary token.
                    FdDialog.showDialogReActivated(
                        fdActivity,
                        true,
                        title,
                        message.fromHtml(),
                        {
                            AnalyticsModule.sendAnalytics(AnalyticsClickReactiveAccount(getCurrentDate(), ReactiveAccountReferral.Activate().key))
                            authVm?.activate()
                        },
                        {
                            this.fdActivity?.removeTemporaryToken()
                        }
                    ).show()
                }
            }
            field == "Delete_account" -> {
                if (token.isEmpty()) return
                fdActivity?.let { fdActivity ->
                    setTemporaryToken(token)
                    FdDialog.showDialogReActivated(
                        fdActivity,
                        false,
                        title,
                        message.fromHtml(),
                        {
                            AnalyticsModule.sendAnalytics(AnalyticsClickReactiveAccount(getCurrentDate(), ReactiveAccountReferral.KeepAccount().key))
                            authVm?.activate()
                        },
                        {
                            this.fdActivity?.removeTemporaryToken()
                        }
                    ).show()
                }
            }
            field == "auth_name_unverified" -> {
                // For phone identifiers, the negative action sends a signup code. For others, a
                // close-only dialog is shown.
                if (TextUtils.isDigitsOnly(emailPhone)) {
                    showDialogPrompt(
                        title,
                        message,
                        FDString.ctaLogin(),
                        FDString.ctaCreateNew(),
                        actionNegative = {
                            sendCode()
                        }
                    )
                } else {
                    FdDialog.prompt(
                        requireContext(),
                        title,
                        message,
                        null,
                        FDString.ctaClose(),
                        negativeCallback = {
                            clearTextFieldPassword()
                            actionButtonChange()
                        }
                    ).show()
                }
            }
            field == "Banned_user" -> {
                fdActivity?.let { fdActivity ->
                    FdDialog.showDialogUserBanned(
                        fdActivity,
                        title,
                        message.fromHtml()
                    ).show()
                }
            }
            field == "auth_name_not_registered" -> {
                // auth_name_not_registered shows the same prompt as the fallback branch, leading
                // to forgot password.
                FdDialog.prompt(
                    requireContext(),
                    title,
                    message,
                    positiveCallBack = {
                        navigate(R.id.actionToForgotPassword)
                        clearTextFieldPassword()
                    }
                ).show()
            }
            else -> {
                FdDialog.prompt(
                    requireContext(),
                    title,
                    message,
                    positiveCallBack = {
                        navigate(R.id.actionToForgotPassword)
                        clearTextFieldPassword()
                    }
                ).show()
            }
        }
    }


    private fun actionButtonChange() {
        // Clears and refocuses the identifier before switching back to the first step, which also
        // clears the password.
        inputEmailUsernamePhone?.let {
            it.setText(emptyString())
            it.requestFocusFromTouch()
        }
        isEmailForm(false)
    }

    private fun redirectMainPage(payload: PayloadShared<LoginDomainModel?>?) {
        payload?.let { it ->
            val data = it.data
            data?.let {
                // A missing id becomes 0. forumId stays nullable here, while
                // redirectToWelcomeBackPage maps a missing forumId to 0.
                val id = (it.rows?.id).orZero()
                // Missing token, username and fullname become empty strings, so User and
                // flowSignIn never receive nulls for them.
                val token = it.token.orEmpty()
                val username = it.rows?.username.orEmpty()
                val name = it.rows?.fullname.orEmpty()
                val typeUser = it.rows?.forumId
                val email = it.rows?.email
                val user = User(id = id, name = name, username = username, email = email, forumId = typeUser)
                authVm?.flowSignIn(user, token)
            }
        }
    }

    private fun redirectToVerifyPage(
        serverTime: String?,
        countdownTime: String?,
        type: Int,
        remainingTime: Long? = null
    ) {
        // The result is milliseconds either way. A given remainingTime in seconds is multiplied by
        // 1000, for example 45 becomes 45000. Otherwise getCoundownTimerOTP derives the value from
        // the two timestamps, with null read as "".
        val time = if (remainingTime == null) {
            getCoundownTimerOTP(serverTime.orEmpty(), countdownTime.orEmpty())
        } else {
            remainingTime * 1000
        }

        // The verify destination also receives the converted identifier, emailPhone.
        navigate(
            directions = SignInFragmentDirections.actionToVerify(
                type,
                time,
                emailPhone
            )
        )
    }

    /**
     * Unlike redirectMainPage, every value here gets a non-null default: id and forumId fall back
     * to 0, and the strings to "". This matches the argument types of actionToWelcomeBack.
     */
    private fun redirectToWelcomeBackPage(payload: PayloadShared<LoginDomainModel?>?) {
        payload?.let { it ->
            val data = it.data
            data?.let {
                val id = (it.rows?.id).orZero()
                val token = it.token.orEmpty()
                val username = it.rows?.username.orEmpty()
                val name = it.rows?.fullname.orEmpty()
                val typeUser = it.rows?.forumId.orZero()
                val email = it.rows?.email.orEmpty()


                val direction = SignInFragmentDirections.actionToWelcomeBack(id, typeUser, token, username, name, email)
                navigate(directions = direction)
            }
        }
    }
}
