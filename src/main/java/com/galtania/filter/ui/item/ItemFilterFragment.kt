/*
 * Lets the user pick several filter values of one kind, chosen by the navigation argument type,
 * and sends the picked ids back to the previous screen. initView creates the view model and then
 * builds the list once through initList, which also requests category shades by primary id.
 * observer subscribes to the view model stream that matches the type and appends each entry to the
 * adapter. The adapter reports each selection change back, which updates the held id string and
 * the selected-count label. The add button returns that string keyed by the type.
 */
package com.galtania.filter.ui.item

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.model.Filter
import com.galtania.android.business.viewmodel.FilterItemViewModel
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.components.AmButton
import com.galtania.components.AmTextView
import com.galtania.filter.R
import com.galtania.filter.adapter.item.ItemAdapter

class ItemFilterFragment : AmFragment(R.layout.view_filter_list) {

    private val args by navArgs<ItemFilterFragmentArgs>()
    private var viewModel: FilterItemViewModel? = null
    var itemAdapter: ItemAdapter? = null
    /**
     * Current selection as one string. Null or empty counts as zero; otherwise the count is the
     * number of comma-separated parts, so "3,7" gives 2.
     */
    private var selectedIdFilter: String? = null

    override fun onStart() {
        super.onStart()
        amActivity?.pageBack(true, true)
    }

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        layoutPageLoader = requireView().findViewById(R.id.layoutLoader)
        layoutPageError = requireView().findViewById(R.id.layoutError)

        viewModel = ViewModelProvider(this).get(FilterItemViewModel::class.java)

        args?.let {
            it.primaryId
            selectedIdFilter = it.selected

            initList(context)
        }
    }

    private fun initList(context: Context) {
        // The adapter is built only once, so a second initView on the same instance keeps the
        // existing adapter and selection instead of resetting them and requesting the data again.
        if (itemAdapter != null) return

        // A null type and any unmatched type both fall back to the same default title string.
        val pageTitle =
            args.type?.run {
                when (this) {
                    "skin" -> context.getString(2131821045)
                    "shade" -> context.getString(2131821034)
                    "hair" -> context.getString(2131820925)
                    else -> context.getString(2131820844)
                }
            } ?: context.getString(2131820844)
        amActivity?.pageTitle(pageTitle)

        requireView().findViewById<AmTextView>(R.id.labelSelected)?.let { labelSelected ->
            val jumListFilter = if (selectedIdFilter.isNullOrEmpty()) 0 else selectedIdFilter?.split(
                ","
            )?.size ?: 0
            labelSelected.text = context.getString(
                R.string.text_apa_selected,
                jumListFilter.toString(),
                pageTitle
            )
        }

        // The callback stores the adapter's new id string, so the add button returns the latest
        // selection. It rewrites the label with the count the adapter passes rather than splitting
        // the string again.
        itemAdapter =
            ItemAdapter(selectedIdFilter, context, true) { selectedIds, jumList ->
                selectedIdFilter = selectedIds
                requireView().findViewById<AmTextView>(R.id.labelSelected).run {
                    text = context.getString(
                        R.string.text_apa_selected,
                        jumList.toString(),
                        pageTitle
                    )
                }
            }

        requireView().findViewById<RecyclerView>(R.id.listItems)?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = itemAdapter
        }

        // The shade request is sent whatever the type is, but only the "shade" branch in observer
        // reads its result.
        viewModel?.categoryShades(args.primaryId)
    }

    override fun listener() {
        super.listener()

        // Retry repeats only the shade request.
        setErrorRetry {
            viewModel?.retryCategoryShades()
        }

        requireView().findViewById<AmButton>(R.id.buttonAdd)?.setOnClickListener {
            val bundle = Bundle().apply {
                // The type string is the result key and the selection is the value; either may be
                // null.
                putString(args.type, selectedIdFilter)
            }
            navigateBackWithResult(Activity.RESULT_OK, bundle, 2114191737)
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        // One stream is observed per fragment, picked by type. Any type other than skin, hair or
        // shade reads age ranges, matching the default title.
        when (args.type) {
            "skin" -> viewModel?.skinType?.observeFreshly(viewLifecycleOwner, Observer {
                loader(false)

                it?.let {
                    // Rows are appended, never cleared, so each emission adds to the rows already
                    // in the list.
                    it.forEach { skinType ->
                        itemAdapter?.add(Filter(skinType.name, id = skinType.id))
                    }
                }
            })
            "hair" -> viewModel?.hairType?.observeFreshly(viewLifecycleOwner, Observer {
                loader(false)

                it?.let {
                    it.forEach { hairType ->
                        itemAdapter?.add(Filter(hairType.name, id = hairType.id))
                    }
                }
            })
            "shade" -> viewModel?.categoryShade?.observeFreshly(viewLifecycleOwner, Observer {
                    resource ->
                loader(isLoading(resource.status))

                // The loader follows the resource status here rather than being hidden at once.
                // When meta reports an error, the message lambda and error run and the list is
                // left unchanged.
                if (resource.meta.isError(activity) {
                    message(it)
                    }.also(::error)
                ) return@Observer

                resource.payload?.data?.let {
                    it.forEach { shade ->
                        itemAdapter?.add(Filter(shade.name, id = shade.id))
                    }
                }
            })
            else -> viewModel?.ageRange?.observeFreshly(viewLifecycleOwner, Observer {
                loader(false)

                it?.let {
                    // Age-range rows take their label from items rather than name.
                    it.forEach { ageRange ->
                        itemAdapter?.add(Filter(ageRange.items, id = ageRange.id))
                    }
                }
            })
        }
    }
}
