/*
 * Shows one event's tickets as a paged list inside a parent EventDetailFragment, with rows for
 * event information, a horizontal filter of ticket states, and flows to claim, validate and share
 * tickets. The parent passes the event in through showDetailEvent, which asks for the active
 * ticket. That result fills the state filter, requests the first page, and either validates the
 * code from the arguments or offers it for claiming. Each view-model flow drives one part of the
 * screen: ticketList adds shimmer, ticket, empty or error rows; ticketStatus chooses between the
 * claim dialog and validation; validatedTicket updates the rows and opens the ticket detail.
 * Several callbacks read and reset the same shared fields: page, uniqueCode, ticketState and
 * shimmerTicketSections.
 */
package com.galtania.event.ui.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.event.fdevent.AnalyticsClickBuyTicket
import com.galtania.analytics.event.fdevent.AnalyticsClickClaimTicket
import com.galtania.analytics.event.fdevent.AnalyticsClickClaimVoucher
import com.galtania.analytics.event.fdevent.AnalyticsShareTicket
import com.galtania.analytics.event.fdevent.AnalyticsViewMyTickets
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.shareText
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketState
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdevent.model.TicketType
import com.galtania.domain.fdevent.state.UIStateTicket
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.eventDescriptionShareTicket
import com.galtania.domainkmp.stringres.data.eventFailShareTicket
import com.galtania.domainkmp.stringres.data.eventListTicket
import com.galtania.domainkmp.stringres.data.eventNoTicketAvailable
import com.galtania.domainkmp.stringres.data.eventShareTicket
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrongTryAgain
import com.galtania.event.R
import com.galtania.event.adapter.ticket.TicketStatusAdapter
import com.galtania.event.adapter.viewholder.EventErrorViewHolder
import com.galtania.event.adapter.viewholder.ticket.BusinessPartnerViewHolder
import com.galtania.event.adapter.viewholder.ticket.TicketEmptyViewHolder
import com.galtania.event.adapter.viewholder.ticket.TicketInformationViewHolder
import com.galtania.event.adapter.viewholder.ticket.TicketShimmerViewHolder
import com.galtania.event.adapter.viewholder.ticket.TicketViewHolder
import com.galtania.event.di.viewmodel.EventVmInjector
import com.galtania.event.recipient.EventRecipient
import com.galtania.event.ui.addticket.BottomAddTicketFragment
import com.galtania.event.ui.eventdetail.EventDetailFragment
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.groupie.GroupieExt
import com.galtania.fdcore.util.groupie.GroupieExt.safeRemove
import com.galtania.fdcore.util.helper.InfiniteScrollListener
import com.galtania.fdcore.util.view.visible
import com.google.android.material.appbar.AppBarLayout
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress(
    "PrivatePropertyName",
    "UNCHECKED_CAST",
    "NAME_SHADOWING",
    "JoinDeclarationAndAssignment"
)
/**
 * parentFragment() casts with as?, so calls to openTicketDetail and refreshEventDetail do nothing
 * when the parent is not an EventDetailFragment.
 */
class TicketListFragment : FdFragment(R.layout.view_ticket_list) {
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

    // region [Properties & Fields]
    private val ticketFactory by lazy {
        EventVmInjector.ticketFactory
    }

    /**
     * The view model is scoped to this fragment and built by the factory that EventVmInjector
     * supplies.
     */
    private val ticketListViewModel by viewModels<TicketListViewModel> { ticketFactory }

    /**
     * adapterTicket holds ticket rows, shimmer placeholders, and empty or error rows; adapterEvent
     * holds only the event information and business partner rows.
     */
    private val adapterTicket = GroupieAdapter()
    private val adapterEvent = GroupieAdapter()

    /**
     * The page last requested; 1 means a first load, which shows shimmer rows instead of the
     * bottom loader. When a later page fails, this steps back by one.
     */
    private var page = 1

