/*
 * Lets the user confirm the phone number on their profile or type a new one, request an SMS code
 * for it, and navigate to the code-entry screen. initialize reads change-number mode from
 * BeautyProfileActivity. initUI loads the profile, and bindingUserInfo fills existingPhone and
 * chooses between the read-only label and the input. The verify button goes through
 * validationPhoneNumber or straight to send-code, and the ssoViewModel flows in observer drive the
 * loader, errors, the password dialog and the redirect. isNeedChange is shared state that picks
 * which number each request and retry uses, and onStart reads the verification result back from
 * the activity.
 */
package com.galtania.profile.ui.beauty.verifyphone

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galtania.analytics.event.fduser.AnalyticsChangeAccount
import com.galtania.analytics.event.fduser.AnalyticsSetVerifyPhone
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.UserTapToChangeEvent
import com.galtania.commons.eventbus.event.VerifyExistingPhoneEvent
import com.galtania.commons.ext.convertToPhoneNumberFormat
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getCoundownTimerOTP
import com.galtania.commons.ext.getDeviceId
import com.galtania.commons.ext.isValidMobile
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaChange
import com.galtania.domainkmp.stringres.data.ctaChangeAccount
import com.galtania.domainkmp.stringres.data.ctaNext
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaSave
import com.galtania.domainkmp.stringres.data.ctaVerifyNow
import com.galtania.domainkmp.stringres.data.dialogDescriptionChangeAccount
import com.galtania.domainkmp.stringres.data.dialogTitleChangeAccount
import com.galtania.domainkmp.stringres.data.dialogTitleSorry
import com.galtania.domainkmp.stringres.data.dialogVerifyTitleSuccess
import com.galtania.domainkmp.stringres.data.messageAuthSuspendTime
import com.galtania.domainkmp.stringres.data.titleChangePhoneNumber
import com.galtania.domainkmp.stringres.data.titleVerifyYourAccount
import com.galtania.domainkmp.stringres.data.userErrorInvalidPhoneNumber
import com.galtania.domainkmp.stringres.data.userPlaceholderPhoneNumber
import com.galtania.domainkmp.stringres.data.userVerifyPhoneNumber
import com.galtania.domainkmp.stringres.data.userVerifyPhoneNumberUsername
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.clearLayoutErrorAndEnabled
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import com.galtania.profile.ui.beauty.verifypassword.VerifyPasswordUserFragment
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * isChangeData splits behaviour into verify mode (false) and change-number mode (true); the button
 * label, what the button does when the input is hidden, and the subtitle text all depend on it.
 */
class VerifyPhoneFragment : FdFragment(R.layout.view_verify_phone) {

    /**
     * Koin-provided model whose send-code, check-auth and sign-out results are collected in
     * observer.
     */
    private val ssoViewModel: SsoViewModel by viewModel()

    /**
     * View references are filled by initiateUiComponent and used null-safely, so if they were
     * never found, UI updates are skipped.
     */
    private var inputPhone: FdEditText? = null
    private var inputPhoneLayout: FdTextInputLayout? = null
    private var buttonChangePhone: FdButton? = null
    private var buttonVerifyPhone: FdButton? = null
    private var labelPhone: FdTextView? = null
    private var layoutLabelPhone: ConstraintLayout? = null
    private var buttonChangeAccount: FdTextView? = null
    private var labelSubtitle: FdTextView? = null
    private var layoutLoader: ConstraintLayout? = null

    /**
     * True while the phone input is shown instead of the label; only changeStateVisibility writes
     * it.
     */
    private var isNeedChange: Boolean = false
    /**
     * Typed number after trimming and convertToPhoneNumberFormat, set by validationPhoneNumber and
     * reused by checkAuth, its retry, the password dialog and the redirect.
     */
    private var currentPhone = emptyString()
    /**
     * Profile number in convertToPhoneNumberFormat form, set in bindingUserInfo; it stays empty
     * when the profile has no phone.
     */
    private var existingPhone = emptyString()
    /**
     * Read from preferences in initialize; it is 0 until then.
     */
    private var userId = 0
    private var authVm: AuthViewModel? = null
    private var user: User? = null
    private var isChangeData: Boolean = false
    /**
     * Holds whichever prompt was shown last (success or change account), so onStart can dismiss it
     * before showing the success dialog.
     */
    private var verifyDialog: Dialog? = null
    private var userTapToChangeEvent: Disposable? = null
    /**
     * Set by UserTapToChangeEvent. While true, initUI keeps the current visibility and skips
     * reloading the profile, and listener skips the VerifyExistingPhoneEvent subscription. It is
     * cleared after a redirect and in nextStep.
     */
    private var isUserTapToChange: Boolean = false
    private var verifyExistingPhoneDisposable: Disposable? = null
    private var verifyPhoneFragmentArguments: Bundle? = null
    private var isFromSetting: Boolean = false

