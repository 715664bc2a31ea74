/*
 * Runs a two-stage screen for changing or verifying a user's email: the user first enters an
 * address, then types a one-time code sent to it. The view model's isEmailSent flag picks the
 * stage, and stateEmailSent swaps the visible containers to match. The Verify button either starts
 * an auth check followed by a password dialog, or asks the server to send a code directly. Either
 * path ends in sendEmail, which starts a resend countdown. The view model's result flows drive all
 * UI feedback, and CountdownHelper calls back into this fragment to update the timer text and
 * reveal the resend link.
 */
package com.galtania.profile.ui.beauty.verifyemail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewVerifyEmail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.helper.CountdownHelper
import com.galtania.commons.helper.CountdownListener
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdPinEntry
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.InfoEmail
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalNumber1
import com.galtania.domainkmp.stringres.data.generalNumber2
import com.galtania.domainkmp.stringres.data.generalTimerZero
import com.galtania.domainkmp.stringres.data.ctaContinue
import com.galtania.domainkmp.stringres.data.ctaResend
import com.galtania.domainkmp.stringres.data.ctaTapToChange
import com.galtania.domainkmp.stringres.data.ctaVerifyNow
import com.galtania.domainkmp.stringres.data.dialogDescriptionCompleteEditEmail
import com.galtania.domainkmp.stringres.data.dialogTitleCompleteEditEmail
import com.galtania.domainkmp.stringres.data.messageAuthSuspendTime
import com.galtania.domainkmp.stringres.data.titleEditEmail
import com.galtania.domainkmp.stringres.data.userDescriptionVerifyEmail
import com.galtania.domainkmp.stringres.data.userEmailOtp
import com.galtania.domainkmp.stringres.data.userEmailSent
import com.galtania.domainkmp.stringres.data.userErrorEnterYourEmail
import com.galtania.domainkmp.stringres.data.userHowVerifyYourEmail
import com.galtania.domainkmp.stringres.data.userInfoCompleteEmail1
import com.galtania.domainkmp.stringres.data.userInfoCompleteEmail2
import com.galtania.domainkmp.stringres.data.userPlaceholderEmail
import com.galtania.domainkmp.stringres.data.userQuestionHaveNotReceivedEmail
import com.galtania.domainkmp.stringres.data.userQuestionWrongEmail
import com.galtania.domainkmp.stringres.data.userVerifyEmail
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import com.galtania.profile.adapter.address.InfoEmailAdapter
import com.galtania.profile.ui.beauty.verifypassword.VerifyPasswordUserFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own OTP-entry listener and countdown listener, so the pin view and the timer report
 * straight back to the overrides below.
 */
