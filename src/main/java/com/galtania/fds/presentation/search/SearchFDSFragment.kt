/*
 * Runs a search screen with a products tab and a brands tab that share the activity's search bar.
 * The tab adapter and both child fragments are built once per fragment instance. A text watcher on
 * the search bar debounces typing and, after a pause, hands the settled query to whichever tab is
 * selected. currentQuerySearch holds the last query sent to a tab: tab switches resend it and
 * onStart writes it back into the bar. onDestroy clears the bar and removes the watcher, because
 * the bar outlives this screen.
 */
package com.galtania.fds.presentation.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.galtania.commons.ext.emptyString
import com.galtania.components.ext.onRightDrawableClicked
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fds.R
import com.galtania.fdcore.application.base.BaseTabAdapter as SearchTabAdapter
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.galtania.fdcore.R as BaseR

class SearchFDSFragment : FdFragment(R.layout.view_search_fds) {

    private var tabSearchBS: TabLayout? = null
    private var pagerSearchBS: ViewPager? = null

    private var searchTabAdapter: SearchTabAdapter? = null
    private var searchProductFDSFragment: SearchProductFDSFragment? = null
    private var searchBrandFDSFragment: SearchBrandFDSFragment? = null

    /**
     * Pending debounced search. Each keystroke cancels it and starts a new one, so at most one
     * waits at a time.
     */
    var searchJob: Job? = null
    /**
     * Last query actually passed to a tab. It starts empty and is compared with each settled
     * query, so an unchanged query does not reload.
     */
    private var currentQuerySearch: String = emptyString()

    private var currentActiveFragment: Fragment? = null
    // The watcher this fragment put on the activity's shared search bar, so a rebuilt view or the
    // end of this screen takes it off again.
    private var searchBarWatcher: TextWatcher? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {}

    /**
     * Finds the tab strip and pager in the inflated view. The parts of setupTabSearch and listener
     * that use them are skipped while they are null.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            tabSearchBS = this.findViewById(R.id.tabSearchBS)
            pagerSearchBS = this.findViewById(R.id.pagerSearchBS)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Switches the activity's search bar on, with a hint that covers both products and brands.
        fdActivity?.pageSearch(
            state = true,
            hint = R.string.hint_search_product_and_brand

        )
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        setupTabSearch(context)
    }

    private fun setupTabSearch(context: Context) {
        // The null check means the adapter and child fragments are created only once for this
        // fragment instance.
        if (searchTabAdapter == null) {
            searchTabAdapter = SearchTabAdapter(childFragmentManager)
            searchProductFDSFragment = SearchProductFDSFragment.newInstance()
            searchBrandFDSFragment = SearchBrandFDSFragment.newInstance()

            searchTabAdapter?.let { adapter ->
                searchProductFDSFragment?.let { adapter.addFragment(it, getString(R.string.label_products)) }
                searchBrandFDSFragment?.let { adapter.addFragment(it, getString(BaseR.string.title_brands)) }
            }

            pagerSearchBS?.apply {
                adapter = searchTabAdapter
                // With only two pages, this keeps the page that is not shown attached, so it holds
                // its loaded results while the other tab is visible.
                offscreenPageLimit = 2

                // Passing false for autoRefresh stops the tab strip from rebuilding its tabs when
                // the adapter's data changes.
                tabSearchBS?.setupWithViewPager(this, false)
            }
        }
    }

    override fun listener() {
        super.listener()

        fdActivity?.searchBar?.apply {
            searchBarWatcher?.let { removeTextChangedListener(it) }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The cancel icon shows only for non-blank text, so text made only of spaces
                    // shows just the search icon.
                    if (s.toString().isNotBlank()) {
                        fdActivity?.searchBar?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            BaseR.drawable.ic_search, 0, BaseR.drawable.ic_cancel, 0
                        )
                    } else {
                        fdActivity?.searchBar?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            BaseR.drawable.ic_search, 0, 0, 0
                        )
                    }

                    val queryText = s.toString()

                    // debounce: only the latest query is searched after a short pause
                    fun doSearch(queryText: String, scope: CoroutineScope) {
                        searchJob?.cancel()
                        searchJob = scope.launch {
                            delay(1000)
                            // isVisible drops the search once the screen is hidden. The equality
                            // check skips a reload when the settled text matches the last query
                            // sent, e.g. "ab" edited to "a" and back to "ab" within the pause.
                            if (isVisible && queryText != currentQuerySearch) {
                                currentQuerySearch = queryText
                                checkQueryTab()
                            }
                        }
                    }

                    // The scope runs on the main dispatcher, so the delayed job can touch views
                    // and fields directly.
                    doSearch(queryText, CoroutineScope(Dispatchers.Main))
                }

                override fun afterTextChanged(s: Editable?) {}

            }.also { searchBarWatcher = it })
        }

        // clear the query when the right drawable is tapped
        fdActivity?.searchBar?.onRightDrawableClicked {
            // Clearing fires onTextChanged with empty text. This drops the cancel icon and, after
            // the pause, sends an empty query to the selected tab if the last query was not empty.
            it.text.clear()
        }

        tabSearchBS?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{

            override fun onTabSelected(tab: TabLayout.Tab) {
               // A tab switch sends the stored query straight away, without the debounce, so the
               // newly shown tab loads the same query.
               checkQueryTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    /**
     * Picks the selected tab's fragment by position and matches it against the two held fragments.
     * A fragment that matches neither loads nothing, and both tabs load through loadDataProduct
     * with the stored query.
     */
    private fun checkQueryTab() {
        currentActiveFragment = searchTabAdapter?.getItem(tabSearchBS?.selectedTabPosition ?: 0)
        if (currentActiveFragment == searchProductFDSFragment) {
            searchProductFDSFragment?.loadDataProduct(currentQuerySearch)
        } else if (currentActiveFragment == searchBrandFDSFragment) {
            searchBrandFDSFragment?.loadDataProduct(currentQuerySearch)
        }
    }

    override fun onStart() {
        super.onStart()
        // Restoring the stored query fires the watcher. Because the text equals
        // currentQuerySearch, the delayed search sees no change and does not reload.
        fdActivity?.searchBar?.setText(currentQuerySearch)
    }

    override fun onDestroy() {
        // The search bar is shared with the activity, so the query is cleared and this screen's
        // watcher taken off before the screen goes away. The cleared text still reaches the watcher,
        // which drops the cancel icon; its delayed search finds the screen gone and loads nothing.
        fdActivity?.searchBar?.setText(emptyString())
        searchBarWatcher?.let { fdActivity?.searchBar?.removeTextChangedListener(it) }
        super.onDestroy()
    }
}