    /**
     * Mode is read from the activity first, because the back button, title, close item and bottom
     * line below all depend on it.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]
        userId = Preferences(context, "constPrefUserId").getInt()
        (fdActivityCastTo() as? BeautyProfileActivity)?.also { act ->
            isChangeData = act.isNeedChangeData()
            fdActivity?.pageBack(isChangeData)
            act.setUpTitlePage(if(!isChangeData) FDString.titleVerifyYourAccount() else FDString.titleChangePhoneNumber())
            // The close item is hidden 300 ms later, and only in verify mode.
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                if(!isChangeData) act.setVisibleItemClose(false)
            }
        }
        fdActivity?.pageBottomLine(isChangeData)
        // Guarded by a null check, so calling initialize again does not add a second subscription.
        checkUserTapEvent()
        verifyPhoneFragmentArguments = arguments
        // A missing bundle or key gives false through orFalse; the value is forwarded unchanged to
        // the verify page.
        isFromSetting = verifyPhoneFragmentArguments?.getBoolean("isFromSetting").orFalse()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the fragment has no view yet, every field stays null.
        view?.let { v ->
            layoutLoader = v.findViewById(R.id.layoutLoader)
            inputPhone = v.findViewById(R.id.inputPhone)
            inputPhoneLayout = v.findViewById(R.id.inputPhoneLayout)
            buttonChangePhone = v.findViewById(R.id.buttonChangePhone)
            buttonVerifyPhone = v.findViewById(R.id.buttonVerifyPhone)
            labelPhone = v.findViewById(R.id.labelPhone)
            layoutLabelPhone = v.findViewById(R.id.layoutLabelPhone)
            buttonChangeAccount = v.findViewById(R.id.buttonChangeAccount)
            labelSubtitle = v.findViewById(R.id.labelSubtitle)
        }
    }

    /**
     * On a tap-to-change event, the activity is told it is no longer on the verify page and the
     * flag makes the next initUI keep the current state.
     */
    private fun checkUserTapEvent(){
        if(userTapToChangeEvent == null){
            userTapToChangeEvent = RxBus.listen(UserTapToChangeEvent::class.java).subscribe {
                (fdActivityCastTo() as? BeautyProfileActivity)?.setVerifyPage(false)
                isUserTapToChange = true
            }
        }
    }

    override fun listener() {
        super.listener()
        // Any edit clears the inline error shown under the input.
        inputPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputPhoneLayout?.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        inputPhone?.clearLayoutErrorAndEnabled(buttonVerifyPhone, inputPhoneLayout)

        buttonChangePhone?.setOnClickListener {
            // Toggles between the input and the label; opening the input also empties and focuses
            // it.
            changeStateVisibility(!isNeedChange)
        }

        // Input shown: validate the typed number. Input hidden in change mode: finish the activity
        // with no request. Input hidden in verify mode: send a code to the stored number.
        buttonVerifyPhone?.setOnClickListener {
            if (isNeedChange){
                validationPhoneNumber()
            }else{
                if(isChangeData) fdActivity?.finish()
                else ssoViewModel.verifyExistingUserSendCode(existingPhone, "sms")
            }
        }

        buttonChangeAccount?.setOnClickListener {
            dialogChangeSuccess()
        }
        // Subscribed once per fragment instance, and not while returning from a tap-to-change.
        if(!isUserTapToChange && verifyExistingPhoneDisposable == null){
            verifyExistingPhoneDisposable = RxBus.listen(VerifyExistingPhoneEvent::class.java).subscribe {
                (fdActivityCastTo() as? BeautyProfileActivity)?.setVerifyPage(false)
            }
        }
    }