class EditEmailFragment :
    FdFragment(R.layout.view_complete_email),
    FdPinEntry.OnFdPinEntryListener,
    CountdownListener {
    /**
     * Holds all flow state (email, code, userId, isEmailSent) so the fragment only renders it;
     * when the view is rebuilt, the UI is re-derived from these values.
     */
    private val editVm: EditEmailViewModel by viewModel()
    /**
     * Gets this fragment as its listener in initialize, before any countdown can start.
     */
    private val countdownHelper = CountdownHelper()

    /**
     * View references stay null until initiateUiComponent binds them. Every access uses ?., so
     * calls made before binding do nothing.
     */
    private var labelWrong: FdTextView? = null
    private var labelTapToChange: FdTextView? = null
    private var labelResend: FdTextView? = null
    private var textTimer: FdTextView? = null
    private var textHaveNotReceivedEmail: FdTextView? = null
    private var textHowVerifyEmail: FdTextView? = null
    private var textEmailTitle: FdTextView? = null
    private var textEmailDesc: FdTextView? = null
    private var textEmailFill: FdTextView? = null
    private var containerEmail: LinearLayout? = null
    private var containerCode: LinearLayout? = null
    private var inputEmail: FdEditText? = null
    private var inputEmailLayout: FdTextInputLayout? = null
    private var otpView: FdPinEntry? = null
    private var buttonVerify: FdButton? = null
    private var buttonContinue: FdButton? = null
    private var listInfo: RecyclerView? = null
    private var layoutInfo: LinearLayout? = null
    private var layoutStatus: LinearLayout? = null
    private var layoutTimer: LinearLayout? = null
    private var layoutResend: LinearLayout? = null
    /**
     * Created lazily on the first successful code verification and reused after that.
     */
    private var dialogCompleteEditProfile: Dialog? = null

    /**
     * Reads the stored user id that loadAllDataUser later passes to the profile request.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        countdownHelper.setListener(this)
        editVm.userId = Preferences(context, "constPrefUserId").getInt()
    }

    /**
     * Prefills the input from the "inputPhoneOrEmail" argument and records it as emailLatest. When
     * no email is passed, it falls back to fetching the profile.
     */
    private fun initEmailNotVerified() {
        val email = arguments?.getString("inputPhoneOrEmail") ?: ""
        editVm.emailLatest = email
        inputEmail?.setText(email)
        // The user observer in observer() then fills emailLatest from the loaded profile's email,
        // or an empty string if it has none.
        if (email.isEmpty()) loadAllDataUser()
    }

    private fun loadAllDataUser() {
        editVm.profile(editVm.userId)
    }

    /**
     * Sets every static label from FDString, then builds the two-step info list.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        inputEmailLayout?.hint = FDString.userPlaceholderEmail()
        fdActivity?.pageTitle(FDString.titleEditEmail())
        buttonVerify?.text = FDString.ctaVerifyNow()
        labelWrong?.text = FDString.userQuestionWrongEmail()
        labelTapToChange?.text = FDString.ctaTapToChange()
        buttonContinue?.text = FDString.ctaContinue()
        textHaveNotReceivedEmail?.text = FDString.userQuestionHaveNotReceivedEmail()
        labelResend?.text = FDString.ctaResend()
        textHowVerifyEmail?.text = FDString.userHowVerifyYourEmail()

        initInfo(context)
    }

    /**
     * Binding must finish before initEmailNotVerified and stateEmailSent run, because both write
     * into these views.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            labelResend = findViewById(R.id.labelResend)
            labelTapToChange = findViewById(R.id.labelTapToChange)
            textHowVerifyEmail = findViewById(R.id.textHowVerifyEmail)
            textTimer = findViewById(R.id.textTimer)
            labelWrong = findViewById(R.id.labelWrong)
            textHaveNotReceivedEmail = findViewById(R.id.textHaveNotReceivedEmail)
            textEmailTitle = findViewById(R.id.textEmailTitle)
            textEmailDesc = findViewById(R.id.textEmailDesc)
            textEmailFill = findViewById(R.id.textEmailFill)
            containerEmail = findViewById(R.id.containerEmail)
            containerCode = findViewById(R.id.containerCode)
            inputEmail = findViewById(R.id.inputEmail)
            inputEmailLayout = findViewById(R.id.inputEmailLayout)
            otpView = findViewById(R.id.otpView)
            buttonVerify = findViewById(R.id.buttonVerify)
            buttonContinue = findViewById(R.id.buttonContinueVerifyEmail)
            listInfo = findViewById(R.id.listInfo)
            layoutInfo = findViewById(R.id.layoutInfo)
            layoutStatus = findViewById(R.id.layoutStatus)
            layoutTimer = findViewById(R.id.layoutTimer)
            layoutResend = findViewById(R.id.layoutResend)
        }
        initEmailNotVerified()
        // Restores the right stage from the view model. If a code was already sent, the code
        // container shows instead of the email input.
        stateEmailSent(editVm.isEmailSent)
    }

    /**
     * Sends the view-verify-email event with the host activity's referral, or an empty string when
     * none is available.
     */
    override fun initAnalytics() {
        super.initAnalytics()
        AnalyticsModule.sendAnalytics(
            AnalyticsViewVerifyEmail(fdActivityCastTo<BeautyProfileActivity>()?.handleReferral().orEmpty())
        )
    }

    /**
     * Builds a fixed two-row numbered list of instructions (number 1 and number 2) shown in a
     * vertical RecyclerView.
     */
    private fun initInfo(context: Context) {
        ArrayList<InfoEmail>().run {
            add(InfoEmail(FDString.generalNumber1(), FDString.userInfoCompleteEmail1()))
            add(InfoEmail(FDString.generalNumber2(), FDString.userInfoCompleteEmail2()))
            listInfo?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            listInfo?.setHasFixedSize(true)
            listInfo?.adapter = InfoEmailAdapter(context, this)
        }
    }

    override fun listener() {
        super.listener()
        otpView?.setListener(this)
        buttonVerify?.setOnClickListener {
            // Stores the trimmed input before validation, because isValidInput checks
            // editVm.isEmailEmpty rather than reading the field itself.
            editVm.email = inputEmail?.text.toString().trim()
            if (isValidInput()) {
                // When isChangeEmail is true, the password-confirmation path runs (checkAuth, then
                // the dialog). Otherwise a code is requested at once and the result arrives on
                // veSendCodeFlow.
                if (editVm.isChangeEmail()) {
                    editVm.checkAuth("email")
                } else {
                    editVm.verifyExistingUserSendCode("email")
                }
            }
        }
        // Verification only goes out once a code has been sent; tapping Continue in the email
        // stage does nothing.
        buttonContinue?.setOnClickListener { if (editVm.isEmailSent) editVm.verifyCodeExistingUser("email") }
        labelResend?.setOnClickListener { editVm.resendCode("email") }
        // Returns to the email stage without any network call.
        labelTapToChange?.setOnClickListener { changeEmail() }
    }

    /**
     * Shows the "enter your email" error on an empty address. On success it disables and clears
     * any earlier error, including server errors set by the observers.
     */
    private fun isValidInput(): Boolean {
        return if (editVm.isEmailEmpty()) {
            inputEmailLayout?.error = FDString.userErrorEnterYourEmail()
            false
        } else {
            inputEmailLayout?.isErrorEnabled = false
            inputEmailLayout?.error = emptyString()
            true
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Runs only if the view model exposes user data, and keeps emailLatest in sync with the
        // profile's email.
        editVm.user?.observeFreshly(viewLifecycleOwner, { user ->
            editVm.emailLatest = user?.user?.email.orEmpty()
        })
        // While loading, the Verify button is disabled to block double submission. On success, the
        // password dialog opens for the typed email. On error, the first field message goes on the
        // input, or the meta message goes to a snackbar when errorData is empty.
        editVm.checkAuthFlow.observeIn(viewLifecycleOwner) { result ->
            if (result is FDLoading<*>) {
                buttonVerify?.isEnabled = !result.isLoading
            } else if (result is FDSuccess) {
                showDialogPassword(editVm.email)
            } else if (result is FDError) {
                val messages = result.errorData
                if (!messages.isNullOrEmpty()) {
                    messages.firstOrNull()?.also { inputEmailLayout?.error = it.message }
                } else showSnackBarMessageApp(result.meta.message, ResultType.ERROR)
            }
        }
        // A plain success moves to the code stage with the default countdown. FDErrorMeta carries
        // a field tag that picks the response.
        editVm.veSendCodeFlow.observeIn(viewLifecycleOwner) { result ->
            if (result is FDSuccess) {
                sendEmail()
            } else if (result is FDError) {
                showSnackBarMessageApp(result.meta.message, ResultType.ERROR)
            } else if (result is FDErrorMeta) {
                result.errorData?.firstOrNull()?.also { meta ->
                    when (meta.field) {
                        "on_hold" -> {
                            // "on_hold" sends info in seconds, so it is scaled to milliseconds.
                            // For example, "45" gives a 45000 ms countdown, and the code stage
                            // still opens. Non-numeric info becomes null, which falls back to the
                            // 30 second default.
                            sendEmail(meta.info?.toLongOrNull()?.times(1000L))
                        }
                        "on_suspend" -> {
                            // Joins the server message with the suspend-time template, with info
                            // substituted. Missing parts become empty strings.
                            showSnackBarMessageApp(
                                "${meta.message ?: ""}${FDString.replace(FDString.messageAuthSuspendTime(), meta.info ?: "")}",
                                ResultType.ERROR
                            )
                        }
                        else -> inputEmailLayout?.error = meta.message
                    }
                }
            }
        }
        // On success, shows the completion dialog with the entered email inserted into its
        // description. Errors surface as a snackbar with the first error's message, or with the
        // meta message.
        editVm.verifyCodeExistingUserFlow.observeIn(viewLifecycleOwner) { result ->
            if (result is FDSuccess) {
                fdActivity?.run {
                    initDialogCompleteEditProfile(
                        this,
                        FDString.replace(FDString.dialogDescriptionCompleteEditEmail(), editVm.email)
                    )
                }
            } else if (result is FDError) {
                val messages = result.errorData
                if (!messages.isNullOrEmpty()) {
                    messages.firstOrNull()?.also {
                        showSnackBarMessageApp(it.message.orEmpty(), ResultType.ERROR)
                    }
                } else showSnackBarMessageApp(result.meta?.message.orEmpty(), ResultType.ERROR)
            }
        }
        // A successful resend restarts the countdown through showResendEmail(false) and hides the
        // resend link again.
        editVm.resendCodeFlow.observeIn(viewLifecycleOwner) { result ->
            if (result is FDSuccess) {
                showResendEmail(false)
            } else if (result is FDError) {
                val messages = result.errorData
                if (!messages.isNullOrEmpty()) {
                    messages.firstOrNull()?.apply {
                        if (field == "on_suspend") showSnackBarMessageApp(
                            "${message ?: ""}${FDString.replace(FDString.messageAuthSuspendTime(), info ?: "")}",
                            ResultType.ERROR
                        ) else showSnackBarMessageApp(message.orEmpty(), ResultType.ERROR)
                    }
                } else showSnackBarMessageApp(result.meta.error, ResultType.ERROR)
            } else if (result is FDErrorMeta) {
                // Only the first error entry is shown.
                result.errorData?.getOrNull(0)?.also {
                    showSnackBarMessageApp(it.message.orEmpty(), ResultType.ERROR)
                }
            }
        }
    }

    /**
     * Enabling Continue depends only on the code length, not on isComplete. For example, 5 digits
     * keeps it disabled and 6 enables it. The code is stored on every change.
     */
    override fun onOtpIsCompleted(isComplete: Boolean, otpCode: String) {
        buttonContinue?.isEnabled = otpCode.length >= 6
        editVm.verificationCode = otpCode
    }

    override fun onTickUpdate(timeLeft: String) {
        textTimer?.text = timeLeft
    }

    /**
     * When the countdown ends, the timer shows zero and the resend link appears.
     */
    override fun onFinishTimer() {
        textTimer?.text = FDString.generalTimerZero()
        showResendEmail(true)
    }

    /**
     * With show false, it starts a countdown (unless changeEmail is true), shows the timer row and
     * hides the resend row. With show true, it only reveals the resend row and leaves the timer
     * row as it was.
     */
    private fun showResendEmail(show: Boolean, changeEmail: Boolean = false, countDownTime: Long? = null) {
        if (show) {
            layoutResend?.visible()
        } else {
            // Defaults to a 30 second countdown
            val time = countDownTime ?: 30000L
            if (!changeEmail) countdownHelper.startCountdown(time)
            layoutTimer?.visible()
            layoutResend?.gone()
        }
    }

    /**
     * Toggles between the email-entry container and the code-entry container. In the sent state,
     * the status row and the bold address being verified are shown.
     */
    private fun stateEmailSent(sent: Boolean) {
        if (sent) {
            layoutStatus?.visible()
            textEmailTitle?.text = FDString.userEmailSent()
            textEmailDesc?.text = FDString.userEmailOtp()
            textEmailFill?.run {
                // Shows editVm.email, the address the user typed, not emailLatest.
                text = editVm.email
                bold()
                visible()
            }
            containerEmail?.gone()
            containerCode?.visible()
        } else {
            layoutStatus?.gone()
            textEmailTitle?.text = FDString.userVerifyEmail()
            textEmailDesc?.text = FDString.userDescriptionVerifyEmail()
            textEmailFill?.gone()
            containerEmail?.visible()
            containerCode?.gone()
        }
    }

    /**
     * Common endpoint of every successful send. It marks the flow as sent, switches to the code
     * stage, and starts the countdown with the given length or the default.
     */
    private fun sendEmail(countDownTime: Long? = null) {
        editVm.isEmailSent = true
        stateEmailSent(true)
        showResendEmail(false, countDownTime = countDownTime)
        // Keeps Continue disabled when the code field is still empty, for example on the first
        // send. When a code is already entered, the button keeps its current state.
        if (otpView?.value?.toString()?.trim() == emptyString()) buttonContinue?.isEnabled = false
    }

    /**
     * Resets to the email stage. Passing changeEmail=true skips starting a new countdown, and the
     * helper's timerOnFinish is called afterwards.
     */
    private fun changeEmail() {
        editVm.isEmailSent = false
        stateEmailSent(false)
        showResendEmail(false, true)
        countdownHelper.timerOnFinish()
    }

    /**
     * Opens the password check as a child dialog, passing the email and flags through its
     * arguments. The first callback receives a countdown time and continues into sendEmail. The
     * second shows a neutral snackbar. The third puts the error on the email input and logs it.
     */
    private fun showDialogPassword(email: String?) {
        VerifyPasswordUserFragment().apply {
            arguments = Bundle().apply {
                putString("authName", email)
                putString("verify", "email")
                putBoolean("changeData", true)
            }
        }.show(
            childFragmentManager,
            "VerifyPasswordUserFragment",
            { _, time ->
                sendEmail(time)
            },
            {
                showSnackBarMessageApp(it.orEmpty(), ResultType.OTHERS)
            },
            {
                inputEmailLayout?.error = it
                FdLogsUtils.d(it.orEmpty())
            }
        )
    }

    /**
     * Builds the dialog only once, so later calls reuse the description from the first creation.
     * Its action returns RESULT_OK to the caller and closes the activity.
     */
    private fun initDialogCompleteEditProfile(activity: FdActivity, desc: String) {
        if (dialogCompleteEditProfile == null) {
            dialogCompleteEditProfile = FdDialog.showDialogCompleteEditProfile(
                activity,
                FDString.dialogTitleCompleteEditEmail(),
                desc
            ) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
        dialogCompleteEditProfile?.show()
    }

    /**
     * Calls the helper's timerOnFinish when the fragment is destroyed, the same call changeEmail
     * makes.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownHelper.timerOnFinish()
    }
}
