/*
 * Lets the signed-in user edit their profile: it loads the stored profile for the user id kept in
 * preferences, binds it into the form, and collects edits into EditProfileViewModel. The view
 * model is the shared state: click handlers, the date dialog and the photo and location results
 * write gender, dob, cityId, fullname, bio and picturePath into it, and prepareUpdateUser reads
 * them on save. Saving runs only after isSafeToSubmit passes. The updateProfile observer then
 * drives the loader, shows errors or hands the response to updateDataUser. updateDataUser sends
 * analytics, stores the new name and profile data locally, and navigates back with RESULT_OK.
 */
package com.galtania.main.ui.profile.editprofile

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galtania.analytics.event.fduser.AnalyticsSetPersonalInfo
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fduser.SetPersonalInfoReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.toCapitalizeWord
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.FdMessageFactory
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdRadioButton
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.fdcore.application.entity.City
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaSave
import com.galtania.domainkmp.stringres.data.dialogDescriptionWantLeaveCompleteProfile
import com.galtania.domainkmp.stringres.data.dialogTitleLeaveEditProfile
import com.galtania.domainkmp.stringres.data.generalGenderFemale
import com.galtania.domainkmp.stringres.data.generalGenderMale
import com.galtania.domainkmp.stringres.data.titleEditProfile
import com.galtania.domainkmp.stringres.data.userDateOfBirth
import com.galtania.domainkmp.stringres.data.userErrorEmptyGender
import com.galtania.domainkmp.stringres.data.userErrorEmptyLocation
import com.galtania.domainkmp.stringres.data.userGender
import com.galtania.domainkmp.stringres.data.userLocation
import com.galtania.domainkmp.stringres.data.userMaxBioInput
import com.galtania.domainkmp.stringres.data.userPlaceholderFullName
import com.galtania.domainkmp.stringres.data.userSelectDate
import com.galtania.domainkmp.stringres.data.userTitleBio
import com.galtania.domainkmp.stringres.data.userUsername
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.setting.EditProfileViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.ParseException
import java.util.Calendar

/**
 * Implements BackNavigationListener so the location picker's result arrives in onNavigationResult
 * rather than in onResult.
 */
class EditProfileFragment : FdFragment(R.layout.fragment_edit_profile), BackNavigationListener {
    /**
     * All view references start null and are filled by initiateUiComponent, so every later access
     * goes through a safe call and does nothing if the lookup failed.
     */
    private var radioFemale: FdRadioButton? = null
    private var radioMale: FdRadioButton? = null
    private var buttonSave: FdButton? = null
    private var inputDob: FdTextView? = null
    private var inputLocation: FdTextView? = null
    private var textErrorLocation: FdTextView? = null
    private var textErrorGender: FdTextView? = null
    private var inputFullname: FdEditText? = null
    private var textMaxBio: FdTextView? = null
    private var imageProfilePicture : AppCompatImageView? = null
    private var inputBio: EditText? = null
    private var textUserName: FdTextView? = null
    private var inputFullnameLayout: FdTextInputLayout? = null
    private var textBio: FdTextView? = null
    private var labelGender: FdTextView? = null
    private var textMale: FdTextView? = null
    private var textFemale: FdTextView? = null
    private var textLocationTitle : FdTextView? = null
    private var textDobTitle : FdTextView? = null
    private var textUsername: FdTextView? = null
    private var layoutGender: LinearLayout? = null
    private var layoutDob: RelativeLayout? = null
    private var layoutLocation: RelativeLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var dividerLocation: View? = null
    private var viewChooseImage: View? = null
    private var scrollView: ScrollView? = null
    /**
     * Holds the most recently built leave-confirmation dialog; a new one is created on every back
     * press.
     */
    private var dialogLeaveCompleteProfile: Dialog? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the form state and
     * isSelectLocation live in the view model rather than in the fragment fields.
     */
    private val editVm : EditProfileViewModel by lazy {
            ViewModelProvider(this).get(EditProfileViewModel::class.java)
    }

