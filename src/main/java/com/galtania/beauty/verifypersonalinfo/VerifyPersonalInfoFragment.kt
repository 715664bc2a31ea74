/*
 * Collects a user's full name, gender, city and an optional profile photo as one step of a
 * verification flow, and saves them through AuthViewModel. Setup requests the stored profile, and
 * its user LiveData fills the form through bindingUserInfo. A city comes back from the location
 * screen through onNavigationResult, and a photo comes back through onResult. Saving validates the
 * form and builds a ProfileReq mostly from the loaded user; the update result reaches
 * redirectToNextPage through UpdateProfileObserver. Both saving and skipping end in nextStep, and
 * the loaded user, cityId and picturePath are shared by these callbacks.
 */
package com.galtania.beauty.verifypersonalinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.entity.City
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.preference.Preferences
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.UserStepEvent
import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.util.view.gone
import com.galtania.components.ext.imageCircle
import com.galtania.commons.ext.observeFreshly
import com.galtania.fdcore.util.view.visible
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.fdcore.application.entity.relation.Profile
import com.galtania.profile.BeautyProfileActivity
import com.galtania.beauty.R
import com.galtania.profile.helper.VerifyNavigationHelper
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.FdTextView
import com.galtania.components.message.ResultType
import java.util.Locale

/**
 * Implements BackNavigationListener so that the location screen's result is delivered to
 * onNavigationResult.
 */
class VerifyPersonalInfoFragment : FdFragment(R.layout.view_verify_personal_info), BackNavigationListener {
  private var layoutLoader: ConstraintLayout? = null
  internal var buttonSavePersonalInfo: FdButton? = null
  private var buttonSkipPersonalInfo: FdTextView? = null
  private var viewChooseImage: View? = null
  private var inputLocation: FdEditText? = null
  private var rgGender: RadioGroup? = null
  private var textErrorGender: FdTextView? = null
  private var inputFullName: FdEditText? = null
  private var inputFullNameLayout: FdTextInputLayout? = null
  private var scrollPersonalInfo: NestedScrollView? = null
  private var labelGender: FdTextView? = null
  private var inputLocationLayout: FdTextInputLayout? = null
  private var rbMale: RadioButton? = null
  private var rbFemale: RadioButton? = null
  private var imgProfilePicture: AppCompatImageView? = null

  private var authVm: AuthViewModel? = null
  /**
   * Set by bindingUserInfo. prepareUpdateUser copies every field the form does not edit from it,
   * and falls back to empty or zero values while it is still null.
   */
  private var user: User? = null
  private var userId: Int = 0
  /**
   * Set to true while the location screen is open. initialize skips the profile fetch while it is
   * true, so a city being chosen is not overwritten by reloaded data.
   */
  private var isSelectLocation = false
  /**
   * Holds the URI of a newly picked photo. Empty means the user's existing photo is kept (see
   * prepareUpdateUser).
   */
  private var picturePath: String = emptyString()
  private var fullName: String = emptyString()
  private var gender: String = emptyString()
  /**
   * Zero means no city has been picked here, and prepareUpdateUser then sends the user's stored
   * locationId instead.
   */
  private var cityId: Int = 0
  private var location: String = emptyString()
  private var referral: String = emptyString()

  override fun initialize(context: Context, savedInstanceState: Bundle?) {
    authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
    userId = Preferences(context, "constPrefUserId").getInt()

    fdActivity?.pageBack(false)
    fdActivityCastTo<BeautyProfileActivity>()?.setUpTitlePage(getString(R.string.text_personal_info))

    if (!isSelectLocation) authVm?.profile(userId = userId)

    // This tag is reported to MixPanel in redirectToNextPage, with a fixed value used when the
    // activity supplies none.
    referral = fdActivityCastTo<BeautyProfileActivity>()?.getReferral() ?: "fromverifystep"
  }

  override fun initiateUiComponent() {
    super.initiateUiComponent()

    view?.let {
      layoutLoader = it.findViewById(R.id.layoutLoader)
      buttonSavePersonalInfo = it.findViewById(R.id.buttonSavePersonalInfo)
      buttonSkipPersonalInfo = it.findViewById(R.id.buttonSkipPersonalInfo)
      viewChooseImage = it.findViewById(R.id.viewChooseImage)
      inputLocation = it.findViewById(R.id.inputLocation)
      rgGender = it.findViewById(R.id.rgGender)
      textErrorGender = it.findViewById(R.id.textErrorGender)
      inputFullName = it.findViewById(R.id.inputFullName)
      inputFullNameLayout = it.findViewById(R.id.inputFullNameLayout)
      scrollPersonalInfo = it.findViewById(R.id.scrollPersonalInfo)
      labelGender = it.findViewById(R.id.labelGender)
      inputLocationLayout = it.findViewById(R.id.inputLocationLayout)
      rbMale = it.findViewById(R.id.rbMale)
      rbFemale = it.findViewById(R.id.rbFemale)
      imgProfilePicture = it.findViewById(R.id.imgProfilePicture)
    }
  }

