/*
 * Shows a searchable brand list that the user filters and picks from, then hands the choice back
 * to the previous screen. Navigation arguments supply the variant type and a comma-separated
 * string of preselected brand ids. initList builds the adapter once and asks the view model for
 * brands. The observer sorts each successful list by name and gives it to the adapter, and it also
 * drives the loader and error views. Text typed into the host activity's search box passes through
 * searchWatcher to loadSearch, which filters the adapter. Results go back under the key "brand"
 * through navigateBackWithResult.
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
import com.galtania.commons.ext.toItalicHtml
import com.galtania.commons.helper.SearchWatcher
import com.galtania.components.ext.dpToPx
import com.galtania.components.view.FdHeaderDecoration
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaApply
import com.galtania.domainkmp.stringres.data.titleBrandFilterFdbr
import com.galtania.domainkmp.stringres.data.variantBrandFilterSelected
import com.galtania.domainkmp.stringres.data.variantBrandsFilterSelected
import com.galtania.domainkmp.stringres.data.variantEmptyResult
import com.galtania.domainkmp.stringres.data.variantPlaceholderFilterSearchBrand
import com.galtania.fdcore.adapter.brand.BrandFilterV2Adapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fdcore.util.view.searchBox
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.BrandListViewModelFactory
import com.galtania.main.ui.brandhome.BrandListViewModel

class BrandFilterFragment : FdFragment(R.layout.view_filter_list) {
    private val args: BrandFilterFragmentArgs by navArgs()
    private val brandListFactory: BrandListViewModelFactory by lazy {
        FDBRVmInjector.brandListFactory
    }

    /**
     * Scoped to this fragment and built by the factory from FDBRVmInjector, so the brand list
     * survives configuration changes of this fragment only.
     */
    private val brandListVm: BrandListViewModel by viewModels {
        brandListFactory
    }

    private var brandFilterAdapter: BrandFilterV2Adapter? = null
    private var layoutError: ConstraintLayout? = null
    private var layoutBottom: ConstraintLayout? = null
    private var listItems: RecyclerView? = null
    /**
     * Comma-separated brand ids. It starts from args.brands, itemSelected replaces it in
     * multi-select mode, and the apply button returns it.
     */
    private var selectedIdFilter: String? = null
    /**
     * The search bar, back button and title belong to the host activity, so they are set up again
     * each time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.let {
            it.pageSearchBottom(
                true, null, FDString.variantPlaceholderFilterSearchBrand(),
                null, true, null
            )
            it.pageBack(true)
            it.pageBottomLine(false)
            it.pageTitle(FDString.titleBrandFilterFdbr())
            // ADJUST_PAN pans the window when the keyboard opens instead of resizing it, so the
            // list keeps its size while the user searches.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        handleIntent()
    }

    private fun handleIntent() {
        // loadBrands reads this value. If it is null, orEmpty sends an empty string to the view
        // model.
        variantType = args.variantType
    }

    private var labelSelected: TextView? = null
    private var buttonAdd: Button? = null
    private var layoutLoader: ConstraintLayout? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            layoutError = findViewById(R.id.layoutError)
            layoutBottom = findViewById(R.id.layoutBottom)
            listItems = findViewById(R.id.listItems)
            labelSelected = findViewById(R.id.labelSelected)
            buttonAdd = findViewById(R.id.buttonAdd)
            layoutLoader = findViewById(R.id.layoutLoader)
        }
    }

    private var variantType: String? = null
    override fun initUI(context: Context) {
        super.initUI(context)

        buttonAdd?.text = FDString.ctaApply()
        // Pointing layoutPageError at layoutError makes the viewError helpers draw their error and
        // empty states inside this fragment's layout.
        layoutPageError = layoutError
        selectedIdFilter = args.brands
        initList(context, true)
        fdActivity?.pageSearchBottom(true,null, null, FDString.variantPlaceholderFilterSearchBrand().toItalicHtml(), true)
    }

    /**
     * The null-adapter guard builds the adapter, the decoration and the first load only once.
     * Later calls do nothing.
     */
    private fun initList(context: Context, checked: Boolean) {
        if (brandFilterAdapter == null) {
            labelSelected?.let {
                // Chooses the plural label when more than one id is preselected. For example,
                // "12,34" splits into 2 ids and gives the plural text, while "12" or a null string
                // gives the singular text.
                val labelResult = if ((selectedIdFilter?.split(",")?.size.orZero()) > 1) {
                    FDString.variantBrandsFilterSelected()
                } else {
                    FDString.variantBrandFilterSelected()
                }
                it.text = FDString.replace(
                    labelResult,
                    (if (selectedIdFilter.isNullOrEmpty()) {
                        0
                    } else {
                        selectedIdFilter?.split(",")?.size.orZero()
                    }).toString()
                )
            }
            brandFilterAdapter = BrandFilterV2Adapter(context, mutableListOf(), selectedIdFilter, true, checked, {
                // In single-select mode, tapping a brand returns the whole BrandV2 as a Parcelable
                // under "brand". In multi-select mode this tap callback does nothing.
                if (!checked) {
                    val bundle = Bundle()
                    bundle.putParcelable("brand", it)
                    navigateBackWithResult(Activity.RESULT_OK,bundle, R.id.navHostFragments)
                }
            }, itemSelected = { idSelected, totalSelected ->
                if (checked) {
                    // The adapter reports the full updated id string and its count, so the label
                    // is rebuilt from those values and not counted here.
                    selectedIdFilter = idSelected
                    labelSelected?.let {
                        val labelResult = if (totalSelected > 1) {
                            FDString.variantBrandsFilterSelected()
                        } else {
                            FDString.variantBrandFilterSelected()
                        }
                        it.text = FDString.replace(
                            labelResult,
                            totalSelected.toString()
                        )
                    }
                } else {
                    // Outside multi-select mode, a selection change returns the current id string
                    // at once, with no press of apply.
                    val bundle = Bundle()
                    bundle.putString("brand", selectedIdFilter)
                    navigateBackWithResult(Activity.RESULT_OK,bundle, R.id.navHostFragments)
                }
            },
                isSearchEmpty = {
                    if (it) {
                        // The adapter reports whether a search matched nothing, and the shared
                        // error layout shows or hides the empty-result message.
                        showEmptyResult()
                    } else {
                        hideEmptyResult()
                    }
                }
            )
            listItems?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = brandFilterAdapter
                // Draws 45dp sticky headers. isSection returns false for every position, so the
                // headers come only from getSectionHeader.
                addItemDecoration(
                    FdHeaderDecoration(
                        45.dpToPx(),
                        true,
                        object : FdHeaderDecoration.SectionCallback {
                            override fun isSection(position: Int): Boolean {
                                return false
                            }

                            override fun getSectionHeader(position: Int): CharSequence {
                                // The header is the first character of the brand name at that
                                // position. For example, "Acme" gives "A". An out-of-range
                                // position or a null name gives an empty string.
                                return if (position < brandFilterAdapter?.itemCount.orZero()
                                    && brandFilterAdapter?.get(
                                        position
                                    ) != null
                                ) {
                                    brandFilterAdapter?.get(position)?.name?.subSequence(
                                        0,
                                        1
                                    )
                                        ?: emptyString()
                                } else {
                                    emptyString()
                                }
                            }

                        })
                )
            }
            loadBrands()
        }

    }

    private fun loadBrands() {
        // Passes the variant type together with the fixed value "All" to the view model. The
        // result arrives in observer through brandList.
        brandListVm.getBrandList(variantType.orEmpty(),  "All")
    }

    override fun listener() {
        super.listener()
        // Clearing the text fires searchWatcher, which restores the plain search icon and resets
        // the list through loadSearch.
        fdActivity?.getSearchBottom()?.onRightDrawableClicked {
            it.text.clear()
        }
        // Apply returns the multi-select id string, which may be null if nothing was preselected
        // or chosen.
        buttonAdd?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("brand", selectedIdFilter)
            navigateBackWithResult(Activity.RESULT_OK,bundle, R.id.navHostFragments)
        }
        fdActivity?.getSearchBottom()?.let {
            if (isAdded) {
                // Removing the watcher before adding it stops listener() from registering it twice
                // on the activity's search box if it runs more than once.
                it.removeTextChangedListener(searchWatcher)
                it.addTextChangedListener(searchWatcher)
            }
        }
    }

    private var query: String = emptyString()

    /**
     * Shows the clear icon only while there is text, and then passes every change to loadSearch.
     */
    private val searchWatcher =
        SearchWatcher(
                editText = fdActivity?.getSearchBottom()) { keyword ->
            if (fdActivity != null) {
                if (!keyword.isNullOrEmpty()) {
                    fdActivity?.getSearchBottom()?.searchBox(
                        com.galtania.components.R.drawable.ic_search_black,
                        com.galtania.fdcore.R.drawable.ic_clear
                    )
                } else {
                    fdActivity?.getSearchBottom()?.searchBox(com.galtania.components.R.drawable.ic_search_black)
                }
                loadSearch(keyword.toString())
            }
        }

    /**
     * The adapter is cleared first. A keyword of two or more characters filters the list only when
     * it differs from the last query. For example, typing "ac" again does not search again. A
     * keyword of zero or one character resets the filter to the empty string, so "a" shows the
     * full list.
     */
    private fun loadSearch(keyword: String) {
        brandFilterAdapter?.clear()
        if (keyword.isNotEmpty() && keyword.length > 1) {
            if (query != keyword) {
                query = keyword
                brandFilterAdapter?.loadSearch(keyword)
            }
        } else {
            query = keyword
            brandFilterAdapter?.loadSearch(emptyString())
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself lives on.
        brandListVm.brandList.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    (it.payload.data as? List<BrandV2>)?.let {
                        layoutLoader?.gone()
                        // Sorting by name keeps the first-letter headers in alphabetical groups.
                        val result = it.sortedBy { item ->
                            item.name
                        }
                        brandFilterAdapter?.addForFilter(result)
                    }
                }
                is FDLoading -> {
                    layoutLoader?.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                }
                is FDError -> {
                    // The bottom bar is hidden while the error is shown. The retry callback hides
                    // the error, brings the bar back and requests the list again.
                    layoutBottom?.gone()
                    viewErrorNewMeta(
                        state = true,
                        layoutCustom = layoutPageError,
                        meta = it.meta
                    ) {
                        layoutError?.gone()
                        layoutBottom?.visible()
                        loadBrands()
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun showEmptyResult() {
        if (fdActivity != null) {
            // Reuses the error layout to show the empty-result text through a MetaShared built
            // here, not through a server error.
            viewErrorNewMeta(
                state = true,
                layoutCustom = layoutPageError,
                meta = MetaShared(
                    1004, emptyString(), FDString.variantEmptyResult()
                )
            )
        }
    }

    private fun hideEmptyResult() {
        viewError(false, layoutPageError)
    }

    override fun onDestroy() {
        // The search box belongs to the activity and outlives this fragment, so the watcher is
        // detached here to stop it from calling into a destroyed fragment.
        fdActivity?.getSearchBottom()?.removeTextChangedListener(
            searchWatcher
        )
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        fdActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onPause() {
        super.onPause()
        // The soft input mode is set back to ADJUST_RESIZE when the fragment pauses. onResume
        // switches it to ADJUST_PAN again.
        fdActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
