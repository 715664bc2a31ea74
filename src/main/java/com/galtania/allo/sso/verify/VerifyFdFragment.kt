/*
 * Runs the one-time-code screen that checks a phone number or email address and then routes the
 * user on by outcome. Navigation arguments fill the target, the verify mode and the countdown
 * length, and a countdown keeps the resend button disabled until it ends. An SMS consent listener
 * can fill the code automatically. Confirming calls either the Allo login check (mode 1) or the
 * existing-user check (modes 3 and 4), and observers on the view models react to each result by
 * signing in, showing a dialog or inline error, or leaving the screen. A separate suspend timer
 * and the isSuspended and isShowOnValid flags decide what the shared warning label shows.
 */
package com.galtania.allo.sso.verify

import android.app.Activity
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
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R
import com.galtania.allo.business.viewmodel.AlloViewModel
import com.galtania.allo.components.AlloDialog
import com.galtania.allo.sso.AlloSSOActivity
import com.galtania.analytics.event.allo.sso.AnalyticsReMigration
import com.galtania.analytics.event.allo.sso.AnalyticsTapOnLogin
import com.galtania.analytics.event.allo.sso.AnalyticsVerifyAccount
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.allo.SignInFDReferral
import com.galtania.analytics.referral.fduser.VerifyReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.UserTapToChangeEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getCoundownTimerOTP
import com.galtania.commons.ext.observeFreshly
import android.os.CountDownTimer
import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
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
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloVerifyingEmail
import com.galtania.domainkmp.stringres.data.alloVerifyingNumber
import com.galtania.domainkmp.stringres.data.alloWarningLimitSendingOtp
import com.galtania.domainkmp.stringres.data.alloWrongEmail
import com.galtania.domainkmp.stringres.data.alloWrongNumber
import com.galtania.domainkmp.stringres.data.ctaLogin
import com.galtania.domainkmp.stringres.data.ctaNext
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaResendVerificationCode
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaTapToChange
import com.galtania.domainkmp.stringres.data.dialogAlloDescriptionRegistered
import com.galtania.domainkmp.stringres.data.dialogAlloTitleRegistered
import com.galtania.domainkmp.stringres.data.dialogTitleSorry
import com.galtania.domainkmp.stringres.data.messageSuccessResendCode
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.switchVisibility
import com.galtania.fdcore.util.view.visible
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import java.util.Locale

/**
 * Registers itself as the pin entry listener so that onOtpIsCompleted keeps verificationCode and
 * the confirm button's enabled state in step with the typed code.
 */
class VerifyFdFragment : FdFragment(R.layout.view_verify_fd), FdPinEntry.OnFdPinEntryListener {

    private var authVm: AuthViewModel? = null
    private var alloVm: AlloViewModel? = null

    private val args: VerifyFdFragmentArgs by navArgs()
    /**
     * Target of the code, a phone number or an email address. A digits-only value is treated as a
     * phone number all through the screen.
     */
    private var phoneOrEmail = emptyString()
    private var isChangeData = false
    private var isFromSetting = false
    private var channelAuth = emptyString()
    private var isJustNeedVerify: Boolean? = null

    /**
     * Verify mode taken from the arguments. 1 runs the Allo login check, and 3 or 4 run the
     * existing-user check. In redirectToVerifyExistingUser, 4 is passed for digits-only targets
     * and 3 for the rest.
     */
    private var verifyType = 1

    private var buttonSendVerifyAgain: FdButton? = null

    private var labelCountDownTimer: FdTextView? = null
    private var otpView: FdPinEntry? = null
    private var buttonConfirm: FdButton? = null
    private var labelVerifyPhoneOrEmail: FdTextView? = null
    private var labelTapToChange: FdTextView? = null
    private var labelErrorVerify: FdTextView? = null

    private var layoutLoader: ConstraintLayout? = null

    private var dialogAccountAllo: Dialog? = null

    private var containerTimer: LinearLayout? = null

    private var labelWrong: FdTextView? = null
    /**
     * Shared label for limit, hold, suspend and invalid-code messages. Observers, the suspend
     * timer and the resend click all write to it.
     */
    internal var labelWarningInputOtp: FdTextView? = null

    private var timerSuspend: CountDownTimer? = null

