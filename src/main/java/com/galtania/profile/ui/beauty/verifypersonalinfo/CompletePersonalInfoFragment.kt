/*
 * Shows and checks a personal-info form inside BeautyProfileActivity and turns it into a
 * ProfileReq for that activity's updateProfile. The user object comes from the activity when it
 * already holds one; otherwise it comes from a GetUserData bus event. bindingUserData then fills
 * the form, and listener wires the photo, birth-date, location and gender controls. A picked photo
 * arrives in onResult under request code 700 and a picked city in onNavigationResult under code
 * 503, and both are kept in fields until submit. A CompleteProfileSubmit event, handled only while
 * the fragment is visible, runs isValidInput and sends the request; onDestroy disposes both bus
 * subscriptions.
 */
package com.galtania.profile.ui.beauty.verifypersonalinfo

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewPersonalInfo
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.constants.RegexConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CompleteProfileSubmit
import com.galtania.commons.eventbus.event.GetUserData
import com.galtania.commons.ext.convertDate
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.toCapitalizeWord
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.fdcore.application.entity.City
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userSelectDate
import com.galtania.domainkmp.stringres.data.titleCompletePersonalInfo
import com.galtania.domainkmp.stringres.data.userPersonalInformationIncomplete
import com.galtania.domainkmp.stringres.data.userCompletePersonalInformation
import com.galtania.domainkmp.stringres.data.userDescriptionCompletePersonalInformation
import com.galtania.domainkmp.stringres.data.userUploadPhoto
import com.galtania.domainkmp.stringres.data.userUsername
import com.galtania.domainkmp.stringres.data.userPlaceholderFullName
import com.galtania.domainkmp.stringres.data.userPlaceholderBirthdate
import com.galtania.domainkmp.stringres.data.userLocation
import com.galtania.domainkmp.stringres.data.userPlaceholderChooseCity
import com.galtania.domainkmp.stringres.data.userErrorEmptyLocation
import com.galtania.domainkmp.stringres.data.userGender
import com.galtania.domainkmp.stringres.data.generalGenderFemale
import com.galtania.domainkmp.stringres.data.generalGenderMale
import com.galtania.domainkmp.stringres.data.userErrorEmptyGender
import com.galtania.domainkmp.stringres.data.userBio
import com.galtania.domainkmp.stringres.data.userPlaceholderBio
import com.galtania.domainkmp.stringres.data.userErrorEnterFullName
import com.galtania.domainkmp.stringres.data.userErrorLengthFullName
import com.galtania.domainkmp.stringres.data.userErrorFullNameMustCharacter
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R

import io.reactivex.disposables.Disposable

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every view field below is nullable and is set only in initiateUiComponent, so each later access
 * goes through ?. and becomes a no-op if the fragment has no view.
 */
