/*
 * Shows an article feed and a separate list of search results in one screen, and switches between
 * them. initProcess asks ArticleHomeViewModel for page 1 of articles unless a search is active,
 * and observer() turns the view model's articles, search and categories results into adapter rows
 * and loader, error and empty views. Scroll listeners call loadMore or loadMoreSearch. Typing in
 * the activity's bottom search field starts a new search, and its back press returns to the feed.
 * Each list keeps its own nextPage and totalPage pair, and all paging waits on the shared
 * pageNotOnLoad flag, which is cleared while a response is handled.
 */
package com.galtania.article.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.android.adapter.article.ArticleSearchAdapter
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Article
import com.galtania.android.application.entity.article.CategoryBlog
import com.galtania.android.application.model.FilterType
import com.galtania.android.application.model.ItemHeader
import com.galtania.android.application.model.ItemSpinner
import com.galtania.android.application.model.ListType
import com.galtania.android.business.viewmodel.ArticleHomeViewModel
import com.galtania.android.util.common.SearchWatcher
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.onRightDrawableClicked
import com.galtania.android.util.extensions.visible
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import com.galtania.article.R
import com.galtania.article.adapter.ArticleAdapter
import com.galtania.components.AmButton
import com.galtania.main.ui.home.HomeFragmentDirections

class ArticleHomeFragment : AmFragment(R.layout.view_article_home) {
    /**
     * Re-applies the activity's bottom search bar on every start and passes latestQuery back to
     * it, so an earlier search text is restored.
     */
    override fun onStart() {
        super.onStart()
        amActivity?.pageSearchBottom(true, R.string.text_placeholder_search, true, latestQuery)
    }

    private var articleVm: ArticleHomeViewModel? = null
    private var articleAdapter: ArticleAdapter? = null
    /**
     * Stays null until the first article response carries pagination. After that it is the
     * requested page plus one, and any value above 0 makes the article observer use the bottom
     * loader.
     */
    private var nextPage: Int? = null
    override fun initView(context: Context, savedInstanceState: Bundle?) {
        articleVm = ViewModelProvider(this).get(ArticleHomeViewModel::class.java)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // A non-null nextPageSearch means a search is in progress, so the feed's first page is not
        // requested again.
        if (nextPageSearch == null) articleVm?.articles(emptyString(), emptyString(), 1)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        amActivity?.pageSearchBottom(true, R.string.text_placeholder_search, true, latestQuery)
        layoutPageLoader = requireView().findViewById(R.id.loader)
        layoutPageError = requireView().findViewById(R.id.error)
        layoutPageBottomError = requireView().findViewById(R.id.layoutErrorBottom)
        // Lists are bound only under the same no-search condition that initProcess uses.
        if (nextPageSearch == null) {
            listArticle(context)
            listSearch(context)
        }
    }

