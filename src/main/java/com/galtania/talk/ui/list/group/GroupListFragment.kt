/*
 * A group search screen that shows results in a two-column grid and loads them page by page
 * through GroupViewModel. Search text longer than two characters clears the list and requests the
 * first page. Scrolling near the end asks for the next page while no load is running. The view
 * model's allGroups, subscribe and unSubscribe results drive the adapter: pages are appended, and
 * join or leave results flip one group's subscribed flag. The fields query, nextPage, totalPage
 * and the inherited pageNotOnLoad form shared paging state that loadSearch, loadMore, refresh and
 * the observers read and reset.
 */
package com.galtania.talk.ui.list.group

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.event.fdtalk.AnalyticsSearchGroup
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.analytics.referral.fdtalk.SearchGroupReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.talkNoResultFound
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.dialogDescriptionLeaveGroup
import com.galtania.domainkmp.stringres.data.messageJoinGroupTalk
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdSearchFragment
import com.galtania.fdcore.business.viewmodel.GroupViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.talk.R
import com.galtania.talk.adapter.home.GroupAdapter
import com.galtania.talk.common.SpacingDecorationList
import com.galtania.talk.ui.talk.detail.TalkDetailFragmentDirections

class GroupListFragment : FdSearchFragment(R.layout.list_search) {

    /**
     * Used both as the page size sent to the view model and as the prefetch distance in the scroll
     * listener.
     */
    private var limit: Int = 10
    private var totalPage: Int = 0
    /**
     * Null until a page succeeds or after reset, which keeps loadMore from requesting anything
     * before a first page exists.
     */
    private var nextPage: Int? = null
    private var query: String = emptyString()
    /**
     * Last keyword reported to analytics, so a search event is sent only when the query differs
     * from the one last reported.
     */
    private var lastPushQuery: String = emptyString()

    private var adapter: GroupAdapter? = null
    private var viewModel: GroupViewModel? = null

    private var swipeLayout: SwipeRefreshLayout? = null
    private var listItems: RecyclerView? = null
    private var loaderBottom: View? = null
    private var loader: View? = null
    private var error: View? = null
    private var empty: View? = null

