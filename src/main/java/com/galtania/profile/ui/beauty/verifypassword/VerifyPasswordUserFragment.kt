/*
 * Shows a dialog that asks the user to re-enter a password, checks its length locally, and sends
 * it through SsoViewModel.postPassword along with the authName and authType read from the fragment
 * arguments. Results arrive on postPasswordFlow: loading states toggle the loader, and both
 * success and the "on_hold" error go to redirectToVerifyPage, which passes the SendCodeDomainModel
 * to the caller and closes the dialog. Other error fields either go to the suspend or
 * invalid-format callbacks and dismiss, or are shown under the password field. The callbacks are
 * stored only by the custom show overload. If they are absent, those paths still dismiss but
 * notify nobody.
 */
package com.galtania.profile.ui.beauty.verifypassword

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaSubmit
import com.galtania.domainkmp.stringres.data.dialogTitleSorry
import com.galtania.domainkmp.stringres.data.messageAuthSuspendTime
import com.galtania.domainkmp.stringres.data.userDescriptionVerifyPassword
import com.galtania.domainkmp.stringres.data.userErrorEmptyPassword
import com.galtania.domainkmp.stringres.data.userErrorLengthPassword
import com.galtania.domainkmp.stringres.data.userInputYourPassword
import com.galtania.domainkmp.stringres.data.userPlaceholderVerifyPassword
import com.galtania.domainkmp.stringres.data.userVerifyYourPassword
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdDialogFragment
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.profile.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyPasswordUserFragment : FdDialogFragment(R.layout.fragment_verify_password_user) {

    /**
     * Koin supplies this ViewModel lazily on first access, scoped to this fragment.
     */
    private val ssoViewModel by viewModel<SsoViewModel>()

    /**
     * View references stay null until initiateUiComponent finds them, and every use goes through
     * ?., so calls made before that do nothing.
     */
    private var layoutLoader : ConstraintLayout? = null
    private var tvTitle: FdTextView? = null
    private var tvSubtitle: FdTextView? = null
    private var btnConfirm: FdButton? = null
    private var inputPassword: FdEditText? = null
    private var inputPasswordLayout: FdTextInputLayout? = null
    private var btnClose: AppCompatImageView? = null
    /**
     * Set on every Submit click before validation, and reused by the retry action in the FDError
     * dialog.
     */
    private var password: String = emptyString()
    /**
     * authName and authType are passed unchanged to postPassword, while isChangeData only selects
     * the title wording.
     */
    private var authName: String = emptyString()
    private var authType: String = emptyString()
    private var isChangeData: Boolean = false

    /**
     * Receives the SendCodeDomainModel, which is null when the payload is not that type, and a
     * countdown in milliseconds that is set only for "on_hold".
     */
    private var actionSuccessCallback: ((SendCodeDomainModel?, Long?) -> Unit)? = null
    /**
     * The suspend callback gets a combined message, and the invalid-format callback gets the raw
     * server message.
     */
    private var actionOnSuspendCallback: ((String?) -> Unit)? = null
    private var actionAuthInvalidFormat: ((String?) -> Unit)? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Without arguments the defaults stay. A missing key yields an empty string or false, and
        // the "verify" key fills authType.
        arguments?.let {
            authName = it.getString("authName", "").orEmpty()
            authType = it.getString("verify", "").orEmpty()
            isChangeData = it.getBoolean("changeData", false)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            this.layoutLoader = it.findViewById(R.id.layoutLoader)
            this.tvTitle = it.findViewById(R.id.tvTitle)
            this.tvSubtitle = it.findViewById(R.id.tvSubtitle)
            this.btnConfirm = it.findViewById(R.id.btnConfirm)
            this.inputPassword = it.findViewById(R.id.inputPassword)
            this.inputPasswordLayout = it.findViewById(R.id.inputPasswordLayout)
            this.btnClose = it.findViewById(R.id.btnClose)
        }
        initUI()
    }

    private fun initUI() {
        layoutPageLoader = layoutLoader
        // The title depends on isChangeData, so initialize must have read the arguments before
        // this runs.
        tvTitle?.text = if (isChangeData) {
            FDString.userInputYourPassword()
        } else {
            FDString.userVerifyYourPassword()
        }
        tvSubtitle?.text = FDString.userDescriptionVerifyPassword()
        inputPasswordLayout?.setHint(FDString.userPlaceholderVerifyPassword())
        btnConfirm?.text = FDString.ctaSubmit()
    }

    /**
     * Shows the dialog and stores the callbacks that the flow observer later invokes. Each
     * callback is optional and is skipped when null.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        actionSuccessCallback: ((SendCodeDomainModel?, Long?) -> Unit)? = null,
        actionOnSuspendCallback: ((String?) -> Unit)? = null,
        actionAuthInvalidFormat: ((String?) -> Unit)? = null,
    ) {
        show(manager, tag)
        this.actionSuccessCallback = actionSuccessCallback
        this.actionOnSuspendCallback = actionOnSuspendCallback
        this.actionAuthInvalidFormat = actionAuthInvalidFormat
    }

    override fun listener() {
        super.listener()
        btnConfirm?.setOnClickListener {
            // The text is trimmed, so surrounding spaces neither count toward the length nor get
            // sent. For example, "  abcde  " becomes 5 characters and fails the length check.
            password = inputPassword?.text.toString().trim()
            if (password.isEmpty()) {
                inputPasswordLayout?.setError(FDString.userErrorEmptyPassword())
                return@setOnClickListener
            }
            // Accepts 6 to 25 characters inclusive: lengths 5 and 26 show the length error, while
            // 6 and 25 pass.
            if (password.length < 6 || password.length > 25) {
                inputPasswordLayout?.setError(FDString.userErrorLengthPassword())
                return@setOnClickListener
            }
            // This is reached only after both checks pass, and the outcome comes back through
            // postPasswordFlow in observer.
            ssoViewModel.postPassword(authName, authType, password, "check/send")
        }
        btnClose?.setOnClickListener {
            dismiss()
        }
        inputPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* no-op */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* no-op */
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears an error set by local validation or by an FDErrorMeta response.
                inputPasswordLayout?.setError(null)
            }

        })
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        ssoViewModel.postPasswordFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading<*> -> {
                    loader(it.isLoading)
                }

                is FDSuccess<*> -> {
                    // Both casts use as?, so an unexpected payload yields null data instead of
                    // throwing, and the success callback still runs with null.
                    val payload = it.payload as? PayloadShared<*>
                    val data = payload?.data as? SendCodeDomainModel
                    redirectToVerifyPage(data)
                }

                is FDError -> {
                    // Retry resends the stored authName, authType and password. If fdActivity is
                    // null, no dialog appears and the error is dropped.
                    fdActivity?.let { activity ->
                        FdDialog.prompt(
                            activity,
                            FDString.dialogTitleSorry(),
                            it.meta.message,
                            FDString.ctaRetry(),
                            null,
                            positiveCallBack = {
                                ssoViewModel.postPassword(
                                    authName,
                                    authType,
                                    password,
                                    "check/send"
                                )
                            }
                        ).show()
                    }
                }

                is FDErrorMeta<*> -> {
                    // Only the first error entry is read. A null or empty list, or an entry that
                    // is not ErrorDataShared, ends handling with no message shown.
                    val dataError =
                        it.errorData?.firstOrNull() as? ErrorDataShared ?: return@observeIn
                    when (dataError.field) {
                        "on_suspend" -> {
                            // The text passed on is dataError.message, or an empty string when it
                            // is null, followed by the suspend-time text run through
                            // FDString.replace with info.
                            actionOnSuspendCallback?.let {
                                it(
                                    (dataError.message ?: "") + FDString.replace(
                                        FDString.messageAuthSuspendTime(),
                                        dataError.info ?: ""
                                    )
                                )
                            }
                            dismiss()
                            return@observeIn
                        }

                        "on_hold" -> {
                            val payload = it.payload as? PayloadShared<*>
                            val data = payload?.data as? SendCodeDomainModel
                            // info is multiplied by 1000, so "30" gives 30000. A missing or
                            // non-numeric info gives null, and the redirect proceeds without a
                            // countdown.
                            val time = dataError.info?.toLongOrNull()?.times(1000L)
                            redirectToVerifyPage(data, time)
                            return@observeIn
                        }

                        "auth_name_invalid_format" -> {
                            // The dialog closes whether or not an invalid-format callback was set.
                            actionAuthInvalidFormat?.let {
                                it(dataError.message)
                            }
                            dismiss()
                            return@observeIn
                        }

                        else -> {
                            /* no-op */
                        }
                    }
                    // Reached only for fields not handled above, and shows the server message
                    // under the password field.
                    inputPasswordLayout?.error = dataError.message
                }
            }
        }
    }

    /**
     * Shared by the success and "on_hold" paths. It invokes the success callback, if one is set,
     * and then dismisses. countDownTime stays null on plain success.
     */
    private fun redirectToVerifyPage(
        data: SendCodeDomainModel?,
        countDownTime: Long? = null
    ) {
        actionSuccessCallback?.let {
            it(data, countDownTime)
        }
        dismiss()
    }
}
