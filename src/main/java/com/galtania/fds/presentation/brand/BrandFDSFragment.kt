/*
 * Shows featured brands in a three-column grid and every brand in an alphabetically sorted list
 * with letter tabs that jump to sections, plus a toolbar search field that filters the list. Setup
 * runs in this order: initialize creates the view model, initiateUiComponent binds the views,
 * initUI builds the adapters, and initProcess requests data only while the adapters are empty. The
 * observers push responses into the adapters. The first successful all-brands response is cached
 * in allBrands, which both the tab builder and the search filter read. Search text is debounced on
 * the fragment's own main-thread coroutine scope, which is cancelled in onDetach.
 */
package com.galtania.fds.presentation.brand

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtania.analytics.event.fds.AnalyticsViewBrandFDS
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.hideSoftKeyboard
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.ext.dpToPx
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdHeaderDecoration
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsAllBrands
import com.galtania.domainkmp.stringres.data.fdsDescriptionEmptyBrandSearch
import com.galtania.domainkmp.stringres.data.fdsFeaturedBrands
import com.galtania.domainkmp.stringres.data.fdsPlaceholderSearchBrandName
import com.galtania.domainkmp.stringres.data.generalTag
import com.galtania.domainkmp.stringres.data.titleBrandsHomeFds
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.BrandFDSViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.R
import com.galtania.fds.adapter.AllBrandAdapter
import com.galtania.fds.adapter.FeaturedBrandAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

/**
 * Implementing CoroutineScope lets the bare launch calls below run on the main thread as children
 * of job.
 */
class BrandFDSFragment : FdFragment(R.layout.view_brand_fds), CoroutineScope {

    /**
     * Last search text acted on. Debounced searches compare against it to skip repeats, and
     * onStart and onResume put it back into the search field.
     */
    private var query = emptyString()
    /**
     * Full brand list from the first successful all-brands response. It is filled only while
     * empty, so later successes cannot duplicate entries.
     */
    private var allBrands: MutableList<BrandFDS> = mutableListOf()
    /**
     * Parent of every coroutine launched here. Cancelling it in onDetach drops pending debounces
     * and filters.
     */
    private val job: Job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
    /**
     * Holds the running filter so loadSearch can cancel it before starting a newer one.
     */
    private var filterJob: Job? = null

    private var brandAdapter: AllBrandAdapter? = null
    private var topBrandAdapter: FeaturedBrandAdapter? = null

    private var layoutLoader: ConstraintLayout? = null
    private var errorBrandList: ConstraintLayout? = null
    private var listTopBrand: RecyclerView? = null
    private var tabAlphabetParent : TabLayout? = null
    private var listBrand: RecyclerView? = null
    private var textAllBrandTitle: TextView? = null
    private var textFeaturedBrandTitle: TextView? = null
    private var appBarFeatureBrand: AppBarLayout? = null

    /**
     * Belongs to the activity's toolbar rather than this fragment's view. The watcher attached to
     * it must therefore be removed in onDestroyView.
     */
    private var searchField: FdEditText? = null
    private var searchWatcher: TextWatcher? = null

    private var brandBSVm: BrandFDSViewModel? = null

