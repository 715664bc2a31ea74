/*
 * Runs the email verification step of the profile completion flow: the user enters an email, gets
 * a code, types it into a PIN field and confirms it. The Verify button either asks for a code
 * straight away, when the input matches the stored user's email, or first runs an auth check whose
 * success opens a password dialog. Whenever a code is sent, sendEmail switches the screen to code
 * entry and starts a countdown, and the resend link shows when the countdown ends. The fields
 * email, isEmailSent, verificationCode and userData carry state between the click handlers and the
 * four view model flows. The two RxBus subscriptions and the countdown are released in onDestroy.
 */
package com.galtania.profile.ui.beauty.verifyemail

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewVerifyEmail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CompleteProfileEvent
import com.galtania.commons.eventbus.event.GetUserData
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.helper.CountdownHelper
import com.galtania.commons.helper.CountdownListener
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdPinEntry
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdprofile.model.user.InfoEmail
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleCompleteEmail
import com.galtania.domainkmp.stringres.data.userPlaceholderEmail
import com.galtania.domainkmp.stringres.data.ctaVerifyNow
import com.galtania.domainkmp.stringres.data.userQuestionWrongEmail
import com.galtania.domainkmp.stringres.data.ctaTapToChange
import com.galtania.domainkmp.stringres.data.ctaContinue
import com.galtania.domainkmp.stringres.data.userQuestionHaveNotReceivedEmail
import com.galtania.domainkmp.stringres.data.ctaResend
import com.galtania.domainkmp.stringres.data.userHowVerifyYourEmail
import com.galtania.domainkmp.stringres.data.userEmailSent
import com.galtania.domainkmp.stringres.data.userEmailOtp
import com.galtania.domainkmp.stringres.data.userVerifyEmail
import com.galtania.domainkmp.stringres.data.userDescriptionVerifyEmail
import com.galtania.domainkmp.stringres.data.userErrorEnterYourEmail
import com.galtania.domainkmp.stringres.data.generalNumber1
import com.galtania.domainkmp.stringres.data.generalNumber2
import com.galtania.domainkmp.stringres.data.userInfoCompleteEmail1
import com.galtania.domainkmp.stringres.data.userInfoCompleteEmail2
import com.galtania.domainkmp.stringres.data.messageEmailNotVerified
import com.galtania.domainkmp.stringres.data.messageAuthSuspendTime
import com.galtania.domainkmp.stringres.data.generalTimerZero
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.visible
import com.galtania.fdcore.util.view.gone
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import com.galtania.profile.adapter.address.InfoEmailAdapter
import com.galtania.profile.ui.beauty.verifypassword.VerifyPasswordUserFragment

import io.reactivex.disposables.Disposable

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own PIN listener (onOtpIsCompleted) and countdown listener (onTickUpdate,
 * onFinishTimer), so both widgets report straight into this fragment's state.
 */
