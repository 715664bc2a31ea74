/*
 * Shows two tabbed grids of groups, all groups and joined groups, and swaps them for one
 * searchable grid whenever the activity's bottom search box holds text. Typing three or more
 * characters starts a delayed search through GroupViewModel. Its allGroups results fill
 * GroupAdapter and record pagination, and a scroll listener then asks for further pages. Subscribe
 * and unsubscribe taps go to the same view model, and their observed results update the adapter,
 * publish a SubscribeGroupEvent on RxBus and set actionType, which retry() reads to choose what to
 * repeat. The text watcher is attached in onStart and removed in onStop, so search reacts only
 * while the fragment is started.
 */
package com.galtania.talk.ui.group.home

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.galtania.analytics.event.fdtalk.AnalyticsSearchGroup
import com.galtania.analytics.event.fdtalk.AnalyticsViewGroupHome
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.analytics.referral.fdtalk.SearchGroupReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.R
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleGroup
import com.galtania.domainkmp.stringres.data.talkNoResultFound
import com.galtania.domainkmp.stringres.data.talkPlaceholderFindGroup
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.dialogDescriptionLeaveGroup
import com.galtania.domainkmp.stringres.data.talkTabAllGroups
import com.galtania.domainkmp.stringres.data.talkTabJoined
import com.galtania.domainkmp.stringres.data.messageJoinGroupTalk
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.GroupViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.event.SubscribeGroupEvent
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fdcore.util.view.searchBox
import com.galtania.talk.adapter.home.GroupAdapter
import com.galtania.talk.adapter.home.TalkTabAdapter
import com.galtania.talk.common.SpacingDecorationList
import com.galtania.talk.ui.group.grid.AllGroupGridFragment
import com.galtania.talk.ui.group.grid.JoinGroupGridFragment
import com.galtania.talk.ui.talk.detail.TalkDetailFragmentDirections
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupHomeFragment : FdFragment(com.galtania.talk.R.layout.view_home_group) {

    /**
     * Created in initialize, scoped to this fragment, and shared by search, paging, subscribe and
     * unsubscribe.
     */
    private var groupVm: GroupViewModel? = null

    /**
     * Created once in initTab and kept so errorRetry can reach both tab fragments.
     */
    private var allGroupFragment: AllGroupGridFragment? = null
    private var joinedFragment: JoinGroupGridFragment? = null

    private var tabAdapter: TalkTabAdapter? = null

    private var adapter: GroupAdapter? = null

    private var listItems: RecyclerView? = null
    private var tabLayout: TabLayout? = null
    private var pager: ViewPager? = null

    private var selectedGroup: Group? = null

    private var empty: View? = null
    private var error: View? = null
    private var loader: View? = null
    private var loaderBottom: View? = null

    private var textNoResultFound: FdTextView? = null

    /**
     * Both are set by setPagination from each successful result; nextPage stays null until a first
     * page arrives or after reset, and while it is null loadMore sends nothing.
     */
    private var totalPage: Int = 0
    private var nextPage: Int? = null

    /**
     * Read by retry(): 3 while a subscribe loads, 4 while an unsubscribe loads, 0 after either
     * succeeds, and 1 or 2 retry the tabs.
     */
    internal var actionType: Int = 1
    /**
     * Holds the pending delayed search, cancelled on every text change so only text left unchanged
     * for 1000 ms is searched.
     */
    private var searchJob: Job? = null
    /**
     * Set by loadSearch and reused by loadMore for later pages and by the search analytics event.
     */
    private var querySearch: String = emptyString()
    private var refferal: String = emptyString()

    /**
     * Sets the page title, back button and search bar, then attaches the watcher; onStop detaches
     * it so one watcher never stacks on another.
     */
    override fun onStart() {
        super.onStart()
        fdActivity?.let { fdA ->
            fdA.pageTitle(FDString.titleGroup())
            fdA.pageBack(true)
            searchBar()
            fdA.getSearchBottom()?.addTextChangedListener(textWatcher)
        }
    }

    override fun onStop() {
        super.onStop()
        fdActivity?.let { fdA ->
            fdA.pageBack(false)
            fdA.getSearchBottom()?.removeTextChangedListener(textWatcher)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        groupVm =
            ViewModelProvider(this)[javaClass::getSimpleName.toString(), GroupViewModel::class.java]
        // Falls back to an empty referral when no arguments or key are present; it is sent only
        // with the view analytics event.
        refferal = arguments?.getString("referral", emptyString()) ?: ""
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // With no view yet, every field stays null, and the later code reaches views only through
        // safe calls.
        val v = view ?: return
        listItems = v.findViewById(com.galtania.talk.R.id.listItems)
        tabLayout = v.findViewById(com.galtania.talk.R.id.tabLayout)
        pager = v.findViewById(com.galtania.talk.R.id.pager)
        empty = v.findViewById(com.galtania.talk.R.id.empty)
        error = v.findViewById(com.galtania.talk.R.id.error)
        loader = v.findViewById(com.galtania.talk.R.id.loader)
        loaderBottom = v.findViewById(com.galtania.talk.R.id.loaderBottom)
        textNoResultFound = v.findViewById(com.galtania.talk.R.id.textNoResultFound)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textNoResultFound?.text = FDString.talkNoResultFound()
        initTab()
        setAdapter(context)
    }

    override fun initAnalytics() {
        super.initAnalytics()
        AnalyticsModule.sendAnalytics(
            AnalyticsViewGroupHome(refferal)
        )
    }

    /**
     * Builds the adapter only once, so a repeated initUI neither replaces the adapter nor adds a
     * second item decoration to the list.
     */
    private fun setAdapter(context: Context) {
        if (adapter == null) {
            // Unsubscribing asks for confirmation in a prompt first, subscribing acts at once, and
            // tapping an item opens group detail with the Search referral.
            adapter = GroupAdapter(
                context,
                false,
                unsubscribeClick = { group ->
                    FdDialog.prompt(
                        requireContext(),
                        FDString.generalOhNo(),
                        FDString.dialogDescriptionLeaveGroup(),
                        positiveCallBack = {
                            unsubscribeClick(group)
                        }
                    ).show()
                },
                subscribeClick = {
                    subscribeClick(it)
                },
                itemClick = { id, slug, _ ->
                    navigate(
                        directions = TalkDetailFragmentDirections.actionToGroupDetail(
                            GroupDetailReferral.Search().key,
                            id,
                            slug
                        )
                    )
                }
            )

            listItems?.apply {
                // Two columns; the scroll listener casts this to LinearLayoutManager, which
                // GridLayoutManager extends.
                layoutManager = GridLayoutManager(context, 2)
                adapter = this@GroupHomeFragment.adapter
                addItemDecoration(
                    SpacingDecorationList(2, 0, true, 0)
                )
            }
        }

    }

    /**
     * Loads the next page when the last visible position is within 18 of the item count and no
     * page is loading. Example: 40 items and last visible position 22 give 22 + 18 = 40, and 40 <=
     * 40, so loadMore runs.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            adapter?.let { groupAdapter ->
                if (groupAdapter.itemCount > 0) {
                    (listItems?.layoutManager as LinearLayoutManager?)?.apply {

                        if (
                            groupAdapter.itemCount <= findLastVisibleItemPosition() + 18
                            &&
                            pageNotOnLoad
                        ) {
                            loadMore()
                        }
                    }
                }
            }

        }
    }

    /**
     * Requests a page only if one is known and not past the total. Example: after page 2 of 3,
     * nextPage is 3 and 3 >= 3 passes; after page 3, nextPage is 4 and the request stops.
     */
    private fun loadMore() {
        if (
            (nextPage != null && totalPage >= nextPage!!)
            &&
            pageNotOnLoad
        ) {
            groupVm?.groups(page = nextPage, keyword = querySearch)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Any text shows the search list and hides the tabs and pager. Under three characters the
        // pending search is cancelled and results are cleared; otherwise a new search starts 1000
        // ms later in lifecycleScope, so it dies with the fragment's lifecycle.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val s = s?.toString() ?: ""
            listItems?.visibility = if (s.length > 0) View.VISIBLE else View.GONE
            tabLayout?.visibility = if (s.length == 0) View.VISIBLE else View.GONE
            pager?.visibility = if (s.length == 0) View.VISIBLE else View.GONE

            searchJob?.cancel()
            if (s.length < 3) {
                reset()
            } else {
                searchJob = lifecycleScope.launch {
                    delay(1000)
                    loadSearch(s)
                }
            }
        }

        // Shows the cancel icon on the right only when the text is not blank, and passes 0 in its
        // place otherwise.
        override fun afterTextChanged(s: Editable?) {
            fdActivity?.let { fdA ->
                fdA.getSearchBottom()?.let { searchEdit ->
                    searchEdit.searchBox(
                        R.drawable.ic_search,
                        if (s?.toString().isNullOrBlank()) {
                            0
                        } else {
                            R.drawable.ic_cancel
                        }
                    )
                }
            }
        }

    }

    /**
     * Clears the old results before asking for the first page of the new keyword, so the FDSuccess
     * handler appends to an empty list.
     */
    private fun loadSearch(query: String) {
        adapter?.reset()
        groupVm?.groups(keyword = query)
        querySearch = query
    }

    /**
     * Clearing the pagination makes loadMore a no-op until a new result arrives, and hiding the
     * empty view stops a stale "no result" showing for short input.
     */
    private fun reset() {
        empty(false, empty)
        totalPage = 0
        nextPage = null
        adapter?.reset()
    }

    fun searchBar() {
        fdActivity?.let { fdA ->
            fdA.pageSearchBottom(
                true,
                hintText = FDString.talkPlaceholderFindGroup(),
                action = true
            )
        }
    }

    /**
     * selectedGroup is kept so updateGroupSubscribe can publish the tapped group once the request
     * succeeds.
     */
    private fun subscribeClick(group: Group) {
        selectedGroup = group
        groupVm?.subscribe(group)
    }

    private fun unsubscribeClick(group: Group) {
        selectedGroup = group
        groupVm?.unSubscribe(group)
    }

    override fun listener() {
        super.listener()
        // A generic retry is passed on to both tab fragments; this fragment's own search is
        // retried through the retry button below.
        errorRetry = {
            allGroupFragment?.errorRetry?.invoke()
            joinedFragment?.errorRetry?.invoke()
        }
        errorLoadMore = {
            loadMore()
        }
        error?.apply {
            findViewById<FdButton?>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
                groupVm?.retryGroups()
            }
        }
        // Removing first keeps repeated listener() calls from stacking duplicate scroll listeners.
        listItems?.removeOnScrollListener(onScrollListener)
        listItems?.addOnScrollListener(onScrollListener)

        // Clearing the text fires the text watcher, which resets the search and brings the tabs
        // back.
        fdActivity?.getSearchBottom()?.onRightDrawableClicked {
            it.text.clear()
        }
    }

    /**
     * Runs once per tabAdapter and only while the fragment is added. The order of addFragment
     * calls fixes the page indexes that retryTabs casts: 0 is all groups and 1 is joined.
     */
    private fun initTab() {
        if (tabAdapter == null) {
            childFragmentManager.apply {
                if (isAdded) {
                    loader(true)

                    tabAdapter = TalkTabAdapter(this)

                    if (tabAdapter!!.count == 0) {

                        allGroupFragment = AllGroupGridFragment(true)
                        joinedFragment = JoinGroupGridFragment(true)
                    }

                    allGroupFragment?.also { fragment ->
                        tabAdapter?.addFragment(
                            fragment,
                            FDString.talkTabAllGroups()
                        )
                    }

                    joinedFragment?.also { fragment ->
                        tabAdapter?.addFragment(
                            fragment,
                            FDString.talkTabJoined()
                        )
                    }



                    pager?.adapter = tabAdapter

                    // Keeps both tab fragments alive while the other tab is shown.
                    pager?.offscreenPageLimit = 2

                    // ATTACH TABLAYOUT
                    pager?.let {
                        // Tabs take their titles from the adapter's pages.
                        tabLayout?.setupWithViewPager(it)
                    }
                }
            }
        }
    }


    /**
     * Opens group detail with a referral chosen by the caller, unlike item taps here, which always
     * pass Search.
     */
    fun groupDetail(groupId: Int, slug: String, referral: String) {
        navigate(
            directions = TalkDetailFragmentDirections.actionToGroupDetail(
                referral,
                groupId,
                slug
            )
        )
    }

    /**
     * Repeats the action recorded in actionType; 0 and any other value do nothing, and nothing
     * runs without an FdActivity.
     */
    fun retry() {
        fdActivity?.let {
            when (actionType) {
                1 -> retryTabs()
                2 -> retryTabs()
                3 -> {
                    groupVm?.retrySubscribe()
                }

                4 -> {
                    groupVm?.retryUnsubscribe()
                }

                else -> {}
            }
        }
    }

    /**
     * Each tab's adapter is cleared before its retry only when that tab's own actionType is 1, so
     * other retries keep the items already shown.
     */
    private fun retryTabs() {
        val firstFragment = tabAdapter?.getFragment(0) as AllGroupGridFragment?
        if (firstFragment?.actionType == 1) {
            (tabAdapter?.getFragment(0) as AllGroupGridFragment?)?.groupAdapter?.reset()
        }
        (tabAdapter?.getFragment(0) as AllGroupGridFragment?)?.groupVm?.retryGroups()

        val secondFragment = tabAdapter?.getFragment(1) as JoinGroupGridFragment?
        if (secondFragment?.actionType == 1) {
            (tabAdapter?.getFragment(1) as JoinGroupGridFragment?)?.groupAdapter?.reset()
        }
        (tabAdapter?.getFragment(1) as JoinGroupGridFragment?)?.groupVm?.retryGroups()
    }

    /**
     * Observes three streams: search results, unsubscribe results and subscribe results.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        groupVm?.allGroups?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    // Cleared while loading, which blocks both the scroll trigger and loadMore
                    // from sending duplicate page requests.
                    pageNotOnLoad = !it.isLoading
                    // With 18 or more items already listed, only the bottom loader shows, so the
                    // full loader covers just the first page.
                    loader(it.isLoading, if (itemsCount >= 18) {
                        loaderBottom
                    } else {
                        loader
                    })
                }
                is FDError -> {
                    showMessage(
                        it.meta.message
                    )
                }
                is FDSuccess -> {
                    // Pages are appended in arrival order, and their pagination then sets the next
                    // page to request.
                    showListAllGroups(it.payload.data)
                    setPagination(it.payload.pagination)
                }
                else -> {
                }
            }
        }
        groupVm?.unSubscribe?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    actionType = 4
                    loader(it.isLoading, loaderBottom)
                }

                is FDSuccess -> {
                    // A success with null data leaves actionType at 4, so retry would still repeat
                    // the unsubscribe.
                    it.payload.data?.also {
                        actionType = 0
                        updateGroupSubscribe(it.groupId, false)
                    }
                }

                is FDError -> {
                    showMessage(
                        it.meta.message
                    )
                }
            }
        }
        groupVm?.subscribe?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    actionType = 3
                    loader(it.isLoading, loaderBottom)
                }

                is FDSuccess -> {
                    // Unlike unsubscribe, actionType returns to 0 here even when the data is null.
                    actionType = 0
                    it.payload.data?.also {
                        showMessage(
                            FDString.replace(FDString.messageJoinGroupTalk(), it.title)
                        )
                        updateGroupSubscribe(it.groupId, true)
                    }
                }

                is FDError -> {
                    showMessage(
                        it.meta.message
                    )
                }
            }
        }
    }

    /**
     * The adapter item is matched by id, but the published event carries selectedGroup, the group
     * last tapped, not a group looked up by that id.
     */
    private fun updateGroupSubscribe(id: Int, isSubscribe: Boolean) {
        adapter?.updateSubscribe(id, isSubscribe)
        selectedGroup?.also { g ->
            RxBus.publish(SubscribeGroupEvent(isSubscribe, g))
        }
    }

    /**
     * Example: page 1 of 5 gives totalPage 5 and nextPage 2. Null pagination gives totalPage 0 and
     * nextPage 1, and loadMore's 0 >= 1 check then fails.
     */
    private fun setPagination(pagination: PaginationShared?) {
        totalPage = pagination?.totalPages ?: 0
        nextPage = (pagination?.page ?: 0) + 1
    }

    private val itemsCount
        get() = adapter?.itemCount ?: 0

    /**
     * The search analytics event is sent on every successful page, later pages included. The empty
     * view shows only when this response is empty and the adapter holds nothing from earlier
     * pages.
     */
    private fun showListAllGroups(data: List<Group>?) {
        AnalyticsModule.sendAnalytics(
            AnalyticsSearchGroup(querySearch, SearchGroupReferral.GroupHome().key)
        )
        if (!data.isNullOrEmpty()) {
            adapter?.apply {
                addAll(data.toMutableList())
            }
        }
        empty(data.isNullOrEmpty() && adapter?.itemCount == 0, empty)
    }
}
