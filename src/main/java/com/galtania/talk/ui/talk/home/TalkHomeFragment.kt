/*
 * Builds the Talk home screen: a tab pager holding the recent talk and recent topic lists, plus a
 * two-column grid of popular groups fed by GroupViewModel. View references are bound in
 * initiateUiComponent, and initialize obtains the view model; initUI then sets texts, builds the
 * tabs once and creates the grid adapter, which issues the first popular-groups request. The
 * observer method routes LiveData results into GroupAdapter, and listener wires retry, refresh,
 * navigation and an RxBus subscription. Subscribe and unsubscribe actions go from adapter
 * callbacks to the view model, and their results flip the subscription flag of the matching group
 * in the adapter.
 */
package com.galtania.talk.ui.talk.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.galtania.analytics.event.fdtalk.AnalyticsViewTalkHome
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.analytics.referral.fdtalk.GroupHomeReferral
import com.galtania.analytics.referral.fdtalk.RecentActivityReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.toItalicHtml
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaSeeMore
import com.galtania.domainkmp.stringres.data.dialogDescriptionLeaveGroup
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.messageJoinGroupTalk
import com.galtania.domainkmp.stringres.data.talkPlaceholderSearch
import com.galtania.domainkmp.stringres.data.talkPopularGroups
import com.galtania.domainkmp.stringres.data.talkRecentActivity
import com.galtania.domainkmp.stringres.data.talkTabTalk
import com.galtania.domainkmp.stringres.data.talkTabTopic
import com.galtania.domainkmp.stringres.data.talkWhereBeautyTalk
import com.galtania.domainkmp.stringres.data.titleTalk
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.GroupViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.event.ModuleTalkEvent
import com.galtania.fdcore.util.event.SubscribeGroupEvent
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.talk.R
import com.galtania.talk.adapter.home.GroupAdapter
import com.galtania.talk.adapter.home.TalkTabAdapter
import com.galtania.talk.common.SpacingDecorationList
import com.galtania.talk.ui.recent.talk.RecentTalkFragment
import com.galtania.talk.ui.recent.topic.RecentTopicFragment
import com.galtania.talk.ui.talk.detail.TalkDetailFragmentDirections
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable

class TalkHomeFragment : FdFragment(R.layout.view_home_talk) {

    private var pager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    /**
     * Declared lateinit so that initTab can use isInitialized as a run-once guard.
     */
    private lateinit var tabAdapter: TalkTabAdapter
    /**
     * Both recent fragments are created only when the freshly built tab adapter reports no pages;
     * otherwise these stay null and no tab is added.
     */
    private var recentTalkFragment: RecentTalkFragment? = null
    private var recentTopicFragment: RecentTopicFragment? = null

    private var textError: FdTextView? = null
    private var textErrorDescription: FdTextView? = null
    private var loaderPopular: FrameLayout? = null
    private var swipePopularGroup: SwipeRefreshLayout? = null
    private var labelWelcome: FdTextView? = null
    private var labelHereAre: FdTextView? = null
    private var labelRecentActivity: FdTextView? = null
    private var buttonSeeMoreGroup: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null
    private var errorPopular: ConstraintLayout? = null
    private var loader: FrameLayout? = null
    /**
     * Held for the whole fragment instance and disposed in onDestroy, not when the view goes away;
     * listener only subscribes while this is null, so a repeated call does not add a second RxBus
     * subscriber.
     */
    private var talkEventDisposable: Disposable? = null

