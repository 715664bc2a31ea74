/*
 * Shows a paged list of expired tickets for one event taken from the user's event history. Loading
 * starts by requesting the event history, and its first entry becomes the shown event: its name
 * goes into textEvent, and its expired tickets are then requested page by page. Both view model
 * streams feed one GroupieAdapter, where shimmer placeholders, ticket rows, error rows and an
 * empty-state row share space. shimmerSections records which rows are placeholders. The scroll
 * listener asks for later pages, while swipe-to-refresh, the error row's retry and the event
 * picker reset page, totalPage and the listener before loading again.
 */
package com.galtania.event.ui.history

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdevent.AnalyticsViewHistoryTicket
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.observeIn
import com.galtania.domain.fdevent.model.EventHistory
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.state.UIStateTicket
import com.galtania.domain.fdevent.state.toValue
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.eventDescriptionNoHaveHistory
import com.galtania.domainkmp.stringres.data.eventTitleNoHaveHistory
import com.galtania.domainkmp.stringres.data.titleHistoryEvent
import com.galtania.event.R
import com.galtania.event.adapter.viewholder.EventErrorViewHolder
import com.galtania.event.adapter.viewholder.ticket.TicketShimmerViewHolder
import com.galtania.event.adapter.viewholder.ticket.TicketViewHolder
import com.galtania.event.di.viewmodel.EventVmInjector
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.helper.InfiniteScrollListener
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.visible
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

class EventHistoryFragment: FdFragment(R.layout.view_event_history) {
    /**
     * Created once in initUI and given to both the RecyclerView and the scroll listener, so the
     * listener reads the same scroll positions the list uses.
     */
    private var layoutManager: LinearLayoutManager? = null
    private val eventHistoryFactory by lazy { EventVmInjector.eventHistoryFactory }
    private val eventHistoryViewModel by viewModels<EventHistoryViewModel> { eventHistoryFactory }
    /**
     * Holds the placeholder rows now in the adapter, so removeShimmer takes out exactly those and
     * isEmptyPage can tell whether any real row is shown.
     */
    private val shimmerSections = mutableListOf<Group>()
    private val adapter = GroupieAdapter()
    /**
     * Id of the event whose tickets are shown. It stays 0 until showLastEvent runs, and the picker
     * compares its choice against it to skip reloading the same event.
     */
    private var eventId = 0
    private var totalPage = 0
    /**
     * Last ticket page requested, starting at 1. loadMore moves it forward, and a failed later
     * page moves it back by one.
     */
    private var page = 1
    /**
     * History kept for the bottom-sheet picker. refresh empties it, but choosing another event in
     * the picker keeps it.
     */
    private val events = arrayListOf<EventHistory>()

    private var listHistory: RecyclerView? = null
    private var swipeHistory: SwipeRefreshLayout? = null
    private var textEvent: AppCompatTextView? = null
    private var shimmerEvent: ShimmerFrameLayout? = null
    private var loaderBottom: FrameLayout? = null

    private val infiniteScrollListener = object : InfiniteScrollListener() {
        override fun onLoadMore(currentPage: Int) {
            // While placeholders are shown, a first load is still running, so no later page is
            // requested alongside it.
            if (shimmerSections.isNotEmpty()) {
                return
            }

            // The listener can report the page already requested, and skipping it avoids asking
            // for the same page twice.
            if (currentPage == page) {
                return
            }

            loadMore(currentPage)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            listHistory = findViewById(R.id.listHistory)
            swipeHistory = findViewById(R.id.swipeHistory)
            textEvent = findViewById(R.id.textEvent)
            shimmerEvent = findViewById(R.id.shimmerEvent)
            loaderBottom = findViewById(R.id.loaderBottom)
        }
    }

