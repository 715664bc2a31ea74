/*
 * Shows a list of brands that either builds a multi-brand selection for a filter or hands back a
 * brand right away, depending on the fromaddproduct navigation argument. initView reads the
 * arguments and builds the adapter and list. listener wires the retry action, the add button and a
 * text watcher on the activity's bottom search field. observer feeds the view model's brand
 * results, sorted by name, into the adapter. Typed text goes through the watcher into loadSearch,
 * which resets the adapter and asks it for a new search; the last query is kept so onStart can put
 * it back in the field. Results return to the caller in a Bundle under the key "brand".
 */
package com.galtania.filter.ui.brand

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.adapter.brand.BrandAdapter
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Brand
import com.galtania.android.business.viewmodel.BrandViewModel
import com.galtania.android.util.common.SearchWatcher
import com.galtania.android.util.extensions.dpToPx
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.onRightDrawableClicked
import com.galtania.android.util.extensions.visible
import com.galtania.components.AmButton
import com.galtania.components.AmHeaderDecoration
import com.galtania.components.AmTextView
import com.galtania.filter.R

class BrandFragment : AmFragment(R.layout.view_filter_list) {

    private val args: BrandFragmentArgs by navArgs()
    private var brandVm: BrandViewModel? = null
    var brandAdapter: BrandAdapter? = null
    /**
     * Comma-separated brand ids. The selected count is the number of parts, so "3,7,12" counts as
     * 3.
     */
    private var selectedIdFilter: String? = null

    /**
     * Last query passed to the adapter. onStart writes it back into the search field, and
     * loadSearch compares new text against it.
     */
    private var query: String = emptyString()
    private var searchWatcher: SearchWatcher? = null

    override fun onDestroyView() {
        // The search field belongs to the activity and outlives this view. listener adds a new
        // watcher each time it runs, so dropping it here stops old watchers from calling
        // loadSearch for a view that is gone.
        searchWatcher?.let { amActivity?.searchBottom?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (query == emptyString()) {
            amActivity?.pageSearchBottom(true, R.string.hint_search_categories, true)
        } else {
            amActivity?.pageSearchBottom(
                true,
                R.string.hint_search_categories,
                true
            )
            // If a watcher is attached, this setText reaches loadSearch with text equal to query.
            // A query of two or more characters then returns early, so the list is not reloaded.
            amActivity?.searchBottom?.setText(query)
        }
        amActivity?.pageBack(true, true)
    }

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        setLayoutPageError(requireView().findViewById(R.id.layoutError))
        brandVm = ViewModelProvider(this).get(BrandViewModel::class.java)

        args?.let { args ->
            args.categoryId
            selectedIdFilter = args.brands
            // true means single pick: the bottom bar with the add button is hidden. false means
            // filter mode. When the argument is null, initList never runs, so no adapter is built
            // and no brands are requested.
            args.fromaddproduct?.let {
                if (it) {
                    initList(context, false)
                    requireView().findViewById<ConstraintLayout>(R.id.layoutBottom)?.gone()
                } else {
                    initList(context, true)
                }
            }
        }

        amActivity?.pageSearchBottom(true, R.string.hint_search_categories, true)
    }