    /**
     * Set only by onOtpIsCompleted, so the verify calls and redirectUserToCompleteData depend on
     * the user having typed or auto-filled a code first.
     */
    private lateinit var verificationCode: String

    private var task: Task<Void>? = null

    /**
     * Kept from the last login error response so that goToKeepAccountPage can build the user and
     * token bundle from it.
     */
    private var loginDomainModel: PayloadResponse<LoginDomainModel>? = null

    private var userId = 0

    private lateinit var timer: CountDownTimer
    /**
     * Countdown length in milliseconds. It is replaced by a nonzero countDownTime argument and by
     * each successful resend.
     */
    private var startTime: Long = 60000

    private var errorMessageResendOtp = emptyString()
    /**
     * When true, the suspend timer's ticks leave the warning label alone, so a verification error
     * stays visible over the suspend countdown.
     */
    internal var isShowOnValid = false
    /**
     * While true, the resend button shows the suspend message and does not call sendOtp.
     */
    internal var isSuspended = false
    private var errorMessageOnSuspend = emptyString()

    /**
     * Handles the SMS Retriever broadcast. When the status is SUCCESS, it launches the consent
     * intent so the user can approve sharing the message.
     */
    private val smsVerificationReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus =
                        extras?.get(SmsRetriever.EXTRA_STATUS) as com.google.android.gms.common.api.Status
                    if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                        val consentIntent =
                            extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        consentIntent?.let {
                            try {
                                // Request code 200 is the value onResult checks in order to read
                                // the approved SMS.
                                startActivityForResult(it, 200)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

    /**
     * Creates both view models scoped to this fragment before reading the arguments. The loader is
     * set again in initUI, once the views are bound.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        alloVm = ViewModelProvider(this).get(AlloViewModel::class.java)
        setLayoutPageLoader(layoutLoader)
        initIntent(context)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            labelCountDownTimer = it.findViewById(R.id.labelCountDownTimer)
            labelWarningInputOtp = it.findViewById(R.id.labelWarningInputOtp)
            labelVerifyPhoneOrEmail = it.findViewById(R.id.labelVerifyPhoneOrEmail)
            labelWrong = it.findViewById(R.id.labelWrong)
            labelTapToChange = it.findViewById(R.id.labelTapToChange)
            otpView = it.findViewById(R.id.otpView)
            buttonConfirm = it.findViewById(R.id.buttonConfirm)
            containerTimer = it.findViewById(R.id.containerTimer)
            buttonSendVerifyAgain = it.findViewById(R.id.buttonSendVerifyAgain)
            // The inline verify error starts hidden. Only a "verification_code" error in
            // handlerResultErrorMeta shows it.
            labelErrorVerify = it.findViewById<FdTextView>(R.id.labelErrorVerify).also { label ->
                label?.gone()
            }
        }
    }

    private fun initIntent(context: Context) {
        arguments?.let {
            phoneOrEmail = args.inputPhoneOrEmail
            verifyType = args.verifyType
            isChangeData = args.isChangeData
            isFromSetting = args.isFromSetting
            // A zero countDownTime leaves startTime at its 60000 ms default.
            if (args.countDownTime != 0L) {
                startTime = args.countDownTime
            }
            isJustNeedVerify = args.isJustNeedVerify
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        (fdActivityCastTo() as AlloSSOActivity?)?.setPageBack(true)
        setLayoutPageLoader(layoutLoader)

        // A digits-only target picks the phone wording and gets a "+" before the number.
        checkVerifyEmailOrPhone(TextUtils.isDigitsOnly(phoneOrEmail), phoneOrEmail)
    }

    /**
     * Starts the resend countdown, derives the channel sent with every request ("sms" for digits,
     * "email" otherwise) and starts waiting for an SMS.
     */
    override fun initProcess(context: Context) {
        startCountDownTimer()

        channelAuth =
            if (TextUtils.isDigitsOnly(phoneOrEmail)) "sms" else "email"
        startSmsListener()

        // Both listeners only log. The code itself arrives later through the broadcast receiver.
        task?.addOnSuccessListener { FdLogsUtils.d("Waiting Otp") }
        task?.addOnFailureListener { FdLogsUtils.d("Failure to Get OTP") }
    }

    private fun startSmsListener() {
        context?.let {
            // A null sender means consent is requested for a matching message from any sender.
            // onResult calls this again to wait for the next message.
            task = SmsRetriever.getClient(it).startSmsUserConsent(null)
        }
    }

    /**
     * Replaces timer with a new one-second countdown from startTime. Each tick shows mm:ss. For
     * example, 125000 ms first shows 124 s as "02:04".
     */
    private fun startCountDownTimer() {
        timer = object : CountDownTimer(startTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val timeInSecond: Int = (millisUntilFinished / 1000).toInt()
                val minute: Int = timeInSecond / 60
                val second: Int = timeInSecond % 60
                val text: String =
                    String.format(Locale.getDefault(), "%02d:%02d", minute, second)
                labelCountDownTimer?.text = text.format()
            }

            // When the countdown ends, the timer container's visibility is toggled and resend is
            // enabled. prepareCountdownTimer toggles the container back.
            override fun onFinish() {
                updateVisibilityResendCode()
                setButtonVerifyAgain(true)
            }
        }
        timer.start()
    }

    /**
     * Counts down the suspend period and rewrites the warning once per minute. oldMinute starts at
     * 60, so the first tick always writes unless isShowOnValid is set. For example, 300000 ms
     * first gives 299 s, minute 4, "… 4 minutes".
     */
    private fun startCountDownTimerForSuspend(timeSuspend: Long) {
        var oldMinute = 60
        timerSuspend = object : CountDownTimer(timeSuspend, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val timeInSecond: Int = (millisUntilFinished / 1000).toInt()
                val minute = timeInSecond / 60
                // The text is rebuilt on every tick so that the resend click can show the current
                // value even between label updates.
                errorMessageOnSuspend = errorMessageResendOtp + "$minute minutes"

                if(oldMinute != minute && !isShowOnValid) {
                    oldMinute = minute
                    labelWarningInputOtp?.setText(errorMessageOnSuspend)
                }
            }

            override fun onFinish() {
                labelWarningInputOtp?.gone()
                // Flips the flag. After onSuspendUser has set it to true, this lets the resend
                // button call sendOtp again.
                isSuspended = !isSuspended
            }
        }.start()
    }

