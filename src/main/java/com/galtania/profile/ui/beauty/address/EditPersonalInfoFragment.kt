/*
 * Lets a user edit their name, gender and date of birth on a personal info screen and send them as
 * a profile update. The profile passed in the navigation arguments fills the form. The gender
 * spinner and the date dialog keep their choices in genderUser and dob, while the email field is
 * only filled and checked during validation. On save, validateForm gates prepareUpdateUser, which
 * merges the edited values with the untouched ones from the bound User into a ProfileReq for the
 * AuthViewModel. The observer on updateProfile drives the loader and error snackbars; on success
 * it logs an analytics event, forwards the returned profile to updatePersonalInfo and may navigate
 * back with RESULT_OK.
 */
package com.galtania.profile.ui.beauty.address

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.galtania.analytics.event.fduser.AnalyticsSetPersonalInfo
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fduser.SetPersonalInfoReferral
import com.galtania.commons.constants.RegexConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaSave
import com.galtania.domainkmp.stringres.data.dialogDescriptionWantLeaveCompleteProfile
import com.galtania.domainkmp.stringres.data.dialogTitleLeaveEditProfile
import com.galtania.domainkmp.stringres.data.generalGenderFemale
import com.galtania.domainkmp.stringres.data.generalGenderMale
import com.galtania.domainkmp.stringres.data.messageNeedFillAllData
import com.galtania.domainkmp.stringres.data.titlePersonalInfo
import com.galtania.domainkmp.stringres.data.userChangeYourEmailFromSetting
import com.galtania.domainkmp.stringres.data.userErrorEnterFullName
import com.galtania.domainkmp.stringres.data.userErrorFullNameMustCharacter
import com.galtania.domainkmp.stringres.data.userErrorLengthFullName
import com.galtania.domainkmp.stringres.data.userGender
import com.galtania.domainkmp.stringres.data.userPlaceholderEmail
import com.galtania.domainkmp.stringres.data.userPlaceholderFullName
import com.galtania.domainkmp.stringres.data.userSelectDate
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.clearLayoutErrorStateListAndEnabled
import com.galtania.profile.R
import com.galtania.profile.recipient.ProfileRecipient
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * Screen fragment whose layout is view_edit_personalinfo; view lookup, UI setup, listeners and the
 * observer are split across the FdFragment override hooks.
 */
