/*
 * Shows a brand list for a filter screen, where the user either ticks several brands and confirms
 * them or taps one brand to return it at once. The navigation arguments pick the mode:
 * fromaddproduct true gives single-tap mode with the bottom bar hidden, and false gives checkbox
 * mode. BrandViewModel loads the brands, and observer sorts them and passes them to
 * BrandFilterAdapter, whose empty callback toggles the empty layout. Text typed into the
 * activity's bottom search field reaches loadSearch through a SearchWatcher added in listener and
 * removed in onDestroyView. Chosen brands go back to the caller through navigateBackWithResult
 * under the key "brand".
 */
package com.galtania.main.ui.filter.brand

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.helper.SearchWatcher
import com.galtania.commons.network.base.state.Status
import com.galtania.components.ext.dpToPx
import com.galtania.components.ext.gone
import com.galtania.components.ext.onRightDrawableClicked
import com.galtania.components.ext.visible
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdHeaderDecoration
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.adapter.brand.BrandFilterAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.BrandViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.main.R
import com.galtania.fdcore.R as CoreR

class BrandFragment : FdFragment(R.layout.view_filter_list) {

    /**
     * Created in initialize; observer watches its brands data, and errorRetry asks it to load
     * again.
     */
    private var brandVm: BrandViewModel? = null

    private var layoutError: ConstraintLayout? = null
    private var layoutBottom: ConstraintLayout? = null
    private var listItems: RecyclerView? = null
    private var labelSelected: FdTextView? = null

    private var buttonAdd: FdButton? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutEmpty: ConstraintLayout? = null

    private var brandFilterAdapter: BrandFilterAdapter? = null
    private var searchWatcher: SearchWatcher? = null
    /**
     * Last text handed to loadSearch; loadSearch compares against it to skip repeated searches,
     * and onStart puts it back into the search field.
     */
    private var query: String = emptyString()
    /**
     * Comma-separated brand ids taken from the brands argument; in checkbox mode itemSelected
     * replaces it, and the add button sends it back as the result.
     */
    private var selectedIdFilter: String? = null

    private val argsDelegate = navArgs<BrandFragmentArgs>()
    /**
     * Reads the arguments through the navArgs delegate, so they are parsed on first access.
     */
    private val args get() = argsDelegate.value

    /**
     * Both branches show the same search bar; only the else branch also restores the stored query,
     * so a returning page shows the earlier search text.
     */
    override fun onStart() {
        super.onStart()
        if (query == emptyString()) {
            fdActivity?.pageSearchBottom(true, CoreR.string.text_search_brand_italic, action = true)
        } else {
            fdActivity?.pageSearchBottom(true, CoreR.string.text_search_brand_italic, action = true)
            fdActivity?.getSearchBottom()?.setText(query)
        }
        fdActivity?.pageBack(true)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        brandVm = ViewModelProvider(this).get((BrandViewModel::class.java))
    }

    override fun onDestroyView() {
        // The search field belongs to the activity and outlives this view, so the watcher is
        // removed here; clearing the field lets listener attach a new one.
        searchWatcher?.let { fdActivity?.getSearchBottom()?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutError = it.findViewById(R.id.layoutError)
            layoutBottom = it.findViewById(R.id.layoutBottom)
            listItems = it.findViewById(R.id.listItems)
            labelSelected = it.findViewById(R.id.labelSelected)
            buttonAdd = it.findViewById(R.id.buttonAdd)
            layoutLoader = it.findViewById(R.id.layoutLoader)
            layoutEmpty = it.findViewById(R.id.layoutEmpty)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // Hands the error layout to the base class so viewError shows the error page in it.
        layoutPageError = layoutError

        args?.run {
            val categoryId = this@BrandFragment.args?.categoryId
            selectedIdFilter = this@BrandFragment.args?.brands
            // True makes a tap return the brand at once and hides the bar with the count and add
            // button; false uses checkboxes. When the flag is null, initList is not called.
            this@BrandFragment.args?.fromaddproduct?.let {
                if (it) {
                    initList(context, false)
                    layoutBottom?.gone()
                } else
                    initList(context, true)
            }
        }
        fdActivity?.pageSearchBottom(true, CoreR.string.text_search_brand_italic, action = true)
    }

    private fun initList(context: Context, checked: Boolean) {
        // Guard so the adapter, the decoration and the first brands request are set up once per
        // adapter.
        if (brandFilterAdapter == null) {
            // Initial count from the id string, e.g. "3,7,12" splits into 3 parts; empty or null
            // gives 0, because splitting "" would yield one element.
            labelSelected?.text =
                    context.getString(
                        R.string.text_apa_selected,
                        (selectedIdFilter?.let { x ->
                            if (x.isNotEmpty()) x.split(",").size
                            else 0
                        } ?: 0).toString(),
                        context.getString(CoreR.string.text_brand)
                    )

            brandFilterAdapter = BrandFilterAdapter(
                context,
                selectedIdFilter = selectedIdFilter,
                stickyAlphabet = true,
                checked = checked,
                itemClick = { brand ->
                    if(!checked) {
                        val bundle = bundleOf(
                            "brand" to brand
                        )
                        navigateBackWithResult(
                            Activity.RESULT_OK,
                            bundle,
                            R.id.navHostFragments
                        )
                    }
                },
                itemSelected = { id, total ->
                    if(checked){
                        // Stores the adapter's id string for the add button; total from the
                        // adapter updates the count label.
                        selectedIdFilter = id
                        labelSelected?.text = context.getString(
                            R.string.text_apa_selected,
                            total.toString(),
                            context.getString(CoreR.string.text_brand)
                        )
                    } else{
                        val bundle = bundleOf(
                            "brand" to selectedIdFilter
                        )
                        navigateBackWithResult(
                            Activity.RESULT_OK,
                            bundle,
                            R.id.navHostFragments
                        )
                    }
                }
            ) { isEmpty ->
                if (isEmpty) showEmptyResult()
                else hideEmptyResult()
            }

            listItems?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = brandFilterAdapter
                // Header decoration 45dp tall with sticky headers; isSection returns false for
                // every position.
                addItemDecoration(
                    FdHeaderDecoration(
                        45.dpToPx(),
                        true,
                        object : FdHeaderDecoration.SectionCallback {
                            override fun isSection(position: Int) = false
                            override fun getSectionHeader(position: Int): CharSequence {
                                // A position past itemCount or a null item gives an empty header
                                // instead of reading the adapter.
                                return if (position < brandFilterAdapter?.itemCount ?: 0 && brandFilterAdapter?.get(
                                        position
                                    ) != null
                                )
                                    // The header is the first character of the brand name, e.g.
                                    // "Adidas" gives "A".
                                    brandFilterAdapter?.get(position)?.name?.subSequence(0, 1)
                                        ?: emptyString()
                                else
                                    emptyString()
                            }
                        }
                    )
                )
            }

            // Starts the first load; the results arrive through observer.
            brandVm?.brands()
        }

    }

