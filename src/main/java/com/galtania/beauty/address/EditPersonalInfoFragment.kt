/*
 * Lets the user edit their personal details: full name, email, birthday and gender. The profile
 * arrives through navigation arguments, fills the form, and is sent back as a ProfileReq through
 * AuthViewModel. Save runs validateForm and then prepareUpdateUser, which shows the loader and
 * builds the request. Fields the form does not edit are copied from the stored user. The fragment
 * then waits for the view model's updateProfile stream, and updateDataUser reports the new data to
 * MixPanel, pushes it through updatePersonalInfo, and may hide the loader and return RESULT_OK.
 * The birthday is held in dob in CURRENT_DATE_FORMAT and shown in PERSONAL_INFO_DATEFORMAT.
 */
package com.galtania.beauty.address

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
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
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.schema.request.auth.ProfileReq
import com.galtania.android.application.schema.response.auth.ProfileRes
import com.galtania.android.business.viewmodel.AuthViewModel
import com.galtania.android.util.common.Constants
import com.galtania.android.util.common.Logs
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.clearLayoutErrorStateListAndEnabled
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.beauty.R
import com.galtania.components.AmButton
import com.galtania.components.AmEditText
import com.galtania.components.AmTextInputLayout
import com.galtania.components.AmTextView
import com.galtania.components.message.ResultType
import kotlinx.coroutines.Job
import java.lang.reflect.Field
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Form state is kept in fields that the AmFragment hooks fill in order: initView sets the view
 * model, user id and profile, initUI binds them to the views, and listener wires up the controls.
 */
class EditPersonalInfoFragment : AmFragment(R.layout.view_edit_personalinfo) {
    /**
     * Kept from initView so the spinner listener can look up colours without needing a context
     * argument.
     */
    private var mContext: Context? = null
    private var authVm: AuthViewModel? = null
    private var userId = 0
    /**
     * Set only by the spinner listener to "Male", "Female" or empty. It is lowercased when the
     * request is built and must be non-empty to pass validateForm.
     */
    private var genderUser: String = emptyString()
    private var userProfile: Profile? = null
    /**
     * Stored user from the bound profile. It supplies every request field the form does not edit,
     * such as hair, skin, location and photo.
     */
    private var userData: User? = null
    /**
     * Birthday in CURRENT_DATE_FORMAT, or empty. It is seeded from the stored user and replaced
     * when a date is picked. An empty value makes the request fall back to the stored birthday.
     */
    internal var dob: String = emptyString()

    /**
     * Spinner positions follow this order: 0 is the hint, 1 is male and 2 is female.
     * bindingUserInfo depends on the same indices when it restores a selection.
     */
    var gender =
        arrayOf(
            "Gender",
            "Male",
            "Female"
        )
    private val args: EditPersonalInfoFragmentArgs by navArgs()

