/*
 * Shows one type of search result (products, services, brands, users, articles, groups or topics)
 * as a paged list inside the search screen. A single mutable query map carries limit, page,
 * keyword, type and, for products, sort. Its setters write into it, and loadData sends it to the
 * view model, whose result flow drives the loading, list, paging and error handling in observer.
 * The first page shows a shimmer item in place of the list, later pages show a bottom loader, and
 * scrolling to the last item asks for the next page until nextPage passes totalPage. Brand
 * searches add two pills that switch between product and service brands, and reset() clears the
 * list, errors and paging before any fresh search.
 */
package com.galtania.main.ui.search.searchresult

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.analytics.event.fdbr.AnalyticsClickOnSortProduct
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.SortProductReferral
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.SearchResultEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.components.decoration.SearchItemDecoration
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaSort
import com.galtania.domainkmp.stringres.data.fdbrSearchArticles
import com.galtania.domainkmp.stringres.data.fdbrSearchBrands
import com.galtania.domainkmp.stringres.data.fdbrSearchEmptyResult
import com.galtania.domainkmp.stringres.data.fdbrSearchGroups
import com.galtania.domainkmp.stringres.data.fdbrSearchProducts
import com.galtania.domainkmp.stringres.data.fdbrSearchTopics
import com.galtania.domainkmp.stringres.data.fdbrSearchTreatment
import com.galtania.domainkmp.stringres.data.fdbrSearchUsers
import com.galtania.domainkmp.stringres.data.fdbrTotalItemSearch
import com.galtania.fdcore.adapter.pills.PillAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdSearchFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.search.result.SearchResultAdapter
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.SearchResultViewModelFactory
import com.galtania.main.ui.search.SearchFragment

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchResultFragment : FdSearchFragment(R.layout.view_search_result) {

    /**
     * Created once in initialize and kept across later calls.
     */
    private var authVm: AuthViewModel? = null
    var brandTypeAdapter: PillAdapter? = null
    /**
     * Pending debounced brand-type load; a new pill selection cancels it so only the latest choice
     * loads.
     */
    private var brandTypeJob: Job? = null
    private var buttonSort: LinearLayout? = null
    /**
     * Written by showDataNotFound and reset; true while the empty-result view is shown.
     */
    private var isEmptyContent = false
    /**
     * Set in initialize so the first selectBrandType call asks the view for one extra layout pass.
     */
    private var isNeedRequestLayout = false
    private var layoutError: ConstraintLayout? = null
    private var listBrandType: RecyclerView? = null
    var listSearchResult: RecyclerView? = null
    var loaderBottom: FrameLayout? = null
    var searchAdapter: SearchResultAdapter? = null
    private var textSort: FdTextView? = null
    private var textTotalItem: FdTextView? = null
    /**
     * Total count reported by the server; it differs from the number of items already loaded into
     * the list.
     */
    private var totalItem = 0
    private val searchFactory: SearchResultViewModelFactory by lazy { FDBRVmInjector.searchResultFactory }
    private val searchVm: SearchResultViewModel by viewModels { searchFactory }

    // pagination
    var nextPage: Int = 1
    var totalPage: Int = 1
    private val limit: Int = 20
    /**
     * Built once with page 1 and a limit of 20; keyword, type and sort keys are added later by the
     * setQuery helpers, and every request reuses this same map.
     */
    private val query =
        hashMapOf(
            "limit" to limit.toString(),
            "page" to nextPage.toString()
        )

    // data
    private var referral: String = emptyString()
    private var title = emptyString()
    private var keyword = emptyString()
    private var searchType = emptyString()
    /**
     * Default sort; it is only put into the query for product searches.
     */
    private var sort = "popular"
    /**
     * Brand pill currently in effect, either "brand-product" or "brand-service"; updateTabSelected
     * compares against it to skip redundant reloads.
     */
    var currentSelectedBrandType = emptyString()

    /**
     * Requests the next page when the last item becomes visible.
     */
    private val resultScroll by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A visible bottom loader means a page request is already running, so no second
                // one is started.
                if (loaderBottom?.isVisible == true) return

                val adapter = searchAdapter ?: return
                if (adapter.itemCount < 3) return
                // GridLayoutManager extends LinearLayoutManager, so the grid used for brands and
                // groups also passes this cast.
                val manager = listSearchResult?.layoutManager as? LinearLayoutManager ?: return
                val lastItem = adapter.mDatas.lastIndex
                val visibleItem = manager.findLastVisibleItemPosition()
                when {
                    // Example: with totalPage 3, after page 3 arrives nextPage is 4 and paging
                    // stops.
                    nextPage > totalPage -> return
                    visibleItem != lastItem -> return
                    else -> {
                        setQueryNextPage()
                        loadData()
                    }
                }
            }
        }
    }

    /**
     * Placeholder row shown while the first page loads. It is lazy, so its itemType is fixed by
     * searchType at first use, and "product" and "service" share one type.
     */
    private val shimmer by lazy {
        Variant(0).apply {
            itemType = when (searchType) {
                "product" -> 26
                "service" -> 26
                "brand" -> 25
                "user" -> 28
                "article" -> 27
                "talk-group" -> 29
                "talk-topic" -> 30
                else -> 14
            }
        }
    }

    companion object {
        /**
         * The three argument keys here must match the ones read back in initialize.
         */
        fun newInstance(referral: String, type: String, keyword: String) = SearchResultFragment().apply {
            arguments = Bundle().apply {
                putString("referral", referral)
                putString("type", type)
                putString("keyword", keyword)
            }
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        val bundle = arguments
        // An empty argument is treated the same as a missing one and becomes an empty string.
        referral = bundle?.getString("referral")?.takeIf { it.isNotEmpty() }.orEmpty()
        searchType = bundle?.getString("type")?.takeIf { it.isNotEmpty() }.orEmpty()
        // A keyword already set by loadSearch is kept rather than replaced by the launch argument.
        if (keyword.isEmpty()) keyword = bundle?.getString("keyword").orEmpty()
        // Title is passed into the total-count text; an unknown type leaves it empty.
        title = when (searchType) {
            "product" -> FDString.fdbrSearchProducts()
            "service" -> FDString.fdbrSearchTreatment()
            "brand" -> FDString.fdbrSearchBrands()
            "user" -> FDString.fdbrSearchUsers()
            "article" -> FDString.fdbrSearchArticles()
            "talk-group" -> FDString.fdbrSearchGroups()
            "talk-topic" -> FDString.fdbrSearchTopics()
            else -> emptyString()
        }
        if (authVm == null) {
            authVm = ViewModelProvider(this)[AuthViewModel::class.java]
        }

        isNeedRequestLayout = true
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            listBrandType = findViewById(R.id.listBrandType)
            textTotalItem = findViewById(R.id.textTotalItem)
            listSearchResult = findViewById(R.id.listSearchResult)
            buttonSort = findViewById(R.id.buttonSort)
            textSort = findViewById(R.id.textSort)
            loaderBottom = findViewById(R.id.loaderBottom)
            layoutError = findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textSort?.text = FDString.ctaSort()

        // Passes the error layout to the base class helpers (viewError, viewErrorNewMeta,
        // errorRetry), which work on layoutPageError.
        layoutPageError = layoutError

        setUpBrandTypePill(context)

        // Setup and the first load run only while no adapter exists; otherwise the else branch
        // resumes an interrupted load.
        if (searchAdapter == null) {

            searchAdapter = SearchResultAdapter(
                context = context,
                onProductClicked = { (parentFragment as? SearchFragment)?.navigateToProductDetail(it) },
                onServiceClicked = { (parentFragment as? SearchFragment)?.navigateToServiceDetail(it) },
                onBrandClicked = { (parentFragment as? SearchFragment)?.navigateToBrandDetail(it) },
                onArticleClicked = { article -> fdActivity?.let { (parentFragment as? SearchFragment)?.navigateToArticleDetail(it, article.slug, article.title) } },
                onUserClicked = { (parentFragment as? SearchFragment)?.navigateToProfileUser(it) },
                onGroupClicked = { (parentFragment as? SearchFragment)?.navigateToGroupDetail(it) },
                onTopicClicked = { (parentFragment as? SearchFragment)?.navigateToTopicDetail(it) },
            )
            listSearchResult?.apply {
                setHasFixedSize(true)

                // Brands and groups use a two-column grid; the shimmer temporarily changes the
                // span count to 1.
                if (searchType == "brand" || searchType == "talk-group") {
                    layoutManager = GridLayoutManager(context, 2)
                    if (itemDecorationCount == 0) this.addItemDecoration(SearchItemDecoration(true, true))
                } else {
                    layoutManager = LinearLayoutManager(context)
                    if (itemDecorationCount == 0) this.addItemDecoration(SearchItemDecoration(true))
                }

                adapter = searchAdapter
            }
            // Only product searches send a sort key.
            if (searchType == "product") setQuerySort(sort)

            setQueryKeyword()
            setQueryNextPage()
            // Brand searches start through the product-brand pill instead of sending searchType as
            // the query type.
            when (searchType) {
                "brand" -> selectProductBrandType()
                else -> {
                    setQueryType(searchType)
                    loadData()
                }
            }
        } else {
            // Reloads only if a load was interrupted, shown by the shimmer still being in the list
            // or the bottom loader still visible; loadData drops requests made while the fragment
            // is hidden.
            if (searchAdapter?.mDatas?.find { it == shimmer } == null && loaderBottom?.isVisible != true) return
            loadData()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        searchVm.searchResult
            .observeIn(viewLifecycleOwner) { view ->
                when (view) {
                    is FDLoading -> showLoader(view.isLoading)

                    is FDSuccess -> {
                        // showListItem must run before setupPagination: on the first page the
                        // adapter still holds only the shimmer (itemCount 1), which is how
                        // showListItem decides to replace rather than append, and showTotalItem
                        // then removes the shimmer and counts the results.
                        showListItem((view.payload as PayloadShared<*>).data as SearchResult?, activity)
                        setupPagination((view.payload as PayloadShared<*>).pagination, activity)
                    }

                    is FDError -> {
                        // A failed later page keeps the loaded list and only shows a snackbar; a
                        // failed first page replaces the list with the error layout.
                        if (nextPage > 1) {
                            showSnackBarMessageApp(view.meta?.message.orEmpty(), ResultType.ERROR)
                            return@observeIn
                        }

                        viewErrorNewMeta(true, layoutPageError, meta = view.meta)
                    }

                    is FDErrorMeta -> {
                        // Handled the same way as FDError.
                        if (nextPage > 1) {
                            showSnackBarMessageApp(view.meta?.message.orEmpty(), ResultType.ERROR)
                            return@observeIn
                        }

                        viewErrorNewMeta(true, layoutPageError, meta = view.meta)
                    }
                }
            }
    }

    /**
     * Runs without the debounce used by pill taps: it marks the product pill and loads its data at
     * once.
     */
    private fun selectProductBrandType() {
        brandTypeAdapter?.selectBrandType("brand-product")
        loadBrandData("brand-product")
        currentSelectedBrandType = "brand-product"
    }

    private fun loadBrandData(brandType: String) {
        // Clears earlier results and paging before the type changes, so the two brand lists never
        // mix.
        reset()
        setQueryType(brandType)
        loadData()
    }

    private fun setUpBrandTypePill(context: Context) {
        // Only brand searches get pills, and the adapter is created once, so repeated initUI calls
        // do not rebuild it.
        if (searchType != "brand") return
        val pillBrandProduct = BrandV2(type = "brand-product").apply {
            itemType = 9
        }
        val pillBrandService = BrandV2(type = "brand-service").apply {
            itemType = 9
        }
        if (brandTypeAdapter != null) return
        // A pill tap goes through the debounced selectBrandType and records the choice.
        brandTypeAdapter = PillAdapter(context, mutableListOf(pillBrandProduct, pillBrandService)) { brandType ->
            selectBrandType(brandType)
            currentSelectedBrandType = brandType
        }
        listBrandType?.apply {
            this.visible()
            // Horizontal scrolling is turned off so the two pills stay fixed in place.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            adapter = brandTypeAdapter
        }
    }

    /**
     * Debounces brand-type switches: the list is cleared and the loader shown at once, and the
     * request starts after 1000 ms unless another selection cancels it first.
     */
    fun selectBrandType(brandType: String) {
        if (isNeedRequestLayout) {
            isNeedRequestLayout = false
            view?.requestLayout()
        }

        reset()
        showLoader(true)
        if (brandTypeJob?.isActive == true) brandTypeJob?.cancel()
        brandTypeJob = lifecycleScope.launch {
            delay(1000)
            loadBrandData(brandType)
        }
    }

    private fun showLoader(isLoading: Boolean) {
        // Later pages use the bottom loader. On the first page the total text is hidden while
        // loading, and the shimmer replaces the list contents; it is removed in showTotalItem, not
        // here.
        if (nextPage > 1) {
            loader(isLoading, loaderBottom)
            return
        } else {
            textTotalItem?.isVisible = !isLoading
            if (!isLoading) return
            addLoader()
        }
    }

    /**
     * Has no effect on the linear layouts used by the other search types.
     */
    private fun setSpanCount(spanCount: Int) {
        val myLayoutManager = listSearchResult?.layoutManager
        if (myLayoutManager is GridLayoutManager) myLayoutManager.spanCount = spanCount
    }

    private fun addLoader() {
        // One span lets the shimmer fill the grid's full width; removeLoader sets the span count
        // back to 2.
        setSpanCount(1)
        searchAdapter?.addAndClear(shimmer)
    }

    private fun removeLoader() {
        searchAdapter?.remove(shimmer)
        setSpanCount(2)
    }

    /**
     * A null pagination leaves the paging values unchanged, but the total text is still refreshed.
     * Example: page 2 of 5 sets nextPage to 3.
     */
    private fun setupPagination(pagination: PaginationShared?, activity: FdActivity) {
        pagination?.let {
            totalPage = it.totalPages
            totalItem = it.totalItem

            nextPage = pagination.page + 1
        }

        showTotalItem(activity)
    }

    private fun showListItem(data: SearchResult?, activity: FdActivity) {
        when (searchType) {
            // product
            "product" -> {
                val result = data?.products.orEmpty()
                // The list counts as empty only if it holds at most the shimmer and this page
                // brings nothing. For products the sort button is hidden then and shown again once
                // results exist.
                if ((searchAdapter?.itemCount ?: 0) <= 1 && result.isEmpty()) {
                    showDataNotFound(activity)
                    buttonSort?.gone()
                } else {
                    buttonSort?.visible()
                    // The first page goes through add while the shimmer is still present; later
                    // pages are appended with insert notifications.
                    if ((searchAdapter?.itemCount ?: 0) <= 1) searchAdapter?.add(result) else searchAdapter?.addAllNotifyInserted(result)
                }
            }

            // service
            "service" -> {
                val result = data?.services.orEmpty()
                if ((searchAdapter?.itemCount ?: 0) <= 1 && result.isEmpty()) {
                    showDataNotFound(activity)
                } else {
                    if ((searchAdapter?.itemCount ?: 0) <= 1) searchAdapter?.add(result) else searchAdapter?.addAllNotifyInserted(result)
                }
            }

            // brand
            "brand" -> {
                val result = data?.brands.orEmpty()
                if ((searchAdapter?.itemCount ?: 0) <= 1 && result.isEmpty()) {
                    showDataNotFound(activity)
                } else {
                    if ((searchAdapter?.itemCount ?: 0) <= 1) searchAdapter?.add(result) else searchAdapter?.addAllNotifyInserted(result)
                }
            }

            // article
            "article" -> {
                val result = data?.articles.orEmpty()
                if ((searchAdapter?.itemCount ?: 0) <= 1 && result.isEmpty()) {
                    showDataNotFound(activity)
                } else {
                    if ((searchAdapter?.itemCount ?: 0) <= 1) searchAdapter?.add(result) else searchAdapter?.addAllNotifyInserted(result)
                }
            }

            // user
            "user" -> {
                val result = data?.users.orEmpty()
                if ((searchAdapter?.itemCount ?: 0) <= 1 && result.isEmpty()) {
                    showDataNotFound(activity)
                } else {
                    if ((searchAdapter?.itemCount ?: 0) <= 1) searchAdapter?.add(result) else searchAdapter?.addAllNotifyInserted(result)
                }
            }

            // talk group
            "talk-group" -> {
                val result = data?.groups.orEmpty()
                if ((searchAdapter?.itemCount ?: 0) <= 1 && result.isEmpty()) {
                    showDataNotFound(activity)
                } else {
                    if ((searchAdapter?.itemCount ?: 0) <= 1) searchAdapter?.add(result) else searchAdapter?.addAllNotifyInserted(result)
                }
            }

            // talk topic
            "talk-topic" -> {
                val result = data?.topics.orEmpty()
                if ((searchAdapter?.itemCount ?: 0) <= 1 && result.isEmpty()) {
                    showDataNotFound(activity)
                } else {
                    if ((searchAdapter?.itemCount ?: 0) <= 1) searchAdapter?.add(result) else searchAdapter?.addAllNotifyInserted(result)
                }
            }
        }
    }

    override fun listener() {
        super.listener()

        // Retry hides the error and re-sends the current query unchanged, including its page.
        errorRetry = {
            layoutPageError?.gone()
            loadData()
        }
        buttonSort?.setOnClickListener { sortProduct() }

        listSearchResult?.run {
            // Removing before adding keeps a single listener when listener() runs again.
            removeOnScrollListener(resultScroll);  addOnScrollListener(resultScroll)
        }
    }

    /**
     * Shows or hides the empty-result message through the shared error layout, using the
     * EMPTY_RESULT code.
     */
    private fun showDataNotFound(activity: FdActivity, isVisible: Boolean = true) {
        isEmptyContent = isVisible

        viewError(
            isVisible,
            layoutPageError,
            meta = MetaResponse(
                code = TypeConstant.NetworkType.EMPTY_RESULT,
                message = FDString.fdbrSearchEmptyResult()
            )
        )
    }

    /**
     * Removes the shimmer first so the count covers only real results. Example: 20 items loaded
     * out of 57 fills the template with "20", "57" and the title, and the text stays hidden while
     * the count is 0.
     */
    private fun showTotalItem(activity: FdActivity) {
        textTotalItem?.apply {
            removeLoader()
            isVisible = sizeItemsOnlyResult() != 0
            text = FDString.replace(
                FDString.fdbrTotalItemSearch(),
                sizeItemsOnlyResult().toString(),
                totalItem.toString(),
                title
            )
        }
    }

    private fun sizeItemsOnlyResult(): Int {
        // item types counted as actual search results (excludes shimmer and other placeholders)
        val types = listOf(20, 38, 9, 21, 22, 23, 24)
        val items = searchAdapter?.mDatas?.filter { types.contains(it.itemType) }
        return items?.size ?: 0
    }

    /**
     * Resets only the page, unlike reset(), which also clears the list, errors and totals.
     */
    private fun resetPage() {
        nextPage = 1
        query["page"] = nextPage.toString()
    }

    private fun setQueryKeyword() {
        query["keyword"] = keyword
    }

    private fun setQueryType(type: String) {
        query["type"] = type
    }

    fun setQueryNextPage() {
        query["page"] = nextPage.toString()
    }

    private fun setQuerySort(action: String) {
        query["sort"] = action
        sort = action
    }

    /**
     * Requests made while the fragment is not visible are dropped; initUI's else branch reloads if
     * one was interrupted.
     */
    fun loadData() {
        if (!isVisible) return
        searchVm.getSearchResult(query)
    }

    private fun sortProduct() {
        // The sheet opens with the current sort marked as active. Choosing one logs analytics,
        // stores the new sort and reloads from page 1.
        val bottomSort = BottomSortFragment.newInstance(
            active = sort
        ) { sortAPI, sortMetaDescription, sortType ->
            sendAnalyticsSort(sortType)
            setQuerySort(sortAPI)
            resetPage(); loadData()
        }

        bottomSort.show(parentFragmentManager, bottomSort.javaClass.simpleName)
    }

    /**
     * A null sort type is sent as an empty string.
     */
    private fun sendAnalyticsSort(sortType: String?) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickOnSortProduct(
                sortType = sortType.orEmpty(),
                referral = SortProductReferral.SearchResult().key
            )
        )
    }

    override fun loadSearch(search: String) {
        super.loadSearch(search)
        if (!isVisible) return
        // The same keyword is searched again only while the error layout is visible, which lets a
        // repeated search act as a retry.
        if (keyword == search && !layoutError?.isVisible.orFalse()) return

        reset(); keyword = search
        setQueryKeyword()
        setQueryNextPage()
        // For brands the search restarts on the product-brand pill. The other types reuse the
        // query type set in initUI.
        when (searchType) {
            "brand" -> selectProductBrandType()
            else -> loadData()
        }
    }

    /**
     * Keyword, type and sort stay in the query; only results, the empty and error views, and
     * paging are reset.
     */
    private fun reset() {
        isEmptyContent = false
        searchAdapter?.clear()
        fdActivity?.let {
            showDataNotFound(it, false)
        }
        layoutPageError?.gone()
        nextPage = 1
        totalPage = 1
        totalItem = 0
        setQueryNextPage()
    }

    /**
     * After 500 ms the page type is mapped to a pill: BRAND_PRODUCT selects product brands and any
     * other value selects service brands. Nothing happens if that pill is already current, and
     * otherwise selectBrandType adds its own 1000 ms debounce.
     */
    fun updateTabSelected(typePage: String) {
        lifecycleScope.launch {
            delay(500)
            val brandType = if (SearchResultEnum.from(typePage) == SearchResultEnum.BRAND_PRODUCT) "brand-product" else "brand-service"
            if (brandType == currentSelectedBrandType) return@launch
            selectBrandType(brandType)
            brandTypeAdapter?.selectBrandType(brandType)
            currentSelectedBrandType = brandType
        }
    }
}
