/*
 * Provides a form for adding a new address or editing an existing one, depending on whether an
 * "address" argument was passed in. The lifecycle hooks bind the views, set hints, load province
 * data and, in edit mode, prefill the form. Prefilling runs as a chain of view-model calls:
 * getPlace fills the province and requests the city, cityPlace fills the city and requests the
 * district by destination code, and placeByDestCode fills the district. On save, validateForm
 * copies the inputs into fields, and those fields are sent as an add or edit request. The result
 * observers update the stored address list and navigate back with a result.
 */
package com.galtania.profile.ui.beauty.address

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galtania.analytics.event.fdbr.AnalyticsAddAddress
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.convertToPhoneNumberFormat
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.getTimestampFromDate
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdCheckBox
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextInputLayout
import com.galtania.components.view.NoMenuEditText
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fdbr.model.tryreview.Place
import com.galtania.domain.fdbr.request.tryreview.AddAddressReq
import com.galtania.domain.fdbr.request.tryreview.EditAddressReq
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaSave
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.dialogDescriptionCancelUpdateAddress
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrongTryAgain
import com.galtania.domainkmp.stringres.data.messageExpired
import com.galtania.domainkmp.stringres.data.messageNeedFillAllData
import com.galtania.domainkmp.stringres.data.titleAddNewAddressFdbr
import com.galtania.domainkmp.stringres.data.userAddAsDefaultAddress
import com.galtania.domainkmp.stringres.data.userPlaceholderCity
import com.galtania.domainkmp.stringres.data.userPlaceholderCompleteAddress
import com.galtania.domainkmp.stringres.data.userPlaceholderDistrict
import com.galtania.domainkmp.stringres.data.userPlaceholderFirstName
import com.galtania.domainkmp.stringres.data.userPlaceholderLastName
import com.galtania.domainkmp.stringres.data.userPlaceholderPhoneNumber
import com.galtania.domainkmp.stringres.data.userPlaceholderProvince
import com.galtania.domainkmp.stringres.data.userPlaceholderZip
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.TryReviewViewModel
import com.galtania.fdcore.util.bottom.sort.place.PlaceFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.clearLayoutErrorStateListAndEnabled
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.R
import com.galtania.profile.recipient.ProfileRecipient

/**
 * Hands the view_add_new_address layout id to the base FdFragment, which owns inflation and the
 * order of the lifecycle hooks overridden here.
 */
class FormAddressFragment : FdFragment(R.layout.view_add_new_address) {

    /**
     * Every view reference stays null until initiateUiComponent binds it, and every use is
     * null-safe, so a call made before binding does nothing instead of crashing.
     */
    private var tryReviewVM: TryReviewViewModel ?= null
    private var authVM: AuthViewModel ?= null
    private var layoutLoader: ConstraintLayout ?= null
    private var layoutError: ConstraintLayout ?= null
    private var inputCompleteAddress: FdEditText ?= null
    private var inputCompleteAddressLayout: FdTextInputLayout ?= null
    private var inputFirstname: FdEditText ?= null
    private var inputFirstNameLayout: FdTextInputLayout ?= null
    private var inputLastname: FdEditText ?= null
    private var inputLastNameLayout: FdTextInputLayout ?= null
    private var inputPhone: NoMenuEditText ?= null
    private var inputPhoneLayout: FdTextInputLayout ?= null
    private var inputZip: NoMenuEditText ?= null
    private var inputZipLayout: FdTextInputLayout ?= null
    private var checkBoxMainAddress: FdCheckBox ?= null
    private var inputCity: FdEditText ?= null
    private var inputCityLayout: FdTextInputLayout ?= null
    private var inputProvince: FdEditText ?= null
    private var inputProvinceLayout: FdTextInputLayout ?= null
    private var inputDistrict: FdEditText ?= null
    private var inputDistrictLayout: FdTextInputLayout ?= null
    private var buttonSave: FdButton ?= null

    /**variable**/
    private var address: Address ?= null
    /**
     * These hold the current region choices, set either by the place dialog callback or by the
     * edit-mode prefill chain; their ids seed the next dialog, with "0" used when nothing is
     * chosen.
     */
    private var provinceSelected: Place ?= null
    private var citySelected: Place ?= null
    private var subDistrictSelected: Place ?= null
    /**
     * These form values are written only by validateForm and read by the submit methods, so a
     * submit must always follow a validation in the same click.
     */
    private var addressDetail = emptyString()
    private var city = emptyString()
    /**
     * Only the place dialog callback (when a district is chosen) or an existing address in
     * showCitySelected sets this value; while it is empty, validation flags all three region
     * fields.
     */
    private var destCode = emptyString()
    private var firstName = emptyString()
    private var lastName = emptyString()
    /**
     * Sent as the string "1" or "0" rather than a boolean.
     */
    private var mainAddress = "0"
    private var phoneMobile = emptyString()
    private var postalCode = emptyString()
    private var userName = emptyString()
    private var addRequest: AddAddressReq ?= null
    private var editRequest: EditAddressReq ?= null