    override fun initAnalytics() {
        super.initAnalytics()
        // Sent each time initAnalytics runs.
        AnalyticsModule.sendAnalytics(AnalyticsViewHistoryTicket())
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {}

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageTitle(FDString.titleHistoryEvent())
        // The list is only set up when it has no adapter yet, so a second initUI on the same view
        // keeps the existing layout manager.
        if (listHistory?.adapter == null) {
            layoutManager = LinearLayoutManager(context)
            infiniteScrollListener.setLinearLayoutManager(layoutManager!!)

            listHistory?.apply {
                layoutManager = this@EventHistoryFragment.layoutManager
                adapter = this@EventHistoryFragment.adapter
            }
        }

    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The adapter is a fragment field, so a new view for this fragment that still holds rows
        // shows them without a new request.
        if (adapter.itemCount == 0) {
            eventHistoryViewModel.getHistoriesEvent(page)
        }

    }

    override fun listener() {
        super.listener()
        listHistory?.apply {
            // Removing first keeps repeated listener() calls from registering the scroll listener
            // twice, which would double every onLoadMore.
            removeOnScrollListener(infiniteScrollListener)
            addOnScrollListener(infiniteScrollListener)
        }

        swipeHistory?.setOnRefreshListener {
            // The swipe spinner is dismissed at once, and the reload shows its progress through
            // shimmer rows instead.
            swipeHistory?.isRefreshing = false
            refresh()
        }

        textEvent?.setOnClickListener {
            // The picker opens only after history has loaded at least one event.
            if (events.isEmpty()) return@setOnClickListener
            BottomHistoryEventFragment.newInstance(events, eventId) { event ->
                if (event.eventId == eventId) return@newInstance
                // Picking another event clears the rows and paging state but keeps events, then
                // loads page 1 of the new event's tickets.
                adapter.clear()
                shimmerSections.clear()
                infiniteScrollListener.setResetState()
                totalPage = 0
                page = 1
                showLastEvent(event)
            }.show(childFragmentManager, "BottomHistoryEventFragment")
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        with(eventHistoryViewModel) {
            histories.observeIn(viewLifecycleOwner) {
                when (it) {
                    is FDLoading -> {
                        if (it.isLoading) {
                            textEvent?.invisible()
                            showShimmer()
                        } else {
                            shimmerEvent?.gone()
                            removeShimmer()
                        }
                    }
                    is FDError -> {
                        textEvent?.gone()
                        showError(metaShared = it.meta)
                    }
                    is FDErrorMeta -> {
                        textEvent?.gone()
                        showError(metaShared = it.meta)
                    }
                    is FDSuccess -> {
                        val payload = it.payload
                        showEventHistory(payload.data, activity)
                    }
                    else -> {}
                }
            }

            ticketList.observeIn(viewLifecycleOwner) {
                when (it) {
                    is FDLoading -> {
                        infiniteScrollListener.setLoading(it.isLoading)
                        // A first page shows shimmer rows in the list. Later pages only toggle the
                        // bottom loader, so the tickets already shown stay in place.
                        if (page > 1) {
                            loader(it.isLoading, loaderBottom)
                        } else {
                            if (it.isLoading) {
                                showShimmer()
                            } else {
                                removeShimmer()
                            }
                        }
                    }
                    is FDErrorMeta -> {
                        // A later page's failure keeps the tickets shown; scrolling retries it.
                        if (isEmptyPage()) showError(metaShared = it.meta)
                        // The failed page is dropped from the listener, and page steps back so a
                        // later scroll can ask again. For example, if page 3 fails, page returns
                        // to 2, so a new onLoadMore(3) passes the check and retries.
                        infiniteScrollListener.removePage()
                        if (page > 1) {
                            page--
                            loader(false, loaderBottom)
                        }
                    }
                    is FDError -> {
                        // A later page's failure keeps the tickets shown; scrolling retries it.
                        if (isEmptyPage()) showError(metaShared = it.meta)
                        infiniteScrollListener.removePage()
                        if (page > 1) {
                            page--
                            loader(false, loaderBottom)
                        }
                    }
                    is FDSuccess -> {
                        val payload = it.payload
                        // A null data list is treated as empty and so ends in the empty-state row.
                        showListTicket(payload.data ?: emptyList(), activity)
                        // A null pagination leaves totalPage and the listener's total unchanged.
                        setupPagination(payload.pagination)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showListTicket(items: List<Ticket>, context: Context) {
        // With no tickets, the empty-state row is added and the loop below adds nothing.
        if (items.isEmpty()) {
            showEmptyHistory(context)
        }

        for (ticket in items) {
            adapter.add(TicketViewHolder(ticket))
        }
    }

    private fun showShimmer() {
        // Adds 12 placeholders, since 1 until 13 excludes 13, and tracks each of them in
        // shimmerSections.
        for (i in 1 until 13) {
            val viewHolder = TicketShimmerViewHolder()
            shimmerSections.add(viewHolder)
            adapter.add(viewHolder)
        }
    }

    private fun removeShimmer() {
        // An empty adapter has no placeholder to remove. If removeAll throws, the exception is
        // printed and shimmerSections keeps its entries.
        if (adapter.itemCount <= 0) return
        try {
            adapter.removeAll(shimmerSections)
            shimmerSections.clear()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun showError(metaShared: MetaShared) {
        // The row's retry action runs a full refresh, starting again from the event history.
        adapter.add(EventErrorViewHolder(this, metaShared) {
            refresh()
        })
    }

    /**
     * Resets all list and paging state, including events, and reloads history from page 1. The
     * shown event is then chosen again from the new history.
     */
    private fun refresh() {
        textEvent?.visible()
        adapter.clear()
        shimmerSections.clear()
        events.clear()
        infiniteScrollListener.setResetState()
        totalPage = 0
        page = 1
        eventHistoryViewModel.getHistoriesEvent(page)
    }

    private fun setupPagination(pagination: PaginationShared?) {
        pagination?.let { paging ->
            totalPage = paging.totalPages
            // setup interface of infinite scroll
            infiniteScrollListener.setTotalPage(totalPage)
        }
    }

    private fun showEventHistory(data: List<EventHistory>?, context: Context) {
        // The empty-state row is added only when the adapter holds nothing but placeholders, so it
        // never joins an existing error or ticket row.
        if (data.isNullOrEmpty()) {
            if (isEmptyPage()) {
                textEvent?.gone()
                showEmptyHistory(context)
            }
        } else {
            events.addAll(data)
            // The first history entry is the event shown by default.
            showLastEvent(data.first())
        }
    }

    private fun showLastEvent(eventHistory: EventHistory) {
        eventId = eventHistory.eventId
        textEvent?.apply {
            text = eventHistory.eventName
            visible()
        }
        // page is 1 on every path that reaches here (first load, refresh and picker), so each
        // event starts at its first ticket page.
        eventHistoryViewModel.getTicketList(eventHistory.eventId, UIStateTicket.EXPIRED.toValue(), page)
    }

    private fun isEmptyPage(): Boolean {
        // True when every row is a placeholder, and also for an empty adapter (0 == 0). For
        // example, 12 rows with 12 shimmer entries count as empty.
        return adapter.itemCount == shimmerSections.size
    }

    private fun showEmptyHistory(context: Context) {
        // The empty state reuses the error row, filled with code 204 and the no-history title and
        // description.
        val itemEvent = EventErrorViewHolder(
            this, MetaShared(
                204,
                FDString.eventTitleNoHaveHistory(),
                FDString.eventDescriptionNoHaveHistory()
            )
        )
        adapter.add(itemEvent)
    }

    private fun loadMore(page: Int) {
        // Stored before the request so onLoadMore skips repeat reports of this page and a failure
        // can step it back.
        this.page = page
        val status = UIStateTicket.EXPIRED.toValue()
        eventHistoryViewModel.getTicketList(eventId, status, page)
    }
}