class CompletePersonalInfoFragment :
    FdFragment(R.layout.view_personal_info),
    BackNavigationListener {
    private var scrollView: ScrollView? = null

    private var imageProfilePicture: ImageView? = null
    private var textUploadPhoto: FdTextView? = null
    private var inputFullname: FdEditText? = null
    private var inputFullnameLayout: FdTextInputLayout? = null
    private var inputBirthDate: FdEditText? = null
    private var inputBirthDateLayout: FdTextInputLayout? = null
    private var inputLocation: FdTextView? = null
    private var inputUsername: FdTextView? = null
    private var inputBio: AppCompatEditText? = null
    private var radioGroupGender: RadioGroup? = null
    private var radioFemale: AppCompatRadioButton? = null
    private var radioMale: AppCompatRadioButton? = null
    private var textErrorGender: FdTextView? = null
    private var textErrorLocation: FdTextView? = null
    private var dividerLocation: View? = null

    private var textWarning: FdTextView? = null
    private var textTitlePersonalInfo: FdTextView? = null
    private var textSubtitlePersonalInfo: FdTextView? = null
    private var textUsernameTitle: FdTextView? = null
    private var textLocationTitle: FdTextView? = null
    private var textGender: FdTextView? = null
    private var textBio: FdTextView? = null
    private var textTitle: FdTextView? = null

    private var completeProfileSubmitDisposable: Disposable? = null
    private var getUserDataDisposable: Disposable? = null

    private var userData: User? = null

    private var layoutLocation: RelativeLayout? = null
    private var isSelectLocation = false

    /**
     * Photo URI string received in onResult; while it stays empty, the submit request carries the
     * user's existing photo instead.
     */
    private var picturePath: String = emptyString()
    private var fullname: String = emptyString()
    /**
     * Birth date in TypeConstant.DateType.CURRENT_DATE_FORMAT, the format parsed by onDobClick and
     * sent on submit, while the input field shows PERSONAL_INFO_DATEFORMAT.
     */
    private var dob: String = emptyString()

    private var gender: String = emptyString()
    private var location: String = emptyString()

    /**
     * Zero means no city was picked on this screen, and submit then falls back to the user's
     * stored locationId.
     */
    private var cityId = 0
    private val positionPage = 2

    override fun initialize(
        context: Context,
        savedInstanceState: Bundle?,
    ) {
        (fdActivityCastTo<BeautyProfileActivity>())?.apply {
            // Reports this step's position and registers this instance as the activity's active
            // fragment.
            setPositionPage(positionPage)
            setActiveFragment(this@CompletePersonalInfoFragment)
        }
        fdActivity?.pageTitle(FDString.titleCompletePersonalInfo())
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If view is null nothing is bound and every field stays null.
        with(view) {
            this?.run {
                layoutLocation = findViewById(R.id.layoutLocation)
                inputLocation = findViewById(R.id.inputLocation)
                imageProfilePicture = findViewById(R.id.imageProfilePicture)
                textUploadPhoto = findViewById(R.id.textUploadPhoto)
                inputFullnameLayout = findViewById(R.id.inputFullnameLayout)
                inputFullname = findViewById(R.id.inputFullname)
                inputBirthDateLayout = findViewById(R.id.inputBirthDateLayout)
                inputBirthDate = findViewById(R.id.inputBirthDate)
                inputUsername = findViewById(R.id.inputUsername)
                inputBio = findViewById(R.id.inputBio)
                radioFemale = findViewById(R.id.radioFemale)
                radioMale = findViewById(R.id.radioMale)
                radioGroupGender = findViewById(R.id.radioGroupGender)
                textErrorGender = findViewById(R.id.textErrorGender)
                textErrorLocation = findViewById(R.id.textErrorLocation)
                dividerLocation = findViewById(R.id.dividerLocation)
                scrollView = findViewById(R.id.scrollView)

                textWarning = findViewById(R.id.textWarning)
                textTitlePersonalInfo = findViewById(R.id.textTitlePersonalInfo)
                textSubtitlePersonalInfo = findViewById(R.id.textSubtitlePersonalInfo)
                textUsernameTitle = findViewById(R.id.textUsernameTitle)
                textLocationTitle = findViewById(R.id.textLocationTitle)
                textGender = findViewById(R.id.textGender)
                textBio = findViewById(R.id.textBio)

                textTitle = findViewById(R.id.textTitle)
            }
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textTitle?.text = FDString.userSelectDate()
        textWarning?.text = FDString.userPersonalInformationIncomplete()
        textTitlePersonalInfo?.text = FDString.userCompletePersonalInformation()
        textSubtitlePersonalInfo?.text = FDString.userDescriptionCompletePersonalInformation()
        textUploadPhoto?.text = FDString.userUploadPhoto()
        textUsernameTitle?.text = FDString.userUsername()
        inputFullnameLayout?.hint = FDString.userPlaceholderFullName()
        inputBirthDateLayout?.hint = FDString.userPlaceholderBirthdate()
        textLocationTitle?.text = FDString.userLocation()
        inputLocation?.hint = FDString.userPlaceholderChooseCity()
        textErrorLocation?.text = FDString.userErrorEmptyLocation()
        textGender?.text = FDString.userGender()
        radioFemale?.text = FDString.generalGenderFemale().toCapitalizeWord()
        radioMale?.text = FDString.generalGenderMale().toCapitalizeWord()
        textErrorGender?.text = FDString.userErrorEmptyGender()
        textBio?.text = FDString.userBio()
        inputBio?.hint = FDString.userPlaceholderBio()

        // When the activity has no user yet, the form is filled only later by the GetUserData
        // subscription in listener.
        userData = (fdActivityCastTo<BeautyProfileActivity>())?.userData
        val user = userData
        if (user == null) {
            (fdActivityCastTo<BeautyProfileActivity>())?.loadDataUser()
        } else {
            bindingUserData(user)
        }
    }

    override fun initAnalytics() {
        super.initAnalytics()
        // The referral value falls back to an empty string when the activity is not a
        // BeautyProfileActivity.
        AnalyticsModule.sendAnalytics(
            AnalyticsViewPersonalInfo(
                (fdActivityCastTo<BeautyProfileActivity>())?.handleReferral() ?: ""
            )
        )
    }

    override fun listener() {
        super.listener()

        layoutLocation?.setOnClickListener { getLocationUser() }
        textUploadPhoto?.setOnClickListener { doCapture() }
        // Passes the stored dob so the picker opens on the current birth date, or on 1 January of
        // the latest allowed year when dob is empty.
        inputBirthDate?.setOnClickListener { onDobClick(dob) }
        // Picking either radio button clears the gender error that isValidInput may have shown.
        radioGroupGender?.setOnCheckedChangeListener { _, _ ->
            textErrorGender?.gone()
        }

        completeProfileSubmitDisposable =
            RxBus.listen(CompleteProfileSubmit::class.java).subscribe {
                // The event goes to every subscriber, so the visibility check keeps a hidden
                // instance from submitting, and nothing is sent while userData is null.
                if (isVisible && isValidInput()) {
                    userData?.let { user ->
                        (fdActivityCastTo<BeautyProfileActivity>())?.updateProfile(
                            ProfileReq(
                                dob,
                                emptyString(),
                                user.idBodyConcerns.orEmpty(),
                                0,
                                emptyString(),
                                fullname,
                                getValueFromRadioGroup().lowercase(Locale.getDefault()),
                                user.hairColor.orZero(),
                                user.idHairConcerns.orEmpty(),
                                0,
                                user.hairType.orZero(),
                                emptyString(),
                                user.hijab.orZero(),
                                when {
                                    // Prefers the city picked here over the user's stored
                                    // locationId, which orZero turns into 0 when absent.
                                    cityId == 0 -> {
                                        user.locationId.orZero()
                                    }

                                    else -> {
                                        cityId
                                    }
                                },
                                user.phone.orEmpty(),
                                picturePath,
                                if (picturePath.isEmpty()) {
                                    user.photo.orEmpty()
                                } else {
                                    emptyString()
                                },
                                user.idSkinConcerns.orEmpty(),
                                user.skinTone.orZero(),
                                user.skinType.orZero(),
                                user.skinUnderTone.orZero(),
                                emptyString(),
                                user.id,
                                emptyString(),
                                inputBio?.text.toString(),
                            ),
                            user,
                        )
                    }
                }
            }

        getUserDataDisposable =
            RxBus.listen(GetUserData::class.java).subscribe { item ->
                if (isVisible && item != null) {
                    // Replaces userData so that a later submit uses the freshly delivered user for
                    // all untouched fields.
                    item.user?.let { user ->
                        userData = user as User
                        bindingUserData(user)
                    }
                }
            }
    }

    /**
     * Overwrites username, name and birth date on every call, so a GetUserData event discards
     * unsaved edits to those fields.
     */
    private fun bindingUserData(user: User) {
        inputUsername?.text = user.username.orEmpty()
        inputUsername?.isEnabled = false
        fullname = user.name.orEmpty()
        inputFullname?.setText(fullname)
        inputBirthDate?.setText(convertDate(user.birthday.orEmpty()))
        dob = user.birthday.orEmpty()

        // An existing radio selection wins over the stored gender, so re-binding never resets a
        // choice the user made.
        if (radioMale?.isChecked == true) return
        if (radioFemale?.isChecked == true) return

        // A radio is checked only when the stored gender equals that radio's label lowercased with
        // the default locale, so no button is checked when they differ.
        radioMale?.isChecked = user.gender == radioMale?.text.toString().lowercase(Locale.getDefault())
        radioFemale?.isChecked = user.gender == radioFemale?.text.toString().lowercase(Locale.getDefault())
    }

    /**
     * Reads the form into fullname, location and gender, marks each failing field and returns
     * false on any failure; every block scrolls, so the last failing field decides the final
     * scroll position.
     */
    private fun isValidInput(): Boolean {
        fullname = inputFullname?.text.toString().trim()
        location = inputLocation?.text.toString().trim()
        gender = getValueFromRadioGroup()

        var valid = true

        // The name checks share the valid flag, so only the first failing one sets its error; for
        // example "A" passes the empty check, fails the 2 to 100 length check, and the pattern
        // check is then skipped.
        if (fullname.isEmpty()) {
            inputFullnameLayout?.error = FDString.userErrorEnterFullName()
            valid = false
            scrollView?.smoothScrollTo(0, inputFullname?.top.orZero())
        }
        if (fullname.length < 2 || fullname.length > 100) {
            if (valid) {
                inputFullnameLayout?.error = FDString.userErrorLengthFullName()
                valid = false
                scrollView?.smoothScrollTo(0, inputFullname?.top.orZero())
            }
        }
        // Runs on the trimmed name with RegexConstant.ALPHANUMBER_REGEX and needs a match of the
        // whole string.
        if (!RegexConstant.ALPHANUMBER_REGEX.matches(fullname)) {
            if (valid) {
                inputFullnameLayout?.error = FDString.userErrorFullNameMustCharacter()
                valid = false
                scrollView?.smoothScrollTo(0, inputFullname?.top.orZero())
            }
        }
        // Clears a name error left from an earlier submit once all name checks pass.
        if (valid) {
            inputFullnameLayout?.isErrorEnabled = false
            inputFullnameLayout?.error = emptyString()
        }
        // Location is judged by the label text, not by cityId, so a city label set by
        // onNavigationResult counts as filled.
        if (location.isEmpty()) {
            initLocation(location)
            valid = false
            scrollView?.smoothScrollTo(0, inputLocation?.top.orZero())
        }
        if (gender.isEmpty()) {
            textErrorGender?.visible()
            valid = false
            scrollView?.smoothScrollTo(0, radioGroupGender?.top.orZero())
        }
        // valid here also reflects the name and location checks, so an earlier gender error stays
        // visible until the whole form passes or a radio is picked.
        if (valid) {
            textErrorGender?.gone()
        }

        return valid
    }

    private fun doCapture() {
        // 700 is the request code that onResult matches when the media module returns.
        fdActivity?.goToModuleMedia(700)
    }

    /**
     * Only an empty string shows the error and the error-colored divider; null takes the else
     * branch, which hides the error and sets the label to null.
     */
    private fun initLocation(address: String?) {
        if (address?.isEmpty() == true) {
            inputLocation?.text = emptyString()
            textErrorLocation?.visible()
            fdActivity?.let {
                dividerLocation?.background =
                    ContextCompat.getDrawable(it, com.galtania.fdcore.R.color.colorPrimaryDark)
            }
        } else {
            textErrorLocation?.gone()
            inputLocation?.text = address
            fdActivity?.let {
                dividerLocation?.background =
                    ContextCompat.getDrawable(it, com.galtania.fdcore.R.color.colorGrey300)
            }
        }
    }

    /**
     * Tells the activity a location pick is in progress and hides its step view;
     * onNavigationResult undoes both whatever the outcome.
     */
    private fun getLocationUser() {
        isSelectLocation = true
        (fdActivityCastTo<BeautyProfileActivity>())?.setSelectLocation(true)

        val bundle = Bundle()
        // The host id travels under "host_fragment", and 503 is the code onNavigationResult waits
        // for.
        bundle.putInt("host_fragment", R.id.navHostBeautyFragments)
        navigateForResultWithBundleData(
            requestCode = 503,
            navDirections = CompletePersonalInfoFragmentDirections.actionToLocation(),
            data = bundle,
        )

        (fdActivityCastTo<BeautyProfileActivity>())?.showHideStepView(false)
    }

    /**
     * Returns the label of the checked radio, male first, or an empty string, which isValidInput
     * treats as no gender chosen.
     */
    private fun getValueFromRadioGroup(): String {
        return when {
            radioMale?.isChecked == true -> {
                radioMale?.text.toString()
            }

            radioFemale?.isChecked == true -> {
                radioFemale?.text.toString()
            }

            else -> {
                emptyString()
            }
        }
    }

    /*
     * Open dialog date picker
     */
    private fun onDobClick(dobs: String?) {
        val context = fdActivity

        if (context != null) {
            val calendarNow = Calendar.getInstance()
            // Display format for the input field, distinct from the storage format written to dob.
            val simpleFormatLayout = TypeConstant.DateType.PERSONAL_INFO_DATEFORMAT

            var currentYear = calendarNow.get(Calendar.YEAR)
            // Latest selectable year: for a current year Y it is Y minus 12, giving a latest date
            // of 31 December of Y minus 12 and an earliest of 31 December of Y minus 162.
            currentYear = getMinimumYear(currentYear)

            val datePickerDialog = Dialog(context)

            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            datePickerDialog.setContentView(com.galtania.fdcore.R.layout.dialog_datepicker)

            val datePicker = datePickerDialog.findViewById<View>(com.galtania.fdcore.R.id.datepicker) as DatePicker
            // Keeps the number pickers' text fields from taking focus, so the date can only be
            // changed by scrolling.
            datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

            val btnOK = datePickerDialog.findViewById<View>(com.galtania.fdcore.R.id.btn_ok) as Button
            val btnCancel = datePickerDialog.findViewById<View>(com.galtania.fdcore.R.id.btn_cancel) as Button
            val title = datePickerDialog.findViewById<View>(com.galtania.fdcore.R.id.textTitle) as TextView
            title.text = FDString.userSelectDate()
            btnOK.text = FDString.ctaOk()
            btnCancel.text = FDString.ctaCancel()

            // Depends on the picker's first child being a LinearLayout whose first child is a
            // LinearLayout holding one NumberPicker per column; this cast sits outside the try.
            val pickerRow =
                (((datePicker.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout))

            try {
                val mCount = pickerRow.childCount
                for (j in 0..<mCount) {
                    val numberPicker = pickerRow.getChildAt(j) as NumberPicker
                    val pickerFields = NumberPicker::class.java.declaredFields
                    for (pf in pickerFields) {
                        // Looks up NumberPicker's private field by that name through reflection
                        // and swaps in the custom divider drawable, stopping after the first
                        // match; any exception leaves the default divider.
                        if (pf.name == "mSelectionDivider") {
                            pf.isAccessible = true
                            try {
                                pf.set(
                                    numberPicker,
                                    AppCompatResources.getDrawable(
                                        context,
                                        com.galtania.fdcore.R.drawable.shape_datepicker_div,
                                    ),
                                )
                            } catch (e: Exception) {
                            }
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // fail silently
            }

            btnOK.setOnClickListener {
                datePickerDialog.dismiss()

                val cal = Calendar.getInstance()
                // Indexed assignment calls Calendar.set(year, month, day), so the chosen date
                // keeps the current time of day.
                cal[datePicker.year, datePicker.month] = datePicker.dayOfMonth

                inputBirthDate?.setText(simpleFormatLayout.format(cal.time).toString())

                // Keeps the storage format so the next onDobClick can parse it and submit sends
                // it.
                dob =
                    TypeConstant.DateType.CURRENT_DATE_FORMAT.format(cal.time).toString()
            }
            btnCancel.setOnClickListener { datePickerDialog.dismiss() }
            val minimumDate = Calendar.getInstance()
            minimumDate[Calendar.DAY_OF_MONTH] = 31
            minimumDate[Calendar.MONTH] = 11
            minimumDate[Calendar.YEAR] = currentYear

            // DatePicker takes this timestamp in milliseconds, and its time of day is the moment
            // the dialog opens.
            datePicker.maxDate = minimumDate.timeInMillis

            val minimumDateNew = Calendar.getInstance()
            minimumDateNew[Calendar.DAY_OF_MONTH] = 31
            minimumDateNew[Calendar.MONTH] = 11
            minimumDateNew[Calendar.YEAR] = currentYear - 150

            datePicker.minDate = minimumDateNew.timeInMillis

            val mMonth: Int
            val mYear: Int
            val mDay: Int

            val c = Calendar.getInstance()

            // With no stored date the picker starts at month 0, January, day 1 of the latest
            // allowed year.
            if (TextUtils.isEmpty(dobs)) {
                mYear = currentYear

                mMonth = 0
                mDay = 1
                datePicker.init(mYear, mMonth, mDay) { _, _, _, _ ->
                }
            } else {
                var date: Date? = null
                try {
                    // On ParseException c stays at the current time, and a null parse result sets
                    // it to epoch zero.
                    date = TypeConstant.DateType.CURRENT_DATE_FORMAT.parse(dobs!!)
                    c.timeInMillis = date?.time ?: 0L
                } catch (e: ParseException) {
                    FdLogsUtils.e(e.message.orEmpty())
                }

                // Calendar months are zero-based, matching what DatePicker.init expects.
                mYear = c[Calendar.YEAR]
                mMonth = c[Calendar.MONTH]
                mDay = c[Calendar.DAY_OF_MONTH]
                datePicker.init(mYear, mMonth, mDay) { _, _, _, _ ->
                }
            }

            datePickerDialog.setTitle(FDString.userSelectDate())
            datePickerDialog.setCanceledOnTouchOutside(true)
            datePickerDialog.show()
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Flags are reset for every result, but city and location change only on RESULT_OK with a
        // "city" parcel.
        if (result.requestCode == 503 && result.resultCode == Activity.RESULT_OK) {
            val city: City? = result.data?.getParcelable("city")
            city?.let { cityResult ->
                cityId = cityResult.id
                location = cityResult.name.orEmpty()
                initLocation(location)
            }
        }
        isSelectLocation = false
        (fdActivityCastTo<BeautyProfileActivity>())?.setSelectLocation(false)
        (fdActivityCastTo<BeautyProfileActivity>())?.showHideStepView(true)
    }

    /*Get Picture From Media*/
    override fun onResult(
        activityResult: ActivityResult,
        requestCode: Int,
    ) {
        super.onResult(activityResult, requestCode)

        // 700 matches the code passed to goToModuleMedia in doCapture.
        if (activityResult.resultCode == Activity.RESULT_OK && requestCode == 700) {
            val data = activityResult.data
            if (data != null) {
                val photoUri = data.getStringExtra("photoUriIntent")
                if (photoUri != null) {
                    imageProfilePicture.imageCircle(
                        photoUri,
                        requireContext(),
                    )
                    // Stored only when a URI string is present; it then replaces the stored photo
                    // in the next submit request.
                    picturePath = photoUri
                }
            }
        }
    }

    /**
     * Disposes the subscriptions made in listener so the bus stops calling into this destroyed
     * fragment.
     */
    override fun onDestroy() {
        completeProfileSubmitDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        getUserDataDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }

    /**
     * Latest selectable birth year for the date picker: the given year minus 12
     */
    private fun getMinimumYear(year: Int): Int = year - 12
}
