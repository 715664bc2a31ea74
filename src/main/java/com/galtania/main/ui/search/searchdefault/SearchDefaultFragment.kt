/*
 * Drives a search landing screen inside the host activity. It reads its arguments, asks the view
 * model for a campaign hint and for default content, and renders one Groupie adapter on a
 * RecyclerView: either default sections (history, promotion, popular, trending) or quick-search
 * result sections. The activity's shared search bar is the input. onStart attaches a text watcher,
 * an editor-action listener and input filters, and onStop detaches them and clears the text.
 * Typing is debounced through a coroutine job: a query of three or more characters runs quick
 * search, and an empty one rebuilds the default sections. Section clicks send analytics and then
 * open a detail page or the search result screen, either forward or, when opened from results,
 * back with a result bundle.
 */
package com.galtania.main.ui.search.searchdefault

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsClickExpandSearchHistory
import com.galtania.analytics.event.fdbr.AnalyticsClickQuickSearch
import com.galtania.analytics.event.fdbr.AnalyticsClickSearchDefault
import com.galtania.analytics.event.fdbr.AnalyticsSearchHome
import com.galtania.analytics.event.fdbr.AnalyticsViewQuickSearch
import com.galtania.analytics.event.fdbr.AnalyticsViewSearchDefault
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.BrandDetailReferral
import com.galtania.analytics.referral.fdbr.MainReferral
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.SearchGlobalReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.analytics.referral.fduser.ProfileReferral
import com.galtania.commons.enums.SearchResultEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.hideKeyboard
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.inputfilter.EmojiInputFilter
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPopularSection
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotionSection
import com.galtania.domain.fdbr.model.search.searchdefault.SearchTrending
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrPlaceholderSearchHome
import com.galtania.domainkmp.stringres.data.fdbrSearchArticles
import com.galtania.domainkmp.stringres.data.fdbrSearchBrands
import com.galtania.domainkmp.stringres.data.fdbrSearchGroups
import com.galtania.domainkmp.stringres.data.fdbrSearchHistory
import com.galtania.domainkmp.stringres.data.fdbrSearchProducts
import com.galtania.domainkmp.stringres.data.fdbrSearchTopics
import com.galtania.domainkmp.stringres.data.fdbrSearchTreatment
import com.galtania.domainkmp.stringres.data.fdbrSearchUsers
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.groupie.GroupieExt
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fdcore.util.view.searchBox
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.SearchDefaultViewModelFactory
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.search.searchdefault.section.SearchArticleSection
import com.galtania.main.ui.search.searchdefault.section.SearchBrandSection
import com.galtania.main.ui.search.searchdefault.section.SearchGroupSection
import com.galtania.main.ui.search.searchdefault.section.SearchHistorySection
import com.galtania.main.ui.search.searchdefault.section.SearchSuggestionSection
import com.galtania.main.ui.search.searchdefault.section.SearchTopicSection
import com.galtania.main.ui.search.searchdefault.section.SearchTrendingSection
import com.galtania.main.ui.search.searchdefault.section.SearchUserSection
import com.galtania.main.ui.search.searchdefault.section.SearchVariantSection
import com.galtania.main.ui.search.searchdefault.section.popular.PopularSearchSection
import com.galtania.main.ui.search.searchdefault.section.promotion.PromotionSearchSection
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The adapter holds one mode's content at a time. initSearchDefault and search() both call
 * clearSection before adding or requesting their sections.
 */