    /**
     * Makes sure the view-my-tickets analytics event is sent only once per fragment instance, on
     * the first successful list result.
     */
    private var isAnalyticsTriggered = false

    /**
     * Ticket code waiting to be claimed or validated. It is set from the arguments, the business
     * partner sheet or a row's claim button. It is cleared by validateTicket, by a failed status
     * lookup, by cancelling the claim dialog, and by resetState.
     */
    private var uniqueCode: String = emptyString()
    /**
     * Result of the active-ticket request. When non-null, the business partner flow validates
     * codes directly instead of claiming them, and every list request is sent with
     * isHasTicketActive = true.
     */
    private var ticketActive: Ticket? = null
    private var eventTicket: Ticket? = null
    /**
     * The ticket most recently shared from a row; share() reads its shareLink, so onShare sets
     * this field before calling share().
     */
    private var sharedEventTicket: Ticket? = null
    private var ticketActiveSection: TicketViewHolder? = null

    private var eventDetail: Event? = null
    private var referral: String = emptyString()
    private var listTicket: RecyclerView? = null
    private var listEventInfo: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var containerTicketType: LinearLayout? = null
    private var listTicketStatus: RecyclerView? = null
    /**
     * The selected filter, which starts as available. Its id goes with every list request, and its
     * state decides which kind of empty row is shown.
     */
    private var ticketState: TicketState = TicketState.available()
    private var ticketStatusAdapter: TicketStatusAdapter? = null
    private var appBarTicketDetail: AppBarLayout? = null
    private var textListTicket: TextView? = null

    /**
     * Ticket status passed in the arguments. checkFromShareLink reads it when there is no active
     * ticket, and it is cleared once the claim dialog has been shown.
     */
    private var status: TicketStatus? = null

    /* use this for populate loader shimmering effect */
    private val shimmerTicketSections = mutableListOf<Group>()

    /**
     * onLoadMore is skipped while shimmer rows exist, meaning the first page is still loading, and
     * when the requested page equals the current one, so the same page is not requested twice.
     */
    private val infiniteScrollListener = object : InfiniteScrollListener() {
        override fun onLoadMore(currentPage: Int) {
            if (shimmerTicketSections.isNotEmpty()) return
            if (currentPage == page) return

            loadMore(currentPage)
        }
    }
    // endregion

    // region [Overridden methods]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys match the ones written by newInstance; a missing string becomes an empty
        // string.
        arguments?.let {
            referral = it.getString("referral") ?: emptyString()
            uniqueCode = it.getString("code") ?: emptyString()
            status = it.getParcelableData("ticket_status", TicketStatus::class.java)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // Views are looked up once and kept in nullable fields, and every later access uses a safe
        // call.
        view?.apply {
            listTicket = findViewById(R.id.listTicket)
            listEventInfo = findViewById(R.id.listEventInfo)
            swipeRefresh = findViewById(R.id.swipeTicket)
            loaderBottom = findViewById(R.id.loaderBottom)
            layoutLoader = findViewById(R.id.layoutLoader)
            containerTicketType = findViewById(R.id.containerTicketType)
            listTicketStatus = findViewById(R.id.listTypeTicket)
            appBarTicketDetail = findViewById(R.id.appBarTicketDetail)
            textListTicket = findViewById(R.id.textListTicket)
        }
    }