    /**
     * Fills every label and button text from the shared string resources. Only the verifying text
     * and the "wrong" prompt depend on whether the target is a phone number.
     */
    private fun checkVerifyEmailOrPhone(isValidMobile: Boolean, phoneOrEmail: String) {
        labelVerifyPhoneOrEmail?.text = if (isValidMobile) "${FDString.alloVerifyingNumber()}\n+$phoneOrEmail" else FDString.alloVerifyingEmail()
        labelWrong?.text = if (isValidMobile) FDString.alloWrongNumber() else FDString.alloWrongEmail()

        labelTapToChange?.let {
            it.text = FDString.ctaTapToChange()
        }

        labelWarningInputOtp?.let {
            it.text = FDString.alloWarningLimitSendingOtp()
        }

        buttonConfirm?.text = FDString.ctaNext()
        buttonSendVerifyAgain?.text = FDString.ctaResendVerificationCode()
    }

    override fun listener() {
        super.listener()
        // Goes back first, then broadcasts UserTapToChangeEvent so that other listeners can react
        // to the user editing the target.
        labelTapToChange?.setOnClickListener {
            backToPreviousPage()
            RxBus.publish(UserTapToChangeEvent())
        }

        buttonConfirm?.setOnClickListener {
            verifyOtp()
        }

        // During a suspension, resend does not call the server. It clears isShowOnValid so the
        // suspend ticks own the label again, and it shows the latest suspend text.
        buttonSendVerifyAgain?.setOnClickListener {
            if(!isSuspended){
                sendOtp()
            } else {
                isShowOnValid = false
                labelWarningInputOtp?.setText(errorMessageOnSuspend)
            }
        }

        otpView?.setListener(this)
    }

    /**
     * Sends the same target and channel as the first request. The outcome arrives through the
     * resendcode observer.
     */
    private fun sendOtp() {
        authVm?.resendCode(phoneOrEmail, channelAuth)
    }

