/*
 * Collects the remaining sign-up details after a verification step, submits them, and then signs
 * the new user in. The navigation arguments supply the identifier that was already verified, the
 * channel and the code. If that identifier is a mobile number the form asks for an email,
 * otherwise for a phone, plus a username, a password and a birth date picked from a dialog. Every
 * text change and every picked date reruns validate, which refreshes the cached phoneOrEmail,
 * username and password and toggles the submit button. Submitting calls
 * SsoViewModel.completeRegister, whose flow drives the loader and maps server errors onto fields
 * by layout tag; on success it pushes a User and token through AuthViewModel.flowSignIn, whose
 * observer hands them to the host activity's signIn.
 */
package com.galtania.auth.ui.completeregister

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.auth.R
import com.galtania.auth.ui.auth.AuthActivity
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.convertToPhoneNumberFormat
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.isValidMobile
import com.galtania.commons.ext.orZero
import com.galtania.components.dialog.DatePickerDialog
import com.galtania.components.message.toast.FdToast
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdauth.model.auth.RegisterDomainModel
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.authCompleteYourAccount
import com.galtania.domainkmp.stringres.data.authDescriptionCompleteRegister
import com.galtania.domainkmp.stringres.data.authPlaceholderEmail
import com.galtania.domainkmp.stringres.data.authPlaceholderPhone
import com.galtania.domainkmp.stringres.data.authPlaceholderUsername
import com.galtania.domainkmp.stringres.data.ctaSubmit
import com.galtania.domainkmp.stringres.data.authPlaceholderPassword
import com.galtania.domainkmp.stringres.data.authPlaceholderBirthdate
import com.galtania.domainkmp.stringres.data.authFieldRequired
import com.galtania.domainkmp.stringres.data.messageErrorLengthPassword
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.visible
import com.galtania.fdcore.util.view.gone
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * initUI reads authUser and the bound views, so it relies on initialize and initiateUiComponent
 * having run before it.
 */
class CompleteRegisterFragment : FdFragment(R.layout.view_complete_register) {


    /**
     * Injected by Koin. It owns the complete-register request and the state flow that observer
     * reacts to.
     */
    private val ssoViewModel by viewModel<SsoViewModel>()
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first use. It relays
     * the User and token built in redirectUserToMainPage back to signIn through flowSignIn.
     */
    private val authVm by lazy { ViewModelProvider(this).get(AuthViewModel::class.java) }

    private val args : CompleteRegisterFragmentArgs by navArgs()
    /**
     * Identifier passed from the previous step. It is lateinit, so reading it in initUI throws
     * UninitializedPropertyAccessException if initIntent never set it, for example when arguments
     * is null.
     */
    private lateinit var authUser: String
    /**
     * Fixed order: email, phone, username, password, birth date. Used to clear every field error
     * while loading and to match server errors against each layout's tag.
     */
    private lateinit var listOfLayoutFields: Array<FdTextInputLayout?>
    private lateinit var verificationCode: String
    private lateinit var channelAuth: String
    /**
     * The identifier the user types here, email or phone, whichever kind authUser is not. Every
     * validate call refreshes it, and it is later sent to completeRegister and signIn.
     */
    private var phoneOrEmail: String = emptyString()
    private var username: String = emptyString()
    private var password: String = emptyString()
    /**
     * True when authUser is a valid mobile number. In that case the form asks for an email and the
     * phone field is hidden.
     */
    private var isMobilePhone = false

    private var inputEmailLayout: FdTextInputLayout? = null

    private var inputPhoneLayout: FdTextInputLayout? = null

    private var inputUsernameLayout: FdTextInputLayout? = null

    private var inputPasswordLayout: FdTextInputLayout? = null

    private var inputBirthDateLayout: FdTextInputLayout? = null

    private var scrollCom: NestedScrollView? = null

    private var layoutLoader: ConstraintLayout? = null

    private var inputBirthDate: FdEditText? = null

    private var buttonSubmit: FdButton? = null

    private var inputPhone: FdEditText? = null

    private var inputEmail: FdEditText? = null

    private var inputPassword: FdEditText? = null

    private var inputUsername: FdEditText? = null

    private var labelCompleteRegister: FdTextView? = null
    private var labelDescriptionCompleteRegister: FdTextView? = null