    /**
     * Index 0 is always the placeholder category with id 0 that validateHeader adds. The
     * categories observer appends the fetched categories only while this placeholder is the sole
     * entry, so they are added once.
     */
    private var categoryBlog = mutableListOf<CategoryBlog>()
    private fun listArticle(context: Context) {
        if (articleAdapter == null) {
            // The first callback opens the article detail when an id is present. The second
            // navigates to the category screen with the given id and extra.
            articleAdapter = ArticleAdapter(Glide.with(this), context, mutableListOf(),
                { id, extra ->
                    id?.let {
                        amActivity?.goToModuleArticleDetail(id, "fromarticlepage")
                    }
                }, { id, extra, code ->
                    val action =
                        HomeFragmentDirections.actionArticleCategory(id, extra)
                    navigate(directions = action)
                }
            )
        }

        requireView().findViewById<RecyclerView>(R.id.listArticles)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = articleAdapter
        }
    }

    private var latestQuery = emptyString()
    private var searchAdapter: ArticleSearchAdapter? = null
    private fun listSearch(context: Context) {
        if (searchAdapter == null) {
            searchAdapter = ArticleSearchAdapter(context, mutableListOf(),
                { id, extra ->
                    id?.let {
                        amActivity?.goToModuleArticleDetail(id, "fromarticlepage")
                    }
                    // Search analytics are sent only when a query exists, so an article tapped
                    // with an empty query is not tracked.
                    if (!latestQuery.isNullOrBlank()) {
                        val userProfile = amActivity?.userProfile
                        MixPanel(context, userProfile)
                            .SearchArticle(latestQuery, extra ?: "", "fromsearch")
                    }
                }
            )

        }

        requireView().findViewById<RecyclerView>(R.id.listSearch)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = searchAdapter
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        articleVm?.articles?.observeFreshly(viewLifecycleOwner, object : Observer<Resource<Payload<List<Article>>>> {
            override fun onChanged(resource: Resource<Payload<List<Article>>>) {
                // Paging stays blocked until this response either fails or delivers data. A
                // response with neither, such as a loading state, leaves scrolling unable to
                // request more.
                pageNotOnLoad = false
                loader(true, requireView().findViewById(if ((nextPage ?: 0) > 0) R.id.loaderBottom else R.id.loader))
                // The returned flag drives the full-page error view. The block re-enables paging,
                // hides the loader chosen by nextPage and shows the message.
                val errorMessage = resource.meta.isError(activity) {
                    pageNotOnLoad = true
                    loader(false, requireView().findViewById(if ((nextPage ?: 0) > 0) R.id.loaderBottom else R.id.loader))
                    message(it)
                }

                error(errorMessage, requireView().findViewById(R.id.error))
                resource.payload?.pagination?.let {
                    totalPage = it.total
                    // A missing page counts as 0. For example, page 3 of total 5 gives nextPage 4,
                    // and loadMore keeps requesting while 5 >= 4.
                    nextPage = (it.page ?: 0) + 1
                }

                resource.payload?.data?.let { articles ->
                    if (articleAdapter?.mDatas?.size == 0) articleVm?.categories()
                    // The check here passes whenever the adapter and its data exist, so the three
                    // header rows go to addOrUpdate before each page's articles.
                    validateHeader()
                    articleAdapter?.addOrUpdate(articles)
                    showArticle(true)
                    loader(false, requireView().findViewById(if ((nextPage ?: 0) > 0) R.id.loaderBottom else R.id.loader))
                    // On the first page, nextPage was still null when the main loader was shown,
                    // but it is already 2 by now. The previous line therefore hides the bottom
                    // loader, and this line hides the main one.
                    loader(false, requireView().findViewById(R.id.loader))
                    pageNotOnLoad = true
                }
            }
        })

        articleVm?.search?.observeFreshly(viewLifecycleOwner, object : Observer<Resource<Payload<List<Article>>>> {
            override fun onChanged(resource: Resource<Payload<List<Article>>>) {
                pageNotOnLoad = false
                // A new search sets nextPageSearch to 1 before it sends its request, so even the
                // first search page uses the bottom loader.
                loader(true, requireView().findViewById(if ((nextPageSearch ?: 0) > 0) R.id.loaderBottom else R.id.loader))
                val errorMessage = resource.meta.isError(activity) {
                    pageNotOnLoad = true
                    loader(false, requireView().findViewById(if ((nextPageSearch ?: 0) > 0) R.id.loaderBottom else R.id.loader))
                    // On failure the search list is still shown, so the condition below can see it
                    // as visible.
                    showArticle(false)
                }

                // The full-page error appears only when the request failed and the search list is
                // the visible one.
                error(
                    if (errorMessage) requireView().findViewById<RecyclerView>(R.id.listSearch).visibility == View.VISIBLE else errorMessage,
                    requireView().findViewById(R.id.error)
                )
                resource.payload?.pagination?.let {
                    totalPageSearch = it.total
                    nextPageSearch = (it.page ?: 0) + 1
                }

                // The empty view appears only when this response has no data, is not loading, the
                // adapter has no rows and the search list is visible. A later page that comes back
                // empty keeps the existing results.
                val emptySearch = if (resource.payload?.data.isNullOrEmpty() &&
                    (!resource.status.isLoading() && (searchAdapter?.itemCount ?: 0) == 0)
                ) {
                    requireView().findViewById<RecyclerView>(R.id.listSearch).visibility == View.VISIBLE
                } else {
                    false
                }

                empty(emptySearch, requireView().findViewById(R.id.empty))
                resource.payload?.data?.let { datas ->
                    searchAdapter?.addOrUpdate(datas)
                    showArticle(false)
                    loader(false, requireView().findViewById(if ((nextPageSearch ?: 0) > 0) R.id.loaderBottom else R.id.loader))
                    pageNotOnLoad = true
                }
            }
        })

        articleVm?.categories?.observeFreshly(viewLifecycleOwner, object : Observer<Resource<Payload<List<CategoryBlog>>>> {
            override fun onChanged(resource: Resource<Payload<List<CategoryBlog>>>) {
                resource.payload?.data?.let { categories ->
                    if (categoryBlog.size == 1) {
                        categoryBlog.addAll(categories)
                        resetSpinner()
                    }
                }
            }
        })
    }

    private var totalPage = 0

    /**
     * true shows the article list, hides the search list and clears the empty view. false does the
     * opposite, but leaves the empty view alone.
     */
    private fun showArticle(isArticle: Boolean) {
        if (isArticle) {
            empty(false, requireView().findViewById(R.id.empty))
            requireView().findViewById<RecyclerView>(R.id.listArticles)?.visible()
            requireView().findViewById<RecyclerView>(R.id.listSearch)?.gone()
        } else {
            requireView().findViewById<RecyclerView>(R.id.listArticles)?.gone()
            requireView().findViewById<RecyclerView>(R.id.listSearch)?.visible()
        }
    }

    private fun validateHeader() {
        if (articleAdapter?.datas?.isEmpty() != null) {
            val resultData = mutableListOf<ListType>()
            if (categoryBlog.isEmpty()) {
                categoryBlog.add(CategoryBlog(id = 0, title = getString(R.string.text_select_category), description = "-"))
            }

            // Item animations are turned off while the header rows are inserted and turned back on
            // right after.
            requireView().findViewById<RecyclerView>(R.id.listArticles)?.itemAnimator = null
            // The fixed positions are header, spinner, header. resetSpinner depends on the spinner
            // being at index 1.
            resultData.add(0, ItemHeader(text = getString(R.string.text_blog_guide)))
            resultData.add(1, ItemSpinner(text = getString(R.string.text_select_category), data = categoryBlog))
            resultData.add(2, ItemHeader(text = getString(R.string.text_latest_articles)))
            articleAdapter?.addOrUpdate(resultData)
            requireView().findViewById<RecyclerView>(R.id.listArticles)?.itemAnimator = DefaultItemAnimator()
        }
    }

    private fun resetSpinner() {
        // This needs at least two rows in mDatas, or removeAt throws. That holds because
        // categories are requested only after validateHeader has added the header rows. The new
        // ItemSpinner wraps the same categoryBlog list, and notifyDataSetChanged redraws every
        // row.
        articleAdapter?.mDatas?.removeAt(1)
        articleAdapter?.mDatas?.add(
            1,
            ItemSpinner(text = getString(R.string.text_select_category), data = categoryBlog)
        )
        articleAdapter?.notifyDataSetChanged()
    }

    override fun listener() {
        super.listener()
        requireView().findViewById<RecyclerView>(R.id.listArticles)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                articleAdapter?.apply {
                    if (itemCount > 0) {
                        val layoutManager = requireView().findViewById<RecyclerView>(R.id.listArticles)?.layoutManager as LinearLayoutManager?
                        if (layoutManager != null) {
                            // Request the next page once the last visible item is within 18 items of the end
                            val limitScrolledDown = layoutManager.findLastVisibleItemPosition() + (3 * 6)
                            // Example with 30 items: last visible position 10 gives 28, which is
                            // <= 30, so loadMore runs. Position 20 gives 38, and nothing is
                            // requested. loadMore then checks the page bounds again.
                            val lastItem = limitScrolledDown <= itemCount
                            if (lastItem && pageNotOnLoad) loadMore()
                        }
                    }
                }
            }
        })

        requireView().findViewById<RecyclerView>(R.id.listSearch)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                searchAdapter?.apply {
                    if (itemCount > 0) {
                        val layoutManager = requireView().findViewById<RecyclerView>(R.id.listSearch)?.layoutManager as LinearLayoutManager?
                        if (layoutManager != null) {
                            // Uses the same 18-item offset as the article list, and it is compared
                            // against the search adapter's item count.
                            val limitScrolledDown = layoutManager.findLastVisibleItemPosition() + (3 * 6)
                            val lastItem = limitScrolledDown <= itemCount
                            if (lastItem && pageNotOnLoad) loadMoreSearch()
                        }
                    }
                }
            }
        })

        // The watcher is attached only while the fragment is added and visible. The field belongs
        // to the activity, so the watcher is removed again in onDestroyView.
        amActivity?.searchBottom?.takeIf { isAdded && isVisible }?.run {
            addTextChangedListener(
                SearchWatcher(
                    type = FilterType.SEARCH,
                    viewSearch = this,
                    onFinished = { keyword ->
                        activity?.runOnUiThread {
                            error(false, requireView().findViewById(R.id.error))
                            empty(false, requireView().findViewById(R.id.empty))
                            // Repeating the same keyword does nothing. A new keyword clears the
                            // old results, resets paging in both the fragment and the view model,
                            // and requests page 1.
                            if (latestQuery != keyword) {
                                latestQuery = keyword
                                searchAdapter?.clear()
                                nextPageSearch = 1
                                articleVm?.resetPageSearch()
                                articleVm?.search(query = keyword, topic = emptyString(), page = 1)
                            }
                        }
                    },
                    onTextChanged = {
                        if (it.toString().isNotBlank()) {
                            // The clear icon is shown only while the text is non-blank. It is the
                            // target of onRightDrawableClicked below.
                            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_24dp, 0, R.drawable.ic_clear_24dp, 0)
                        } else {
                            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_24dp, 0, 0, 0)
                        }
                    },
                    onBackPressed = {
                        latestQuery = emptyString()
                        nextPageSearch = null
                        activity?.runOnUiThread {
                            error(false, requireView().findViewById(R.id.error))
                            empty(false, requireView().findViewById(R.id.empty))
                            // Clearing latestQuery and setting nextPageSearch to null makes the
                            // feed active again, so a recreated view requests and binds the
                            // article list.
                            showArticle(true)
                        }
                    }).also { searchWatcher = it })
            // Tapping the clear icon empties the field, and the text watcher then reacts to the
            // change.
            onRightDrawableClicked { it.text.clear() }
        }

        // Retries the next page of whichever list is visible. If the search list view is missing,
        // neither branch runs.
        errorLoadMore = {
            val isVisible = requireView().findViewById<RecyclerView>(R.id.listSearch)?.let { it.visibility == View.VISIBLE }
            if (isVisible == true) loadMoreSearch()
            else if (isVisible == false) loadMore()
        }

        // For search, a retry only resets the view model's search page. For articles, it calls
        // retryArticles.
        errorRetry = {
            val isVisible = requireView().findViewById<RecyclerView>(R.id.listSearch)?.let { it.visibility == View.VISIBLE }
            if (isVisible == true) articleVm?.resetPageSearch()
            else if (isVisible == false) articleVm?.retryArticles()
        }

        // The full-page error's retry button reloads the current list, and the bottom error's
        // retry button below loads its next page.
        requireView().findViewById<View>(R.id.error)?.findViewById<AmButton>(R.id.retry)?.setOnClickListener {
            errorRetry?.invoke()
        }

        requireView().findViewById<View>(R.id.layoutErrorBottom)?.findViewById<AmButton>(R.id.retry)?.setOnClickListener {
            errorLoadMore?.invoke()
        }
    }

    private var searchWatcher: SearchWatcher? = null

    override fun onDestroyView() {
        // The search field outlives this view, so the watcher is removed here. Otherwise it would
        // keep calling requireView() after the view is gone.
        searchWatcher?.let { amActivity?.searchBottom?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    private fun loadMore() {
        // Nothing is requested before the first response has set nextPage.
        val nextPages = nextPage ?: return
        // For example, totalPage 5 with nextPage 6 stops paging. The pageNotOnLoad check prevents
        // a second request while one is being handled.
        if (totalPage >= nextPages && pageNotOnLoad) {
            articleVm?.articlesNext(page = nextPages)
        }
    }

    private var totalPageSearch = 0
    /**
     * A null value means no search is active. initProcess and initUI check this before starting
     * the feed.
     */
    private var nextPageSearch: Int? = null
    private fun loadMoreSearch() {
        val nextPages = nextPageSearch ?: return
        // The same bound check as loadMore, using the search totals from the search observer.
        if (totalPageSearch >= nextPages && pageNotOnLoad) {
            articleVm?.searchNext(page = nextPages)
        }
    }
}
