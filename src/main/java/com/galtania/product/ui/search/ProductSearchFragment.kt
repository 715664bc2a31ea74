/*
 * Runs a product search screen on top of the host activity's search bar. Typed text goes into a
 * state flow, where it is debounced and filtered, and each accepted query becomes a
 * ProductListRequest sent to ProductViewModel. Result pages stream into one shared ProductAdapter.
 * When the query is empty and categoryId is absent or zero, the screen instead requests popular
 * products and shows a short recommended list under a header. Two LiveData observers turn loading,
 * error and success states into loader, error and empty views, and they update the paging fields
 * that a scroll listener reads to fetch further pages. latestQuery and pageNotOnLoad are shared
 * between the query pipeline, the observers, the scroll listener and the click handler.
 */
package com.galtania.product.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.model.ItemHeader
import com.galtania.android.application.schema.request.product.ProductListRequest
import com.galtania.android.business.viewmodel.ProductViewModel
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.onRightDrawableClicked
import com.galtania.android.util.extensions.visible
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.android.util.schema.network.Status
import com.galtania.components.AmButton
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.product.R
import com.galtania.product.adapter.product.ProductAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Acts as its own CoroutineScope, so the launch in listener runs under job and is cancelled
 * together with it in onDestroy.
 */
class ProductSearchFragment : AmFragment(R.layout.view_search_product), CoroutineScope {

    private val job = Job()

    /**
     * Each read combines the main dispatcher with the same job, so every coroutine launched here
     * is a child of job.
     */
    override val coroutineContext: CoroutineContext      get() = Dispatchers.Main + job

    private var productVm: ProductViewModel? = null

    /**
     * Page number passed to productListNext. It stays null until a successful response carries
     * pagination: search results take nextId, suggestions take page + 1.
     */
    private var nextPageSearch: Int? = null
    /**
     * Upper bound checked against nextPageSearch in loadMoreSearch.
     */
    private var totalPageSearch = 0
    private var searchAdapter: ProductAdapter? = null
    /**
     * Gate against repeated suggestion loads. loadSuggestion closes it after requesting, and
     * loadSearch reopens it so that clearing the query after a search loads suggestions again.
     */
    private var inMarketListed = true

    /**
     * Read inside the filter lambda, which runs on Dispatchers.Default because of flowOn, but
     * written on the main thread, so writes must be visible across threads.
     */
    @Volatile
    private var latestQuery: String = emptyString()

    private var queryJob: Job? = null

    /**
     * A StateFlow drops a value equal to its current one, so setting the same text twice emits
     * only once.
     */
    private var queryFlow = MutableStateFlow(emptyString())

