/*
 * Finishes an incomplete account registration by collecting a username and a birth date and
 * submitting them with the token from the navigation arguments. The base-class hooks split the
 * work: initialize creates the view models and reads the arguments, initiateUiComponent binds
 * views, initUI sets texts and the help link, listener wires the inputs, and observer reacts to
 * the view model's complete result. Both text watchers rerun validate, which enables submit only
 * when both fields hold a value; the birth date comes from a date picker that writes dateOfBirth.
 * On success, a JWT nested inside the response token is decoded for the user ID and username
 * before navigating to a welcome screen; on a meta error, a bottom sheet offers to log in instead.
 */
package com.galtania.allo.sso.completeregister

import java.util.Locale
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.auth0.android.jwt.JWT
import com.galtania.allo.AlloNavigationDirections
import com.galtania.allo.R
import com.galtania.allo.business.viewmodel.AlloViewModel
import com.galtania.allo.components.AlloDialog
import com.galtania.allo.model.DecodedTokenFD
import com.galtania.allo.model.request.CompleteAccountReq
import com.galtania.allo.sso.AlloSSOActivity
import com.galtania.analytics.event.allo.sso.AnalyticsLoginFDAfterLoginMPC
import com.galtania.analytics.event.allo.sso.AnalyticsScreenView
import com.galtania.analytics.event.allo.sso.AnalyticsViewHelp
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.allo.CompleteRegistrationReferral
import com.galtania.analytics.referral.allo.FDWebReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.dialog.DatePickerDialog
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloDescriptionRegistrationNotComplete
import com.galtania.domainkmp.stringres.data.alloMoreInfo
import com.galtania.domainkmp.stringres.data.alloOneStepLeft
import com.galtania.domainkmp.stringres.data.alloPlaceholderBirthdate
import com.galtania.domainkmp.stringres.data.alloPlaceholderUsername
import com.galtania.domainkmp.stringres.data.alloQuestionHaveAccountFd
import com.galtania.domainkmp.stringres.data.alloTitleRegistrationNotComplete
import com.galtania.domainkmp.stringres.data.ctaLogIn
import com.galtania.domainkmp.stringres.data.ctaNoId
import com.galtania.domainkmp.stringres.data.ctaSubmit
import com.galtania.domainkmp.stringres.data.ctaYesId
import com.galtania.domainkmp.stringres.data.dialogDescriptionAttention
import com.galtania.domainkmp.stringres.data.dialogTitleAttention
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.util.extension.showMessage