class CompleteEmailFragment : FdFragment(
    R.layout.view_complete_email
), FdPinEntry.OnFdPinEntryListener, CountdownListener {

    /**
     * Source of the four flows observed in observer: checkAuthFlow, veSendCodeFlow,
     * verifyCodeExistingUserFlow and resendCodeFlow.
     */
    private val ssoViewModel by viewModel<SsoViewModel>()

    /**
     * View references stay null until initiateUiComponent binds them, so every UI call goes
     * through a safe call and does nothing before binding.
     */
    private var listInfo: RecyclerView? = null
    private var textEmailTitle: FdTextView? = null
    private var textEmailDesc: FdTextView? = null
    private var textEmailFill: FdTextView? = null
    private var containerEmail: LinearLayout? = null
    private var containerCode: LinearLayout? = null
    private var inputEmail: FdEditText? = null
    private var inputEmailLayout: FdTextInputLayout? = null
    private var otpView: FdPinEntry? = null
    private var buttonVerify: FdButton? = null
    private var labelResend: FdTextView? = null
    private var labelTabToChange: FdTextView? = null
    private var textTimer: FdTextView? = null
    private var buttonContinue: FdButton? = null
    private var labelWrong: FdTextView? = null
    private var textHaveNotReceivedEmail: FdTextView? = null
    private var layoutStatus: LinearLayout? = null
    private var layoutTimer: LinearLayout? = null
    private var layoutResend: LinearLayout? = null
    private var layoutInfo: LinearLayout? = null
    /**
     * Kept so that onDestroy can dispose the RxBus subscriptions made in listener.
     */
    private var completeProfileDisposable: Disposable? = null
    private var getUserDataDisposable: Disposable? = null
    private var textHowVerifyEmail: FdTextView? = null

    /**
     * Its listener is set to this fragment in initialize, so ticks and finish go to onTickUpdate
     * and onFinishTimer.
     */
    private var countdownHelper = CountdownHelper()
    /**
     * Set from the trimmed input only when Verify is clicked. Continue, resend and the sent-state
     * label all reuse this value, not the live text of the input.
     */
    private var email = emptyString()
    /**
     * Continue does nothing until this is true. sendEmail sets it and changeEmail clears it.
     */
    private var isEmailSent = false
    /**
     * Filled from the host activity or from a GetUserData event. While it is null, the Verify
     * click does nothing even when the input is valid.
     */
    private var userData: User? = null
    /**
     * Holds the last code from onOtpIsCompleted and is submitted by Continue.
     */
    private var verificationCode = emptyString()
    private lateinit var authVm: AuthViewModel

    /**
     * Runs before the UI is built. Attaching the countdown listener here means any countdown
     * started later already reports to this fragment.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]

        countdownHelper.listener = this
        (fdActivityCastTo() as BeautyProfileActivity?)?.apply {
            // Tells the hosting BeautyProfileActivity that this step is page 6 and that this
            // fragment is the active one.
            setPositionPage(6)
            setActiveFragment(this@CompleteEmailFragment)
        }
        fdActivity?.pageTitle(FDString.titleCompleteEmail())
    }

    /**
     * Binds every view by id from the inflated layout, then applies the stored sent flag.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            // Text
            labelResend = findViewById(R.id.labelResend)
            labelTabToChange = findViewById(R.id.labelTapToChange)
            textTimer = findViewById(R.id.textTimer)
            labelWrong = findViewById(R.id.labelWrong)
            textEmailTitle = findViewById(R.id.textEmailTitle)
            textEmailDesc = findViewById(R.id.textEmailDesc)
            textEmailFill = findViewById(R.id.textEmailFill)

            // Container
            containerEmail = findViewById(R.id.containerEmail)
            containerCode = findViewById(R.id.containerCode)

            // Input
            inputEmail = findViewById(R.id.inputEmail)
            inputEmailLayout = findViewById(R.id.inputEmailLayout)
            otpView = findViewById(R.id.otpView)

            // Button
            buttonVerify = findViewById(R.id.buttonVerify)
            textHaveNotReceivedEmail = findViewById(R.id.textHaveNotReceivedEmail)
            buttonContinue = findViewById(R.id.buttonContinueVerifyEmail)

            // List info
            listInfo = findViewById(R.id.listInfo)

            // Layout
            layoutInfo = findViewById(R.id.layoutInfo)
            layoutStatus = findViewById(R.id.layoutStatus)
            layoutTimer = findViewById(R.id.layoutTimer)
            layoutResend = findViewById(R.id.layoutResend)

            // How to verify
            textHowVerifyEmail = findViewById(R.id.textHowVerifyEmail)
        }

        // Must run after binding. Because the flag is a field, the layout comes back in code-entry
        // state if the view is built again after a code was sent.
        stateEmailSent(isEmailSent)
    }

    /**
     * Sets the localized labels, fills the two-item info list and prefills the email.
     */
    override fun initUI(context: Context) {
        super.initUI(context)

        inputEmailLayout?.hint = FDString.userPlaceholderEmail()
        buttonVerify?.text = FDString.ctaVerifyNow()
        labelWrong?.text = FDString.userQuestionWrongEmail()
        labelTabToChange?.text = FDString.ctaTapToChange()
        buttonContinue?.text = FDString.ctaContinue()
        textHaveNotReceivedEmail?.text = FDString.userQuestionHaveNotReceivedEmail()
        labelResend?.text = FDString.ctaResend()
        textHowVerifyEmail?.text = FDString.userHowVerifyYourEmail()

        initInfo(context)
        initEmailExisting()
    }

    override fun initAnalytics() {
        super.initAnalytics()

        // The referral value from the activity is sent with the view event, or an empty string
        // when there is none.
        val signProvider = (fdActivityCastTo() as BeautyProfileActivity?)?.handleReferral()
        AnalyticsModule.sendAnalytics(AnalyticsViewVerifyEmail(signProvider ?: ""))
    }

    /**
     * Prefills the input from the activity's cached user. When there is none, it asks the activity
     * to load the user, and userData stays null until the GetUserData subscription sets it. That
     * later event does not prefill the input.
     */
    private fun initEmailExisting() {
        userData =
            (fdActivityCastTo() as BeautyProfileActivity?)?.userData

        if (userData == null)
            (fdActivityCastTo() as BeautyProfileActivity?)?.loadDataUser()
        else {
            inputEmail?.setText(userData?.email)
        }
    }

    override fun listener() {
        super.listener()

        // Takes the email from the input, trims it and checks it is not empty. If it equals the
        // stored user's email, a code is requested directly through veSendCodeFlow. Otherwise
        // checkAuth runs, and its success opens the password dialog.
        buttonVerify?.setOnClickListener {
            email = inputEmail?.text.toString().trim()
            if (isValidInput(email)) {
                userData?.let { user ->
                    if (user.email == email)
                        ssoViewModel.verifyExistingUserSendCode(email, "email")
                    else ssoViewModel.checkAuth(email, "email")
                }
            }
        }

        // Ignored before a code is sent. The button is enabled only once onOtpIsCompleted sees at
        // least 6 characters.
        buttonContinue?.setOnClickListener {
            if (isEmailSent) {
                ssoViewModel.verifyCodeExistingUser(
                    email,
                    "email",
                    verificationCode
                )
            }
        }

        // Resends to the stored email. The result arrives on resendCodeFlow.
        labelResend?.setOnClickListener {
            ssoViewModel.resendCode(
                email,
                "email"
            )
        }

        labelTabToChange?.setOnClickListener { changeEmail() }
        // Subscribes only when an activity is attached. Events are ignored while the fragment is
        // not visible.
        fdActivity?.let {
            completeProfileDisposable =
                RxBus.listen(CompleteProfileEvent::class.java).subscribe {
                    if (isVisible) {
                        val data = it?.data as CompleteProfile
                        // A true flag opens the complete-profile dialog on the activity. A false
                        // flag keeps the user here with a not-verified error.
                        when (data.completeVerifyEmail) {
                            true -> {
                                (fdActivityCastTo() as BeautyProfileActivity?)?.initDialogCompleteProfile()
                            }

                            false -> {
                                showSnackBarMessageApp(
                                    FDString.messageEmailNotVerified(),
                                    ResultType.ERROR
                                )
                            }
                        }
                    }
                }
        }

        otpView?.setListener(this)

        // Refreshes userData only while visible, so a user loaded while the fragment is hidden is
        // not picked up.
        getUserDataDisposable =
            RxBus.listen(GetUserData::class.java).subscribe {
                if (isVisible) {
                    userData = it?.user as User
                }
            }
    }

    /**
     * Checks only that the email is not empty. Format and account problems come back from the
     * server as field errors on checkAuthFlow. A passing check also clears an earlier error.
     */
    private fun isValidInput(email: String): Boolean {
        if (email.isEmpty()) {
            inputEmailLayout?.error = FDString.userErrorEnterYourEmail()
            return false
        }

        inputEmailLayout?.isErrorEnabled = false
        inputEmailLayout?.error = emptyString()
        return true
    }

    /**
     * Shared success path for every code send. It shows code entry, starts the countdown with the
     * given milliseconds or 30000 when null, and keeps Continue disabled while the PIN is blank.
     */
    private fun sendEmail(countDownTime: Long? = null) {
        isEmailSent = true
        stateEmailSent(true)
        showResendEmail(false, countDownTime = countDownTime)
        if (otpView?.value.toString().trim() == emptyString())
            buttonContinue?.isEnabled = false
    }

    /**
     * Returns to email entry. Passing isChangeEmail as true shows the timer row and hides resend
     * without starting a new countdown, and then the helper's timerOnFinish is called.
     */
    private fun changeEmail() {
        isEmailSent = false
        stateEmailSent(false)
        showResendEmail(false, true)
        countdownHelper.timerOnFinish()
    }

    /**
     * The parameter shadows the field, so callers decide which layout shows. The sent state hides
     * the email container, shows the code container and shows the current email in bold under the
     * status text.
     */
    private fun stateEmailSent(isEmailSent: Boolean) {
        when (isEmailSent) {
            true -> {
                layoutStatus?.visible()
                textEmailTitle?.text = FDString.userEmailSent()
                textEmailDesc?.text = FDString.userEmailOtp()
                textEmailFill?.text = email
                textEmailFill?.bold()
                textEmailFill?.visible()
                containerEmail?.gone()
                containerCode?.visible()
            }

            false -> {
                layoutStatus?.gone()
                textEmailTitle?.text = FDString.userVerifyEmail()
                textEmailDesc?.text = FDString.userDescriptionVerifyEmail()
                textEmailFill?.gone()
                containerEmail?.visible()
                containerCode?.gone()

            }
        }
    }

    /**
     * With true, only the resend row is shown and the timer row is left as it is. With false, the
     * timer row is shown, the resend row is hidden and a countdown starts unless isChangeEmail is
     * set.
     */
    private fun showResendEmail(
        isShow: Boolean,
        isChangeEmail: Boolean = false,
        countDownTime: Long? = null
    ) {
        when (isShow) {
            true -> {
                layoutResend?.visible()
            }

            false -> {
                // Default wait of 30000 ms, which is 30 seconds, when no server-provided time is
                // given.
                val time = countDownTime ?: 30000L
                if (!isChangeEmail) {
                    countdownHelper.startCountdown(time)
                }
                layoutTimer?.visible()
                layoutResend?.gone()
            }
        }
    }

    /**
     * Builds a fixed list of two numbered instructions for the info RecyclerView.
     */
    private fun initInfo(context: Context) {
        val list = mutableListOf<InfoEmail>()

        list.add(
            InfoEmail(
                FDString.generalNumber1(),
                FDString.userInfoCompleteEmail1()
            )
        )
        list.add(
            InfoEmail(
                FDString.generalNumber2(),
                FDString.userInfoCompleteEmail2()
            )
        )

        listInfo?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = InfoEmailAdapter(context, list)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Loading disables Verify, and success opens the password dialog for the stored email. An
        // error with no field errors shows the meta message as a snackbar. Otherwise only the
        // first field error is shown under the input.
        ssoViewModel.checkAuthFlow.observeIn(this) {
            when (it) {
                is FDLoading -> {
                    buttonVerify?.isEnabled = !it.isLoading
                }

                is FDSuccess -> {
                    buttonVerify?.isEnabled = true
                    showDialogPassword(email)
                }

                is FDError -> {
                    buttonVerify?.isEnabled = true
                    if (it.errorData.isNullOrEmpty())
                        showSnackBarMessageApp(it.meta?.message ?: "", ResultType.ERROR)
                    else it.errorData?.firstOrNull()
                        ?.let { err -> inputEmailLayout?.error = err.message }
                }
            }
        }

        // A plain success starts the default 30-second countdown.
        ssoViewModel.veSendCodeFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {}
                is FDSuccess -> {
                    sendEmail()
                }

                is FDError -> {
                    showSnackBarMessageApp(
                        it.meta?.message ?: "",
                        ResultType.ERROR
                    )
                }

                is FDErrorMeta -> {
                    // Only the first meta entry is used. on_suspend adds the suspend-time text,
                    // with info substituted, to the message. on_hold still moves to code entry,
                    // converting info from seconds to milliseconds: "45" becomes 45000.
                    // Non-numeric info gives null, so the 30000 default applies.
                    it.errorData?.getOrNull(0)?.let { meta ->
                        when (meta.field) {
                            "on_suspend" -> {
                                fdActivity?.showSnackBarMessageApp(
                                    "${meta.message ?: ""}${
                                        with(FDString) {
                                            replace(messageAuthSuspendTime(), meta.info ?: "")
                                        }
                                    }",
                                    ResultType.ERROR
                                )
                            }

                            "on_hold" -> {
                                val countDownTime = meta.info?.toLongOrNull()?.times(1000)
                                sendEmail(countDownTime)
                            }

                            else -> {
                                showSnackBarMessageApp(meta.message ?: "", ResultType.ERROR)
                            }
                        }
                    }
                }
            }
        }

        // Success hands off to the activity's complete-profile dialog. Errors show the meta
        // message, or the first field error when there are any.
        ssoViewModel.verifyCodeExistingUserFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    (fdActivityCastTo() as BeautyProfileActivity?)?.initDialogCompleteProfile()
                }

                is FDError -> {
                    if (it.errorData.isNullOrEmpty())
                        showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                    else it.errorData?.firstOrNull()?.let { err ->
                        showSnackBarMessageApp(err.message ?: "", ResultType.ERROR)
                    }
                }
            }
        }

        // A successful resend restarts the 30-second countdown. Errors use meta.error when there
        // are no field errors, and on_suspend adds the suspend-time text as in the send flow.
        ssoViewModel.resendCodeFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {}
                is FDSuccess -> {
                    showResendEmail(false)
                }

                is FDError -> {

                    if (it.errorData.isNullOrEmpty())
                        showSnackBarMessageApp(
                            it.meta.error,
                            ResultType.ERROR
                        )
                    else it.errorData?.firstOrNull()?.let { meta ->
                        when (meta.field) {
                            "on_suspend" -> {
                                showSnackBarMessageApp(
                                    "${meta.message ?: ""}${
                                        with(FDString) {
                                            replace(messageAuthSuspendTime(), meta.info ?: "")
                                        }
                                    }",
                                    ResultType.ERROR
                                )
                            }

                            else -> {
                                showSnackBarMessageApp(meta.message ?: "", ResultType.ERROR)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onOtpIsCompleted(isComplete: Boolean, otpCode: String) {
        // Enables Continue by length alone, 6 or more characters, whatever isComplete says. The
        // code is stored on every callback, even when it is partial.
        buttonContinue?.isEnabled = otpCode.length >= 6
        verificationCode = otpCode
    }

    override fun onTickUpdate(timeLeft: String) {
        // Shows the remaining time text that the countdown helper passes in.
        textTimer?.text = String.format(timeLeft)
    }

    /**
     * When the countdown ends, the timer shows its zero text and the resend row appears. The timer
     * row is not hidden here.
     */
    override fun onFinishTimer() {
        textTimer?.text = FDString.generalTimerZero()
        showResendEmail(true)
    }

    /**
     * Passes the email, the verify type and a changeData flag to the password dialog. Its success
     * callback calls sendEmail with the dialog's countdown time, and null falls back to 30
     * seconds. The second callback shows a neutral snackbar. The third shows the error under the
     * email input and logs it.
     */
    private fun showDialogPassword(email: String) {
        VerifyPasswordUserFragment().apply {
            arguments = Bundle().apply {
                putString("authName", email)
                putString("verify", "email")
                putBoolean("changeData", true)
            }
        }.show(
            childFragmentManager,
            "VerifyPasswordUserFragment",
            { _, countDownTime ->
                sendEmail(countDownTime)
            },
            {
                showSnackBarMessageApp(it ?: "", ResultType.OTHERS)
            },
            {
                inputEmailLayout?.error = it
                FdLogsUtils.d(it ?: "")
            }
        )
    }

    /**
     * Disposes both bus subscriptions if they are still active and stops the countdown before the
     * base class teardown, so no event or tick reaches this fragment after it is destroyed.
     */
    override fun onDestroy() {
        if (completeProfileDisposable?.isDisposed == false)
            completeProfileDisposable?.dispose()

        if (getUserDataDisposable?.isDisposed == false)
            getUserDataDisposable?.dispose()

        countdownHelper.timerOnFinish()

        super.onDestroy()
    }

}
