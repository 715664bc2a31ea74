/*
 * Runs the one-time-code check for a phone number or email address. It counts down until a new
 * code may be requested and takes the code from the pin entry or from an SMS the user agrees to
 * share. It then sends the code to one of three SsoViewModel calls, chosen by verifyType. The
 * flows handled in observer turn each result into sign-in, registration, reactivation dialogs or
 * an existing-user confirmation. The SMS receiver is registered in onResume and removed in
 * onPause, and the consent result arrives through onActivityResult.
 */
package com.galtania.auth.ui.verify

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtania.analytics.event.fduser.AnalyticsClickReactiveAccount
import com.galtania.analytics.event.fduser.AnalyticsSetVerifyAccount
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fduser.ReactiveAccountReferral
import com.galtania.analytics.referral.fduser.VerifyReferral
import com.galtania.auth.R
import com.galtania.auth.ui.auth.AuthActivity
import com.galtania.auth.ui.signin.SignInFragmentDirections
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.UserTapToChangeEvent
import com.galtania.commons.eventbus.event.VerifyExistingEmailEvent
import com.galtania.commons.eventbus.event.VerifyExistingPhoneEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.getCoundownTimerOTP
import com.galtania.commons.ext.getCurrentDate
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import android.os.CountDownTimer
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdPinEntry
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.authNotReceiveOtp
import com.galtania.domainkmp.stringres.data.authNumberPlusFormat
import com.galtania.domainkmp.stringres.data.authTitleOtp
import com.galtania.domainkmp.stringres.data.authVerifyingEmail
import com.galtania.domainkmp.stringres.data.authVerifyingNumber
import com.galtania.domainkmp.stringres.data.authWarningLimitSendingOtp
import com.galtania.domainkmp.stringres.data.authWrongEmail
import com.galtania.domainkmp.stringres.data.authWrongNumber
import com.galtania.domainkmp.stringres.data.ctaConfirm
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaResendNow
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaTapToChange
import com.galtania.domainkmp.stringres.data.dialogDescriptionPhoneNumberVerified
import com.galtania.domainkmp.stringres.data.dialogTitlePhoneNumberVerified
import com.galtania.domainkmp.stringres.data.dialogTitleSorry
import com.galtania.domainkmp.stringres.data.messageAuthSuspendTime
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.switchVisibility
import com.galtania.fdcore.util.view.visible
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status as GmsStatus
import com.google.android.gms.tasks.Task
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * otpView reports every code change through onOtpIsCompleted, which is the only place
 * verificationCode is assigned.
 */
class VerifyFragment : FdFragment(R.layout.view_verify), FdPinEntry.OnFdPinEntryListener {
    /**
     * The arguments are read only in initIntent, and only when the fragment has arguments.
     */
    private val args: VerifyFragmentArgs by navArgs()

    //region components ui
    private var layoutLoader: ConstraintLayout? = null
    /**
     * Rewritten on every tick of the resend countdown in mm:ss form.
     */
    private var labelCountDownTimer: FdTextView? = null
    /**
     * Verify errors, resend errors and the suspend countdown all write to this one label;
     * isShowOnValid decides whether the suspend countdown may overwrite it.
     */
    private var labelWarningInputOtp: FdTextView? = null
    private var labelAuthReceiver: FdTextView? = null
    private var labelVerifyPhoneOrEmail: FdTextView? = null
    private var labelWrong: FdTextView? = null
    private var labelTapToChange: FdTextView? = null
    private var labelResendOtp: FdTextView? = null
    private var labelPhoneNumber: FdTextView? = null
    private var labelNotReceiveCode: FdTextView? = null
    private var otpView: FdPinEntry? = null
    private var buttonConfirm: FdButton? = null
    /**
     * containerTimer and containerResendOtp are always switched together by
     * updateVisibilityResendCode.
     */
    private var containerTimer: LinearLayout? = null
    private var containerResendOtp: LinearLayout? = null
    //endregion

