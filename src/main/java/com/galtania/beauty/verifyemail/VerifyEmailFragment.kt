/*
 * Shows the user's saved email and lets them confirm it with a one-time code or enter another
 * address first. initView reads the user id and whether the activity is in change-data mode, and
 * initUI then asks AuthViewModel for the profile. The observers drive the rest: the profile result
 * fills the label and input, a send-code result opens the verify screen with a countdown, and a
 * checkAuth success opens a password dialog that leads to that same screen. isNeedChange records
 * whether the input or the label is showing, which decides the address used. When the verify
 * screen returns, onStart saves the verified email and shows a success dialog whose button calls
 * nextStep.
 */
package com.galtania.beauty.verifyemail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.User
import com.galtania.android.application.schema.response.auth.SendCodeRes
import com.galtania.android.business.viewmodel.AuthViewModel
import com.galtania.android.util.common.Logs
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.eventbus.RxBus
import com.galtania.android.util.eventbus.event.UserStepEvent
import com.galtania.android.util.eventbus.event.UserTapToChangeEvent
import com.galtania.android.util.eventbus.event.VerifyExistingEmailEvent
import com.galtania.android.util.extensions.clearLayoutErrorAndEnabled
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.getCoundownTimerOTP
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isValidMail
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.android.util.schema.network.Status
import com.galtania.beauty.BeautyProfileActivity
import com.galtania.beauty.R
import com.galtania.beauty.helper.VerifyNavigationHelper
import com.galtania.beauty.verifypassword.VerifyPasswordUserFragment
import com.galtania.components.AmButton
import com.galtania.components.AmEditText
import com.galtania.components.AmTextInputLayout
import com.galtania.components.AmTextView
import com.galtania.components.dialog.AmDialog
import com.galtania.components.message.ResultType
import io.reactivex.disposables.Disposable

class VerifyEmailFragment : AmFragment(R.layout.view_verify_email) {
    private var layoutLoader: ConstraintLayout? = null
    private var inputEmailLayout: AmTextInputLayout? = null
    private var inputEmail: AmEditText? = null
    private var buttonChangeEmail: AmButton? = null
    private var buttonSkipVerifyEmail: AmTextView? = null
    private var buttonVerifyEmail: AmButton? = null
    private var labelEmail: AmTextView? = null
    private var layoutLabelEmail: ConstraintLayout? = null
    private var verifyDialog: Dialog? = null
    /**
     * Last profile bound by bindingUserInfo; only its username is read, for the MixPanel call in
     * onStart.
     */
    private var user: User? = null

    private var authVm: AuthViewModel? = null
    /**
     * Read from preferences in initView and passed to the profile, update and navigation-helper
     * calls.
     */
    private var userId: Int = 0

    /**
     * True when the activity is in change-data mode: the button becomes "save changes", skip is
     * hidden, and pressing the button while the label shows finishes the activity instead of
     * sending a code.
     */
    private var isChangeData: Boolean = false
    /**
     * Set only by changeStateVisibility; true while the input is visible, and it picks
     * currentEmail over existingEmail for sends, retries and the verify screen.
     */
    private var isNeedChange: Boolean = false
    /**
     * Set by UserTapToChangeEvent; while true, initUI neither resets the visibility nor reloads
     * the profile, and listener skips the VerifyExistingEmailEvent subscription.
     * redirectToVerifyPage and nextStep clear it.
     */
    private var isUserTapToChange: Boolean = false

    /**
     * Both subscriptions are checked with isInitialized before disposing because they are only
     * created inside checkUserTapEvent and listener.
     */
    private lateinit var userTapToChangeEvent: Disposable
    private lateinit var verifyExistingEmailDisposable: Disposable

    /**
     * Trimmed input captured by validationEmail; used for checkAuth and its retry, the password
     * dialog and the verify-screen address.
     */
    private var currentEmail: String = emptyString()
    /**
     * Email from the bound profile, or an empty string when the profile has none, which sends
     * validationEmail down its no-existing-email branch.
     */
    private var existingEmail: String = emptyString()