    private var textNoResultFound: FdTextView? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // Every later use of these views is null-safe, so until this block runs those calls do
        // nothing.
        this.view?.let { v ->
            loader = v.findViewById(R.id.loader)
            loaderBottom = v.findViewById(R.id.loaderBottom)
            error = v.findViewById(R.id.error)
            empty = v.findViewById(R.id.empty)
            listItems = v.findViewById(R.id.listItems)
            swipeLayout = v.findViewById(R.id.swipeData)

            textNoResultFound = v.findViewById(R.id.textNoResultFound)
        }
    }

    override fun initialize(ctx: Context, bundle: Bundle?) {
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
    }

    override fun initUI(ctx: Context) {
        super.initUI(ctx)

        textNoResultFound?.text = FDString.talkNoResultFound()

        layoutPageLoader = loader
        layoutPageError = error
        setAdapter(ctx)
    }

    private fun setAdapter(ctx: Context) {
        if (adapter == null) {
            // The adapter is built once; later calls keep it and add no second layout manager or
            // spacing decoration.
            adapter = GroupAdapter(
                context = ctx,
                listJoined = false,
                subscribeClick = ::subscribeClick,
                unsubscribeClick = { group ->
                    FdDialog.prompt(
                        context = requireContext(),
                        title = FDString.generalOhNo(),
                        description = FDString.dialogDescriptionLeaveGroup(),
                        positiveCallBack = { unsubscribeClick(group) }
                    ).show()
                },
                itemClick = { id, slug, _ ->
                    navigate(
                        directions = TalkDetailFragmentDirections.actionToGroupDetail(
                            GroupDetailReferral.Search().key, id, slug
                        )
                    )
                }
            )

            val spanCount = 2
            listItems?.layoutManager = GridLayoutManager(ctx, spanCount)
            listItems?.adapter = adapter
            listItems?.addItemDecoration(
                SpacingDecorationList(
                    spanCount = spanCount,
                    borderTopSize = 0,
                    isItemResizeExist = true,
                    customFillSize = 0
                )
            )
        }
    }

    override fun listener() {
        super.listener()

        // errorRetry reloads from the first page, while errorLoadMore hides the error and retries
        // only the next page.
        errorRetry = { refresh() }
        errorLoadMore = {
            viewError(false, layoutPageError)
            loadMore()
        }

        swipeLayout?.setOnRefreshListener {
            // The swipe spinner is cleared at once; progress is shown instead by the loader views
            // driven from the allGroups observer.
            swipeLayout?.isRefreshing = false
            viewError(false, layoutPageError)
            refresh()
        }

        listItems?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                adapter?.let { groupAdapter ->
                    if (groupAdapter.itemCount > 0 &&
                        (listItems?.layoutManager as LinearLayoutManager?)?.run {
                            // GridLayoutManager extends LinearLayoutManager, so the cast holds.
                            // For example, with 20 items, last visible position 12 and limit 10,
                            // 20 <= 22 triggers loadMore if nothing is loading.
                            groupAdapter.itemCount <= findLastVisibleItemPosition() + limit &&
                                    pageNotOnLoad
                        } == true
                    ) loadMore()
                }
            }
        })
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        viewModel?.allGroups?.observeFreshly(viewLifecycleOwner, { result ->
            when (result) {
                is FDLoading -> {
                    // pageNotOnLoad is the guard that both the scroll listener and loadMore check,
                    // so it blocks overlapping page requests.
                    pageNotOnLoad = result.isLoading.not()
                    // With 18 or more items shown, the bottom loader is used instead of the
                    // full-page loader, so the list stays visible while loading.
                    loader(result.isLoading, if (itemsCount >= 18) loaderBottom else loader)
                }
                is FDError -> {
                    showMessage(result.meta.message)
                    viewErrorNewMeta(true, layoutPageError, meta = result.meta)
                }
                is FDSuccess -> {
                    // A null payload list is treated as an empty page.
                    showListAllGroups(result.payload.data ?: listOf(), activity)
                    setPagination(result.payload.pagination)
                }
            }
        })

        viewModel?.subscribe?.observeFreshly(viewLifecycleOwner, { result ->
            when (result) {
                is FDLoading -> loader(result.isLoading, loader)
                is FDError -> showMessage(result.meta.message)
                is FDSuccess ->
                    result.payload.data?.let {
                        // The message text has the joined group's title substituted into it.
                        showMessage(FDString.replace(FDString.messageJoinGroupTalk(), it.title))
                        updateGroupSubscribe(it.groupId, true)
                    }
            }
        })

        viewModel?.unSubscribe?.observeFreshly(viewLifecycleOwner, { result ->
            when (result) {
                is FDLoading -> loader(result.isLoading, loader)
                is FDError -> showMessage(result.meta.message)
                is FDSuccess -> result.payload.data?.let { model ->
                    updateGroupSubscribe(model.groupId, false)
                }
            }
        })
    }

    private fun setPagination(pagination: PaginationShared?) {
        totalPage = pagination?.totalPages ?: 0
        // For example, page 1 of 3 gives nextPage 2. Missing pagination gives totalPage 0 and
        // nextPage 1, so loadMore then stays idle.
        nextPage = (pagination?.page ?: 0) + 1
    }

    private fun showListAllGroups(data: List<Group>, context: Context) {
        if (lastPushQuery != query) {
            lastPushQuery = query
            //push analytics

            val param = AnalyticsSearchGroup(query, SearchGroupReferral.TalkHome().key)
            AnalyticsModule.sendAnalytics(param)
        }

        // Pages are appended, so showing a fresh result set depends on reset or refresh clearing
        // the adapter first.
        if (data.isNotEmpty()) adapter?.addAll(data.toMutableList())

        // The empty view appears only when the page is empty and the adapter holds no items.
        empty?.visibility = if (data.isEmpty() && itemsCount == 0) View.VISIBLE else View.GONE
    }

    private fun subscribeClick(group: Group) {
        viewModel?.subscribe(group)
    }

    private fun unsubscribeClick(group: Group) {
        viewModel?.unSubscribe(group)
    }

    private fun loadMore() {
        // For example, with totalPage 3, nextPage 3 still loads but nextPage 4 does not.
        if (nextPage != null && totalPage >= (nextPage ?: 0) && pageNotOnLoad) {
            viewModel?.groups(limit, nextPage ?: 0, keyword = query)
        }
    }

    override fun loadSearch(search: String) {
        super.loadSearch(search)

        // Searches of one or two characters only clear the list and send no request.
        if (search.length > 2) {
            // Repeating the current query returns early, so the shown results are not cleared and
            // loaded again.
            if (query == search) return

            // reset empties query, so query must be set after this call and not before it.
            reset()
            query = search
            viewModel?.groups(limit, keyword = search)

        } else {
            reset()
        }
    }

    /**
     * lastPushQuery is kept, so searching again for the last reported keyword sends no new
     * analytics event.
     */
    private fun reset() {
        query = emptyString()
        empty?.gone()
        totalPage = 0
        nextPage = null
        adapter?.reset()
    }

    private val itemsCount: Int
        get() = adapter?.itemCount ?: 0

    private fun updateGroupSubscribe(groupId: Int, isSubscribe: Boolean) {
        adapter?.updateSubscribe(groupId, isSubscribe)
    }

    /**
     * With an empty query this only clears the list and sends no request.
     */
    private fun refresh() {
        viewError(false, layoutPageError)
        adapter?.reset()
        if (query.isNotEmpty()) {
            viewModel?.groups(limit, keyword = query)
        }
    }
}