    /**
     * Starts the check that fits the verify mode and sends an analytics event that names the
     * source. Modes other than 1, 3 and 4 make no request, and only the event is sent, with the
     * sign-up key.
     */
    private fun verifyOtp() {
        var keySource = VerifyReferral.SignUp().key

        when(verifyType) {
            1 -> {
                keySource = VerifyReferral.Login().key
                alloVm?.verifyLoginAllo(phoneOrEmail, channelAuth, verificationCode)
            }
            3, 4 -> {
                keySource = if(isFromSetting) VerifyReferral.Setting().key else VerifyReferral.VerifyStep().key
                authVm?.verifyExistingUser(phoneOrEmail, channelAuth, verificationCode)
            }
        }

        // Splits the target into the email or phone field of the event. The other field is left
        // blank.
        val email = if (TextUtils.isDigitsOnly(phoneOrEmail)) "" else phoneOrEmail
        val phone = if (TextUtils.isDigitsOnly(phoneOrEmail)) phoneOrEmail else ""

        AnalyticsModule.sendAnalytics(
            AnalyticsVerifyAccount(
                email,
                phone,
                keySource
            )
        )

    }

    /**
     * Subscribes to each view model stream. Each reacts only to fresh emissions and stops with the
     * view's lifecycle.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        authVm?.resendcode?.observeFreshly(viewLifecycleOwner, {
            when(it) {
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> {
                    showMessage(FDString.messageSuccessResendCode())
                    // A successful resend restarts the countdown with the server's issue and hold
                    // times.
                    prepareCountdownTimer(it.payload.data)
                }
                is FDError -> showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                is FDErrorMeta -> {
                    // Only the first error entry is used, and its field picks the reaction. An
                    // expired session shows a dialog that leaves the screen. "on_suspend" starts
                    // the suspend flow. "on_hold" shows the message with info as a number of
                    // seconds.
                    val error = it.errorData?.getOrNull(0)
                    if (error != null) {
                        labelWarningInputOtp?.visible()
                        when(error.field) {
                            "resend_code_session_expired" -> showDialogPrompt(
                                error.info.orEmpty(),
                                error.message.orEmpty(),
                                FDString.ctaOk().uppercase(Locale.ROOT),
                                null,
                                {
                                    backToPreviousPage()
                                })
                            "on_suspend" -> onSuspendUser(error)
                            "on_hold" -> {
                                showMessageInScreenVerify(
                                    "${error.message.orEmpty()}${error.info} seconds"
                                )
                            }
                            else -> showMessageInScreenVerify(error.message.orEmpty())
                        }
                    }
                }
            }
        })

        // Result of the mode-1 login check. The loader and confirm button follow the loading
        // status, and any earlier inline error is cleared.
        alloVm?.verifyLoginAllo?.observeFreshly(viewLifecycleOwner, { res ->
            loader(res.status.isLoading())
            buttonConfirm?.isEnabled = !res.status.isLoading()
            labelErrorVerify?.gone()

            when(res.status) {
                Status.ERROR -> res.meta.isError {
                    showMessage(it)
                }
                Status.SUCCESS -> {
                    val isAlloMember = res.payload?.data?.isAlloMember

                    // A true flag means the account is already an Allo member. That sends the
                    // re-migration event and shows the registered dialog, while false signs the
                    // user in. A null flag does nothing.
                    isAlloMember?.let { isAlloResult ->
                        if(isAlloResult) {
                            mixpanelReMigration(res.payload?.data)
                            initDialogAlloTerdaftar(activity)
                        }else{
                            redirectUserToMainPage(res, activity)
                        }
                    }

                }
                Status.ERROR_META -> {
                    handlerResultErrorMeta(res, activity)
                }
                else -> FdLogsUtils.d("status: ${res.status}")
            }
        })

        // On success, the code is passed on to complete registration. Validation errors set
        // isShowOnValid so the first error message stays on screen.
        authVm?.verifyCode?.observeFreshly(viewLifecycleOwner, { res ->
            loader(res.status.isLoading())
            buttonConfirm?.isEnabled = !res.status.isLoading()

            when(res.status) {
                Status.ERROR -> res.meta.isError {
                    showMessage(it)
                }
                Status.SUCCESS -> {
                    redirectUserToCompleteData()
                }
                Status.ERROR_META -> {
                    isShowOnValid = true
                    res.errorData?.firstOrNull()?.let {
                        showMessageInScreenVerify(it.message.orEmpty())
                    }
                }
                else -> FdLogsUtils.d("status: ${res.status}")
            }
        })

        authVm?.verifyExistingUser?.observeFreshly(viewLifecycleOwner, {res ->
            when(res) {
                is FDLoading -> {
                    loader(res.isLoading)
                    buttonConfirm?.isEnabled = !res.isLoading
                }
                is FDSuccess -> {
                    // Only the first toast's display info is forwarded, and it is empty when there
                    // is none.
                    val message = res.payload.data?.toast?.getOrNull(0)?.displayInfo

                    redirectToVerifyExistingUser(verifyType, activity, message = message.orEmpty())
                }
                is FDErrorMeta -> {
                    isShowOnValid = true
                    val error = res.errorData?.getOrNull(0)
                    if (error != null) {
                        showMessageInScreenVerify(error.message.orEmpty())
                    }
                }
                is FDError -> {
                    // A general failure offers a retry that repeats the same existing-user request
                    // with the stored code.
                    showDialogPrompt(
                        FDString.dialogTitleSorry(),
                        res.meta?.error ?: emptyString(),
                        FDString.ctaRetry(),
                        null,
                        {
                            authVm?.verifyExistingUser(phoneOrEmail, channelAuth, verificationCode)
                        })
                }
            }
        })

        // Destructures the emitted pair into user and token, finishes sign-in through the
        // activity, then opens the MPC connection screen with the token.
        authVm?.flowSignIn?.observeFreshly(viewLifecycleOwner, { (user, token) ->
            signIn(user, token)

            val action = AlloNavigationDirections.actionToConnectMPC(token)
            navigate(directions = action)
        })
    }

    /**
     * The user id goes into the event as a string, so a missing row gives the text "null". A null
     * model sends nothing.
     */
    private fun mixpanelReMigration(data: LoginDomainModel?) {
        data?.let {
            AnalyticsModule.sendAnalytics(
                AnalyticsReMigration(
                    userId = "${data.rows?.id}",
                    username = data.rows?.username.orEmpty(),
                    email = data.rows?.email.orEmpty(),
                    referral = SignInFDReferral.FromOTP().key
                )
            )
        }
    }