  override fun initUI(context: Context) {
    super.initUI(context)

    setLayoutPageLoader(layoutLoader)
  }

  override fun listener() {
    super.listener()

    buttonSavePersonalInfo?.setOnClickListener {
      prepareUpdateUser()
    }

    buttonSkipPersonalInfo?.setOnClickListener { nextStep() }

    viewChooseImage?.setOnClickListener { doCapture() }

    inputLocation?.setOnClickListener { getLocationUser() }

    // Any change of gender hides the error that validateData shows.
    rgGender?.setOnCheckedChangeListener { _, _ -> textErrorGender?.gone() }
  }

  /**
   * Does nothing unless validateData passes. That call also refreshes fullName, gender and
   * location from the views.
   */
  internal fun prepareUpdateUser() {
    if (!validateData()) return

    // Gender is lowercased to match the form bindingUserInfo compares against. If cityId is 0 and
    // the user's locationId is 15, the request carries 15. If picturePath is empty, the old photo
    // URL is sent with an empty new path; otherwise the new path is sent and the old photo field
    // is left empty.
    doUpdateProfile(
      ProfileReq(
        user?.birthday ?: "",
        emptyString(),
        user?.idBodyConcerns ?: emptyString(),
        0,
        emptyString(),
        fullName,
        gender.lowercase(Locale.getDefault()),
        user?.hairColor ?: 0,
        user?.idHairConcerns ?: emptyString(),
        0,
        user?.hairType ?: 0,
        emptyString(),
        user?.hijab ?: 0,
        if (cityId == 0) user?.locationId ?: 0 else cityId,
        user?.phone ?: emptyString(),
        picturePath,
        if (picturePath.isEmpty()) user?.photo ?: "" else emptyString(),
        user?.idSkinConcerns ?: emptyString(),
        user?.skinTone ?: 0,
        user?.skinType ?: 0,
        user?.skinUnderTone ?: 0,
        emptyString(),
        user?.id ?: 0,
        emptyString(),
        user?.bio ?: emptyString()
      )
    )
  }

  private fun doUpdateProfile(profileRequest: ProfileReq) {
    authVm?.updateProfile(profileRequest)
  }

  /**
   * Checks name, then gender, then location, and stops at the first failure, shows its error and
   * scrolls to that field's top. Location is judged by its text, which bindingUserInfo prefills,
   * so a stored city passes without a new pick.
   */
  private fun validateData(): Boolean {
    fullName = inputFullName?.text.toString().trim()
    location = inputLocation?.text.toString().trim()
    gender = getValueFromRadioGroup()

    if (fullName.isEmpty()) {
      inputFullNameLayout?.error = getString(2131820641)

      scrollPersonalInfo?.smoothScrollTo(0, inputFullNameLayout?.top ?: 0)

      return false
    } else if (gender.isEmpty()) {
      textErrorGender?.visible()
      textErrorGender?.text = getString(2131820648)
      scrollPersonalInfo?.smoothScrollTo(0, labelGender?.top ?: 0)

      return false
    } else if (location.isEmpty()) {
      inputLocationLayout?.error = getString(2131820642)
      scrollPersonalInfo?.smoothScrollTo(0, inputLocationLayout?.top ?: 0)

      return false
    }

    return true
  }

  /**
   * Returns the displayed label of the checked button, not a fixed code, or an empty string when
   * neither is checked.
   */
  private fun getValueFromRadioGroup(): String {
    return if (rbMale?.isChecked == true) rbMale?.text.toString()
    else if (rbFemale?.isChecked == true) rbFemale?.text.toString()
    else emptyString()
  }

  override fun observer(activity: FdActivity) {
    super.observer(activity)

    // Each user emission refills the form and replaces the cached user.
    authVm?.user?.observeFreshly(viewLifecycleOwner, Observer {
      bindingUserInfo(it?.user)
    })

    // The observer receives this fragment and the activity, so it can call the internal
    // redirectToNextPage.
    authVm?.updateProfile?.observeFreshly(viewLifecycleOwner, UpdateProfileObserver(this@VerifyPersonalInfoFragment, activity))
  }

