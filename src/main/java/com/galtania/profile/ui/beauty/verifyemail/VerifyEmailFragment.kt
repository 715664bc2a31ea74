/*
 * Shows the signed-in user's email for verification, lets the user replace it, and requests a
 * one-time code before navigating to a verify destination. initialize reads the user id and the
 * mode (verify, or change data) from the host activity. initUI asks AuthViewModel for the profile,
 * and the observed profile fills existingEmail and decides whether the editable input or the
 * read-only label is shown. The verify button routes on isNeedChange and isChangeData: an
 * unchanged email goes straight to verifyExistingUserSendCode, while a different valid email first
 * goes through checkAuth and a password dialog, and both paths end in redirectToVerifyPage. When
 * the fragment starts again, onStart reads the verify result from the activity and shows a success
 * dialog whose button calls nextStep, which disposes the two RxBus subscriptions and finishes the
 * activity.
 */
package com.galtania.profile.ui.beauty.verifyemail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.UserTapToChangeEvent
import com.galtania.commons.eventbus.event.VerifyExistingEmailEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getCoundownTimerOTP
import com.galtania.commons.ext.isValidMail
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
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
import com.galtania.domainkmp.stringres.data.ctaChange
import com.galtania.domainkmp.stringres.data.ctaNext
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaSave
import com.galtania.domainkmp.stringres.data.ctaSkip
import com.galtania.domainkmp.stringres.data.ctaVerifyNow
import com.galtania.domainkmp.stringres.data.dialogTitleSorry
import com.galtania.domainkmp.stringres.data.dialogVerifyDescriptionSuccess
import com.galtania.domainkmp.stringres.data.dialogVerifyTitleSuccess
import com.galtania.domainkmp.stringres.data.messageAuthSuspendTime
import com.galtania.domainkmp.stringres.data.titleChangeEmail
import com.galtania.domainkmp.stringres.data.titleVerifyYourAccount
import com.galtania.domainkmp.stringres.data.userErrorInvalidEmailFormat
import com.galtania.domainkmp.stringres.data.userInfoVerifyEmail
import com.galtania.domainkmp.stringres.data.userPlaceholderEmail
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.clearLayoutErrorAndEnabled
import com.galtania.fdcore.util.view.gone
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import com.galtania.profile.ui.beauty.verifypassword.VerifyPasswordUserFragment
import io.reactivex.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyEmailFragment: FdFragment(R.layout.view_verify_email) {
    /**
     * Subscription to VerifyExistingEmailEvent, created at most once in listener; the null check
     * there keeps a repeated listener call from subscribing twice.
     */
    private  var  verifyExistingEmailDisposable : Disposable? = null
    /**
     * Subscription to UserTapToChangeEvent, created in checkUserTapEvent during initialize so the
     * tap flag can be set before initUI reads it.
     */
    private  var  userTapToChangeEvent : Disposable? = null
    private val ssoViewModel: SsoViewModel by viewModel()
    // fields
    private var layoutForm : FdTextView? = null
    private var labelSubtitle : FdTextView? = null
    private var labelEmail : FdTextView? = null
    private var layoutLabelEmail : androidx.constraintlayout.widget.ConstraintLayout? = null
    private var inputEmail : FdEditText? = null
    private var inputEmailLayout : FdTextInputLayout? = null
    private var buttonChangeEmail : FdButton? = null
    private var buttonSkipVerifyEmail : FdTextView? = null
    private var buttonVerifyEmail : FdButton? = null
    private var layoutLoader : androidx.constraintlayout.widget.ConstraintLayout? = null

    private var verifyDialog : Dialog? = null
    /**
     * True while the editable input is shown instead of the label; only changeStateVisibility
     * writes it, and it decides whether the verify button validates typed text or sends a code to
     * existingEmail.
     */
    private var isNeedChange : Boolean = false
    /**
     * Trimmed typed email, used as the auth name for checkAuth, the password dialog and the
     * checkAuth retry.
     */
    private var currentEmail : String = emptyString()
    /**
     * Email from the loaded profile, or an empty string when the profile has none.
     */
    private var existingEmail : String = emptyString()
    /**
     * Change-email mode taken from BeautyProfileActivity: the skip button is hidden and the verify
     * button becomes a save button.
     */
    private var isChangeData : Boolean = false
    /**
     * Set by the bus event; while true, initUI keeps the current form and skips the profile
     * reload, and listener skips the verify-existing subscription. redirectToVerifyPage and
     * nextStep clear it.
     */
    private var isUserTapToChange : Boolean = false
    private var isFromSetting : Boolean = false

    private var user: User? = null
    private var userId =0
    private var authVm : AuthViewModel? = null

    private var verifyEmailFragmentArguments : Bundle? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // AuthViewModel is obtained through a ViewModelProvider scoped to this fragment and is
        // used only for loading the profile and updating the email.
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]
        userId =   Preferences(context, "constPrefUserId").getInt()
        (fdActivityCastTo<BeautyProfileActivity>())?.let { activity ->
            isChangeData = activity.isNeedChangeData()
            fdActivity?.pageBack(isChangeData)
            // The page title depends on the mode: the verify-account title, or the change-email
            // title when isChangeData is true.
            activity.setUpTitlePage(if (!isChangeData) FDString.titleVerifyYourAccount() else FDString.titleChangeEmail())
            if (!isChangeData) {
                activity.setVisibleItemClose(true)
            }
        }
        fdActivity?.pageBottomLine(isChangeData)
        checkUserTapEvent()
        verifyEmailFragmentArguments = arguments
        // A null arguments bundle gives false through the elvis operator, and a missing key gives
        // false through getBoolean's default.
        isFromSetting = verifyEmailFragmentArguments?.getBoolean("isFromSetting") ?: false
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            inputEmail = it.findViewById(R.id.inputEmail)
            inputEmailLayout = it.findViewById(R.id.inputEmailLayout)
            buttonChangeEmail = it.findViewById(R.id.buttonChangeEmail)
            buttonSkipVerifyEmail = it.findViewById(R.id.buttonSkipVerifyEmail)
            buttonVerifyEmail = it.findViewById(R.id.buttonVerifyEmail)
            labelEmail = it.findViewById(R.id.labelEmail)
            layoutLabelEmail = it.findViewById(R.id.layoutLabelEmail)
            labelSubtitle = it.findViewById(R.id.labelSubtitle)
            layoutForm = it.findViewById(R.id.layoutForm)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        inputEmailLayout?.hint = FDString.userPlaceholderEmail()
        labelSubtitle?.text = FDString.userInfoVerifyEmail()
        buttonChangeEmail?.text = FDString.ctaChange()
        buttonVerifyEmail?.text = FDString.ctaVerifyNow()
        buttonSkipVerifyEmail?.text = FDString.ctaSkip()
        // Hands the loader layout to the base-class property layoutPageLoader.
        layoutPageLoader = layoutLoader

        // In tap-to-change state the form is left as it is; otherwise visibility is reset to the
        // mode and the profile is requested, and its result reaches bindingUserInfo through
        // observer.
        if (!isUserTapToChange) {
            changeStateVisibility(isChangeData)
            authVm?.profile(userId)
        }
        if (isChangeData) {
            // In change mode the button starts disabled; enableSave turns it back on after any
            // request finishes.
            buttonVerifyEmail?.isEnabled = false
            buttonSkipVerifyEmail?.gone()
            buttonVerifyEmail?.text = FDString.ctaSave()
            inputEmail?.tag = "id_changemail"
            inputEmailLayout?.tag = "id_chanmsgerror"

            buttonVerifyEmail?.tag = "id_saveChangeEmailBtn"

        }
    }


    private fun checkUserTapEvent(){
        if (userTapToChangeEvent == null) {
            // Each event tells the activity it is no longer on the verify page and marks
            // tap-to-change, so the next initUI does not reset the form.
            userTapToChangeEvent = RxBus.listen(UserTapToChangeEvent::class.java).subscribe {
                (fdActivityCastTo<BeautyProfileActivity>())?.setVerifyPage(false)
                isUserTapToChange = true
            }
        }
    }

    override fun listener() {
        super.listener()
        // Any edit clears the layout's error, so a stale invalid-format or server message does not
        // stay on screen.
        inputEmail?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                inputEmailLayout?.error = null
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })


        inputEmail?.clearLayoutErrorAndEnabled(buttonVerifyEmail, inputEmailLayout)

        buttonChangeEmail?.setOnClickListener {
            // Toggles between input and label; opening the input clears its text through
            // changeStateVisibility.
            changeStateVisibility(!isNeedChange)
        }
        buttonSkipVerifyEmail?.setOnClickListener {
            nextStep()
        }
        buttonVerifyEmail?.setOnClickListener {
            // Input shown: validate the typed email. Change mode with the label shown: nothing was
            // edited, so the activity closes. Otherwise a code is sent to the loaded email.
            if (isNeedChange)
                validationEmail()
            else if (isChangeData)
                fdActivity?.finish()
            else ssoViewModel.verifyExistingUserSendCode(existingEmail, "email")
        }

        if (!isUserTapToChange && verifyExistingEmailDisposable == null) {
            verifyExistingEmailDisposable = RxBus.listen(VerifyExistingEmailEvent::class.java).subscribe {
                (fdActivityCastTo<BeautyProfileActivity>())?.setVerifyPage(false)
            }
        }
    }

    private fun validationEmail () {
        currentEmail = inputEmail?.text.toString().trim()
        if(existingEmail.isNotEmpty()){
           if (existingEmail != currentEmail){
               if (!currentEmail.isValidMail()) {
                   inputEmailLayout?.error = FDString.userErrorInvalidEmailFormat()
                   return
               }
               ssoViewModel.checkAuth(currentEmail, "email")
           }else ssoViewModel.verifyExistingUserSendCode(existingEmail, "email")
        }else {
            if (!currentEmail.isValidMail()) {
                inputEmailLayout?.error = FDString.userErrorInvalidEmailFormat()
                return
            }
            ssoViewModel.verifyExistingUserSendCode(currentEmail, "email")
        }

    }

    /**
     * Called on every terminal result of both flows, so the loader is hidden and the button
     * re-enabled whether the request succeeded or failed.
     */
    private fun enableSave() {
       loader(false)
        buttonVerifyEmail?.isEnabled = true
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // observeFreshly delivers the profile to bindingUserInfo; a null profile or user is
        // ignored there.
        authVm?.user?.observeFreshly(viewLifecycleOwner, { profile ->
            bindingUserInfo(profile?.user)
        })

        ssoViewModel.veSendCodeFlow.observeIn(viewLifecycleOwner){
            when(it) {
                is FDLoading -> {
                    // The button stays disabled while a request is loading, which blocks duplicate
                    // sends.
                    buttonVerifyEmail?.isEnabled = !it.isLoading
                    loader(it.isLoading)
                }
                is FDSuccess -> {
                    enableSave()
                    // redirectToVerifyPage does nothing when the payload data is null.
                    redirectToVerifyPage(it.payload.data)
                }
                is FDError -> {
                    enableSave()
                    showDialogPrompt(
                        info = FDString.dialogTitleSorry(),
                        message = it.meta?.error ?: "",
                        labelPossitive = FDString.ctaRetry(),
                        labelNegative = null,
                        actionPossitve = {
                            ssoViewModel.verifyExistingUserSendCode(if (isNeedChange) currentEmail else existingEmail, "email")
                        }
                    )
                }
                is FDErrorMeta -> {
                    enableSave()
                    it.errorData?.let { err ->
                            val data = err.getOrNull(0)
                            if (data != null) {
                                showSnackBarMessageApp(data.message ?: "", resultType = ResultType.ERROR)
                                // "on_hold" still navigates using the payload data; "on_suspend"
                                // shows a second snackbar with the message inserted into the
                                // suspend template; any other field puts the message on the input
                                // when it is visible, else in a snackbar.
                                when (data.field) {
                                    "on_hold" -> {
                                        redirectToVerifyPage(it.payload?.data)
                                    }
                                    "on_suspend" -> {
                                        showSnackBarMessageApp(FDString.replace(
                                            FDString.messageAuthSuspendTime(), data.message ?: ""), resultType = ResultType.OTHERS)
                                    }
                                    else -> {
                                        if (isNeedChange) inputEmailLayout?.error = data.message
                                        else showSnackBarMessageApp(data.message ?: "", resultType = ResultType.OTHERS)
                                    }
                                }
                            }
                        }
                }
            }
        }
        ssoViewModel.checkAuthFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                    buttonVerifyEmail?.isEnabled = !it.isLoading
                }
                is FDSuccess -> {
                    enableSave()
                    // checkAuth succeeding means the new email must be confirmed with the password
                    // before a code is sent, which the dialog handles.
                    showDialogPassword()
                }
                is FDError -> {
                    enableSave()
                    // Field errors go onto the input layout; with none, a dialog offers a retry of
                    // checkAuth with currentEmail.
                    if (!it.errorData.isNullOrEmpty())
                        it.errorData?.firstOrNull()?.let { error ->
                            inputEmailLayout?.error = error.message
                        }
                    else showDialogPrompt(
                        info = FDString.dialogTitleSorry(),
                        message = it.meta?.error ?: "",
                        labelPossitive = FDString.ctaRetry(),
                        labelNegative = null,
                        actionPossitve = {
                            ssoViewModel.checkAuth(currentEmail, "email")
                        }
                    )
                }
            }
        }
    }

    private fun showDialogPassword(){
        // Passes currentEmail as authName with the "email" channel and the mode; success redirects
        // with the returned data, suspension shows a snackbar on the activity, and an invalid
        // format sets the input error.
        val modal = VerifyPasswordUserFragment()
        val b = Bundle()
        b.putString("authName", currentEmail)
        b.putString("verify", "email")
        b.putBoolean("changeData", isChangeData)
        modal.arguments = b
        modal.show(
            childFragmentManager,
            "VerifyPasswordUserFragment",
            actionSuccessCallback = { data, _ ->
                redirectToVerifyPage(data)
            },
            actionOnSuspendCallback = {
                fdActivity?.showSnackBarMessageApp(it ?: "", resultType = ResultType.OTHERS)
            },
            actionAuthInvalidFormat = {
                inputEmailLayout?.error = it
                FdLogsUtils.d(it ?: "")
            })
    }

    /**
     * Builds the navigation arguments for the verify destination; it is a no-op when data is null.
     */
    private fun redirectToVerifyPage(data: SendCodeDomainModel? = null) {
        data?.let {
            // currentEmail is only assigned in validationEmail, so it is empty unless the user
            // submitted the input. It is used only while the input is shown.
            val inputPhoneOrEmail = if (isNeedChange && currentEmail.isNotEmpty()) currentEmail else existingEmail
            val bundle = Bundle()
            bundle.putString("inputPhoneOrEmail", inputPhoneOrEmail)
            // 3 is the same type value that onStart checks when the activity reports a finished
            // verification.
            bundle.putInt("verifyType", 3)
            // The countdown comes from issuedAt and onHoldUntil, with empty strings passed when
            // either is missing.
            bundle.putLong("countDownTime", getCoundownTimerOTP(data.issuedAt ?: "", data.onHoldUntil ?: ""))
            bundle.putBoolean("isChangeData", isChangeData)
            bundle.putBoolean("isFromSetting", isFromSetting)
            findNavController().navigate(R.id.actionToVerify, bundle)
            (fdActivityCastTo<BeautyProfileActivity>())?.setVerifyPage(true)
            isUserTapToChange = false
        }
    }

    private fun bindingUserInfo(data: User?) {
        data?.let {
            user = data
            existingEmail = it.email ?: ""
            labelEmail?.text = it.email ?: ""
            inputEmail?.setText(it.email ?: "")
            if (!isChangeData) changeStateVisibility((it.email ?: "").trim().isEmpty())
        }
    }

    private fun changeStateVisibility(isChange: Boolean) {
        // Opening the input also clears its text, so any email that bindingUserInfo filled in
        // beforehand is erased.
        isNeedChange = isChange
        inputEmailLayout?.visibility = if (isChange) View.VISIBLE else View.GONE
        layoutLabelEmail?.visibility = if (isChange) View.GONE else View.VISIBLE
        if (isChange) {
            inputEmail?.requestFocus()
            inputEmail?.setText(emptyString())
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the verify destination with isVerify set and type
        // 3 updates the stored email and the label, then shows the success prompt.
        val verifyType = fdActivity?.getVerifyType()
        if (verifyType != null && verifyType.isVerify) {
            if (verifyType.type == 3) {
                (fdActivity)?.let {
                    authVm?.updateEmailUser(userId,  verifyType.auth)
                    labelEmail?.text = verifyType.auth
                    // Any earlier dialog is dismissed first, so repeated starts do not stack
                    // success prompts.
                    if (verifyDialog?.isShowing == true) verifyDialog?.dismiss()
                    verifyDialog = FdDialog.prompt(it,
                        FDString.dialogVerifyTitleSuccess(),
                        FDString.replace(FDString.dialogVerifyDescriptionSuccess(), verifyType.auth),
                        FDString.ctaNext(), null, false, true, positiveCallBack = {
                            nextStep()
                        })
                    verifyDialog?.show()
                }
            }
        }
    }


    /**
     * Ends the flow by disposing both bus subscriptions and clearing the tap flag, then closes the
     * activity with RESULT_OK, as email is the last step.
     */
    private fun nextStep() {
        // Each disposable is disposed only if it is not already disposed; either may be null when
        // its subscription was never created.
        verifyExistingEmailDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        userTapToChangeEvent?.let {
            if (!it.isDisposed) it.dispose()
        }
        isUserTapToChange = false
        fdActivity?.apply { setResult(Activity.RESULT_OK); finish() }
    }

    override fun onDestroy() {
        // Disposing again after nextStep is harmless, because RxJava's dispose has no effect on an
        // already disposed subscription.
        verifyExistingEmailDisposable?.dispose()
        userTapToChangeEvent?.dispose()
        super.onDestroy()
    }
}