    /**
     * An error response can still report an Allo member, and that takes priority and shows the
     * registered dialog. Otherwise, the first error's field decides between the keep-account page,
     * the inline code error and a generic dialog.
     */
    private fun handlerResultErrorMeta(res: Resource<PayloadResponse<LoginDomainModel>>,
                                       activity: FdActivity) {
        isShowOnValid = true

        if (res.payload?.data?.isAlloMember == true) {
            mixpanelReMigration(res.payload?.data)
            initDialogAlloTerdaftar(activity)
            return
        }

        res.errorData?.let { errors ->
            errors.firstOrNull()?.apply {

                // Stored before the branch so that goToKeepAccountPage can read the token and user
                // rows.
                loginDomainModel = res.payload

                when (field) {
                    "Deactivate_account", "Delete_account" -> goToKeepAccountPage(this)
                    "verification_code" -> {
                        labelErrorVerify?.visible()
                        labelErrorVerify?.text = message
                    }
                    else -> {
                        decideWhichDialogShow(info ?: emptyString(), message ?: emptyString())
                    }
                }
            }
        }
    }

    /**
     * When the target is being verified rather than changed, it marks the activity's user as
     * verified (type 4 for digits, 3 for email) and goes back. When the data is being changed, it
     * saves the new value and finishes the activity with RESULT_OK and an "authName" extra.
     */
    private fun redirectToVerifyExistingUser(
        verifyType: Int,
        activity: FdActivity,
        message: String
    ) {
        if (!isChangeData) {
            if (TextUtils.isDigitsOnly(phoneOrEmail))
                fdActivity?.setVerifyUser(
                    verifyType = 4,
                    isVerify = true,
                    auth = phoneOrEmail,
                    message = message
                )
            else
                fdActivity?.setVerifyUser(
                    verifyType = 3,
                    isVerify = true,
                    auth = phoneOrEmail,
                    message = message
                )

            backToPreviousPage()
        } else {
            val intent = Intent()
            storedAuthUserData(phoneOrEmail, activity)
            intent.putExtra("authName", phoneOrEmail)
            fdActivity?.setResult(Activity.RESULT_OK, intent)
            fdActivity?.finish()
        }
    }