  /**
   * A null response is ignored. Otherwise the method marks personal info complete, stores the
   * returned values locally, reports them to MixPanel, and then moves on.
   */
  internal fun redirectToNextPage(data: ProfileRes?) {
    if (data == null) return

    authVm?.updateCompletePersonalInfo(userId, true)
    authVm?.updatePersonalInfo(
      userId,
      data.phoneNo ?: "",
      data.gender ?: "",
      data.location?.id ?: 0,
      data.location?.name ?: "",
      data.picture?.medium ?: "",
      data.fullname ?: "",
      data.birthday ?: "",
      data.bio ?: ""
    )

    fdActivity?.let {
      MixPanel(it, it.userProfile?.let { p -> Profile(p.user, p.skinToneName, p.skinUnderToneName, p.skinTypeName, p.hairTypeName, p.hairColorName) }).setPersonalInfo(
        data.username ?: "",
        data.fullname ?: "",
        data.location?.name ?: "",
        data.gender ?: "",
        referral
      )
    }

    // getOrNull keeps an empty toast list from throwing. When a message exists, both buttons are
    // disabled so neither can fire again while the snackbar shows, and nextStep runs from the
    // snackbar's callback instead of straight away.
    if (data.toast?.getOrNull(0)?.displayInfo != null) {
      data.toast?.getOrNull(0)?.displayInfo?.let {
        buttonSavePersonalInfo?.isEnabled = false
        buttonSkipPersonalInfo?.isEnabled = false

        showSnackBarMessageApp(it, ResultType.SUCCESS) {
          nextStep()
        }
      }

      return
    }

    nextStep()
  }

  /**
   * The photo is loaded only when it is non-empty. Each radio button is checked when the stored
   * gender equals its lowercased label, so "female" checks a button labelled "Female". Any other
   * value leaves both unchecked.
   */
  private fun bindingUserInfo(data: User?) {
    if (data == null) return

    user = data

    if (data.photo.isNullOrEmpty().not()) imageCircle(imgProfilePicture, data.photo, requireContext(), false)

    inputFullName?.setText(data.name ?: "")
    inputLocation?.setText(data.locationName ?: "")

    rbMale?.isChecked = data.gender == rbMale?.text.toString().lowercase(Locale.getDefault())
    rbFemale?.isChecked = data.gender == rbFemale?.text.toString().lowercase(Locale.getDefault())
  }

  override fun onStart() {
    super.onStart()

    // Publishes step 2 on every start. nextStep hands position 2 to the helper.
    RxBus.publish(UserStepEvent(position = 2))

    fdActivity?.let {
      // Runs StartDelayedRunnable 300 ms after start, with the activity and this fragment.
      Handler().postDelayed(StartDelayedRunnable(it, this@VerifyPersonalInfoFragment), 300)
    }
  }

  /**
   * Accepts only a successful photo-profile result that carries a "photoUriIntent" extra. It shows
   * the image and keeps the URI for the next save.
   */
  override fun onResult(activityResult: ActivityResult, requestCode: Int) {
    super.onResult(activityResult, requestCode)
    val resultCode = activityResult.resultCode
    val data = activityResult.data

    if (resultCode == Activity.RESULT_OK && requestCode == RequestCodeConstant.PHOTO_PROFILE && data != null) {
      val photoUri = data.getStringExtra("photoUriIntent")

      if (photoUri != null) {
        imageCircle(imgProfilePicture, photoUri, requireContext())
        picturePath = photoUri
      }
    }
  }

  private fun doCapture() {
    fdActivity?.goToModuleMedia(RequestCodeConstant.PHOTO_PROFILE)
  }

  /**
   * The flag is set before navigating, so initialize does not reload the profile. The close item
   * and the step indicator stay hidden until onNavigationResult shows the indicator again.
   */
  private fun getLocationUser() {
    fdActivityCastTo<BeautyProfileActivity>()?.setVisibleItemClose(false)
    isSelectLocation = true
    navigateForResultWithBundleData(
      RequestCodeConstant.LOCATION,
      VerifyPersonalInfoFragmentDirections.actionToLocation(), data = bundleOf("host_fragment" to R.id.navHostBeautyFragments)
    )
    fdActivityCastTo<BeautyProfileActivity>()?.hideVerifyStep()
  }

  /**
   * viewLifecycleOwner throws when there is no view, so the method returns early instead. The
   * helper either navigates with the direction it is given, or finishes the activity with
   * RESULT_OK and a "user_status" extra.
   */
  private fun nextStep() {
    if (view == null) return

    val activity = fdActivity ?: return
    // The helper's positions: below 3 offers the skin profile, the step after personal info.
    VerifyNavigationHelper(activity, viewLifecycleOwner, this@VerifyPersonalInfoFragment, userId, 2,
      fdActivityCastTo<BeautyProfileActivity>()?.getCompleteProfileEntity(), {
      navigate(it)
    })
    {
      val intent = Intent()
      intent.putExtra("user_status", it)

      fdActivity?.setResult(Activity.RESULT_OK, intent)
      fdActivity?.finish()
    }
  }

  /**
   * The step indicator is restored for every result. Only an OK location result updates the city,
   * and only that result clears isSelectLocation, so a cancelled pick leaves the flag set.
   */
  override fun onNavigationResult(result: BackNavigationResult) {
    fdActivityCastTo<BeautyProfileActivity>()?.showVerifyStep()

    if (result.requestCode == RequestCodeConstant.LOCATION && result.resultCode == Activity.RESULT_OK) {
      result.data?.getParcelable<City>("city")?.let {
        cityId = it.id
        inputLocation?.setText(it.name ?: "")
      }

      isSelectLocation = false
    }

  }
}