    /**
     * initListTicket hands its layout manager to the scroll listener before any ticket rows
     * arrive.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        textListTicket?.text = FDString.eventListTicket()
        initEventInfo(context)
        initListTicket(context)
        initTicketStatus(context)
    }

    override fun listener() {
        super.listener()
        // Pull-to-refresh is enabled only while the app bar is within 5 pixels of fully expanded.
        // For example, an offset of -3 enables it and -20 disables it, so dragging down with a
        // collapsed app bar does not refresh.
        appBarTicketDetail?.addOnOffsetChangedListener { _, verticalOffset ->
            swipeRefresh?.isEnabled = verticalOffset >= -5
        }

        swipeRefresh?.setOnRefreshListener {
            // The spinner is hidden at once; loading is shown instead by the shimmer rows that
            // appear while page 1 reloads.
            swipeRefresh?.isRefreshing = false
            refresh()
        }

        listTicket?.run {
            // Removing the listener first keeps it from being registered twice when listener()
            // runs again for the same list.
            removeOnScrollListener(infiniteScrollListener)
            addOnScrollListener(infiniteScrollListener)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        ticketListViewModel.ticketList.observeIn(viewLifecycleOwner) { state ->
            when (state) {
                is FDLoading -> {
                    infiniteScrollListener.setLoading(state.isLoading)

                    // On page 1, shimmer rows are added only for a load into an empty adapter, and
                    // the end of loading removes them. Later pages only toggle the bottom loader.
                    if (page == 1) {
                        if (isShowShimmer(state.isLoading)) showShimmerTickets()
                        else removeShimmerEvent()
                    } else showLoader(state.isLoading, loaderBottom)
                }
                is FDErrorMeta -> {
                    // The error row is added only when nothing but shimmer rows is showing. If
                    // page 3 fails, page goes back to 2 and the bottom loader is hidden.
                    if (isEmptyTickets(emptyList())) showError(state.meta)
                    infiniteScrollListener.removePage()
                    if (page > 1) {
                        page--
                        showLoader(false, loaderBottom)
                    }
                }
                is FDError -> {
                    if (isEmptyTickets(emptyList())) showError(state.meta)
                    infiniteScrollListener.removePage()
                    if (page > 1) {
                        page--
                        showLoader(false, loaderBottom)
                    }
                }
                is FDSuccess -> {
                    // The payload is cast without a check to a list of tickets; null data is
                    // treated as an empty list.
                    val payload = state.payload as PayloadShared<List<Ticket>?>
                    val tickets = payload.data.orEmpty()

                    // The total page count is given to the scroll listener before the rows are
                    // added; a null pagination leaves it unchanged.
                    setUpPagination(payload.pagination)
                    addTickets(tickets, activity)
                    initMyTicketsAnalytics(activity)
                }
            }
        }

        ticketListViewModel.validatedTicket.observeIn(viewLifecycleOwner) { state ->
            when (state) {
                is FDLoading -> loader(state.isLoading, layoutLoader)
                is FDErrorMeta -> {
                    // Codes in the server-error range show meta.message in a snackbar; any other
                    // code opens an info dialog with meta.error.
                    if (state.meta.code in TypeConstant.RangeResponseType.SERVER_ERROR) showSnackBarMessageApp(
                        state.meta.message,
                        ResultType.ERROR
                    )
                    else showDialogInfo(activity, state.meta.error)
                }
                is FDError -> {
                    if (state.meta.code in TypeConstant.RangeResponseType.SERVER_ERROR) showSnackBarMessageApp(
                        state.meta.message,
                        ResultType.ERROR
                    )
                    else showDialogInfo(activity, state.meta.error)
                }
                is FDSuccess -> {
                    // A null or non-Ticket payload is ignored, so no ticket detail opens.
                    val ticket = state.payload.data as? Ticket
                    if (ticket != null) openTicket(ticket, activity)
                }
            }
        }

        ticketListViewModel.ticketStatus.observeIn(viewLifecycleOwner) { state ->
            when (state) {
                is FDLoading -> loader(state.isLoading, layoutLoader)
                is FDErrorMeta -> {
                    // A failed status lookup drops the pending code so later flows do not reuse
                    // it.
                    uniqueCode = emptyString()
                    fdActivity?.showSnackBarMessageApp(state.meta.message, ResultType.ERROR)
                }
                is FDError -> {
                    uniqueCode = emptyString()
                    fdActivity?.showSnackBarMessageApp(state.meta.message, ResultType.ERROR)
                }
                is FDSuccess -> {
                    val status = state.payload.data as? TicketStatus
                    if (status != null) {
                        // An available status opens the claim dialog with the type and event id
                        // from the status. Any other status validates the code right away against
                        // the current eventId.
                        if (status.status == TicketState.available().id) {
                            val data = TicketType(status.type, status.eventId)
                            showDialogClaimTicket(data)
                        } else {
                            validateTicket(uniqueCode, eventId)
                        }
                    }
                }
            }
        }

        // Only failures are handled here, by logging; on success nothing changes on screen,
        // because share() has already opened the share sheet.
        ticketListViewModel.sharedTicket.observeIn(viewLifecycleOwner) { state ->
            when (state) {
                is FDErrorMeta -> shareFailed(activity)
                is FDError -> shareFailed(activity)
            }
        }

        ticketListViewModel.ticketActive.observeIn(viewLifecycleOwner) { state ->
            when (state) {
                is FDSuccess -> {
                    val ticket = state.payload.data as? Ticket
                    showTicketActive(ticket, activity)
                }
                is FDLoading -> {
                    // While ticketActiveSection is set, a loading change only reaches the
                    // full-screen loader if it is already visible; otherwise the loader follows
                    // the loading flag directly.
                    if (ticketActiveSection != null) {
                        if (layoutLoader?.visibility == View.VISIBLE) {
                            loader(state.isLoading, layoutLoader)
                        }
                    } else loader(state.isLoading, layoutLoader)
                }
                is FDError -> {
                    // If the active-ticket request fails and no rows are shown, the filter is
                    // still filled and the first page requested, so the list does not stay blank.
                    if (adapterTicket.itemCount == 0) {
                        ticketStatusAdapter?.addAll(TicketState.populateTypeTicket())
                        getTicketList()
                    }
                }
            }
        }
    }
    // endregion

    // region [Remaining methods]
    private fun openTicket(ticket: Ticket, context: Context) = lifecycleScope.launch(Dispatchers.Main) {
        // When ticketActiveSection is null, three awaited steps run in order: rows are replaced
        // with the statuses updated after the claim, the validated ticket's row is removed, and a
        // general empty row is swapped for a status message. Then the parent opens the ticket
        // detail.
        if (ticketActiveSection == null) {
            updateStatusTicket().await()
            removeTicketValidated(ticket.uniqueCode).await()
            showAvailableEmpty(context).await()
        }

        parentFragment()?.openTicketDetail(ticket, eventName)
    }

    private fun initMyTicketsAnalytics(activity: FdActivity) {
        // The flag is set before sending, so later successful pages do not send the event again.
        if (!isAnalyticsTriggered) {
            isAnalyticsTriggered = true

            AnalyticsModule.sendAnalytics(
                AnalyticsViewMyTickets(
                    activity.userProfile?.user?.email ?: emptyString(),
                    eventId,
                    eventName,
                    referral
                )
            )
        }
    }

    private fun showShimmerTickets() {
        // Ten placeholder rows are added and also tracked in shimmerTicketSections. This lets them
        // be removed without touching other rows, and lets isEmptyTickets leave them out of its
        // count.
        for (i in 1..10) {
            val itemSectionTicketShimmer = TicketShimmerViewHolder()
            adapterTicket.add(itemSectionTicketShimmer)
            shimmerTicketSections.add(itemSectionTicketShimmer)
        }
    }

    private fun removeShimmerEvent() {
        // With nothing in the adapter, updateListTicket resets the list state and requests page 1
        // again for the current filter.
        if (adapterTicket.itemCount == 0) updateListTicket(ticketState)
        else {
            try {
                // If removeAll throws IllegalArgumentException, the exception is printed, and
                // shimmerTicketSections is left as it was because clear() is skipped.
                adapterTicket.removeAll(shimmerTicketSections)
                shimmerTicketSections.clear()
            } catch (exception: IllegalArgumentException) {
                exception.printStackTrace()
            }
        }
    }

    private fun addTickets(tickets: List<Ticket>, context: Context) {
        // The filter container becomes visible once any list result arrives, even an empty one.
        containerTicketType?.visible()

        if (isEmptyTickets(tickets)) {
            // The general empty row with buy and claim actions is used only when there is no
            // active ticket and the filter is ALL or AVAILABLE; every other case gets a message
            // naming the selected state.
            val item = if (ticketActive == null &&
                (ticketState.state == UIStateTicket.ALL || ticketState.state == UIStateTicket.AVAILABLE)
            ) ticketEmptyGeneral(context)
            else ticketEmptyByStatus(ticketState, context)

            adapterTicket.add(item)
        } else {
            // For each ticket row: claim stores the code and opens the claim dialog for its type;
            // share records the ticket, opens the share sheet and reports the share to the view
            // model; enter opens the detail in the parent.
            tickets.forEach { ticket ->
                val itemSectionTicket = TicketViewHolder(
                    ticket,
                    onClaimed = { data ->
                        uniqueCode = data.uniqueCode
                        showDialogClaimTicket(TicketType(data.type, eventId))
                    },
                    onShare = { data ->
                        sharedEventTicket = data
                        share(context, data.uniqueCode)
                        ticketListViewModel.shareTicket(data.uniqueCode)
                    },
                    onEnterEvent = { data, _ -> parentFragment()?.openTicketDetail(data, eventName) }
                )

                adapterTicket.add(itemSectionTicket)
                // Each row is also registered with the view model, which resetState clears through
                // clearVisibleTicket.
                ticketListViewModel.addVisibleTickets(itemSectionTicket)
            }
        }

    }

    private fun setUpPagination(paginationShared: PaginationShared?) =
        paginationShared?.let { paging -> infiniteScrollListener.setTotalPage(paging.totalPages) }

    /**
     * A share failure is only logged with the fail-share text; nothing is shown on screen.
     */
    private fun shareFailed(context: Context) = FdLogsUtils.e(FDString.eventFailShareTicket())