    /**
     * to initialize fragment
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes both view models to this fragment, so every observer in
        // observer() reads the same instances that the submit methods call.
        tryReviewVM = ViewModelProvider(this)[TryReviewViewModel::class.java]
        authVM = ViewModelProvider(this)[AuthViewModel::class.java]
        userName = Preferences(context, "constPrefUserName").getString()
        // A null address after this call means the form runs in add mode, and the save button
        // chooses the request type from it.
        handleIntent()
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        inputFirstNameLayout?.hint = FDString.userPlaceholderFirstName()
        inputLastNameLayout?.hint = FDString.userPlaceholderLastName()
        inputPhoneLayout?.hint = FDString.userPlaceholderPhoneNumber()
        inputProvinceLayout?.hint = FDString.userPlaceholderProvince()
        inputCityLayout?.hint = FDString.userPlaceholderCity()
        inputDistrictLayout?.hint = FDString.userPlaceholderDistrict()
        inputZipLayout?.hint = FDString.userPlaceholderZip()
        inputCompleteAddressLayout?.hint = FDString.userPlaceholderCompleteAddress()
        checkBoxMainAddress?.text = FDString.userAddAsDefaultAddress()
        buttonSave?.setText(FDString.ctaSave())
        // Hands the bound layouts to the base class, so loader() and viewError() without an
        // explicit layout use this screen's loader and error views.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
    }

    private fun handleIntent() {
        // If there are no arguments, address stays null, which selects add mode.
        arguments?.let { data ->
            address = data.getParcelableData("address", Address::class.java)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutError = findViewById(R.id.layoutError)
            inputCompleteAddress = findViewById(R.id.inputCompleteAddress)
            inputFirstname = findViewById(R.id.inputFirstname)
            inputLastname = findViewById(R.id.inputLastname)
            inputPhone = findViewById(R.id.inputPhone)
            inputZip = findViewById(R.id.inputZip)
            checkBoxMainAddress = findViewById(R.id.checkBoxMainAddress)
            inputCity = findViewById(R.id.inputCity)
            inputCityLayout = findViewById(R.id.inputCityLayout)
            inputZipLayout = findViewById(R.id.inputZipLayout)
            inputFirstNameLayout = findViewById(R.id.inputFirstNameLayout)
            inputLastNameLayout = findViewById(R.id.inputLastNameLayout)
            inputPhoneLayout = findViewById(R.id.inputPhoneLayout)
            inputProvince = findViewById(R.id.inputProvince)
            inputDistrict = findViewById(R.id.inputDistrict)
            inputProvinceLayout = findViewById(R.id.inputProvinceLayout)
            inputDistrictLayout = findViewById(R.id.inputDistrictLayout)
            inputCompleteAddressLayout = findViewById(R.id.inputCompleteAddressLayout)
            buttonSave = findViewById(R.id.buttonSave)
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Parent "0" with type "P" asks for top-level provinces from local storage; the
        // placesLocal observer falls back to a network fetch when nothing is stored.
        tryReviewVM?.getPlacesLocal(parentId = "0", type = "P")
        // Only edit mode prefills; in add mode, every field starts empty and destCode stays empty
        // until a district is picked.
        if (address != null) showExistingDataForm(data = address)
        // Assigning filters replaces any filters the field already had with the single emoji
        // filter.
        inputCompleteAddress?.filters = arrayOf(EMOJI_FILTER)
        fdActivity?.pageTitle(FDString.titleAddNewAddressFdbr())
    }

    private fun showExistingDataForm(data: Address?) {
        data?.let {
            inputFirstname?.setText(it.firstName)
            inputLastname?.setText(it.lastName)
            inputPhone?.setText(it.phone)
            inputZip?.setText(it.postalCode)
            inputCompleteAddress?.setText(it.address)
            // Because main is nullable, both null and false leave the box unchecked.
            checkBoxMainAddress?.isChecked = it.main == true
            // Starts the prefill chain, which continues in the place observer; if provinceId is
            // null, the region fields stay empty.
            it.provinceId?.let { areaID -> tryReviewVM?.getPlace(areaID, "P") }
        }
    }

    private fun showCitySelected(data: Place?) {
        data?.let {
            inputCity?.setText(data.name.orEmpty())
            inputCityLayout?.visible()
            // The copy keeps the id, name and parent but always stores type "C", whatever type the
            // incoming place had.
            citySelected = Place(
                id = it.id,
                name = it.name,
                parentId = it.parentId,
                type = "C"
            )
            // The existing address's destCode fills the field directly, so an unchanged region
            // passes validation even before the district lookup returns.
            address?.destCode?.let { code ->
                destCode = code
                tryReviewVM?.getPlaceByDestCode(destCode)
            }
        }
    }

    /**
     * If any character in the inserted range is a surrogate, which covers characters outside the
     * Basic Multilingual Plane such as many emoji, the filter returns an empty string and rejects
     * the whole inserted chunk; returning null accepts the input unchanged. For example, pasting
     * "ab" followed by a surrogate pair inserts nothing, not even "ab".
     */
    private val EMOJI_FILTER: InputFilter = InputFilter { source, start, end, _, _, _ ->
        for (index in start until end) {
            val type = Character.getType(source[index])
            if (type == Character.SURROGATE.toInt()) return@InputFilter emptyString()
        }
        null
    }

