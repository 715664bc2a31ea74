/*
 * Provides a form that creates a new address, or edits the one passed in the fragment arguments
 * under "address". Places are requested from the view model's local store at start, and an empty
 * local result triggers a remote fetch. Province, city and district come from a PlaceFragment
 * dialog whose callback sets the three selected places and destCode. Saving first copies every
 * input into the string properties through validateForm, then builds an add or edit request from
 * them. successAddAddress refreshes the auth view model's addresses and navigates back with one
 * returned address.
 */
package com.galtania.beauty.address

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.tryreview.Address
import com.galtania.android.application.entity.tryreview.Place
import com.galtania.android.application.schema.request.tryreview.AddAddressReq
import com.galtania.android.application.schema.request.tryreview.EditAddressReq
import com.galtania.android.business.viewmodel.AuthViewModel
import com.galtania.android.business.viewmodel.TryReviewViewModel
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.clearLayoutErrorStateListAndEnabled
import com.galtania.android.util.extensions.convertToPhoneNumberFormat
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.visible
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.beauty.R
import com.galtania.components.AmButton
import com.galtania.components.AmCheckBox
import com.galtania.components.AmEditText
import com.galtania.components.AmTextInputLayout
import com.galtania.components.NoMenuEditText
import com.galtania.components.message.ResultType

class FormAddressFragment : AmFragment(R.layout.view_add_new_address) {

