/*
 * Shows talk search results as a paged list that loads more items as the user scrolls. Search text
 * enters through loadSearch, which resets state and asks TalkViewModel for the first page sorted
 * by most likes. The talks observer then records pagination and appends each page to TalkAdapter.
 * The scroll listener requests the next page using limit, nextPage, totalPage and the
 * pageNotOnLoad flag that loading states update. Likes go out through the view model and come back
 * through the talkLike observer, which updates the adapter.
 */
package com.galtania.talk.ui.list.talk

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.event.fdtalk.AnalyticsSearchTalk
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdtalk.SearchTalkReferral
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.talkNoResultFound
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdSearchFragment
import com.galtania.fdcore.business.viewmodel.TalkViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.talk.R
import com.galtania.talk.adapter.TalkAdapter
import com.galtania.talk.ui.talk.detail.TalkDetailFragmentDirections
import io.reactivex.disposables.Disposable

class TalkListFragment : FdSearchFragment(R.layout.list_search) {

    private var loader: View? = null
    private var loaderBottom: View? = null
    private var error: View? = null
    private var empty: View? = null
    private var listItems: RecyclerView? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    private var textNoResultFound: FdTextView? = null

    /**
     * Built once by setAdapter. A blocked-user event sets it back to null, so the next setAdapter
     * run builds and attaches a fresh adapter.
     */
    private var adapter: TalkAdapter? = null
    /**
     * Kept so the blocked-user subscription is made only once and can be disposed in onDestroy.
     */
    private var blockDisposable: Disposable? = null

    // pagination
    private var limit = 10
    /**
     * Filled from each successful page. totalPage is the page count and nextPage is the returned
     * page plus one. nextPage is null until a page arrives after a reset.
     */
    private var totalPage: Int = 0
    private var nextPage: Int? = null

    // filter
    private var query: String = emptyString()
    /**
     * Query the search analytics event was last sent for, so a query is reported on its first
     * successful page only, not on every later page.
     */
    private var lastPushQuery: String = emptyString()

    // vm
    private var viewModel: TalkViewModel? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // With no view, every field stays null and the later safe calls on them do nothing.
        view?.let {
            loader = it.findViewById(R.id.loader)
            loaderBottom = it.findViewById(R.id.loaderBottom)
            error = it.findViewById(R.id.error)
            empty = it.findViewById(R.id.empty)
            listItems = it.findViewById(R.id.listItems)
            swipeLayout = it.findViewById(R.id.swipeData)
            textNoResultFound = it.findViewById(R.id.textNoResultFound)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the view model and its observed data outlive view recreation
        // but not the fragment.
        viewModel = ViewModelProvider(this).get(TalkViewModel::class.java)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textNoResultFound?.text = FDString.talkNoResultFound()
        // Gives the base fragment its loader and error views; the error observer, reset and
        // refresh read the error view back through layoutPageError.
        layoutPageLoader = loader
        layoutPageError = error

        setAdapter(context)
    }

    private fun setAdapter(context: Context) {
        // The guard stops the list from being rebuilt and re-attached each time initUI runs while
        // an adapter exists.
        if (adapter == null) {
            adapter = TalkAdapter(
                context = context,
                data = mutableListOf(),
                onItemClick = {
                    navigate(
                        directions = TalkDetailFragmentDirections.actionToTopicDetail(
                            topicId = it.id,
                            groupTitle = it.group?.title.orEmpty(),
                            slug = it.topic?.slug.orEmpty(),
                            referral = TopicDetailReferral.Search().key
                        )
                    )
                },
                onLikeTalk = { data, isLike, position ->
                    // banned users are stopped by the activity before liking
                    if (fdActivity?.bannedActionInterceptor(data.topic?.reportStatus.orEmpty()) != true) {
                        // The like is sent unless the interceptor returns true. With no activity
                        // the check is null != true, so the like still goes through.
                        viewModel?.talkLike(data.id, isLike, position)
                    }
                },
            )

            listItems?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            listItems?.adapter = adapter
        }
    }

    override fun listener() {
        super.listener()
        // Subscribes only once, even if listener runs again, and only when blocking is active.
        if (isBlockActive && blockDisposable == null) {
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                adapter = null
            }
        }

        errorRetry = {
            refresh()
        }

        errorLoadMore = {
            loadMore()
        }

        swipeLayout?.setOnRefreshListener {
            // The swipe spinner is dismissed at once; progress is then shown by the loader driven
            // from the talks observer.
            swipeLayout?.isRefreshing = false
            refresh()
        }

        listItems?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = listItems?.layoutManager as LinearLayoutManager?
                    val lastVisibleItem = layoutManager?.findLastVisibleItemPosition().orZero()

