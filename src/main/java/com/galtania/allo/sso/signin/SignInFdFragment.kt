/*
 * Drives a two-step sign-in screen: first the identifier field alone asks for a phone sign-in
 * code, and input that is not a plain digit string opens a password field and switches to an
 * RSA-encrypted credential login. The button label doubles as the mode flag, so validate,
 * isEmailForm and the click handler all branch on whether it reads Next or Sign In. Results arrive
 * through four view-model streams set up in observer; successes navigate to verification,
 * keep-account, Allo login or connect destinations, while error fields become inline errors,
 * snackbars or dialogs. The email login's error-meta payload is kept in loginDomainModel, where
 * goToKeepAccountPage and decideWhichDialogShow later read the user and token.
 */
package com.galtania.allo.sso.signin

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R
import com.galtania.allo.business.viewmodel.AlloViewModel
import com.galtania.allo.components.AlloDialog
import com.galtania.allo.sso.AlloSSOActivity
import com.galtania.analytics.event.allo.sso.AnalyticsReMigration
import com.galtania.analytics.event.allo.sso.AnalyticsTapOnLogin
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.allo.SignInFDReferral
import com.galtania.commons.ext.convertToPhoneNumberFormat
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getCoundownTimerOTP
import com.galtania.commons.ext.isValidMail
import com.galtania.commons.ext.isValidMailOrUsername
import com.galtania.commons.ext.isValidMobile
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.helper.RSAHelper
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloPlaceholderLogin
import com.galtania.domainkmp.stringres.data.alloPlaceholderPassword
import com.galtania.domainkmp.stringres.data.alloWelcomeSignIn
import com.galtania.domainkmp.stringres.data.authEmailOrPhoneInvalid
import com.galtania.domainkmp.stringres.data.authEnterPassword
import com.galtania.domainkmp.stringres.data.ctaClose
import com.galtania.domainkmp.stringres.data.ctaForgotPassword
import com.galtania.domainkmp.stringres.data.ctaLogin
import com.galtania.domainkmp.stringres.data.ctaNext
import com.galtania.domainkmp.stringres.data.ctaResetPassword
import com.galtania.domainkmp.stringres.data.ctaSignIn
import com.galtania.domainkmp.stringres.data.dialogAlloDescriptionRegistered
import com.galtania.domainkmp.stringres.data.dialogAlloTitleRegistered
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.clearLayoutErrorAndEnabled
import com.google.gson.Gson

class SignInFdFragment : FdFragment(R.layout.view_sign_in_fd) {

    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this fragment, not
     * to the host activity.
     */
    private var alloVm: AlloViewModel? = null
    private var authVm: AuthViewModel? = null

    /**
     * Written only by the error-meta branch of the email login observer; it stays null until that
     * branch runs.
     */
    private var loginDomainModel: PayloadShared<LoginDomainModel>? = null

    private var inputEmailUsernamePhone: FdEditText? = null
    private var inputEmailUsernamePhoneLayout: FdTextInputLayout? = null
    private var inputPassword: FdEditText? = null
    private var inputPasswordLayout: FdTextInputLayout? = null

    private var buttonNext: FdButton? = null
    private var buttonForgotPassword: FdTextView? = null
    private var labelWelcome: FdTextView? = null

    private var layoutLoader: ConstraintLayout? = null

    /**
     * Snapshots of the trimmed inputs taken by validate; the observers, sendCode and
     * redirectToVerifyPage later reuse them, so they reflect the last validated tap, not the live
     * field text.
     */
    private var emailPhone: String = emptyString()
    private var password: String = emptyString()

