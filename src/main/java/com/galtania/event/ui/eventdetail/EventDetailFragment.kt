/*
 * Hosts an event's detail screen as two tabs, a ticket list and an event info page, shown in a
 * ViewPager and fed from one view model. Navigation arguments are read in initialize. initUI
 * builds the pager once, creates the child fragments and requests the event. observer then passes
 * each success or error result to both children and to the page title. The public methods open
 * ticket detail, show the help button, reload the event or launch the editorial list. The
 * isFromDetail flag, set when ticket detail opens, makes the next initProcess call refresh the
 * active tickets.
 */
package com.galtania.event.ui.eventdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.galtania.analytics.event.fdevent.AnalyticsViewEventInfo
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdevent.HelpBottomReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.enums.EditorialIntentTypeEnum
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.components.view.FdEllipseView
import com.galtania.components.view.FdGroupBalloon
import com.galtania.components.view.FdTabLayout
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.eventInfo
import com.galtania.domainkmp.stringres.data.eventMyTickets
import com.galtania.event.R
import com.galtania.event.di.viewmodel.EventVmInjector
import com.galtania.event.factory.EventDetailViewModelFactory
import com.galtania.event.ui.info.EventInfoFragment
import com.galtania.event.ui.info.HelpBottomSheetDialog
import com.galtania.event.ui.list.TicketListFragment
import com.galtania.fdcore.application.base.BaseTabAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.imageFlat
import com.google.android.material.tabs.TabLayout