                    if (adapter == null) return
                    if (layoutManager == null) return
                    if (talksCount <= 0) return
                    // Loads only near the end. With 30 items, a last visible position of 15 gives
                    // 30 > 25 and returns, while position 20 gives 30 <= 30 and continues.
                    if (talksCount > lastVisibleItem + limit) return
                    if (!pageNotOnLoad) return
                    // Stops past the last page: after page 3 of 3, nextPage is 4, which is greater
                    // than 3.
                    if (totalPage < nextPage.orZero()) return

                    loadMore()
                }
            }
        )
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        viewModel?.talks?.observeFreshly(
            viewLifecycleOwner,
            {
                when (it) {
                    is FDLoading -> {
                        // Blocks scroll-triggered requests while a page is loading, so one scroll
                        // burst cannot send duplicate requests.
                        pageNotOnLoad = !it.isLoading

                        // With more than 18 items, for example 20 after two pages, the small
                        // bottom loader is used instead of the full-page loader.
                        val footer = if (talksCount > 18) loaderBottom else loader
                        loader(state = it.isLoading, layoutCustom = footer)
                    }

                    is FDError -> {
                        showMessage(it.meta.message)
                        viewErrorNewMeta(
                            state = true,
                            layoutCustom = layoutPageError,
                            meta = it.meta
                        )
                    }

                    is FDSuccess -> {
                        // Pagination is stored before the list grows, so the next scroll check
                        // already sees the new nextPage.
                        setupPagination(it.payload.pagination)
                        showListTalks(it.payload.data)
                    }
                }
            }
        )

        viewModel?.talkLike?.observeFreshly(
            viewLifecycleOwner,
            {
                // A success payload that is not a Like becomes null and is ignored by
                // updateLikeTalk. Loading state drives the activity's dialog loader.
                when (it) {
                    is FDSuccess -> updateLikeTalk(it.payload.data as? Like)
                    is FDLoading -> activity.dialogLoader(it.isLoading)
                    is FDError -> showMessage(it.meta.message)
                }
            }
        )
    }

    private fun updateLikeTalk(data: Like?) {
        if (data == null) return
        adapter?.updateLikeTalk(data)
    }

    /**
     * Each talk gets item type 2 before it reaches the adapter. Results are appended, so pages
     * build up until reset or refresh clears them.
     */
    private fun showListTalks(data: List<Talk>?) {
        if (lastPushQuery != query) {
            lastPushQuery = query
            AnalyticsModule.sendAnalytics(AnalyticsSearchTalk(query, SearchTalkReferral.TalkHome().key))
        }

        data?.let { list ->
            list.map { objData -> objData.itemType = 2 }
        }

        adapter?.add(data.orEmpty())
        // The empty view shows only when the payload is empty and the list has no items, so an
        // empty later page keeps earlier results visible.
        empty?.visibility = if (data.isNullOrEmpty() && talksCount == 0) View.VISIBLE else View.GONE
    }

    private fun setupPagination(pagination: PaginationShared?) {
        totalPage = pagination?.totalPages.orZero()
        // A missing page counts as 0, so nextPage becomes 1.
        nextPage = pagination?.page.orZero() + 1
    }

    private fun loadMore() {
        // Uses the stored query and nextPage, so it keeps to the same search and sorting as the
        // first request.
        viewModel?.talks(limit = limit, keyword = query, sorting = "most_likes", page = nextPage)
    }

    override fun loadSearch(search: String) {
        super.loadSearch(search)
        when {
            // Only searches of three or more characters hit the view model; shorter input just
            // clears the list.
            search.length > 2 -> {
                // Repeating the current query returns early, so the list is not cleared and no
                // duplicate request is sent.
                if (query == search) return
                // reset empties query, so it must run before the new search text is stored.
                reset()
                this.query = search
                viewModel?.talks(limit = limit, keyword = search, sorting = "most_likes"
)
            }
            else -> {
                reset()
            }
        }
    }

    /**
     * Clears the list, pagination, query, and the empty and error views, leaving the fragment as
     * before any search.
     */
    private fun reset() {
        empty?.gone()
        viewError(false, layoutPageError)
        query = emptyString()
        totalPage = 0
        nextPage = null
        adapter?.clear()
    }

    /**
     * Counts the adapter's items, and is 0 when there is no adapter.
     */
    private val talksCount: Int
        get() = adapter?.itemCount.orZero()

    override fun onDestroy() {
        // Disposal is tied to isBlockActive, matching the condition under which listener
        // subscribed.
        if (isBlockActive) {
            if (blockDisposable != null && !blockDisposable!!.isDisposed) blockDisposable?.dispose()
        }
        super.onDestroy()
    }

    /**
     * Clears the list and error view, then asks the view model to retry only when a search query
     * is set; otherwise the list simply stays empty.
     */
    private fun refresh() {
        adapter?.clear()
        layoutPageError?.gone()
        if (query.isNotEmpty()) {
            viewModel?.retryTalks()
        }
    }
}
