/*
 * Shows the all-results tab of search as one list that stacks product, service, brand, article,
 * user, group and topic sections for a single keyword. The keyword comes from the arguments or
 * from loadSearch and goes into a fixed query map, which is passed to
 * SearchResultViewModel.getSearchResult. The fragment observes searchResult: it shows a shimmer
 * row while loading, an error layout with a retry on failure, and the built sections on success.
 * Sections pile up in the sections list and only reset empties it, so a new search must go through
 * reset before loadData. Every section's see-more callback asks the parent SearchFragment to
 * switch tab, and item clicks go to its navigation methods.
 */
package com.galtania.main.ui.search.searchresult

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrSearchArticles
import com.galtania.domainkmp.stringres.data.fdbrSearchBrands
import com.galtania.domainkmp.stringres.data.fdbrSearchEmptyResult
import com.galtania.domainkmp.stringres.data.fdbrSearchGroups
import com.galtania.domainkmp.stringres.data.fdbrSearchProducts
import com.galtania.domainkmp.stringres.data.fdbrSearchTopics
import com.galtania.domainkmp.stringres.data.fdbrSearchTreatment
import com.galtania.domainkmp.stringres.data.fdbrSearchUsers
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdSearchFragment
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.groupie.GroupieExt.safeGetGroupAtAdapterPosition
import com.galtania.fdcore.util.view.gone
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.ui.search.SearchFragment
import com.galtania.main.ui.search.searchdefault.section.SearchArticleSection
import com.galtania.main.ui.search.searchdefault.section.SearchBrandSection
import com.galtania.main.ui.search.searchdefault.section.SearchGroupSection
import com.galtania.main.ui.search.searchdefault.section.SearchShimmerAllSection
import com.galtania.main.ui.search.searchdefault.section.SearchTopicSection
import com.galtania.main.ui.search.searchdefault.section.SearchUserSection
import com.galtania.main.ui.search.searchdefault.section.SearchVariantSection
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

class AllResultFragment : FdSearchFragment(R.layout.view_all_result) {
    private val searchFactory by lazy { FDBRVmInjector.searchResultFactory }
    /**
     * The result view model is built by the injector's factory, created lazily on first use and
     * scoped to this fragment.
     */
    private val searchVm: SearchResultViewModel by viewModels { searchFactory }
    /**
     * Obtained in initialize and read by loadData to decide whether the keyword is saved to
     * history.
     */
    private var guestVm: GuestModeViewModel? = null

    private var listAllResult: RecyclerView? = null
    private var allAdapter: GroupieAdapter? = null
    private var layoutError: ConstraintLayout? = null

    private var referral = emptyString()
    private var keyword = emptyString()
    private var searchType = emptyString()
    /**
     * Holds the groups built from a successful result. Each add*Section call appends to it, and
     * only reset empties it, before it is copied into the adapter.
     */
    private val sections = mutableListOf<Group>()
    /**
     * Request parameters sent on every load: a fixed type, page size and first page, plus the
     * keyword entry that initUI and loadSearch add. Example: after searching "serum" the map holds
     * type=all, limit=20, page=1, keyword=serum.
     */
    private val query = hashMapOf("type" to "all", "limit" to "20", "page" to "1")
    /**
     * One shared placeholder instance, so initUI can recognise it by comparing the adapter's first
     * group against it.
     */
    private val shimmerSection by lazy { SearchShimmerAllSection() }

