/*
 * Runs an article search screen whose query comes from the hosting activity's search bar. Text
 * changes from that bar go to two handlers. A cleared bar resets the results and pops the screen.
 * A new trimmed query is pushed into queryFlow, whose pipeline drops repeats, runs validateQuery
 * for the newest value only and then starts a page-1 search on the fragment's view model. The view
 * model's search stream is observed to switch between the shimmer and the bottom loader, show one
 * of two error panels, and fill the adapter with a header plus results, while scrolling near the
 * end asks for the next page when pageNotOnLoad and the stored pagination allow it.
 */
package com.galtania.editorial.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdeditorial.AnalyticsSearchArticle
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdeditorial.SearchArticleReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.enums.ListType
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.helper.SearchTextListener
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.components.ext.gone
import com.galtania.components.ext.onRightDrawableClicked
import com.galtania.components.ext.visible
import com.galtania.components.view.FdButton
import com.galtania.editorial.R
import com.galtania.fdcore.adapter.article.ArticleListAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.model.ItemHeader
import com.galtania.fdcore.business.viewmodel.ArticleHomeViewModel
import com.galtania.fdcore.util.extension.viewError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Fragment using layout view_search_editorial; its views are looked up in initiateUiComponent and
 * its adapter is created once in listSearch.
 */
class EditorialSearchFragment : FdFragment(R.layout.view_search_editorial) {

    /**
     * Total page count from the last successful response's pagination; loadMoreSearch requests no
     * page above it.
     */
    private var totalPageSearch: Int = 0
    /**
     * Page to request next, one above the last page received; it stays null until a response with
     * pagination arrives, and until then loadMoreSearch does nothing.
     */
    private var nextPageSearch: Int? = null

    //<editor-fold defaultstate="collapsed" desc="Search">
    private val searchWatcher: SearchTextListener by lazy { SearchTextListener(viewLifecycleOwner, handler = editableChangeHandler, textHandler = textChangeHandler) }
    /**
     * Runs for each text change of the activity's search bar and works on the trimmed text.
     */
    private val textChangeHandler: (String) -> Unit = { text ->
        val result = text.trim()
        if (result.isEmpty()) {
            // Results are reset only when a search has already been run; with no previous query
            // there is nothing to clear.
            if (latestQuery.isNotEmpty()) {
                empty(false, empty)
                searchAdapter?.clear()
                articleVm?.clearSearch()
            }
            // Reached for any blank text, including the one produced when the right drawable
            // clears the bar.
            navigateBack()
        } else {
            if (latestQuery != result) {
                // A MutableStateFlow keeps only the newest value and tryEmit never suspends, so
                // fast typing leaves just the last text for the pipeline.
                queryFlow.tryEmit(result)
            }
        }
    }

    /**
     * Re-enables the search bar without its cancel button as soon as it holds non-blank text;
     * blank text is left to textChangeHandler.
     */
    private val editableChangeHandler: (Editable) -> Unit = { editable ->
        val result = editable.toString().trim()
        if (result.isNotEmpty()) {
            fdActivity?.pageSearch(state = true, buttonCancel = false)
        }
    }

    /**
     * Starts empty; that first value is dropped by queryFilter because latestQuery also starts
     * empty.
     */
    internal var queryFlow: MutableStateFlow<String> = MutableStateFlow(emptyString())
    /**
     * Last step of the pipeline: it records the query as latestQuery before loading, so later
     * equal values are rejected by queryFilter and by the transform.
     */
    private var queryCollector: FlowCollector<String> = FlowCollector { result ->
        if (result.isNotEmpty() && latestQuery != result) {
            latestQuery = result
            loadSearch(result)
        }
    }
    /**
     * Used by flatMapLatest, so a newer query cancels the inner flow of the previous one; empty or
     * already searched queries become an empty flow and reach the collector as nothing.
     */
    private var latestQueryTransform: suspend (String) -> Flow<String> = latestQueryTransform@{ query ->
        if (query.isEmpty() || query == latestQuery) {
            return@latestQueryTransform emptyFlow()
        } else {
            return@latestQueryTransform validateQuery(query)
        }
    }

    /**
     * First guard of the pipeline; drops values equal to the query already searched.
     */
    private var queryFilter: suspend (String) -> Boolean = { query -> query != latestQuery }
    /**
     * Query of the results currently shown; reset in onDestroy and sent with analytics when an
     * article is clicked.
     */
    internal var latestQuery: String = emptyString()