class EditPersonalInfoFragment :
    FdFragment(R.layout.view_edit_personalinfo) {

    // Views
    private var spinnerGender: Spinner? = null
    /**
     * View references stay null until initiateUiComponent looks them up, so every later access
     * goes through ?. and silently does nothing if the view is missing.
     */
    private var inputFullname: FdEditText? = null
    private var inputFullnameLayout: FdTextInputLayout? = null
    private var layoutDob: RelativeLayout? = null
    private var buttonSave: FdButton? = null
    private var layoutLoader: ConstraintLayout? = null
    private var inputEmail: FdEditText? = null
    private var inputDob: FdTextView? = null
    private var inputEmailLayout: FdTextInputLayout? = null
    private var textEmailNote: FdTextView? = null
    private var textGenderTitle: FdTextView? = null
    private var textTitle: FdTextView? = null

    /**
     * Kept so the leave confirmation built by initDialogLeaveCompleteProfile stays referenced
     * after it is shown.
     */
    private var dialogLeaveCompleteProfile: Dialog? = null
    /**
     * Saved in initialize so the spinner selection listener can resolve text colours without
     * needing a context argument.
     */
    private var mContext: Context? = null

    // View Model
    private var authVm: AuthViewModel? = null

    // Params
    private var dataProfile: Profile? = null
    /**
     * The User taken from the bound profile; prepareUpdateUser copies every field this screen does
     * not edit from it, so a null here sends empty strings and zeros for those fields.
     */
    private var userData: User? = null
    /**
     * Read from preferences in initialize and later passed to the view model's profile and
     * personal-info calls.
     */
    private var userId = 0
    private val args: EditPersonalInfoFragmentArgs by navArgs()
    /**
     * Holds "Male" or "Female" from the gender array, or empty while the hint item is selected; it
     * is lowercased only when the request is built.
     */
    private var genderUser = emptyString()
    /**
     * Birthday in CURRENT_DATE_FORMAT, the stored format, not the display format shown in
     * inputDob; empty until binding or the date dialog sets it.
     */
    private var dob = emptyString()

    /**
     * Index 0 is the spinner hint and is disabled in the adapter, so indices 1 and 2 must stay in
     * step with the setSelection calls in bindingUserInfo.
     */
    var gender = arrayOf("Gender", "Male", "Female")

    /**
     * Runs before the UI hooks here, since initUI binds dataProfile and the listeners use authVm
     * and userId.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        this.mContext = context
        // View Model
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        userId = Preferences(context,
            "constPrefUserId").getInt()
        // With no profile argument, dataProfile stays null and bindingUserInfo leaves the form
        // empty.
        args.data?.let {
            dataProfile = it
        }
    }

    /**
     * Must run before initUI and listener, because those methods only touch the view fields found
     * here.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            spinnerGender = it.findViewById(R.id.spinnerGender)
            inputFullname = it.findViewById(R.id.inputFullname)
            inputFullnameLayout = it.findViewById(R.id.inputFullnameLayout)
            layoutDob = it.findViewById(R.id.layoutDob)
            buttonSave = it.findViewById(R.id.buttonSave)
            layoutLoader = it.findViewById(R.id.layoutLoader)
            inputEmail = it.findViewById(R.id.inputEmail)
            inputDob = it.findViewById(R.id.inputDob)
            inputEmailLayout = it.findViewById(R.id.inputEmailLayout)
            textEmailNote = it.findViewById(R.id.textEmailNote)
            textGenderTitle = it.findViewById(R.id.textGenderTitle)
            textTitle = it.findViewById(R.id.textTitle)
        }
    }

    /**
     * Sets the localized labels, installs the gender adapter and then binds the profile; the
     * adapter has to be in place before bindingUserInfo calls setSelection.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        textTitle?.text = FDString.userSelectDate()
        inputFullnameLayout?.hint = FDString.userPlaceholderFullName()
        inputEmailLayout?.hint = FDString.userPlaceholderEmail()
        textEmailNote?.text = FDString.userChangeYourEmailFromSetting()
        textGenderTitle?.text = FDString.userGender()
        buttonSave?.text = FDString.ctaSave()

        val genderArrayAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(context, com.galtania.fdcore.R.layout.item_custome_spinner, gender) {
                // Returning false for position 0 stops the hint entry from being picked in the
                // drop-down list.
                override fun isEnabled(position: Int): Boolean {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return position != 0
                }

                // Colours the hint row secondary and the real rows primary, handling both view
                // classes the item layout may produce.
                override fun getDropDownView(
                    position: Int, convertView: View?,
                    parent: ViewGroup
                ): View {
                    val dropView = super.getDropDownView(position, convertView, parent)
                    if (dropView is AppCompatCheckedTextView){
                        if (position == 0) {
                            // Set the hint text color
                            dropView.setTextColor(ContextCompat.getColor(
                                context,
                                com.galtania.components.R.color.colorTextSecondary))
                        } else {
                            dropView.setTextColor(ContextCompat.getColor(
                                context,
                                com.galtania.components.R.color.colorTextPrimary))
                            // The tag is "droplist" plus the lowercased entry, so position 2 gives
                            // "droplistfemale"; Locale.ENGLISH keeps it the same on every device
                            // locale.
                            dropView.tag =
                                "droplist" + (gender.getOrNull(position) ?: "").lowercase(Locale.ENGLISH)
                        }
                    } else if (dropView is FdTextView) {
                        if (position == 0) {
                            // Set the hint text color
                            dropView.setTextColor(ContextCompat.getColor(
                                context,
                                com.galtania.components.R.color.colorTextSecondary))
                        } else {
                            dropView.setTextColor(ContextCompat.getColor(
                                context,
                                com.galtania.components.R.color.colorTextPrimary))
                            dropView.tag = "droplist" + (gender.getOrNull(position) ?: "").lowercase(Locale.ENGLISH)
                        }
                    }
                    return dropView
                }

                // Gives the collapsed selected view the same tag as its drop-down row, but never
                // for the hint at position 0.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    if (position != 0) {
                        if (view is AppCompatCheckedTextView) {
                            view.tag =
                                "droplist" + (gender.getOrNull(position) ?: "").lowercase(Locale.ENGLISH)
                        } else if (view is FdTextView) {
                            view.tag =
                                "droplist" + (gender.getOrNull(position) ?: "").lowercase(Locale.ENGLISH)
                        } 
                    }
                    return view
                }
            }
        // Turns on the back control and sets the page title on the host activity.
        fdActivity?.pageBack(true)
        fdActivity?.pageTitle(FDString.titlePersonalInfo())
        genderArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerGender?.adapter = genderArrayAdapter
        // Fills the form from the navigation argument once the adapter exists, so the gender index
        // can be applied.
        bindingUserInfo(dataProfile)
    }

    /**
     * Wires the back handler, the date picker, the save button and the gender selection; the
     * spinner listener is the only place genderUser is written.
     */
    override fun listener() {
        super.listener()
        // Clears the name layout's error state so an earlier validation message does not stay
        // shown.
        inputFullname?.clearLayoutErrorStateListAndEnabled(layout = inputFullnameLayout)

        fdActivity?.let {
            // Replaces the activity's back action so leaving asks for confirmation instead of
            // navigating at once.
            it.back = {
                initDialogLeaveCompleteProfile(
                    it,
                    info = Pair(
                        FDString.dialogTitleLeaveEditProfile(),
                        FDString.dialogDescriptionWantLeaveCompleteProfile()
                    )
                )
            }
        }

        // Passes the current stored-format dob so the dialog can open on the chosen date.
        layoutDob?.setOnClickListener { onDobClick(dob) }

        buttonSave?.setOnClickListener {
            // Nothing is sent unless every check passes; validateForm has already shown the
            // matching error.
            if (validateForm()) {
                // loader and hit API
                prepareUpdateUser()
            }
        }


        // Updates the text colour of the selected view and records the chosen gender on every
        // selection, including the one that follows setSelection in bindingUserInfo.
        spinnerGender?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>,
                arg1: View?,
                position: Int,
                id: Long
            ) {
                // With no selected view nothing changes, not even genderUser.
                if (arg1 != null) {
                    if (arg1 is FdTextView) {
                        if (position == 0) {
                            mContext?.let { context ->
                                arg1.setTextColor(ContextCompat.getColor(
                                    context,
                                    com.galtania.components.R.color.colorTextSecondary
                                ))
                            }
                        } else {
                            mContext?.let { context ->
                                arg1.setTextColor(ContextCompat.getColor(
                                    context,
                                    com.galtania.components.R.color.colorTextPrimary
                                ))
                            }
                        }
                    } else if (arg1 is AppCompatCheckedTextView){
                        if (position == 0) {
                            mContext?.let { context ->
                                arg1.setTextColor(ContextCompat.getColor(
                                    context,
                                    com.galtania.components.R.color.colorTextSecondary
                                ))
                            }
                        } else {
                            mContext?.let { context ->
                                arg1.setTextColor(ContextCompat.getColor(
                                    context,
                                    com.galtania.components.R.color.colorTextPrimary
                                ))
                            }
                        }
                    }
                    // Position 1 gives "Male" and position 2 gives "Female"; the hint position
                    // resets the value to empty, which later fails validation.
                    genderUser = if(position > 0) {
                        gender.getOrNull(position) ?: ""
                    } else {
                        emptyString()
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

    }

    /**
     * Shows the leave confirmation; its positive callback navigates back with RESULT_CANCELED and
     * no result data.
     */
    private fun initDialogLeaveCompleteProfile(activity: FdActivity, info: Pair<String, String>) {
        dialogLeaveCompleteProfile = FdDialog.showDialogLeaveCompleteProfile(
            activity,
            title = info.first,
            desc = info.second
        ) {
            navigateBackWithResult(Activity.RESULT_CANCELED,
                null,
                ProfileRecipient.mainNavHostFragments)
        }
        dialogLeaveCompleteProfile?.show()
    }


    /**
     * Requests the profile for the stored user id from the view model.
     */
    private fun loadAllDataUser() {
        authVm?.profile(userId)
    }

    /**
     * Reacts to each state of the update request started by doUpdateProfile.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        authVm?.updateProfile
            ?.observeFreshly(viewLifecycleOwner,
                Observer {
                    when {
                        it is FDLoading -> {
                            // Shows or hides the overlay depending on the loading flag the state
                            // carries.
                            loader(it.isLoading, layoutLoader)
                        }
                        it is FDSuccess -> {
                            // Casts the payload to a ProfileRes wrapper and passes its data on; a
                            // payload of another type would fail the cast here.
                            updateDataUser((it.payload as PayloadShared<ProfileRes>).data)
                        }
                        it is FDError -> {
                            showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                        }
                        it is FDErrorMeta -> {
                            // Only the first entry of the error list is shown, with an empty
                            // message when it has none, and the loader is hidden just in that
                            // case.
                            it.errorData?.let { errorList ->
                                errorList.getOrNull(0)?.let { errData ->
                                    loader(false, layoutLoader)
                                    fdActivity?.showSnackBarMessageApp(errData.message ?: "", ResultType.ERROR)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Fills email, name, displayed birthday, stored dob and gender selection from the profile's
     * user; a null profile or user leaves the form untouched.
     */
    private fun bindingUserInfo(data: Profile?) {
        data?.let { profile ->
            profile.user?.let { user ->
                userData = user
                inputEmail?.setText(user.email)
                // A missing or unparsable birthday shows an empty field, because convertDate
                // returns empty on failure.
                inputDob?.text = convertDate(user.birthday ?: "")
                dob = user.birthday ?: ""
                inputFullname?.setText(user.name)
                val genderDataUsers = user.gender

                // Compares against the localized gender strings, so any stored value that equals
                // neither, an empty one included, selects the hint at index 0.
                if (genderDataUsers == FDString.generalGenderMale()) {
                    spinnerGender?.setSelection(1)
                } else if (genderDataUsers == FDString.generalGenderFemale()) {
                    spinnerGender?.setSelection(2)
                } else {
                    spinnerGender?.setSelection(0)
                }
            }
        }
    }

    /**
     * Handles a successful update: sends the analytics event, then forwards the response values to
     * the view model.
     */
    private fun updateDataUser(data: ProfileRes?) {
        data?.let { body ->
            val fullname = body.fullname ?: ""
            val location = body.location
            val locationName = location?.name ?: ""
            val gender = body.gender ?: ""
            AnalyticsModule.sendAnalytics(
                AnalyticsSetPersonalInfo(
                    fullName = fullname,
                    location = locationName,
                    gender = gender,
                    referral = SetPersonalInfoReferral.EditProfile().key
                )
            )
            // Missing text fields become empty strings and a missing location id becomes 0 before
            // they are passed to updatePersonalInfo.
            val response = authVm?.updatePersonalInfo(
                userId,
                body.phoneNo ?: "",
                gender,
                location?.id ?: 0,
                locationName,
                body.picture?.medium ?: "",
                fullname,
                body.birthday ?: "",
                body.bio ?: ""
            )
            if (response == Job().isCompleted && fdActivity != null) {
                loader(false, layoutLoader)
                goBack(Activity.RESULT_OK)
            }
        }
    }

    // Convert the birthday from the stored date format to the personal info display format
    private fun convertDate(birthday: String): String {
        // An empty or malformed birthday makes parse throw; the catch returns an empty string, so
        // callers never get an exception.
        return try {
            val sourceSdf = TypeConstant.DateType.CURRENT_DATE_FORMAT
            val targetSdf = TypeConstant.DateType.PERSONAL_INFO_DATEFORMAT
            val convertedDate = sourceSdf.parse(birthday)
            convertedDate?.let { targetSdf.format(it) } ?: emptyString()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyString()
        }
    }

    // On click date of birth
    private fun onDobClick(dobs: String) {
        fdActivity?.let { activity ->
            val calendar = Calendar.getInstance()
            val df = TypeConstant.DateType.PERSONAL_INFO_DATEFORMAT
            // getMinimumYear turns a current year Y into Y−12, the latest birth year offered.
            val year = getMinimumYear(calendar[Calendar.YEAR])
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(com.galtania.fdcore.R.layout.dialog_datepicker)
            val datePicker = dialog.findViewById<View>(com.galtania.fdcore.R.id.datepicker) as DatePicker
            // Blocking descendant focus keeps the soft keyboard from opening on the picker's
            // number fields.
            datePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
            val okBtn = dialog.findViewById<View>(com.galtania.fdcore.R.id.btn_ok) as Button
            val cancelBtn = dialog.findViewById<View>(com.galtania.fdcore.R.id.btn_cancel) as Button
            okBtn.text = FDString.ctaOk()
            cancelBtn.text = FDString.ctaCancel()
            // Relies on the picker's spinner layout nesting its NumberPickers two LinearLayouts
            // deep.
            val llfirst = datePicker.getChildAt(0) as LinearLayout
            val llSecond = llfirst.getChildAt(0) as LinearLayout
            // Replaces each NumberPicker's private selection divider by reflection; any exception
            // here, for example from a child that is not a NumberPicker, is swallowed and the
            // default divider stays.
            try {
                for (i in 0 until llSecond.childCount) {
                    val mNumberPicker = llSecond.getChildAt(i) as NumberPicker
                    val f = NumberPicker::class.java.getDeclaredFields()
                    for (field in f) {
                        if (field.name == "mSelectionDivider") {
                            field.isAccessible = true
                            try {
                                field[mNumberPicker] =
                                    AppCompatResources.getDrawable(activity, com.galtania.fdcore.R.drawable.shape_datepicker_div)
                            } catch (e: IllegalArgumentException) {
                                FdLogsUtils.e("Error : $e")
                            } catch (e: Resources.NotFoundException) {
                                FdLogsUtils.e("Error : $e")
                            } catch (e: IllegalAccessException) {
                                FdLogsUtils.e("Error : $e")
                            }
                            break
                        }
                    }
                }
            } catch (e: Exception) {
            }
            okBtn.setOnClickListener {
                dialog.dismiss()
                val cal = Calendar.getInstance()
                // Calendar.set(year, month, day) with the picker's zero-based month; the time of
                // day stays at now, which the two formats below are not expected to show.
                cal[datePicker.year, datePicker.month] = datePicker.dayOfMonth
                // The same moment is written twice: once in the display format for the field and
                // once in the stored format kept in dob for the request.
                inputDob?.text = df.format(cal.time).toString()
                dob = TypeConstant.DateType.CURRENT_DATE_FORMAT.format(cal.time).toString()
            }
            cancelBtn.setOnClickListener {
                dialog.dismiss()
            }
            val maxDate = Calendar.getInstance()
            // Month 11 with day 31 is 31 December, so with current year Y the newest date allowed
            // is 31 December of Y−12.
            maxDate[Calendar.DAY_OF_MONTH] = 31
            maxDate[Calendar.MONTH] = 11
            maxDate[Calendar.YEAR] = year
            datePicker.maxDate = maxDate.timeInMillis
            val minDate = Calendar.getInstance()
            minDate[Calendar.DAY_OF_MONTH] = 31
            minDate[Calendar.MONTH] = 11
            // The oldest date allowed is 31 December of Y−162, a 150-year window.
            minDate[Calendar.YEAR] = year - 150
            datePicker.minDate = minDate.timeInMillis
            val date = Calendar.getInstance()
            if (TextUtils.isEmpty(dobs)) {
                // With no birthday, the picker opens on 1 January of the latest allowed year,
                // since month 0 is January.
                datePicker.init(year, 0, 1) { _, _, _, _ -> }
            } else {
                try {
                    // If parsing fails, date keeps its value from Calendar.getInstance(), so the
                    // picker opens on today's date.
                    val dobDate = TypeConstant.DateType.CURRENT_DATE_FORMAT.parse(dobs)
                    date.timeInMillis = dobDate.time
                } catch (e: ParseException) {
                    FdLogsUtils.e(e.message ?: "")
                }
                datePicker.init(
                    date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DATE]
                ) { _, _, _, _ -> }
            }
            dialog.setTitle(FDString.userSelectDate())
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }

    /**
     * Takes the current year and returns the latest birth year the date picker accepts.
     */
    private fun getMinimumYear(year: Int): Int {
        return year - 12
    }

    /**
     * Shows the loader first, then builds the request; a new dob wins, otherwise the birthday from
     * the bound user is resent.
     */
    private fun prepareUpdateUser() {
        loader(true, layoutLoader)
        val dobValue = if (dob.isNotEmpty()) {
            dob
        } else {
            userData?.birthday ?: ""
        }
        // Arguments are positional, so their order must match the ProfileReq constructor; fields
        // not edited here come from userData, or from empty strings and zeros.
        val body = ProfileReq(
            dobValue,
            emptyString(),
            userData?.idBodyConcerns ?: emptyString(),
            0,
            emptyString(),
            inputFullname?.text.toString().trim(),
            genderUser.lowercase(Locale.getDefault()),
            userData?.hairColor ?: 0,
            userData?.idHairConcerns ?: emptyString(),
            0,
            userData?.hairType ?: 0,
            emptyString(),
            userData?.hijab ?: 0,
            userData?.locationId ?: 0,
            userData?.phone ?: emptyString(),
            emptyString(),
            userData?.photo ?: "",
            userData?.idSkinConcerns ?: emptyString(),
            userData?.skinTone ?: 0,
            userData?.skinType ?: 0,
            userData?.skinUnderTone ?: 0,
            emptyString(),
            userData?.id ?: 0,
            emptyString(),
            userData?.bio ?: emptyString(),
        )
        doUpdateProfile(body)
    }

    /**
     * Starts the update; its result comes back through the updateProfile observer.
     */
    private fun doUpdateProfile(profileRequest: ProfileReq) {
        authVm?.updateProfile(profileRequest)
    }


    /**
     * Checks the name in a fixed order, showing only the first failing message, then requires
     * email, displayed birthday and gender to be non-empty.
     */
    private fun validateForm(): Boolean {
        var iStatusData = true
        val name = inputFullname?.text.toString().trim()
        val emails = inputEmail?.text.toString().trim()
        // Reads the displayed birthday text, not the stored dob field it shadows.
        val dob = inputDob?.text.toString().trim()
        val genderEdtUser = genderUser.trim()

        if (name.isEmpty()) {
            iStatusData = false
            inputFullnameLayout?.error = FDString.userErrorEnterFullName()
        }
        // After an empty-name failure iStatusData is already false, so only the first message
        // stays; a one-letter name such as "A" gets the length message.
        if (name.length < 2 || name.length > 100) {
            if (iStatusData) {
                iStatusData = false
                inputFullnameLayout?.error = FDString.userErrorLengthFullName()
            }
        }

        // The regex check runs only when the earlier name checks passed, so a name of valid length
        // with disallowed characters gets the must-be-characters message.
        if (!RegexConstant.ALPHANUMBER_REGEX.matches(name)) {
            if (iStatusData) {
                iStatusData = false
                inputFullnameLayout?.error = FDString.userErrorFullNameMustCharacter()
            }
        }
        // The snackbar appears only when the name is valid, so a bad name and missing fields show
        // just the name error.
        if (iStatusData) {
            inputFullnameLayout?.isErrorEnabled = false
            inputFullnameLayout?.error = emptyString()
            if (emails.isEmpty() || dob.isEmpty() || genderEdtUser.isEmpty()) {
                if (emails.isEmpty() || dob.isEmpty() || genderEdtUser.isEmpty()) {
                    showSnackBarMessageApp(FDString.messageNeedFillAllData(), ResultType.ERROR)
                }
            }
        }
        // Each empty required field fails the form even if no message was shown for it.
        if (emails.isEmpty()) {
            iStatusData = false
        }
        if (dob.isEmpty()) {
            iStatusData = false
        }
        if (genderEdtUser.isEmpty()) {
            iStatusData = false
        }
        return iStatusData
    }

    /**
     * Skips navigation when the fragment is no longer visible, so a late success response does not
     * navigate from a hidden screen.
     */
    private fun goBack(result: Int) {
        if(!isVisible) return
        navigateBackWithResult(result, null, ProfileRecipient.mainNavHostFragments)
    }
}