    private fun initEventInfo(context: Context) {
        // Checking for an existing adapter means that calling initUI again keeps the current
        // adapter and its rows.
        if (listEventInfo?.adapter == null) {
            listEventInfo?.apply {
                this.layoutManager = LinearLayoutManager(context)
                // Nested scrolling is off, so this list scrolls together with the surrounding
                // layout instead of on its own.
                this.isNestedScrollingEnabled = false
                this.adapter = adapterEvent
            }
        }
    }

    private fun initListTicket(context: Context) {
        if (listTicket?.adapter == null) {
            listTicket?.apply {
                val llmData = LinearLayoutManager(context)
                // The scroll listener gets the same layout manager that the ticket list uses, so
                // it reads this list's scroll positions.
                infiniteScrollListener.setLinearLayoutManager(llmData)
                this.layoutManager = llmData
                this.setHasFixedSize(false)
                this.adapter = adapterTicket
            }
        }
    }

    private fun initTicketStatus(context: Context) {
        if (listTicketStatus?.adapter == null) {
            // The status adapter starts empty and is filled by initListTicketState or by the
            // active-ticket error path; tapping a state reloads the list through updateListTicket.
            ticketStatusAdapter = TicketStatusAdapter(
                context,
                mutableListOf()
            ) { type -> updateListTicket(type) }

            listTicketStatus?.apply {
                this.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                this.setHasFixedSize(true)
                this.adapter = ticketStatusAdapter
            }
        }
    }