    /**
     * Checks the typed number and starts the matching request, so ssoViewModel handles the rest.
     */
    private fun validationPhoneNumber() {
        currentPhone = inputPhone?.text.toString().trim().convertToPhoneNumberFormat()
        // A new valid number goes through checkAuth, which leads to the password dialog. The
        // unchanged stored number gets a code straight away with no auth check.
        if (currentPhone.isNotEmpty()) {
            if(existingPhone != currentPhone) {
                if (!currentPhone.isValidMobile()) inputPhoneLayout?.error =
                    FDString.userErrorInvalidPhoneNumber()
                else ssoViewModel.checkAuth(currentPhone, "sms")
            } else ssoViewModel.verifyExistingUserSendCode(existingPhone, "sms")
        } else {
            // With an empty input, the validity check runs on the empty string, and a code is
            // requested for it only if that check passes.
            if (!currentPhone.isValidMobile()) inputPhoneLayout?.error =
                FDString.userErrorInvalidPhoneNumber()
            else ssoViewModel.verifyExistingUserSendCode(currentPhone, "sms")
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Each profile result is passed to bindingUserInfo, which fills existingPhone and the
        // labels.
        authVm?.user?.observeFreshly(viewLifecycleOwner, Observer { bindingUserInfo(it?.user) })

        // Success navigates to the verify page, with the countdown worked out from the payload
        // timestamps.
        ssoViewModel.veSendCodeFlow.observeIn(viewLifecycleOwner){
            when (it) {
                is FDLoading -> showLoader(it.isLoading)
                is FDSuccess -> redirectToVerifyPage(it.payload.data)
                is FDError -> {
                    showLoader(false)
                    showDialogPrompt(
                        FDString.dialogTitleSorry(),
                        it.meta.message,
                        FDString.ctaRetry(),
                        null,
                        {
                            // Retry sends to the number matching the current mode; it does not
                            // rerun checkAuth.
                            ssoViewModel.verifyExistingUserSendCode(
                                if(isNeedChange) currentPhone else existingPhone,
                                "sms"
                            )
                        })
                }
                is FDErrorMeta -> {
                    showLoader(false)
                    // Only the first error entry is used; a null or empty list just hides the
                    // loader.
                    it.errorData?.getOrNull(0)?.let { err ->
                        when (err.field) {
                            "on_hold" -> {
                                // info is multiplied by 1000, so "90" becomes 90000. Non-numeric
                                // info gives null, and the countdown falls back to the payload
                                // times. With no payload, the redirect does nothing.
                                redirectToVerifyPage(it.payload?.data, err.info?.toLongOrNull()?.times(1000))
                            }
                            "on_suspend" -> {
                                // The server message is followed by the suspend-time text with
                                // info substituted into it, or an empty string when info is null.
                                showSnackBarMessageApp("${err.message ?: ""}${FDString.replace(
                                    FDString.messageAuthSuspendTime(),
                                    err.info ?: ""
                                )}", ResultType.OTHERS)
                            }
                            else -> {
                                // Shown under the input when it is visible, otherwise as a
                                // snackbar.
                                if (isNeedChange) inputPhoneLayout?.error = err.message
                                else showSnackBarMessageApp(err.message ?: "", ResultType.OTHERS)
                            }
                        }
                    }
                }
            }
        }

        // Success opens the password dialog instead of sending a code directly.
        ssoViewModel.checkAuthFlow.observeIn(viewLifecycleOwner){
            when (it) {
                is FDLoading -> showLoader(it.isLoading)
                is FDSuccess -> showDialogPassword()
                is FDError -> {
                    showLoader(false)
                    // Field errors put the first message under the input; otherwise a retry dialog
                    // reruns checkAuth with currentPhone.
                    if(!it.errorData.isNullOrEmpty()) it.errorData?.firstOrNull()?.let { err -> inputPhoneLayout?.error = err.message }
                    else showDialogPrompt(
                        FDString.dialogTitleSorry(),
                        it.meta.message,
                        FDString.ctaRetry(),
                        null,
                        {
                            ssoViewModel.checkAuth(currentPhone, "sms")
                        })
                }
            }
        }

        ssoViewModel.signOutFlow.observeIn(viewLifecycleOwner){
            when (it) {
                is FDLoading -> fdActivity?.dialogLoader(it.isLoading)
                is FDSuccess -> {
                    AnalyticsModule.sendAnalytics(AnalyticsChangeAccount())
                    fdActivity?.unsubscribeTopic()
                    fdActivity?.clearAllNotificationBar()
                    authVm?.deleteAllData()
                    fdActivity?.signOut()
                }
                is FDError -> showMessage(it.meta.message)
            }
        }
    }