    override fun listener() {
        super.listener()
        inputZip?.clearLayoutErrorStateListAndEnabled(layout = inputZipLayout)
        inputFirstname?.clearLayoutErrorStateListAndEnabled(layout = inputFirstNameLayout)
        inputLastname?.clearLayoutErrorStateListAndEnabled(layout = inputLastNameLayout)
        inputPhone?.clearLayoutErrorStateListAndEnabled(layout = inputPhoneLayout)
        inputProvince?.clearLayoutErrorStateListAndEnabled(layout = inputProvinceLayout)
        inputCity?.clearLayoutErrorStateListAndEnabled(layout = inputCityLayout)
        inputDistrict?.clearLayoutErrorStateListAndEnabled(layout = inputDistrictLayout)
        inputCompleteAddress?.clearLayoutErrorStateListAndEnabled(layout = inputCompleteAddressLayout)
        inputProvince?.setOnClickListener {
            // Each field opens the same dialog, passing its own level type and the id of its
            // current choice, or "0" when there is none.
            showDialogPlaces(provinceSelected?.id ?: "0", "P")
        }
        inputCity?.setOnClickListener {
            showDialogPlaces(citySelected?.id ?: "0", "C")
        }
        inputDistrict?.setOnClickListener {
            showDialogPlaces(subDistrictSelected?.id ?: "0", "D")
        }
        buttonSave?.setOnClickListener {
            // validateForm must run first, because it both checks the inputs and fills the fields
            // that the submit methods send.
            if (validateForm()) {
                // add a new address when none is being edited
                if (address == null) submitAddAddress() else submitEditRequest()
            } else {
                fdActivity?.showSnackBarMessageApp(
                    message = FDString.messageNeedFillAllData(),
                    resultType = ResultType.ERROR
                )
            }
        }
        // Replaces the activity's back action so leaving asks for confirmation; the screen pops
        // only when the positive button is tapped.
        fdActivity?.let { activity ->
            activity.back = {
                activity.showDialogPrompt(
                    info = null,
                    message = FDString.dialogDescriptionCancelUpdateAddress(),
                    labelPossitive = FDString.ctaYes(),
                    labelNegative = FDString.ctaNo(),
                    actionPossitve = {
                        findNavController().popBackStack()
                        FdLogsUtils.d("user click back")
                    }
                )
            }
        }
        // While the multi-line address field has focus, the parent is told not to intercept
        // touches so the field can scroll its own text; ACTION_UP releases that hold, and
        // returning false lets the field handle the event as usual.
        inputCompleteAddress?.setOnTouchListener { v, event ->
            // Disallow the touch request for parent scroll on touch of child view
            if (inputCompleteAddress?.hasFocus() == true) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener false
                    }
                }
            }
            false
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all empty fields are marked
     * at once; the region is judged by destCode, not by the text shown in the region fields.
     */
    private fun validateForm(): Boolean {
        /** validate input **/
        firstName = inputFirstname?.text.toString().trim()
        lastName = inputLastname?.text.toString().trim()
        phoneMobile = inputPhone?.text.toString().trim()
        addressDetail = inputCompleteAddress?.text.toString().trim()
        postalCode = inputZip?.text.toString().trim()
        // The checkbox state is converted to the "1"/"0" form that the requests expect.
        mainAddress = if (checkBoxMainAddress?.isChecked == true) "1" else "0"
        city = inputCity?.text.toString().trim()
        var isValid = true
        if (firstName.isEmpty()) {
            inputFirstname?.errorCustom()
            isValid = false
        }
        if (lastName.isEmpty()) {
            inputLastname?.errorCustom()
            isValid = false
        }
        if (phoneMobile.isEmpty()) {
            inputPhone?.errorCustom()
            isValid = false
        }
        // A single missing destination code marks the province, city and district fields together.
        if (destCode.isEmpty()) {
            inputProvince?.errorCustom()
            inputCity?.errorCustom()
            inputDistrict?.errorCustom()
            isValid = false
        }
        if (postalCode.isEmpty()) {
            inputZip?.errorCustom()
            isValid = false
        }
        if (addressDetail.isEmpty()) {
            inputCompleteAddress?.errorCustom()
            isValid = false
        }
        return isValid
    }

    private fun submitAddAddress() {
        // The phone number is reformatted before sending, and the alias is always sent empty.
        val payload = AddAddressReq(
            address1 = addressDetail,
            alias = emptyString(),
            city = city,
            destCode = destCode,
            firstName = firstName,
            lastName = lastName,
            mainAddress = mainAddress,
            phoneMobile = phoneMobile.convertToPhoneNumberFormat(),
            postCode = postalCode
        )
        addRequest = payload
        tryReviewVM?.addAddress(addressReq = payload)
    }

    private fun submitEditRequest(){
        // Like the add payload, but it also carries the existing address id and the customer id
        // (converted with toInt) taken from the address argument.
        val payload = EditAddressReq(
            address1 = addressDetail,
            alias = emptyString(),
            city = city,
            destCode = destCode,
            firstName = firstName,
            id = address?.id,
            idCustomer = address?.idCustomer?.toInt(),
            lastName = lastName,
            mainAddress = mainAddress,
            phoneMobile = phoneMobile.convertToPhoneNumberFormat(),
            postCode = postalCode
        )
        editRequest = payload
        tryReviewVM?.editAddress(req = payload)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // The save button is disabled while places load. On success, the list is stored locally.
        // On error, the save button is hidden and the error layout is shown; its retry action
        // hides the error, fetches again and shows the save button.
        tryReviewVM?.places?.observeFreshly(viewLifecycleOwner, Observer {
            loader(it.status.isLoading())
            buttonSave?.isEnabled = !it.status.isLoading()
            when (it.status) {
                Status.SUCCESS -> {
                    val payload = it.payload
                    storedDataPlaces(payload?.data)
                }

                Status.ERROR -> {
                    it.meta.isError { error ->
                        buttonSave?.gone()
                        viewError(
                            state = true,
                            actionRetry = {
                                viewError(state = false, layoutPageError)
                                tryReviewVM?.getPlaces()
                                buttonSave?.visible()
                            },
                            layoutCustom = layoutPageError,
                            meta = it.meta
                        )
                    }
                }

                else -> FdLogsUtils.d(it.status.toString())
            }
        })
        tryReviewVM?.placesLocal?.observeFreshly(viewLifecycleOwner, Observer {
            // Only an empty or null local list triggers a remote fetch, and that result goes
            // through the places observer into local storage.
            if (it.isNullOrEmpty()) tryReviewVM?.getPlaces()
        })
        tryReviewVM?.place?.observeFreshly(viewLifecycleOwner, Observer {
            it?.let { data ->
                provinceSelected = data
                inputProvince?.setText(data.name.orEmpty())
                // Looks up the city using the existing address's cityId under the province just
                // found, and cityPlace continues the chain.
                tryReviewVM?.getCityPlace(address?.cityId.orEmpty(), data.id.orEmpty(), "C")
            }
        })

        tryReviewVM?.placeByDestCode?.observeFreshly(viewLifecycleOwner, Observer {
            it?.let { data ->
                subDistrictSelected = data
                inputDistrict?.setText(data.name.orEmpty())
                inputDistrictLayout?.visible()
            }
        })

        tryReviewVM?.cityPlace?.observeFreshly(viewLifecycleOwner, Observer {
            it?.let { data -> showCitySelected(data) }
        })
        tryReviewVM?.addAddress?.observeFreshly(viewLifecycleOwner, Observer {
            // Unlike the places observer, this one passes layoutLoader explicitly.
            loader(it.status.isLoading(), layoutLoader)
            buttonSave?.isEnabled = !it.status.isLoading()
            when (it.status) {
                Status.SUCCESS -> {
                    val payload = it.payload
                    successAddAddress(payload?.data)
                }

                Status.ERROR -> {
                    it.meta.isError { error ->
                        val message= it.errorData?.getOrNull(0)?.message ?: ""
                        val errorMessage = if (message.isNotEmpty()) message else error
                        fdActivity?.showSnackBarMessageApp(
                            if (errorMessage.isEmpty() || errorMessage.contains(FDString.messageExpired())) {
                                FDString.generalSomethingWentWrongTryAgain()
                            } else {
                                errorMessage
                            }, resultType = ResultType.ERROR
                        )

                    }
                }

                else -> FdLogsUtils.d(it.status.toString())
            }
        })
        tryReviewVM?.editAddress?.observeFreshly(viewLifecycleOwner, Observer {
            loader(it.status.isLoading(), layoutLoader)
            buttonSave?.isEnabled = !it.status.isLoading()
            when (it.status) {
                Status.SUCCESS -> {
                    val payload = it.payload
                    // An edit success goes through the same handler, where the analytics branch is
                    // skipped because address is not null.
                    successAddAddress(payload?.data)
                }

                Status.ERROR -> {
                    it.meta.isError { error ->
                        val message= it.errorData?.getOrNull(0)?.message ?: ""
                        val errorMessage = if (message.isNotEmpty()) message else error
                        fdActivity?.showSnackBarMessageApp(
                            if (errorMessage.isEmpty() || errorMessage.contains(FDString.messageExpired())) {
                                FDString.generalSomethingWentWrongTryAgain()
                            } else {
                                errorMessage
                            }, resultType = ResultType.ERROR
                        )
                    }
                }

                else -> FdLogsUtils.d(it.status.toString())
            }
        })
    }

    /**
     * In add mode, the handler sends an analytics event with the id of the most recently updated
     * address. It then replaces the stored address list and returns the list's first element under
     * the "address" key with RESULT_OK.
     */
    private fun successAddAddress(datas: List<Address>?) {
        if (address == null) {
            // Sorts by parsed dateUpdated, newest first; for example, entries updated on days 3, 9
            // and 5 are ordered 9, 5, 3, and the day-9 entry's id is sent, or zero if that id is
            // null or the list is empty.
            val data = datas?.sortedByDescending { getTimestampFromDate(it.dateUpdated.orEmpty()) }
            val newestAddress = data?.firstOrNull()
            val idAddress = newestAddress?.id.orZero()
            AnalyticsModule.sendAnalytics(AnalyticsAddAddress(addressId = idAddress))
        }
        // A null list leaves the stored addresses unchanged, but navigation still happens with a
        // null result.
        if (datas != null) authVM?.resetAndUpdateAddresses(addresses = datas)
        val result = datas?.getOrNull(0)
        val output = Bundle().apply { putParcelable("address", result) }
        navigateBackWithResult(
            resultCode = Activity.RESULT_OK,
            data = output,
            navHost = ProfileRecipient.mainNavHostFragments
        )
    }

    private fun storedDataPlaces(data: List<Place>?) {
        // A null payload is ignored, so nothing is written to local storage.
        if (data != null) tryReviewVM?.insertListPlace(places = data)
    }
    /**
     * Opens the place picker with the current province, city and district. The callback overwrites
     * all three selections, hides the city field when no province is chosen and hides the district
     * field when no city is chosen. It sets destCode only when a district is chosen; for example,
     * choosing a province alone clears destCode, so save fails validation.
     */
    private fun showDialogPlaces(selectedId: String, type: String) {
        PlaceFragment(
            currentPlace = Triple(
                first = provinceSelected,
                second = citySelected,
                third = subDistrictSelected
            ),
            selectedId = selectedId,
            type = type
        ) { province, city, district, code ->
            provinceSelected = province
            inputProvince?.setText(province?.name.orEmpty())
            citySelected = city
            inputCityLayout?.visibility = if (province == null) View.GONE else View.VISIBLE
            inputCity?.setText(city?.name.orEmpty())
            subDistrictSelected = district
            inputDistrictLayout?.visibility = if (city == null) View.GONE else View.VISIBLE
            inputDistrict?.setText(district?.name.orEmpty())
            destCode = if (district == null) emptyString() else code
        }.show(childFragmentManager, PlaceFragment::class.java.simpleName)
    }
}