    private var groupVm: GroupViewModel? = null
    private var layoutPopularsGroup: View? = null
    private var groupAdapter: GroupAdapter? = null
    private var listPopularGroup: RecyclerView? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // If the view is null, every reference stays null and the later null-safe calls quietly do
        // nothing.
        view?.run {
            pager = findViewById(R.id.pager)
            tabLayout = findViewById(R.id.tabLayout)
            layoutPopularsGroup = findViewById(R.id.layoutPopularsGroup)
            // These lookups are scoped to the popular-groups layout, so its ids resolve inside
            // that block rather than across the whole screen.
            listPopularGroup = layoutPopularsGroup?.findViewById<RecyclerView>(R.id.listGroups)
            labelWelcome = layoutPopularsGroup?.findViewById<FdTextView>(R.id.labelWelcome)
            labelHereAre = layoutPopularsGroup?.findViewById<FdTextView>(R.id.labelHereAre)
            swipePopularGroup = layoutPopularsGroup?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
            buttonSeeMoreGroup = layoutPopularsGroup?.findViewById<FdTextView>(R.id.buttonSeeMore)


            labelRecentActivity = findViewById(R.id.labelRecentActivity)

            // Two loaders are kept apart: this centre loader shows subscribe and unsubscribe
            // progress, while loaderPopular shows the popular list loading.
            loader = layoutPopularsGroup?.findViewById<FrameLayout>(R.id.loaderCenter)
            loaderPopular = layoutPopularsGroup?.findViewById<FrameLayout>(R.id.loader)
            errorPopular = layoutPopularsGroup?.findViewById<ConstraintLayout>(R.id.error)

            textError = errorPopular?.findViewById<FdTextView>(R.id.textError)
            textErrorDescription = errorPopular?.findViewById<FdTextView>(R.id.textErrorDescription)
            buttonRetryNoNetwork = errorPopular?.findViewById<FdButton>(R.id.buttonRetryNoNetwork)

        }
    }

    /**
     * The bottom search bar is set through the activity, so it is applied again on each start to
     * restore its state and hint when the user returns here.
     */
    override fun onStart() {
        super.onStart()
        searchBar()
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textError?.text = FDString.generalSorrySad()
        textErrorDescription?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()

        fdActivity?.pageTitle(FDString.titleTalk())

        labelRecentActivity?.text = FDString.talkRecentActivity()
        buttonSeeMoreGroup?.text = FDString.ctaSeeMore()
        labelWelcome?.text = FDString.talkPopularGroups()
        labelHereAre?.text = FDString.talkWhereBeautyTalk()

        searchBar()
        initTab()
        gridPopulars(context)
    }

    override fun initAnalytics() {
        super.initAnalytics()
        AnalyticsModule.sendAnalytics(AnalyticsViewTalkHome())
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        groupVm = ViewModelProvider(this).get(GroupViewModel::class.java)
        fdActivity?.pageBack(true)
    }

    private fun searchBar() {
        fdActivity?.pageSearchBottom(
            state = true, hintTextHtml = FDString.talkPlaceholderSearch().toItalicHtml()
        )
    }

    private fun initTab() {
        // Tabs are built only once; childFragmentManager cannot be used before the fragment is
        // attached, so an unattached fragment returns early.
        if (this::tabAdapter.isInitialized) return
        if (!isAdded) return

        val fm = childFragmentManager
        loader(true)
        tabAdapter = TalkTabAdapter(fm)
        // With no pages yet, the two recent fragments are created in talk-home mode, each with its
        // own referral key.
        if (tabAdapter.count == 0) {
            recentTalkFragment =
                RecentTalkFragment.newInstance(isTalkHome = true, RecentActivityReferral.Talk().key)
            recentTopicFragment =
                RecentTopicFragment.newInstance(isTalkHome = true, RecentActivityReferral.Topic().key)
        }

        recentTalkFragment?.let {
            tabAdapter.addFragment(it, FDString.talkTabTalk())
        }
        recentTopicFragment?.let {
            tabAdapter.addFragment(it, FDString.talkTabTopic())
        }

        pager?.adapter = tabAdapter
        // With two tabs, a limit of 2 keeps both pages alive when switching, so neither recent
        // list is rebuilt on each swipe.
        pager?.offscreenPageLimit = 2
        pager?.let {
            tabLayout?.setupWithViewPager(it)
        }
    }

    private fun gridPopulars(context: Context) {
        if (groupAdapter == null) {
            // Adapter, layout and first request are set up only while no adapter exists.
            // Unsubscribing asks for confirmation in a dialog first, subscribing acts at once, and
            // tapping an item opens group detail with the TalkHome referral, id and slug.
            groupAdapter = GroupAdapter(
                context = context,
                unsubscribeClick = { group ->
                    FdDialog.prompt(
                        context,
                        FDString.generalOhNo(),
                        FDString.dialogDescriptionLeaveGroup(),
                        positiveCallBack = {
                            unsubscribeClick(group)
                        }).show()
                },
                subscribeClick = { group ->
                    subscribeClick(group)
                },
                itemClick = { id, slug, _ ->
                    val nav =
                        TalkDetailFragmentDirections.actionToGroupDetail(
                            GroupDetailReferral.TalkHome().key,
                            id,
                            slug
                        )
                    navigate(directions = nav)
                })
            // Two columns match the grid layout of the popular-groups block.
            listPopularGroup?.let { rvPopular ->
                rvPopular.layoutManager =
                    GridLayoutManager(context, 2)
                rvPopular.adapter = groupAdapter
                rvPopular.addItemDecoration(
                    SpacingDecorationList(
                        2, 0, true, 0
                    )
                )
                // The same request is made by both retry paths in listener, so first load, retry
                // and refresh all fetch identical data.
                groupVm?.groupPopular(4, false)
            }
        }
    }

    override fun listener() {
        super.listener()
        if (talkEventDisposable == null) {
            talkEventDisposable = RxBus.listen(ModuleTalkEvent::class.java).subscribe {
                mappingEvent(it)
            }
        }

        // Clears the adapter before fetching again, so the reply fills an empty grid instead of
        // being merged into the stale one.
        errorRetry = {
            groupAdapter?.reset()
            groupVm?.groupPopular(4, false)
        }

        swipePopularGroup?.setOnRefreshListener {
            // The swipe spinner is stopped at once, and the reload progress is shown through
            // loaderPopular instead.
            layoutPopularsGroup?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)?.isRefreshing =
                false
            groupAdapter?.reset()
            errorRetry?.invoke()
        }

        // Unlike the retry set with errorRetry, this retry does not reset the adapter. The
        // results are merged through addOrUpdate.
        layoutPopularsGroup?.findViewById<View>(R.id.error)
            ?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
                groupVm?.groupPopular(4, false)
            }

        // Opens the full group list and passes the TalkHome referral key under "referral".
        buttonSeeMoreGroup?.setOnClickListener {
            val bundle = Bundle().apply {
                putString("referral", GroupHomeReferral.TalkHome().key)
            }
            navigateController(
                target = com.galtania.fdcore.R.id.navigationGroupHome,
                bundle = bundle
            )
        }

        // The search bar belongs to the activity, so a click is acted on only while this fragment
        // is added and visible.
        fdActivity?.getSearchBottom()?.setOnClickListener {
            if (isAdded && isVisible) {
                navigate(target = com.galtania.fdcore.R.id.navigationTalkSearch)
            }
        }
    }

    private fun subscribeClick(group: Group) {
        groupVm?.subscribe(group)
    }

    private fun unsubscribeClick(group: Group) {
        groupVm?.unSubscribe(group)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Subscribe results drive the centre loader, show errors as messages, and on success
        // announce the joined group and mark it as subscribed in the grid.
        groupVm?.subscribe?.observeFreshly(viewLifecycleOwner, {

            when (it) {
                is FDLoading -> {
                    loader(it.isLoading, loader)
                }
                is FDError -> {
                    showMessage(it.meta.message)
                }
                is FDSuccess -> {
                    val data = it.payload.data
                    data?.let { group ->
                        showMessage(
                            FDString.replace(
                                FDString.messageJoinGroupTalk(),
                                group.title
                            )
                        )
                        // Flips the flag in place by group id instead of refetching the list.
                        updateGroupSubscribe(group.groupId, true)
                    }
                }
            }

        })

        // Unsubscribe mirrors subscribe, except that success shows no message and clears the flag.
        groupVm?.unSubscribe?.observeFreshly(viewLifecycleOwner, {

            when (it) {
                is FDLoading -> {
                    loader(it.isLoading, loader)
                }
                is FDError -> {
                    showMessage(it.meta.message)
                }
                is FDSuccess -> {
                    val data = it.payload.data
                    data?.let { group ->
                        updateGroupSubscribe(group.groupId, false)
                    }
                }
            }

        })

        // Popular-group results use loaderPopular; errors only show a message and do not switch to
        // the error layout.
        groupVm?.groupPopular?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading, loaderPopular)
                }
                is FDError -> {
                    showMessage(it.meta.message)
                }
                is FDSuccess -> {
                    val data = it.payload.data
                    showListGroupPopular(data)
                }
            }
        })
    }

    private fun updateGroupSubscribe(groupId: Int, isSubscribe: Boolean) {
        groupAdapter?.updateSubscribe(groupId, isSubscribe)
    }

    /**
     * A null list is ignored. Each group is inserted or updated by addOrUpdate, so a fetch without
     * a reset merges into what is shown instead of duplicating it.
     */
    private fun showListGroupPopular(items: List<Group>?) {
        items?.let {
            for (item in it) {
                groupAdapter?.addOrUpdate(item, insert = true)
            }
        }
    }

    /**
     * Disposing here ends the RxBus subscription made in listener, so events stop reaching a
     * fragment that is being destroyed.
     */
    override fun onDestroy() {
        talkEventDisposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
        super.onDestroy()
    }

    /**
     * Keeps the grid in step with subscriptions changed on other screens; only SubscribeGroupEvent
     * is handled and every other event is ignored.
     */
    private fun mappingEvent(event: ModuleTalkEvent) {
        when (event) {
            is SubscribeGroupEvent -> {
                groupAdapter?.updateSubscribe(event.group.id, event.isSubscribe)
            }
            else -> {}
        }
    }
}