    /**
     * Built once on first use and then reused, so repeated member results show the same dialog
     * rather than stacking new ones.
     */
    private var dialogAccountAllo: Dialog? = null
    private var isEmailForm: Boolean = false

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Must run before observer and listener, which reach both view models only through safe
        // calls and would silently do nothing while they are null.
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]
        alloVm = ViewModelProvider(this)[AlloViewModel::class.java]
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // findViewById on the fragment root; if the view does not exist yet, every reference stays
        // null and later UI steps are skipped.
        view?.apply {
            inputEmailUsernamePhone = findViewById(R.id.inputEmailUsernamePhone)
            inputEmailUsernamePhoneLayout = findViewById(R.id.inputEmailUsernamePhoneLayout)
            inputPassword = findViewById(R.id.inputPassword)
            inputPasswordLayout = findViewById(R.id.inputPasswordLayout)
            buttonNext = findViewById(R.id.buttonNext)
            buttonForgotPassword = findViewById(R.id.buttonForgotPassword)
            labelWelcome = findViewById(R.id.labelWelcome)
            layoutLoader = findViewById(R.id.layoutLoader)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // The button text set here doubles as the form mode: Next means the identifier-only step,
        // and the click handler and validate compare against it.
        labelWelcome?.text = FDString.alloWelcomeSignIn()
        inputEmailUsernamePhoneLayout?.hint = FDString.alloPlaceholderLogin()
        inputPasswordLayout?.hint = FDString.alloPlaceholderPassword()
        buttonForgotPassword?.text = FDString.ctaForgotPassword()
        buttonNext?.text = FDString.ctaNext()

        // Registers the overlay that loader(...) toggles in the observers.
        setLayoutPageLoader(layoutLoader)

        (fdActivityCastTo<AlloSSOActivity>())?.setPageBack(true)
    }

    override fun listener() {
        super.listener()

        // Only the identifier field is wired to buttonNext at start; the password field gets the
        // button as well once isEmailForm(true) rewires it.
        inputEmailUsernamePhone?.let {
            it.clearLayoutErrorAndEnabled(
                buttonNext = buttonNext,
                layout = inputEmailUsernamePhoneLayout
            )
        }

        inputPassword?.let {
            it.clearLayoutErrorAndEnabled(
                layout = inputPasswordLayout
            )
        }

        // validate runs first and also refreshes emailPhone and password, so both branches below
        // act on freshly trimmed values.
        buttonNext?.setOnClickListener {
            if (validate()) {
                // The mode is read from the button label; a label matching neither string makes
                // the tap do nothing.
                when (buttonNext?.text) {
                    FDString.ctaNext() -> {
                        if (emailPhone.isNotEmpty())
                            // Identifier-only step: asks for a code by SMS with an empty second
                            // argument; the reply arrives on signWithPhone.
                            alloVm?.loginWithPhoneNumber(emailPhone, emptyString(), "sms")
                    }

                    FDString.ctaSignIn() -> {
                        // Guard needed because validate returns true for any digits-only
                        // identifier, even in Sign In mode with an empty password.
                        if (emailPhone.isNotEmpty() && password.isNotEmpty()) {
                            // The request is serialized to JSON with Gson and then RSA-encrypted
                            // with the public key from build config, so only ciphertext reaches
                            // loginWithEmailAllo.
                            val data = LoginReq(
                                username = emailPhone,
                                password = password,
                                channel = "email"
                            )

                            // If the key cannot be parsed or encryption yields null, nothing is
                            // sent and no message is shown.
                            RSAHelper.getPublicKeyFromString(BuildConfigUtils.publicKey)?.let { publicKey ->
                                val encryptedString = RSAHelper.encryptText(
                                    Gson().toJson(data),
                                    publicKey
                                )
                                encryptedString?.let { fdEncrypt ->
                                    alloVm?.loginWithEmailAllo(fdEncrypt)
                                }
                            }
                        }
                    }
                }
            }
        }

        buttonForgotPassword?.setOnClickListener {
            goToForgotPassword()
        }
    }

    private fun goToForgotPassword() {
        navigate(
            directions = AlloNavigationDirections.actionToForgotPassword()
        )
        // Resets the form to the password step with an empty password, so coming back from the
        // reset flow shows the Sign In form cleared.
        clearTextFieldPassword()
    }

    /**
     * Returns true for digits-only input, or for a mail/username with a non-empty password; every
     * other case returns false and switches form or sets an error.
     */
    private fun validate(): Boolean {
        // Input is trimmed and converted to phone format before any check, so the digits test
        // below sees the converted value.
        emailPhone = inputEmailUsernamePhone?.text.toString().trim().convertToPhoneNumberFormat()
        password = inputPassword?.text.toString().trim()

        // Example: "08123" in Next mode passes here and becomes a phone code request; "john" with
        // no password fails here and the second test, then the form expands.
        return if (TextUtils.isDigitsOnly(emailPhone)) {
            true
        } else if (emailPhone.isValidMailOrUsername() && password.isNotEmpty()) {
            true
        } else {
            // An empty password is only flagged as an error once the form is already in Sign In
            // mode; in Next mode the password field is revealed first instead.
            if (password.isEmpty()) {
                if (buttonNext?.text.toString() == FDString.ctaSignIn()) {
                    inputPasswordLayout?.error = FDString.authEnterPassword()
                } else {
                    isEmailForm(true)
                }
            } else {
                isEmailForm(true)
            }

            // Runs after the form switch, so an identifier that is neither mobile nor
            // mail/username shows an inline error even while the password field appears.
            if (!emailPhone.isValidMobile() && !emailPhone.isValidMailOrUsername()) {
                inputEmailUsernamePhoneLayout?.error = FDString.authEmailOrPhoneInvalid()
            }
            false
        }
    }


    /**
     * Shows or hides the password and forgot-password views and swaps the button between Sign In
     * and Next.
     */
    private fun isEmailForm(state: Boolean) {
        isEmailForm = state
        inputPasswordLayout?.visibility = if (state) View.VISIBLE else View.GONE
        buttonForgotPassword?.visibility =
            if (state) View.VISIBLE else View.GONE
        // The button is disabled on every switch; in Sign In mode the password field's listener,
        // wired with the button below, is what takes it from there.
        buttonNext?.isEnabled = false

        // In email mode the keyboard moves from identifier to password and focus jumps there;
        // leaving it clears the password so a hidden value is not reused.
        if (state) {
            inputPassword?.let {
                it.clearLayoutErrorAndEnabled(
                    buttonNext = buttonNext,
                    layout = inputPasswordLayout
                )
            }

            buttonNext?.text = FDString.ctaSignIn()

            inputEmailUsernamePhone?.imeOptions = EditorInfo.IME_ACTION_NEXT
            inputPassword?.requestFocus()
        } else {
            inputEmailUsernamePhone?.imeOptions = EditorInfo.IME_ACTION_DONE
            inputPassword?.setText(emptyString())
            buttonNext?.text = FDString.ctaNext()
        }
    }

    /**
     * Each stream is observed with observeFreshly against viewLifecycleOwner, so callbacks stop
     * with the view.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        //login fd
        alloVm?.signWithEmailAllo?.observeFreshly(
            viewLifecycleOwner,
            {
                // Result of the encrypted email/username login: success splits on membership,
                // error-meta inspects only the first error entry.
                when (it) {
                    is FDSuccess -> {
                        // A null payload or null isAlloMember leaves the screen unchanged.
                        it.payload.data?.let { model ->
                            model.isAlloMember?.let { isMember ->
                                if (isMember) {//registered
                                    // Members are sent to the Allo login through the registered
                                    // dialog; non-members continue into the sign-in flow.
                                    mixpanelReMigration(model)
                                    initDialogAlloTerdaftar(activity)
                                } else {//not registered
                                    redirectUserToMainPage(it)
                                }
                            }
                        }
                    }
                    is FDError -> {
                        showMessage(it.meta.message)
                    }
                    is FDErrorMeta -> {
                        // Stored before branching so goToKeepAccountPage and decideWhichDialogShow
                        // can use this payload's token and user data.
                        loginDomainModel = it.payload

                        it.errorData?.firstOrNull()?.let { errorDataShared ->
                            if (errorDataShared.field == "Deactivate_account"
                                || errorDataShared.field == "Delete_account"
                            ) {
                                // Even a deactivated or deleted account is routed to the Allo
                                // login dialog when the payload marks it as a member.
                                if (it.payload?.data?.isAlloMember == true) {
                                    mixpanelReMigration(it.payload?.data)
                                    initDialogAlloTerdaftar(activity)
                                } else {
                                    goToKeepAccountPage(errorDataShared)
                                }
                            } else if (errorDataShared.field == "auth_name_not_registered") {
                                // An unregistered name gets a dialog whose positive action opens
                                // the reset-password flow through goToForgotPassword.
                                fdActivity?.let { nActivity ->
                                    AlloDialog().showDefaultDialogAllo(
                                        context = nActivity,
                                        info = errorDataShared.info ?: emptyString(),
                                        message = errorDataShared.message ?: emptyString(),
                                        positive = FDString.ctaResetPassword(),
                                        negative = FDString.ctaClose(),
                                        positiveCallBack = {
                                            goToForgotPassword()
                                        }
                                    ).show()
                                }

                            } else {
                                decideWhichDialogShow(
                                    title = errorDataShared.info
                                        ?: emptyString(),
                                    desc = errorDataShared.message
                                        ?: emptyString()
                                )
                            }
                        }
                    }
                    is FDLoading -> {
                        // The loading state drives both the overlay and the button, so a second
                        // tap cannot be sent while a request is pending.
                        loader(it.isLoading)
                        buttonNext?.isEnabled = !it.isLoading
                    }
                }
            }
        )

        //check phone / name fd
        alloVm?.signWithPhone?.observeFreshly(viewLifecycleOwner, { resource ->
            loader(resource.status.isLoading())
            buttonNext?.isEnabled = !resource.status.isLoading()
            when (resource.status) {
                // The payload is cast to the send-code model; if the cast yields null, no
                // navigation happens.
                Status.SUCCESS -> {
                    (resource.payload as? PayloadResponse<SendCodeDomainModel?>)?.let { res ->
                        redirectToVerifyPage(res.data)
                    }
                }
                // Plain errors show the text delivered through the meta isError callback.
                Status.ERROR -> resource.meta.isError { erorMessage -> showMessage(erorMessage) }

                // Only the first error entry is handled; its field name picks inline error,
                // prompt, navigation, snackbar or dialog.
                Status.ERROR_META -> {
                    resource.errorData?.let {
                        it.firstOrNull()?.let { errorData ->
                            when (errorData.field) {
                                "auth_name_not_exist" -> {
                                    // auth_name_not_exist shows info as the inline error, while
                                    // invalid format shows message instead.
                                    inputEmailUsernamePhoneLayout?.error =
                                        errorData.info ?: ""
                                }
                                "auth_name_invalid_format" -> {
                                    inputEmailUsernamePhoneLayout?.error =
                                        errorData.message ?: ""
                                }
                                "auth_name_unverified" -> {
                                    // An unverified name gets a prompt whose Login action sends a
                                    // new SMS code for the stored emailPhone; that reply comes
                                    // through authVm.code.
                                    showDialogPrompt(
                                        errorData.info ?: "",
                                        errorData.message ?: "",
                                        labelPossitive = FDString.ctaLogin(),
                                        actionPossitve = {
                                            sendCode()
                                        }
                                    )
                                }
                                "on_hold" -> {
                                    (resource.payload as? PayloadResponse<SendCodeDomainModel?>)?.let { res ->
                                        redirectToVerifyPage(res.data)
                                    }
                                }
                                "on_suspend" -> {
                                    // Builds the text as message plus info plus " minutes"; for
                                    // example message "Try again in " with info "5" gives "Try
                                    // again in 5 minutes".
                                    showSnackBarMessageApp(
                                        (errorData.message ?: "") + "${errorData.info.orEmpty()} minutes",
                                        ResultType.OTHERS
                                    )
                                }
                                "Deactivate_account" -> {
                                    // loginDomainModel is not set on this path, so
                                    // goToKeepAccountPage takes its dialog fallback unless an
                                    // earlier email login left data there.
                                    goToKeepAccountPage(errorData.mapToErrorData())
                                }
                                "Delete_account" -> {
                                    goToKeepAccountPage(errorData.mapToErrorData())
                                }
                                else -> {
                                    decideWhichDialogShow(
                                        title = errorData.info
                                            ?: emptyString(),
                                        desc = errorData.message
                                            ?: emptyString()
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Any other status, such as loading, is only logged here since loader and
                    // button were updated above.
                    FdLogsUtils.d("status " + resource.status)
                }
            }
        })

        //sending otp fd
        authVm?.code?.observeFreshly(viewLifecycleOwner, { resource ->
            loader(resource.status.isLoading())
            buttonNext?.isEnabled = !resource.status.isLoading()
            when (resource.status) {
                Status.SUCCESS -> {
                    (resource.payload as? PayloadResponse<SendCodeDomainModel?>)?.let {
                        redirectToVerifyPage(it.data)
                    }
                }
                Status.ERROR -> resource.meta.isError { errorMessage ->
                    showMessage(errorMessage)
                }

                Status.ERROR_META -> {
                    resource.errorData?.let {
                        it.firstOrNull()?.let { errorData ->
                            when (errorData.field) {
                                "auth_name_invalid_format" -> {
                                    inputEmailUsernamePhoneLayout?.error =
                                        errorData.message ?: ""
                                }
                                "on_hold" -> {
                                    (resource.payload as? PayloadResponse<SendCodeDomainModel?>)?.let { res ->
                                        redirectToVerifyPage(res.data)
                                    }
                                }
                                "on_suspend" -> {
                                    showSnackBarMessageApp(
                                        (errorData.message ?: "") + "${errorData.info.orEmpty()} minutes",
                                        ResultType.OTHERS
                                    )
                                }
                                "Deactivate_account" -> {
                                    goToKeepAccountPage(errorData.mapToErrorData())
                                }
                                "Delete_account" -> {
                                    goToKeepAccountPage(errorData.mapToErrorData())
                                }
                                else -> {
                                    decideWhichDialogShow(
                                        title = errorData.info
                                            ?: emptyString(),
                                        desc = errorData.message
                                            ?: emptyString()
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {
                    FdLogsUtils.d("status : ${resource.status}")
                }
            }
        })

        // it.first is passed to signIn as the user and it.second as the token, and the token also
        // goes to the connect destination right after.
        authVm?.flowSignIn?.observeFreshly(viewLifecycleOwner, {
            signIn(it.first, it.second)
            navigate(
                directions = AlloNavigationDirections.actionToConnectMPC(it.second)
            )
        })

    }

    /**
     * Sends the re-migration event using the login rows; when rows is null the userId becomes the
     * text "null" from toString and the other fields are empty.
     */
    private fun mixpanelReMigration(data: LoginDomainModel?) {
        data?.let {
            AnalyticsModule.sendAnalytics(event = AnalyticsReMigration(
                userId = it.rows?.id.toString(),
                username = it.rows?.username ?: emptyString(),
                email = it.rows?.email ?: emptyString(),
                referral = SignInFDReferral.FromUsername().key
            ))
        }
    }

    private fun clearTextFieldPassword() {
        isEmailForm(true)
        inputPassword?.setText(emptyString())
    }

    /**
     * Reuses emailPhone from the last validate call with the SMS channel.
     */
    private fun sendCode() {
        authVm?.sendCode(emailPhone, "sms")
    }

    private fun goToKeepAccountPage(error: ErrorDataShared) {
        // While loginDomainModel has no data, the error is shown in a dialog instead of
        // navigating. This applies to the phone and send-code observers too, because they never
        // set it.
        if (loginDomainModel?.data == null) {
            decideWhichDialogShow(title = error.info ?: emptyString(), desc = error.message ?: emptyString())
            return
        }
        // The user bundle falls back to 0 for id and forumId and to empty strings for names, so
        // the keep-account destination always receives every key.
        loginDomainModel?.data?.let { data ->
            val token = data.token ?: emptyString()
            navigateController(
                R.id.actionToKeepAccount,
                Bundle().apply {
                    putParcelable(
                        "user", User(
                            id = data.rows?.id ?: 0,
                            name = data.rows?.fullname ?: emptyString(),
                            username = data.rows?.username ?: emptyString(),
                            forumId = data.rows?.forumId ?: 0
                        )
                    )
                    putString("token", token)
                    putString("message", error.message ?: emptyString())
                    putString("info", error.info ?: emptyString())
                    // The error field name, such as Deactivate_account or Delete_account, is
                    // passed as the type.
                    putString("type", error.field ?: emptyString())
                }
            )
        }
    }

    private fun decideWhichDialogShow(title: String, desc: String) {
        // The token, or an empty string when no login payload exists, is written under the
        // temporary-token preference before any dialog is shown.
        val token = loginDomainModel?.data?.token ?: emptyString()
        fdActivity?.let {
            Preferences(it, "constPrefTemporaryUserToken").setString(token)
        }

        // A reset-password offer appears only in Sign In mode with both inputs filled; every other
        // case shows a plain dialog.
        if (buttonNext?.text == FDString.ctaSignIn() && emailPhone.isNotEmpty() && password.isNotEmpty()) {
            AlloDialog().showDefaultDialogAllo(
                context = requireContext(),
                info = title,
                message = desc,
                positive = FDString.ctaResetPassword(),
                negative = FDString.ctaClose(),
                positiveCallBack = {
                    navigate(
                        directions = AlloNavigationDirections.actionToForgotPassword()
                    )
                    clearTextFieldPassword()
                }
            ).show()
        } else {
            // Unlike the branch above, this uses fdActivity, so the dialog is skipped when no
            // activity is attached.
            fdActivity?.let {
                AlloDialog().showDefaultDialogAllo(
                    context = it,
                    info = title,
                    message = desc
                ).show()
            }
        }
    }

    /**
     * Handles a successful login for a non-member: hands the user and token to authVm.flowSignIn
     * and records the login event.
     */
    private fun redirectUserToMainPage(it: FDSuccess<PayloadShared<LoginDomainModel>>) {
        it.payload.data?.let { data ->
            val token = data.token ?: emptyString()
            val username = data.rows?.username ?: emptyString()
            // The phone is left empty because this path signs in with email or username.
            authVm?.flowSignIn(
                User(
                    id = data.rows?.id ?: 0, name = data.rows?.fullname ?: emptyString(),
                    username = username, phone = emptyString()
                ), token
            )
            // loginType is "byemail" when the stored input is a valid mail and "byusername"
            // otherwise, so a phone-formatted value also counts as username.
            AnalyticsModule.sendAnalytics(event = AnalyticsTapOnLogin(
                username = username,
                loginType = if (emailPhone.isValidMail()) "byemail" else "byusername"
            ))
        }
    }

    /**
     * Referral and source URL fall back to empty strings when the host is not AlloSSOActivity; a
     * null user skips the sign-in call.
     */
    private fun signIn(user: User?, token: String) {
        val referral = (fdActivityCastTo<AlloSSOActivity>())?.referralAuth.orEmpty()
        val sourceUrl = (fdActivityCastTo<AlloSSOActivity>())?.sourceUrl.orEmpty()

        // The login model passed on comes from the activity's loginDomainModel, not from this
        // fragment's field of the same name.
        user?.let {
            (fdActivityCastTo<AlloSSOActivity>())?.signInFdOnly(
                it.id,
                token,
                it.username.orEmpty(),
                it.name.orEmpty(),
                false,
                (fdActivityCastTo<AlloSSOActivity>())?.loginDomainModel?.data,
                referral,
                sourceUrl,
                emailPhone
            )
        }
    }

    /**
     * Non-cancelable, so the user must take the Login action, which opens the Allo login
     * destination with "login" and a null second argument.
     */
    private fun initDialogAlloTerdaftar(context: Context) {
        if (dialogAccountAllo == null) {
            dialogAccountAllo = AlloDialog().showDefaultDialogAllo(
                context = context,
                info = FDString.dialogAlloTitleRegistered(),
                message = FDString.dialogAlloDescriptionRegistered(),
                isCancelable = false,
                positive = FDString.ctaLogin(),
                positiveCallBack = {
                    navigate(
                        directions = AlloNavigationDirections.actionToLoginAllo("login", null)
                    )
                }
            )
        }

        dialogAccountAllo?.show()
    }

    /**
     * A null payload means no navigation; null issuedAt or onHoldUntil are passed as empty strings
     * to the countdown helper.
     */
    private fun redirectToVerifyPage(data: SendCodeDomainModel?) {
        data?.let {
            navigate(
                directions = SignInFdFragmentDirections.actionToVerify(
                    1,
                    getCoundownTimerOTP(it.issuedAt.orEmpty(), it.onHoldUntil.orEmpty()),
                    emailPhone
                )
            )
        }
    }

    /**
     * Toolbar and logo are reset on every resume, so they are restored when returning from
     * verification or reset screens.
     */
    override fun onResume() {
        super.onResume()
        (fdActivityCastTo<AlloSSOActivity>())?.setToolbarAuth()
        fdActivity?.pageLogo(true, true)
    }
}
