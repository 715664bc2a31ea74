/*
 * Shows the customer's saved addresses and lets the user pick, edit, add or delete one. When back
 * is pressed, it hands the loaded address data to the previous screen. The selected address id
 * starts from the navigation argument and is sent with every fetch and delete request to
 * AddressFDSViewModel. Results of both requests flow through the observers, which store the
 * returned CustomerAddressFDS in customerAddress and redraw through showListAddress. Choosing and
 * deleting act on positions that index customerAddress.address, so that field is the state every
 * click handler reads and writes.
 */
package com.galtania.fds.presentation.address

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fdbr.model.tryreview.setSelectedByPosition
import com.galtania.domain.fds.model.CustomerAddressFDS
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaBackId
import com.galtania.domainkmp.stringres.data.ctaDeleteId
import com.galtania.domainkmp.stringres.data.dialogTitleRemoveAddress
import com.galtania.domainkmp.stringres.data.titleListAddressFds
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.AddressFDSViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.R
import com.galtania.fds.adapter.AddressFDSAdapter
import kotlin.collections.getOrNull

class ListAddressFDSFragment : FdFragment(R.layout.view_list_address_fds) {

    private val args: ListAddressFDSFragmentArgs by navArgs()
    private var addressVm: AddressFDSViewModel? = null
    private var addressFDSAdapter: AddressFDSAdapter? = null
    /**
     * Latest address data from the view model; null until the first successful load, and it is
     * what the back result and the edit and add screens receive.
     */
    private var customerAddress: CustomerAddressFDS? = null

    private var listAddress: RecyclerView? = null
    private var shimmerChooseAddress: ShimmerFrameLayout? = null
    private var layoutError: ConstraintLayout? = null