    /**
     * The verify button is disabled while a request is loading, so it cannot be tapped again
     * mid-request.
     */
    private fun showLoader(show: Boolean){
        loader(show)
        buttonVerifyPhone?.isEnabled = !show
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        inputPhoneLayout?.hint = FDString.userPlaceholderPhoneNumber()
        buttonChangePhone?.text = FDString.ctaChange()
        buttonVerifyPhone?.text = FDString.ctaVerifyNow().uppercase()
        buttonChangeAccount?.text = FDString.ctaChangeAccount()
        layoutPageLoader = layoutLoader
        // When returning after a tap-to-change, the visibility and profile load are left alone so
        // the current state is kept.
        if(!isUserTapToChange) {
            changeStateVisibility(isChangeData)
            authVm?.profile(userId)
        }
        // In change mode the button starts disabled and reads Save instead of Verify Now.
        if(isChangeData){
            buttonVerifyPhone?.isEnabled = false
            buttonVerifyPhone?.text = FDString.ctaSave()
            buttonVerifyPhone?.tag = "id_saveChangePhoneBtn"
            inputPhone?.tag = "id_changephone"
            inputPhoneLayout?.tag = "id_chanmsgerror"
        }
    }

    /**
     * Does nothing when data is null. An explicit countDownTime wins; otherwise it is computed
     * from issuedAt and onHoldUntil, with empty strings for nulls.
     */
    private fun redirectToVerifyPage(data: SendCodeDomainModel?, countDownTime: Long? = null){
        data?.also {
            // The typed number is used while the input is shown. Otherwise the stored phone is used.
            val inputPhoneOrEmail = if(isNeedChange && currentPhone.isNotEmpty()) currentPhone else existingPhone
            val countDown = if (countDownTime != null) countDownTime else getCoundownTimerOTP(it.issuedAt ?: "", it.onHoldUntil ?: "")
            val bundle = bundleOf(
                "inputPhoneOrEmail" to inputPhoneOrEmail,
                "verifyType" to 4,
                "countDownTime" to countDown,
                "isChangeData" to isChangeData,
                "isFromSetting" to isFromSetting
            )
            findNavController().navigate(
                R.id.actionToVerify,
                bundle
            )
            (fdActivityCastTo() as? BeautyProfileActivity)?.apply {
                // The toolbar hidden here is shown again in onStart.
                setVerifyPage(true)
                showToolbar(false)
            }
            isUserTapToChange = false
        }
    }

    /**
     * Ignores a null user, and stores the user so the subtitle can show the username.
     */
    private fun bindingUserInfo(data: User?){
        data?.let {u->
            user = u
            u.apply {
                phone?.let {
                    if(it.isNotEmpty()){
                        // The label gets the formatted number with a "+" prefix, while the input
                        // gets the raw profile value.
                        existingPhone = it.convertToPhoneNumberFormat()
                        labelPhone?.text = "+${it.convertToPhoneNumberFormat()}"
                        inputPhone?.setText(it)
                    }
                    // In verify mode, a blank number opens the input and a non-blank number shows
                    // the label.
                    if(!isChangeData) changeStateVisibility(it.trim().isEmpty())
                }
            }
            // A null phone in verify mode opens the input. In every other case, the subtitle is
            // set while the activity reports the user as not verified.
            if((u.phone == null && !isChangeData)) changeStateVisibility(true)
            else{
                if(fdActivity?.getVerifyType()?.isVerify == false) {
                    labelSubtitle?.visible()
                    if(!isChangeData)
                        labelSubtitle?.text = FDString.replace(FDString.userVerifyPhoneNumberUsername(), user?.username ?: "")
                    else labelSubtitle?.text = FDString.userVerifyPhoneNumber()
                }
            }
        }
    }