    /**
     * Gate for the view analytics event; it becomes true on the first successful all-brands
     * response.
     */
    private var onSuccessLoad = false

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        brandBSVm = ViewModelProvider(this).get(BrandFDSViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            listTopBrand = it.findViewById(R.id.listTopBrand)
            tabAlphabetParent = it.findViewById(R.id.tabAlphabetParent)
            listBrand = it.findViewById(R.id.listBrand)
            appBarFeatureBrand = it.findViewById(R.id.appBarFeatureBrand)
            // Looked up on the activity, not the fragment view, because the search field lives in
            // the shared bottom toolbar.
            searchField = fdActivity?.findViewById(com.galtania.fdcore.R.id.toolbarBottomSearch)
            textFeaturedBrandTitle = it.findViewById(R.id.textFeaturedBrandTitle)
            textAllBrandTitle = it.findViewById(R.id.textAllBrandTitle)
            errorBrandList = it.findViewById(R.id.errorBrandList)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textFeaturedBrandTitle?.text = FDString.fdsFeaturedBrands()
        textAllBrandTitle?.text = FDString.fdsAllBrands()
        // Hands the loader and error layouts to the base class, so loader() and viewError toggle
        // these views.
        layoutPageLoader = layoutLoader
        layoutPageError = errorBrandList
        fdActivity?.pageSearchBottom(
            state = true,
            hintText = FDString.fdsPlaceholderSearchBrandName(),
            action = true,
        )
        fdActivity?.pageTitle(FDString.titleBrandsHomeFds())
        // Each adapter and its RecyclerView setup is built only while the adapter field is still
        // null.
        if (topBrandAdapter == null) {
            topBrandAdapter = FeaturedBrandAdapter(
                context = context,
                ArrayList<BrandFDS>(),
                glide = Glide.with(this),
                actionClick = this::brandPage
            )
            listTopBrand?.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 3)
                adapter = topBrandAdapter
            }
        }

        if (brandAdapter == null) {
            brandAdapter = AllBrandAdapter(
                context = context,
                ArrayList<ListType>(),
                actionClick = this::brandPage
            )
            listBrand?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = brandAdapter
                LinearSnapHelper().attachToRecyclerView(this)
                val topPadding = dpToPx(30)
                addItemDecoration(
                    FdHeaderDecoration(
                        headerOffset = topPadding,
                        isMultipleHeader = true,
                        sectionCallback = object : FdHeaderDecoration.SectionCallback {
                            // No position is ever reported as a section start; the header text
                            // alone comes from getSectionHeader.
                            override fun isSection(position: Int): Boolean {
                                return false
                            }

                            override fun getSectionHeader(position: Int): CharSequence {
                                // The header is the uppercased first character of the brand name
                                // at that position, or empty for positions out of range and for
                                // items that are not BrandFDS. For example, "aveda" gives "A". An
                                // empty name makes subSequence throw, and the catch turns that
                                // into an empty header.
                                return if (position < (brandAdapter?.itemCount ?: 0) && brandAdapter?.get(position) is BrandFDS) {
                                    try {
                                        val alphabetical = ((brandAdapter?.get(position) as BrandFDS?)?.name?.subSequence(0, 1) ?: emptyString()).toString().uppercase(Locale.getDefault())
                                        // Numeric initials: "1" maps to the general tag, other digits get no header
                                        val isNumber = alphabetical.toIntOrNull()
                                        // A leading "1" shows the general tag header. For example,
                                        // "7up" yields an empty header, while any non-digit
                                        // initial is used as is.
                                        isNumber?.let { number ->
                                            if (number == 1) FDString.generalTag()
                                            else emptyString()
                                        } ?: alphabetical
                                    } catch (e: Exception) {
                                        emptyString()
                                    }

                                } else {
                                    emptyString()
                                }
                            }

                        },
                        1,
                    )
                )
            }
        }
        // Sends nothing on the first setup. It only fires when the view is rebuilt after the
        // all-brands load has already succeeded.
        sendAnalyticBrand()
    }

    private fun sendAnalyticBrand(){
        if(!onSuccessLoad)return
        AnalyticsModule.sendAnalytics(AnalyticsViewBrandFDS())
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Skips refetching when the adapter already holds data, for example when the fragment's
        // view is recreated.
        if (topBrandAdapter?.mDatas.isNullOrEmpty())
            brandBSVm?.getFeaturedBrand()

        if (brandAdapter?.mDatas.isNullOrEmpty())
            brandBSVm?.getAllBrand()
    }

    /**
     * Called by both adapters with a brand id or slug, which goes to the brand detail destination
     * together with the brand referral key.
     */
    private fun brandPage(idOrSlugBrand: String) {
        val bundle = Bundle().apply {
            putString("referral", BrandDetailFDSReferral.Brand().key)
            putString("brandSlug", idOrSlugBrand)
        }
        navigate(
            com.galtania.fdcore.R.id.navigationBrandDetailFDS,
            args = bundle
        )
    }

    /**
     * Collapses the featured-brands app bar so the target row is not hidden under it, then pins
     * that row to the top with zero offset.
     */
    private fun scrollTo(position: Int) {
        appBarFeatureBrand?.setExpanded(false)
        val llm = listBrand?.layoutManager as LinearLayoutManager
        llm.scrollToPositionWithOffset(position, 0)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // The page loader follows only the featured request's loading status. A successful
        // response's data is appended to the grid.
        brandBSVm?.featuredBrand?.observeFreshly(viewLifecycleOwner) {
            loader(it.status.isLoading())
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { brandsData ->
                        topBrandAdapter?.addAll(brandsData)
                    }
                }
                Status.ERROR -> FdLogsUtils.d("error ${it.meta?.message}")
                else -> FdLogsUtils.d(it.status.toString())
            }
        }

        brandBSVm?.allBrand?.observeFreshly(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    onSuccessLoad = true
                    sendAnalyticBrand()
                    it.payload?.data?.let { brandsData ->
                        if(allBrands.isEmpty()) {
                            brandBSVm?.inserts(brandsData)
                            allBrands.addAll(brandsData)
                            addAllBrands(allBrands)
                        }
                    }
                }
                Status.ERROR -> FdLogsUtils.d("error ${it.meta?.message}")
                else -> FdLogsUtils.d(it.status.toString())
            }
        }
    }

    /**
     * Sorts by uppercased name, fills the adapter, then groups by uppercased first character.
     * Because groupBy keeps the sorted order, the keys come out alphabetically. For example,
     * "bioré", "Aveda" and "avène" give the keys "A" and "B".
     */
    private fun addAllBrands(lists: MutableList<BrandFDS>) {
        val brandList = lists.sortedBy {
            it.name.uppercase(Locale.getDefault())
        }

        brandAdapter?.add(brandList)

        val mapByLabel: Map<CharSequence, List<BrandFDS>> = brandList.groupBy {
            val name = it.name
            name.uppercase(Locale.getDefault()).subSequence(0, 1)
        }

        // joinToString uses ", " as its separator, so splitting on "," gives "A", " B". That is
        // why initTabClone strips spaces from each piece.
        val tabs = mapByLabel.keys.joinToString()
        // Tabs are built only once, while the tab layout is empty. Calls that restore the list
        // after a search keep the existing tabs.
        if (tabs.isNotEmpty() && tabAlphabetParent?.tabCount == 0) {
            tabAlphabetParent?.let {
                it.visible()
                initTabClone(tabs.split(","))
            }
        }
    }

    /**
     * Rebuilds the tabs, starting with a general tab at position 0, then one tab per initial made
     * only of ASCII letters. Text and tag are both the space-stripped initial.
     */
    private fun initTabClone(split: List<String>?) {
        tabAlphabetParent?.let { parent ->
            parent.removeAllTabs()

            val tab = parent.newTab()
            tab.text = FDString.generalTag()
            tab.tag = FDString.generalTag()

            parent.addTab(tab)
            brandAdapter?.tabFont(
                tabLayout = parent,
                tab = tab,
                position = 0
            )

            split?.let { tabs ->
                var position = 0
                for ((_, value) in tabs.withIndex()) {
                    val textCleared = value.replace(" ", emptyString())
                    // Initials such as "1" or "É" fail this check and get no tab. Their brands are
                    // still in the list, reached only by scrolling.
                    if (textCleared.matches(Regex("^[a-zA-Z]*$"))) {
                        val letterTab = parent.newTab()
                        letterTab.text = textCleared
                        letterTab.tag = value.replace(" ", emptyString())
                        parent.addTab(letterTab)
                        brandAdapter?.tabFont(
                            tabLayout = parent,
                            tab = letterTab,
                            position = position,
                            abjad = true
                        )
                        // Letter tabs are counted from 0, separately from the general tab, for the
                        // adapter's font styling.
                        position++
                    }
                }
            }

            // The listener is attached each time tabs are built, which the tabCount check in
            // addAllBrands limits to once per empty tab layout.
            parent.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {

                }

                // The general tab scrolls to the top. A letter tab scrolls to the position the
                // adapter reports for its tag, and -1 means no match, so no scroll happens.
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    p0?.let { tab ->
                        tab.tag?.let { tag ->
                            if (tag == FDString.generalTag()) {
                                // Skip the leading item when it is of item type 2
                                if (brandAdapter?.get(0)?.itemType == 2) {
                                    scrollTo(1)
                                } else {
                                    scrollTo(0)
                                }
                            } else {
                                val scrollPosition = brandAdapter?.position(tag.toString()) ?: -1
                                if (scrollPosition > -1) {
                                    scrollTo(scrollPosition)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun listener() {
        super.listener()
        // Non-blank text hides the featured section, titles and tabs and adds a cancel icon to the
        // search field. Blank text restores them and removes the icon.
        searchWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotBlank()) {
                    textFeaturedBrandTitle?.gone()
                    textAllBrandTitle?.gone()
                    listTopBrand?.gone()
                    tabAlphabetParent?.gone()
                    fdActivity?.getSearchBottom()?.setCompoundDrawablesRelativeWithIntrinsicBounds(com.galtania.components.R.drawable.ic_search, 0, com.galtania.components.R.drawable.ic_cancel, 0)
                } else {
                    textFeaturedBrandTitle?.visible()
                    textAllBrandTitle?.visible()
                    listTopBrand?.visible()
                    tabAlphabetParent?.visible()
                    fdActivity?.getSearchBottom()?.setCompoundDrawablesRelativeWithIntrinsicBounds(com.galtania.components.R.drawable.ic_search, 0, 0, 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Tabs are hidden on every edit. afterTextChanged shows them again only when the
                // text ends up blank.
                tabAlphabetParent?.gone()
            }

            // Each keystroke starts its own delayed coroutine, and none of them are cancelled. For
            // example, typing "a" then "ab" quickly runs loadSearch("a") and then
            // loadSearch("ab"), and the second call cancels the first filter. Re-setting unchanged
            // text is dropped by the comparison with query.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val querySearch = s.toString()
                launch {
                    // Debounce typing before searching
                    delay(250)
                    // Skips the search when the fragment is no longer visible by the time the
                    // delay ends.
                    if (isVisible) {
                        if (querySearch != query)
                            loadSearch(querySearch)
                    }
                }
            }

        }.also { searchField?.addTextChangedListener(it) }

        // Clearing the text fires the watcher, which later restores the full list through
        // loadSearch(""). The keyboard and the empty-search view are hidden right away.
        searchField?.onRightDrawableClicked {
            it.text.clear()
            fdActivity?.let { activity ->
                hideSoftKeyboard(it, activity)
            }
            showEmptyState(false)
        }
    }

    /**
     * Matches names containing the query, ignoring case, sorted by lowercase name. For example,
     * "ple" matches both "Maple" and "Ample". The list is built on the IO dispatcher and handed to
     * the adapter on Main, where the loader stops and the empty state shows if nothing matched.
     */
    private suspend fun filter(query: String) {
        withContext(Dispatchers.IO) {
            // Reads allBrands from a background thread; that list is changed only by the
            // all-brands observer while it is still empty.
            val newListBrand = allBrands.filter { it.name.contains(query, ignoreCase = true) }.sortedBy { it.name.lowercase() }.toList()
            withContext(Dispatchers.Main) {
                loader(false)
                brandAdapter?.add(newListBrand)
                showEmptyState(newListBrand.isEmpty())
            }
        }
    }

    private fun loadSearch(_query: String) {
        // Recorded before filtering so later debounced callbacks compare against the newest
        // request.
        query = _query
        if (_query.isNotEmpty()) {
            brandAdapter?.clear()
            loader(true)
            // Cancelling the previous filter before launching keeps an older, slower result from
            // overwriting a newer one.
            filterJob?.cancel()
            filterJob = launch {
                filter(_query)
            }
            textFeaturedBrandTitle?.gone()
            textAllBrandTitle?.gone()
            listTopBrand?.gone()
        } else {
            // Empty query: the cached full list is re-sorted into the adapter, tabs stay as built,
            // and the list returns to the top.
            brandAdapter?.clear()
            addAllBrands(allBrands)
            showEmptyState(false)
            textFeaturedBrandTitle?.visible()
            textAllBrandTitle?.visible()
            listTopBrand?.visible()
            listBrand?.scrollToPosition(0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Restores the activity's shared search bar for this page, refilled with the last query,
        // each time the fragment starts.
        fdActivity?.pageSearchBottom(
            state = true,
            hintText = FDString.fdsPlaceholderSearchBrandName(),
            action = true,
            searchText = query,
        )
    }

    /**
     * True shows the base error layout with the empty-search message, and false hides it.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        viewError(
            state = isEmpty,
            layoutCustom = layoutPageError,
            meta = MetaResponse(
                code = 1004,
                message = FDString.fdsDescriptionEmptyBrandSearch()
            )
        )

    }

    override fun onResume() {
        super.onResume()
        if (query.isNotEmpty())
            // setText fires the watcher, but the debounced check sees the same text as query and
            // does not search again.
            fdActivity?.getSearchBottom()?.setText(query)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-owned field outlives this view, so the watcher is removed here and not kept
        // pointing at destroyed views.
        searchWatcher?.let { searchField?.removeTextChangedListener(it) }
        searchWatcher = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling job stops any pending debounce or filter before the shared search text is
        // cleared.
        job.cancel()
        fdActivity?.getSearchBottom()?.setText(emptyString())
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when leaving the page, using the activity-owned search field.
        if (searchField != null) fdActivity?.let { activity -> searchField?.let { hideSoftKeyboard(it, activity) } }
    }
}