    /**
     * Wires the view model and user id, then sets the title from the mode: change email or verify
     * email. The close item is shown only in verify mode.
     */
    override fun initView(context: Context, savedInstanceState: Bundle?) {
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        userId = Preferences(context, "constPrefUserId").getInt()
        (amActivityCastTo() as? BeautyProfileActivity)?.let {
            isChangeData = it.isNeedChangeData()
            amActivity?.pageBack(isChangeData)

            it.setUpTitlePage(
                it.getString(
                    if(isChangeData) R.string.text_change_email
                    else R.string.text_verify_email
                )
            )

            if (!isChangeData) it.setVisibleItemClose(true)
        }

        amActivity?.pageBottomLine(isChangeData)
        // Any earlier subscription is disposed inside checkUserTapEvent first, so calling initView
        // again does not stack listeners.
        checkUserTapEvent()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            // The loader and email input ids come from the com.galtania.android.beauty R class;
            // the other views use this module's R.
            layoutLoader = findViewById(com.galtania.android.beauty.R.id.layoutLoader)
            inputEmail = findViewById(com.galtania.android.beauty.R.id.inputEmail)
            inputEmailLayout = findViewById(R.id.inputEmailLayout)

            buttonChangeEmail = findViewById(R.id.buttonChangeEmail)
            buttonSkipVerifyEmail = findViewById(R.id.buttonSkipVerifyEmail)
            buttonVerifyEmail = findViewById(R.id.buttonVerifyEmail)
            labelEmail = findViewById(R.id.labelEmail)
            layoutLabelEmail = findViewById(R.id.layoutLabelEmail)
        }
    }

    /**
     * When a UserTapToChangeEvent arrives, the activity is told it is no longer on the verify page
     * and isUserTapToChange is set.
     */
    private fun checkUserTapEvent() {
        if (::userTapToChangeEvent.isInitialized) userTapToChangeEvent.dispose()
        userTapToChangeEvent = RxBus.listen(UserTapToChangeEvent::class.java)
            .subscribe {
                (amActivityCastTo() as? BeautyProfileActivity)?.setVerifyPage(false)
                isUserTapToChange = true
            }
    }

    override fun listener() {
        super.listener()

        inputEmail?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any error under the field is cleared on each keystroke, so a message about
                    // an earlier address does not linger while the user edits.
                    inputEmailLayout?.error = null
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            clearLayoutErrorAndEnabled(buttonVerifyEmail, inputEmailLayout)
        }

        // Toggles between the label and the input; switching to the input also empties it, see
        // changeStateVisibility.
        buttonChangeEmail?.setOnClickListener { changeStateVisibility(!isNeedChange) }

        buttonSkipVerifyEmail?.setOnClickListener {
            nextStep()
        }

        // There are three outcomes: with the input showing, the address is validated; with the
        // label showing in change mode, the activity just finishes; otherwise a code is sent to
        // existingEmail.
        buttonVerifyEmail?.setOnClickListener {
            if (isNeedChange) validationEmail()
            else {
                if (isChangeData) amActivity?.finish()
                else authVm?.verifyExistingUserSendCode(existingEmail, "email")
            }
        }

        // This subscription is made only when the fragment was not reached through a tap-to-change
        // event.
        if (!isUserTapToChange) {
            if (::verifyExistingEmailDisposable.isInitialized) verifyExistingEmailDisposable.dispose()
            verifyExistingEmailDisposable = RxBus.listen(VerifyExistingEmailEvent::class.java)
                .subscribe {
                    (amActivityCastTo() as? BeautyProfileActivity)?.setVerifyPage(false)
                }
        }
    }

    private fun validationEmail() {
        currentEmail = inputEmail?.text.toString().trim()

        if(existingEmail.isNotEmpty()) {
            if(existingEmail != currentEmail) {
                if(!currentEmail.isValidMail()) {
                    inputEmailLayout?.error = getString(R.string.login_enter_email_invalid)
                } else authVm?.checkAuth(currentEmail, "email")
            } else {
                authVm?.verifyExistingUserSendCode(existingEmail, "email")
            }
        } else {
            if(!currentEmail.isValidMail()) {
                inputEmailLayout?.error = getString(R.string.login_enter_email_invalid)
            } else authVm?.verifyExistingUserSendCode(currentEmail, "email")
        }
    }

    /**
     * The dialog gets currentEmail, the "email" type and the mode. Its success callback passes the
     * send-code result to redirectToVerifyPage, the second callback shows a snackbar, and the
     * third puts the message under the field and logs it.
     */
    private fun showDialogPassword() {
        val dialogPassword = VerifyPasswordUserFragment()
        dialogPassword.arguments = Bundle().apply {
            putString("authName", currentEmail)
            putString("verify", "email")
            putBoolean("changeData", isChangeData)
        }

        dialogPassword.show(childFragmentManager, VerifyPasswordUserFragment::class.java.simpleName, {
            redirectToVerifyPage(it)
        }, {
            showSnackBarMessageApp(it ?: "", ResultType.OTHERS)
        }, {
            inputEmailLayout?.error = it
            Logs.d(it ?: "")
        })
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        authVm?.user?.observeFreshly(viewLifecycleOwner) {
            bindingUserInfo(it?.user)
        }

        // While loading, the loader shows and the verify button is disabled, so a second request
        // cannot be started from it.
        authVm?.veSendCode?.observeFreshly(viewLifecycleOwner) {
            loader(it.status.isLoading())
            buttonVerifyEmail?.isEnabled = !it.status.isLoading()
            when (it.status) {
                Status.SUCCESS -> redirectToVerifyPage(it.payload?.data)
                Status.ERROR -> {
                    it.meta.isError(activity) { error ->
                        showDialogPrompt(getString(R.string.text_sorry), error, getString(R.string.title_retry), null, {
                            // Retry uses the same address rule as redirectToVerifyPage:
                            // currentEmail in input mode, else existingEmail.
                            authVm?.verifyExistingUserSendCode(if(isNeedChange) currentEmail else existingEmail, "email")
                        })
                    }
                }
                // Only the first error entry is read. "on_hold" still navigates with the payload,
                // and "on_suspend" joins message, info and " minutes" with no separator between
                // message and info.
                Status.ERROR_META -> {
                    it.errorData?.getOrNull(0)?.let { error ->
                        when (error.field) {
                            "on_hold" -> {
                                redirectToVerifyPage(it.payload?.data)
                            }
                            "on_suspend" -> {
                                showSnackBarMessageApp("${error.message ?: ""}${error.info.orEmpty()} minutes", ResultType.OTHERS)
                            }
                            else -> {
                                // Field errors go under the input while editing; otherwise they go
                                // to a snackbar, since the input is hidden.
                                if(isNeedChange) inputEmailLayout?.error = error.message
                                else showSnackBarMessageApp(error.message ?: "", ResultType.OTHERS)
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }

        // A successful checkAuth of a new address opens the password dialog; codes for that
        // address are only sent through the dialog's success path.
        authVm?.checkAuth?.observeFreshly(viewLifecycleOwner) {
            loader(it.status.isLoading())
            buttonVerifyEmail?.isEnabled = !it.status.isLoading()
            when (it.status) {
                Status.SUCCESS -> {
                    showDialogPassword()
                }
                Status.ERROR -> {
                    it.meta.isError(activity) { error ->
                        showDialogPrompt(getString(R.string.text_sorry), error, getString(R.string.title_retry), null, {
                            authVm?.checkAuth(currentEmail, "email")
                        })
                    }
                }
                // Only the first error message is shown, and always under the input field.
                Status.ERROR_META -> {
                    it.errorData?.getOrNull(0)?.let { error ->
                        inputEmailLayout?.error = error.message
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Unless the user came from a tap-to-change event, change mode starts with the input open and
     * verify mode with the label. bindingUserInfo may override verify mode once the profile
     * arrives.
     */
    override fun initUI(context: Context) {
        super.initUI(context)

        setLayoutPageLoader(layoutLoader)

        if(!isUserTapToChange) {
            changeStateVisibility(isChangeData)
            authVm?.profile(userId)
        }

        if(isChangeData) {
            // The save button starts disabled in change mode.
            buttonVerifyEmail?.isEnabled = false
            buttonSkipVerifyEmail?.gone()

            buttonVerifyEmail?.setText(R.string.label_save_changes)
            inputEmail?.tag = "id_changemail"
            inputEmailLayout?.tag = "id_chanmsgerror"
            buttonVerifyEmail?.tag = "id_saveChangeEmailBtn"
        }
    }

    /**
     * Does nothing when data is null. The address is currentEmail only when the input is showing
     * and non-empty; otherwise it is existingEmail.
     */
    private fun redirectToVerifyPage(data: SendCodeRes? = null) {
        data?.let { src ->
            val email = if(isNeedChange && currentEmail.isNotEmpty()) currentEmail else existingEmail

            val bundle = Bundle().apply {
                putString("inputPhoneOrEmail", email)
                // Type 3 is the value onStart checks before treating a returning verification as
                // an email one.
                putInt("verifyType", 3)
                // Missing issuedAt or onHoldUntil fall back to empty strings for the countdown
                // calculation.
                putLong("countDownTime", getCoundownTimerOTP(src.issuedAt ?: "", src.onHoldUntil ?: ""))
                putBoolean("isChangeData", isChangeData)
            }

            findNavController().navigate(R.id.actionToVerify, bundle)
            (amActivityCastTo() as? BeautyProfileActivity)?.hideVerifyStep()
            (amActivityCastTo() as? BeautyProfileActivity)?.setVerifyPage(true)
            isUserTapToChange = false
        }
    }

    /**
     * Stores the profile and prefills the label and input. In verify mode a blank email, such as "
     * " which trims to empty, opens the input, and any other value shows the label.
     */
    private fun bindingUserInfo(data: User?) {
        data?.let { src ->
            user = src
            existingEmail = src.email ?: emptyString()

            labelEmail?.text = src.email ?: emptyString()
            inputEmail?.setText(src.email ?: emptyString())

            if(!isChangeData) changeStateVisibility((src.email ?: emptyString()).trim().isEmpty())
        }
    }

    /**
     * The input layout and the label are always shown exclusively. Entering input mode focuses the
     * field and clears it, erasing the email bindingUserInfo put there.
     */
    private fun changeStateVisibility(isChange: Boolean) {
        isNeedChange = isChange

        inputEmailLayout?.isVisible = isChange
        layoutLabelEmail?.isVisible = !isChange

        if(isChange) {
            inputEmail?.requestFocus()
            inputEmail?.setText(emptyString())
        }
    }

    /**
     * Disposed here as well as in nextStep, so subscriptions do not outlive the fragment when the
     * user leaves without finishing.
     */
    override fun onDestroy() {
        if (::userTapToChangeEvent.isInitialized) userTapToChangeEvent.dispose()
        if (::verifyExistingEmailDisposable.isInitialized) verifyExistingEmailDisposable.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Set progress of step verify
        RxBus.publish(UserStepEvent(1))
        (amActivityCastTo() as? BeautyProfileActivity)?.showVerifyStep()

        // Runs only when the activity reports a completed verification of type 3, the type
        // redirectToVerifyPage sends.
        amActivity?.verifyType?.let {
            if (it.isVerify && it.type == 3) {
                amActivity?.let { c ->
                    MixPanel(c, c.getUserProfile()).setVerifyEmail(user?.username ?: "", it.auth)

                    // The view model is asked to save the verified address for userId and to set
                    // the email status flag to true.
                    authVm?.updateEmailUser(userId, it.auth)
                    authVm?.updateStatusEmailUser(userId, true)

                    labelEmail?.text = it.auth
                    // Any success dialog still showing is dismissed before a new one is made, so
                    // returning twice does not stack dialogs.
                    if(verifyDialog?.isShowing == true) verifyDialog?.dismiss()

                    verifyDialog = AmDialog().prompt(
                        c,
                        "Verify Success!",
                        String.format(
                            "Yay! Your %s has been verified!",
                            "email ${it.auth}"
                        ),
                        "Next",
                        null,
                        false,
                        true,
                        {
                            nextStep()
                        }
                    )?.apply { show() }
                }
            }
        }
    }

    /**
     * Both subscriptions are disposed and the tap flag is cleared. The activity's verify data is
     * reset with zero, false and empty strings, and the next step is handed to
     * VerifyNavigationHelper with userId and 2.
     */
    private fun nextStep() {
        if(!verifyExistingEmailDisposable.isDisposed) verifyExistingEmailDisposable.dispose()
        if(!userTapToChangeEvent.isDisposed) userTapToChangeEvent.dispose()
        isUserTapToChange = false
        amActivity?.setVerifyUser(0, false, emptyString(), emptyString())

        VerifyNavigationHelper(
            viewLifecycleOwner,
            this@VerifyEmailFragment,
            userId,
            2,
            { id -> navigate(id) },
            {
                // When the helper reports completion, the activity returns RESULT_OK with the
                // given value as "user_status" and closes.
                amActivity?.apply {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("user_status", it)
                    })
                    finish()
                }
            }
        )
    }
}
