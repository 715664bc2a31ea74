/*
 * Shows a selectable list of shades and returns the chosen selection to the previous screen.
 * initiateUiComponent binds the views, then initUI hands the loader and error layouts to the base
 * class, reads the navigation arguments and calls initList, which builds the adapter once and
 * requests the shades. observer appends each loaded shade to the adapter and toggles the loader
 * while loading. listener wires a retry that repeats the request and an add button that sends the
 * current selection back under the key "shade" with request code 2002.
 */
package com.galtania.main.ui.filter.item

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.observeIn
import com.galtania.domain.fdbr.model.filter.Filter
import com.galtania.domain.fdbr.model.filter.Shade
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantShade
import com.galtania.domainkmp.stringres.data.variantShadeSelected
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.main.R
import com.galtania.main.adapter.filter.item.ItemAdapter
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.FilterItemV2ViewModelFactory

class ItemFilterFragment : FdFragment(R.layout.view_filter_list) {

    private val args: ItemFilterFragmentArgs by navArgs()

    private var listItems: RecyclerView? = null
    private var itemAdapter: ItemAdapter? = null
    private var labelSelected: TextView? = null
    private var buttonAdd: Button? = null

    /**
     * Current selection string: seeded from args.selected, replaced on every adapter callback, and
     * returned when the add button is tapped.
     */
    private var selectedIdFilter: String? = null

    private val itemFilterV2Factory: FilterItemV2ViewModelFactory by lazy {
        FDBRVmInjector.itemFilterV2Factory
    }
    /**
     * View model scoped to this fragment and built by the injected factory, so it is created only
     * on first access.
     */
    private val itemFilterV2Vm: ItemFilterV2ViewModel by viewModels {
        itemFilterV2Factory
    }

    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null

    override fun onStart() {
        super.onStart()
        fdActivity?.pageBack(true)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is null, every field stays null and the later ?. calls on them do nothing.
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            layoutError = it.findViewById(R.id.layoutError)
            listItems = it.findViewById(R.id.listItems)
            labelSelected = it.findViewById(R.id.labelSelected)
            buttonAdd = it.findViewById(R.id.buttonAdd)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Gives the base class this screen's loader and error layouts, which loader() and the
        // error state use.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        args.let {
            it.primaryId
            selectedIdFilter = it.selected
            initList(context)
        }
    }

    private fun initList(context: Context){
        // Building only while itemAdapter is null means the shades are requested and added once
        // per fragment instance rather than on every initUI.
        if (itemAdapter == null) {
            fdActivity?.pageTitle(FDString.variantShade())
            // Shows how many ids the incoming selection holds. For example, "3,7,9" splits into 3
            // parts and shows 3. The takeIf makes an empty string count as 0 instead of 1, and
            // null also gives 0.
            labelSelected?.text = FDString.replace(
                FDString.variantShadeSelected(),
                (selectedIdFilter?.takeIf { it.isNotEmpty() }?.split(",")?.size ?: 0).toString()
            )
            // The adapter reports the new selection string and its count, and both replace the
            // stored selection and the label.
            itemAdapter = ItemAdapter(selectedIdFilter, itemSelected = { selectedId, count ->
                selectedIdFilter = selectedId
                labelSelected?.text = FDString.replace(FDString.variantShadeSelected(), count.toString())
            }, context = context)
            listItems?.setHasFixedSize(true)
            listItems?.layoutManager = LinearLayoutManager(context)
            listItems?.adapter = itemAdapter

            // Requested after the adapter exists, because the observer appends results into
            // itemAdapter.
            itemFilterV2Vm.getShades()
        }
    }

    override fun listener() {
        super.listener()
        errorRetry = {
            itemFilterV2Vm.getShades()
        }
        buttonAdd?.setOnClickListener {
            // Sends whatever selection is current, which is null if none came from the arguments
            // and none was picked.
            navigateBackWithResult(
                resultCode = Activity.RESULT_OK,
                data = Bundle().apply {
                    putString("shade", selectedIdFilter)
                },
                navHost = R.id.navHostFragments,
                requestCodeData = 2002
            )
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        itemFilterV2Vm.shades.observeIn(viewLifecycleOwner){
            // On success the payload's list is read as Shade items and each becomes a Filter with
            // its name and id. Any other state except loading is ignored.
            if (it is FDSuccess) {
                ((it.payload as PayloadShared).data as List<Shade>?)?.forEach { item ->
                    itemAdapter?.add(Filter(item.name, id = item.id))
                }
            } else if (it is FDLoading) {
                loader(it.isLoading)
            }
        }
    }

}