    companion object {
        /**
         * Packs the three values into the arguments bundle under the same keys initialize reads
         * back.
         */
        fun newInstance(
            referral: String,
            type: String,
            keyword: String
        ): AllResultFragment {
            val fragment = AllResultFragment()
            val args = Bundle()
            args.putString("referral", referral)
            args.putString("type", type)
            args.putString("keyword", keyword)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the arguments, and a missing key becomes an empty string.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        referral = arguments?.getString("referral") ?: ""
        searchType = arguments?.getString("type") ?: ""
        // The keyword from the arguments is used only when none is set, so a keyword already
        // stored by loadSearch on this instance is kept.
        if (keyword.isEmpty()) keyword = arguments?.getString("keyword") ?: ""
        guestVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // Views are looked up only when the root view exists; otherwise both stay null and the
        // later null-safe calls do nothing.
        view?.let {
            listAllResult = it.findViewById(R.id.listAllResult)
            layoutError = it.findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Hands the error container to the base class as the target used by the viewError helpers.
        layoutPageError = layoutError
        // On first setup, creates the adapter, attaches it to the list and runs the first search
        // for the current keyword.
        if (allAdapter == null) {
            allAdapter = GroupieAdapter()
            listAllResult?.let {
                it.layoutManager = LinearLayoutManager(context)
                it.setHasFixedSize(true)
                it.isNestedScrollingEnabled = false
                it.adapter = allAdapter
            }
            query["keyword"] = keyword
            loadData()
        } else {
            if (allAdapter?.itemCount ?: 0 < 0) {
                return
            }
            // The adapter already exists, so the first group shows what is currently on screen.
            val group = allAdapter?.safeGetGroupAtAdapterPosition(0)
            // Reload when only the shimmer placeholder is still shown
            if (group == shimmerSection) {
                loadData()
            }
        }
    }

    private fun loadData(isRetry: Boolean = false) {
        // History is written once per search. Retries from the error layout pass isRetry true and
        // skip it, and history is saved only for a logged-in user.
        if (!isRetry && guestVm?.isUserLoggedIn().orFalse()) {
            searchVm.addHistory(keyword)
        }
        // Results come back through searchResult, which observer handles.
        searchVm.getSearchResult(query)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Loading shows the shimmer and success renders the sections. Both error kinds show the
        // error layout with a retry that hides it and reloads without adding history again.
        searchVm.searchResult.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> showLoader(it.isLoading)
                is FDSuccess -> showAllResult(it.payload.data, activity)
                is FDError -> viewErrorNewMeta(true, layoutPageError, meta = it.meta) {
                    layoutError?.gone()
                    loadData(true)
                }

                is FDErrorMeta -> viewErrorNewMeta(true, layoutPageError, meta = it.meta) {
                    layoutError?.gone()
                    loadData(true)
                }
            }
        }

        // The outcome of the history save is only logged and does not change the screen.
        searchVm.addHistory.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> FdLogsUtils.d(it.payload.data ?: "")
                is FDError -> FdLogsUtils.d(it.meta?.message ?: "")
                else -> Unit
            }
        }
    }

    /**
     * Only the start of a load changes the list: it clears everything and shows the shimmer. When
     * loading ends the shimmer stays for showAllResult to replace. Before initUI creates the
     * adapter, nothing happens.
     */
    private fun showLoader(isLoading: Boolean) {
        if (allAdapter != null) {
            if (isLoading) {
                allAdapter?.clear()
                allAdapter?.add(shimmerSection)
            }
        }
    }

    /**
     * A null payload leaves the screen as it is.
     */
    private fun showAllResult(it: SearchResult?, activity: FdActivity) {
        if (it == null) return

        // When isResultsEmpty reports no results, the error layout shows the empty-result text
        // instead of sections.
        if (it.isResultsEmpty()) {
            viewError(
                true,
                layoutPageError,
                meta = MetaResponse(1004, FDString.fdbrSearchEmptyResult())
            )
            return
        }

        // render section
        addResultProductSection(activity, it.products)
        // Sections are added in a fixed order that matches the tab numbers 1 to 7 their see-more
        // buttons pass to setTab.
        addResultServiceSection(activity, it.services)
        addResultBrandSection(activity, it.productBrands, it.serviceBrands)
        addResultArticleSection(activity, it.articles)
        addResultUserSection(activity, it.users)
        addResultGroupTalkSection(activity, it.groups)
        addResultTopicTalkSection(activity, it.topics)

        // The adapter's content is replaced with the collected sections, which also removes the
        // shimmer.
        allAdapter?.clear()
        allAdapter?.addAll(sections)
    }

    /**
     * Does nothing when the parent is not a SearchFragment, and the same holds for every
     * navigation callback below.
     */
    private fun setTab(searchTabPosition: Int) {
        (parentFragment as? SearchFragment)?.setTab(searchTabPosition)
    }

    /**
     * Product variants open product detail, and see more switches to tab 1.
     */
    private fun addResultProductSection(activity: FdActivity, data: List<Variant>) {
        sections.add(
            SearchVariantSection(
                activity, data,
                title = FDString.fdbrSearchProducts(),
                isVisibleSeeMore = true,
                keyword = keyword,
                onVariantClicked = { (parentFragment as? SearchFragment)?.navigateToProductDetail(it) },
                onSeeMoreClicked = { setTab(1) })
        )
    }

    /**
     * Service variants open service detail, and see more switches to tab 2.
     */
    private fun addResultServiceSection(activity: FdActivity, data: List<Variant>) {
        sections.add(
            SearchVariantSection(
                activity, data,
                title = FDString.fdbrSearchTreatment(),
                isVisibleSeeMore = true,
                keyword = keyword,
                onVariantClicked = { (parentFragment as? SearchFragment)?.navigateToServiceDetail(it) },
                onSeeMoreClicked = { setTab(2) })
        )
    }

    /**
     * Product and service brands share one section, and see more switches to tab 3.
     */
    private fun addResultBrandSection(
        activity: FdActivity,
        productBrands: List<BrandV2>,
        serviceBrands: List<BrandV2>
    ) {
        sections.add(
            SearchBrandSection(
                activity,
                productBrands,
                serviceBrands,
                title = FDString.fdbrSearchBrands(),
                isVisibleSeeMore = true,
                keyword = keyword,
                onBrandClicked = { (parentFragment as? SearchFragment)?.navigateToBrandDetail(it) },
                onSeeMoreClicked = { setTab(3) }
            )
        )
    }

    /**
     * Article clicks pass the activity along with the slug and name, and see more switches to tab
     * 4.
     */
    private fun addResultArticleSection(activity: FdActivity, data: List<Article>) {
        sections.add(
            SearchArticleSection(
                activity, data,
                title = FDString.fdbrSearchArticles(),
                isVisibleSeeMore = true,
                keyword = keyword,
                onArticleClicked = { slug, articleName ->
                    (parentFragment as? SearchFragment)?.navigateToArticleDetail(
                        activity,
                        slug,
                        articleName
                    )
                },
                onSeeMoreClicked = { setTab(4) })
        )
    }

    /**
     * The user, group and topic sections each receive a mutable copy of their list. Their see-more
     * buttons switch to tabs 5, 6 and 7.
     */
    private fun addResultUserSection(activity: FdActivity, data: List<User>) {
        sections.add(
            SearchUserSection(
                activity, data.toMutableList(),
                title = FDString.fdbrSearchUsers(),
                isVisibleSeeMore = true,
                keyword = keyword,
                onUserClicked = { (parentFragment as? SearchFragment)?.navigateToProfileUser(it) },
                onSeeMoreClicked = { setTab(5) })
        )
    }

    /**
     * The talk group type is written out in full because the name Group in this file already
     * refers to groupie's Group.
     */
    private fun addResultGroupTalkSection(
        activity: FdActivity,
        data: List<com.galtania.domain.fdtalk.model.Group>
    ) {
        sections.add(
            SearchGroupSection(
                activity, data.toMutableList(),
                title = FDString.fdbrSearchGroups(),
                isVisibleSeeMore = true,
                keyword = keyword,
                onGroupClicked = { (parentFragment as? SearchFragment)?.navigateToGroupDetail(it) },
                onSeeMoreClicked = { setTab(6) })
        )
    }

    private fun addResultTopicTalkSection(activity: FdActivity, data: List<Topic>) {
        sections.add(
            SearchTopicSection(
                activity, data.toMutableList(),
                title = FDString.fdbrSearchTopics(),
                isVisibleSeeMore = true,
                keyword = keyword,
                onTopicClicked = { (parentFragment as? SearchFragment)?.navigateToTopicDetail(it) },
                onSeeMoreClicked = { setTab(7) })
        )
    }

    /**
     * Entry point for a new keyword from the search screen, ignored while this tab is not visible.
     */
    override fun loadSearch(search: String) {
        super.loadSearch(search)
        if (!isVisible) return
        // The same keyword is only searched again while the error layout is shown
        if (keyword == search && !layoutError?.isVisible.orFalse()) {
            return
        }
        // Clears the old sections before the next result is appended, so the results of two
        // searches do not mix.
        reset()

        // Example: with keyword "serum" and a search for "toner", the two differ, so the list
        // resets and the query becomes keyword=toner before loading. A second search for "serum"
        // reloads only while the error layout is showing.
        keyword = search
        query["keyword"] = search
        loadData()
    }

    /**
     * Hides the error layout and empties both the adapter and the section list.
     */
    private fun reset() {
        layoutError?.gone()
        allAdapter?.clear()
        sections.clear()
    }

}
