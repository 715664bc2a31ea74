/*
 * Hosts two brand lists, product and service, in a swipe-disabled ViewPager2 with matching tabs,
 * and drives both from the activity's shared bottom search box. The text watcher is attached in
 * onStart and removed in onStop, so typing only filters while the fragment is started. Each change
 * trims the text, pushes it to both lists when visible and swaps the box's icons. onDestroy
 * empties the box, and navigateToBrandDetail opens a brand's detail and logs a search event when
 * the box held text.
 */
package com.galtania.main.ui.brandhome

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.viewpager2.widget.ViewPager2
import com.galtania.analytics.event.fdbr.AnalyticsSearchBrand
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.BrandDetailReferral
import com.galtania.analytics.referral.fdbr.BrandReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.hideSoftKeyboard
import com.galtania.commons.ext.orEmptyString
import com.galtania.components.view.FdTabLayout
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrBrandTabHomeProduct
import com.galtania.domainkmp.stringres.data.fdbrBrandTabHomeTreatment
import com.galtania.domainkmp.stringres.data.fdbrPlaceholderSearchBrand
import com.galtania.domainkmp.stringres.data.titleBrandHomeFdbr
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdViewPager2Adapter
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fdcore.util.view.searchBox
import com.galtania.main.R
import com.google.android.material.tabs.TabLayoutMediator

class BrandFragment : FdFragment(R.layout.view_brand) {
    /**
     * initTabLayout creates each list only while it is null, so repeated calls reuse the same
     * instances.
     */
    private var brandProductFragment: BrandListFragment? = null
    private var brandServiceFragment: BrandListFragment? = null

    private var viewPagerBrandAdapter: FdViewPager2Adapter? = null

    private var viewPagerBrand: ViewPager2? = null
    private var tabBrand: FdTabLayout? = null

    override fun initUI(context: Context) {
        super.initUI(context)
        initTabLayout()
    }

    /**
     * An empty query shows only the search icon and any other query adds the clear icon; nothing
     * happens without an activity or search box.
     */
    private fun setSearchBoxIcon(query: String) {
        fdActivity?.getSearchBottom()?.let { searchBox ->
            val icon = com.galtania.components.R.drawable.ic_search_black
            if (query.isEmpty()) searchBox.searchBox(icon)
            else searchBox.searchBox(icon, com.galtania.components.R.drawable.ic_clear)
        }
    }

    // Filters both brand lists as the search text changes
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) =
            Unit

        override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
            // Null input becomes empty and surrounding spaces are trimmed, so "  lip " searches
            // for "lip".
            val text = query?.toString().orEmpty().trim()
            // Loading is skipped while the fragment isn't visible, but the icon still follows the
            // text.
            if (isVisible) loadSearch(text)
            setSearchBoxIcon(text)
        }

        override fun afterTextChanged(p0: Editable?) = Unit
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        fdActivity?.apply {
            pageBack(true)
            pageTitle(FDString.titleBrandHomeFdbr())
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            tabBrand = findViewById(R.id.tabBrand)
            viewPagerBrand = findViewById(R.id.viewPagerBrand)
        }
    }

    /**
     * Falls back to an empty string when there is no activity, box or text.
     */
    private fun getSearchText() = fdActivity?.getSearchBottom()?.text.orEmptyString()

    override fun onStart() {
        super.onStart()
        fdActivity?.apply {
            // The watcher is added here and removed in onStop, so each start/stop cycle registers
            // it once.
            pageSearchBottom(true, null, FDString.fdbrPlaceholderSearchBrand())
            getSearchBottom()?.addTextChangedListener(textWatcher)
            pageBottomLine(false)
        }
    }

    override fun onStop() {
        fdActivity?.getSearchBottom()?.removeTextChangedListener(textWatcher)
        super.onStop()
    }

    override fun onDestroy() {
        // Clears the shared box so no query is left behind; the watcher was already removed in
        // onStop, so this starts no search.
        fdActivity?.getSearchBottom()?.setText(emptyString())
        super.onDestroy()
    }

    private fun initTabLayout() {
        if (brandProductFragment == null) {
            brandProductFragment =
                BrandListFragment.newInstance("product")
        }
        if (brandServiceFragment == null) {
            brandServiceFragment =
                BrandListFragment.newInstance("service")
        }
        viewPagerBrandAdapter = FdViewPager2Adapter(this).apply {
            brandProductFragment?.let { addFragment(it) }
            brandServiceFragment?.let { addFragment(it) }
        }
        viewPagerBrand?.adapter = viewPagerBrandAdapter
        tabBrand?.let { tabLayout ->
            viewPagerBrand?.apply {
                // Swiping is off, so pages change only through the tabs; a limit of 2 keeps both
                // pages alive.
                isUserInputEnabled = false
                offscreenPageLimit = 2
                // Position 0 is the product list and 1 the service list, matching the order the
                // fragments were added.
                TabLayoutMediator(tabLayout, this) { tab, position ->
                    when (position) {
                        0 -> tab.text =
                            FDString.fdbrBrandTabHomeProduct()
                        1 -> tab.text =
                            FDString.fdbrBrandTabHomeTreatment()
                    }
                }.attach()
            }
        }
    }

    fun navigateToBrandDetail(brandV2: BrandV2, type: String, isTopBrand: Boolean) {
        val directions = BrandFragmentDirections.actionToBrandDetail(
            brandV2.slug,
            type,
            BrandDetailReferral.BrandList().key,
            isTopBrand,
        )
        navigate(directions = directions)
        // Logs only when the box holds non-blank text, sending the brand name, that text and the
        // list type.
        getSearchText().takeIf { it.isNotBlank() }?.let {
            AnalyticsModule.sendAnalytics(
                AnalyticsSearchBrand(
                    brandV2.name,
                    it,
                    type,
                    BrandReferral.Brand().key
                )
            )
        }
    }

    override fun listener() {
        super.listener()
        // Clearing the text fires the watcher with an empty query, which reloads the lists and
        // resets the icon; then the keyboard is hidden.
        fdActivity?.getSearchBottom()?.onRightDrawableClicked {
            it.text.clear()
            fdActivity?.let { activity -> hideSoftKeyboard(it, activity) }
        }
    }

    /**
     * Both lists get the same query. Either may be null before initTabLayout runs, or not yet
     * added by the pager (the first page's start clears the shared box): such a page loads its
     * own list when it starts.
     */
    private fun loadSearch(query: String) {
        brandProductFragment?.takeIf { it.isAdded }?.loadSearch(query)
        brandServiceFragment?.takeIf { it.isAdded }?.loadSearch(query)
    }

    /**
     * Asks both lists to reload, skipping any not yet created; unlike loadSearch it does not check
     * isAdded.
     */
    fun retry() {
        brandProductFragment?.retryBrandList()
        brandServiceFragment?.retryBrandList()
    }

    override fun onDestroyView() {
        // The adapter is dropped with the view; initTabLayout builds a new one for the next view.
        viewPagerBrand?.adapter = null
        super.onDestroyView()
    }
}
