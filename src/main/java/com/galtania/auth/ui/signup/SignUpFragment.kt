/*
 * Handles a phone-number sign-up step: it checks and normalizes the typed number, asks the view
 * model to send a code over sms, and reacts to the resulting flow of states. Loading toggles the
 * loader and the Next button, success moves on to the verify screen with an OTP countdown, and
 * error-meta payloads are handled by the field of their first error entry. phoneOrEmail is written
 * by validate and later read by sendCode, analytics, navigation and dialogs. isNeedCreateNew
 * switches the request type from check to signup. View fields stay null until initiateUiComponent
 * binds them, and every use goes through safe calls, so earlier uses do nothing.
 */
package com.galtania.auth.ui.signup

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.analytics.event.fduser.AnalyticsClickCreateAccount
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.auth.R
import com.galtania.auth.ui.auth.AuthActivity
import com.galtania.commons.ext.convertToPhoneNumberFormat
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getCoundownTimerOTP
import com.galtania.commons.ext.isValidMobile
import com.galtania.commons.ext.observeIn
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.authBeApPartFd
import com.galtania.domainkmp.stringres.data.authCreateNewAccount
import com.galtania.domainkmp.stringres.data.authFieldRequired
import com.galtania.domainkmp.stringres.data.authNumberInvalid
import com.galtania.domainkmp.stringres.data.authNumberPlusFormat
import com.galtania.domainkmp.stringres.data.ctaCreateNew
import com.galtania.domainkmp.stringres.data.ctaLogin
import com.galtania.domainkmp.stringres.data.ctaNext
import com.galtania.domainkmp.stringres.data.messageAuthSuspendTime
import com.galtania.domainkmp.stringres.data.userPlaceholderPhoneNumber
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.clearLayoutErrorAndEnabled
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : FdFragment(R.layout.view_sign_up) {
    //viewModel
    private val signUpViewModel: SignUpViewModel by viewModel()
    /**
     * View references are nullable and only filled by initiateUiComponent, so each access uses a
     * safe call.
     */
    private var inputEmailPhoneLayout: FdTextInputLayout? = null
    private var inputEmailPhone: FdEditText? = null
    private var buttonNext: FdButton? = null
    private var layoutLoader : ConstraintLayout? = null
    private var labelWelcome: FdTextView? = null
    private var labelWelcomeNote: FdTextView? = null

    /**
     * Set to "sms" on every Next click just before sendCode, so each request built from a click
     * carries that channel.
     */
    private var channel: String = emptyString()
    /**
     * Holds the trimmed and normalized number written by validate; sendCode, analytics, the verify
     * navigation arguments and the registered-account dialog all read this value, not the live
     * text field.
     */
    private var phoneOrEmail: String = emptyString()

    /**
     * False makes sendCode send a "check" request; only the create-new action of the unverified
     * dialog sets it to true, and nothing in this class resets it.
     */
    private var isNeedCreateNew: Boolean = false

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        setLayoutPageLoader(layoutLoader)
        initIntent()
    }

    private fun initIntent() {
        // Without arguments nothing is prefilled and the button keeps whatever state initUI gave
        // it.
        val args = arguments ?: return
        // A non-empty number is put into the authNumberPlusFormat template, and the button is
        // enabled at once because the field now has text.
        val phoneNumber = SignUpFragmentArgs.fromBundle(args).phoneNumber ?: ""
        if (phoneNumber.isNotEmpty()){
            inputEmailPhone?.setText(FDString.replace(FDString.authNumberPlusFormat(), phoneNumber))
            buttonNext?.isEnabled = true
        }

    }

    override fun listener() {
        super.listener()
        buttonNext?.setOnClickListener {
            // validate must run first because it also rewrites phoneOrEmail, which sendCode then
            // sends.
            if (!validate()) return@setOnClickListener
            channel = "sms"
            sendCode()
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        inputEmailPhone = view?.findViewById(R.id.inputEmailPhone)
        inputEmailPhoneLayout = view?.findViewById(R.id.inputEmailPhoneLayout)
        buttonNext = view?.findViewById(R.id.buttonNext)
        layoutLoader = view?.findViewById(R.id.layoutLoader)
        labelWelcome = view?.findViewById(R.id.labelWelcome)
        labelWelcomeNote = view?.findViewById(R.id.labelWelcomeNote)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelWelcome?.text = FDString.authCreateNewAccount()
        labelWelcomeNote?.text = FDString.authBeApPartFd()
        inputEmailPhoneLayout?.hint = FDString.userPlaceholderPhoneNumber()
        buttonNext?.text = FDString.ctaNext()
        setLayoutPageLoader(layoutLoader)
        inputEmailPhone?.clearLayoutErrorAndEnabled(buttonNext, inputEmailPhoneLayout)
    }

    private fun sendCode() {
        // The third CodeReq value is "check" until the user chooses to create a new account, then
        // "signup".
        signUpViewModel.sendCode(
            CodeReq(phoneOrEmail, channel, if (!isNeedCreateNew) "check" else "signup")
        )
    }

    /**
     * Navigates to verification; a null model stops here with no analytics and no navigation.
     */
    private fun redirectUserToNextStep(data: SendCodeDomainModel?, countDownTime: Long? = null) {
        if (data == null) return

        /*
         * checking that condition because `countDownTime` might be null and if that the case
         * need to get the countdown time from timestamp
         */
        val countDown = if (countDownTime != null) {
            // An on_hold countdown arrives in seconds, e.g. 60 becomes 60000 milliseconds.
            countDownTime * 1000 // converting second to milisecond
        } else {
            // With no explicit countdown the time comes from issuedAt and onHoldUntil, and a
            // missing value is passed as an empty string.
            getCoundownTimerOTP(
                data.issuedAt ?: "",
                data.onHoldUntil ?: ""
            )
        }

        // The analytics event is sent before navigation, using the normalized number.
        AnalyticsModule.sendAnalytics(
            AnalyticsClickCreateAccount(
                phoneOrEmail,
                "byphonenumber"
            )
        )

        /*
         * redirect to verify
         */
        val action = SignUpFragmentDirections.actionToVerify(
            2,
            countDown,
            phoneOrEmail
        )
        navigate(directions = action)
    }

    private fun validate(): Boolean {
        // Trimming first means input made only of spaces is treated as empty.
        phoneOrEmail = inputEmailPhone?.text.toString().trim()
        if (phoneOrEmail.isEmpty()) {
            inputEmailPhoneLayout?.setError(FDString.authFieldRequired())
            return false
        }
        // Only a valid mobile number passes; it is converted to the phone-number format before
        // being stored.
        if (phoneOrEmail.isValidMobile()) {
            phoneOrEmail = phoneOrEmail.convertToPhoneNumberFormat()
            return true
        }

        // Any other non-empty text, including an email address, gets the invalid-number error.
        inputEmailPhoneLayout?.setError(FDString.authNumberInvalid())
        return false
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Collecting with viewLifecycleOwner ties the flow to the fragment's view, so the view
        // fields are used only while the view is alive.
        signUpViewModel.sendCodeFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                    // Disabling the button while loading blocks duplicate send requests.
                    buttonNext?.isEnabled = !it.isLoading
                }

                is FDSuccess -> {
                    // No countdown is passed on success, so redirectUserToNextStep works it out
                    // from the timestamps.
                    redirectUserToNextStep(it.payload.data)
                }

                is FDError -> {
                    showMessage(it.meta.message)
                }

                is FDErrorMeta -> {
                    // An error-meta state with a null payload is ignored.
                    it.payload?.let { payload ->
                        handleErrorMeta(payload)
                    }
                }
                else -> {}
            }


        }
    }

    private fun handleErrorMeta(payload: PayloadShared<SendCodeDomainModel?>) {
        // Only the first error entry is used; a null or empty list returns without any UI change.
        val errorData = payload.errorData?.getOrNull(0) ?: return
        when (errorData.field) {
            "on_hold" -> {
                // The first entry's info is read as seconds; text that is not numeric becomes null
                // and the countdown falls back to the timestamps.
                val countDownTime = payload.errorData?.firstOrNull()?.info?.toLongOrNull()
                redirectUserToNextStep(payload.data, countDownTime)
            }
            "on_suspend" -> {
                // The suspend template is filled with info and placed after the server message,
                // each empty when missing.
                val messageSuspend = FDString.replace(FDString.messageAuthSuspendTime(), errorData.info ?: "")
                val message = "${errorData.message ?: ""}$messageSuspend"
               fdActivity?.showSnackBarMessageApp(
                    message,
                    ResultType.OTHERS
                )
            }
            "auth_name_invalid_format" ->{
                inputEmailPhoneLayout?.setError(errorData.message ?: "")
            }
            "auth_name_registered" -> {
                // A number made only of digits is shown on a new line with a leading plus, e.g.
                // "12345" becomes "\n+12345"; any other value is shown as is.
                val value = if (!TextUtils.isDigitsOnly(phoneOrEmail)) phoneOrEmail else "\n+$phoneOrEmail"
                showDialogPrompt(
                    errorData.info ?: "",
                    "${errorData.message ?: ""} $value",
                    actionPossitve = {
                        (fdActivityCastTo<AuthActivity>())?.setReferral(LoginReferral.SignUp().key)
                        navigate(R.id.actionToSignIn)
                    }
                )
            }

            "auth_name_unverified" ->{
                // Logging in goes to sign-in; creating new sets isNeedCreateNew and sends again
                // with the same number and channel, now as "signup".
                showDialogPrompt(
                    errorData.info ?: "",
                    errorData.message ?: "",
                    FDString.ctaLogin(),
                    FDString.ctaCreateNew(),
                    actionPossitve = {
                        navigate(R.id.actionToSignIn)
                    },
                    actionNegative = {
                        isNeedCreateNew = true
                        sendCode()
                    }
                )
            }

            else -> {
                // Any other field, including a null one, shows a dialog whose only action leads to
                // sign-in.
                showDialogPrompt(
                    errorData.info ?: "",
                    errorData.message ?: "",
                    FDString.ctaLogin(),
                    actionPossitve = {
                        navigate(R.id.actionToSignIn)
                    }
                )
            }
        }
    }

    private fun redirectToVerify(data: SendCodeDomainModel?){
        if (data == null) return

        val countDown = getCoundownTimerOTP(
            data.issuedAt ?: "",
            data.onHoldUntil ?: ""
        )
        val action = SignUpFragmentDirections.actionToVerify(
            2,
            countDown,
            phoneOrEmail
        )
        navigate(directions = action)
    }

}
