/*
 * Runs the forgot-password screen. initiateUiComponent binds the views, initUI fills their texts
 * from FDString and registers the page loader, listener wires the send button, and observer reacts
 * to the request's states. A tap on send first goes through validate, which also stores the
 * trimmed address in email. Only when that check passes does SsoViewModel get asked for the reset
 * link, whose loading, success and error states come back on forgotPasswordFlow.
 */
package com.galtania.auth.ui.forgot

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.auth.R
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isValidMail
import com.galtania.commons.ext.observeIn
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.authDescriptionForgotPassword
import com.galtania.domainkmp.stringres.data.authEmailInvalid
import com.galtania.domainkmp.stringres.data.authFieldRequired
import com.galtania.domainkmp.stringres.data.authForgotPassword
import com.galtania.domainkmp.stringres.data.authPlaceholderEmail
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaSend
import com.galtania.domainkmp.stringres.data.dialogDescriptionLinkSent
import com.galtania.domainkmp.stringres.data.dialogTitleLinkSent
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.clearLayoutErrorAndEnabled
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sends the reset-password link to the email given; on success a dialog tells the link was
 * sent and its OK goes back to the sign-in page.
 */
class ForgotFragment : FdFragment(R.layout.view_forgot_password) {

    private val ssoViewModel by viewModel<SsoViewModel>()
    private var layoutLoader: ConstraintLayout? = null
    private var inputEmail: FdEditText? = null
    private var buttonSend: FdButton? = null
    private var labelWelcome: FdTextView? = null
    private var labelWelcomeNote: FdTextView? = null
    private var inputEmailLayout: FdTextInputLayout? = null
    /**
     * Holds the address last checked by validate; the request sends this value, not the field's
     * live text.
     */
    private var email: String = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {}

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // When view is null nothing is bound, and the null-safe calls that follow skip the
        // widgets.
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
        labelWelcome?.text = FDString.authForgotPassword()
        labelWelcomeNote?.text = FDString.authDescriptionForgotPassword()
        inputEmailLayout?.hint = FDString.authPlaceholderEmail()
        buttonSend?.text = FDString.ctaSend()
        setLayoutPageLoader(layoutLoader)
    }

    override fun listener() {
        super.listener()
        inputEmail?.clearLayoutErrorAndEnabled(buttonSend, inputEmailLayout)
        buttonSend?.setOnClickListener {
            // An invalid entry shows its error on the input layout and sends nothing.
            if (validate()) ssoViewModel.forgotPassword(email)
        }
    }

    private fun validate(): Boolean {
        email = inputEmail?.text.toString().trim()
        // Empty is checked before format, so "   " trims to empty and shows the required-field
        // message, not the invalid-email one.
        if (email.isEmpty()) {
            inputEmailLayout?.error = FDString.authFieldRequired()
            return false
        } else if (!email.isValidMail()) {
            inputEmailLayout?.error = FDString.authEmailInvalid()
            return false
        }
        return true
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        ssoViewModel.forgotPasswordFlow.observeIn(viewLifecycleOwner) {
            // Errors show as a snackbar. FDErrorMeta prefers the first message in errorData and
            // falls back to the meta message, and a null message becomes empty text; any other
            // state is ignored.
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                    // The button stays disabled while the request runs, so repeated taps cannot
                    // send it twice.
                    buttonSend?.isEnabled = !it.isLoading
                }
                is FDSuccess -> {
                    // Without a context no dialog shows; the dialog's OK calls the activity's back
                    // press to leave this page.
                    context?.let { context ->
                        FdDialog.prompt(
                            context,
                            FDString.dialogTitleLinkSent(),
                            FDString.dialogDescriptionLinkSent(),
                            FDString.ctaOk(),
                            null,
                            positiveCallBack = { fdActivity?.onBackPressed() }
                        ).show()
                    }
                }
                is FDError -> showSnackBarMessageApp(it.meta.message.orEmpty(), ResultType.ERROR)
                is FDErrorMeta -> showSnackBarMessageApp(
                    it.errorData?.firstOrNull()?.message ?: it.meta.message.orEmpty(),
                    ResultType.ERROR
                )
                else -> Unit
            }
        }
    }
}
