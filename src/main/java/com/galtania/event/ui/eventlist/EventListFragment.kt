/*
 * Shows a paged list of events in a RecyclerView through one Groupie adapter: a banner row on top,
 * a header, event rows, and shimmer placeholders or an empty or error row while data is missing.
 * The lifecycle hooks split the work. initialize may jump straight to event detail from the
 * navigation arguments, initProcess requests banners and installs the list, listener wires
 * pull-to-refresh and infinite scroll, and observer turns banner and event-list states into
 * adapter rows. The page and totalPage counters, shimmerSections and the adapter are shared by
 * these paths. refresh resets all of them and reloads from page 1.
 */
package com.galtania.event.ui.eventlist

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.event.fdeditorial.AnalyticsClickMultipleEvent
import com.galtania.analytics.event.fdevent.AnalyticsViewListOfEvent
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdevent.TicketListReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.eventDescriptionEmpty
import com.galtania.domainkmp.stringres.data.eventTitleEmpty
import com.galtania.domainkmp.stringres.data.titleEvent
import com.galtania.event.R
import com.galtania.event.adapter.viewholder.EventErrorViewHolder
import com.galtania.event.adapter.viewholder.HeaderTitleViewHolder
import com.galtania.event.adapter.viewholder.event.EventBannerViewHolder
import com.galtania.event.adapter.viewholder.event.EventItemViewHolder
import com.galtania.event.adapter.viewholder.event.EventShimmerViewHolder
import com.galtania.event.di.viewmodel.EventVmInjector
import com.galtania.event.recipient.EventRecipient
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.util.helper.InfiniteScrollListener
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import java.net.HttpURLConnection

class EventListFragment : FdFragment(R.layout.view_event_list) {

    /**
     * Navigation arguments carry eventId, code and referral. A non-zero eventId makes initialize
     * open that event's detail at once.
     */
    private val args: EventListFragmentArgs by navArgs()

    /**
     * Created once in initialize. The null check stops a later initialize call from replacing it.
     */
    private var bannerVm: BannerViewModel? = null
    private var listEvent: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var loaderBottom: FrameLayout? = null

    private val eventViewModelFactory by lazy {
        EventVmInjector.eventFactory
    }
    private val eventListViewModel: EventListViewModel by viewModels { eventViewModelFactory }

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Makes the direct navigation from the arguments happen at most once per fragment instance,
     * even if initialize runs again.
     */
    private var isInitialize: Boolean = false
    /**
     * Makes the view-list analytics event fire once per instance, not once per page or per
     * refresh.
     */
    private var isAnalyticsTriggered: Boolean = false
    /**
     * Both hold argument values only until navigateToTicketList uses them and resets them to
     * empty.
     */
    private var referral: String = emptyString()
    private var uniqueCode: String = emptyString()

    /**
     * Used only as a marker in initProcess: once any banner has arrived, it is not requested
     * again.
     */
    private val banners = mutableListOf<Banner>()
    private val adapter = GroupieAdapter()