    /**
     * Starts empty so onHandleIntent copies the navigation argument once; afterwards it tracks the
     * user's choice and is sent with each fetch and delete request.
     */
    private var selectedAddressId: String = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        addressVm = ViewModelProvider(this)[AddressFDSViewModel::class.java]
        onHandleIntent()
    }

    private fun onHandleIntent() {
        // Only the first call takes the argument; if initialize runs again on this fragment
        // instance, an address the user already chose is kept instead of being reset.
        if (selectedAddressId.isEmpty()){
            selectedAddressId = args.selectedAddressId
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            listAddress = findViewById(R.id.listAddress)
            shimmerChooseAddress = findViewById(R.id.shimmerChooseAddress)
            layoutError = findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        fdActivity?.pageTitle(FDString.titleListAddressFds())
        // Points the base class's error layout at this screen's layout, so the observers'
        // viewError calls and retry handlers show and hide it.
        layoutPageError = layoutError

        // The adapter is built once per fragment instance, and attaching it relies on listAddress
        // having been bound by initiateUiComponent.
        if (addressFDSAdapter == null) {
            val addressList = ArrayList<Address>()

            addressFDSAdapter = AddressFDSAdapter(
                context = context,
                data = addressList,
                chooseClick = { position ->
                    handleChooseAddress(position)
                },
                editClick = { position ->
                    val bundle = Bundle()
                    bundle.putParcelable("address",customerAddress)
                    bundle.putBoolean("changeData",true)
                    position?.let {
                        bundle.putInt("position",it)
                    }
                    navigate(
                        target = com.galtania.fdcore.R.id.actionToFormFDSAddress,
                        args = bundle
                    )
                },
                addAddress = {
                    val bundle = Bundle()
                    bundle.putParcelable("address", customerAddress)
                    navigate(
                        target = com.galtania.fdcore.R.id.actionToFormFDSAddress,
                        args = bundle
                    )
                },
                deleteAddress = { position ->
                    showDialogRemove(position)
                }
            )

            listAddress?.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = addressFDSAdapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Fetches addresses with the current selection id; the result arrives through the
        // getAddress observer.
        addressVm?.getAddress(selectedAddressId)
    }

    override fun listener() {
        super.listener()

        // The back press is routed to setResultAddressChoose, which passes customerAddress to the
        // previous screen.
        fdActivity?.back = {
            setResultAddressChoose()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        addressVm?.getAddress?.observeFreshly(viewLifecycleOwner, Observer {
            // Every emission toggles the shimmer first, so a loading state shows the placeholder
            // and any other state shows the list again.
            showLoading(it.status.isLoading())
            when (it.status) {
                Status.SUCCESS -> {
                    // A success without payload data leaves the previous list on screen unchanged.
                    it.payload?.data?.apply {
                        customerAddress = this
                        showListAddress()
                    }
                }
                Status.ERROR -> {
                    viewError(
                        state = true,
                        layoutCustom = layoutPageError,
                        meta = it.meta,
                        actionRetry = {
                            layoutPageError?.gone()
                            addressVm?.getAddress(selectedAddressId)
                        }
                    )
                }
                else -> FdLogsUtils.d(it.status.toString())
            }
        })

        addressVm?.deleteAddress?.observeFreshly(viewLifecycleOwner, Observer {
            showLoading(it.status.isLoading())
            when (it.status) {
                Status.SUCCESS -> {
                    // A successful delete replaces the locally trimmed list with the data the view
                    // model returns.
                    it.payload?.data?.apply {
                        customerAddress = this
                        showListAddress()
                    }
                }
                Status.ERROR -> {
                    // On a failed delete, the retry reloads the list through getAddress rather
                    // than repeating the delete.
                    listAddress?.gone()
                    viewError(
                        state = true,
                        layoutCustom = layoutPageError,
                        actionRetry = {
                            layoutPageError?.gone()
                            addressVm?.getAddress(selectedAddressId)
                        }
                    )
                }
                else -> FdLogsUtils.d(it.status.toString())
            }
        })

    }

    private fun showLoading(isLoading: Boolean) {
        // Shimmer and list are shown exclusively: loading shows only the shimmer, any other state
        // only the list.
        shimmerChooseAddress?.visibility =
            if (isLoading) View.VISIBLE else View.GONE
        listAddress?.visibility =
            if (isLoading) View.GONE else View.VISIBLE
    }

    private fun showDialogRemove(position: Int?) {
        fdActivity?.apply {
            // The delete runs only from the dialog's remove action, so the list is untouched until
            // the user confirms.
            val fdDialog = FdDialog.showDialogRemoveItem(
                context = this,
                actionRemove = {
                    handleDeleteAddress(position)
                },
                message = FDString.dialogTitleRemoveAddress(),
                textYes = FDString.ctaDeleteId(),
                textNo = FDString.ctaBackId()
            )
            fdDialog.show()
        }
    }

    private fun handleDeleteAddress(position: Int?) {
        // A null position does nothing.
        position?.apply {
            // The request is sent only if the position maps to an address with an id; for example,
            // position 1 of three addresses sends the second address's id along with the current
            // selection.
            customerAddress?.address?.getOrNull(position)?.id?.let { id ->
                addressVm?.deleteAddress(id.toString(), selectedAddressId)
            }
            // Removes the item locally right away, before any reply and without redrawing; the
            // screen changes when the deleteAddress observer gets a result, and an out-of-range
            // index removes nothing.
            customerAddress?.address = customerAddress?.address?.filterIndexed { index, _ -> index != position }
        }
    }

    private fun handleChooseAddress(position: Int?) {
        position?.apply {
            // An out-of-range position stores the text "null" here, because calling toString on a
            // null id yields "null".
            selectedAddressId = customerAddress?.address?.getOrNull(position)?.id.toString()
            customerAddress?.address?.setSelectedByPosition(position)
            // Redraws immediately; the new selection reaches the view model only with the next
            // fetch or delete.
            showListAddress()
        }
    }

    private fun showListAddress() {
        val listAddress = ArrayList<Address>().apply {
            // Copies the addresses so that inserting the placeholder leaves
            // customerAddress.address unchanged.
            customerAddress?.address?.let { addAll(it) }
        }

        // Fewer than 5 addresses: prepend a placeholder item and show the add button
        if (listAddress.size < 5) {
            // For example, 3 addresses give 4 items with the placeholder at index 0 and the add
            // button shown, while 5 or more give exactly the addresses with the button hidden.
            listAddress.add(0, Address(id = 0))
            addressFDSAdapter?.updateButtonVisible(true)
        } else addressFDSAdapter?.updateButtonVisible(false)

        addressFDSAdapter?.addAndClear(listAddress)
    }

    private fun setResultAddressChoose() {
        val bundle = Bundle()
        // customerAddress is put as it is, so it is still null here if no load has succeeded.
        bundle.putParcelable("address",customerAddress)
        navigateBackWithResult(Activity.RESULT_OK, bundle, R.id.navHostFragments)
    }

}