    /**
     * Stores the code and sends the claim-voucher analytics, then asks for the code's status; the
     * ticketStatus observer then picks the claim dialog or validation.
     */
    private fun claimTicket(code: String) {
        uniqueCode = code
        claimVoucherCodeAnalytics(code)
        getTicketStatus(code)
    }

    private fun claimVoucherCodeAnalytics(code: String) {
        fdActivity?.let { activity ->
            AnalyticsModule.sendAnalytics(
                AnalyticsClickClaimVoucher(
                    email = activity.userProfile?.user?.email ?: emptyString(),
                    eventId = eventId,
                    fdEventName = eventName,
                    code = code
                )
            )
        }
    }

    /**
     * Sends share analytics with the event name and code, then opens the share sheet. Its text
     * comes from the description template, filled with eventName and the shared ticket's link, or
     * an empty string if there is no link.
     */
    private fun share(context: Context, uniqueCode: String) {
        AnalyticsModule.sendAnalytics(
            AnalyticsShareTicket(
                eventDetail?.name ?: emptyString(),
                uniqueCode
            )
        )

        shareText(
            context as FdActivity,
            FDString.eventShareTicket(),
            emptyString(),
            FDString.replace(
                FDString.eventDescriptionShareTicket(),
                eventName,
                sharedEventTicket?.shareLink ?: ""
            )
        )
    }