    //region const vars
    private var timerSuspend: CountDownTimer? = null
    /**
     * Every resend and verify request goes through this view model, and its answers come back on
     * the flows observed in observer.
     */
    private val ssoViewModel: SsoViewModel by viewModel()
    /**
     * Replaced by each startSmsListener call, so it holds only the latest consent request.
     */
    private var task: Task<Void>? = null
    /**
     * Holds "sms" or "email", set in initProcess and sent with every resend and verify request.
     */
    private var channelAuth: String = emptyString()
    /**
     * Whether this value is digits only decides, throughout the class, whether it is treated as a
     * phone number or as an email.
     */
    private var phoneOrEmail: String = emptyString()
    /**
     * Countdown length in milliseconds: 60000 is one minute. It is replaced by a nonzero
     * countDownTime argument and again by each successful resend.
     */
    private var startTime = 60000L
    /**
     * Assigned only in startCountDownTimer, and onDestroyView cancels it, so the countdown must
     * have been started before the view is destroyed.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Read by verifyOtp and redirectUserToCompleteData, so onOtpIsCompleted must have fired before
     * either one runs.
     */
    private lateinit var verificationCode: String
    /**
     * Scoped to this fragment; it handles account activation, the sign-in hand-off and the phone
     * or email update.
     */
    private var authVm: AuthViewModel? = null
    /**
     * Filled only when a login verification returns a non-success code with error data; the
     * activate observer later reads it to open the welcome-back page.
     */
    private var loginDomainModel: PayloadShared<LoginDomainModel?>? = null
    /**
     * 1 is login, 2 is sign-up (the default) and 3 or 4 is an existing user;
     * redirectToVerifyExistingUser passes 4 for a phone and 3 for an email.
     */
    private var verifyType = 2
    private var userId = 0
    /**
     * When true, a verified existing user closes the activity with a result instead of going back.
     */
    private var isChangeData = false
    private var isFromSetting = false
    /**
     * Only true sends verify types 3 and 4 back with onBackPressed; null and false both use
     * navigateUp.
     */
    private var isJustNeedVerify: Boolean? = null
    /**
     * Built on first use and shown again on later successes.
     */
    private var dialogAccountSecured: Dialog? = null
    /**
     * Message of an on_suspend error, used as the prefix of every suspend countdown text.
     */
    internal var errorMessageResendOtp: String = emptyString()
    internal var errorMessageOnSuspend: String = emptyString()
    /**
     * Set to true by onSuspendUser and cleared when the suspend timer finishes; while it is true,
     * the resend link sends nothing.
     */
    internal var isSuspended = false
    //endregion