class EventDetailFragment :
    FdFragment(R.layout.view_event_detail) {

    /**
     * View references are filled in initiateUiComponent and stay null if the fragment has no view
     * at that point.
     */
    private var tabEvent: FdTabLayout? = null
    private var imageAskHelp: ImageView? = null
    private var textAskHelp: FdEllipseView? = null
    private var viewPagerEvent: ViewPager? = null
    private var fabEventDetail: FdGroupBalloon? = null

    /**
     * The factory is fetched lazily, so the injector is only touched when the view model is first
     * created.
     */
    private val eventDetailFactory: EventDetailViewModelFactory by lazy { EventVmInjector.eventDetailFactory }
    private val eventDetailViewModel: EventDetailViewModel by viewModels { eventDetailFactory }

    private val args: EventDetailFragmentArgs by navArgs()

    /**
     * Child fragments are kept in fields so initUI creates them once and the observer can reach
     * them.
     */
    private var ticketList: TicketListFragment? = null
    private var eventInfo: EventInfoFragment? = null

    private var pagerAdapter: BaseTabAdapter? = null

    /**
     * Filled from navigation arguments; a missing eventId becomes 0 through orZero.
     */
    private var code: String = ""
    private var referral: String = ""
    private var eventId: Int = 0
    /**
     * Set only by shoeHelpDesk; until then the help button click does nothing.
     */
    private var help: HelpdeskEvent? = null
    private var status: TicketStatus? = null
    /**
     * Last loaded event; an error result resets it to null, which also stops tab analytics.
     */
    private var eventDetail: Event? = null

    private var email: String = ""

    /**
     * Defaults to the ticket list key to match the first tab, and the tab listener switches it.
     */
    private var referralHelp: String = HelpBottomReferral.TicketList().key
    private var isFromDetail: Boolean = false
    private var positionView: Int = 0

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        code = args.code.orEmpty()
        eventId = args.eventId.orZero()
        referral = args.referral.orEmpty()
        status = args.status
        // Empty when no user profile is available; it is sent with the event-info analytics.
        email = fdActivity?.userProfile?.user?.email.orEmpty()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            tabEvent = it.findViewById(R.id.tabEvent)
            viewPagerEvent = it.findViewById(R.id.viewPagerEvent)
            fabEventDetail = it.findViewById(R.id.fabEventDetail)

            // Icon and label are searched inside the balloon, not the root view.
            imageAskHelp = fabEventDetail?.findViewById(R.id.imageAskHelp)
            textAskHelp = fabEventDetail?.findViewById(R.id.textAskHelp)
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The flag is consumed once, so later initProcess calls don't refresh the tickets again.
        if (isFromDetail) {
            ticketList?.updateTicketActive()
            isFromDetail = false
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        eventDetailViewModel.eventDetail.observeIn(viewLifecycleOwner) {
            // Loading is ignored, and both error types carry meta and take the same error path.
            when (it) {
                is FDLoading -> Unit
                is FDError -> {
                    showDetailEvent(activity, meta = it.meta)
                }
                is FDErrorMeta -> {
                    showDetailEvent(activity, meta = it.meta)
                }
                is FDSuccess -> {
                    // The payload is cast to PayloadShared and its data to Event?, so any other
                    // payload type throws at this cast.
                    showDetailEvent(activity, data = (it.payload as PayloadShared<*>).data as Event?)
                }
            }
        }
    }

    fun refreshEventDetail() {
        eventDetailViewModel.getEventDetail(eventId)
    }

    /**
     * Meta decides the branch, and eventDetail is overwritten with data, which is null on error.
     */
    private fun showDetailEvent(activity: FdActivity, data: Event? = null, meta: MetaShared? = null) {
        eventDetail = data
        if (meta != null) {
            ticketList?.showError(meta, true)
            eventInfo?.showError(meta)
        } else {
            activity.pageTitle(data?.name.orEmpty())
            ticketList?.showDetailEvent(activity, data)
            eventInfo?.showDetailInfo(activity, data)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // Restores the title from the cached event when one is already loaded, for example on
        // returning to this screen.
        fdActivity?.let { activity ->
            eventDetail?.let { activity.pageTitle(it.name.orEmpty()) }
            activity.pageBottomLine(false)
            activity.pageBack(true)
        }

        // The null check limits pager setup and the first fetch to one run per instance, and while
        // the fragment isn't visible setup waits for a later call.
        if (pagerAdapter == null && isVisible) {
            pagerAdapter = BaseTabAdapter(childFragmentManager)

            if (ticketList == null) ticketList = TicketListFragment.newInstance(code, referral, status)
            if (eventInfo == null) eventInfo = EventInfoFragment.newInstance()

            pagerAdapter?.apply {
                // Insertion order fixes the tab positions, with tickets at 0 and info at 1, which
                // onTabSelected relies on.
                addFragment(ticketList!!, FDString.eventMyTickets())
                addFragment(eventInfo!!, FDString.eventInfo())
            }

            viewPagerEvent?.apply {
                adapter = pagerAdapter
                // Builds the tabs from the adapter's pages and titles.
                tabEvent?.setupWithViewPager(this)
            }

            // The fetch comes after the children exist, so the observer has targets for the
            // result.
            eventDetailViewModel.getEventDetail(eventId)
        }
    }

    override fun listener() {
        super.listener()

        fabEventDetail?.apply {
            setOnClickListener {
                // The dialog opens only once help data has been supplied.
                help?.let {
                    HelpBottomSheetDialog.newInstance(it, eventDetail?.name.orEmpty(), referralHelp)
                        .show(childFragmentManager, "HelpBottomSheetDialog")
                }
            }
        }

        tabEvent?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                positionView = tab?.position.orZero()

                // While no event is loaded, switching tabs changes neither the referral key nor
                // analytics.
                eventDetail?.let { event ->
                    when(tab?.position.orZero()) {
                        // Position 1 is the info tab, and each selection of it sends a view event;
                        // every other position resets the referral to the ticket list.
                        1 -> {
                            referralHelp = HelpBottomReferral.EventInfo().key
                            AnalyticsModule.sendAnalytics(AnalyticsViewEventInfo(email, event.name, event.id))
                        }
                        else -> referralHelp = HelpBottomReferral.TicketList().key
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do Nothing
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Do Nothing
            }
        })
    }

    /**
     * Event information and help may still be null if they have not loaded yet.
     */
    fun openTicketDetail(ticket: Ticket, eventName: String) {
        navigate(
            directions = EventDetailFragmentDirections.actionToTicketDetail(
                eventName,
                ticket,
                eventDetail?.information,
                help,
                eventId
            )
        )
        // Marks the departure so that returning triggers updateTicketActive in initProcess.
        isFromDetail = true
    }

    fun shoeHelpDesk(context: Context, help: HelpdeskEvent?) {
        this.help = help
        // Shown when any one of whatsapp, url or email is non-empty. For example, only a url gives
        // VISIBLE, while a null help or all three empty gives GONE.
        fabEventDetail?.visibility = if (!help?.whatsapp.isNullOrEmpty() || !help?.url.isNullOrEmpty() || !help?.email.isNullOrEmpty()) View.VISIBLE else View.GONE
        textAskHelp?.text = help?.title.orEmpty()
        // A null icon is passed as an empty string together with an error placeholder drawable.
        imageAskHelp.imageFlat(help?.icon.orEmpty(), context, placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1)
    }

    fun navigateToEditorialList(tag: String, title: String, referral: String) {
        // The editorial module receives the tag, title and referral as string extras.
        val data = Intent().apply {
            putExtra("referral", referral)
            putExtra("tag", tag)
            putExtra("title", title)
        }

        // Marks the intent with the article-list type before launch.
        EditorialIntentTypeEnum.toIntent(data, EditorialIntentTypeEnum.ARTICLE_LIST)

        // Nothing is launched when the fragment is not attached to an FdActivity.
        fdActivity?.let {
            it.loadAndLaunchModule(
                ConfigureConstant.Feature(it).moduleEditorial,
                data,
                true
            )
        }
    }
}
