/*
 * Runs a two-tab search screen, with products in tab 0 and services in tab 1, each shown by a
 * VariantsFragment in search mode inside a ViewPager. Text typed into the activity's shared search
 * bar is held for one second and stored as currentQuerySearch. checkQueryTab then sends it to the
 * selected tab, but only when that tab has not already searched the same text. Switching tabs also
 * calls checkQueryTab, so a hidden tab catches up when it is selected. The watcher is attached in
 * onStart and detached in onStop. The referral from the nav args must be read before
 * setupTabSearch so that both tabs receive it.
 */
package com.galtania.main.ui.product.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.galtania.commons.ext.emptyString
import com.galtania.components.R as ComponentsR
import com.galtania.components.view.FdTabLayout
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantPlaceholderSearchCategoryProduct
import com.galtania.domainkmp.stringres.data.variantPlaceholderSearchCategoryTreatment
import com.galtania.domainkmp.stringres.data.variantTabCategorySearchProduct
import com.galtania.domainkmp.stringres.data.variantTabCategorySearchTreatment
import com.galtania.fdcore.application.base.BaseTabAdapter
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fdcore.util.view.searchBox
import com.galtania.main.R
import com.galtania.main.ui.product.product.VariantsFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchAllVariantFragment :
    FdFragment(R.layout.view_search_all_variant) {

    private var tabLayoutVariant: FdTabLayout? = null
    private var pagerVariant: ViewPager? = null
    private var searchTabAdapter: BaseTabAdapter? = null
    private var productListFragment: VariantsFragment? = null
    private var treatmentListFragment: VariantsFragment? = null
    private var currentActiveFragment: Fragment? = null

    private val args: SearchAllVariantFragmentArgs by navArgs()
    private var searchJob: Job? = null
    /**
     * The latest query that survived the one-second wait; it is kept across onStop so onStart can
     * put it back into the search bar.
     */
    private var currentQuerySearch = emptyString()

    private var referral: String = emptyString()

    /**
     * The last query actually handed to each tab, which lets checkQueryTab skip a repeated search
     * on the same tab.
     */
    private var querySearchInProduct = emptyString()
    private var querySearchInService = emptyString()

    private val textWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text becomes "" and outer spaces are trimmed, so " shoe " and "shoe"
                // count as the same query.
                val query = s?.toString()?.trim() ?: ""

                if (searchJob?.isActive == true) {
                    searchJob?.cancel()
                }

                // Debounce the search until typing pauses
                searchJob = lifecycleScope.launch {
                    // Each keystroke cancels the pending job, so typing "abc" quickly gives a
                    // single update for "abc" one second after the last key. Because the job runs
                    // in lifecycleScope, it also stops when the fragment is destroyed.
                    delay(1000)
                    currentQuerySearch = query
                    checkQueryTab()
                }

                val ic_search_black = ComponentsR.drawable.ic_search_black

                // The icon changes at once rather than after the wait: the clear icon appears only
                // while the trimmed query is non-empty.
                fdActivity?.searchBar?.let { searchBar ->
                    if (query.isEmpty()) {
                        searchBar.searchBox(searchIcon = ic_search_black)
                    } else {
                        searchBar.searchBox(
                            searchIcon = ic_search_black,
                            clearIcon = ComponentsR.drawable.ic_clear
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    override fun initialize(ctx: Context, savedInstanceState: Bundle?) {
        fdActivity?.pageTitle(title = emptyString())
        handleIntent()
    }

    private fun handleIntent() {
        referral = args.referral
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            tabLayoutVariant = it.findViewById(R.id.tabLayoutVariant)
            pagerVariant = it.findViewById(R.id.pagerVariant)
        }
    }

    override fun initProcess(ctx: Context) {
        super.initProcess(ctx)
        setupTabSearch()
    }

    private fun setupTabSearch() {
        // The null check means the adapter and the two tab fragments are built only once while
        // searchTabAdapter is set.
        if (searchTabAdapter == null) {
            searchTabAdapter = BaseTabAdapter(childFragmentManager)

            // Product tab
            VariantsFragment.newInstance(
                isSearch = true,
                isSearchAll = true,
                type = "product",
                referral = referral
            ).also { productFragment ->
                searchTabAdapter?.addFragment(productFragment, FDString.variantTabCategorySearchProduct())
                // References are kept so checkQueryTab can tell which tab is active by comparing
                // fragments.
                productListFragment = productFragment
            }

            // Treatment (service) tab
            VariantsFragment.newInstance(
                isSearch = true,
                isSearchAll = true,
                type = "service",
                referral = referral
            ).also { treatmentFragment ->
                searchTabAdapter?.addFragment(
                    treatmentFragment,
                    FDString.variantTabCategorySearchTreatment()
                )
                treatmentListFragment = treatmentFragment
            }

            pagerVariant?.apply {
                adapter = searchTabAdapter
                // Keeps both tab pages alive, so the hidden tab keeps its results and can still
                // receive search calls.
                offscreenPageLimit = 2
                // With false, the tab strip is not rebuilt on later adapter changes.
                tabLayoutVariant?.setupWithViewPager(this, false)
            }
        }
    }

    override fun listener() {
        super.listener()
        tabLayoutVariant?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                fdActivity?.updateHintSearch(
                    hintText = when (tab?.position) {
                        0 -> {
                            FDString.variantPlaceholderSearchCategoryProduct()
                        }

                        else -> {
                            FDString.variantPlaceholderSearchCategoryTreatment()
                        }
                    }
                )
                // Resends the current query when tabs change, because typing only reaches the tab
                // that was selected when the wait ended.
                checkQueryTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        fdActivity?.searchBar?.onRightDrawableClicked {
            // Clearing goes through the text watcher, so one second later the current tab searches
            // the empty query.
            it.text.clear()
        }
    }

    private fun checkQueryTab() {
        // Falls back to position 0 when there is no tab layout. For example, after "shoe" is
        // searched on the product tab, selecting the service tab searches "shoe" there once;
        // returning to the product tab returns early because its stored query already matches.
        currentActiveFragment = searchTabAdapter?.getItem(tabLayoutVariant?.selectedTabPosition ?: 0)
        if (currentActiveFragment == productListFragment) {
            if (querySearchInProduct == currentQuerySearch) return
            querySearchInProduct = currentQuerySearch
            productListFragment?.search(querySearchInProduct)

        } else if (currentActiveFragment == treatmentListFragment) {
            if (querySearchInService == currentQuerySearch) return
            querySearchInService = currentQuerySearch
            treatmentListFragment?.search(querySearchInService)
        }
    }

    override fun onStart() {
        super.onStart()
        fdActivity?.let { activity ->
            activity.pageTitle(title = emptyString())

            activity.searchBar?.let {
                it.addTextChangedListener(textWatcher)
                // The watcher is already attached, so this restore schedules a check, and the
                // equality guard in checkQueryTab stops a repeat search.
                it.setText(currentQuerySearch)
                // Puts the caret after the restored text.
                it.setSelection(currentQuerySearch.length)
            }
            activity.pageSearch(
                state = true,
                hintText = FDString.variantPlaceholderSearchCategoryProduct()
            )
            activity.pageCustomBackEnable(isEnable = true) {
                // Navigates only while the fragment is attached, because findNavController throws
                // on a fragment that has no NavController.
                if (isAdded) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        fdActivity?.let {
            it.pageSearch(state = false)
            it.searchBar?.let { searchView ->
                searchView.removeTextChangedListener(textWatcher)
                searchView.setText(emptyString())
            }
            it.pageCustomBackEnable(isEnable = false)
        }
    }

}
