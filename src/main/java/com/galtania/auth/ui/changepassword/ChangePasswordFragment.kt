/*
 * Runs a change-password screen: it reads three password inputs, checks them locally, and sends
 * the current and new password to SsoViewModel. It then reacts to that view model's
 * changePasswordFlow states. The three String fields hold the trimmed values captured by the
 * latest validatePassword call. Both the submit click and the error-dialog retry send those
 * values. The screen switches the host activity window to pan mode while it is visible and back to
 * resize mode when it pauses.
 */
package com.galtania.auth.ui.changepassword

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.RelativeLayout
import com.galtania.auth.R
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.components.view.NoMenuEditText
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.authChangePassword
import com.galtania.domainkmp.stringres.data.authPlaceholderConfirmNewPassword
import com.galtania.domainkmp.stringres.data.authPlaceholderCurrentPassword
import com.galtania.domainkmp.stringres.data.authPlaceholderNewPassword
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaSave
import com.galtania.domainkmp.stringres.data.dialogTitleSorry
import com.galtania.domainkmp.stringres.data.messageChangePasswordSuccess
import com.galtania.domainkmp.stringres.data.messageConfirmPasswordNotMatch
import com.galtania.domainkmp.stringres.data.messageErrorLengthPassword
import com.galtania.domainkmp.stringres.data.messageErrorSamePassword
import com.galtania.domainkmp.stringres.data.messageFieldRequired
import com.galtania.domainkmp.stringres.data.titleChangePassword
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.clearLayoutErrorAndEnabled
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : FdFragment(R.layout.view_change_password) {
    /**
     * Koin's viewModel delegate resolves the view model lazily on first access.
     */
    private val ssoViewModel: SsoViewModel by viewModel()
    private var inputOldPassword: NoMenuEditText? = null
    private var inputNewPassword: NoMenuEditText? = null
    private var inputConfirmPassword: NoMenuEditText? = null
    private var buttonSubmit: FdButton? = null
    private var inputNewPasswordLayout: FdTextInputLayout? = null
    private var inputOldPasswordLayout: FdTextInputLayout? = null
    private var inputConfirmPasswordLayout: FdTextInputLayout? = null
    private var labelSubTitle: FdTextView? = null
    private var layoutLoader: RelativeLayout? = null
    /**
     * These hold the trimmed values from the last validation, so a retry resends exactly what
     * passed the checks rather than the fields' current text.
     */
    private var oldPassword: String = emptyString()
    private var newPassword: String = emptyString()
    private var confirmPassword: String = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The host activity's toolbar is shared, so the fragment sets the title and back arrow on
        // it instead of owning its own.
        fdActivity?.pageTitle(FDString.titleChangePassword())
        fdActivity?.pageBack(true)
    }


    override fun initiateUiComponent() {
        super.initiateUiComponent()
        with(view) {
            inputNewPassword = this?.findViewById(R.id.inputNewPassword)
            inputOldPassword = this?.findViewById(R.id.inputOldPassword)
            inputConfirmPassword = this?.findViewById(R.id.inputConfirmPassword)
            buttonSubmit = this?.findViewById(R.id.buttonSubmit)
            inputNewPasswordLayout = this?.findViewById(R.id.inputNewPasswordLayout)
            inputOldPasswordLayout = this?.findViewById(R.id.inputOldPasswordLayout)
            inputConfirmPasswordLayout = this?.findViewById(R.id.inputConfirmPasswordLayout)
            labelSubTitle = this?.findViewById(R.id.labelSubTitle)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelSubTitle?.setText(FDString.authChangePassword())
        inputOldPasswordLayout?.hint = FDString.authPlaceholderCurrentPassword()
        inputNewPasswordLayout?.hint = FDString.authPlaceholderNewPassword()
        inputConfirmPasswordLayout?.hint = FDString.authPlaceholderConfirmNewPassword()
        buttonSubmit?.text = FDString.ctaSave()
        setLayoutPageLoader(layoutLoader)
    }

    override fun listener() {
        super.listener()
        inputNewPassword?.clearLayoutErrorAndEnabled(buttonSubmit, inputNewPasswordLayout)
        inputOldPassword?.clearLayoutErrorAndEnabled(buttonSubmit, inputOldPasswordLayout)
        inputConfirmPassword?.clearLayoutErrorAndEnabled(
            buttonSubmit,
            inputConfirmPasswordLayout
        )
        buttonSubmit?.setOnClickListener {
            // A failed check has already shown its own snackbar, so the click just ends here
            // without a request.
            if (!validatePassword()) return@setOnClickListener
            // Disabling the button blocks repeat submits while the request runs. The FDError
            // branch in observer turns it back on; on success it stays off because the screen
            // leaves.
            buttonSubmit?.isEnabled = false
            loader(true)
            ssoViewModel.changePassword(oldPassword, newPassword)
        }
    }

    private fun validatePassword(): Boolean {
        oldPassword = inputOldPassword?.text.toString().trim()
        newPassword = inputNewPassword?.text.toString().trim()
        confirmPassword = inputConfirmPassword?.text.toString().trim()
        fdActivity?.run {
            // Only the first failing rule is reported, in branch order. For example, old "abc"
            // with new "abc12" reports the length error, because a 5-character new password fails
            // before the same-password rule is reached.
            when {
                oldPassword.isEmpty() -> {
                    fdActivity?.showSnackBarMessageApp(
                        FDString.messageFieldRequired(),
                        ResultType.ERROR
                    )
                    return false
                }
                newPassword.isEmpty() -> {
                    fdActivity?.showSnackBarMessageApp(
                        FDString.messageFieldRequired(),
                        ResultType.ERROR
                    )
                    return false
                }
                confirmPassword.isEmpty() -> {
                    fdActivity?.showSnackBarMessageApp(
                        FDString.messageFieldRequired(),
                        ResultType.ERROR
                    )
                    return false
                }
                // The allowed range is 6 to 25 characters inclusive, counted after trimming, so "
                // pass12  " counts as 6 and passes.
                newPassword.length < 6 || newPassword.length > 25 -> {
                    fdActivity?.showSnackBarMessageApp(
                        FDString.messageErrorLengthPassword(),
                        ResultType.ERROR
                    )
                    return false
                }
                // The comparison is exact and case-sensitive on the trimmed values, so "Secret1"
                // and "secret1" count as different.
                oldPassword == newPassword -> {
                    fdActivity?.showSnackBarMessageApp(
                        FDString.messageErrorSamePassword(),
                        ResultType.ERROR
                    )
                    return false
                }

                // The confirmation is checked last, so a mismatch is only reported once the new
                // password has passed the length rule and differs from the old one.
                confirmPassword != newPassword -> {
                    fdActivity?.showSnackBarMessageApp(
                        FDString.messageConfirmPasswordNotMatch(),
                        ResultType.ERROR
                    )
                    return false
                }
            }
        }
        return true
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Collection is bound to viewLifecycleOwner, so results only reach this fragment while its
        // view exists.
        ssoViewModel.changePasswordFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> loader(it.isLoading)
                is FDError -> {
                    // Re-enabling the button lets the user edit the inputs and submit again after
                    // any failure.
                    buttonSubmit?.isEnabled = true
                    // When field-level errors exist, only the first one's message is shown, or an
                    // empty string if it has none. Otherwise a dialog shows the response meta
                    // message and offers a retry.
                    if (it.errorData?.isNotEmpty() == true) it.errorData?.firstOrNull()
                        ?.let { error ->
                            fdActivity?.showSnackBarMessageApp(
                                error.message ?: "",
                                ResultType.ERROR
                            )
                        }
                    else this.showDialogPrompt(
                        FDString.dialogTitleSorry(),
                        it.meta.message,
                        FDString.ctaRetry(),
                        null,
                        {
                            // The retry reuses the stored oldPassword and newPassword without
                            // running validatePassword again.
                            loader(true)
                            ssoViewModel.changePassword(oldPassword, newPassword)
                        }
                    )
                }
                is FDSuccess -> {
                    // The trailing lambda passed with the success message leaves the screen
                    // through onBackPressed.
                    fdActivity?.showSnackBarMessageApp(
                        FDString.messageChangePasswordSuccess(),
                        ResultType.SUCCESS
                    ) {
                        fdActivity?.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window belongs to the host activity, so the mode set here lasts beyond this
        // fragment. ADJUST_PAN shifts the window to keep the focused input visible instead of
        // resizing the layout.
        fdActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    override fun onResume() {
        super.onResume()
        // This repeats the onStart setting, so the pan mode is applied again whenever the fragment
        // resumes.
        fdActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onPause() {
        super.onPause()
        // Restoring ADJUST_RESIZE on pause keeps the pan mode from carrying over to other screens
        // shown in the same activity.
        fdActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