    /**
     * Set only by DatePickerListenerImpl, in yyyy-MM-dd form, because the birth date field cannot
     * take focus. validate requires it to be non-empty.
     */
    var dateOfBirth: String = emptyString()


    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        fdActivity?.pageBack(true)
        initIntent()

    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let { view ->
            inputEmailLayout = view.findViewById(R.id.inputEmailLayout)
            inputPhoneLayout = view.findViewById(R.id.inputPhoneLayout)
            inputUsernameLayout = view.findViewById(R.id.inputUsernameLayout)
            inputPasswordLayout = view.findViewById(R.id.inputPasswordLayout)
            inputBirthDateLayout = view.findViewById(R.id.inputBirthDateLayout)

            layoutLoader = view.findViewById(R.id.layoutLoader)
            inputBirthDate = view.findViewById(R.id.inputBirthDate)
            buttonSubmit = view.findViewById(R.id.buttonSubmit)
            inputPhone = view.findViewById(R.id.inputPhone)
            inputEmail = view.findViewById(R.id.inputEmail)
            inputPassword = view.findViewById(R.id.inputPassword)
            inputUsername = view.findViewById(R.id.inputUsername)

            scrollCom = view.findViewById(R.id.scrollCom)

            labelCompleteRegister = view.findViewById(R.id.labelCompleteRegister)
            labelDescriptionCompleteRegister = view.findViewById(R.id.labelDescriptionCompleteRegister)
        }

    }

    private fun initIntent(){
        if(arguments != null){
            authUser = args.inputPhoneOrEmail
            channelAuth = args.channel
            verificationCode = args.verificationCode
        }
    }


    override fun initUI(context: Context) {
        super.initUI(context)
        labelCompleteRegister?.text = FDString.authCompleteYourAccount()
        labelDescriptionCompleteRegister?.text = FDString.authDescriptionCompleteRegister()
        inputEmailLayout?.hint = FDString.authPlaceholderEmail()
        inputPhoneLayout?.hint = FDString.authPlaceholderPhone()
        inputUsernameLayout?.hint = FDString.authPlaceholderUsername()
        buttonSubmit?.text = FDString.ctaSubmit()
        inputPasswordLayout?.hint = FDString.authPlaceholderPassword()
        inputBirthDateLayout?.hint = FDString.authPlaceholderBirthdate()

        setLayoutPageLoader(layoutLoader)

        listOfLayoutFields = arrayOf(
            inputEmailLayout,
            inputPhoneLayout,
            inputUsernameLayout,
            inputPasswordLayout,
            inputBirthDateLayout
        )
        // Decides which identifier field is visible, and, through validate and doCompleteRegister,
        // which request slot authUser fills.
        isMobilePhone = authUser.isValidMobile()
        checkCompleteWihtEmailOrPhone(isMobilePhone)

        // Without focus the field cannot be typed into, so its text comes only from the date
        // picker opened by the click listener.
        inputBirthDate?.isFocusable = false
        inputBirthDate?.isClickable = true

    }

    override fun listener() {
        super.listener()
        buttonSubmit?.setOnClickListener {
            doCompleteRegister()
        }
        // The listener keeps a reference to this fragment and writes the picked date back into it.
        inputBirthDate?.setOnClickListener {
            context?.let { it1 ->
                DatePickerDialog().showDatePicker(
                    it1,
                    emptyString(),
                    DatePickerListenerImpl(this)
                )
            }
        }

        // Blocks the text selection menu on the birth date field
        inputBirthDate?.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }

        // Each field reruns the full validate after every change. Because validate stops at the
        // first failure, typing in one field can put a required-field error on an earlier empty
        // field.
        inputPhone?.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateStateButtonSubmit(validate())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        inputEmail?.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateStateButtonSubmit(validate())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        inputPassword?.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateStateButtonSubmit(validate())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        inputBirthDate?.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateStateButtonSubmit(validate())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        inputUsername?.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateStateButtonSubmit(validate())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        // Passes true to the activity whenever the view is scrolled away from the top, and false
        // once scrollY is back at 0.
        scrollCom?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val auth = fdActivityCastTo<AuthActivity>()
            auth?.disableTransparent(scrollY != 0)
        })

    }

    /**
     * month arrives zero-based, as in Android's DatePicker, hence the month + 1 below.
     */
    internal class DatePickerListenerImpl (private var authFr: CompleteRegisterFragment): DatePickerDialog.DatePickerListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
            // Worked example: year 1995, month 2, day 7 gives month 3, which has one digit and
            // becomes 03, and day 07, so the result is 1995-03-07.
            val monthFormatted = (month + 1).toString().takeIf {
                it.length > 1
            } ?: "0${month+1}"
            val dateFormatted = "$year-$monthFormatted-${day.toString().padStart(2, '0')}"
            // setText fires the birth date TextWatcher before dateOfBirth is updated, so that
            // validate still sees the old value. The explicit validate after assigning dateOfBirth
            // gives the button its correct state.
            authFr.inputBirthDate?.setText(dateFormatted)
            authFr.dateOfBirth = dateFormatted
            authFr.updateStateButtonSubmit(authFr.validate())
        }

    }
    /**
     * Only toggles the enabled state. The watchers and the date listener call it with validate's
     * result.
     */
    fun updateStateButtonSubmit(it: Boolean) {
        buttonSubmit?.isEnabled = it
    }
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        ssoViewModel.completeRegisterFlow.observeIn(viewLifecycleOwner) {
            when(it){
                is FDError ->{
                    // Re-enabled after any error so the user can submit again, whatever validate
                    // would currently return.
                    buttonSubmit?.isEnabled = true
                    // Field-level errors go to checkTextFieldsRegister; otherwise the general meta
                    // message is shown.
                    if(!it.errorData.isNullOrEmpty()){
                        checkTextFieldsRegister(it.errorData ?: emptyList())
                    }else {
                       showMessage(it.meta.message)
                    }

                }
                is FDSuccess -> {
                    // The payload is cast to PayloadShared and its data to RegisterDomainModel. A
                    // null data makes redirectUserToMainPage do nothing.
                    redirectUserToMainPage((it.payload as PayloadShared<*>).data as RegisterDomainModel?)
                }
                is FDLoading -> {
                    loader(it.isLoading)
                    // Starting a request disables submit and clears every field error, so errors
                    // from an earlier response do not linger.
                    if(it.isLoading) {
                        buttonSubmit?.isEnabled = false
                        listOfLayoutFields.forEach { fdTextInputLayout ->
                            removeErrorLayout(fdTextInputLayout)
                        }
                    }
                }
            }
        }

        // Second leg of the success path: redirectUserToMainPage emits into flowSignIn, and this
        // observer completes the sign-in.
        authVm.flowSignIn.observeFreshly(viewLifecycleOwner, {
            signIn(it.first, it.second)
        })
    }

    private fun checkTextFieldsRegister(errorData: List<ErrorDataShared>) {
        // Only the first error is checked for an already registered name. In that case a dialog
        // offers to go to sign-in, tagging the referral as sign-up, and no field errors are set.
        if ((errorData.firstOrNull()?.field ?: emptyString()) == "auth_name_registered"){
            showDialogPrompt(
                errorData.firstOrNull()?.info ?: "",
                errorData.firstOrNull()?.message ?: "",
                actionPossitve = {
                    fdActivityCastTo<AuthActivity>()?.setReferral(LoginReferral.SignUp().key)
                    navigate(R.id.actionToSignIn)
                })
            return
        }
        var isErrorFound = false
        // Each error is compared with every layout, and a layout whose tag equals the error field
        // gets that message. Errors with no matching tag are not shown, unless none matched at
        // all, in which case the first error's message is toasted.
        errorData.forEach { errorDataShared ->
            listOfLayoutFields.forEach { fdTextInputLayout ->
                // An invalid-format error is shown on the email field
                val cfErrorData = if (errorDataShared.field == "auth_name_invalid_format") errorDataShared.copy(field = "email") else errorDataShared
                if(cfErrorData.field == fdTextInputLayout?.tag){
                    fdTextInputLayout?.error = cfErrorData.message
                    isErrorFound = true
                }
            }
        }

        if (!isErrorFound) activity?.applicationContext?.let {
            FdToast(it, errorData.firstOrNull()?.message ?: "", 1).show()
        }

    }
    private fun redirectUserToMainPage(data: RegisterDomainModel?) {
        data?.let { it ->
            val user = User(
                id = it.userid.orZero(),
                name = it.fullname,
                username = it.username,
                email = it.email
            )
            authVm.flowSignIn(user, it.token ?: "")
        }

    }

    private fun signIn(user: User?, token : String){
        // Referral and source URL come from the host AuthActivity and fall back to empty strings
        // when the host is another activity.
        val auth = fdActivityCastTo<AuthActivity>()
        val reff = auth?.referralAuth ?: ""
        val sourceUrl = fdActivityCastTo<AuthActivity>()?.sourceUrl ?: ""
        // Nothing happens when user is null or the fragment has no FdActivity. isFromSignUp is
        // always true here, and emailPhone is the identifier typed on this screen, not the
        // navigation argument.
        user?.let { user ->
            fdActivity?.let { activity ->
                activity.signIn(
                    userId = user.id,
                    userToken = token,
                    userName = user.username ?: "",
                    fullName = user.name ?: "",
                    isFromSignUp = true,
                    loginDomainModel = fdActivityCastTo<AuthActivity>()?.loginDomainModel?.data,
                    referral = reff,
                    sourceUrl = sourceUrl,
                    emailPhone = phoneOrEmail
                )
            }
        }
    }


    /**
     * An already verified mobile identifier means an email is still needed, and the reverse.
     */
    private fun checkCompleteWihtEmailOrPhone(isValidMobile: Boolean) {
        if(isValidMobile){
            inputEmailLayout?.visible()
            inputPhoneLayout?.gone()
        }else
        {
            inputEmailLayout?.gone()
            inputPhoneLayout?.visible()
        }
    }

    /**
     * Checks the fields in a fixed order (identifier, username, password, birth date) and returns
     * false at the first failure, with an error on that field. Fields before it have their errors
     * cleared, while fields after it keep whatever they showed. It also refreshes the cached
     * phoneOrEmail, username and password that doCompleteRegister sends.
     */
    fun validate(): Boolean {
        phoneOrEmail = if(isMobilePhone) inputEmail?.text.toString().trim() else inputPhone?.text.toString().trim()
        username = inputUsername?.text.toString().trim()
        password = inputPassword?.text.toString().trim()

        if (isMobilePhone){
            if (phoneOrEmail.isEmpty()) {
                inputEmailLayout?.error = FDString.authFieldRequired()
                return false
            }
            removeErrorLayout(inputEmailLayout)

        }else {
            if (phoneOrEmail.isEmpty()) {
                inputPhoneLayout?.error = FDString.authFieldRequired()
                return false
            }
            removeErrorLayout(inputPhoneLayout)
        }

        if (username.isEmpty()) {
            inputUsernameLayout?.error = FDString.authFieldRequired()
            return false
        }
        removeErrorLayout(inputUsernameLayout)

        // The trimmed length must be 6 to 25 inclusive: 5 characters fail, 6 and 25 pass, and 26
        // fail.
        if (password.length < 6 || password.length >25) {
            inputPasswordLayout?.error = FDString.messageErrorLengthPassword()
            return false
        }
        removeErrorLayout(inputPasswordLayout)
        if (dateOfBirth.isEmpty()) {
            inputBirthDateLayout?.error = FDString.authFieldRequired()
            return false
        }
        removeErrorLayout(inputBirthDateLayout)
        return true
    }
    /**
     * Sends the values cached by the last validate call, not a fresh read of the fields.
     */
    private fun doCompleteRegister() {
        // The identifier that reached this screen goes in the slot that matches its kind. "email"
        // always carries the email and "phone" always carries the phone: either the
        // navigation argument or the typed value. Only a typed phone is reformatted.
        ssoViewModel.completeRegister(
                email = if(!isMobilePhone) authUser else phoneOrEmail,
                username = username,
                password = password,
                dateOfBirth = dateOfBirth,
                channnel = channelAuth,
                phone = if(isMobilePhone) authUser else phoneOrEmail.convertToPhoneNumberFormat(),
                verificationCode = verificationCode
            )
    }

    /**
     * Turning error mode off and emptying the message hides the error area and removes its text.
     */
    private fun removeErrorLayout(layout: FdTextInputLayout?) {
        layout?.isErrorEnabled = false
        layout?.error = emptyString()
    }

}
