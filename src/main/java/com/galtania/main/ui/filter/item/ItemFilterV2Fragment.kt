/*
 * Shows a selectable list of shades, keeps the current choice as a comma-separated id string, and
 * returns that string to the previous screen when the add button is pressed. View references are
 * looked up in initiateUiComponent, and initUI builds the list and adapter from the navigation
 * arguments. observer appends each loaded shade to that adapter, and loading state drives the
 * loader. The returned selection is whatever the adapter last reported.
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
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.components.R as ComponentsR
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.model.Filter
import com.galtania.main.factory.FilterItemV2ViewModelFactory
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.R
import com.galtania.main.adapter.filter.item.ItemV2Adapter

class ItemFilterV2Fragment : FdFragment(R.layout.view_filter_list_v2) {
    private val args: ItemFilterV2FragmentArgs by navArgs()

    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var listItems: RecyclerView? = null
    private var labelSelected: TextView? = null
    private var buttonAdd: Button? = null

    private val itemFilterV2Factory: FilterItemV2ViewModelFactory by lazy {
        FDBRVmInjector.itemFilterV2Factory
    }
    private val itemFilterV2Vm: ItemFilterV2ViewModel by viewModels { itemFilterV2Factory }

    /**
     * Comma-separated ids of the selected shades; null or empty means nothing is selected.
     */
    private var selectedIdFilter: String? = null
    private var itemAdapter: ItemV2Adapter? = null

    override fun onStart() {
        super.onStart()
        fdActivity?.pageBack(true)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutError = findViewById(R.id.layoutError)
            listItems = findViewById(R.id.listItems)
            labelSelected = findViewById(R.id.labelSelected)
            buttonAdd = findViewById(R.id.buttonAdd)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        args?.run {
            primaryId
            selectedIdFilter = selected
            initList(context)
        }
    }

    private fun initList(context: Context) {
        // Guard so the title, label, adapter and shade request are set up only once while this
        // fragment instance keeps its adapter.
        if (itemAdapter == null) {
            val pageTitle = context.getString(ComponentsR.string.text_shade)
            fdActivity?.pageTitle(pageTitle)

            labelSelected?.run {
                val selectedTemplate = com.galtania.main.R.string.text_shade_selected
                // Counts ids by splitting on commas, e.g. "3,7,9" gives 3; null or empty gives 0,
                // because an empty string would otherwise split into one element.
                val selectedCount = selectedIdFilter?.takeIf { it.isNotEmpty() }?.split(",")?.size ?: 0
                text = context.getString(selectedTemplate, selectedCount.toString())
            }
            // The adapter gets the initial selection and reports back the new id string and its
            // count, which replace the stored selection and refresh the label.
            itemAdapter = ItemV2Adapter(selectedIdFilter, itemSelected = { selectedId, selectedCount ->
                selectedIdFilter = selectedId
                labelSelected?.run {
                    text = context.getString(com.galtania.main.R.string.text_shade_selected, selectedCount.toString())
                }
            }, context = context)

            listItems?.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = itemAdapter
            }
            // Requests shades only after the adapter exists, since the results are added straight
            // into it.
            itemFilterV2Vm.getShades()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        itemFilterV2Vm.shades.observeIn(viewLifecycleOwner) { shadesFlow ->
            when (shadesFlow) {
                is FDSuccess -> {
                    // Appends each shade as a Filter with its name and id; a null data list adds
                    // nothing.
                    shadesFlow.payload.data?.forEach { shade ->
                        itemAdapter?.add(Filter(shade.name, id = shade.id))
                    }
                }

                is FDLoading -> loader(shadesFlow.isLoading)
            }
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

    override fun listener() {
        super.listener()
        // Retry from the error layout repeats the same shade request.
        errorRetry = {
            itemFilterV2Vm.getShades()
        }
        buttonAdd?.setOnClickListener {
            Bundle().apply {
                // Returns the selection under the key "shade"; it may be null when no selection
                // was passed in or made.
                putString("shade", selectedIdFilter)
            }.run {
                navigateBackWithResult(
                    resultCode = Activity.RESULT_OK,
                    data = this,
                    navHost = com.galtania.main.R.id.navHostFragments,
                    requestCodeData = 2002
                )
            }
        }
    }
}
