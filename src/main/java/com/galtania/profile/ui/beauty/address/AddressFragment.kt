/*
 * Shows the user's shipping addresses and passes a chosen address, or the whole list, back to the
 * screen that opened it. initialize reads the view models and the preselected addressId from the
 * navigation args. initUI then sets up the RecyclerView adapter. Lists from authVM.addresses or
 * tryReviewVM.listAddress go through showListAddress, which marks the preselected entry and keeps
 * a copy in addresses for the back result. Edit and add open the address form with request codes
 * 1999 and 1998, and the form's result comes back through onNavigationResult.
 */
package com.galtania.profile.ui.beauty.address

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.messageSuccessUpdateShipping
import com.galtania.domainkmp.stringres.data.titleShippingInformation
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.TryReviewViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.profile.R
import com.galtania.profile.adapter.address.AddressAdapter
import com.galtania.profile.recipient.ProfileRecipient

class AddressFragment : FdFragment(R.layout.view_address), BackNavigationListener {

    private val args by navArgs<AddressFragmentArgs>()

    /**
     * Id of the address to mark as chosen, taken from args. It stays 0 when no idAddress argument
     * was passed.
     */
    private var addressId: Int = 0
    private var addressAdapter: AddressAdapter? = null
    /**
     * The last list delivered to showListAddress, without the extra Address(0) entry. The back
     * handler returns this list as "address_list".
     */
    private val addresses = arrayListOf<Address>()
    private var listAddress: RecyclerView? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null

    private var tryReviewVM: TryReviewViewModel? = null
    private var authVM: AuthViewModel? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        tryReviewVM = ViewModelProvider(this)[TryReviewViewModel::class.java]
        authVM = ViewModelProvider(this)[AuthViewModel::class.java]
        // Runs after the view models are obtained, because args is only read here and
        // showListAddress later compares against addressId.
        initIntent()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the fragment has no view yet, the three view fields stay null.
        view?.let { view ->
            listAddress = view.findViewById(R.id.listAddress)
            layoutLoader = view.findViewById(R.id.layoutLoader)
            layoutError = view.findViewById(R.id.layoutError)
        }
    }

    private fun initIntent() {
        addressId = args.idAddress
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.apply {
            pageBack(true)
            pageTitle(FDString.titleShippingInformation())
        }
        listAddress(context)
        // Hands the found layouts to the inherited fields. viewError in observer is given
        // layoutPageError.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
    }

    private fun listAddress(context: Context) {
        // The adapter is built and attached only on the first call. Later calls leave the existing
        // adapter and RecyclerView unchanged.
        if (addressAdapter == null) {
            addressAdapter = AddressAdapter(
                context,
                arrayListOf(),
                chooseClick = {
                    val bundle = Bundle().apply {
                        // Uses the same "address" key that onNavigationResult reads, so the
                        // previous screen gets the tapped Address directly.
                        putParcelable("address", it)
                    }
                    navigateBackWithResult(
                        Activity.RESULT_OK,
                        bundle,
                        ProfileRecipient.mainNavHostFragments
                    )
                },
                editClick = {
                    val bundle = Bundle().apply {
                        putParcelable("address", it)
                    }
                    navigateForResultWithBundleData(
                        1999,
                        AddressFragmentDirections.actionToFormAddress(),
                        data = bundle
                    )
                },
                addAddress = {
                    navigateForResult(
                        1998,
                        AddressFragmentDirections.actionToFormAddress()
                    )
                }
            )

            listAddress?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = addressAdapter
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        tryReviewVM?.let {
            // Each emission first toggles the loader by whether the status is loading. SUCCESS
            // hands the payload's data list to showListAddress. Any status other than SUCCESS or
            // ERROR is only logged.
            it.listAddress?.observeFreshly(viewLifecycleOwner, {
                loader(it.status.isLoading())
                when (it.status) {
                    Status.SUCCESS -> {
                        showListAddress(it.payload?.data?.toMutableList())
                    }
                    Status.ERROR -> {
                        // Shows the error layout. Its retry action hides that layout again and
                        // repeats getListAddress, whose result comes back through this same
                        // observer.
                        it.meta.isError(function = { _ ->
                            viewError(
                                true,
                                layoutPageError,
                                meta = it.meta,
                                actionRetry = {
                                    viewError(
                                        false,
                                        layoutPageError
                                    )
                                    tryReviewVM?.getListAddress()
                                }
                            )
                        })
                    }
                    else -> FdLogsUtils.d("${it.status}")
                }
            })
        }
        authVM?.let {
            // A null list is ignored. A non-empty list is shown directly. An empty list starts a
            // fetch from tryReviewVM, which then arrives through the first observer.
            it.addresses?.observeFreshly(viewLifecycleOwner, {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        showListAddress(it.toMutableList())
                    } else {
                        tryReviewVM?.getListAddress()
                    }
                }
            })
        }
    }

    private fun showListAddress(data: List<Address>?) {
        // Example: ids 4, 7 and 9 with addressId 7 flag only id 7 as isChoose, changing that
        // object in place. Because 3 is below 5, Address(0) is put at index 0, so the adapter gets
        // 4 items.
        val list = arrayListOf<Address>()
        data?.forEach {
            if (it.id != null && it.id == addressId) {
                it.isChoose = true
            }
            list.add(it)
        }
        // With 5 or more addresses no Address(0) entry is added.
        if ((data?.size ?: 0) < 5) list.add(0, Address(0))
        // A null data list leaves the adapter and addresses untouched, even though list already
        // holds the Address(0) entry.
        data?.let {
            addressAdapter?.clear()
            addressAdapter?.addOrUpdate(list)
            addresses.clear()
            addresses.addAll(it)
        }
    }

    override fun listener() {
        super.listener()
        // Replaces the activity's back action, so leaving this screen returns the current
        // addresses list with RESULT_OK.
        fdActivity?.back = {
            val bundle = Bundle().apply {
                putParcelableArrayList("address_list", addresses)
            }
            navigateBackWithResult(
                Activity.RESULT_OK,
                bundle,
                ProfileRecipient.mainNavHostFragments
            )
            FdLogsUtils.d("bring result back")
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        when (result.requestCode) {
            // Both form results are handled alike. With RESULT_OK and an "address" present, the
            // code only shows a success message and does not otherwise use the returned address
            // here.
            1999, 1998 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    data?.getParcelable<Address>("address")?.let {
                        fdActivity?.showSnackBarMessageApp(
                            FDString.messageSuccessUpdateShipping(),
                            ResultType.SUCCESS
                        )
                    }
                }
            }
        }
    }
}