    /**
     * Assigned in initView; every later use goes through ?., so calls made before initView do
     * nothing instead of throwing.
     */
    private var tryReviewVM: TryReviewViewModel? = null
    private var authVM: AuthViewModel? = null
    /**
     * Holds the last request built by the matching submit method, which then hands it straight to
     * the view model.
     */
    private var addRequest: AddAddressReq? = null
    private var editRequest: EditAddressReq? = null
    /**
     * Non-null means edit mode: it selects submitEditRequest over submitAddAddress and skips the
     * MixPanel event in successAddAddress.
     */
    private var address: Address? = null
    /**
     * These cached field values are written only by validateForm, so the submit methods must run
     * after it.
     */
    private var firstName: String = emptyString()
    private var lastName: String = emptyString()
    private var phoneMobile: String = emptyString()
    private var addressDetail: String = emptyString()
    private var postalCode: String = emptyString()
    private var city: String = emptyString()
    /**
     * Set from the edited address or from the dialog callback, and reset to empty when no
     * sub-district is chosen; an empty value fails validation for all three location fields.
     */
    private var destCode: String = emptyString()
    /**
     * Holds "1" when the main-address checkbox is ticked and "0" otherwise.
     */
    private var mainAddress: String = "0"
    /**
     * Passed together to PlaceFragment as a Triple; each id also becomes the preselected id when
     * its field is tapped.
     */
    private var provinceSelected: Place? = null
    private var citySelected: Place? = null
    private var subDistrictSelected: Place? = null
    /**
     * Read from preferences under "constPrefUserName" and sent with the MixPanel add-address
     * event.
     */
    private var userName: String = emptyString()

    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this), so they live
     * as long as the fragment does.
     */
    override fun initView(context: Context, savedInstanceState: Bundle?) {
        setLayoutPageLoader(requireView().findViewById(R.id.layoutLoader))
        setLayoutPageError(requireView().findViewById(R.id.layoutError))

        tryReviewVM = ViewModelProvider(this).get(TryReviewViewModel::class.java)
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
        userName = Preferences(context, "constPrefUserName").getString()
        handleIntent()
    }

    private fun handleIntent() {
        // With no arguments or no "address" entry, address stays null and the form works in add
        // mode.
        arguments?.let { bundle -> address = bundle.getParcelable("address") }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The result arrives through the placesLocal observer, which starts a remote getPlaces
        // when the local list is null or empty.
        tryReviewVM?.getPlacesLocal("0", "P")
        // The !! is only reached after the null check on the line itself.
        if (address != null) showExistingDataForm(address!!)
        // Assigning the array replaces any filters already on the field with EMOJI_FILTER alone.
        requireView().findViewById<AmEditText>(R.id.inputCompleteAddress)?.filters = arrayOf(EMOJI_FILTER)
    }

    /**
     * Text fields are filled directly, but province and district resolve asynchronously: getPlace
     * answers through the place observer and getPlaceByDestCode through the placeByDestCode
     * observer. citySelected is built locally from the address with type "C". Because destCode is
     * copied here, an unchanged edited address passes location validation without opening the
     * dialog.
     */
    private fun showExistingDataForm(data: Address) {
        requireView().findViewById<AmEditText>(R.id.inputFirstname)?.setText(data.firstName)
        requireView().findViewById<AmEditText>(R.id.inputLastname)?.setText(data.lastName)
        requireView().findViewById<NoMenuEditText>(R.id.inputPhone)?.setText(data.phone)
        requireView().findViewById<NoMenuEditText>(R.id.inputZip)?.setText(data.postalCode)
        requireView().findViewById<AmEditText>(R.id.inputCompleteAddress)?.setText(data.address)
        // A null main flag leaves the box unchecked, because only an explicit true ticks it.
        requireView().findViewById<AmCheckBox>(R.id.checkBoxMainAddress)?.isChecked =
            data.main == true
        data.provinceId?.let { tryReviewVM?.getPlace(it, "P") }
        data.destCode?.let {
            destCode = it
            tryReviewVM?.getPlaceByDestCode(it)
        }
        // The city field is always shown in edit mode, and a null city gives empty text.
        requireView().findViewById<AmEditText>(R.id.inputCity)?.setText(data.city ?: "")
        requireView().findViewById<AmTextInputLayout>(R.id.inputCityLayout)?.visible()
        citySelected = Place(
            null,
            data.cityId,
            data.city,
            data.provinceId,
            null,
            "C",
            null
        )
    }

    /**
     * Each input is paired with its layout so that the extension can clear that layout's error
     * state.
     */
    override fun listener() {
        super.listener()
        requireView().findViewById<NoMenuEditText>(R.id.inputZip)?.clearLayoutErrorStateListAndEnabled(
            textInputLayout = requireView().findViewById(R.id.inputZipLayout)
        )
        requireView().findViewById<AmEditText>(R.id.inputFirstname)
            ?.clearLayoutErrorStateListAndEnabled(
                textInputLayout = requireView().findViewById(R.id.inputFirstNameLayout)
            )
        requireView().findViewById<AmEditText>(R.id.inputLastname)
            ?.clearLayoutErrorStateListAndEnabled(
                textInputLayout = requireView().findViewById(R.id.inputLastNameLayout)
            )
        requireView().findViewById<NoMenuEditText>(R.id.inputPhone)
            ?.clearLayoutErrorStateListAndEnabled(
                textInputLayout = requireView().findViewById(R.id.inputPhoneLayout)
            )
        requireView().findViewById<AmEditText>(R.id.inputProvince)
            ?.clearLayoutErrorStateListAndEnabled(
                textInputLayout = requireView().findViewById(R.id.inputProvinceLayout)
            )
        requireView().findViewById<AmEditText>(R.id.inputCity)?.clearLayoutErrorStateListAndEnabled(
            textInputLayout = requireView().findViewById(R.id.inputCityLayout)
        )
        requireView().findViewById<AmEditText>(R.id.inputDistrict)
            ?.clearLayoutErrorStateListAndEnabled(
                textInputLayout = requireView().findViewById(R.id.inputDistrictLayout)
            )
        requireView().findViewById<AmEditText>(R.id.inputCompleteAddress)
            ?.clearLayoutErrorStateListAndEnabled(
                textInputLayout = requireView().findViewById(R.id.inputCompleteAddressLayout)
            )
        // Opens the picker for type "P", preselecting the current province id, or "0" when none is
        // chosen.
        requireView().findViewById<AmEditText>(R.id.inputProvince)?.setOnClickListener {
            showDialogPlaces(
                provinceSelected?.id ?: "0",
                "P"
            )
        }
        requireView().findViewById<AmEditText>(R.id.inputCity)?.setOnClickListener {
            showDialogPlaces(
                citySelected?.id ?: "0",
                "C"
            )
        }
        requireView().findViewById<AmEditText>(R.id.inputDistrict)?.setOnClickListener {
            showDialogPlaces(
                subDistrictSelected?.id ?: "0",
                "D"
            )
        }
        // validateForm runs first because it fills the cached fields that both submit methods
        // read.
        requireView().findViewById<AmButton>(R.id.buttonSave)?.setOnClickListener {
            if (validateForm()) {
                if (address == null) {
                    submitAddAddress()
                } else {
                    submitEditRequest()
                }
            } else {
                // The failing fields were already marked by validateForm; this snackbar is the
                // general error.
                showSnackBarMessageApp(
                    getString(2131820721),
                    ResultType.ERROR
                )
            }
        }
        // Registers BackAction on the hosting activity, and only when amActivity is non-null.
        amActivity?.let { it.setBack(BackAction(it, this)) }
        // While the address field has focus, keep the parent from taking over its scrolling
        requireView().findViewById<AmEditText>(R.id.inputCompleteAddress)
            ?.setOnTouchListener { view, event ->
                if (requireView().findViewById<AmEditText>(R.id.inputCompleteAddress).hasFocus()) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    // Masking removes the pointer-index bits, so ACTION_UP matches no matter which
                    // pointer produced it.
                    val maskedAction = event.action.and(MotionEvent.ACTION_MASK)
                    // Lifting the finger hands interception back to the parent. Every action
                    // returns false so the field still handles them.
                    if (maskedAction == MotionEvent.ACTION_UP) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener false
                    }
                }
                false
            }
    }

    /**
     * Every check runs without returning early, so all empty fields are marked in one pass. The
     * location fields are checked only through destCode, and the city text is read but never
     * checked. For example, a first name of "  " trims to "" and is marked.
     */
    private fun validateForm(): Boolean {
        var validForm = true

        firstName =
            requireView().findViewById<AmEditText>(R.id.inputFirstname)?.text.toString().trim()
        lastName =
            requireView().findViewById<AmEditText>(R.id.inputLastname)?.text.toString().trim()
        phoneMobile =
            requireView().findViewById<NoMenuEditText>(R.id.inputPhone)?.text.toString().trim()
        addressDetail =
            requireView().findViewById<AmEditText>(R.id.inputCompleteAddress)?.text.toString()
                .trim()
        postalCode =
            requireView().findViewById<NoMenuEditText>(R.id.inputZip)?.text.toString().trim()
        // The checkbox gives "1" only when it is present and checked; otherwise the value is "0".
        mainAddress =
            if (requireView().findViewById<AmCheckBox>(R.id.checkBoxMainAddress)?.isChecked == true) "1" else "0"

        city = requireView().findViewById<AmEditText>(R.id.inputCity)?.text.toString().trim()

        if (firstName.isEmpty()) {
            requireView().findViewById<AmEditText>(R.id.inputFirstname)?.errorCustom()
            validForm = false
        }
        if (lastName.isEmpty()) {
            requireView().findViewById<AmEditText>(R.id.inputLastname)?.errorCustom()
            validForm = false
        }
        if (phoneMobile.isEmpty()) {
            requireView().findViewById<NoMenuEditText>(R.id.inputPhone)?.errorCustom()
            validForm = false
        }
        // The three location fields share one rule, so all three are marked together.
        if (destCode.isEmpty()) {
            requireView().findViewById<AmEditText>(R.id.inputProvince)?.errorCustom()
            requireView().findViewById<AmEditText>(R.id.inputCity)?.errorCustom()
            requireView().findViewById<AmEditText>(R.id.inputDistrict)?.errorCustom()
            validForm = false
        }
        if (postalCode.isEmpty()) {
            requireView().findViewById<NoMenuEditText>(R.id.inputZip)?.errorCustom()
            validForm = false
        }
        if (addressDetail.isEmpty()) {
            requireView().findViewById<AmEditText>(R.id.inputCompleteAddress)?.errorCustom()
            validForm = false
        }

        return validForm
    }

    /**
     * Built from the fields cached by validateForm; noteAddress is always empty and the phone goes
     * through convertToPhoneNumberFormat.
     */
    private fun submitAddAddress() {
        addRequest = AddAddressReq(
            completeAddress = addressDetail,
            noteAddress = emptyString(),
            city = city,
            destCode = destCode,
            firstName = firstName,
            lastName = lastName,
            mainAddress = mainAddress,
            phoneNum = phoneMobile.convertToPhoneNumberFormat(),
            postalCode = postalCode
        )
        addRequest?.let { tryReviewVM?.addAddress(it) }
    }

    private fun submitEditRequest() {
        // Same fields as the add request, plus idAddress and the customer id (converted with
        // toInt) from the address being edited.
        editRequest = EditAddressReq(
            completeAddress = addressDetail,
            noteAddress = emptyString(),
            city = city,
            destCode = destCode,
            firstName = firstName,
            idAddress = address?.id,
            idCust = address?.idCustomer?.toInt(),
            lastName = lastName,
            mainAddress = mainAddress,
            phoneNum = phoneMobile.convertToPhoneNumberFormat(),
            postalCode = postalCode
        )
        editRequest?.let { tryReviewVM?.editAddress(it) }
    }

    /**
     * Every stream is bound to viewLifecycleOwner through observeFreshly, so callbacks only touch
     * the view while it exists.
     */
    override fun observer(activity: AmActivity) {
        super.observer(activity)
        tryReviewVM?.places?.observeFreshly(viewLifecycleOwner, PlacesObserver(this, activity))
        // A null or empty local list means nothing is stored yet, so the places are fetched
        // remotely.
        tryReviewVM?.placesLocal?.observeFreshly(viewLifecycleOwner, Observer<List<Place>?> {
            if (it.isNullOrEmpty()) tryReviewVM?.getPlaces()
        })
        // A null place is ignored; otherwise it becomes the selected province and fills the
        // province field.
        tryReviewVM?.place?.observeFreshly(viewLifecycleOwner, Observer<Place?> {
            if (it != null) {
                provinceSelected = it
                requireView().findViewById<AmEditText>(R.id.inputProvince)
                    ?.setText(it.name ?: "")
            }
        })
        // The place found for destCode becomes the selected sub-district, and its field layout is
        // made visible.
        tryReviewVM?.placeByDestCode?.observeFreshly(viewLifecycleOwner, Observer<Place?> {
            if (it != null) {
                subDistrictSelected = it
                requireView().findViewById<AmEditText>(R.id.inputDistrict)
                    ?.setText(it.name ?: "")
                requireView().findViewById<AmTextInputLayout>(R.id.inputDistrictLayout)?.visible()
            }
        })
        tryReviewVM?.addAddress?.observeFreshly(
            viewLifecycleOwner,
            AddAddressObserver(this, activity)
        )
        tryReviewVM?.editAddress?.observeFreshly(
            viewLifecycleOwner,
            EditAddressObserver(this, activity)
        )
    }

    /**
     * In add mode the list is sorted with AddressDescendingComparator and the first id (0 if there
     * is none) is reported with userName. The address returned to the caller is taken from datas
     * in received order, and it is null when datas is null or empty.
     */
    internal fun successAddAddress(datas: List<Address>?) {
        if (address == null) {
            val sortDataAddresses = datas?.sortedWith(AddressDescendingComparator())
            amActivity?.let {
                MixPanel(it, it.userProfile).addAddress(
                    sortDataAddresses?.getOrNull(
                        0
                    )?.id ?: 0, userName
                )
            }
        }
        // A null list leaves the auth view model's addresses untouched.
        datas?.let { authVM?.resetAndUpdateAddresses(it) }
        val sortResult = datas?.getOrNull(0)
        navigateBackWithResult(
            Activity.RESULT_OK,
            Bundle().apply { putParcelable("address", sortResult) },
            2114191737
        )
    }

    /**
     * Inserts a fetched list into the local place store; null is ignored.
     */
    internal fun storedDataPlaces(data: List<Place>?) {
        data?.let { tryReviewVM?.insertListPlace(it) }
    }

    /**
     * The callback always overwrites all three selections. The city layout is shown only when a
     * province is chosen, and the district layout only when a city is chosen. For example, picking
     * only a province gives null city and district, so destCode becomes empty and validation flags
     * the location fields.
     */
    private fun showDialogPlaces(selectedId: String, type: String) {
        PlaceFragment(
            Triple(provinceSelected, citySelected, subDistrictSelected),
            selectedId,
            type,
            { provinceSelect, citySelect, subDistrictSelect, destCodeSelect ->
                provinceSelected = provinceSelect
                requireView().findViewById<AmEditText>(R.id.inputProvince)
                    ?.setText(provinceSelect?.name ?: "")
                citySelected = citySelect
                requireView().findViewById<AmTextInputLayout>(R.id.inputCityLayout)
                    ?.isVisible = provinceSelect != null
                requireView().findViewById<AmEditText>(R.id.inputCity)
                    ?.setText(citySelect?.name ?: "")
                subDistrictSelected = subDistrictSelect
                requireView().findViewById<AmTextInputLayout>(R.id.inputDistrictLayout)
                    ?.isVisible = citySelect != null
                requireView().findViewById<AmEditText>(R.id.inputDistrict)
                    ?.setText(subDistrictSelect?.name ?: "")
                // A destCode is kept only together with a chosen sub-district.
                destCode = if (subDistrictSelect == null) emptyString() else destCodeSelect
            }).show(childFragmentManager, PlaceFragment::class.java.simpleName)
    }

    /**
     * Initialized when the fragment is constructed, so it is already set when initProcess applies
     * it.
     */
    private val EMOJI_FILTER: InputFilter = EmojiFilter()
}
