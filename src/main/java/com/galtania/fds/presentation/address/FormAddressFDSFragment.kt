/*
 * Runs an address form through the base FdFragment hooks: the arguments pick the edit target, the
 * inputs get their style, an edited address prefills the form, listeners mirror input into fields,
 * and an observer handles the save result. Typed text reaches the string fields only through the
 * textChange callbacks, and the region chain only through setPlaces, which both the prefill and
 * the picker callback call. Saving validates every field from that state, builds one request and
 * sends it to the view model as an add or an update depending on editedAddress. One observer
 * serves both save streams, toggling the loader and navigating on success.
 */
package com.galtania.fds.presentation.address

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fdbr.model.tryreview.Place
import com.galtania.domain.fds.model.CustomerAddressFDS
import com.galtania.domain.fds.request.AddressFDSRequest
import com.galtania.domain.fds.request.LocationHierarchyRequest
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.*
import com.galtania.fdcore.R as CoreR
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.AddressFDSViewModel
import com.galtania.fdcore.util.bottom.sort.place.PlaceFDSFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.initStyleInput
import com.galtania.components.view.FdInputWithError
import com.galtania.fds.R
import com.galtania.fds.databinding.ViewFormAddressFdsBinding

/**
 * Adds a shop address, or edits one ("changeData" with the "position" of the address in the
 * "address" argument). Province, city, district and sub-district come from the region picker.
 * Opened from the cart when the customer has no address yet, the saved address goes on to the
 * checkout; opened from the address list, it goes back to the checkout that opened the list.
 */
class FormAddressFDSFragment : FdFragment(R.layout.view_form_address_fds) {

    /**
     * Set from the fragment's view in initiateUiComponent; every use goes through ?. so work done
     * while it is null is skipped silently.
     */
    private var binding: ViewFormAddressFdsBinding? = null
    private var addressVm: AddressFDSViewModel? = null

    private var customerAddress: CustomerAddressFDS? = null
    /**
     * Non-null means edit mode: the page title, the request id and the choice between add and
     * update all switch on it.
     */
    private var editedAddress: Address? = null

    /**
     * The region chain is replaced as a whole by setPlaces; validateForm requires a non-empty id
     * at each of the four levels.
     */
    private var province: Place? = null
    private var city: Place? = null
    private var district: Place? = null
    private var subDistrict: Place? = null

