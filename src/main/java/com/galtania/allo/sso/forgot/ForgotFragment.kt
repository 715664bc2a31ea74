/*
 * Lets a user ask for a password-reset link by entering an email address. initialize gets the
 * AuthViewModel, initiateUiComponent binds the views, and initUI fills their texts; after that,
 * listener checks the input and starts the request on each tap of Send. observer then turns each
 * forgotPassword status into loader and button state, a dialog or a snackbar. The view fields are
 * nullable and every use of them goes through a safe call, so a call made before binding does
 * nothing instead of throwing. The email field is shared between validate and the click handler.
 */
package com.galtania.allo.sso.forgot

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R
import com.galtania.allo.components.AlloDialog
import com.galtania.allo.sso.AlloSSOActivity
import com.galtania.analytics.event.allo.sso.AnalyticsForgotPassword
import com.galtania.analytics.event.allo.sso.AnalyticsScreenView
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isValidMail
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloDescriptionForgetPassword
import com.galtania.domainkmp.stringres.data.alloEmailInvalid
import com.galtania.domainkmp.stringres.data.alloEmailRequired
import com.galtania.domainkmp.stringres.data.alloPlaceholderEmail
import com.galtania.domainkmp.stringres.data.alloQuestionForgetPassword
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaLogin
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaSend
import com.galtania.domainkmp.stringres.data.dialogDescriptionLinkSent
import com.galtania.domainkmp.stringres.data.dialogTitleLinkSent
import com.galtania.domainkmp.stringres.data.dialogTitleResetPasswordFail
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.clearLayoutErrorAndEnabled

class ForgotFragment : FdFragment(R.layout.view_forgot_password_allo) {

    /**
     * Set in initialize; stays null until then, so an early listener tap or observer call skips
     * the request or the subscription.
     */
    private var authVm: AuthViewModel? = null
    private var layoutLoader: ConstraintLayout? = null
    private var inputEmail: FdEditText? = null
    private var buttonSend: FdButton? = null

    private var labelWelcome: FdTextView? = null
    private var labelWelcomeNote: FdTextView? = null
    private var inputEmailLayout: FdTextInputLayout? = null
    /**
     * Last trimmed input that passed or failed validate; the click handler sends exactly this
     * value, so it is only correct right after validate has run.
     */
    private var email: String = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        (fdActivityCastTo<AlloSSOActivity>())?.setPageBack(true)
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        // The flag is not declared here; while it is true, repeated initialize calls (for example
        // after a view rebuild) send no second screen-view event.
        if (!isAlreadyShowScreen) {
            isAlreadyShowScreen = true
            AnalyticsModule.sendAnalytics(
                AnalyticsScreenView(
                    screenName = "Forgot Password",
                    className = ForgotFragment::class.java
                )
            )
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            inputEmail = it.findViewById(R.id.inputEmail)
            buttonSend = it.findViewById(R.id.buttonSend)

            labelWelcome = it.findViewById(R.id.labelWelcome)
            labelWelcomeNote = it.findViewById(R.id.labelWelcomeNote)
            inputEmailLayout = it.findViewById(R.id.inputEmailLayout)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelWelcome?.text = FDString.alloQuestionForgetPassword()
        labelWelcomeNote?.text = FDString.alloDescriptionForgetPassword()

        inputEmailLayout?.hint = FDString.alloPlaceholderEmail()
        buttonSend?.text = FDString.ctaSend()

        // The bound loader layout is handed over here so that the loader calls in observer can
        // show or hide it.
        setLayoutPageLoader(layoutLoader)
    }

    override fun listener() {
        super.listener()
        inputEmail?.clearLayoutErrorAndEnabled(buttonSend, inputEmailLayout)
        buttonSend?.setOnClickListener {
            if (validate()) {
                // The request result is not returned here; it arrives through the forgotPassword
                // stream handled in observer.
                authVm?.forgotPassword(email)
                // Sent only after validation passes, so taps that fail validation produce no
                // event.
                AnalyticsModule.sendAnalytics(
                    AnalyticsForgotPassword(email = email)
                )
            }
        }
    }

    private fun validate(): Boolean {
        email = inputEmail?.text.toString().trim()
        // Emptiness is checked first, so blank input shows the required message instead of the
        // invalid-format one.
        if (email.isEmpty()) {
            inputEmailLayout?.error = FDString.alloEmailRequired()
            return false
        } else if (!email.isValidMail()) {
            inputEmailLayout?.error = FDString.alloEmailInvalid()
            return false
        }

        return true
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // The button is disabled while a status is loading and enabled again on the next
        // non-loading status, which blocks double submits during a request.
        authVm?.forgotPassword?.observeFreshly(viewLifecycleOwner) {
            loader(it.status.isLoading())
            buttonSend?.isEnabled = !it.status.isLoading()
            when (it.status) {
                Status.SUCCESS -> {
                    // Confirming the dialog calls onBackPressed on the host activity, leaving this
                    // screen after the link is sent.
                    context?.let { context ->
                        AlloDialog().showDefaultDialogAllo(
                            context = context,
                            info = FDString.dialogTitleLinkSent(),
                            message = FDString.dialogDescriptionLinkSent(),
                            positiveCallBack = {
                                (fdActivityCastTo<AlloSSOActivity>())?.onBackPressed()
                            },
                            isShowButtonCancel = false,
                            positive = FDString.ctaOk().uppercase()
                        ).show()
                    }
                }

                Status.ERROR -> {
                    // A null meta or message falls back to an empty string, so a snackbar still
                    // appears, with blank text.
                    showSnackBarMessageApp(it.meta?.message ?: "", ResultType.ERROR)
                }

                Status.ERROR_META -> {
                    // Only the first error entry is used; a null or empty list shows nothing at
                    // all.
                    it.errorData?.getOrNull(0)?.let { errData ->
                        if (errData.field == "user_registered_in_allo") {
                            context?.let { context ->
                                AlloDialog().showDefaultDialogAllo(
                                    context = context,
                                    info = FDString.dialogTitleResetPasswordFail(),
                                    message = errData.message ?: emptyString(),
                                    positiveCallBack = {
                                        navigate(
                                            directions = AlloNavigationDirections.actionToMPCIntroduction(back = false)
                                        )
                                    },
                                    isShowButtonCancel = true,
                                    positive = FDString.ctaLogin(),
                                    negative = FDString.ctaCancel()
                                ).show()
                            }
                        } else {
                            showSnackBarMessageApp(errData.message ?: emptyString(), ResultType.ERROR)
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the logo and back state are set again when the user returns
        // from another screen.
        fdActivity?.pageLogo(state = true, back = true)
    }
}