    /**
     * Always starts at page 1 with an emptied adapter, so results of a previous query never mix
     * with the new ones.
     */
    internal fun loadSearch(search: String) {
        searchAdapter?.clear()
        articleVm?.search(search, emptyString(), 1)
    }

    /**
     * Cold flow run by flatMapLatest for each accepted query: it hides a visible empty view and
     * bottom loader before emitting the trimmed query.
     */
    internal fun validateQuery(query: String): Flow<String> = flow {
        if (empty?.visibility == View.VISIBLE) empty(false, empty)
        if (loaderBottom?.visibility == View.VISIBLE) loaderBottom?.gone()
        emit(query.trim())
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Home">
    private var articleVm: ArticleHomeViewModel? = null
    private var loaderBottom: FrameLayout? = null
    /**
     * Generic error panel, used for any error whose message is not the connect-to-internet string.
     */
    internal var error: ConstraintLayout?= null
    internal var errorNoInternet: ConstraintLayout?= null
    private var shimmerSearchContainer: ConstraintLayout?= null
    /**
     * Placeholder shown while the list is empty and a load is in flight.
     */
    private var shimmerSearch: ShimmerFrameLayout? = null
    private var listContent: RecyclerView? = null
    /**
     * Shown when a successful response brings no data and the adapter holds nothing.
     */
    internal var empty: ConstraintLayout? = null
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Adapter">
    internal var searchAdapter: ArticleListAdapter? = null
    //</editor-fold>

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // view is null when no view exists; then no reference is updated.
        view?.apply {
            error = findViewById(R.id.error)
            errorNoInternet = findViewById(R.id.errorNoInternet)
            shimmerSearchContainer = findViewById(R.id.shimmerSearchContainer)
            shimmerSearch = shimmerSearchContainer?.findViewById(R.id.shimmerArticlesList)
            listContent = findViewById(R.id.listContent)
            empty = findViewById(R.id.empty)
            loaderBottom = findViewById(R.id.loaderBottom)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        listSearch(context)
    }

    override fun onResume() {
        super.onResume()
        // Each resume sets up the activity's bar for this screen: bottom line, no title, an
        // enabled search field with cancel button and article hint, and a back control.
        fdActivity?.apply {
            pageBottomLine(state = true)
            pageTitle(title = emptyString())
            pageSearch(
                state = true,
                buttonCancel = true,
                hint = com.galtania.fdcore.R.string.text_search_article
            )
            pageBack(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // The search bar is disabled while paused. onResume enables it again.
        fdActivity?.pageSearch(state = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        fdActivity?.apply {
            // The watcher was removed in onDestroyView, which runs before onDestroy, so clearing
            // the bar here does not reach textChangeHandler and does not navigate back.
            latestQuery = emptyString()
            searchBar?.setText(emptyString())
        }
    }

    override fun onDestroyView() {
        // Removed before super so the shared activity search bar no longer calls into this
        // fragment once its view is gone.
        fdActivity?.searchBar?.removeTextChangedListener(searchWatcher)
        super.onDestroyView()
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so its search state lasts as long as the fragment rather than
        // its view.
        articleVm = ViewModelProvider(this).get(ArticleHomeViewModel::class.java)
    }

    override fun listener() {
        super.listener()
        // Both retry buttons hide their own panel and then rerun the last search through the view
        // model.
        errorRetry = { articleVm?.retrySearch() }
        error?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            error?.gone()
            errorRetry?.invoke()
        }
        errorNoInternet?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoInternet)?.setOnClickListener {
            errorNoInternet?.gone()
            errorRetry?.invoke()
        }
        fdActivity?.searchBar?.addTextChangedListener(searchWatcher)
        // Clearing the text from the right drawable fires textChangeHandler with blank text, which
        // pops the screen.
        fdActivity?.searchBar?.onRightDrawableClicked { editText -> editText.text.clear() }
        listContent?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                searchAdapter?.let { adapter ->
                    if (adapter.itemCount > 0) {
                        (listContent?.layoutManager as LinearLayoutManager?)?.let { layoutManager ->
                            // Load the next page once the end of the list is within 18 items
                            if (adapter.itemCount <= (layoutManager.findLastVisibleItemPosition() + 18)) {
                                // For example, with 40 items and item 22 last visible, 40 <= 40
                                // and the next page is requested; pageNotOnLoad blocks repeats
                                // while that page loads.
                                if (pageNotOnLoad) loadMoreSearch()
                            }
                        }
                    }
                }
            }
        })
        // Runs in the fragment's lifecycleScope, so the pipeline is cancelled when the fragment is
        // destroyed, not when its view is.
        lifecycleScope.launch {
            queryFlow
                .filter(queryFilter)
                .flatMapLatest(latestQueryTransform)
                .collect(queryCollector)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun loadMoreSearch() {
        // Nothing happens once the next page is past totalPageSearch, for example a total of 5
        // with a next page of 6.
        nextPageSearch?.let { next ->
            if (totalPageSearch >= next && pageNotOnLoad) {
                articleVm?.searchNext(next)
            }
        }
    }

    private fun listSearch(context: Context) {
        // Later calls keep the existing adapter and skip the list setup.
        if (searchAdapter == null) {
            searchAdapter = ArticleListAdapter(
                context,
                data = arrayListOf(),
                articleClick = { id, title ->
                    id?.let { articleId ->
                        AnalyticsModule.sendAnalytics(
                            event = AnalyticsSearchArticle(
                                latestQuery,
                                title ?: "",
                                SearchArticleReferral.Search().key
                            )
                        )
                        // A null id sends no analytics and opens nothing; otherwise the click is
                        // logged with the current latestQuery before the detail opens.
                        fdActivity?.goToModuleArticleDetail(articleId, ArticleDetailReferral.SearchEditorial().key)
                    }
                },
                tagState = true,
                isSearch = true
            )
            listContent?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = searchAdapter
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Observed with viewLifecycleOwner, so updates stop reaching this code when the view goes
        // away.
        articleVm?.search?.observeFreshly(viewLifecycleOwner, Observer {
            // Marks a load as in flight. It is set back to true only after a success that carries
            // data (the end-of-load signal that follows a result leaves it as the result set it).
            if (it !is FDLoading || it.isLoading) pageNotOnLoad = false
            val isLoading = it is FDLoading && it.isLoading
            // With results already shown, the bottom loader marks a next-page load; with an empty
            // list, the shimmer replaces the list instead.
            if (searchAdapter?.itemCount ?: 0 > 0) loader(isLoading, loaderBottom) else showAndHideShimmer(isLoading, shimmerSearch, shimmerSearchContainer, listContent)
            // An error leaves pageNotOnLoad false, so scrolling requests nothing more until a
            // retry succeeds with data.
            val isError = it is FDError
            if (it is FDError) {
                // Any message other than the connect-to-internet string, including null, picks the
                // generic panel.
                when (it.meta.message) {
                    getString(com.galtania.fdcore.R.string.message_connect_to_internet) -> errorNoInternet?.visible() else -> error?.visible()
                }
            }
            // Both panels are passed false first; then only the panel matching the message is
            // passed isError.
            viewError(false, errorNoInternet)
            viewError(false, error)
            when ((it as? FDError)?.meta?.message) {
                getString(com.galtania.fdcore.R.string.message_connect_to_internet) -> viewError(isError, errorNoInternet)
                else -> viewError(isError, error)
            }
            if (it is FDSuccess) {
                it.payload.pagination?.let { pagination ->
                    totalPageSearch = pagination.totalPages
                    // For example, page 2 of 5 gives a next page of 3 and allows scrolling loads
                    // up to page 5.
                    nextPageSearch = pagination.page + 1
                }
                it.payload.data?.let { content ->
                    if (searchAdapter?.itemCount ?: 0 == 0 && content.isNotEmpty()) {
                        val temp = arrayListOf<ListType>()
                        temp.addAll(content)
                        temp.add(0, ItemHeader(getString(com.galtania.fdcore.R.string.text_search_result)))
                        searchAdapter?.addOrUpdate(temp)
                    } else if (searchAdapter?.itemCount ?: 0 > 0 && content.isNotEmpty()) {
                        searchAdapter?.addOrUpdate(content)
                    }
                    // Set for any non-null data, even an empty list, which lets scrolling request
                    // another page.
                    pageNotOnLoad = true
                }
                // isLoading is always false for a success, so the empty view depends only on
                // missing data and an empty adapter; the header keeps it hidden after the first
                // page.
                empty(
                    it.payload.data.isNullOrEmpty() && !isLoading && (searchAdapter?.itemCount ?: 0 == 0),
                    empty
                )
            }
        })
    }

    /**
     * Swaps the list for the running shimmer while loading, and stops the shimmer and shows the
     * list again afterwards.
     */
    private fun showAndHideShimmer(isLoading: Boolean, shimmer: ShimmerFrameLayout?, container: ConstraintLayout?, list: RecyclerView?) {
        if (isLoading) {
            list?.gone()
            container?.visible()
            shimmer?.startShimmer()
        } else{
            list?.visible()
            container?.gone()
            shimmer?.stopShimmer()
        }
    }
}