    /**
     * The only writer of isNeedChange. Opening the input clears it, which removes the number
     * prefilled by bindingUserInfo.
     */
    private fun changeStateVisibility(isChange: Boolean){
        isNeedChange = isChange
        inputPhoneLayout?.visibility = if (isChange) View.VISIBLE else View.GONE
        layoutLabelPhone?.visibility = if (isChange) View.GONE else View.VISIBLE
        if (isChange) {
            inputPhone?.requestFocus()
            inputPhone?.setText(emptyString())
        }
        // The subtitle appears only while the activity reports the user as not verified; it names
        // the user in verify mode and uses generic text in change mode.
        if(fdActivity?.getVerifyType()?.isVerify == false){
            labelSubtitle?.visible()
            if(!isChangeData)
                labelSubtitle?.text = FDString.replace(FDString.userVerifyPhoneNumberUsername(), user?.username ?: "")
            else labelSubtitle?.text = FDString.userVerifyPhoneNumber()
        }
    }

    override fun onStart() {
        super.onStart()
        (fdActivityCastTo() as? BeautyProfileActivity)?.showToolbar(true)
        // Reads the verify page's result stored on the activity. A verified type-4 result saves
        // it.auth as the profile phone, shows it, and swaps any open dialog for the success
        // dialog.
        fdActivity?.getVerifyType()?.also {
            if(it.isVerify && it.type == 4){
                AnalyticsModule.sendAnalytics(AnalyticsSetVerifyPhone(it.auth))
                authVm?.updatePhoneUser(userId, it.auth)
                labelPhone?.text = it.auth
                verifyDialog?.let{d-> if(d.isShowing) d.dismiss()}
                dialogVerifySuccess(it.message)
            } else if(!it.isVerify && !isChangeData){
                // An unverified user in verify mode is offered the change-account button.
                buttonChangeAccount?.visible()
            }
        }
    }

    /**
     * Shows a single Next button, which runs nextStep.
     */
    private fun dialogVerifySuccess(message: String){
        fdActivity?.let {
            verifyDialog = FdDialog.prompt(
                it,
                FDString.dialogVerifyTitleSuccess(),
                message,
                FDString.ctaNext(),
                null,
                false,
                true,
                {
                    nextStep()
                }
            )
            verifyDialog?.show()
        }
    }

    /**
     * Cancel does nothing; OK runs changeAccountProcess.
     */
    private fun dialogChangeSuccess(){
        fdActivity?.let {
            verifyDialog = FdDialog.prompt(
                it,
                FDString.dialogTitleChangeAccount(),
                FDString.dialogDescriptionChangeAccount(),
                FDString.ctaCancel(),
                FDString.ctaOk().uppercase(),
                false,
                true,
                null,
                {changeAccountProcess(it)}
                )
            verifyDialog?.show()
        }
    }

    /**
     * The sign-out result arrives through signOutFlow in observer, which finishes the logout.
     */
    private fun changeAccountProcess(activity: FdActivity){
        ssoViewModel.signOut(getDeviceId(activity))
        verifyDialog?.dismiss()
    }

    /**
     * Drops both bus subscriptions and resets the activity's verify state to 0, false and empty
     * strings. The disposable fields stay non-null, so this fragment instance does not subscribe
     * again.
     */
    private fun nextStep(){
        verifyExistingPhoneDisposable?.also {if(!it.isDisposed) it.dispose()}
        userTapToChangeEvent?.also { if(!it.isDisposed) it.dispose() }
        isUserTapToChange = false
        fdActivity?.setVerifyUser(0, false, emptyString(), emptyString())
    }

    private fun showDialogPassword(){
        // Passes the typed number, the "sms" channel and the mode to the password dialog.
        VerifyPasswordUserFragment().apply {
            arguments = bundleOf(
                "authName" to currentPhone,
                "verify" to "sms",
                "changeData" to isChangeData
            )
        }.show(childFragmentManager,
            "VerifyPasswordUserFragment",
            { m, l->
                redirectToVerifyPage(m, l)
            },
            {error ->
                fdActivity?.showSnackBarMessageApp(error ?: "", ResultType.OTHERS)
            },
            {er ->
                inputPhoneLayout?.error = er
                FdLogsUtils.d(er ?: "")
            }
        )
    }

    override fun onDestroy() {
        // Disposing an already disposed RxJava subscription has no effect, so running this after
        // nextStep is harmless.
        verifyExistingPhoneDisposable?.dispose()
        userTapToChangeEvent?.dispose()
        super.onDestroy()
    }
}