    private val args: ProductSearchFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        amActivity?.pageBottomLine(true)
        amActivity?.pageTitle(emptyString())
        // A null categoryId counts as 0; only a positive id switches to the title that includes
        // categoryName.
        amActivity?.pageSearch(true, true, title = if ((args.categoryId ?: 0) > 0) getString(R.string.contentProductSearchOn, args.categoryName) else getString(R.string.contentProductSearch))
        amActivity?.pageBack(true, true)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
    }

    override fun onPause() {
        super.onPause()
        // Hides the activity's search bar, which onResume shows again.
        amActivity?.pageSearch(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling job stops the query pipeline and any other coroutine of this scope; this
        // scope cannot launch again afterwards.
        job.cancel()
        amActivity?.apply {
            // The search bar belongs to the activity, so it is reset for whatever screen uses it
            // next. The watcher was already removed in onDestroyView, so this setText does not
            // reach queryFlow.
            latestQuery = emptyString()
            searchBar.setText(emptyString())
        }
    }

    override fun onDestroyView() {
        // The activity's search bar outlives this view, so the watcher must be detached, or later
        // typing would keep feeding this fragment's flow. The pipeline is cancelled because its
        // filter calls requireView.
        amActivity?.searchBar?.removeTextChangedListener(searchWatcher)
        queryJob?.cancel()
        super.onDestroyView()
    }

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        layoutPageLoader = requireView().findViewById(R.id.loader)

        // Scoped to the fragment, so the ViewModel and its LiveData survive view recreation.
        productVm = ViewModelProvider(this).get(ProductViewModel::class.java)

        listSearch(context)

    }

    override fun listener() {
        super.listener()

        errorRetry = {
            productVm?.retryProducts()
        }

        // Each error layout's button hides its own layout before retrying, so the layout does not
        // stay on screen during the new request.
        requireView().findViewById<View>(R.id.error)?.findViewById<AmButton>(2131296391)?.setOnClickListener {
            requireView().findViewById<View>(R.id.error)?.gone()
            errorRetry?.invoke()
        }
        requireView().findViewById<View>(R.id.errorNoInternet)?.findViewById<AmButton>(2131296390)?.setOnClickListener {
            requireView().findViewById<View>(R.id.errorNoInternet)?.gone()
            errorRetry?.invoke()
        }

        amActivity?.searchBar?.addTextChangedListener(searchWatcher)
        // Clearing the text fires onTextChanged with empty text, which the pipeline treats as a
        // return to suggestions.
        amActivity?.searchBar?.onRightDrawableClicked { it.text.clear() }

        requireView().findViewById<RecyclerView?>(R.id.listContent)?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    searchAdapter?.let { adapter ->
                        if (adapter.itemCount > 0) {
                            (requireView().findViewById<RecyclerView>(R.id.listContent)?.layoutManager as LinearLayoutManager?)?.let { layoutManager ->
                                if (( adapter.itemCount <= (layoutManager.findLastVisibleItemPosition() + 18) && pageNotOnLoad) && ((searchAdapter?.itemCount
                                        ?: 0) > 6 &&  latestQuery.isNotEmpty())
                                ) {
                                    loadMoreSearch()
                                }
                            }
                        }
                    }
                }
            }
        )


        queryJob = launch {
            // Only text that stays unchanged for 500 ms passes, so typing a word quickly sends one
            // value.
            queryFlow.debounce(500)
                .filter {
                    return@filter when {
                        it.isNotEmpty() -> when {
                            // Repeating the active query is dropped, so the current results are
                            // neither cleared nor requested again.
                            it == latestQuery -> {
                                false
                            }
                            // Text of three or more characters is accepted: "ab" is dropped and
                            // "abc" passes. Before the request, the adapter is cleared on the main
                            // thread so that new results do not append to old ones.
                            it.length >= 3 -> {
                                withContext(Dispatchers.Main) {
                                    latestQuery = it
                                    error(false,requireView().findViewById(R.id.errorNoInternet))
                                    error(false,requireView().findViewById(R.id.error))
                                    empty(false,requireView().findViewById(R.id.empty))
                                    searchAdapter?.clear()
                                }
                                true
                            }
                            else -> {
                                false
                            }
                        }
                        else -> {
                            // Empty text never reaches the request. It clears results only if a
                            // query was active, then falls back to suggestions, subject to the
                            // inMarketListed gate and categoryId.
                            withContext(Dispatchers.Main) {
                                if (latestQuery.isNotBlank()) searchAdapter?.clear()
                                latestQuery = emptyString()
                                loadSuggestion()
                            }
                            false
                        }
                    }
                }
                .flatMapLatest {
                    validateQuery(it)
                }
                .flowOn(Dispatchers.Default)
                .collect {
                    loadSearch(it)
                }
        }

    }

    /**
     * Requests page 1 of up to 500 popular products, at most once until loadSearch reopens the
     * gate, and only without a category. The full-screen loader covers the empty list.
     */
    private fun loadSuggestion() {
        if (inMarketListed) {
            if ((args.categoryId ?: 0) == 0) {
                loader(true)
                productVm?.products(page = 1, pageSize = 500, orderBy = "popular")
                inMarketListed = false
            }
        }

    }

    /**
     * Hides the error and empty views on the main thread, then emits the text unchanged.
     */
    private fun validateQuery(searchtext: String) = flow {
        withContext(Dispatchers.Main) {
            error(false,requireView().findViewById(R.id.errorNoInternet))
            error(false,requireView().findViewById(R.id.error))
            empty(false,requireView().findViewById(R.id.empty))
        }
        emit(searchtext)
    }

    /**
     * Loads the stored page only while it does not exceed the total and nothing is loading. With
     * total 3, next 3 loads and next 4 does not.
     */
    private fun loadMoreSearch() {
        nextPageSearch?.let { next ->
            if (totalPageSearch >= next && pageNotOnLoad) productVm?.productListNext(next)
        }
    }

    private fun listSearch(context: Context) {
        if (searchAdapter == null) {
            // Created only once per fragment. A click logs analytics only during an active query
            // and tells the detail screen whether it was opened from search or from suggestions.
            searchAdapter = ProductAdapter(context, Glide.with(context), false, false,
                    onClick = { p, productId ->
                        if (latestQuery.isNotEmpty()) {
                            setMixPanelForSearch(p)
                        }
                        val levelFromParameter = if (latestQuery.isNotEmpty()) "fromsearchproduct" else "fromproductsuggestion"
                        navigate(
                                null,
                                HomeFragmentDirections.actionToProductDetail(
                                        productId,
                                        levelFromParameter)
                        )

                    })

            requireView().findViewById<RecyclerView?>(R.id.listContent)?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = searchAdapter
            }

            // Initial suggestions are loaded only when the adapter is new and empty and no
            // category is set.
            if (searchAdapter?.itemCount == 0) {
                if ((args.categoryId ?: 0) == 0) {
                    loadSuggestion()
                }
            }
        }
    }

    private fun setMixPanelForSearch(productName: String) {

        amActivity?.let {

            // Records the clicked product name with the current query and the referral argument as
            // text.
            val mixPanel = MixPanel(it, it.userProfile)

            mixPanel.SearchProduct(productName, latestQuery, args.referral.toString())

        }
    }

    private val searchWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every change pushes the full text; bursts are collapsed later by debounce.
            queryFlow.value = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
            // The close icon shows only for non-blank text, so the right-drawable clear action
            // appears only when there is something to clear.
            if (s.toString().isBlank()) {
                amActivity?.searchBar?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
            } else {
                amActivity?.searchBar?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search, 0, R.drawable.ic_close, 0)
            }
        }

    }

    /**
     * The category filter is sent only for a positive categoryId, and the suggestion gate is
     * reopened for a later empty query.
     */
    private fun loadSearch(searchtext: String) {
        val listRequest = ProductListRequest(
                query = searchtext,
                priceRange = null,
                categoryId = if ((args.categoryId
                                ?: 0) > 0) args.categoryId else null)
        productVm?.let { viewModel ->
            viewModel.productList(listRequest)
        }
        inMarketListed = true
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        // Handles search results; observeFreshly ties delivery to the view lifecycle.
        productVm?.productList?.observeFreshly(viewLifecycleOwner, Observer {
            // While loading, pageNotOnLoad is false, which blocks loadMoreSearch and the scroll
            // trigger.
            pageNotOnLoad = !it.status.isLoading()
            // The bottom loader is used when items are already listed, so paging does not hide the
            // existing results.
            loader(it.status.isLoading(), if ((searchAdapter?.itemCount ?: 0) > 0) requireView().findViewById<View?>(R.id.loaderBottom) else null)

            // On error, the callback hides both loaders and re-enables paging so a retry or scroll
            // can request again.
            val isError = it.meta.isError(activity) {
                loader(false)
                loader(false, requireView().findViewById<View?>(R.id.loaderBottom))
                pageNotOnLoad = true
            }

            // The general error layout is hidden first. On error, the no-internet layout is shown
            // when the message equals the not_connect_error string, and the general one otherwise.
            error(false,  requireView().findViewById<View?>(R.id.error))

            if (it.meta?.message != getString(R.string.not_connect_error)) {
                if (it.meta?.message != getString(R.string.not_connect_error)) {
                    error(isError, requireView().findViewById<View?>(R.id.error))
                } else {
                    error(isError, requireView().findViewById<View?>(R.id.errorNoInternet))
                }
            } else {
                error(isError, requireView().findViewById<View?>(R.id.errorNoInternet))
            }

            // An error response skips the success handling below.
            if (isError) return@Observer

            when (it.status) {
                Status.SUCCESS -> {
                    loader(false)
                    loader(false,  requireView().findViewById(R.id.loaderBottom))
                    it.payload?.let { payload ->
                        payload.pagination?.let { pagination ->
                            totalPageSearch = pagination.total
                            // Search paging takes the next page number straight from the server's
                            // nextId.
                            nextPageSearch = pagination.nextId
                        }
                        // Results are appended as product entities; the first page lands in an
                        // adapter already cleared by the filter.
                        payload.data?.forEach {
                            searchAdapter?.add(it.toProductEntity())
                        }
                    }
                    // The empty view appears only when the response has no data and the list is
                    // still empty, so an empty later page keeps earlier results visible.
                    val isEmpty = (it.payload?.data.isNullOrEmpty() && !it.status.isLoading() && (searchAdapter?.itemCount ?: 0) == 0)
                    empty(isEmpty, requireView().findViewById<View?>(R.id.empty))
                }
            }


        })


        // Handles the popular-products request from loadSuggestion. Paging is blocked on every
        // emission until success with data or an error.
        productVm?.products?.observeFreshly(viewLifecycleOwner, Observer {
            pageNotOnLoad = false

            if ((searchAdapter?.itemCount ?: 0) > 0) loader(it.status.isLoading(), requireView().findViewById<View?>(R.id.loaderBottom)) else loader(it.status.isLoading())

            val isError = it.meta.isError(activity) {
                loader(false)
                loader(false, requireView().findViewById<View?>(R.id.loaderBottom))
                pageNotOnLoad = true
            }

            error(false, requireView().findViewById<View?>(R.id.error))

            if (it.meta?.message != getString(R.string.not_connect_error)) {
                if (it.meta?.message != getString(R.string.not_connect_error)) {
                    error(isError, requireView().findViewById<View?>(R.id.error))
                } else {
                    error(isError, requireView().findViewById<View?>(R.id.errorNoInternet))
                }
            } else {
                error(isError, requireView().findViewById<View?>(R.id.errorNoInternet))
            }

            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.let { payload ->
                        payload.pagination?.let { pagination ->
                            totalPageSearch = pagination.total
                            // A null page gives 1 as the next page.
                            nextPageSearch = (pagination.page ?: 0) + 1
                        }
                        payload.data?.let { productList ->
                            if ((searchAdapter?.itemCount ?: 0) == 0 && productList.isNotEmpty()) { // Set header and item
                                val itemList: MutableList<Any?> = mutableListOf()

                                // Without a query, 5 random products are shown, sorted by
                                // totalReview from high to low. For example, 500 fetched become 5
                                // picks ordered 120, 40, 9, 3, 0 reviews. With a query, the whole
                                // list is kept.
                                itemList.addAll((if (latestQuery.isEmpty()) productList.shuffled().take(5).sortedByDescending { s -> s.totalReview } else productList))
                                // The header goes at index 0; its text depends on whether a query
                                // is active.
                                itemList.add(0, ItemHeader(if (latestQuery.isEmpty()) getString(R.string.recommended_product) else getString(R.string.text_search_result)))

                                searchAdapter?.add(itemList)
                            } else {
                                if ((searchAdapter?.itemCount ?: 0) > 0 && productList.isNotEmpty()) { //without Header
                                    searchAdapter?.add(productList)
                                }
                            }
                            // Paging is re-enabled only when data was present.
                            pageNotOnLoad = true
                        }
                    }
                    val isEmpty = (it.payload?.data.isNullOrEmpty() && !it.status.isLoading() && (searchAdapter?.itemCount ?: 0) == 0)
                    empty(isEmpty, requireView().findViewById<View?>(R.id.empty))
                }
            }


        })
    }

    private fun showAndHideShimmer(isLoading: Boolean, shimmerView: ShimmerFrameLayout?, viewShimmer: ConstraintLayout?, listContent: RecyclerView?) {
        if (isLoading) {
            listContent?.gone()
            viewShimmer?.visible()
            shimmerView?.startShimmer()
        } else {
            listContent?.visible()
            viewShimmer?.gone()
            shimmerView?.stopShimmer()
        }
    }
}