    override fun initView(context: Context,savedInstanceState: Bundle?) {
        mContext = context
        authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        // Reads the signed-in user's id from preferences. It is sent as userId to both profile and
        // personal-info updates.
        userId = Preferences(context, "constPrefUserId").getInt()

        // Without a profile argument, userProfile stays null and bindingUserInfo leaves every
        // input blank.
        args.data?.let { data ->
            userProfile = data
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        //genderAdapater
        val genderAdapter = object : ArrayAdapter<String>(context, R.layout.spinneritem, gender) {
            // The first entry is only a hint
            override fun isEnabled(position: Int): Boolean = position != 0

            // Greys out the hint row in the drop-down so it matches the disabled state that
            // isEnabled reports for position 0.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent)
                (view as? TextView)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (position == 0) R.color.colorHintColor else R.color.textColor
                    )
                )
                return view
            }
        }
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val spinnerGender: Spinner? = requireView().findViewById(R.id.spinnerGender)
        spinnerGender?.adapter = genderAdapter

        // Runs after the adapter is set, so the setSelection call inside bindingUserInfo has rows
        // to select.
        bindingUserInfo(userProfile)
    }

    override fun listener() {
        super.listener()

        val inputFullname: AmEditText? = requireView().findViewById(R.id.inputFullname)
        inputFullname?.let {
            val inputFullnameLayout: AmTextInputLayout = requireView().findViewById(R.id.inputFullnameLayout)
            // Links the name field to its layout through the clearLayoutErrorStateListAndEnabled
            // extension. That layout is also where validateForm shows errorCustom when the name is
            // blank.
            it.clearLayoutErrorStateListAndEnabled(layout = inputFullnameLayout)
        }

        // Pressing back leaves with RESULT_CANCELED and sends nothing.
        getAmActivity()?.setBack { goBack(Activity.RESULT_CANCELED) }

        val layoutDob: RelativeLayout? = requireView().findViewById(R.id.layoutDob)
        layoutDob?.setOnClickListener{
            // Passes the current dob so the picker opens on the stored or last picked birthday.
            onDobClick(dob)
        }

        val buttonSave: AmButton? = requireView().findViewById(R.id.buttonSave)
        buttonSave?.setOnClickListener {
            // A failed check shows only a snackbar. The loader is not shown and no request is
            // sent.
            if (validateForm()) {
                prepareUpdateUser()
            } else {
                showSnackBarMessageApp(getString(R.string.please_fill_out_mandatory_fields), ResultType.ERROR)
            }
        }

        //spinnerGender
        val spinnerGender: Spinner? = requireView().findViewById(R.id.spinnerGender)
        spinnerGender?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
                // The view can be null when the spinner has no row view. In that case neither the
                // colour nor genderUser changes.
                view?.let {
                    if (view is AmTextView) {
                        if (position == 0) {
                            mContext?.let { context ->
                                view.setTextColor(ContextCompat.getColor(context, R.color.colorHintColor))
                            }
                        } else {
                            mContext?.let { context ->
                                view.setTextColor(ContextCompat.getColor(context, R.color.textColor))
                            }
                        }
                    } else if(view is AppCompatCheckedTextView){
                        if (position == 0) {
                            mContext?.let { context ->
                                view.setTextColor(ContextCompat.getColor(context, R.color.colorHintColor))
                            }
                        } else {
                            mContext?.let { context ->
                                view.setTextColor(ContextCompat.getColor(context, R.color.textColor))
                            }
                        }
                    }
                    // Position 0 is the hint and clears the gender. Positions 1 and 2 take "Male"
                    // or "Female" from the gender array.
                    genderUser = if (position > 0) gender.getOrNull(position) ?: "" else emptyString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun loadAllDataUser() {
        authVm?.profile(userId = userId)
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        // observeFreshly is tied to viewLifecycleOwner, so each updateProfile result is passed to
        // updateDataUser while the view exists.
        authVm?.updateProfile?.observeFreshly(
            viewLifecycleOwner,
            Observer { data -> updateDataUser(data) }
        )
    }

    private fun bindingUserInfo(profile: Profile?){
        // Does nothing when the profile or its user is null. In that case userData stays null and
        // prepareUpdateUser falls back to zeros and empty strings.
        profile?.user?.let { user ->
            userData = user

            //inputEmail
            val inputEmail: AmEditText? = requireView().findViewById(R.id.inputEmail)
            inputEmail?.setText(user.email)

            //inputDob
            val inputDob: AmTextView? = requireView().findViewById(R.id.inputDob)
            // The input shows the converted date. dob keeps the raw stored string, so an
            // unparseable birthday shows blank while it is still sent as is.
            inputDob?.setText(convertDate(user.birthday ?: ""))
            dob = user.birthday ?: ""

            //inputFullname
            val inputFullname: AmEditText? = requireView().findViewById(R.id.inputFullname)
            inputFullname?.setText(user.name)

            //spinnerGender
            val spinnerGender: Spinner? = requireView().findViewById(R.id.spinnerGender)
            // Compares the stored gender with the genderMale and genderFemale string resources.
            // Any other value, including null, selects the hint at position 0.
            spinnerGender?.setSelection(when(user.gender){
                getString(R.string.genderMale) -> 1
                getString(R.string.genderFemale) -> 2
                else -> 0
            })
        }
    }

    /**
     * Handles the response to updateProfile; a null response is ignored.
     */
    internal fun updateDataUser(data: ProfileRes?) {
        data?.let {
            val username = data.username ?: ""
            val name = data.fullname ?: ""
            // Defaults to empty strings so MixPanel and updatePersonalInfo get no nulls. The
            // location id defaults to 0 in the same way.
            val domicile = data.location?.name ?: ""
            val gender = data.gender ?: ""
            getAmActivity()?.let { amActivity ->
                val mixPanel = MixPanel(amActivity, amActivity.getUserProfile())
                // The last argument labels this event as coming from profile editing.
                mixPanel.setPersonalInfo(username, name, domicile, gender,  "fromeditprofile")
            }


            // Sends the fields returned by the server, not the form values, on to
            // updatePersonalInfo.
            val statusUpdate = authVm?.updatePersonalInfo(
                userId = userId,
                phoneNo = data.phoneNo ?: "",
                gender = gender,
                locationId = data.location?.id ?: 0,
                locationName = domicile,
                pictureUrl = data.picture?.medium ?: "",
                fullname = name,
                birthday = data.birthday ?: "",
                bio = data.bio ?: ""
            )
            if(statusUpdate == Job().isCompleted){
                // When the check holds, hides the loader that prepareUpdateUser showed and closes
                // with RESULT_OK.
                getAmActivity()?.let { amActivity ->
                    loader(false, amActivity.findViewById(R.id.layoutLoader))
                    goBack(Activity.RESULT_OK)
                }
            }
        }
    }

    /**
     * Convert Current date Format to Personal info Format date
     * @param birthday (String)
     * @return conrvertedBirthday(String)
     */
    private fun convertDate(birthday:String): String = try {
        // Reads the stored birthday format and writes the display format. Example: a birthday
        // stored as CURRENT_DATE_FORMAT text comes back in PERSONAL_INFO_DATEFORMAT.
        val inputSdf: SimpleDateFormat =Constants.FORMAT.CURRENT_DATE_FORMAT
        val outputSdf: SimpleDateFormat =Constants.FORMAT.PERSONAL_INFO_DATEFORMAT
        val date: Date? = inputSdf.parse(birthday)
        // An empty or unparseable birthday makes parse throw. The catch below turns that into an
        // empty string.
        if (date != null) outputSdf.format(date) else emptyString()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyString()
    }

    private fun onDobClick(dobs: String) {
        getAmActivity()?.let { amActivity ->
            val currentCalendar: Calendar = Calendar.getInstance()
            val dobDateFormat = Constants.FORMAT.PERSONAL_INFO_DATEFORMAT
            val currentYear = currentCalendar.get(Calendar.YEAR)
            // Latest year the picker allows, twelve years before the current year. For example, a
            // current year Y gives Y−12.
            val minimumYear = currentYear.getMinimumYear()
            val myDialog = Dialog(amActivity)
            myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            myDialog.setContentView(R.layout.view_date_picker)

            val amDatePicker: DatePicker =
                myDialog.findViewById(R.id.amDatePicker)
            // Blocks focus on the pickers' inner edit fields, so dates are chosen by scrolling and
            // no keyboard opens.
            amDatePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
            val btnDate: Button =
                myDialog.findViewById(R.id.btnDate)
            val btnDateBatal: Button =
                myDialog.findViewById(R.id.btnDateBatal)
            // Digs into the DatePicker's child views to reach the NumberPicker columns for day,
            // month and year.
            val datePicker = amDatePicker.getChildAt(0) as LinearLayout
            val mSpinners = datePicker.getChildAt(0) as LinearLayout
            // Replaces the selection divider of each NumberPicker via reflection
            try {
                for (i in 0 until mSpinners.childCount) {
                    val np = mSpinners.getChildAt(i) as NumberPicker
                    val pickerFields: Array<Field> = NumberPicker::class.java.getDeclaredFields()
                    for (pf in pickerFields) {
                        // Finds the NumberPicker field named mSelectionDivider and sets it to the
                        // picker_divider drawable. The break stops the search once the field is
                        // set.
                        if (pf.getName() == "mSelectionDivider") {
                            pf.setAccessible(true)
                            try {
                                val colorDrawable: Drawable? =
                                    AppCompatResources.getDrawable(amActivity, R.drawable.picker_divider)
                                pf.set(np, colorDrawable)
                            } catch (exception: Resources.NotFoundException) {
                                Logs.e("Error : $exception")
                            } catch (e: IllegalAccessException) {
                                Logs.e("Error : $e")
                            } catch (e: IllegalArgumentException) {
                                Logs.e("Error : $e")
                            }
                            break
                        }
                    }
                }
            } catch (e: Exception) {
            }

            btnDate.setOnClickListener {
                val selected: Calendar = Calendar.getInstance()
                // Only the date is taken from the picker. The time of day stays at the moment of
                // the click.
                selected.set(amDatePicker.year, amDatePicker.month, amDatePicker.dayOfMonth)
                val inputDob: AmTextView? = requireView().findViewById(R.id.inputDob)
                inputDob?.setText(dobDateFormat.format(selected.time))
                // Stores the same moment in CURRENT_DATE_FORMAT. That is the format convertDate
                // and this dialog parse back, and the one prepareUpdateUser sends.
                dob = Constants.FORMAT.CURRENT_DATE_FORMAT.format(selected.time)
                myDialog.dismiss()
            }

            btnDateBatal?.setOnClickListener { myDialog.dismiss() }

            // Upper bound is 31 December of minimumYear, which is month index 11 because Calendar
            // months start at 0.
            val maxDate: Calendar = Calendar.getInstance()
            maxDate[Calendar.DAY_OF_MONTH] = 31
            maxDate[Calendar.MONTH] = 11
            maxDate[Calendar.YEAR] = minimumYear
            amDatePicker.maxDate = maxDate.timeInMillis

            // Lower bound is 31 December, 150 years before the upper bound, so the picker covers a
            // 150-year range.
            val minDate: Calendar = Calendar.getInstance()
            minDate[Calendar.DAY_OF_MONTH] = 31
            minDate[Calendar.MONTH] = 11
            minDate[Calendar.YEAR] = minimumYear - 150
            amDatePicker.minDate = minDate.timeInMillis

            val calendar: Calendar =
                Calendar.getInstance()
            // With no stored birthday, the picker opens on 1 January of minimumYear; month 0 is
            // January.
            if (TextUtils.isEmpty(dobs)) {
                amDatePicker.init(
                    minimumYear,
                    0,
                    1
                ) { _, _, _, _ -> }
            } else {
                try {
                    val df: SimpleDateFormat =
                        Constants.FORMAT.CURRENT_DATE_FORMAT
                    val date: Date = df.parse(dobs)
                    // If parsing fails, calendar keeps the current time and the picker is
                    // initialised from that.
                    calendar.timeInMillis = date.time
                } catch (e: ParseException) {
                    Logs.e(e.message ?: "")
                }
                amDatePicker.init(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                ) { _, _, _, _ -> }
            }

            myDialog.setTitle(getString(R.string.tgl_lahir))
            myDialog.setCanceledOnTouchOutside(true)
            myDialog.show()
        }
    }

    /**
     * Subtracts twelve from the receiver year; used to find the latest year the picker allows.
     */
    private fun Int.getMinimumYear(): Int =
        this - 12

    private fun prepareUpdateUser() {
        // The loader stays visible until updateDataUser hides it.
        loader(true, requireView().findViewById(R.id.layoutLoader))
        val hasNewDob = dob.isNotEmpty()
        // A picked or seeded dob wins. If dob is empty, the stored birthday is used, and an empty
        // string if there is none.
        val birthday = if (hasNewDob) dob else userData?.birthday ?: ""

        //idBodyConcerns
        val idBodyConcerns =  userData?.idBodyConcerns ?: emptyString()

        //fullname
        val inputFullname: AmEditText = requireView().findViewById(R.id.inputFullname)
        val fullname = inputFullname.text.toString().trim()
        // The spinner values "Male" and "Female" become "male" and "female" in the default locale.
        val genderUser: String = genderUser.lowercase(Locale.getDefault())
        val hairColor = userData?.hairColor ?: 0
        val hairConcern = userData?.idHairConcerns ?: emptyString()
        val hairType = userData?.hairType ?: 0
        val hijab = userData?.hijab ?: 0
        val locationId = userData?.locationId ?: 0
        val phoneNumber = userData?.phone ?: emptyString()
        val photo = userData?.photo ?: ""
        val skinConcern = userData?.idSkinConcerns ?: emptyString()
        val skinColor = userData?.skinTone ?: 0
        val skinType = userData?.skinType ?: 0
        val skinUndertone = userData?.skinUnderTone ?: 0

        // ProfileReq is built positionally, so the arguments must keep the order of its
        // constructor. Each comment names the slot that the next value fills. Email, username,
        // photoId and the Instagram account are sent empty, and only the name, gender and birthday
        // come from the form.
        val profileRequest = ProfileReq(
            //birthday
            birthday,
            //concernOthers
            emptyString(),
            //bodyConcerns
            idBodyConcerns,
            //countryId
            0,
            //email
            emptyString(),
            //fullname
            fullname,
            //gender
            genderUser,
            //hairColor
            hairColor,
            //hairConcerns
            hairConcern,
            //hairConcernsOthers
            0,
            //hairLoss
            hairType,
            //id
            emptyString(),
            //idArtist
            hijab,
            //idLocation
            locationId,
            //phoneNo
            phoneNumber,
            //photoId
            emptyString(),
            //photoUrl
            photo,
            //skinConcerns
            skinConcern,
            //skinTone
            skinColor,
            //skinType
            skinType,
            //skinUndertone
            skinUndertone,
            //username
            emptyString(),
            //userId
            userData?.id ?: 0,
            // instagram account
            emptyString(),
            userData?.bio ?: emptyString()
        )

        doUpdateProfile(profileRequest)
    }

    private fun doUpdateProfile(profileRequest: ProfileReq) {
        authVm?.updateProfile(profileRequest)
    }

    /**
     * Every field must be non-empty. Example: name "Ana" with an empty email passes the first
     * check but fails at the email step. An empty name with other fields filled also calls
     * errorCustom on the name layout.
     */
    private fun validateForm(): Boolean {
        val inputFullname: AmEditText? = requireView().findViewById(R.id.inputFullname)
        val fullname = inputFullname?.text.toString().trim()

        val inputEmail: AmEditText? = requireView().findViewById(R.id.inputEmail)
        val email = inputEmail?.text.toString().trim()

        val inputDob: AmTextView? = requireView().findViewById(R.id.inputDob)
        val dobs = inputDob?.text.toString().trim()

        val gender = genderUser.trim()
        // False only when all four fields are empty. In that case validation fails without marking
        // any field.
        val fill = fullname.isNotEmpty() || email.isNotEmpty() || dobs.isNotEmpty() || gender.isNotEmpty()
        return when {
            !fill -> false
            fullname.isNotEmpty() -> true
            else -> {
                val inputFullnameLayout: AmTextInputLayout? = requireView().findViewById(R.id.inputFullnameLayout)
                inputFullnameLayout?.errorCustom()
                false
            }
        }.run {
            // Each run step keeps the result so far, unless its own field is empty.
            if (email.isEmpty()) false else this
        }.run {
            if (dobs.isEmpty()) false else this
        }.run {
            if (gender.isEmpty()) false else this
        }
    }

    /**
     * Navigates back with the given result
     */
    internal fun goBack(result: Int){
        // Passes the result with no data and a fixed request code to navigateBackWithResult.
        navigateBackWithResult(result, null, 2114191737)
    }
}