    override fun listener() {
        super.listener()
        // Run by the error page's retry action to request the brands again.
        errorRetry = { brandVm?.retryBrands() }
        // The right-hand cancel icon clears the text, which then reaches loadSearch as an empty
        // query through the watcher.
        fdActivity?.getSearchBottom()?.onRightDrawableClicked { editText -> editText.text.clear() }
        buttonAdd?.setOnClickListener {
            val bundle = bundleOf(
                "brand" to selectedIdFilter
            )
            navigateBackWithResult(
                Activity.RESULT_OK,
                bundle,
                R.id.navHostFragments
            )
        }
        fdActivity?.getSearchBottom()?.let { searchView ->

            if (this.isAdded && this.isVisible) {
                val watcher = SearchWatcher(
                    searchView = searchView,
                    onTextChanged = { s ->
                        fdActivity?.let {
                            // Empty text shows only the search icon; any other text adds the
                            // cancel icon handled above.
                            if (s.isNullOrEmpty()) {
                                it.getSearchBottom()?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    CoreR.drawable.ic_search, 0, 0, 0
                                )
                            } else {
                                it.getSearchBottom()?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    CoreR.drawable.ic_search, 0, CoreR.drawable.ic_cancel, 0
                                )
                            }
                            // Every text change, empty included, goes to loadSearch.
                            loadSearch(s.toString())
                        }
                    }
                )
                searchWatcher = watcher
                searchView.addTextChangedListener(watcher)
            }
        }
    }

    private fun loadSearch(_query: String) {
        // Queries of one character load the full list again instead of searching. A new search
        // runs only when the text differs from the last stored query. The adapter is reset only
        // when a list is reloaded.
        if (_query.isNotEmpty() && _query.length > 1) {
            // E.g. typing "a" then "ab": "a" reloads the full list and stores "a", "ab" differs
            // and runs a search, and a second "ab" is ignored.
            if (query != _query) {
                query = _query
                brandFilterAdapter?.reset()
                brandFilterAdapter?.loadSearch(_query)
            }
        } else {
            // Stored even when short, so a later longer query always counts as different.
            query = _query
            brandFilterAdapter?.reset()
            brandFilterAdapter?.loadSearch(emptyString())
        }

    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        brandVm?.brands?.observeFreshly(viewLifecycleOwner, {
            // The loader is shown at the start of each emission and hidden on an error from meta
            // or a SUCCESS status.
            layoutLoader?.visible()
            val errorPage = it.meta.isError {
                layoutLoader?.gone()
            }
            viewError(errorPage, layoutPageError)
            // Error emissions stop here, so no brands are added.
            if (errorPage) return@observeFreshly
            if (it.status == Status.SUCCESS) layoutLoader?.gone()
            it.payload?.data?.let { data ->
                val brandSorted = data.sortedWith(compareBy { x -> x.name })
                brandFilterAdapter?.addForFilter(brandSorted)
            }
        })
    }

    private fun showEmptyResult() {
        // The empty layout appears only while the error layout is gone, so the two never show
        // together.
        if (layoutError?.visibility == View.GONE) {
            layoutEmpty?.visible()
        }
    }

    private fun hideEmptyResult() {
        layoutEmpty?.gone()
    }
}