    /**
     * Missing fields become 0 or empty strings. The error's info and field go along as "info" and
     * "type", so the next page knows whether the account was deactivated or deleted.
     */
    private fun goToKeepAccountPage(error: ErrorDataResponse) {
        loginDomainModel?.data?.let {
            val userId = it.rows?.id ?: 0
            val token = it.token ?: emptyString()
            val username = it.rows?.username ?: emptyString()
            val fullName = it.rows?.fullname ?: emptyString()
            val forumId = it.rows?.forumId ?: 0

            val bundle = bundleOf(
                "user" to User(
                    id = userId,
                    name = fullName,
                    username = username,
                    forumId = forumId
                ),
                "token" to token,
                "message" to it.message,
                "info" to (error.info ?: emptyString()),
                "type" to (error.field ?: emptyString())
            )
            navigateController(R.id.actionToKeepAccount, bundle)
        }
    }

    /**
     * Reads the stored user id from preferences and updates whichever of phone or email the target
     * matches.
     */
    private fun storedAuthUserData(phoneOrEmail: String, activity: FdActivity) {
        userId = Preferences(activity, "constPrefUserId").getInt()

        if (TextUtils.isDigitsOnly(phoneOrEmail))
            authVm?.updatePhoneUser(userId, phoneOrEmail)
        else
            authVm?.updateEmailUser(userId, phoneOrEmail)
    }

    /**
     * For modes 3 and 4, isJustNeedVerify picks between the activity's back handling and a
     * navigation-up. All other modes use the activity back.
     */
    private fun backToPreviousPage() {
        fdActivity?.let {
            it.pageBack(true)

            when(verifyType) {
                3, 4 -> {
                    if (isJustNeedVerify == true) it.onBackPressed() else findNavController().navigateUp()
                }
                else -> it.onBackPressed()
            }
        }
    }

    /**
     * Derives the new countdown length from the server's times, starts a new timer, toggles the
     * timer container back into view and disables resend until the timer ends. A null payload
     * changes nothing.
     */
    private fun prepareCountdownTimer(data: SendCodeDomainModel?) {
        data?.let {
            startTime = getCoundownTimerOTP(it.issuedAt.orEmpty(), it.onHoldUntil.orEmpty())

            startCountDownTimer()
            updateVisibilityResendCode()
            setButtonVerifyAgain(false)
        }
    }

    /**
     * Builds the user from the login rows, with missing ids set to 0 and missing names set to
     * empty, and logs a phone-number login event. It then hands the user and token to
     * authVm.flowSignIn, and the flowSignIn observer receives the resulting pair.
     */
    private fun redirectUserToMainPage(
        it: Resource<PayloadResponse<LoginDomainModel>>,
        activity: FdActivity
    ) {
        it.payload?.data?.let {
            val userId = it.rows?.id ?: 0
            val token = it.token ?: emptyString()
            val username = it.rows?.username ?: emptyString()
            val fullName = it.rows?.fullname ?: emptyString()
            val forumId = it.rows?.forumId
            val isVerify = it.rows?.email
            val data = User(
                id = userId,
                name = fullName,
                username = username,
                forumId = forumId,
                email = isVerify,
            )

            AnalyticsModule.sendAnalytics(
                AnalyticsTapOnLogin(
                    username = username,
                    loginType = "byphonenumber"
                )
            )

            authVm?.flowSignIn(data, token)
        }
    }

    /**
     * Reads the referral and source URL from the hosting SSO activity and signs in through it. A
     * null user skips the sign-in.
     */
    private fun signIn(user: User?, token: String) {
        val referralAuth = (fdActivityCastTo() as AlloSSOActivity?)?.referralAuth.orEmpty()
        val sourceUrl = (fdActivityCastTo() as AlloSSOActivity?)?.sourceUrl.orEmpty()

        user?.let {
            (fdActivityCastTo() as AlloSSOActivity?)?.signInFdOnly(
                userId = it.id,
                userToken = token,
                userName = it.username.orEmpty(),
                fullName = it.name.orEmpty(),
                isFromSignUp = false,
                loginDomainModel = (fdActivityCastTo() as AlloSSOActivity?)?.loginDomainModel?.data,
                referral = referralAuth,
                sourceUrl = sourceUrl,
                emailPhone = phoneOrEmail
            )
        }
    }