    private fun showDialogBusinessPartner() {
        eventDetail?.businessPartner?.let { partner ->
            val frag = BottomAddTicketFragment.newInstance(partner) { code ->
                uniqueCode = code
                // A code entered in the business partner sheet goes through the status check when
                // there is no active ticket, and is validated directly when there is one.
                if (ticketActive == null) claimTicket(code)
                else validateTicket(code, eventId)
            }
            frag.show(childFragmentManager, "BottomAddTicketFragment")
        }
    }

    private fun showDialogInfo(context: Context, message: String) {
        FdDialog.showDialogInfo(context, message).show()
    }

    private fun showDialogClaimTicket(data: TicketType) {
        fdActivity?.let { activity ->
            val ticketInfo =
                eventDetail?.ticketsInformation?.find { data.type.lowercase().contains(it.type.lowercase()) }

            FdDialog.showClaimTicketDialog(
                activity,
                title = ticketInfo?.title ?: emptyString(),
                type = ticketInfo?.type ?: emptyString(),
                description = ticketInfo?.description ?: emptyString(),
                positiveCallback = {
                    AnalyticsModule.sendAnalytics(
                        AnalyticsClickClaimTicket(
                            email = activity.userProfile?.user?.email ?: emptyString(),
                            eventId = eventId,
                            fdEventName = eventName,
                            code = uniqueCode
                        )
                    )

                    validateTicket(uniqueCode, eventId)
                },
                negativeCallback = { uniqueCode = emptyString() }
            ).show()
            // status is cleared as soon as the dialog is shown, so checkFromShareLink will not
            // offer this argument status again.
            status = null
        }
    }

    private fun refresh() {
        resetState()

        // Without event detail the parent reloads the event, which comes back through
        // showDetailEvent. Otherwise the active ticket and the first page are requested again.
        if (eventDetail == null) parentFragment()?.refreshEventDetail()
        else {
            ticketListViewModel.getTicketActive(eventId)
            getTicketList()
        }
    }

    private fun resetState() {
        // Clears every piece of paging and row state together, so the next response starts again
        // from page 1 with no leftover shimmer rows or visible-ticket registrations.
        page = 1
        if (uniqueCode.isNotEmpty()) uniqueCode = emptyString()
        adapterTicket.clear()
        shimmerTicketSections.clear()
        infiniteScrollListener.setResetState()
        ticketListViewModel.clearVisibleTicket()
    }

    private fun validateTicket(code: String, id: Int) {
        ticketListViewModel.validateTicket(code, id)
        // The code is cleared right after the request, so any caller that still needs it must read
        // it first.
        uniqueCode = emptyString()
    }

    private fun getTicketStatus(code: String) {
        // An empty code shows a generic error snackbar instead of sending a request.
        if (code.isEmpty()) fdActivity
            ?.showSnackBarMessageApp(FDString.generalSomethingWentWrongTryAgain(), ResultType.ERROR)
        else {
            uniqueCode = code
            ticketListViewModel.getTicketStatus(code)
        }
    }

    private fun getTicketList() {
        // Requests without an explicit page; loadMore is the one that passes the page number.
        ticketListViewModel.getTicketList(
            eventId,
            ticketState.id,
            isHasTicketActive = ticketActive != null
        )
    }