    /**
     * Keeps the placeholder groups so they can be removed from the adapter as a set when loading
     * ends.
     */
    private val shimmerSections = mutableListOf<Group>()
    /**
     * Starts at 0 because initEventList increments it before the first request, so the first load
     * asks for page 1.
     */
    private var page = 0
    private var totalPage = 1
    private val infiniteScrollListener = object : InfiniteScrollListener() {
        override fun onLoadMore(currentPage: Int) {
            // Stops when the last known page is reached. For example, with totalPage 3, page 2
            // loads page 3 and page 3 loads nothing.
            if (page >= totalPage) return

            page += 1
            loadEvents(page)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)

        if (bannerVm == null)
            bannerVm = ViewModelProvider(this)[BannerViewModel::class.java]

        referral = args.referral.orEmpty()

        if (isInitialize) return
        // Zero means there is no target event, so the list is shown. isInitialize stays false, so
        // a later call checks again.
        if (args.eventId == 0) return

        isInitialize = true
        // The code is kept only for this direct navigation. Taps on list rows later go out without
        // a code.
        uniqueCode = args.code.orEmpty()
        navigateToTicketList(args.eventId)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is absent, the fields stay null. Every later use of them is null-safe.
        view?.run {
            listEvent = findViewById(R.id.listEvent)
            swipeRefresh = findViewById(R.id.swipeEvent)
            loaderBottom = findViewById(R.id.loaderBottom)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        fdActivity?.apply {
            pageBack(true)
            pageTitle(FDString.titleEvent())
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Skips the request when banners were already received, so the banner row is not added
        // twice.
        if (banners.isEmpty()) {
            bannerVm?.getBannerPlacement("eventlist_banner_apps")
        }
        initEventList(context)
    }

    override fun listener() {
        super.listener()

        swipeRefresh?.setOnRefreshListener {
            // Stops the swipe spinner at once, because refresh shows shimmer rows as its progress
            // indicator.
            swipeRefresh?.isRefreshing = false

            refresh()
        }
        listEvent?.run {
            // Removing first keeps repeated listener calls from registering the scroll listener
            // twice.
            removeOnScrollListener(infiniteScrollListener)
            addOnScrollListener(infiniteScrollListener)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Only a SUCCESS state with a non-null data list becomes a banner row. Other states are
        // ignored.
        bannerVm?.bannerPlacement?.observeFreshly(viewLifecycleOwner) { banner ->
            if (banner.status != Status.SUCCESS) return@observeFreshly
            banner.payload?.data?.run {
                showBanner(data = this, context = activity)
            }
        }

        eventListViewModel.eventList.observeIn(viewLifecycleOwner) { event ->
            when (event) {
                is FDLoading -> {
                    // Blocks further load-more calls while a request is running.
                    infiniteScrollListener.setLoading(event.isLoading)

                    // Trace of the first load: 12 shimmers are shown, loading false removes them,
                    // and the next check then hides the bottom loader. Later pages have no
                    // shimmers, so only the bottom loader shows.
                    if (!event.isLoading && shimmerSections.isNotEmpty())
                        removeShimmerEvent()

                    if (shimmerSections.isEmpty())
                        showLoaderBottom(event.isLoading)
                }
                is FDError -> showError(event.meta)
                is FDErrorMeta -> showError(event.meta)
                is FDSuccess -> {
                    if (!isAnalyticsTriggered) {
                        isAnalyticsTriggered = true
                        AnalyticsModule.sendAnalytics(
                            AnalyticsViewListOfEvent(
                                email = (activity as FdActivity).userProfile?.user?.email.orEmpty(),
                                referral = referral
                            )
                        )
                    }

                    // Pagination is applied before rows are added, so the scroll listener knows
                    // the new total.
                    setupPagination(event.payload.pagination)
                    showListEvent(
                        event = event.payload.data,
                        context = activity
                    )
                }
            }
        }
    }

    private fun showLoaderBottom(isLoading: Boolean) {
        loader(isLoading, loaderBottom)
    }

    private fun setupPagination(pagination: PaginationShared?) {
        pagination?.let {
            // A null pagination keeps the previous totalPage.
            totalPage = it.totalPages
            infiniteScrollListener.setTotalPage(totalPage)
        }
    }

    private fun showBanner(data: List<Banner>, context: Context) {
        // An empty banner list adds no row.
        if (data.isEmpty()) return

        banners.addAll(data)

        context.let { ctx ->
            val bannerViewHolder = EventBannerViewHolder(
                ctx,
                lifecycleScope = lifecycleScope,
                banners = data,
                isMainBanner = true,
                onItemClick = { banner ->
                    if (!banner.url.isNullOrEmpty()) {
                        AnalyticsModule.sendAnalytics(
                            event = AnalyticsViewBannerDetail(
                                bannerName = banner.name.orEmpty(),
                                placement = banner.placement.orEmpty()
                            )
                        )

                        EventRecipient.navigationDeeplLink?.invoke(
                            banner.url.orEmpty(),
                            emptyString(),
                            this@EventListFragment
                        )
                    }
                },
                onBannerSelected = { banner ->
                    if (isVisible) {
                        AnalyticsModule.sendAnalytics(
                            AnalyticsViewBanner(
                                bannerName = banner.name.orEmpty(),
                                placement = banner.placement.orEmpty(),
                            )
                        )
                    }
                }
            )

            // Index 0 places the banner above the header and the events. Scrolling to the top
            // makes it visible.
            adapter.add(0, bannerViewHolder)
            layoutManager?.scrollToPosition(0)

            // The first banner is visible as soon as it is inserted, so its impression is sent
            // here. Later slides are reported by onBannerSelected, and only while the fragment is
            // visible.
            data.getOrNull(0)?.let { bnr ->
                AnalyticsModule.sendAnalytics(
                    AnalyticsViewBanner(
                        bannerName = bnr.name.orEmpty(),
                        placement = bnr.placement.orEmpty()
                    )
                )
            }
        }
    }

    private fun showListEvent(event: List<Event>?, context: Context) {
        // A null or empty result shows the empty-state row, on whatever page it arrives.
        if (event.isNullOrEmpty()) {
            showEmptyEvent(context)
            return
        }

        // The header is added only with the first page, so later pages append below the rows
        // already shown.
        if (page == 1) addHeaderEvent(context)
        event.forEach {
            val eventItemViewHolder = EventItemViewHolder(
                context = context,
                data = it,
                onClickItem = { item ->
                    navigateToTicketList(item.id, item.name)
                }
            )

            adapter.add(eventItemViewHolder)
        }
    }

    private fun addHeaderEvent(context: Context) {
        val headerTitleViewHolder = HeaderTitleViewHolder(context)
        adapter.add(headerTitleViewHolder)
    }

    private fun showEmptyEvent(context: Context) {
        // Builds the empty state as a meta with code 204 and the empty title and description
        // strings. It has no retry action, unlike showError.
        val meta = MetaShared(
            code = HttpURLConnection.HTTP_NO_CONTENT,
            message = FDString.eventTitleEmpty(),
            error = FDString.eventDescriptionEmpty()
        )
        val ticketEmptyViewHolder = EventErrorViewHolder(this@EventListFragment, meta)
        adapter.add(ticketEmptyViewHolder)
    }

    private fun showError(meta: MetaShared) {
        // The error row's action runs refresh, which rebuilds the whole list from page 1.
        val ticketErrorPaymentVh = EventErrorViewHolder(this@EventListFragment, meta = meta) {
            refresh()
        }

        adapter.add(ticketErrorPaymentVh)
    }

    private fun initEventList(context: Context) {
        // An adapter already attached means the list was set up before, so neither the shimmers
        // nor the first request are repeated.
        if (listEvent?.adapter != null) return

        layoutManager = LinearLayoutManager(context).apply {
            // The scroll listener reads positions from this layout manager to decide when to load
            // more.
            infiniteScrollListener.setLinearLayoutManager(this)
        }

        listEvent?.apply {
            setLayoutManager(this@EventListFragment.layoutManager)
            setHasFixedSize(true)
            adapter = this@EventListFragment.adapter
        }

        // page goes from 0 to 1 here, matching the header check in showListEvent.
        showShimmerEvents()
        page++
        loadEvents(page)
    }

    private fun loadEvents(page: Int) {
        eventListViewModel.getEventList(page = page)
    }

    private fun showShimmerEvents() {
        // The range 1 until 13 adds 12 placeholder rows.
        for (i in 1 until 13) {
            val shimmerEventViewHolder = EventShimmerViewHolder()
            adapter.add(shimmerEventViewHolder)
            shimmerSections.add(shimmerEventViewHolder)
        }
    }

    private fun removeShimmerEvent() {
        // Nothing can be removed from an empty adapter.
        if (adapter.itemCount.orZero() <= 0) return
        try {
            adapter.removeAll(shimmerSections)
            shimmerSections.clear()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun refresh() {
        // Clearing drops the banner row too, which is why the banner is requested again below.
        // page is set to 1 directly rather than incremented.
        adapter.clear()
        shimmerSections.clear()
        totalPage = 1
        page = 1

        // Resets the scroll listener's own paging and loading state for the new first page.
        infiniteScrollListener.setResetState()
        bannerVm?.getBannerPlacement("eventlist_banner_apps")
        showShimmerEvents()
        eventListViewModel.getEventList(page = page)
    }

    private fun navigateToTicketList(eventId: Int, eventName: String = emptyString()) {
        // A non-empty code exists only for the navigation started from initialize, so list taps
        // always take the analytics branch.
        val hasUniqueCode = uniqueCode.isNotEmpty()

        if (!hasUniqueCode) {
            fdActivity?.let { activity ->
                AnalyticsModule.sendAnalytics(
                    AnalyticsClickMultipleEvent(
                        email = activity.userProfile?.user?.email.orEmpty(),
                        eventId = eventId,
                        fdEventName = eventName
                    )
                )
            }
        }

        // Only a navigation opened with a unique code keeps the incoming referral
        val previousPage = when {
            // Trace: code present and referral "promo" gives "promo". Code present and an empty
            // referral gives the EventList key. No code gives the EventList key whatever the
            // referral is.
            !hasUniqueCode -> TicketListReferral.EventList().key
            referral.isNotEmpty() -> referral
            else -> TicketListReferral.EventList().key
        }

        val directions = EventListFragmentDirections.actionToEventDetail(
            eventId = eventId,
            referral = previousPage,
            code = uniqueCode
        )

        // Resetting both values keeps later taps from the list from reusing the argument code and
        // referral.
        uniqueCode = emptyString()
        referral = emptyString()

        navigate(directions = directions)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_history, menu)
        val item = menu.findItem(R.id.history)
        // The menu item uses a custom action view, so the click is handled on that view and opens
        // the event history.
        val actionView: View? = item.actionView
        actionView?.apply {
            setOnClickListener {
                val directions = EventListFragmentDirections.actionToHistoryEvent()
                navigate(directions = directions)
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }
}