class CompleteRegisterFragment :
    FdFragment(R.layout.view_complete_register_allo) {

    /**
     * Generated navigation arguments, read lazily; initUI takes the token from here, while
     * initIntent parses the same bundle again through fromBundle.
     */
    private val args: CompleteRegisterFragmentArgs by navArgs()
    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this fragment
     * rather than shared with the activity.
     */
    private var alloVm: AlloViewModel? = null
    private var authVm: AuthViewModel? = null

    private var layoutLoader: ConstraintLayout? = null
    private var inputBirthDate: FdEditText? = null
    private var buttonSubmit: FdButton? = null
    private var inputUsername: FdEditText? = null
    private var inputUsernameLayout: FdTextInputLayout? = null
    private var inputBirthDateLayout: FdTextInputLayout? = null
    private var textLogin: FdTextView? = null
    private var textCompleteRegistration: FdTextView? = null
    private var labelCompleteRegister: FdTextView? = null
    private var textAccountFd: FdTextView? = null
    private var textLoginAccount: FdTextView? = null

    private var authUser: String? = null
    private var channelAuth: String? = null
    private var verificationCode: String? = null
    /**
     * Request token sent with the complete-account call; it is set in initUI, and a null value is
     * sent as an empty string through orEmpty.
     */
    private var token: String? = null
    /**
     * Declared lateinit and assigned in initUI; the LOADING branch of the observer reads it, so a
     * LOADING emission before initUI runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var listOfLayoutFileds: Array<FdTextInputLayout?>
    /**
     * Refreshed by every validate call from the trimmed username input, so it always holds what
     * the submit button will send.
     */
    private var username: String = emptyString()
    /**
     * Written only by BirthDatePickerListener, in yyyy-MM-dd form; it stays empty until a date is
     * picked, which keeps validate returning false.
     */
    private var dateOfBirth: String = emptyString()


    /**
     * The screen-view event goes out only while isAlreadyShowScreen is false, and the flag is set
     * before sending, so repeated initialize calls do not send it again.
     */
    override fun initialize(context: Context, savedInstance: Bundle?) {
        (fdActivityCastTo() as AlloSSOActivity?)?.setPageBack(false)
        alloVm = ViewModelProvider(this)[AlloViewModel::class.java]
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]

        if (isAlreadyShowScreen.not()) {
            isAlreadyShowScreen = true
            AnalyticsModule.sendAnalytics(
                AnalyticsScreenView(
                    "Complete Registration",
                    CompleteRegisterFragment::class.java
                )
            )
        }
        fdActivity?.pageBack(false)

        initIntent()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // If the view is not created yet, every view field stays null and all later safe calls on
        // them do nothing.
        view?.let {
            inputUsernameLayout = it.findViewById(R.id.inputUsernameLayout)
            inputBirthDateLayout = it.findViewById(R.id.inputBirthDateLayout)
            layoutLoader = it.findViewById(R.id.layoutLoader)
            inputBirthDate = it.findViewById(R.id.inputBirthDate)
            buttonSubmit = it.findViewById(R.id.buttonSubmit)
            inputUsername = it.findViewById(R.id.inputUsername)
            // textLogin and textLoginAccount bind the same view id, so the login label text and
            // the login click listener act on one view.
            textLogin = it.findViewById(R.id.textLoginAccount)
            textCompleteRegistration = it.findViewById(R.id.labelDescriptionCompleteRegister)
            labelCompleteRegister = it.findViewById(R.id.labelCompleteRegister)
            textAccountFd = it.findViewById(R.id.textAccountFd)
            textLoginAccount = it.findViewById(R.id.textLoginAccount)
        }
    }

    private fun initIntent() {
        // With no arguments bundle, the three auth fields keep their null defaults.
        arguments?.let {
            val arg = CompleteRegisterFragmentArgs.fromBundle(it)
            authUser = arg.inputPhoneOrEmail
            channelAuth = arg.channel
            verificationCode = arg.verificationCode
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        labelCompleteRegister?.text = FDString.alloTitleRegistrationNotComplete()
        textCompleteRegistration?.text = FDString.alloDescriptionRegistrationNotComplete()
        inputUsernameLayout?.hint = FDString.alloPlaceholderUsername()
        inputBirthDateLayout?.hint = FDString.alloPlaceholderBirthdate()
        buttonSubmit?.text = FDString.ctaSubmit()
        textAccountFd?.text = FDString.alloQuestionHaveAccountFd()
        textLoginAccount?.text = FDString.ctaLogIn()

        token = args.token
        setLayoutPageLoader(layoutLoader)

        // The layouts whose error state is cleared each time a request enters LOADING.
        listOfLayoutFileds = arrayOf(
            inputUsernameLayout,
            inputBirthDateLayout
        )

        // Not focusable, so tapping it opens no keyboard; the click listener shows the date picker
        // instead, and the date is always set in code.
        inputBirthDate?.isFocusable = false
        inputBirthDate?.isClickable = true

        setSpanInfo(context, FDString.alloOneStepLeft(), FDString.alloMoreInfo())
    }

    /**
     * Appends textSpan after text as a red, clickable, non-underlined link. The spans are set on
     * the SpannableString from 0 to its own length before appending, so if text has 10 characters
     * and textSpan has 5, only offsets 10 to 15 of the final builder are clickable.
     */
    private fun setSpanInfo(context: Context, text: String, textSpan: String) {
        val builder = SpannableStringBuilder.valueOf(text)
        val blog = SpannableString(textSpan).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AnalyticsModule.sendAnalytics(
                        AnalyticsViewHelp(
                            FDWebReferral.CompleteRegistration().key
                        )
                    )

                    // Opens the membership base URL in the web screen, then switches the toolbar
                    // to boarding and allows back navigation so the user can return here.
                    val action = AlloNavigationDirections.actionToWeb(urlTarget = BuildConfigUtils.baseMembership)
                    navigate(directions = action)
                    (fdActivityCastTo() as AlloSSOActivity?)?.let {
                        it.setToolbarAuth("boarding")
                        it.setPageBack(true)
                    }
                }

                // Drops the default link underline; the colour comes from the ForegroundColorSpan
                // set over the same range.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, com.galtania.components.R.color.color200_red)),
                0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(blog)

        // LinkMovementMethod is needed for the TextView to pass taps to the ClickableSpan; without
        // it the link is drawn but does nothing.
        textCompleteRegistration?.let { textView ->
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = builder
        }
    }

    override fun listener() {
        super.listener()

        // Submit first asks for confirmation; getComplete runs only from the positive callback,
        // with the username and dateOfBirth stored at that moment, and the negative callback does
        // nothing.
        buttonSubmit?.setOnClickListener {
            fdActivity?.let {
                AlloDialog().showDefaultDialogAllo(
                    it,
                    FDString.dialogTitleAttention(),
                    FDString.dialogDescriptionAttention(),
                    {
                        alloVm?.getComplete(
                            CompleteAccountReq(dob = dateOfBirth, username = username),
                            token.orEmpty()
                        )
                    },
                    {
                        // ignore
                    },
                    true,
                    FDString.ctaYesId(),
                    FDString.ctaNoId(),
                    true,
                ).show()
            }
        }

        // Opens the picker with an empty initial value; the chosen date comes back through
        // BirthDatePickerListener.
        inputBirthDate?.setOnClickListener {
            context?.let { ctx ->
                DatePickerDialog().showDatePicker(ctx, emptyString(), BirthDatePickerListener())
            }
        }

        // Blocks the text selection menu (copy/paste) on the birth date field
        inputBirthDate?.customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning false here stops the action mode from starting, so no copy or paste menu
            // appears.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {
                // ignore
            }
        }

        inputBirthDate?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }

            override fun afterTextChanged(s: Editable?) {
                // Marks the field selected while it holds text, then rechecks both fields to
                // enable or disable submit.
                inputBirthDate?.isSelected = s.isNullOrEmpty().not()
                updateStateButtonSubmit(validate())
            }
        })

        inputUsername?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // ignore
            }

            // Same as the birth date watcher; validate also stores the trimmed username as a side
            // effect.
            override fun afterTextChanged(s: Editable?) {
                inputUsername?.isSelected = s.isNullOrEmpty().not()
                updateStateButtonSubmit(validate())
            }
        })

        // Sends the login analytics event with the complete-registration referral, then leaves for
        // the MPC introduction with false as its argument.
        textLogin?.setOnClickListener {
            AnalyticsModule.sendAnalytics(
                AnalyticsLoginFDAfterLoginMPC(
                    CompleteRegistrationReferral.CompleteRegistration().key
                )
            )
            val action = AlloNavigationDirections.actionToMPCIntroduction(false)
            navigate(directions = action)
        }
    }

    private fun updateStateButtonSubmit(enable: Boolean) {
        buttonSubmit?.isEnabled = enable
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        alloVm?.apply {
            // Every emission toggles the page loader by whether the status is loading, before the
            // status branches run.
            complete?.observeFreshly(viewLifecycleOwner, { result ->
                loader(result.status.isLoading())
                when (result.status) {
                    Status.ERROR -> {
                        // LOADING disabled submit, so the error branches enable it again to allow
                        // a retry.
                        updateStateButtonSubmit(true)
                        result.meta.isError {
                            showMessage(it)
                        }
                    }
                    Status.SUCCESS -> {
                        // The response token is a JWT whose "token" claim is itself a JWT, and
                        // that inner token's "post" claim is read as DecodedTokenFD. If data, the
                        // token or the "token" claim is missing, nothing navigates and submit
                        // stays disabled from LOADING.
                        result.payload?.data?.let { data ->
                            val token = data.token
                            val email = data.email
                            var decodedToken: DecodedTokenFD? = null
                            // Stays 0 when the "post" claim is absent or its userId is null.
                            var userId: Int = 0
                            token?.let {
                                // The JWT constructor throws on a string that is not a well-formed
                                // JWT, and no try block surrounds these calls.
                                val jwt = JWT(it)
                                val encodedTokenFd = jwt.getClaim("token").asString()
                                if (encodedTokenFd != null) {
                                    val jwt = JWT(encodedTokenFd)
                                    val claim = jwt.claims
                                    val post = claim["post"]
                                    if (post != null) {
                                        decodedToken = post.asObject(DecodedTokenFD::class.java)
                                    }
                                    decodedToken?.let {
                                        userId = it.userId ?: 0
                                    }
                                    val username = decodedToken?.username ?: emptyString()
                                    // The welcome screen gets the inner encoded token, not the
                                    // outer one from the response, plus the response email.
                                    val action = CompleteRegisterFragmentDirections.actionToWelcomeMessage(
                                        username,
                                        encodedTokenFd,
                                        email,
                                        userId
                                    )
                                    navigate(directions = action)
                                }
                            }
                        }
                    }
                    // Only the first errorData entry is used; a null or empty list re-enables
                    // submit and shows nothing.
                    Status.ERROR_META -> {
                        updateStateButtonSubmit(true)
                        result.errorData?.getOrNull(0)?.run {
                            showAlreadyRegisteredBottomSheet(this.message.orEmpty())
                        }
                    }
                    // Blocks double submission while the request runs and clears any earlier error
                    // on both input layouts.
                    Status.LOADING -> {
                        updateStateButtonSubmit(false)
                        listOfLayoutFileds.forEach { layout -> removeErrorLayout(layout) }
                    }
                    // A null status is ignored, with the loader already hidden by the loader call
                    // above.
                    null -> Unit
                }
            }
            )
        }
    }

    /**
     * The picker month is zero-based, hence month + 1: year 1990, month 0, day 5 gives
     * "1990-01-05". Locale.US keeps ASCII digits whatever the device locale.
     */
    private fun convertDate(year: Int, month: Int, day: Int): String =
        String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)

    private inner class BirthDatePickerListener : DatePickerDialog.DatePickerListener {
        // Ignores the layout passed in and always returns the custom picker layout.
        override fun onShowSpinnerDatePicker(layoutRes: Int): Int = R.layout.date_picker_custom
        override fun optionSelectedDatePicker(year: Int, month: Int, day: Int) {
            dateOfBirth = convertDate(year, month, day)
            inputBirthDate?.setText(dateOfBirth)
        }
    }

    /**
     * Both values must be non-empty; the username is trimmed first, so an input of only spaces
     * fails.
     */
    private fun validate(): Boolean {
        username = inputUsername?.text.toString().trim()
        if (username.isEmpty()) return false
        else if (dateOfBirth.isEmpty()) return false
        return true
    }

    /**
     * Turns off the error state and blanks its text, so the layout no longer reserves room for an
     * error line.
     */
    private fun removeErrorLayout(layout: FdTextInputLayout?) {
        layout?.isErrorEnabled = false
        layout?.error = emptyString()
    }

    /**
     * Calls setToolbarAuth with no argument on every resume, replacing the boarding toolbar set by
     * the help link before it left.
     */
    override fun onResume() {
        super.onResume()
        (fdActivityCastTo() as AlloSSOActivity?)?.setToolbarAuth()
        fdActivity?.pageLogo(true, false)
    }

    /**
     * The positive callback sends the login event with the bottom-sheet referral and goes to the
     * MPC introduction; dismissal does nothing. The sheet is added to the child fragment manager
     * under a fixed tag.
     */
    private fun showAlreadyRegisteredBottomSheet(message: String) {
        BottomAlreadyRegisteredFragment(
            message,
            {
                AnalyticsModule.sendAnalytics(
                    AnalyticsLoginFDAfterLoginMPC(
                        CompleteRegistrationReferral.BottomCompleteRegistration().key
                    )
                )
                val action = AlloNavigationDirections.actionToMPCIntroduction(false)
                navigate(directions = action)
            },
            {
                // ignore
            },
        ).show(childFragmentManager, "BottomAlreadyRegisteredFragment")
    }
}