    private fun loadMore(page: Int) {
        // page is recorded before the request so the observers can tell a first load from a later
        // page and step back if it fails.
        this.page = page

        ticketListViewModel.getTicketList(eventId, ticketState.id, page, ticketActive != null)
    }

    private val eventName get() = eventDetail?.name ?: emptyString()

    /**
     * Becomes 0 when no event detail has been set yet.
     */
    private val eventId get() = eventDetail?.id.orZero()

    private fun parentFragment() = parentFragment as? EventDetailFragment

    /**
     * True only when the adapter holds no rows other than shimmer rows and the given list is
     * empty.
     */
    private fun isEmptyTickets(items: List<Ticket>) =
        adapterTicket.itemCount - shimmerTicketSections.size == 0 && items.isEmpty()

    /**
     * Shimmer is shown only for a load into an empty adapter that has no shimmer rows yet, so
     * repeated loading states do not add ten more placeholders each time.
     */
    private fun isShowShimmer(isLoading: Boolean) = adapterTicket.itemCount == 0 && shimmerTicketSections.isEmpty() && isLoading
    // endregion

    //region [Public methods]
    fun showError(meta: MetaShared, isEvent: Boolean = false) {
        // With isEvent set, an event-level error is ignored once event detail exists; otherwise
        // the ticket rows are cleared first. The error row's retry button calls refresh.
        if (isEvent) {
            if (eventDetail != null) return else adapterTicket.clear()
        }

        val error = EventErrorViewHolder(this, meta) { refresh() }
        adapterTicket.add(error)
    }

    fun showDetailEvent(activity: FdActivity, eventDetail: Event?) {
        this.eventDetail = eventDetail

        // A null event clears the rows. A non-null event shows its info rows and requests the
        // active ticket, and that result drives the rest of the loading.
        if (eventDetail == null) adapterTicket.clear()

        eventDetail?.let { event ->
            showEventInfo(event, activity)

            ticketListViewModel.getTicketActive(event.id)
        }
    }

    private fun showTicketActive(data: Ticket?, context: Context) {
        // ticketActive is set before the coroutine starts, so getTicketList inside it sends the
        // right isHasTicketActive. The share-link check finishes before the list is initialised.
        ticketActive = data
        lifecycleScope.launch(Dispatchers.Main) {
            eventTicket = data
            checkFromShareLink(data).await()
            initListTicketState().await()
        }
    }

    private fun initListTicketState() = lifecycleScope.async(Dispatchers.Main) {
        // Runs only while both adapters are empty, so later active-ticket refreshes such as
        // updateTicketActive do not reload the list or duplicate the filter entries.
        if (adapterTicket.itemCount == 0 && ticketStatusAdapter?.itemCount.orZero() == 0) {
            ticketStatusAdapter?.addAll(TicketState.populateTypeTicket())
            getTicketList()
        }
    }

    private fun checkFromShareLink(data: Ticket?) = lifecycleScope.async(Dispatchers.Main) {
        // With an active ticket, a pending code is validated after 500 ms. Without one, the status
        // from the arguments decides: available opens the claim dialog, and anything else
        // validates after 500 ms. A null status does nothing.
        if (uniqueCode.isNotEmpty() && data != null) {
            delay(500)
            validateTicket(uniqueCode, eventId)
        }

        if (data == null && uniqueCode.isNotEmpty()) {
            status?.let { result ->
                if (result.status == TicketState.available().id) {
                    TicketType(result.type, result.eventId)
                        .run { showDialogClaimTicket(this) }
                } else {
                    delay(500)
                    validateTicket(uniqueCode, eventId)
                }
            }
        }
    }

