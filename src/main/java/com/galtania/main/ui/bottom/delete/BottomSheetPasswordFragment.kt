/*
 * Asks the user to re-enter their password before deactivating or deleting an account, and reports
 * success back through a callback. The "deletion_type" argument picks the wording:
 * "Deactivate_account" uses the deactivation texts, and any other value, including a missing one,
 * uses delete wording with the "deletion_date" shown in bold. Pressing the button checks locally
 * that the password is not empty, then asks SsoViewModel to verify it. The result arrives on
 * checkPasswordFlow, where an error marks the input and a success calls the action and dismisses
 * the sheet.
 */
package com.galtania.main.ui.bottom.delete

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orEmptyString
import com.galtania.components.view.FdTextView
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaDeactivateAccount
import com.galtania.domainkmp.stringres.data.ctaDeleteAccount
import com.galtania.domainkmp.stringres.data.dialogTitlePasswordDeactivate
import com.galtania.domainkmp.stringres.data.userDeleteDescription
import com.galtania.domainkmp.stringres.data.userErrorEmptyPassword
import com.galtania.domainkmp.stringres.data.userInputYourPassword
import com.galtania.domainkmp.stringres.data.userPlaceholderInputPassword
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.main.R
import com.galtania.retinol.input.PasswordInput
import com.galtania.retinol.input.RegexMap
import com.google.android.material.button.MaterialButton

import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomSheetPasswordFragment : FdBottomSheetFragment(R.layout.view_password_deletion) {

    private var type: String = emptyString()
    private var date: String = emptyString()
    /**
     * Although the parameter is named id, the observer passes the deletion type string to it, not
     * an identifier.
     */
    var action: ((id: String) -> Unit)? = null

    private var buttonDeactiveDelete: MaterialButton? = null
    private var inputPassword: PasswordInput? = null
    private var labelSubtitle: FdTextView? = null
    private var labelTitle: TextView? = null
    private val ssoViewModel: SsoViewModel by viewModel()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getString("deletion_type", emptyString())
            date = it.getString("deletion_date", emptyString())
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.let {
            buttonDeactiveDelete = it.findViewById(R.id.buttonDeactiveDelete)
            inputPassword = it.findViewById(R.id.inputPassword)
            inputPassword?.build(
                null,
                FDString.userPlaceholderInputPassword()
            ) {}
            labelSubtitle = it.findViewById(R.id.labelSubtitle)
            labelTitle = it.findViewById(R.id.labelTitle)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelTitle?.text = FDString.userInputYourPassword()
        // Exact string match: any other type, such as an empty one from a missing argument, falls
        // into the delete branch.
        when (type) {
            "Deactivate_account" -> {
                labelSubtitle?.text = FDString.dialogTitlePasswordDeactivate()
                buttonDeactiveDelete?.text = FDString.ctaDeactivateAccount()
            }

            else -> {
                labelSubtitle?.text = formatBoldDate(date)
                buttonDeactiveDelete?.text = FDString.ctaDeleteAccount()
            }
        }
    }

    override fun listener() {
        super.listener()
        buttonDeactiveDelete?.setOnClickListener {
            inputPassword?.apply {
                val emptyPasswordMessage = FDString.userErrorEmptyPassword()
                // the password must not be empty
                val isPasswordFilled = isValidate(listOf(RegexMap.empty(errorMessage = emptyPasswordMessage)))
                // The server check runs only after the empty-password rule passes; otherwise
                // PasswordInput handles the failed validation itself and no request is made.
                if (isPasswordFilled) {
                    // Sends the current input text, with null turned into an empty string, and
                    // gives no immediate result; the outcome comes through checkPasswordFlow in
                    // observer.
                    ssoViewModel.checkPassword(inputPassword?.getText().orEmptyString())
                }
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Bound to viewLifecycleOwner so results are only delivered while the sheet's view exists;
        // FDLoading changes nothing on screen.
        ssoViewModel.checkPasswordFlow.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {}

                is FDError -> {
                    when {
                        // When the error carries field errors, only the first one's message is
                        // shown, and a null message becomes empty; otherwise the general meta
                        // message is used.
                        !it.errorData.isNullOrEmpty() -> {
                            it.errorData?.firstOrNull()?.let { error ->
                                inputPassword?.errorState(
                                    true,
                                    error.message.orEmpty()
                                )
                            }
                        }

                        else -> inputPassword?.errorState(true, it.meta.message)
                    }
                }

                is FDSuccess -> {
                    // Sends back the type this sheet was opened with, so the caller can tell a
                    // deactivation from a deletion.
                    action?.invoke(type)
                    dismiss()
                }
            }
        }
    }

    private fun formatBoldDate(date: String): SpannableStringBuilder {
        val fullText =
            FDString.replace(FDString.userDeleteDescription(), date)

        val builder = SpannableStringBuilder(fullText)
        // indexOf finds the first occurrence, so if the date is 6 characters and first appears at
        // index 11, the span covers 11 to 17; an empty date gives start 0 and end 0, so nothing is
        // bold.
        val start = fullText.indexOf(date)
        val end = start + date.length

        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    companion object {
        fun newInstance(
            type: String? = null,
            date: String? = null,
            action: ((id: String) -> Unit)? = null
        ): BottomSheetPasswordFragment {
            val fragment = BottomSheetPasswordFragment().apply {
                this.action = action
            }
            fragment.arguments = Bundle().apply {
                // Null values are stored as null, which initialize reads back as the empty-string
                // default.
                putString("deletion_type", type)
                putString("deletion_date", date)
            }
            return fragment
        }
    }

}
