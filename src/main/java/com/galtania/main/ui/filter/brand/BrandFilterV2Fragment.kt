/*
 * Shows a searchable, letter-grouped brand list and returns the choice to the previous destination
 * through navigateBackWithResult under the key "brand". Navigation arguments supply the variant
 * type and a comma-separated string of preselected brand ids. initList builds the adapter once,
 * adds a sticky letter header and asks BrandListViewModel for the full list; observer sorts the
 * result by name and hands it to the adapter. Text typed in the activity's bottom search box goes
 * through searchWatcher to loadSearch, which filters the adapter. In checked mode, picks only
 * update selectedIdFilter and the counter until buttonAdd sends them back.
 */
package com.galtania.main.ui.filter.brand

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.SearchWatcher
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.components.ext.dpToPx
import com.galtania.components.ext.gone
import com.galtania.components.ext.onRightDrawableClicked
import com.galtania.components.ext.searchBox
import com.galtania.components.ext.visible
import com.galtania.components.view.FdHeaderDecoration
import com.galtania.fdcore.adapter.brand.BrandFilterV2Adapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.main.ui.brandhome.BrandListViewModel
import com.galtania.main.factory.BrandListViewModelFactory
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.main.R
import com.galtania.fdcore.R as CoreR

class BrandFilterV2Fragment : FdFragment(R.layout.view_filter_list_v2) {
    var layoutError: ConstraintLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    var layoutBottom: ConstraintLayout? = null
    private var listItems: RecyclerView? = null
    var labelSelected: TextView? = null
    private var buttonAdd: Button? = null

    private val args: BrandFilterV2FragmentArgs by navArgs()

    private var variantType: String? = null

    private var brandFilterAdapter: BrandFilterV2Adapter? = null
    private val brandListFactory: BrandListViewModelFactory by lazy { FDBRVmInjector.brandListFactory }
    private val brandListVm: BrandListViewModel by viewModels { brandListFactory }

    /**
     * Comma-separated brand ids; seeded from args.brands, replaced by the adapter's itemSelected
     * data and returned by buttonAdd.
     */
    var selectedIdFilter: String? = null
    /**
     * Last query passed to loadSearch, used to skip repeating the same search.
     */
    private var query: String = emptyString()

    /**
     * After each edit, shows only the search icon when the text is empty and adds the clear icon
     * otherwise, then filters through loadSearch. The editText argument is read once, when the
     * fragment object is constructed.
     */
    private val searchWatcher = SearchWatcher(afterChanged = {
        fdActivity?.run {
            if (it.isNullOrEmpty()) {
                this.getSearchBottom()?.searchBox(
                    CoreR.drawable.ic_search_black
                )
            } else {
                this.getSearchBottom()?.searchBox(
                    CoreR.drawable.ic_search_black,
                    CoreR.drawable.ic_clear
                )
            }
            loadSearch(it.toString())
        }
    }, editText = fdActivity?.getSearchBottom())