    override fun initialize(context: Context, bundle: Bundle?) {
        // The id read here is used both to load the profile and to store the updated personal
        // info, so it must be set before initProcess calls loadAllDataUser.
        editVm.userId =
            Preferences(context, "constPrefUserId").getInt()
        // Configures the host activity's toolbar with a bottom line, a back button and the
        // localized title; nothing happens if the fragment has no FdActivity.
        fdActivity?.run{
            pageBottomLine(true)
            pageBack(true)
            pageTitle(FDString.titleEditProfile())
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the fragment has no view yet, no lookups run and every field stays null.
        view?.run {
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutDob = findViewById(R.id.layoutDob)
            radioFemale = findViewById(R.id.radioFemale)
            radioMale = findViewById(R.id.radioMale)
            buttonSave = findViewById(R.id.buttonSave)
            viewChooseImage = findViewById(R.id.viewChooseImage)
            layoutLocation = findViewById(R.id.layoutLocation)
            layoutGender = findViewById(R.id.layoutGender)
            textUsername = findViewById(R.id.textUsername)
            inputDob = findViewById(R.id.inputDob)
            inputLocation = findViewById(R.id.inputLocation)
            textErrorLocation = findViewById(R.id.textErrorLocation)
            textErrorGender = findViewById(R.id.textErrorGender)
            dividerLocation = findViewById(R.id.dividerLocation)
            inputBio = findViewById(R.id.inputBio)
            imageProfilePicture = findViewById(R.id.imageProfilePicture)
            inputFullnameLayout = findViewById(R.id.inputFullnameLayout)
            inputFullname = findViewById(R.id.inputFullname)
            textMaxBio = findViewById(R.id.textMaxBio)
            textBio = findViewById(R.id.textBio)
            labelGender = findViewById(R.id.labelGender)
            textMale = findViewById(R.id.textMale)
            textFemale = findViewById(R.id.textFemale)
            textDobTitle = findViewById(R.id.textDobTitle)
            textLocationTitle = findViewById(R.id.textLocationTitle)
            textUserName = findViewById(R.id.textUserName)
            scrollView = findViewById(R.id.scrollView)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Labels come from FDString at runtime; the two gender labels are also passed through
        // toCapitalizeWord.
        with(textUserName) { this?.text = FDString.userUsername() }
        with(inputFullnameLayout) { this?.hint = FDString.userPlaceholderFullName() }
        with(textDobTitle) { this?.text = FDString.userDateOfBirth() }
        with(textLocationTitle) { this?.text = FDString.userLocation() }
        with(textErrorLocation) { this?.text = FDString.userErrorEmptyLocation() }
        with(labelGender) { this?.text = FDString.userGender() }
        with(textFemale) { this?.text = FDString.generalGenderFemale().toCapitalizeWord() }
        with(textMale) { this?.text = FDString.generalGenderMale().toCapitalizeWord() }
        with(textErrorGender) { this?.text = FDString.userErrorEmptyGender() }
        with(textBio) { this?.text = FDString.userTitleBio() }
        with(textMaxBio) { this?.text = FDString.userMaxBioInput() }
        with(buttonSave) { this?.text = FDString.ctaSave() }
        // Hands the loader layout to the base class's layoutPageLoader property.
        layoutPageLoader = layoutLoader

    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // isSelectLocation is set just before the location picker opens. While it is set the
        // profile is not reloaded, so bindingUserInfo does not overwrite the picked city or
        // unsaved edits with stored values.
        if (!editVm.isSelectLocation) loadAllDataUser()
    }

    private fun loadAllDataUser(){
        // The result does not come back from this call; it arrives through editVm.user, which
        // observer binds with bindingUserInfo.
        editVm.profile(editVm.userId)
    }


    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // editVm.user is nullable here; when it is null no profile binding is registered.
        editVm.user?.observeFreshly(viewLifecycleOwner, { data ->
            bindingUserInfo(data ,activity)
        })

        // Loading toggles the page loader, and success passes the response body to updateDataUser.
        // FDError shows the meta message. FDErrorMeta shows only the first entry of errorData and
        // does nothing when the list is null or empty.
        editVm.updateProfile.observeFreshly(viewLifecycleOwner, {
            when (it){
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> updateDataUser(it.payload.data)
                is FDError -> fdActivity?.let { fdActivity ->
                    FdMessageFactory.showMessageApp(fdActivity, it.meta.message, {}, ResultType.ERROR)
                }
                is FDErrorMeta -> it.errorData?.getOrNull(0)?.let { errorApp ->
                    loader(false)
                    // A null error message is replaced with an empty string before it is shown.
                    fdActivity?.let { fdActivity ->
                        FdMessageFactory.showMessageApp(fdActivity, errorApp.message ?: "", {}, ResultType.ERROR)
                    }
                    }
                }
        })
    }

    /**
     * Runs after a successful update; a null payload skips every step below, including hiding the
     * loader and navigating back.
     */
    private fun updateDataUser(data: ProfileRes?) {
        data?.let {
            // Analytics receives the saved full name, location name and gender, with nulls turned
            // into empty strings, tagged with the EditProfile referral key.
            AnalyticsModule.sendAnalytics(
            AnalyticsSetPersonalInfo(
                data.fullname.orEmpty(),
                data.location?.name.orEmpty(),
                data.gender.orEmpty(),
                SetPersonalInfoReferral.EditProfile().key
            ))
            // Stores the returned full name in the "prefUsName" preference.
            fdActivity?.let { fdActivity ->
                Preferences(fdActivity, "prefUsName").setString(it.fullname.orEmpty())
            }
            // Writes the server's response, not the form values, into local storage for
            // editVm.userId; a missing location id becomes 0 through orZero and other missing
            // fields become empty strings.
            val saveDataUser = editVm.updatePersonalInfo(
                editVm.userId,
                it.phoneNo.orEmpty(),
                it.gender.orEmpty(),
                it.location?.id.orZero(),
                it.location?.name.orEmpty(),
                it.picture?.medium.orEmpty(),
                it.fullname.orEmpty(),
                it.birthday.orEmpty(),
                it.bio.orEmpty()
            )
            lifecycleScope.launch {
                if (saveDataUser == Job().isCompleted){
                    fdActivity?.run {
                        // Waits 800 ms inside lifecycleScope, which is cancelled if the fragment
                        // is destroyed. It then hides the loader and pops back on navHostFragments
                        // with RESULT_OK under request code EDIT_PROFILE.
                        delay(800L); loader(false); this@EditProfileFragment.navigateBackWithResult(0, RESULT_OK, null, R.id.navHostFragments, RequestCodeConstant.EDIT_PROFILE)
                    }
                }
            }
        }
    }

    override fun listener() {
        super.listener()
        // Opens the date dialog seeded with editVm.dob, which holds the stored-format date and not
        // the displayed text.
        layoutDob?.run { setOnClickListener { onDobClick(editVm.dob) } }
        radioFemale?.run {
            setOnClickListener {
                // Gender is stored as the literal "female" or "male", the same strings
                // bindingUserInfo matches. Both radios are set by hand so exactly one stays
                // checked.
                editVm.genderUser = "female"
                radioFemale?.setChecked(true)
                radioMale?.setChecked(false)
            }
        }
        radioMale?.run {
            setOnClickListener {
                editVm.genderUser = "male"
                radioFemale?.setChecked(false)
                radioMale?.setChecked(true)
            }
        }
        buttonSave?.run {
            setOnClickListener {
                // The name and bio are copied into the view model before validation. The full name
                // keeps its surrounding spaces while the bio is trimmed, and the update is
                // prepared only if isSafeToSubmit returns true.
                editVm.fullname = inputFullname?.text.toString()
                editVm.bio =  inputBio?.text.toString().trim()
                if (isSafeToSubmit()) editVm.prepareUpdateUser()
            }
        }
        viewChooseImage?.run {
            setOnClickListener {
                // Opens the media module with request code PHOTO_PROFILE; the chosen image comes
                // back through onResult.
                fdActivity?.goToModuleMedia(RequestCodeConstant.PHOTO_PROFILE)

            }
        }
        layoutLocation?.run {
            setOnClickListener {
                // Set before navigating so initProcess skips the profile reload when this screen
                // returns; onNavigationResult clears it again.
                editVm.isSelectLocation = true
                navigateForResult(
                    RequestCodeConstant.LOCATION,
                    EditProfileFragmentDirections.actionToLocation()
                )
            }
        }

        // The callback is registered as enabled and bound to viewLifecycleOwner. Every back press
        // while this view exists opens the leave dialog instead of popping the screen directly.
        fdActivity?.let { fdActivity ->
            fdActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    initDialogLeaveCompleteProfile(fdActivity, Pair(
                        FDString.dialogTitleLeaveEditProfile(), FDString.dialogDescriptionWantLeaveCompleteProfile()
                    )
                    )
                }
            })
        }

    }

    /**
     * The confirm action pops back with RESULT_CANCELED, and only while the fragment is still
     * added. Without the isAdded check, confirming after the fragment was detached would navigate
     * from a fragment with no host.
     */
    private fun initDialogLeaveCompleteProfile(activity: FdActivity, info: Pair<String, String>){
            dialogLeaveCompleteProfile = FdDialog.showDialogLeaveCompleteProfile(activity, info.first, info.second){
                if (isAdded) { navigateBackWithResult(RESULT_CANCELED, null, R.id.navHostFragments) }
            }
            dialogLeaveCompleteProfile?.show()
    }

    /**
     * Returns false at once, with no UI changes, when there is no FdActivity. Otherwise
     * isValidInput returns a message for the full name plus two flags, and a true flag means that
     * field passed: its error is hidden. Each failing field issues its own scroll, in the order
     * name, location, gender.
     */
    private fun isSafeToSubmit() : Boolean{
        val (msg, isErrorLocation, isErrorGender) = fdActivity?.let { fdActivity ->
            editVm.isValidInput(fdActivity)
        } ?: return false
        // When msg equals emptyString() the layout's error is disabled and cleared. Otherwise the
        // message is shown under the full-name field and the scroll view moves to it.
        if (msg == emptyString()) {
            inputFullnameLayout?.setErrorEnabled(false)
            inputFullnameLayout?.setError(emptyString())
        }
        else {
            inputFullnameLayout?.setError(msg)
            scrollView?.smoothScrollTo(0, inputFullname?.top.orZero())
        }
        when(isErrorLocation){
            true -> {
                textErrorLocation?.gone()
                // A passing location check hides its error text and restores the grey divider.
                fdActivity?.run { dividerLocation?.background = ContextCompat.getDrawable(this, com.galtania.fdcore.R.color.colorGrey300) }
            }
            else -> {
                // A failing location check clears the shown location text, shows the error and
                // turns the divider colorPrimaryDark before scrolling to it.
                inputLocation?.text = emptyString()
                textErrorLocation?.visible()
                fdActivity?.run { dividerLocation?.background = ContextCompat.getDrawable(this, com.galtania.fdcore.R.color.colorPrimaryDark) }
                scrollView?.smoothScrollTo(0, inputLocation?.top.orZero())
            }
        }
        when(isErrorGender){
            // The gender error is shown and scrolled to only when the third flag is false.
            true -> { textErrorGender?.gone() }
            else -> {
                textErrorGender?.visible()
                scrollView?.smoothScrollTo(0, layoutGender?.top.orZero())
            }
        }
        // Submission is allowed only when the name message is empty and both the location and
        // gender flags are true.
        return msg.isEmpty() && isErrorLocation && isErrorGender
    }

    /**
     * Copies a loaded profile into the form and the view model; a null profile or null user leaves
     * everything untouched.
     */
    private fun bindingUserInfo(data: Profile?, activity: FdActivity) {
        data?.let { dataUser ->
            dataUser.user?.let { user ->
                editVm.userData = user
                with(textUsername){ this?.text = user.username }
                with(inputFullname){ this?.setText(user.name.orEmpty()) }
                // The birthday is shown through convertDate, while the raw stored string goes into
                // editVm.dob, which onDobClick later parses.
                with(inputDob){ this?.text = editVm.convertDate(user.birthday.orEmpty()) }
                with(editVm){ dob = user.birthday.orEmpty() }
                with(inputLocation){ this?.text = user.locationName }
                // A missing location id becomes 0 in cityId while the shown name is taken as is.
                with(editVm){ cityId = user.locationId.orZero() }
                with(inputBio){ this?.setText(user.bio) }
                // The photo is loaded only when the user has a non-empty photo value, so the
                // layout's default image stays otherwise.
                if ((user.photo ?: "").isNotEmpty() ) imageProfilePicture.imageCircle(user.photo, activity , false)
                when (user.gender) {
                    "female" -> {
                        radioFemale?.setChecked(true)
                        radioMale?.setChecked(false)
                        editVm.genderUser = "female"
                    }
                    "male" -> {
                        radioFemale?.setChecked(false)
                        radioMale?.setChecked(true)
                        editVm.genderUser = "male"
                    }
                    else -> {
                        // Any gender other than "female" or "male" unchecks both radios and leaves
                        // editVm.genderUser as it was, so gender validation can then fail on save.
                        radioFemale?.setChecked(false)
                        radioMale?.setChecked(false)
                    }
                }
            }
        }
    }

    /**
     * Builds and shows a spinner date dialog whose selectable range ends on 31 December of
     * editVm.getMinimumYear(current year) and starts 150 years earlier. Pressing OK writes the
     * display-format date into inputDob and the stored-format date into editVm.dob.
     */
    private fun onDobClick(dobs: String) {
        fdActivity?.run {
            val dateFormat = TypeConstant.DateType.PERSONAL_INFO_DATEFORMAT
            val cal: Calendar = Calendar.getInstance()
            val year: Int = cal.get(Calendar.YEAR)
            val minYear: Int =  editVm.getMinimumYear(year)
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(com.galtania.fdcore.R.layout.dialog_datepicker)
            val datepicker: DatePicker = dialog.findViewById(com.galtania.fdcore.R.id.datepicker)
            // Blocking descendant focus stops the NumberPickers from taking focus and opening the
            // keyboard for typed input.
            datepicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
            val buttonOk: Button = dialog.findViewById(com.galtania.fdcore.R.id.btn_ok)
            val buttonCancel: Button = dialog.findViewById(com.galtania.fdcore.R.id.btn_cancel)
            val textTitle: FdTextView = dialog.findViewById(com.galtania.fdcore.R.id.textTitle)

            textTitle.text = FDString.userSelectDate()
            buttonOk.text = FDString.ctaOk()
            buttonCancel.text = FDString.ctaCancel()

            // Walks the DatePicker's first child and then that child's first child, which is
            // expected to be the LinearLayout holding the day, month and year NumberPickers of
            // dialog_datepicker.
            val daySpinner =
                (datepicker.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
            // Replace the selection divider drawable of each NumberPicker through reflection
            try {
                // Any child that is not a NumberPicker throws a ClassCastException, which the
                // outer catch absorbs, ending the loop for the remaining pickers.
                for (i in 0 until daySpinner.childCount) {
                    val dayPicker = daySpinner.getChildAt(i) as NumberPicker
                    val pickerFields = NumberPicker::class.java.declaredFields
                    for (pf in pickerFields) {
                        // Finds the private NumberPicker field by name and makes it accessible
                        // before assigning the shape_datepicker_div drawable.
                        if (pf.name == "mSelectionDivider") {
                            pf.isAccessible = true
                            try {
                                pf.set(
                                    dayPicker, AppCompatResources.getDrawable(
                                        this,
                                        com.galtania.fdcore.R.drawable.shape_datepicker_div
                                    )
                                )
                            } catch (e: IllegalArgumentException) {
                                FdLogsUtils.e("Error : $e")
                            } catch (e: Resources.NotFoundException) {
                                FdLogsUtils.e("Error : $e")
                            } catch (e: IllegalAccessException) {
                                FdLogsUtils.e("Error : $e")
                            }
                            // Stops scanning fields once the divider field has been handled,
                            // whether or not the assignment succeeded.
                            break
                        }
                    }
                }
            } catch (ignored: Exception) {
            }

            buttonOk.setOnClickListener {
                dialog.dismiss()
                val c: Calendar = Calendar.getInstance()
                // Sets year, zero-based month and day in one call; the time of day stays at the
                // current time.
                c[datepicker.year, datepicker.month] = datepicker.dayOfMonth
                inputDob?.text = dateFormat.format(c.time).toString()
                // The displayed text and the stored value use different formats. editVm.dob must
                // stay in CURRENT_DATE_FORMAT because the next dialog opening parses it with that
                // same format.
                editVm.dob = TypeConstant.DateType.CURRENT_DATE_FORMAT.format(c.time).toString()
            }
            buttonCancel.setOnClickListener { dialog.dismiss() }

            // set maximum date to be selected
            val calMax = Calendar.getInstance()
            calMax[Calendar.DAY_OF_MONTH] = 31
            calMax[Calendar.MONTH] = Calendar.DECEMBER
            calMax[Calendar.YEAR] = minYear
            // Example: if getMinimumYear returned 2010, the latest selectable date would be 31
            // December 2010.
            datepicker.maxDate = calMax.timeInMillis

            // set minimum date to be selected
            val calMin = Calendar.getInstance()
            calMin[Calendar.DAY_OF_MONTH] = 31
            calMin[Calendar.MONTH] = Calendar.DECEMBER
            calMin[Calendar.YEAR] = minYear - 150
            // Continuing the example, the earliest selectable date would be 31 December 1860.
            datepicker.minDate = calMin.timeInMillis

            val calInitial = Calendar.getInstance()

            // With no stored date the picker opens on 1 January of minYear, since month 0 is
            // January; the change listener is a no-op.
            if (TextUtils.isEmpty(dobs)){
                datepicker.init(
                    minYear, 0, 1
                ) { _: DatePicker?, _: Int, _: Int, _: Int ->
                }
            } else {
                // If parsing fails, the error is logged and calInitial keeps the current date as the
                // initial value.
                try {
                    // Parsing the stored date seeds the picker. A null result, or a ParseException
                    // that is only logged, leaves calInitial at today's date.
                    val date = TypeConstant.DateType.CURRENT_DATE_FORMAT.parse(dobs)
                    date?.let { calInitial.timeInMillis = it.time }
                }catch (ex : ParseException){ FdLogsUtils.e(ex.message ?: "") }
                datepicker.init(
                    calInitial[Calendar.YEAR], calInitial[Calendar.MONTH], calInitial[Calendar.DAY_OF_MONTH]
                ) { _: DatePicker?, _: Int, _: Int, _: Int ->
                }
            }
            dialog.setTitle(FDString.userSelectDate())
            // Tapping outside closes the dialog without touching inputDob or editVm.dob.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }

    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        // Only successful results are handled, and only PHOTO_PROFILE among request codes; other
        // codes are ignored.
        if (activityResult.resultCode == RESULT_OK){
            val intent = activityResult.data
            when(requestCode){
                RequestCodeConstant.PHOTO_PROFILE -> intent?.let {
                    // The picked image URI arrives under the "photoUriIntent" extra. It is shown
                    // as a circular image and kept in editVm.picturePath for the next save.
                    it.getStringExtra("photoUriIntent")?.let { uri ->
                        imageProfilePicture.imageCircle(uri, requireContext())
                        editVm.picturePath = uri
                    }
                }
            }
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        when(result.requestCode){
            RequestCodeConstant.LOCATION -> {
                when(result.resultCode){
                    RESULT_OK -> {
                        // The picker returns a Parcelable City under the "city" key. On RESULT_OK
                        // its id and name replace cityId and the shown location, while a null City
                        // changes nothing.
                        val data = result.data?.getParcelableData("city", City::class.java)
                        data?.let {
                            editVm.cityId = it.id
                            inputLocation?.text = it.name
                        }
                    }
                }
            }
        }
        // Cleared for every navigation result, whatever its request or result code, so a later
        // initProcess reloads the profile again.
        editVm.isSelectLocation = false
    }

    override fun onStart() {
        super.onStart()
        fdActivity?.run {
            window?.run {
                // Pans the window instead of resizing it while this screen is visible; the same
                // mode is set again in onResume.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        fdActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onPause() {
        super.onPause()
        fdActivity?.run {
            window?.run {
                // Switches the window back to ADJUST_RESIZE when this screen pauses, so the pan
                // mode does not stay set on the shared activity window.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }
}