    //region lifecycles methods
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Uses ViewModelProvider with this fragment as owner, unlike ssoViewModel, which comes
        // from Koin.
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]
        // initUI repeats this call with the same field.
        setLayoutPageLoader(layoutLoader)
        initIntent()
    }

    /**
     * If view is null, every field stays null, and because each use goes through ?. those updates
     * are skipped.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        with(view) {
            this?.apply {
                layoutLoader = findViewById(R.id.layoutLoader)
                labelCountDownTimer = findViewById(R.id.labelCountDownTimer)
                labelWarningInputOtp = findViewById(R.id.labelWarningInputOtp)
                labelAuthReceiver = findViewById(R.id.labelAuthReceiver)
                labelVerifyPhoneOrEmail = findViewById(R.id.labelVerifyPhoneOrEmail)
                labelWrong = findViewById(R.id.labelWrong)
                labelTapToChange = findViewById(R.id.labelTapToChange)
                labelResendOtp = findViewById(R.id.labelResendOtp)
                otpView = findViewById(R.id.otpView)
                buttonConfirm = findViewById(R.id.buttonConfirm)
                containerTimer = findViewById(R.id.containerTimer)
                containerResendOtp = findViewById(R.id.containerResendOtp)
                labelPhoneNumber = findViewById(R.id.labelPhoneNumber)
                labelNotReceiveCode = findViewById(R.id.labelNotReceiveCode)
            }
        }
    }

    /**
     * Without arguments, the defaults stay in place: verify type 2, a 60000 ms countdown and no
     * change-data or setting flags.
     */
    private fun initIntent() {
        if (arguments != null) {
            phoneOrEmail = args.inputPhoneOrEmail
            verifyType = args.verifyType
            isChangeData = args.isChangeData
            isFromSetting = args.isFromSetting
            // A countDownTime of 0 keeps the default; 90000 would show 01:30 as the first tick.
            startTime =
                if (args.countDownTime != 0L) args.countDownTime
                else startTime
            isJustNeedVerify = args.isJustNeedVerify
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonConfirm?.text = FDString.ctaConfirm()
        labelResendOtp?.text = FDString.ctaResendNow()
        labelPhoneNumber?.text = FDString.authTitleOtp()
        labelTapToChange?.text = FDString.ctaTapToChange()
        labelWarningInputOtp?.text = FDString.authWarningLimitSendingOtp()
        labelNotReceiveCode?.text = FDString.authNotReceiveOtp()
        setLayoutPageLoader(layoutLoader)
        // Only flows that are not changing existing data call pageBack(true) here.
        if (!isChangeData) fdActivity?.pageBack(true)
        // A digits-only value chooses the phone texts and formats it with the number pattern;
        // otherwise the raw email is shown.
        checkVerifyEmailOrPhone(TextUtils.isDigitsOnly(phoneOrEmail))
    }

    /**
     * Starts the countdown at once, so the resend link stays hidden until the first timer
     * finishes.
     */
    override fun initProcess(context: Context) {
        startCountDownTimer()
        // A value such as 5550100 goes by sms, while anything with a letter or @ goes by email.
        channelAuth = if (TextUtils.isDigitsOnly(phoneOrEmail)) {
            "sms"
        } else {
            "email"
        }
        startSmsListener()
        // These log listeners are attached only to the first consent task; tasks started again
        // from onActivityResult get none.
        task?.addOnSuccessListener { FdLogsUtils.d("Waiting Otp") }
        task?.addOnFailureListener { FdLogsUtils.d("Failure to Get OTP") }
    }

    /**
     * Passing null as the sender asks Play services to accept a code SMS from any sender.
     */
    private fun startSmsListener() {
        context?.run {
            task = SmsRetriever.getClient(this).startSmsUserConsent(null)
        }
    }

    /**
     * Each call builds a new timer and stores it in timer, using the current startTime.
     */
    private fun startCountDownTimer() {
        timer = object : CountDownTimer(startTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are split into minutes and seconds: 125000 ms gives 125 s and
                // shows 02:05.
                val timeStr = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    ((millisUntilFinished / 1000).toInt() / 60),
                    ((millisUntilFinished / 1000).toInt() % 60)
                )

                labelCountDownTimer?.text = String.format(timeStr)
            }

            // When the countdown ends, the timer row is switched out and the resend row is
            // switched in.
            override fun onFinish() {
                updateVisibilityResendCode()
            }
        }
        timer.start()
    }

    /**
     * Called only from onSuspendUser, after isSuspended has been set and the resend message
     * stored.
     */
    private fun startCountDownTimerForSuspend(timeSuspend: Long) {
        // The message uses the minute of the current tick.
        timerSuspend = object : CountDownTimer(timeSuspend, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole minutes are truncated, so 179000 ms is 179 s and shows 2 until the count
                // drops below 120 s.
                val minute = (millisUntilFinished / 1000).toInt() / 60
                errorMessageOnSuspend = errorMessageResendOtp + FDString.replace(
                    FDString.messageAuthSuspendTime(),
                    minute.toString()
                )
                // While a verify error occupies the warning label, the suspend countdown stops
                // overwriting it.
                if (!isShowOnValid) {
                    labelWarningInputOtp?.visible()
                    labelWarningInputOtp?.text = errorMessageOnSuspend
                }
            }

            override fun onFinish() {
                labelWarningInputOtp?.gone()
                // onSuspendUser always sets isSuspended to true first, so finishing flips it back
                // to false and the resend link works again.
                isSuspended = !isSuspended
            }
        }.start()
    }

    /**
     * Sets the receiver text and the two phone-or-email labels from one flag, so all three always
     * agree.
     */
    private fun checkVerifyEmailOrPhone(isValidMobile: Boolean) {
        labelAuthReceiver?.text =
            if (isValidMobile) FDString.replace(FDString.authNumberPlusFormat(), phoneOrEmail)
            else phoneOrEmail
        labelVerifyPhoneOrEmail?.text =
            if (isValidMobile) FDString.authVerifyingNumber() else FDString.authVerifyingEmail()
        labelWrong?.text =
            if (isValidMobile) FDString.authWrongNumber() else FDString.authWrongEmail()
    }

    override fun listener() {
        super.listener()
        // Navigates back first and then publishes UserTapToChangeEvent for whoever listens on
        // RxBus.
        labelTapToChange?.setOnClickListener {
            backToPreviousPage()
            RxBus.publish(UserTapToChangeEvent())
        }

        // Hides the old warning on every tap, whether or not a request is sent.
        labelResendOtp?.setOnClickListener {
            labelWarningInputOtp?.gone()
            // While suspended, clearing isShowOnValid lets the next suspend tick show the suspend
            // message again in the label just hidden.
            if (!isSuspended) sendOtp()
            else isShowOnValid = false
        }

        buttonConfirm?.setOnClickListener {
            // Button enablement follows onOtpIsCompleted and onActivityResult, which both require
            // a six-digit code.
            verifyOtp()
        }

        otpView?.also {
            it.setListener(this)
        }
    }
    //endregion

    //region handler ui
    private fun sendOtp() {
        // The outcome arrives on resendCodeFlow, whose success path restarts the countdown.
        ssoViewModel.resendCode(phoneOrEmail, channelAuth)
    }

    /**
     * Each branch answers on its own flow: verifyLoginFlow, verifyCodeFlow or
     * verifyCodeExistingUserFlow.
     */
    private fun verifyOtp() {
        var screen = VerifyReferral.SignUp().key
        when (verifyType) {
            1 -> {
                screen = VerifyReferral.Login().key
                ssoViewModel.verifyLogin(phoneOrEmail, channelAuth, verificationCode)
            }
            2 -> {
                screen = VerifyReferral.SignUp().key
                ssoViewModel.verifyCode(phoneOrEmail, channelAuth, verificationCode)
            }
            // Types 3 and 4 share one request, and the referral depends only on whether the screen
            // was opened from settings.
            3, 4 -> {
                screen = if (isFromSetting) VerifyReferral.Setting().key
                else VerifyReferral.VerifyStep().key
                ssoViewModel.verifyCodeExistingUser(phoneOrEmail, channelAuth, verificationCode)
            }
            else -> {}
        }

        // Sent for every verify type, even an unknown one, which sends no request and keeps the
        // SignUp referral; a digits-only value fills the phone slot and leaves the email slot
        // empty, and vice versa.
        AnalyticsModule.sendAnalytics(
            AnalyticsSetVerifyAccount(
                if (TextUtils.isDigitsOnly(phoneOrEmail)) emptyString() else phoneOrEmail,
                if (TextUtils.isDigitsOnly(phoneOrEmail)) phoneOrEmail else emptyString(),
                screen
            )
        )
    }
    //endregion

    //region handler observer
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Handles resend results: success restarts the countdown, and an error is routed by the
        // field of its first entry.
        ssoViewModel.resendCodeFlow.observeIn(viewLifecycleOwner) { resultState ->
            when (resultState) {
                is FDLoading -> {
                    loader(resultState.isLoading)
                }
                is FDSuccess -> {
                    val response = resultState.payload

                    // A null payload data skips the restart, so the resend row stays visible.
                    prepareCountdownTimer(response.data)
                }
                is FDError -> {
                    when {
                        // Only the first error entry is used; an empty or missing list falls
                        // through to the snackbar with the meta message.
                        resultState.errorData?.isNotEmpty() == true -> {
                            val errorData = (resultState.errorData as List<ErrorDataShared>?)
                                ?.firstOrNull()
                            if (errorData != null) {
                                // Made visible for every field, although on_suspend hides it again
                                // and shows it on the suspend timer's first tick.
                                labelWarningInputOtp?.visible()
                                when (errorData.field) {
                                    "on_hold" -> {
                                        showMessageInScreenVerify(
                                            errorData.message ?: ""
                                        )
                                    }
                                    "resend_code_session_expired" -> {
                                        // Uses info as the title and message as the body; OK
                                        // leaves this screen because the resend session can no
                                        // longer be used.
                                        showDialogPrompt(
                                            errorData.info ?: "",
                                            errorData.message ?: "",
                                            FDString.ctaOk(),
                                            null,
                                            {
                                                backToPreviousPage()
                                            }
                                        )
                                    }
                                    "on_suspend" -> {
                                        // Starts the suspend lock and its own countdown message,
                                        // using info as the minutes.
                                        onSuspendUser(errorData)
                                    }
                                    else -> {
                                        showMessageInScreenVerify(
                                            errorData.message ?: ""
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            showSnackBarMessageApp(
                                resultState.meta.message,
                                ResultType.ERROR
                            )
                        }
                    }
                }
            }
        }

        // Login verification: a success-range meta code signs the user in, and any other code is
        // treated as an account-state case described by its error data.
        ssoViewModel.verifyLoginFlow.observeIn(viewLifecycleOwner) { resultState ->
            when (resultState) {
                is FDLoading -> {
                    loader(resultState.isLoading)
                    // Disabled while a request is loading, so a second confirm tap cannot send the
                    // same code twice.
                    buttonConfirm?.isEnabled = !resultState.isLoading
                }
                is FDSuccess -> {
                    if (resultState.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        // SUCCESS
                        redirectUserToMainPage(resultState.payload)
                    } else {
                        // EXCEPTION
                        isShowOnValid = true
                        // Only the first error entry counts; without one, nothing on screen
                        // changes apart from isShowOnValid.
                        val errorData = (resultState.payload.errorData
                            ?: listOf<ErrorDataShared>()).firstOrNull()
                        errorData?.run {
                            // Kept so that a later activation success can build the welcome-back
                            // page from this payload.
                            loginDomainModel = resultState.payload

                            fdActivity?.run {
                                val token = this@VerifyFragment.loginDomainModel?.data?.token ?: ""
                                // The token is stored as a temporary token, which onDestroyView
                                // and the dialogs' cancel action remove through
                                // removeTemporaryToken.
                                Preferences(
                                    this,
                                    "constPrefTemporaryUserToken"
                                ).setString(token)
                            }
                            val screenTitle = errorData.info ?: ""
                            val message = errorData.message ?: ""
                            val usernameMobile = loginDomainModel?.data?.rows?.username ?: ""
                            val field = errorData.field ?: ""

                            // field picks the dialog: deactivated, deleted or banned; any other
                            // value shows message in the warning label.
                            decideWhichDialogShow(
                                screenTitle,
                                message,
                                usernameMobile, field
                            )
                        }
                    }
                }
                is FDError -> {
                    // A failed request shows the meta message, not the warning label.
                    showMessage(resultState.meta.message)
                }
                else -> {
                    FdLogsUtils.d("Unhandled state: $resultState")
                }
            }
        }

        // Sign-up verification: success moves on to completing registration with the same contact,
        // channel and code.
        ssoViewModel.verifyCodeFlow.observeIn(viewLifecycleOwner) { resultState ->
            when (resultState) {
                is FDLoading -> {
                    loader(resultState.isLoading)
                    buttonConfirm?.isEnabled = !resultState.isLoading
                }
                is FDSuccess -> {
                    redirectUserToCompleteData()
                }
                is FDError -> {
                    when {
                        resultState.errorData?.isNotEmpty() == true -> {
                            // Stops the suspend countdown from overwriting this error until resend
                            // is tapped.
                            isShowOnValid = true
                            val errorData = (resultState.errorData as List<ErrorDataShared>?)
                                ?.firstOrNull()
                            if (errorData != null) {
                                showMessageInScreenVerify(errorData.message ?: "")
                            }
                        }
                        else -> {
                            showMessage(resultState.meta.message)
                        }
                    }
                }
                else -> {
                    FdLogsUtils.d("Unhandled state: $resultState")
                }
            }
        }

        // Existing-user verification: success shows the account-secured dialog, and errors go to
        // the label or to a retry dialog.
        ssoViewModel.verifyCodeExistingUserFlow.observeIn(viewLifecycleOwner) { resultState ->
            when (resultState) {
                is FDLoading -> {
                    loader(resultState.isLoading)
                    buttonConfirm?.isEnabled = !resultState.isLoading
                }
                is FDSuccess -> {
                    // Takes the display info of the first toast, or an empty string when the list
                    // is missing or empty.
                    val info = resultState.payload.data?.toast?.getOrNull(0)?.displayInfo ?: ""
                    activity?.run {
                        // The dialog's OK button carries info on to redirectToVerifyExistingUser.
                        initDialogAccountSecured(this, info)
                    }
                }
                is FDError -> {
                    when {
                        resultState.errorData?.isNotEmpty() == true -> {
                            isShowOnValid = true
                            val errorData = (resultState.errorData as List<ErrorDataShared>?)
                                ?.firstOrNull()
                            if (errorData != null) {
                                showMessageInScreenVerify(errorData.message ?: "")
                            }
                        }
                        else -> {
                            // Retry sends verifyCodeExistingUser again with the same contact,
                            // channel and code, without any new user input.
                            showDialogPrompt(
                                FDString.dialogTitleSorry(),
                                resultState.meta.error,
                                FDString.ctaRetry(),
                                null,
                                {
                                    ssoViewModel.verifyCodeExistingUser(
                                        phoneOrEmail,
                                        channelAuth,
                                        verificationCode
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }

        // Activation runs from the reactivate dialogs; on success, the activity switches token and
        // then shows welcome back from the stored login payload.
        authVm?.activate?.observeFreshly(viewLifecycleOwner, {
            loader(it.status.isLoading())
            when (it.status) {
                Status.ERROR -> {
                    // Only a meta that isError accepts gets a message shown; other error states
                    // only update the loader.
                    it.meta.isError {
                        showMessage(it)
                    }
                }
                Status.SUCCESS -> {
                    fdActivity?.switchToken()
                    redirectToWelcomeBackPage(loginDomainModel)
                }
                else -> {

                }
            }
        })

        // Each emitted pair of user and token goes to signIn.
        authVm?.flowSignIn?.observeFreshly(viewLifecycleOwner, {
            signIn(it.first, it.second)
        })
    }

    /**
     * Referral, source URL and login data come from the host activity only when it is an
     * AuthActivity; otherwise they are empty or null.
     */
    private fun signIn(user: User?, token: String) {
        val referral = (fdActivityCastTo<AuthActivity>())?.referralAuth ?: emptyString()
        val sourceUrl = (fdActivityCastTo<AuthActivity>())?.sourceUrl ?: emptyString()
        // A null user skips sign-in entirely.
        user?.let {
            fdActivity?.signIn(
                it.id,
                token,
                it.username.orEmpty(),
                it.name.orEmpty(),
                false,
                (fdActivityCastTo<AuthActivity>())?.loginDomainModel?.data,
                referral,
                sourceUrl,
                phoneOrEmail
            )
        }
    }

    /**
     * The verifyType parameter shadows the field of the same name, and the caller passes the
     * field.
     */
    private fun redirectToVerifyExistingUser(verifyType: Int, activity: FdActivity, message: String) {
        if (!isChangeData) {
            // A phone publishes VerifyExistingPhoneEvent and marks type 4, while an email
            // publishes VerifyExistingEmailEvent and marks type 3, before going back.
            if (TextUtils.isDigitsOnly(phoneOrEmail)) {
                RxBus.publish(VerifyExistingPhoneEvent(verifyType))
                fdActivity?.setVerifyUser(4, true, phoneOrEmail, message)
            } else {
                RxBus.publish(VerifyExistingEmailEvent(verifyType))
                fdActivity?.setVerifyUser(3, true, phoneOrEmail, message)
            }

            backToPreviousPage()
        } else {
            // In change-data mode, the profile is updated and the activity finishes with RESULT_OK
            // and the verified value under "authName".
            val intent = Intent()
            storedAuthUserData(phoneOrEmail, activity)
            intent.putExtra("authName", phoneOrEmail)
            fdActivity?.setResult(RESULT_OK, intent)
            fdActivity?.finish()
        }
    }

    /**
     * The user id is read from preferences, and a digits-only value updates the phone while
     * anything else updates the email.
     */
    private fun storedAuthUserData(phoneOrEmail: String, activity: FdActivity) {
        userId = Preferences(activity, "constPrefUserId").getInt()
        if (TextUtils.isDigitsOnly(phoneOrEmail)) {
            authVm?.updatePhoneUser(userId, phoneOrEmail)
        } else {
            authVm?.updateEmailUser(userId, phoneOrEmail)
        }
    }

    /**
     * pageBack(true) always runs first, and the verify type then decides between onBackPressed and
     * navigateUp.
     */
    private fun backToPreviousPage() {
        fdActivity?.run {
            pageBack(true)
            if (verifyType == 3 || verifyType == 4) {
                if (isJustNeedVerify == true) {
                    onBackPressed()
                } else {
                    findNavController().navigateUp()
                }
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * A null payload data leaves the timer and both rows unchanged.
     */
    private fun prepareCountdownTimer(data: SendCodeDomainModel?) {
        data?.apply {
            // The new length comes from the server's issue and hold-until times instead of the
            // default minute.
            startTime = getCoundownTimerOTP(issuedAt ?: "", onHoldUntil ?: "")
            startCountDownTimer()
            // Switches the rows right after the countdown starts, hiding the resend row again.
            updateVisibilityResendCode()
        }
    }

    /**
     * Builds a User with a zero id and empty strings for missing fields, while forumId and email
     * may stay null.
     */
    private fun redirectUserToMainPage(it: PayloadShared<LoginDomainModel?>) {
        it.data?.run {
            val idUser = rows?.id.orZero()
            val token = this.token ?: ""
            val username = rows?.username ?: ""
            val fullName = rows?.fullname ?: ""
            val profilePicId = rows?.forumId
            val email = rows?.email

            val user = User(
                id = idUser,
                name = fullName,
                username = username,
                email = email,
                forumId = profilePicId,
            )

            // The actual sign-in happens in signIn when authVm's flowSignIn emits.
            authVm?.flowSignIn(user, token)
        }
    }

    /**
     * The keys "inputPhoneOrEmail", "channel" and "verificationCode" must match what the
     * registration destination reads.
     */
    private fun redirectUserToCompleteData() {
        val bundle = Bundle().apply {
            putString("inputPhoneOrEmail", phoneOrEmail)
            putString("channel", channelAuth)
            putString("verificationCode", verificationCode)
        }
        navigateController(R.id.navigationCompleteRegistration, bundle)
    }

    /**
     * Called when the countdown ends and after each successful resend.
     */
    private fun updateVisibilityResendCode() {
        containerTimer?.switchVisibility()
        containerResendOtp?.switchVisibility()
    }
    //endregion

    //region handler override methods
    override fun onDestroyView() {
        // timer is lateinit, so this relies on initProcess having started a countdown.
        timer.cancel()
        timerSuspend?.cancel()
        fdActivity?.removeTemporaryToken()
        super.onDestroyView()
    }

    /**
     * Handles the result of the SMS consent screen opened by smsVerificationReceiver.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCodeConstant.SMS_CONSENT_REQUEST) {
            if ((resultCode == RESULT_OK) && (data != null)) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                if (message.isNotEmpty()) {
                    // Assumes the code is the last six characters: a message ending in "code
                    // 123456" fills 123456.
                    otpView?.setValue(message.takeLast(6))
                    buttonConfirm?.isEnabled = true
                }
            }
            // Runs for every consent result, accepted or not, so the next code SMS can still be
            // caught.
            startSmsListener()
        }
    }
    //endregion

    //region suspend for otp
    private var isShowOnValid = false
    /**
     * Hides the label and clears isShowOnValid so that the suspend timer's ticks own the label.
     */
    private fun onSuspendUser(errorData: ErrorDataShared) {
        labelWarningInputOtp?.gone()
        isShowOnValid = false
        isSuspended = true

        val coolDownTimer = errorData.info?.let { coolDownTime ->
            (coolDownTime.toInt() + 1) * 60000
        }
        errorMessageResendOtp = errorData.message ?: ""

        // info holds whole minutes, and one extra minute is added, so "4" gives (4+1)*60000 =
        // 300000 ms; a null info gives one hour.
        startCountDownTimerForSuspend(timeSuspend = coolDownTimer?.toLong() ?: 60 * 60 * 1000L)
    }

    /**
     * The shared path for showing an error text in the warning label.
     */
    private fun showMessageInScreenVerify(message: String) {
        labelWarningInputOtp?.visible()
        labelWarningInputOtp?.text = message
    }
    //endregion

    //region otp listener
    override fun onOtpIsCompleted(isComplete: Boolean, otpCode: String) {
        // Fires on each change, and only six or more characters enable confirm, whatever
        // isComplete says.
        buttonConfirm?.isEnabled = otpCode.length >= 6
        verificationCode = otpCode
    }
    //endregion

    //region reactive user dialog
    private fun decideWhichDialogShow(
        screenTitle: String,
        message: String,
        username: String,
        field: String
    ) {
        // The exact field strings "Deactivate_account", "Delete_account" and "Banned_user" choose
        // the dialog; any other value is shown inline.
        if (field == "Deactivate_account") {
            // Deactivated account -> activate it again
            fdActivity?.run {
                // Confirming logs the Activate referral and calls activate, while cancelling drops
                // the temporary token saved by the login observer.
                FdDialog.showDialogReActivated(
                    context = this,
                    isDeactivedMessage = true,
                    info = screenTitle,
                    message = message.fromHtml(),
                    clickAction = {
                        AnalyticsModule.sendAnalytics(
                            AnalyticsClickReactiveAccount(
                                getCurrentDate(),
                                ReactiveAccountReferral.Activate().key
                            )
                        )
                        authVm?.activate()
                    },
                    clickCancel = {
                        this@VerifyFragment.fdActivity?.removeTemporaryToken()
                    }
                ).show()
            }
        } else if (field == "Delete_account") {
            // Deleted account -> keep the account
            fdActivity?.run {
                // Uses the same activation call as the deactivated case, but with the keep-account
                // text and the KeepAccount referral.
                FdDialog.showDialogReActivated(
                    context = this,
                    isDeactivedMessage = false,
                    info = screenTitle,
                    message = message.fromHtml(),
                    clickAction = {
                        AnalyticsModule.sendAnalytics(
                            AnalyticsClickReactiveAccount(
                                getCurrentDate(),
                                ReactiveAccountReferral.KeepAccount().key
                            )
                        )
                        authVm?.activate()
                    },
                    clickCancel = {
                        this@VerifyFragment.fdActivity?.removeTemporaryToken()
                    }
                ).show()
            }
        } else if (field == "Banned_user") {
            // User is Banned
            fdActivity?.run {
                // A banned user gets a dialog with no action wired here.
                FdDialog.showDialogUserBanned(
                    context = this,
                    info = screenTitle,
                    message = message.fromHtml(),
                ).show()
            }
        } else {
            showMessageInScreenVerify(message)
        }
    }
    //endregion

    //region dialog phone number verified
    private fun initDialogAccountSecured(context: FdActivity, info: String) {
        // Reusing one dialog keeps repeated successes from stacking dialogs, but the text and OK
        // action stay those from its first creation.
        if (dialogAccountSecured == null) {
            dialogAccountSecured = FdDialog.showDialogCompleteEditProfile(
                context = context,
                title = FDString.dialogTitlePhoneNumberVerified(),
                desc = FDString.replace(
                    FDString.dialogDescriptionPhoneNumberVerified(),
                    phoneOrEmail
                ),
                actionClickOk = {
                    redirectToVerifyExistingUser(verifyType, context, info)
                }
            )
        }

        dialogAccountSecured?.show()
    }
    //endregion

    //region redirect to welcome back
    private fun redirectToWelcomeBackPage(payload: PayloadShared<LoginDomainModel?>?) {
        // With a null payload or data, no navigation happens; missing numbers become 0 and missing
        // strings become empty.
        payload?.run {
            data?.apply {
                val idUser = rows?.id.orZero()
                val token = this.token ?: ""
                val username = rows?.username ?: ""
                val fullName = rows?.fullname ?: ""
                // Unlike redirectUserToMainPage, forumId and email are defaulted here because the
                // direction needs non-null values.
                val profilePicId = rows?.forumId.orZero()
                val email = rows?.email ?: ""
                val direction = SignInFragmentDirections
                    .actionToWelcomeBack(
                        idUser,
                        profilePicId,
                        token,
                        username,
                        fullName,
                        email
                    )
                navigate(directions = direction)
            }
        }
    }
    //endregion

    //region handler register listener for SMS
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Reacts only to the SMS-retrieved action and opens the consent screen when the status is
        // SUCCESS; other status codes are ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus =
                    extras!![SmsRetriever.EXTRA_STATUS] as GmsStatus
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent =
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
                        // The result of the consent screen comes back to onActivityResult under
                        // SMS_CONSENT_REQUEST.
                        try {
                            // Show the consent dialog to the user
                            startActivityForResult(consentIntent, RequestCodeConstant.SMS_CONSENT_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs with the registration in onResume, so the consent screen can only be launched while
     * this fragment is resumed.
     */
    override fun onPause() {
        fdActivity?.unregisterReceiver(smsVerificationReceiver)
        super.onPause()
    }

    /**
     * Registered on the activity rather than on the fragment, and removed again in onPause.
     */
    override fun onResume() {
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // API 33 and above require an explicit export flag for runtime receivers. Only
        // senders holding SmsRetriever.SEND_PERMISSION can deliver the broadcast, on every API level.
        if (Build.VERSION.SDK_INT >= 33) {
            fdActivity?.registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            fdActivity?.registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
        super.onResume()
    }
    //endregion
}