    private fun initList(context: Context, isFilter: Boolean) {
        // The list setup and the brands() request run only while no adapter exists.
        if (brandAdapter == null) {
            requireView().findViewById<AmTextView>(R.id.labelSelected)?.run {

                // Null or "" gives "0". "4,9" gives "2".
                val selectedCount: String =
                    selectedIdFilter.takeIf { !it.isNullOrEmpty() }?.split(",")?.size?.toString()
                        ?: 0.toString()
                this.text = context.getString(R.string.text_apa_selected, selectedCount, context.getString(R.string.label_brand))
            }

            brandAdapter = BrandAdapter(
                context,
                selectedIds = selectedIdFilter,
                isAddFromFilter = true,
                isFilter = isFilter,
                performActionOnItemClickListener = {
                    if (!isFilter) {
                        val results = Bundle().apply {
                            putParcelable("brand", it)
                        }
                        navigateBackWithResult(Activity.RESULT_OK, results, R.id.action_brand_to_filter)
                    }
                },
                emitSelectedChangeBrands = { ids, count ->
                    if (isFilter) {
                        // Stored so that buttonAdd sends back the latest selection.
                        selectedIdFilter = ids

                        requireView().findViewById<AmTextView>(R.id.labelSelected)?.let { selected ->
                            selected.text = context.getString(
                                R.string.text_apa_selected,
                                count.toString(),
                                context.getString(R.string.label_brand)
                            )
                        }

                    } else {
                        // Outside filter mode, any selection change returns the ids at once
                        // instead of waiting for the add button.
                        val results = Bundle().apply {
                            putString("brand", ids)
                        }
                        navigateBackWithResult(Activity.RESULT_OK, results, R.id.action_brand_to_filter)
                    }
                },
                dataEmptyListener = { isEmpty ->
                    if (isEmpty) {
                        showEmptyResult()
                    } else {
                        hideEmptyResult()
                    }
                })

            requireView().findViewById<RecyclerView>(R.id.listItems)?.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = brandAdapter

                this.addItemDecoration(
                    AmHeaderDecoration(
                        45.dpToPx(),
                        true,
                        object : AmHeaderDecoration.SectionCallback {

                            override fun getSectionHeader(position: Int): CharSequence {
                                // The header text is the first character of the brand's name at
                                // that position. Positions past the item count, or items that are
                                // not a Brand, get an empty header.
                                return if (position < brandAdapter?.itemCount ?: 0 && brandAdapter?.get(
                                        position
                                    ) is Brand
                                ) {
                                    brandAdapter?.get(position)?.name?.subSequence(0, 1) ?: emptyString()
                                } else {
                                    emptyString()
                                }
                            }

                            // Returns false for every position.
                            override fun isSection(position: Int): Boolean {
                                return false
                            }
                        })
                )
            }

            // Starts the load; the results arrive in observer through brandVm.brands.
            brandVm?.brands()
        }
    }

    override fun listener() {
        super.listener()

        // Retry goes back to the view model; results again arrive through the observer.
        setErrorRetry {
            brandVm?.retryBrands()
        }

        // region search management
        // region search all function
        amActivity?.searchBottom?.onRightDrawableClicked { it.text.clear() }
        // endregion

        // region action
        requireView().findViewById<AmButton>(R.id.buttonAdd)?.let {
            it.setOnClickListener {
                val results = Bundle().apply {
                    putString("brand", selectedIdFilter)
                }
                navigateBackWithResult(Activity.RESULT_OK, results, R.id.action_brand_to_filter)
            }
        }
        // endregion

        amActivity?.searchBottom?.let { searchBottom ->
            if (!isAdded || !isVisible) return@let
            // The watcher shows the close icon only while there is text. Clicking that right
            // drawable clears the text, which fires the watcher again with empty input and reloads
            // the full list.
            val watcher = SearchWatcher(
                    editText = searchBottom,
                    afterTextChanged = { searchQuery: Editable? ->
                        if (amActivity != null) {
                            if (searchQuery.isNullOrEmpty())
                                amActivity?.searchBottom?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.drawable.ic_search,
                                    0, 0, 0
                                )
                            else
                                amActivity?.searchBottom?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    R.drawable.ic_search,
                                    0, R.drawable.ic_close, 0
                                )
                            loadSearch(searchQuery.toString())
                        }
                    }
                )
            searchWatcher = watcher
            searchBottom.addTextChangedListener(watcher)
        }
        // endregion
    }

    private fun loadSearch(end: String) {
        // Queries shorter than two characters load the unfiltered list, e.g. "a" searches "" but
        // "ab" searches "ab". A repeated query of two or more characters keeps the list shown
        // without searching again.
        if (end.isNotEmpty() && end.length > 1) {
            if (query == end) return
            query = end
            brandAdapter?.reset()
            brandAdapter?.loadSearch(end)
        } else {
            // Unlike the longer branch, there is no equality check here. Every edit that leaves
            // fewer than two characters reloads the full list.
            query = end
            brandAdapter?.reset()
            brandAdapter?.loadSearch(emptyString())
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        brandVm?.brands?.observeFreshly(viewLifecycleOwner, Observer {
            // En fonction du statut
            requireView().findViewById<View>(R.id.layoutLoader)?.visible()
            val view =
                it.meta.isError(activity) {
                    requireView().findViewById<View>(R.id.layoutLoader)?.gone()
                }
            // The error flag from meta.isError goes to error(). On error nothing is added to the
            // adapter.
            error(view)
            if (view) return@Observer
            it.payload?.data?.let { list ->
                requireView().findViewById<View>(R.id.layoutLoader)?.gone()
                // Sorting by name keeps the list in the same order as the first-letter headers
                // drawn by the decoration.
                brandAdapter?.addForFilter(list.sortedBy { it.name })
            }
        })
    }

    // region update showing
    private fun showEmptyResult() {
        requireView().findViewById<View>(R.id.layoutError)?.let {
            // The empty layout is shown only while the error layout is gone, so a visible error
            // takes priority over the empty state.
            if (it.visibility == View.GONE) requireView().findViewById<View>(R.id.layoutEmpty)?.visible()
            else return@showEmptyResult
        }
    }

    private fun hideEmptyResult() {
        // Called when the adapter reports data, hiding any empty state shown earlier.
        requireView().findViewById<View>(R.id.layoutEmpty)?.gone()
    }
    // endregion
}