class SearchDefaultFragment :
    FdFragment(
        R.layout.view_search_default
    ) {
    /**
     * Looked up from the fragment view in initiateUiComponent, so it stays null until that runs.
     */
    private var listSearchDefault: RecyclerView? = null
    /**
     * Created once in initialize and kept across view recreation; initUI attaches it to the list
     * only when the list has no adapter yet.
     */
    private var adapter: GroupieAdapter? = null
    /**
     * Set from the "is_search_result" argument. It makes navigateToSearchResult return a result
     * instead of navigating forward, and makes search() store every query as keyword.
     */
    private var isFromResult: Boolean = false
    /**
     * Makes initProcess load the default content only once; navigateToSearchResult resets it to
     * false.
     */
    private var isHasInitiateDefault: Boolean = false
    /**
     * Last successful default payload. The text watcher rebuilds the default sections from it when
     * the bar is emptied, and reloads only when it is still null.
     */
    private var searchDefault: SearchDefault? = null
    /**
     * The history section currently in the adapter, kept so the clear callbacks can remove exactly
     * that group.
     */
    private var searchHistory: SearchHistorySection? = null
    /**
     * Pending debounced search. It is replaced on every keystroke and cancelled in onStop.
     */
    private var searchJob: Job? = null
    /**
     * Both view models are obtained in initialize, scoped to this fragment.
     */
    private var guestVm: GuestModeViewModel? = null
    private var authVm: AuthViewModel? = null


    // viewModel
    private val searchFactory: SearchDefaultViewModelFactory by lazy {
        // The factory is resolved from the injector on first use of searchVm.
        FDBRVmInjector.searchDefaultFactory
    }
    /**
     * Scoped to this fragment, so its state lives as long as the fragment, not its view.
     */
    private val searchVm: SearchDefaultViewModel by viewModels {
        searchFactory
    }

    /**
     * Comes from the "hint" argument or from the campaign name. When blank, initProcess loads the
     * campaign and showHintSearchBar falls back to the placeholder string.
     */
    private var searchHint: String = emptyString()
    private var referral: String = emptyString()
    /**
     * The argument keyword is taken only while this is empty, so a keyword that search() stored in
     * result mode survives a later initialize.
     */
    private var keyword: String = emptyString()
    /**
     * Last query sent to quick search. search() uses it to drop repeats, and onStart uses it to
     * refill the bar. initSearchDefault resets it to empty.
     */
    private var lastKeyword: String = emptyString()

    /**
     * Missing string arguments become "", and a missing "is_search_result" becomes false.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        if (adapter == null) adapter = GroupieAdapter()
        arguments?.run {
            referral = this.getString("referral") ?: ""
            searchHint = this.getString("hint") ?: ""
            if (keyword.isEmpty()) keyword = this.getString("keyword") ?: ""
            isFromResult = this.getBoolean("is_search_result", false)
        }

        if (authVm == null) authVm = ViewModelProvider(this).get(AuthViewModel::class.java)
        if (guestVm == null) guestVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        listSearchDefault = view?.findViewById(R.id.listSearchDefault)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Campaign loading is skipped whenever a hint was passed in the arguments.
        if (searchHint.isBlank()) searchVm.loadSearchCampaign()
        // Default content is requested only when no initial keyword exists; with a keyword,
        // onStart runs the search instead.
        if (!isHasInitiateDefault && keyword.isEmpty()) {
            isHasInitiateDefault = true
            searchVm.loadSearchDefault()
        }
    }

    override fun onStart() {
        super.onStart()
        fdActivity?.run {
            pageTitle(emptyString())
            pageBottomLine(false)
            searchBar?.run {
                // Returning to this screen after "serum" was searched: lastKeyword is "serum", so
                // the bar shows it again. No new request is made, because the adapter still holds
                // its results.
                if (lastKeyword.isNotEmpty()) {
                    showSearchBar(lastKeyword)
                } else if (keyword.isNotEmpty() && keyword != lastKeyword) {
                    showSearchBar(keyword)
                    search(keyword)
                }
                // set icon clear
                searchBox(
                    searchIcon = com.galtania.components.R.drawable.ic_new_search,
                    clearIcon = if (text?.isNotEmpty() == true) com.galtania.components.R.drawable.ic_clear else 0
                )
                // The listeners are attached after the text is set above, so filling the bar
                // programmatically does not start a debounced search or rebuild the default
                // sections.
                addTextChangedListener(textWatcher)
                setOnEditorActionListener(editorActionListener)
                // While this screen is shown, input is limited to 100 characters and passed
                // through the emoji filter; onStop swaps back to the emoji filter alone.
                filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(100),
                    EmojiInputFilter()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the login state that checkUserIsNotLoggedIn reads before opening group or
        // topic pages.
        guestVm?.updateValueIsUserLoggedIn()

        fdActivity?.apply {
            // Custom back navigates up only while the fragment is still added, so a late tap does
            // nothing after detachment.
            pageCustomBackEnable(isEnable = true) { if (isAdded) findNavController().navigateUp() }
            pageSearch(state = true, hintText = searchHint)
        }
    }

    /**
     * The watcher is removed before the text is cleared. Without that order, the clearing would
     * reach the watcher, rebuild the default sections and reset lastKeyword, and the restore in
     * onStart would be lost.
     */
    override fun onStop() {
        fdActivity?.run {
            pageSearch(state = false)
            // Cancels a pending debounced search so it cannot run while the screen is stopped.
            searchJob?.cancel()
            searchBar?.run {
                removeTextChangedListener(textWatcher)
                setOnEditorActionListener(null)
                filters = arrayOf(
                    EmojiInputFilter()
                )
                setText(emptyString())
            }
            pageBottomLine(true)
            pageCustomBackEnable(isEnable = false)
        }
        super.onStop()
    }

    /**
     * Clears the bar text and passes 0 for both icons so the shared bar is left blank after this
     * screen.
     */
    override fun onDestroy() {
        fdActivity?.run {
            pageSearch(state = false)
            searchBar?.run {
                setText(emptyString())
                searchBox(searchIcon = 0, clearIcon = 0)
            }
        }
        super.onDestroy()
    }

    override fun onDetach() {
        fdActivity?.pageBack(false)
        super.onDetach()
    }

    override fun listener() {
        super.listener()
        fdActivity?.run {
            searchBar?.run {
                // Tapping the right drawable empties the text. Since the watcher is attached, the
                // empty query then brings back the default sections.
                onRightDrawableClicked {
                    it.text.clear()
                }
            }
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Setup runs only when the list has no adapter, so a recreated view gets the existing
        // adapter and its sections.
        if (listSearchDefault?.adapter == null) listSearchDefault?.run {
            this.layoutManager = LinearLayoutManager(context)
            // Fixed size and disabled nested scrolling apply to the whole list, whatever sections
            // it holds.
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            this.adapter = this@SearchDefaultFragment.adapter
        }
    }

    /**
     * Fills the bar with the query and shows both the search and the clear icon, as used when
     * restoring a keyword.
     */
    private fun showSearchBar(query: String) {
        fdActivity?.run {
            searchBar?.apply {
                setText(query)
                searchBox(
                    searchIcon = com.galtania.components.R.drawable.ic_new_search,
                    clearIcon = com.galtania.components.R.drawable.ic_clear
                )
            }
        }
        fdActivity?.searchBar?.setText(query)
    }

    /**
     * A blank searchHint is replaced by the placeholder string, so the bar always gets some hint.
     */
    private fun showHintSearchBar() {
        fdActivity?.searchBar?.run {
            val sHint = with(searchHint) {
                if (isBlank()) FDString.fdbrPlaceholderSearchHome() else this
            }
            hint = sHint
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // search hint campaign
        searchVm.searchCampaign.observeIn(viewLifecycleOwner) { result ->
            when (result) {
                is FDSuccess -> {
                    val data = result.payload.data as? SearchCampaign
                    searchHint = data?.campaignName.orEmpty()
                    showHintSearchBar()
                }

                is FDError -> showHintSearchBar()
                else -> {}
            }
        }

        // search default
        searchVm.searchDefault.observeIn(viewLifecycleOwner) { result ->
            when (result) {
                is FDSuccess -> {
                    // A payload of any other type is ignored, and nothing is cached.
                    val data = result.payload.data as? SearchDefault ?: return@observeIn
                    // The payload is cached even when it is not rendered, so a later emptying of
                    // the bar can rebuild from it.
                    searchDefault = data

                    // Renders only while the bar is empty, so a late response cannot replace
                    // quick-search results the user is reading. The view analytics are sent only
                    // when rendering happens.
                    if (activity.searchBar?.text?.toString().isNullOrBlank()) {
                        initSearchDefault(activity, searchDefault = data)
                        AnalyticsModule.sendAnalytics(AnalyticsViewSearchDefault(referral))
                    }
                }

                else -> {}
            }
        }

        // quick search
        searchVm.quickSearch.observeIn(viewLifecycleOwner) { result ->
            if (result is FDSuccess) {
                // Result sections are appended; search() already cleared the adapter before
                // requesting them.
                val data = result.payload.data as? QuickSearch ?: return@observeIn
                initQuickSearch(activity, data)
            }
        }

        // delete histories
        searchVm.deleteHistories.observeIn(viewLifecycleOwner) { result ->
            if (result is FDSuccess) {
                val data = result.payload.data as? String
                FdLogsUtils.d(data.orEmpty())
            } else if (result is FDError) {
                FdLogsUtils.d(result.meta?.message.orEmpty())
            }
        }

        // delete all histories
        searchVm.deleteAllHistory.observeIn(viewLifecycleOwner) { result ->
            if (result is FDSuccess) {
                val data = result.payload.data as? String
                FdLogsUtils.d(data.orEmpty())
            } else if (result is FDError) {
                FdLogsUtils.d(result.meta?.message.orEmpty())
            }
        }
    }

    private fun clearSection() {
        // orZero treats a null adapter as having zero items, so clear is called only when
        // something is shown.
        if (adapter?.itemCount.orZero() > 0) adapter?.clear()
    }

    /**
     * fragment default
     */
    private fun initSearchDefault(fdActivity: FdActivity, searchDefault: SearchDefault) {
        // Resetting lastKeyword lets the same query run again. Example: "serum" is searched, the
        // bar is cleared, and "serum" is typed again: the dedup check compares with "", so quick
        // search runs.
        lastKeyword = emptyString()
        clearSection()
        addSearchHistorySection(fdActivity, searchDefault.history)
        addSearchPromotionSection(fdActivity, searchDefault.promotionSection)
        addSearchPopularSection(fdActivity, searchDefault.popularSection)
        addSearchTrendingSection(fdActivity, searchDefault.trending)
    }

    /**
     * A null section value is sent as an empty string.
     */
    private fun clickSearchDefaultAnalytics(sectionName: String, sectionValue: String?) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickSearchDefault(sectionName, sectionValue.orEmpty(), referral)
        )
    }

    private fun addSearchHistorySection(
        fdActivity: FdActivity,
        histories: List<String>
    ) {
        // No history section is created for an empty list, and the section receives its own
        // mutable copy of the list.
        if (histories.isNotEmpty()) {
            val section = SearchHistorySection(
                title = FDString.fdbrSearchHistory(),
                histories = histories.toMutableList(),
                context = fdActivity,
                onItemClick = { value ->
                    clickSearchDefaultAnalytics("historyname", value)
                    navigateToSearchResult(keyword = value)
                },
                onItemClear = { value, currentHistories ->
                    searchVm.deleteHistory(mutableListOf(value))
                    if (currentHistories.size <= 1) {
                        // The deletion request is sent first. Once currentHistories has at most
                        // one entry, the whole history section is removed from the adapter.
                        searchHistory?.let {
                            with(GroupieExt) { adapter?.safeRemove(it) }
                        }
                    }
                },
                onClearAll = {
                    searchVm.deleteAllHistory()
                    searchHistory?.let { with(GroupieExt) { adapter?.safeRemove(it) } }
                },
                onShowAll = {
                    AnalyticsModule.sendAnalytics(AnalyticsClickExpandSearchHistory(referral))
                }
            )
            // Stored so the onItemClear and onClearAll callbacks can remove this group later.
            searchHistory = section
            // Inserted at position 0 so history stays first, whatever was added before it.
            adapter?.add(0, section)
        }
    }

    private fun addSearchPromotionSection(
        fdActivity: FdActivity,
        searchPromotionSection: SearchPromotionSection
    ) {
        with(searchPromotionSection) {
            // return@with leaves only the with block, so an empty promotion list adds nothing and
            // the method simply ends.
            if (promotions.isEmpty()) return@with
            val section = PromotionSearchSection(
                fdActivity,
                promotions,
                title
            ) { data ->
                // on click
                clickSearchDefaultAnalytics("promotionname", data.title)
                (fdActivityCastTo() as? MainActivity)?.navigationDeeplinkBanner(
                    banner = Banner(url = data.url),
                    referral = MainReferral.SearchDefault().key
                )
            }

            // A promotion click opens the banner URL through MainActivity's deeplink handling; if
            // the activity is not a MainActivity, nothing opens.
            adapter?.add(section)
        }
    }

    private fun addSearchPopularSection(
        fdActivity: FdActivity,
        searchPopularSection: SearchPopularSection
    ) {
        with(searchPopularSection) {
            // The popular section is skipped only when brands, products and articles are all
            // empty; any one non-empty list shows it.
            if (brands.isEmpty() &&
                products.isEmpty() &&
                articles.isEmpty()
            ) return@with

            val section = PopularSearchSection(
                fdActivity,
                brands,
                products,
                articles,
                title,
                { brand ->
                    clickSearchDefaultAnalytics("brandname", brand.name)
                    // The referral key marks the brand page as opened from default search; the
                    // quick-search path passes the QuickSearch key instead.
                    navigateToBrandDetail(fdActivity, brand, BrandDetailReferral.SearchDefault().key)
                },
                { product ->
                    clickSearchDefaultAnalytics("productname", product.name)
                    navigateToProductDetail(
                        fdActivity,
                        product,
                        ProductDetailReferral.SearchDefault().key
                    )
                },
            ) { slug, articleTitle ->
                clickSearchDefaultAnalytics("articletitle", articleTitle)
                // A null slug makes navigateToDetailArticle do nothing, though the click analytics
                // were already sent.
                navigateToDetailArticle(fdActivity, slug, ArticleDetailReferral.SearchDefault().key)
            }

            adapter?.add(section)
        }
    }

    private fun addSearchTrendingSection(fdActivity: FdActivity, data: SearchTrending) {
        // An empty trending list adds no section.
        if (data.trendings.isEmpty()) return
        // On a trending click, the text set in the bar reaches the watcher and starts a debounced
        // job. navigateToSearchResult then empties the bar, which cancels that job and rebuilds
        // the default sections from the cache.
        val section = SearchTrendingSection(
            title = data.title,
            trendings = data.trendings.toMutableList(),
            context = fdActivity,
            onTrendingClicked = { keyword ->
                clickSearchDefaultAnalytics("trendingkeyword", keyword)
                fdActivity.searchBar?.setText(keyword)
                navigateToSearchResult(keyword = keyword)
            }
        )
        // Appended last, after history, promotion and popular.
        adapter?.add(section)
    }

    /**
     * fragment result
     */
    private fun currentKeyword() = fdActivity?.searchBar?.text?.toString().orEmpty()

    /**
     * View analytics use the bar's text at the moment the results arrive. Sections follow in a
     * fixed order, and each is skipped when its list is empty.
     */
    private fun initQuickSearch(fdActivity: FdActivity, quickSearch: QuickSearch) {
        AnalyticsModule.sendAnalytics(AnalyticsViewQuickSearch(currentKeyword(), referral))
        addSuggestionsSection(fdActivity, quickSearch.suggestions)
        addQuickSearchProductSection(fdActivity, quickSearch.results.products)
        addQuickSearchServiceSection(fdActivity, quickSearch.results.services)
        addQuickSearchBrandSection(
            fdActivity,
            quickSearch.results.productBrands,
            quickSearch.results.serviceBrands
        )
        addQuickSearchArticleSection(fdActivity, quickSearch.results.articles)
        addQuickSearchUserSection(fdActivity, quickSearch.results.users)
        addQuickSearchGroupTalkSection(fdActivity, quickSearch.results.groups)
        addQuickSearchTopicSection(fdActivity, quickSearch.results.topics)
    }

    /**
     * The keyword is read from the bar at click time, not taken from the query that produced the
     * results.
     */
    private fun clickQuickSearchAnalytics(sectionName: String, sectionValue: String?) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickQuickSearch(
                keyword = currentKeyword(),
                sectionName = sectionName,
                sectionValue = sectionValue.orEmpty(),
                referral = referral
            )
        )
    }

    /**
     * Suggestion clicks behave like trending clicks: the text is set in the bar, then the result
     * screen opens, which empties the bar again.
     */
    private fun addSuggestionsSection(fdActivity: FdActivity, suggestions: List<String>) {
        if (suggestions.isEmpty()) return

        val section = SearchSuggestionSection(
            activity = fdActivity,
            suggestions = suggestions,
            suggestionClick = { value ->
                clickQuickSearchAnalytics("keywordsuggest", value)
                fdActivity.searchBar?.setText(value)
                navigateToSearchResult(keyword = value)
            }
        )

        adapter?.add(section)
    }

    /**
     * "See more" opens the result screen with SearchResultEnum.PRODUCT's key as "type_page", so
     * the result screen can start on that tab.
     */
    private fun addQuickSearchProductSection(fdActivity: FdActivity, products: List<Variant>) {
        if (products.isEmpty()) return
        val section = SearchVariantSection(
            activity = fdActivity,
            variants = products,
            title = FDString.fdbrSearchProducts(),
            isVisibleSeeMore = true,
            onVariantClicked = {
                clickQuickSearchAnalytics("productname", it.name)
                navigateToProductDetail(
                    fdActivity = fdActivity,
                    data = it,
                    referral = ProductDetailReferral.QuickSearch().key
                )
            },
            onSeeMoreClicked = {
                // navigate ke result searchPage 2 (list),
                navigateToSearchResult(keyword = currentKeyword(), page = SearchResultEnum.PRODUCT.key)
            }
        )

        adapter?.add(section)
    }

    /**
     * The analytics value joins the treatment name and the service name, e.g. "Facial - Deep
     * Cleansing" for a service named Deep Cleansing under a Facial treatment.
     */
    private fun addQuickSearchServiceSection(fdActivity: FdActivity, services: List<Variant>) {
        if (services.isEmpty()) return

        val section = SearchVariantSection(
            activity = fdActivity,
            variants = services,
            title = FDString.fdbrSearchTreatment(),
            isVisibleSeeMore = true,
            onVariantClicked = {
                clickQuickSearchAnalytics("salonandclinic", "${it.treatment.name} - ${it.name}")
                navigateToServiceDetail(
                    fdActivity = fdActivity,
                    data = it,
                    referral = TreatmentDetailReferral.QuickSearch().key
                )
            },
            onSeeMoreClicked = {
                // navigate ke result searchPage 2 (list),
                navigateToSearchResult(keyword = currentKeyword(), page = SearchResultEnum.SERVICE.key)
            }
        )

        adapter?.add(section)
    }

    private fun addQuickSearchBrandSection(
        fdActivity: FdActivity,
        productBrands: List<BrandV2>,
        serviceBrands: List<BrandV2>
    ) {
        // Product and service brands share one section, which is shown when either list is
        // non-empty. The trailing lambda handles the service "see more".
        if (productBrands.isEmpty() && serviceBrands.isEmpty()) return
        val section = SearchBrandSection(
            activity = fdActivity,
            productBrands = productBrands,
            serviceBrands = serviceBrands,
            title = FDString.fdbrSearchBrands(),
            isVisibleSeeMore = true,
            isVisibleSeeMoreChild = true,
            onBrandClicked = {
                clickQuickSearchAnalytics("brandname", it.name)
                navigateToBrandDetail(
                    fdActivity = fdActivity,
                    data = it,
                    referral = BrandDetailReferral.QuickSearch().key
                )
            }, onSeeProductClicked = {
                // Navigate ke result searchPage 2 (list), with product
                navigateToSearchResult(keyword = currentKeyword(), page = SearchResultEnum.BRAND_PRODUCT.key)
            }
        ) {
            // Navigate ke result searchPage 2 (list), with service
            navigateToSearchResult(keyword = currentKeyword(), page = SearchResultEnum.BRAND_SERVICE.key)
        }

        adapter?.add(section)
    }

    /**
     * The article callback gets the slug and title separately: the title goes to analytics and the
     * slug to navigation.
     */
    private fun addQuickSearchArticleSection(fdActivity: FdActivity, articles: List<Article>) {
        if (articles.isEmpty()) return

        val section = SearchArticleSection(
            activity = fdActivity,
            articles = articles,
            title = FDString.fdbrSearchArticles(),
            isVisibleSeeMore = true,
            onArticleClicked = { slug, articleTitle ->
                clickQuickSearchAnalytics("articletitle", articleTitle)
                navigateToDetailArticle(
                    fdActivity = fdActivity,
                    slug = slug,
                    referral = ArticleDetailReferral.QuickSearch().key
                )
            },
            onSeeMoreClicked = {
                // Navigate ke result searchPage 2 (list)
                navigateToSearchResult(keyword = currentKeyword(), page = SearchResultEnum.ARTICLE.key)
            }
        )

        adapter?.add(section)
    }

    /**
     * Unlike the article click, a user click does not first call pageSearch(false);
     * navigateToProfileUser navigates directly.
     */
    private fun addQuickSearchUserSection(fdActivity: FdActivity, users: List<User>) {
        if (users.isEmpty()) return
        val section = SearchUserSection(
            context = fdActivity,
            users = users.toMutableList(),
            title = FDString.fdbrSearchUsers(),
            isVisibleSeeMore = true,
            onUserClicked = { user ->
                clickQuickSearchAnalytics("userprofile", user.username)
                navigateToProfileUser(user)
            },
            onSeeMoreClicked = {
                // Navigate ke result searchPage 2 (list)
                navigateToSearchResult(keyword = currentKeyword(), page = SearchResultEnum.USER.key)
            }
        )

        adapter?.add(section)
    }

    /**
     * Group and topic clicks pass through the guest check, so a guest gets a login sheet instead
     * of navigation.
     */
    private fun addQuickSearchGroupTalkSection(fdActivity: FdActivity, groups: List<Group>) {
        if (groups.isEmpty()) return
        val section = SearchGroupSection(
            context = fdActivity,
            groups = groups.toMutableList(),
            title = FDString.fdbrSearchGroups(),
            isVisibleSeeMore = true,
            onGroupClicked = { group ->
                clickQuickSearchAnalytics("groupname", group.title)
                navigateToGroupDetail(group)
            },
            onSeeMoreClicked = {
                // Navigate ke result searchPage 2 (list)
                navigateToSearchResult(keyword = currentKeyword(), page = SearchResultEnum.GROUP.key)
            }
        )

        adapter?.add(section)
    }

    /**
     * Topics use the topic title for analytics and open through navigateToTopicDetail, which has
     * the same guest gate.
     */
    private fun addQuickSearchTopicSection(fdActivity: FdActivity, topics: List<Topic>) {
        if (topics.isEmpty()) return
        val section = SearchTopicSection(
            context = fdActivity,
            topics = topics.toMutableList(),
            title = FDString.fdbrSearchTopics(),
            isVisibleSeeMore = true,
            onTopicClicked = { topic ->
                clickQuickSearchAnalytics("topicname", topic.title)
                navigateToTopicDetail(topic)
            },
            onSeeMoreClicked = {
                // Navigate ke result searchPage 2 (list)
                navigateToSearchResult(keyword = currentKeyword(), page = SearchResultEnum.TOPIC.key)
            }
        )

        adapter?.add(section)
    }

    /**
     * Runs only for new, long-enough queries. Example: "ab" is ignored; "abc" clears the sections,
     * requests quick search and sends AnalyticsSearchHome; a second "abc" is ignored until
     * lastKeyword changes.
     */
    fun search(query: String) {
        // Stored before the checks, so in result mode even a blank or short query becomes the
        // keyword.
        if (isFromResult) keyword = query
        if (query.isBlank()) return

        // Queries from the watcher are trimmed first, so surrounding spaces do not count toward
        // the three characters.
        if (query.length < 3) return
        if (lastKeyword == query) return

        lastKeyword = query
        // Clearing happens before the request, so the quick-search observer appends onto an empty
        // list.
        clearSection()
        searchVm.getQuickSearch(query)

        AnalyticsModule.sendAnalytics(
            AnalyticsSearchHome(query)
        )
    }

    /**
     * function for navigate, click section
     */
    private fun navigateToProductDetail(fdActivity: FdActivity, data: Variant, referral: String) {
        // Search mode is switched off before navigating to the product page.
        fdActivity.pageSearch(state = false)
        val action = SearchDefaultFragmentDirections.actionToProductDetail(
            referral = referral, id = data.id
        )
        navigate(directions = action)
    }

    /**
     * Services open by slug, while products open by id.
     */
    private fun navigateToServiceDetail(fdActivity: FdActivity, data: Variant, referral: String) {
        fdActivity.pageSearch(state = false)
        val action = SearchDefaultFragmentDirections.actionToTreatmentDetail(
            slug = data.slug, referral = referral
        )
        navigate(directions = action)
    }

    private fun navigateToBrandDetail(
        fdActivity: FdActivity,
        data: BrandV2,
        referral: String
    ) {
        // The brand's type is passed along with the slug, so the destination receives both.
        fdActivity.pageSearch(state = false)
        val action = SearchDefaultFragmentDirections.actionToBrandDetail(
            brandSlug = data.slug,
            type = data.type,
            referral = referral
        )
        navigate(directions = action)
    }

    private fun navigateToDetailArticle(fdActivity: FdActivity, slug: String?, referral: String) {
        // With a null slug nothing happens and search mode stays on. Otherwise the article opens
        // through the activity, and search mode is switched off afterwards.
        slug?.run {
            fdActivity.goToModuleArticleDetail(
                slugOrId = this,
                referral = referral
            )
            fdActivity.pageSearch(state = false)
        }
    }

    /**
     * The bundle always has "keyword" and the QuickSearch referral; "type_page" is added only when
     * a page key is given.
     */
    private fun navigateToSearchResult(keyword: String, page: String? = null) {
        val bundle = Bundle().apply {
            putString("keyword", keyword)
            putString("referral", SearchGlobalReferral.QuickSearch().key)
        }

        page?.let {
            bundle.putString("type_page", it)
        }

        // In result mode the bundle goes back with RESULT_OK through navHostFragments. Otherwise
        // the app navigates forward to the search destination with the bundle as arguments.
        if (isFromResult) navigateBackWithResult(
            resultCode = Activity.RESULT_OK,
            data = bundle,
            navHost = R.id.navHostFragments
        )
        else navigate(
            target = com.galtania.fdcore.R.id.navigationSearch,
            args = bundle
        )

        // Emptying the bar reaches the watcher while it is attached, so the default sections come
        // back for a later return. Resetting isHasInitiateDefault lets initProcess load the
        // default content again.
        fdActivity?.searchBar?.setText(emptyString())
        isHasInitiateDefault = false
    }

    private fun navigateToProfileUser(user: User) {
        // The user is passed to authVm before the profile page opens; the page also receives the
        // id and username, with a null username sent as "".
        authVm?.insertUser(user = user)

        val action = SearchDefaultFragmentDirections.actionToProfile(
            userId = user.id,
            referral = ProfileReferral.QuickSearch().key,
            userName = user.username.orEmpty()
        )
        navigate(directions = action)
    }

    private fun navigateToGroupDetail(group: Group) {
        // Returns early after showing the login sheet to guests.
        if (checkUserIsNotLoggedIn()) return

        val action = SearchDefaultFragmentDirections.actionToGroupDetail(
            referral = GroupDetailReferral.QuickSearch().key,
            groupId = group.id,
            slug = group.slug.orEmpty()
        )
        navigate(directions = action)
    }

    private fun navigateToTopicDetail(topic: Topic) {
        if (checkUserIsNotLoggedIn()) return

        // A missing group title or slug is sent as an empty string.
        val action = SearchDefaultFragmentDirections.actionToTopicDetail(
            topicId = topic.id,
            groupTitle = topic.group?.title.orEmpty(),
            slug = topic.slug.orEmpty(),
            referral = TopicDetailReferral.QuickSearch().key
        )
        navigate(directions = action)
    }

    private fun checkUserIsNotLoggedIn(): Boolean {
        // Only an explicit false counts as a guest; a null guestVm gives null, which is not equal
        // to false, so the user is treated as logged in. A true result means the sheet was shown
        // and the caller must stop.
        return if (guestVm?.isUserLoggedIn() == false) {
            BottomGuestLoginFragment.newInstance(
                moveToAuth = {
                    fdActivity?.run {
                        // The login flow starts only when the sheet's action fires and the
                        // activity is still present, using the Search login referral.
                        guestVm?.navigateToAuth(
                            this,
                            LoginReferral.Search().key
                        )
                    }
                }
            ).show(childFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
            true
        } else {
            false
        }
    }

    /**
     * Attached in onStart and removed in onStop, so it reacts only to edits while this screen is
     * visible.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The text is trimmed, so a bar holding only spaces counts as empty below.
            val query = s?.toString().orEmpty().trim()
            searchJob?.cancel() // Cancel sebelumnya
            // Debounce: typing "s", "se", "ser" within a second cancels the first two jobs, and
            // only "ser" is searched after one quiet second. The job runs in the fragment's
            // lifecycleScope.
            searchJob = lifecycleScope.launch {
                delay(1000) // delay 1 detik
                search(query)
            }
            // set icon clear
            fdActivity?.searchBar?.run {
                // The clear icon is shown only for non-empty text.
                if (query.isEmpty()) {
                    searchBox(searchIcon = com.galtania.components.R.drawable.ic_new_search)
                } else {
                    searchBox(
                        searchIcon = com.galtania.components.R.drawable.ic_new_search,
                        clearIcon = com.galtania.components.R.drawable.ic_clear
                    )
                }
            }

            // Only an empty query goes on. Its search job was still launched and returns early in
            // search(), after storing "" as keyword in result mode.
            if (query.isNotEmpty()) return
            // With no cached default payload, the default content is requested, and the
            // searchDefault observer renders it once it arrives while the bar is still empty.
            if (searchDefault == null) {
                // get data default
                searchVm.loadSearchDefault()
            } else {
                // Without an activity nothing is rebuilt; otherwise the cached payload replaces
                // whatever sections are shown.
                val fdActivity = fdActivity ?: return
                initSearchDefault(fdActivity, searchDefault!!)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            // Only IME_ACTION_DONE triggers navigation, and every action id returns true, so all
            // editor actions are consumed.
            EditorInfo.IME_ACTION_DONE -> {
                val query = fdActivity?.searchBar?.text?.toString().orEmpty()
                // This text is not trimmed, so spaces count toward the three characters here,
                // unlike the debounced path. The keyboard is hidden only when navigation happens.
                if (query.isNotBlank() && query.length >= 3) {
                    navigateToSearchResult(keyword = query)
                    hideKeyboard()
                }
                true
            }

            else -> true
        }
    }
}