    /**
     * These start empty and are written only by the textChange callbacks in listener, always
     * trimmed.
     */
    private var addressName = emptyString()
    private var firstName = emptyString()
    private var lastName = emptyString()
    private var phoneNumber = emptyString()
    private var postalCode = emptyString()
    private var completeAddress = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the model and its LiveData last as long as the fragment
        // does.
        addressVm = ViewModelProvider(this)[AddressFDSViewModel::class.java]
        onHandleIntent()
    }

    private fun onHandleIntent() {
        arguments?.let {
            customerAddress = it.getParcelableData("address", CustomerAddressFDS::class.java)
            // Edit mode needs both the flag and a position; getOrNull turns an out-of-range
            // position into null, so with two saved addresses and position 5 the form opens in add
            // mode.
            if (it.getBoolean("changeData", false) && it.containsKey("position")) {
                editedAddress = customerAddress?.address?.getOrNull(it.getInt("position"))
            }
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // The layout was already inflated from the id given to FdFragment, so it is only bound
        // here.
        view?.let { binding = ViewFormAddressFdsBinding.bind(it) }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageTitle(
            if (editedAddress == null) FDString.titleAddAddressFds() else FDString.titleEditAddressFds()
        )
        binding?.apply {
            layoutPageError = layoutError.root
            // The first-time note shows only when the customer has no address yet.
            containerFirstTimeInputAddress.visibility =
                if (customerAddress?.address.isNullOrEmpty()) View.VISIBLE else View.GONE
            labelNewAddress.text = FDString.fdsFirstTimeAddAddress()
            labelAddress.text = FDString.fdsLabelAddressId()
            labelFirstName.text = FDString.fdsFirstNameId()
            labelLastName.text = FDString.fdsLastNameId()
            labelNumberPhone.text = FDString.fdsNumberPhoneId()
            labelZip.text = FDString.fdsPlaceholderPostalCode()
            labelCompleteAddress.text = FDString.fdsCompleteAddressId()
            labelProvince.text = FDString.fdsProvinceId()
            labelCity.text = FDString.fdsCityId()
            labelDistrict.text = FDString.fdsDistrictId()
            labelSubDistrict.text = FDString.fdsSubDistrictId()
            checkboxMainAddress.text = FDString.fdsSetAsMainAddress()
            buttonSaveAddress.text = FDString.ctaSave()

            // Phone and postal code take numbers, the complete address allows up to 4 lines, and
            // the four region fields are drop-downs filled through the picker in listener instead
            // of typed.
            initInput(context, customInputAddressName, FDString.fdsPlaceholderAddress(), FDString.fdsErrorAddressEmpty())
            initInput(context, customInputFirstName, FDString.fdsPlaceholderFirstName(), FDString.fdsErrorEmptyFirstName())
            initInput(context, customInputLastName, FDString.fdsPlaceholderLastName(), FDString.fdsErrorEmptyLastName())
            initInput(context, customInputPhoneNumber, FDString.fdsPlaceholderNumberPhone(), FDString.fdsErrorEmptyNumberPhone(), isNumber = true)
            initInput(context, customInputZipNumber, FDString.fdsPlaceholderPostalCode(), FDString.fdsErrorEmptyPostalCode(), isNumber = true)
            initInput(context, customInputCompleteAddress, FDString.fdsPlaceholderCompleteAddress(), FDString.fdsErrorEmptyCompleteAddress(), maxLines = 4)
            initInput(context, customInputProvince, FDString.fdsPlaceholderProvince(), FDString.fdsErrorEmptyProvince(), isDropDown = true)
            initInput(context, customInputCity, FDString.fdsPlaceholderCityDisable(), FDString.fdsErrorEmptyCity(), isDropDown = true)
            initInput(context, customInputDistrict, FDString.fdsPlaceholderDistrictDisable(), FDString.fdsErrorEmptyDistrict(), isDropDown = true)
            initInput(context, customInputSubDistrict, FDString.fdsPlaceholderSubDistrictDisable(), FDString.fdsErrorEmptySubDistrict(), isDropDown = true)
        }
    }

    /**
     * Keeps the shared background, text style and error style in one place; only hint, error
     * message and the three options vary per field.
     */
    private fun initInput(
        context: Context,
        input: FdInputWithError,
        hint: String,
        error: String,
        isNumber: Boolean = false,
        isDropDown: Boolean = false,
        maxLines: Int = 1
    ) {
        input.initStyleInput(
            context = context,
            background = ContextCompat.getDrawable(context, com.galtania.components.R.drawable.bg_text_input_layout),
            textStyleInput = com.galtania.fdcore.R.style.FDSFont_Body_Mid_Regular,
            errorStyle = com.galtania.fdcore.R.style.FDSFont_Body_Small_Regular_ColorTextError,
            errorMessage = error,
            hintEditText = hint,
            maxLines = maxLines,
            isInputNumber = isNumber,
            isDropDown = isDropDown
        )
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Only a new form is prefilled, so edits survive the view being made again.
        if (province == null) editedAddress?.let { showExistingData(it) }
    }

    /**
     * Always ends with a non-null province, which is what keeps initProcess from prefilling again.
     */
    private fun showExistingData(data: Address) {
        binding?.apply {
            customInputAddressName.setText(data.addressName)
            customInputFirstName.setText(data.firstName)
            customInputLastName.setText(data.lastName)
            customInputPhoneNumber.setText(data.phone)
            customInputZipNumber.setText(data.postalCode)
            customInputCompleteAddress.setText(data.address)
            // A null main flag counts as unchecked.
            checkboxMainAddress.isChecked = data.main == true
        }
        // The type codes are the same ones listener passes to showRegionPicker.
        setPlaces(
            Place(id = data.provinceId, name = data.provinceName, type = "P"),
            Place(id = data.cityId, name = data.city, type = "C"),
            Place(id = data.districtCode, name = data.districtName, type = "D"),
            Place(id = data.subDistrictCode, name = data.subDistrictName, type = "SD")
        )
    }

    override fun listener() {
        super.listener()
        binding?.apply {
            // Trimming makes input of only spaces count as empty in validateForm.
            customInputAddressName.textChange = { addressName = it.trim() }
            customInputFirstName.textChange = { firstName = it.trim() }
            customInputLastName.textChange = { lastName = it.trim() }
            customInputPhoneNumber.textChange = { phoneNumber = it.trim() }
            customInputZipNumber.textChange = { postalCode = it.trim() }
            customInputCompleteAddress.textChange = { completeAddress = it.trim() }

            // The current id goes along so the picker can mark the existing choice; no choice
            // becomes an empty string in showRegionPicker.
            customInputProvince.userClick = { showRegionPicker("P", province?.id) }
            // A level opens only once the level above it is chosen.
            customInputCity.userClick = { province?.let { showRegionPicker("C", city?.id) } }
            customInputDistrict.userClick = { city?.let { showRegionPicker("D", district?.id) } }
            customInputSubDistrict.userClick = { district?.let { showRegionPicker("SD", subDistrict?.id) } }

            // Nothing is sent unless every field passes.
            buttonSaveAddress.setOnClickListener {
                if (validateForm()) submitAddress()
            }
        }
    }

    /**
     * The picker gets the whole current chain and returns a whole new one, so its callback
     * replaces all four levels at once.
     */
    private fun showRegionPicker(type: String, selectedId: String?) {
        PlaceFDSFragment.newInstance(
            province, city, district, subDistrict,
            selectedId = selectedId.orEmpty(),
            type = type
        ) { province, city, district, subDistrict, errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                // An error message does not stop the update below; the returned chain is applied
                // either way.
                showSnackBarMessageApp(errorMessage, ResultType.ERROR)
            }
            setPlaces(province, city, district, subDistrict)
        }.show(childFragmentManager, PlaceFDSFragment::class.java.simpleName)
    }

    /**
     * Assigns all four before the texts, so a level the picker returned as null clears both its
     * field and its text.
     */
    private fun setPlaces(province: Place?, city: Place?, district: Place?, subDistrict: Place?) {
        this.province = province
        this.city = city
        this.district = district
        this.subDistrict = subDistrict
        binding?.apply {
            customInputProvince.setText(province?.name)
            customInputCity.setText(city?.name)
            customInputDistrict.setText(district?.name)
            customInputSubDistrict.setText(subDistrict?.name)
        }
    }

    /** Marks every empty field at once; true when all are filled. */
    private fun validateForm(): Boolean {
        var isValid = true
        binding?.apply {
            listOf(
                customInputAddressName to addressName,
                customInputFirstName to firstName,
                customInputLastName to lastName,
                customInputPhoneNumber to phoneNumber,
                customInputZipNumber to postalCode,
                customInputCompleteAddress to completeAddress,
                customInputProvince to province?.id.orEmpty(),
                customInputCity to city?.id.orEmpty(),
                customInputDistrict to district?.id.orEmpty(),
                customInputSubDistrict to subDistrict?.id.orEmpty()
            ).forEach { (input, value) ->
                val isEmpty = value.isEmpty()
                // Passing false clears an error left from an earlier attempt once the field is
                // filled.
                input.visibleError(isEmpty)
                if (isEmpty) isValid = false
            }
        }
        return isValid
    }

    private fun submitAddress() {
        // Add mode sends id 0; the checkbox read is null-safe and falls back to false.
        val request = AddressFDSRequest(
            id = editedAddress?.id ?: 0,
            defaultShipping = binding?.checkboxMainAddress?.isChecked == true,
            addressName = addressName,
            firstName = firstName,
            lastName = lastName,
            postalCode = postalCode,
            phoneNumber = phoneNumber,
            completeAddress = completeAddress,
            province = province.toLocation(),
            city = city.toLocation(),
            district = district.toLocation(),
            subDistrict = subDistrict.toLocation()
        )
        // Both calls report to the same observer, registered in observer.
        if (editedAddress == null) addressVm?.addAddress(request) else addressVm?.updateAddress(request)
    }

    /**
     * A null Place becomes a location with an empty name and id.
     */
    private fun Place?.toLocation() = LocationHierarchyRequest(this?.name.orEmpty(), this?.id.orEmpty())

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        val savedObserver = Observer<com.galtania.commons.network.base.state.Resource<com.galtania.commons.network.base.response.PayloadResponse<CustomerAddressFDS>>> {
            // The save button stays disabled while a request is loading, so it cannot be pressed
            // again until the request ends.
            activity.dialogLoader(it.status.isLoading())
            binding?.buttonSaveAddress?.isEnabled = !it.status.isLoading()
            when (it.status) {
                // A success without payload data leaves the form open.
                Status.SUCCESS -> it.payload?.data?.let { data -> onAddressSaved(data) }
                // Falls back to a generic message when the error carries none.
                Status.ERROR -> showSnackBarMessageApp(
                    it.meta?.message ?: FDString.generalSomethingWentWrongTryAgain(),
                    ResultType.ERROR
                )
                else -> FdLogsUtils.d(it.status.toString())
            }
        }
        // Bound to the view lifecycle, so observation ends when the view does.
        addressVm?.addAddress?.observeFreshly(viewLifecycleOwner, savedObserver)
        addressVm?.updateAddress?.observeFreshly(viewLifecycleOwner, savedObserver)
    }

    private fun onAddressSaved(data: CustomerAddressFDS) {
        // Uses the same "address" key that onHandleIntent reads.
        val bundle = Bundle().apply { putParcelable("address", data) }
        val navController = findNavController()
        // The entry below this form decides the route: the address list or anything else.
        if (navController.previousBackStackEntry?.destination?.id == CoreR.id.navigationListAddressFDS) {
            // Back past the address list to the checkout that opened it, with the saved addresses.
            navigateBackWithResult(
                destination = CoreR.id.navigationCheckoutFDS,
                resultCode = Activity.RESULT_OK,
                data = bundle,
                navHost = R.id.navHostFragments,
                requestCodeData = 0
            )
        } else {
            // Pops this form inclusively, so going back from the checkout does not return to it.
            navController.navigate(
                CoreR.id.actionCheckout,
                bundle,
                navOptions { popUpTo(CoreR.id.navigationFormAddressFDS) { inclusive = true } }
            )
        }
    }
}