    /**
     * Sets up the host activity's search box, back button and bottom line, and uses pan mode so
     * the keyboard does not resize the list.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.apply {
            pageSearchBottom(
                state = true,
                hint = CoreR.string.text_search_brand,
                action = true
            )
            pageBack(true)
            pageBottomLine(false)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        handleIntent()
    }

    private fun handleIntent() {
        // May be null; loadBrands sends an empty type in that case.
        variantType = args.variantType
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            layoutError = findViewById(R.id.layoutError)
            layoutBottom = findViewById(R.id.layoutBottom)
            listItems = findViewById(R.id.listItems)
            labelSelected = findViewById(R.id.labelSelected)
            buttonAdd = findViewById(R.id.buttonAdd)
            layoutLoader = findViewById(R.id.layoutLoader)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Points the shared error helpers (viewError, viewErrorNewMeta) at this screen's error
        // layout.
        layoutPageError = layoutError
        selectedIdFilter = args.brands
        // Passing true puts the adapter in multi-select mode, where taps only change the
        // selection.
        initList(context, true)
        fdActivity?.apply {
            pageSearchBottom(
                state = true,
                hint = CoreR.string.text_search_brand_italic,
                action = true
            )
        }
    }

    private fun initList(context: Context, checked: Boolean) {
        // Later calls do nothing while an adapter exists, so the list is neither rebuilt nor
        // reloaded.
        if (brandFilterAdapter == null) {
            labelSelected?.run {
                var count = 0
                // takeIf skips splitting an empty string, which would give one empty element;
                // "12,40,7" gives 3, while null or "" gives 0.
                selectedIdFilter?.takeIf { it.isNotEmpty() }?.split(",")?.run {
                    count = this.size
                }
                text = context.getString(R.string.text_brand_selected, count.toString())
            }
            brandFilterAdapter = BrandFilterV2Adapter(
                context = context,
                selectedIdFilter = selectedIdFilter,
                isStickyAlphabet = true,
                isChecked = checked,
                itemClick = {
                    if (!checked) {
                        // Single-select only: the tapped brand object is returned as a Parcelable.
                        val bundle = Bundle().apply {
                            putParcelable("brand", it)
                        }
                        navigateBackWithResult(
                            Activity.RESULT_OK,
                            bundle,
                            R.id.navHostFragments
                        )
                    }
                },
                itemSelected = { data, counts ->
                    if (checked) {
                        // Multi-select: the adapter's id string replaces the stored selection and
                        // its count refreshes the label.
                        selectedIdFilter = data
                        labelSelected?.text =
                            context.getString(R.string.text_brand_selected, counts.toString())
                    } else {
                        // Single-select: the stored selectedIdFilter string is returned under the
                        // same "brand" key, as a String rather than a Parcelable.
                        val bundle = Bundle().apply {
                            putString("brand", selectedIdFilter)
                        }
                        navigateBackWithResult(
                            Activity.RESULT_OK,
                            bundle,
                            R.id.navHostFragments
                        )
                    }
                },
                isSearchEmpty = {
                    if (it) showEmptyResult() else hideEmptyResult()
                }
            )
            listItems?.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = brandFilterAdapter

                // Draws a 45dp sticky header whose text is the first character of the item's name,
                // so "Adidas" gives "A".
                addItemDecoration(
                    FdHeaderDecoration(dpToPx(45), true, object : FdHeaderDecoration.SectionCallback {
                        override fun getSectionHeader(position: Int): CharSequence {
                            brandFilterAdapter?.run {
                                // Out-of-range positions, missing items and null names all give an
                                // empty header.
                                if (position < itemCount.orZero()) {
                                    return this.get(position)?.let {
                                        return this.get(position)?.name?.subSequence(
                                            0,
                                            1
                                        ) ?: emptyString()
                                    } ?: emptyString()
                                } else {
                                    return emptyString()
                                }
                            }
                            return emptyString()
                        }

                        // Reports no position as a section.
                        override fun isSection(position: Int): Boolean {
                            return false
                        }
                    })
                )
            }
            loadBrands()
        }
    }

    internal fun loadBrands() {
        // Requests every letter at once; the result arrives through brandList in observer. Also
        // called by the error retry action.
        brandListVm.getBrandList(type = variantType.orEmpty(), alphabet = "All")
    }

    override fun listener() {
        super.listener()
        fdActivity?.getSearchBottom()?.run {
            // Clearing the text fires searchWatcher, which resets the search to the full list.
            onRightDrawableClicked {
                it.text.clear()
            }
        }
        // Returns the current multi-select ids, or null when none were ever set.
        buttonAdd?.setOnClickListener {
            val bundle = Bundle().apply {
                putString("brand", selectedIdFilter)
            }
            navigateBackWithResult(
                Activity.RESULT_OK,
                bundle,
                R.id.navHostFragments
            )
        }
        fdActivity?.getSearchBottom()?.run {
            if (isAdded) {
                // Removing first keeps repeated listener calls from attaching the watcher twice to
                // the same search box.
                removeTextChangedListener(searchWatcher)
                addTextChangedListener(searchWatcher)
            }
        }
    }

    private fun loadSearch(_query: String) {
        // The adapter is cleared on every call, before deciding whether to search.
        brandFilterAdapter?.clear()
        // Only queries of two or more characters filter, and only when they differ from the last
        // one; "a" loads an empty search, and "ad" then loads "ad".
        if (_query.length > 1) {
            if (query != _query) {
                query = _query
                brandFilterAdapter?.loadSearch(_query)
            }
        } else {
            query = _query
            brandFilterAdapter?.loadSearch(emptyString())
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        brandListVm.brandList.observeIn(viewLifecycleOwner) { resource ->
            when (resource) {
                is FDSuccess -> {
                    // A success with null data leaves the loader and list unchanged.
                    resource.payload.data?.let { data ->
                        layoutLoader?.gone()

                        // Sorting here gives the adapter name order, which the letter headers
                        // depend on.
                        val sortedData = data.sortedBy { it.name }
                        brandFilterAdapter?.addForFilter(sortedData)
                    }
                }
                is FDLoading -> {
                    layoutLoader?.visibility = if (resource.isLoading) View.VISIBLE else View.GONE
                }
                is FDError -> {
                    // Hides the bottom bar while the error shows; retry restores it, hides the
                    // error and requests the list again.
                    layoutBottom?.gone()
                    viewErrorNewMeta(
                        state = true,
                        meta = resource.meta, layoutCustom = layoutPageError,
                        actionRetry = {
                            layoutError?.gone()
                            layoutBottom?.visible()
                            loadBrands()
                        }
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Called when the adapter reports an empty search; shows the page error layout with code 1004
     * and the not-found text.
     */
    private fun showEmptyResult() {
        fdActivity?.run {
            viewError(
                state = true, layoutCustom = layoutPageError,
                meta = MetaResponse(
                    code = 1004, message = this.getString(
                        CoreR.string.text_desc_not_found
                    )
                )
            )
        }
    }

    private fun hideEmptyResult() {
        // Hides the page error layout once a search has results again.
        viewError(false, layoutCustom = layoutPageError)
    }

    override fun onDestroy() {
        // Detaches the watcher so the activity's search box stops calling loadSearch on this
        // destroyed fragment.
        fdActivity?.getSearchBottom()?.run {
            removeTextChangedListener(searchWatcher)
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the pan mode on each resume, since onPause switches it to resize.
        fdActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onPause() {
        super.onPause()
        // Restores resize mode when the screen leaves the foreground.
        fdActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