    private fun showEventInfo(eventDetail: Event, context: Context) {
        // Info rows are added only once per fragment. The information row needs a non-empty
        // description, and the business partner row opens the add-ticket sheet.
        if (adapterEvent.itemCount != 0) return

        if (!eventDetail.information?.description.isNullOrEmpty()) {
            val eventInformation = TicketInformationViewHolder(
                context,
                eventDetail.information,
                onClickMore = {
                    EventRecipient.navigationDeeplLink?.invoke(it, emptyString(), this)
                })
            adapterEvent.add(eventInformation)
        }

        eventDetail.businessPartner?.let {
            adapterEvent.add(BusinessPartnerViewHolder(context, it) {
                showDialogBusinessPartner()
            })
        }
    }

    private fun updateListTicket(status: TicketState) {
        // The new filter is stored before the reset and the request, so getTicketList sends its
        // id.
        ticketState = status
        resetState()
        getTicketList()
    }

    private fun ticketEmptyByStatus(
        status: TicketState,
        context: Context
    ): EventErrorViewHolder {
        // Builds a status empty row from an emptyData meta: the title comes from the state, and
        // the message is the no-ticket template filled with the state's name in lowercase.
        return EventErrorViewHolder(
            this, MetaShared.Companion.emptyData(
                title = status.titleEmpty,
                message = FDString.replace(
                    FDString.eventNoTicketAvailable(),
                    status.name.lowercase()
                )
            )
        )
    }

    private fun ticketEmptyGeneral(context: Context): TicketEmptyViewHolder {
        // Buying sends analytics and opens the buy URL with the event referral key; claiming a new
        // ticket opens the business partner sheet.
        return TicketEmptyViewHolder(
            context,
            data = eventDetail,
            onClickBuy = { urlBuyTicket ->
                AnalyticsModule.sendAnalytics(
                    AnalyticsClickBuyTicket(
                        email = fdActivity?.userProfile?.user?.email.orEmpty(),
                        eventId = eventId,
                        fdEventName = eventName
                    )
                )

                EventRecipient.navigationDeeplLink?.invoke(
                    urlBuyTicket,
                    ProductDetailFDSReferral.Event().key,
                    this
                )
            },
            onClaimNewTicket = { showDialogBusinessPartner() }
        )
    }

    private fun showLoader(isLoading: Boolean, view: FrameLayout?) {
        view?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Lets the parent ask for the active ticket again; without event detail this does nothing.
     */
    fun updateTicketActive() {
        eventDetail?.let { ticketListViewModel.getTicketActive(it.id) }
    }

    /**
     * Removes the row that the view model returns for the code; if it returns null, nothing is
     * removed.
     */
    private suspend fun removeTicketValidated(code: String) = lifecycleScope.async(Dispatchers.Main) {
        ticketListViewModel.getValidatedTicket(code)?.let { adapterTicket.safeRemove(it) }
    }

    private suspend fun updateStatusTicket() = lifecycleScope.async(Dispatchers.Main) {
        // Rows are replaced only when the view model returns at least one updated row.
        val updated = ticketListViewModel.processUpdateStatusTicketAfterClaim()
        if (updated.isNotEmpty()) {
            adapterTicket.clear()
            adapterTicket.addAll(updated)
        }
    }

    private fun showAvailableEmpty(context: Context) = lifecycleScope.async(Dispatchers.Main) {
        // After a claim, if the first row is the general empty row and the filter is AVAILABLE or
        // ALL, it is replaced with the status-specific empty message.
        if (adapterTicket.itemCount != 0 && adapterTicket.getItem(0) is TicketEmptyViewHolder &&
            (ticketState.state == UIStateTicket.AVAILABLE || ticketState.state == UIStateTicket.ALL)
        ) {
            val empty = ticketEmptyByStatus(ticketState, context)
            adapterTicket.clear()
            adapterTicket.add(empty)
        }
    }
    // endregion

    companion object {
        /**
         * The argument keys written here must match the ones read in onCreate.
         */
        fun newInstance(
            code: String,
            referral: String,
            status: TicketStatus?,
        ) = TicketListFragment().apply {
            arguments = Bundle().apply {
                putString("code", code)
                putString("referral", referral)
                putParcelable("ticket_status", status)
            }
        }
    }
}
