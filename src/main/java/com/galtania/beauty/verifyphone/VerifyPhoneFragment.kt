/*
 * Shows the user's stored phone number or an input for a new one, asks the auth view model to send
 * an SMS code, and then navigates to the code entry destination. initView reads the user id and
 * the change-data mode from the hosting activity. initUI picks the starting mode and requests the
 * profile, and the observers registered in observer react to the profile, send-code, check-auth
 * and sign-out results. A typed number that differs from the stored one goes through checkAuth and
 * a password dialog before a code is sent. onStart reads the activity's verify state to show a
 * success dialog, and that dialog's Next button hands off to VerifyNavigationHelper. Two RxBus
 * subscriptions are shared by checkUserTapEvent, listener, nextStep and onDestroy.
 */
package com.galtania.beauty.verifyphone

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galtania.android.R as BaseR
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
import com.galtania.android.util.eventbus.event.VerifyExistingPhoneEvent
import com.galtania.android.util.extensions.getCoundownTimerOTP
import com.galtania.android.util.extensions.getDeviceId
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.convertToPhoneNumberFormat
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.isValidMobile
import com.galtania.android.util.extensions.clearLayoutErrorAndEnabled
import com.galtania.android.util.extensions.visible
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isError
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerifyPhoneFragment : AmFragment(R.layout.view_verify_phone) {

    private var buttonChangeAccount: AmTextView? = null

    /**
     * Read from preferences in initView, then passed to profile, to both update calls in onStart
     * and to VerifyNavigationHelper; it stays 0 until initView runs.
     */
    private var userId = 0

    var user: User? = null

    var authVm: AuthViewModel? = null

    var inputPhoneLayout: AmTextInputLayout? = null

    var buttonVerifyPhone: AmButton? = null

    private var buttonChangePhone: AmButton? = null

    private var inputPhone: AmEditText? = null

    private var labelPhone: AmTextView? = null

    private var layoutLabelPhone: ConstraintLayout? = null

    /**
     * Set from the activity in initView. It picks the title, the starting mode in initUI, the
     * subtitle text, and whether the verify button finishes the activity in label mode.
     */
    var isChangeData = false

    /**
     * The typed number after trimming and format conversion, set only by validationPhoneNumber. It
     * is used by checkAuth, the password dialog and, in input mode, by the redirect.
     */
    var currentPhone: String = emptyString()

    /**
     * The stored number after format conversion. It stays empty until a profile arrives with a
     * non-empty phone, and validationPhoneNumber branches on that emptiness.
     */
    var existingPhone: String = emptyString()

    /**
     * Changed only by changeStateVisibility, so it always matches whether the input layout is
     * visible. It decides which number is sent, retried or carried to the code page.
     */
    var isNeedChange = false

    /**
     * Holds whichever of the success or sign-out prompts was opened last, so onStart can dismiss a
     * showing one and changeAccountProcess can close the sign-out prompt.
     */
    private var verifyDialog: Dialog? = null

    /**
     * Set by UserTapToChangeEvent and cleared after a redirect or in nextStep. While true, initUI
     * keeps the current mode without reloading the profile, and listener does not re-subscribe to
     * VerifyExistingPhoneEvent.
     */
    private var isUserTapToChange = false

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so every observer below watches the same instance that the
        // click handlers call.
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        userId = Preferences(context, "constPrefUserId").getInt()

        val beautyActivity = amActivityCastTo<BeautyProfileActivity>()
        beautyActivity?.let {
            isChangeData = it.isNeedChangeData()
            // The back navigation setting follows the mode before the title is chosen.
            amActivity?.pageBack(isChangeData)

            val title = if (isChangeData) {
                it.getString(R.string.text_change_phone_number)
            } else {
                it.getString(R.string.text_verify_phone_number)
            }
            it.setUpTitlePage(title)

            // Hide the close item after a short delay unless the phone is being changed
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)

                if (!isChangeData) {
                    it.setVisibleItemClose(false)
                }
            }
        }

        // Runs even when the host is not a BeautyProfileActivity, in which case isChangeData is
        // still false.
        amActivity?.pageBottomLine(isChangeData)

        checkUserTapEvent()
    }

    private lateinit var userTapToChangeEvent: Disposable

    /**
     * Disposes any earlier subscription before subscribing again, so repeated initView calls leave
     * only one listener. Each event switches the activity's verify page off and sets the flag that
     * the next initUI and listener runs check.
     */
    private fun checkUserTapEvent() {
        if (::userTapToChangeEvent.isInitialized) {
            userTapToChangeEvent.dispose()
        }
        userTapToChangeEvent = RxBus.listen(UserTapToChangeEvent::class.java)
                .subscribe {
                    val beautyActivity = amActivityCastTo<BeautyProfileActivity>()
                    beautyActivity?.setVerifyPage(false)

                    isUserTapToChange = true
                }
    }

    /**
     * Created at most once, in onStart, while the user is unverified outside the change flow; the
     * null check stops it from opening again on later starts.
     */
    private var verifyPointDialog: Dialog? = null

    /**
     * Binds the views by id. The loader and input views come from another module's resource class,
     * and layoutLoader and labelSubtitle are fields declared further down.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            layoutLoader = findViewById(com.galtania.android.beauty.R.id.layoutLoader)
            inputPhone = findViewById(com.galtania.android.beauty.R.id.inputPhone)
            inputPhoneLayout = findViewById(com.galtania.android.beauty.R.id.inputPhoneLayout)
            buttonChangePhone = findViewById(R.id.buttonChangePhone)
            buttonVerifyPhone = findViewById(R.id.buttonVerifyPhone)
            labelPhone = findViewById(R.id.labelPhone)
            layoutLabelPhone = findViewById(R.id.layoutLabelPhone)
            buttonChangeAccount = findViewById(R.id.buttonChangeAccount)
            labelSubtitle = findViewById(R.id.labelSubtitle)
        }
    }

    private lateinit var verifyExistingPhoneDisposable: Disposable

    override fun listener() {
        super.listener()

        inputPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears any error, whether from local validation or the server, as soon as the
                // user edits the number.
                inputPhoneLayout?.error = null
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        inputPhone?.clearLayoutErrorAndEnabled(
                buttonVerifyPhone,
                inputPhoneLayout
        )

        buttonChangePhone?.setOnClickListener {
            // Toggles between the read-only label and the input field.
            changeStateVisibility(!isNeedChange)
        }

        // There are three outcomes. Input mode validates the typed number. Label mode in the
        // change flow just finishes the activity. Label mode otherwise sends a code to the stored
        // number without any format check.
        buttonVerifyPhone?.setOnClickListener {
            if (isNeedChange) {
                validationPhoneNumber()
            } else {
                if (isChangeData) {
                    amActivity?.finish()
                } else {
                    authVm?.verifyExistingUserSendCode(existingPhone, "sms")
                }
            }
        }

        buttonChangeAccount?.setOnClickListener {
            dialogChangeSuccess()
        }

        // Skipped after a tap-to-change event so that the existing subscription is kept rather
        // than replaced.
        if (!isUserTapToChange) {
            if (::verifyExistingPhoneDisposable.isInitialized) {
                verifyExistingPhoneDisposable.dispose()
            }
            verifyExistingPhoneDisposable = RxBus.listen(VerifyExistingPhoneEvent::class.java)
                    .subscribe {
                        val beautyActivity = amActivityCastTo<BeautyProfileActivity>()
                        beautyActivity?.setVerifyPage(false)
                    }
        }
    }

    /**
     * There are four cases. With a stored number and a different typed number, the format is
     * checked and then checkAuth runs, which leads to the password dialog. With a stored number
     * equal to the typed one, a code goes to the stored number with no format check. With no
     * stored number, the format is checked and a code goes to the typed number. Both sides pass
     * through convertToPhoneNumberFormat before they are compared.
     */
    private fun validationPhoneNumber() {
        val phone = inputPhone?.text.toString()
        currentPhone = phone.trim().toString().convertToPhoneNumberFormat()

        if (existingPhone.isNotEmpty()) {
            if (existingPhone != currentPhone) {
                if (!currentPhone.isValidMobile()) {
                    inputPhoneLayout?.error = getString(R.string.message_format_number_incorrect)
                    return
                }

                authVm?.checkAuth(currentPhone, "sms")
            } else {
                authVm?.verifyExistingUserSendCode(existingPhone, "sms")
            }
        } else {
            if (!currentPhone.isValidMobile()) {
                inputPhoneLayout?.error = getString(R.string.message_format_number_incorrect)
                return
            }

            authVm?.verifyExistingUserSendCode(currentPhone, "sms")
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        // Each profile result goes to bindingUserInfo, which sets existingPhone and the starting
        // mode.
        authVm?.user?.observeFreshly(viewLifecycleOwner, {
            bindingUserInfo(it?.user)
        })

        authVm?.veSendCode?.observeFreshly(viewLifecycleOwner, {
            // Shows the loader and disables the button while the request is in flight, so a second
            // tap cannot send another code.
            loader(it.status.isLoading())
            buttonVerifyPhone?.isEnabled = !it.status.isLoading()
            when (it.status) {
                Status.SUCCESS -> {
                    redirectToVerifyPage(it.payload?.data)
                }
                Status.ERROR -> {
                    it.meta.isError(activity) { error ->
                        showDialogPrompt(
                                getString(BaseR.string.text_sorry),
                                error,
                                getString(R.string.text_try_again),
                                null, {
                            // The retry uses the number that matches the mode at the moment it is
                            // tapped, not the one the failed request used.
                            val phone = if (isNeedChange) {
                                currentPhone
                            } else {
                                existingPhone
                            }

                            authVm?.verifyExistingUserSendCode(phone, "sms")
                        }
                        )
                    }
                }
                Status.ERROR_META -> {
                    // Only the first error entry is read. With "on_hold" the flow still redirects
                    // using the payload, whose timestamps drive the countdown. With "on_suspend" a
                    // snackbar shows the message, the info and " minutes". Any other field is
                    // shown under the input in input mode, or as a snackbar otherwise.
                    it.errorData?.getOrNull(0)?.let { metaError ->
                        when (metaError.field) {
                            "on_hold" -> {
                                val res = it.payload?.data
                                redirectToVerifyPage(res)
                                return@observeFreshly
                            }
                            "on_suspend" -> {
                                showSnackBarMessageApp(
                                        "${metaError.message.orEmpty()}${metaError.info.orEmpty()} minutes",
                                        ResultType.OTHERS
                                )
                                return@observeFreshly
                            }
                        }

                        if (isNeedChange) {
                            inputPhoneLayout?.error = metaError.message
                        } else {
                            showSnackBarMessageApp(metaError.message.orEmpty(), ResultType.OTHERS)
                        }
                    }
                }
                else -> {
                }
            }

        })

        authVm?.checkAuth?.observeFreshly(viewLifecycleOwner, {
            loader(it.status.isLoading())
            buttonVerifyPhone?.isEnabled = !it.status.isLoading()
            when (it.status) {
                Status.SUCCESS -> {
                    // Success here only means a password is needed; the code is sent after the
                    // dialog's first callback leads to redirectToVerifyPage.
                    showDialogPassword()
                }
                Status.ERROR -> {
                    it.meta.isError(activity) { error ->
                        showDialogPrompt(
                                getString(BaseR.string.text_sorry),
                                error,
                                getString(R.string.text_try_again),
                                null, {
                            // The retry reuses currentPhone as it stands when tapped.
                            authVm?.checkAuth(currentPhone, "sms")
                        }
                        )
                    }
                }
                Status.ERROR_META -> {
                    it.errorData?.getOrNull(0)?.let { metaError ->
                        inputPhoneLayout?.error = metaError.message
                    }
                }
                else -> {
                }
            }
        })

        authVm?.signOut?.observeFreshly(viewLifecycleOwner, {
            // Started by changeAccountProcess. The full-screen loader follows the loading state,
            // and errors fall back to a global message when none is given.
            amActivity?.dialogLoader(it?.status?.isLoading() == true)

            it.meta.isError(activity, {
                message(activity.getString(BaseR.string.error_mesaage_global))
            }, { error ->
                message(error)
            })

            it?.payload?.let { payload ->
                if (payload.data != null) {
                    val mixPanel = MixPanel(activity, amActivity?.getUserProfile())
                    mixPanel.changeAccount(user?.username.orEmpty())

                    amActivity?.let {
                        Preferences(it,
                                "prefChangeAccount").setBoolean(true)
                    }

                    amActivity?.unsubscribeTopic()
                    amActivity?.clearAllNotificationBar()
                    authVm?.deleteAllData()
                    amActivity?.signOut()
                }
            }
        })
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // The loader layout is registered here because it is only bound in initiateUiComponent.
        setLayoutPageLoader(layoutLoader)

        if (!isUserTapToChange) {
            // Change flow starts in input mode and the normal flow starts in label mode.
            // bindingUserInfo may switch it again once the profile arrives.
            changeStateVisibility(isChangeData)

            authVm?.profile(userId)
        }

        if (isChangeData) {
            // In the change flow the button is relabelled and starts disabled, and tags are set on
            // the button, input and layout.
            buttonVerifyPhone?.isEnabled = false
            buttonVerifyPhone?.setText(R.string.text_next)
            buttonVerifyPhone?.tag = "id_saveChangePhoneBtn"
            inputPhone?.tag = "id_changephone"
            inputPhoneLayout?.tag = "id_chanmsgerror"
        }
    }

    /**
     * With null data nothing happens. In input mode the typed number is carried to the code page,
     * otherwise the stored one.
     */
    fun redirectToVerifyPage(data: SendCodeRes?) {
        data?.let {
            // Must be read before any later mode change, since the destination gets this number as
            // its input.
            val phone = if (isNeedChange) currentPhone else existingPhone
            val bundle = bundleOf(
                    "inputPhoneOrEmail" to phone,
                    "verifyType" to 4,
                    "countDownTime" to it.issuedAt.orEmpty().getCoundownTimerOTP(it.onHoldUntil.orEmpty()),
                    "isChangeData" to isChangeData
            )

            // verifyType 4 is the same value onStart checks before treating a return as a phone
            // verification.
            findNavController().navigate(R.id.actionToVerify, bundle)
            val beautyActivity = amActivityCastTo<BeautyProfileActivity>()
            beautyActivity?.hideVerifyStep()

            val beautyActivityToSetVerifyVisible =
                    amActivityCastTo<BeautyProfileActivity>()
            beautyActivityToSetVerifyVisible?.setVerifyPage(true)

            // Cleared so that returning to this page runs the normal initUI and listener setup
            // again.
            isUserTapToChange = false
        }
    }

    private var labelSubtitle: AmTextView? = null

    @SuppressLint("SetTextI18n")
    private fun bindingUserInfo(data: User?) {
        // A null user is ignored. Otherwise the user is stored for the username used in the
        // subtitle, tracking and MixPanel calls.
        data?.let { itUser ->
            user = itUser
            itUser.phone?.let { phone ->
                if (phone.isNotEmpty()) {
                    // existingPhone and the label use the converted number, with the label adding
                    // a "+", while the input gets the raw phone.
                    existingPhone = phone.convertToPhoneNumberFormat()
                    labelPhone?.text = "+${phone.convertToPhoneNumberFormat()}"
                    inputPhone?.setText(phone)
                }

                if (!isChangeData) {
                    // Outside the change flow, a phone made only of whitespace passes the
                    // emptiness check above but trims to empty here, so input mode opens with
                    // existingPhone set to the converted blank value.
                    changeStateVisibility(phone.trim().toString().isEmpty())
                }
            }

            // A missing phone opens input mode outside the change flow. In every other case the
            // subtitle is shown when the activity reports the user as unverified.
            if (itUser.phone == null && !isChangeData) {
                changeStateVisibility(true)
            } else {
                amActivity?.getVerifyType()?.let {
                    if (!it.isVerify) {
                        labelSubtitle?.visible()

                        if (!isChangeData) {
                            labelSubtitle?.text = String.format(
                                    getString(R.string.text_verify_your_phone_number_for_more_secure_account),
                                    user?.username.orEmpty())
                        } else {
                            labelSubtitle?.text = getString(R.string.text_verify_phone_number_for_more_secure_account)
                        }
                    }
                }
            }
        }
    }

    private fun changeStateVisibility(isChange: Boolean) {
        // Keeps isNeedChange in step with the visible widget, since every send, retry and redirect
        // branches on it.
        isNeedChange = isChange

        inputPhoneLayout?.isVisible = isChange
        layoutLabelPhone?.isVisible = !isChange

        if (isChange) {
            // Only entering input mode clears the text. Leaving it keeps what was typed, so
            // returning to input mode starts empty again.
            inputPhone?.requestFocus()
            inputPhone?.setText(emptyString())
        }

        // Repeats the subtitle logic from bindingUserInfo, so the subtitle is set again on every
        // mode switch.
        amActivity?.getVerifyType()?.let {
            if (!it.isVerify) {
                labelSubtitle?.visible()

                if (!isChangeData) {
                    labelSubtitle?.text = String.format(
                            getString(R.string.text_verify_your_phone_number_for_more_secure_account),
                            user?.username.orEmpty())
                } else {
                    labelSubtitle?.text = getString(R.string.text_verify_phone_number_for_more_secure_account)
                }
            }
        }
    }

    private var layoutLoader: ConstraintLayout? = null


    override fun onStart() {
        super.onStart()
        // Each start announces step 0 on the bus and shows the step indicator.
        RxBus.publish(UserStepEvent(pageOrder = 0))

        val beautyActivityToShowVerify = amActivityCastTo<BeautyProfileActivity>()
        beautyActivityToShowVerify?.showVerifyStep()

        amActivity?.getVerifyType()?.let {
            if (it.isVerify) {
                // A verified result of type 4 records tracking, saves the new status and number
                // through the view model, shows the raw auth value in the label, closes any open
                // prompt and opens the success dialog.
                if (it.type == 4) {
                    amActivity?.let { itActivity ->
                        MixPanel(itActivity, itActivity.getUserProfile()).apply {
                            setVerifyPhone(
                                    user?.username.orEmpty(),
                                    it.auth
                            )
                        }
                    }

                    authVm?.updateStatusPhoneUser(userId, true)
                    authVm?.updatePhoneUser(userId, it.auth)

                    labelPhone?.text = it.auth

                    if (verifyDialog?.isShowing == true) {
                        verifyDialog?.dismiss()
                    }

                    dialogVerifySuccess(it.message)
                }
            } else {
                // When unverified outside the change flow, the change-account button appears and
                // the verify-points dialog opens once.
                if (!isChangeData) {
                    buttonChangeAccount?.visible()

                    if (verifyPointDialog == null) {
                        amActivity?.let { itActivity ->
                            verifyPointDialog = AmDialog().showVerifyPoints(
                                    itActivity
                            )

                            verifyPointDialog?.show()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Both subscriptions are lateinit and may never have been assigned, so each is disposed
        // only if initialized.
        if (::verifyExistingPhoneDisposable.isInitialized) {
            verifyExistingPhoneDisposable.dispose()
        }
        if (::userTapToChangeEvent.isInitialized) {
            userTapToChangeEvent.dispose()
        }
        super.onDestroy()
    }

    private fun dialogVerifySuccess(message: String?) {
        amActivity?.let {
            // The dialog cannot be cancelled, so Next, which runs nextStep, is the only way out.
            verifyDialog = AmDialog().prompt(
                    it,
                    getString(R.string.message_verify_success),
                    message,
                    "Next",
                    null,
                    isCancelable = false,
                    shouldDismiss = true,
                    onPositiveClick = {
                        nextStep()
                    }
            )

            verifyDialog?.show()
        }
    }

    private fun dialogChangeSuccess() {
        amActivity?.let { activity ->
            verifyDialog = AmDialog().prompt(
                    activity,
                    getString(R.string.dialog_title_signout),
                    getString(BaseR.string.text_change_account_desc),
                    getString(R.string.button_positive_signout),
                    getString(R.string.text_reject),
                    isCancelable = false,
                    shouldDismiss = true,
                    onPositiveClick = {
                        changeAccountProcess(activity)
                    }
            )

            verifyDialog?.show()
        }
    }

    private fun changeAccountProcess(activity: AmActivity) {
        // Starts the sign-out request, with the result handled by the signOut observer, and then
        // closes the prompt.
        authVm?.signOut(activity.getDeviceId())
        verifyDialog?.dismiss()
    }

    private fun nextStep() {
        // Stops both bus listeners before leaving the page, so later events no longer change the
        // verify page.
        if (!verifyExistingPhoneDisposable.isDisposed) {
            verifyExistingPhoneDisposable.dispose()
        }

        if (!userTapToChangeEvent.isDisposed) {
            userTapToChangeEvent.dispose()
        }

        isUserTapToChange = false

        // Passes 0, false and two empty strings to the activity before VerifyNavigationHelper
        // runs.
        amActivity?.setVerifyUser(0, false, emptyString(), emptyString())

        // With total = 1 the helper either returns a destination for navigate or reports success.
        // On success, the status goes back as "user_status" with RESULT_OK and the activity
        // finishes.
        VerifyNavigationHelper(viewLifecycleOwner, this,
                userId,
                total = 1,
                incomplete = {
                    navigate(it)
                },
                success = {
                    Intent().apply {
                        putExtra("user_status", it)

                        amActivity?.let { activity ->
                            activity.setResult(Activity.RESULT_OK, this)
                        }

                        amActivity?.finish()
                    }
                })
    }

    fun showDialogPassword() {
        // Carries the typed number, the "sms" channel and the change flag. The first callback
        // feeds its result to redirectToVerifyPage, the second shows a snackbar, and the third
        // puts the message under the input and logs it.
        val dialog = VerifyPasswordUserFragment()
        val bundle = bundleOf(
                "authName" to currentPhone,
                "verify" to "sms",
                "changeData" to isChangeData
        )
        dialog.arguments = bundle
        dialog.show(childFragmentManager,
                VerifyPasswordUserFragment::class.java.simpleName, {
            redirectToVerifyPage(it)
        }, {
            showSnackBarMessageApp(it.orEmpty(), ResultType.OTHERS)
        }, {
            inputPhoneLayout?.error = it
            Logs.d(it.orEmpty())
        })
    }
}