    /**
     * Passes the target, channel and verified code to the registration completion page.
     */
    private fun redirectUserToCompleteData() {
        val bundle = bundleOf(
            "inputPhoneOrEmail" to phoneOrEmail,
            "channel" to channelAuth,
            "verificationCode" to verificationCode
        )

        findNavController().navigate(R.id.actionCompleteRegister, bundle)
    }

    private fun updateVisibilityResendCode() {
        containerTimer?.switchVisibility()
    }

    private fun setButtonVerifyAgain(enable: Boolean) {
        buttonSendVerifyAgain?.isEnabled = enable
    }

    /**
     * Both timers are cancelled here so that their ticks don't write to views that no longer
     * exist.
     */
    override fun onDestroyView() {
        timer.cancel()
        timerSuspend?.cancel()
        super.onDestroyView()
    }

    /**
     * Handles the SMS consent result. The last six characters of the approved message are used as
     * the code, so "Your code is 123456" gives "123456". Listening starts again whatever the
     * outcome.
     */
    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        if (requestCode == 200) {
            val intentData = activityResult.data
            if (activityResult.resultCode == Activity.RESULT_OK && intentData != null) {
                val message = intentData.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                if (message.isNotEmpty()) {
                    otpView?.setValue(message.takeLast(6))
                    buttonConfirm?.isEnabled = true
                }
            }
            startSmsListener()
        }
    }

    /**
     * Puts the screen into suspension. The length is (info + 1) minutes in milliseconds, so info
     * "4" gives 5 × 60000 = 300000, and a null info gives 3600000. The message is shown at once
     * with the raw info value.
     */
    private fun onSuspendUser(error: ErrorDataShared) {
        isShowOnValid = false
        isSuspended = true
        val minute = error.info?.toInt()?.plus(1)?.times(60 * 1000)

        errorMessageResendOtp = error.message ?: ""
        showMessageInScreenVerify(
            errorMessageResendOtp + error.info.orEmpty() + " minutes"
        )
        startCountDownTimerForSuspend(minute?.toLong() ?: 3600000)
    }

    private fun showMessageInScreenVerify(message: String) {
        labelWarningInputOtp?.visible()
        labelWarningInputOtp?.text = message
    }

    /**
     * Enables confirm only once at least six characters are present, and stores the current code
     * on every change.
     */
    override fun onOtpIsCompleted(isComplete: Boolean, otpCode: String) {
        buttonConfirm?.isEnabled = otpCode.length >= 6
        verificationCode = otpCode
    }

    /**
     * Registers the receiver while the fragment is visible. SEND_PERMISSION limits it to senders
     * that hold the Play services permission. From API 33 an exported flag is required, because
     * the broadcast comes from another app.
     */
    override fun onResume() {
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fdActivity?.registerReceiver(
                smsVerificationReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            fdActivity?.registerReceiver(
                smsVerificationReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
        super.onResume()
        (fdActivityCastTo() as AlloSSOActivity?)?.setPageBack(true)
        fdActivity?.pageLogo(true, true)
    }

    /**
     * Shows the error's info as the title and its message as the body, with a single OK button.
     */
    private fun decideWhichDialogShow(info: String, message: String) {
        showDialogPrompt(
            info,
            message,
            FDString.ctaOk().uppercase(Locale.ROOT)
        )
    }

    /**
     * Unregisters here to pair with the registration in onResume.
     */
    override fun onPause() {
        fdActivity?.unregisterReceiver(smsVerificationReceiver)
        super.onPause()
    }

    /**
     * Builds the registered-account dialog once and reuses it on later calls. Its only button goes
     * to the Allo login with the "login" argument.
     */
    private fun initDialogAlloTerdaftar(context: Context) {
        if (dialogAccountAllo == null) {
            dialogAccountAllo = AlloDialog().showDefaultDialogAllo(
                context,
                FDString.dialogAlloTitleRegistered(),
                FDString.dialogAlloDescriptionRegistered(),
                positiveCallBack = {
                    val action = AlloNavigationDirections.actionToLoginAllo("login", null)
                    navigate(directions = action)
                },
                isShowButtonCancel = false,
                positive = FDString.ctaLogin()
            )
        }
        dialogAccountAllo?.show()
    }
}
