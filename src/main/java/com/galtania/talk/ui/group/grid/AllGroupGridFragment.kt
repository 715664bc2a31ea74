/*
 * Shows groups in a two-column grid, loads them from GroupViewModel page by page as the user
 * scrolls, and lets each card join or leave its group. Each groups() call reports back through the
 * allGroups stream. On success it appends to GroupAdapter and stores the page numbers that the
 * scroll listener and loadMore check before asking for more. While a page is loading,
 * pageNotOnLoad blocks further scroll-triggered requests. Join and leave results arrive through
 * subscribe and unSubscribe, update the card and are published on RxBus as SubscribeGroupEvent.
 * Subscribe changes arriving on the same bus are applied to the adapter. The enclosing
 * GroupHomeFragment receives search bar, retry, detail and actionType calls.
 */
package com.galtania.talk.ui.group.grid

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.dialogDescriptionLeaveGroup
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.messageJoinGroupTalk
import com.galtania.domainkmp.stringres.data.talkNoJoinedGroup
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.GroupViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.event.ModuleTalkEvent
import com.galtania.fdcore.util.event.SubscribeGroupEvent
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.talk.R
import com.galtania.talk.adapter.home.GroupAdapter
import com.galtania.talk.common.SpacingDecorationList
import com.galtania.talk.ui.group.home.GroupHomeFragment
import io.reactivex.disposables.Disposable

/**
 * searchBar is copied to a field and saved in onSaveInstanceState. All constructor parameters have
 * defaults, so a fragment recreated by the system is built without arguments, and without the
 * saved value false would win.
 */
class AllGroupGridFragment(searchBar: Boolean = false) :
    FdFragment(R.layout.view_groups) {

    private var searchBar: Boolean = searchBar

    /**
     * Text views of the full-page error, found inside layoutError.
     */
    private var textError: FdTextView? = null
    private var textErrorDescription: FdTextView? = null
    private var labelErrorEmpty: FdTextView? = null

    /**
     * Views of the error shown under the list, found inside layoutErrorBottom.
     * buttonRetryNoNetwork is the bottom button, and buttonRetryNoNetworkTop is the one inside
     * layoutError.
     */
    private var textErrorBottom: FdTextView? = null
    private var textErrorDescriptionBottom: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null

    private var layoutLoader: View? = null
    private var loaderBottom: View? = null
    private var layoutError: View? = null
    private var layoutErrorBottom: View? = null

    private var buttonRetryNoNetworkTop: FdButton? = null

    var groupVm: GroupViewModel? = null
    var groupAdapter: GroupAdapter? = null

    private var talkEventDisposable: Disposable? = null

    private var listGroups: RecyclerView? = null
    private var swipeData: SwipeRefreshLayout? = null

    /**
     * Page to request next. It is null until the first page succeeds and again after refresh, so
     * loadMore does nothing in between. totalPage is the last page the server reported, or 0 when
     * pagination is missing.
     */
    private var nextPage: Int? = null
    private var totalPage: Int = 0

    /**
     * Set by showListAllGroups to 2 when the adapter holds items and to 1 when it is empty;
     * nothing in this file reads it.
     */
    var actionType: Int = 0

    /**
     * The cast to LinearLayoutManager works for the grid because GridLayoutManager extends
     * LinearLayoutManager.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val adapter = groupAdapter ?: return
            if (adapter.itemCount <= 0) return

            val linear = listGroups?.layoutManager as LinearLayoutManager?

            if (linear != null) {
                // Load the next page once the last visible item is within 18 items of the end
                val isFinishScrolled = adapter.itemCount <= (linear.findLastVisibleItemPosition() + 18)
                // Example: with 40 items and position 22 last visible, 40 <= 22 + 18, so loadMore
                // runs unless a page is already loading.
                val isNeedLoadMore = isFinishScrolled && pageNotOnLoad
                if (isNeedLoadMore) {
                    loadMore()
                }
            }
        }
    }

    /**
     * Last group whose join or leave was clicked; updateGroupSubscribe publishes it once the
     * result arrives.
     */
    private var selectedGroup: Group? = null

    /**
     * Repeats the parent's search bar call on every start and refreshes the empty label from the
     * current item count. The cast requires the parent to be a GroupHomeFragment or absent.
     */
    override fun onStart() {
        super.onStart()
        if (searchBar) {
            val groupFragment = parentFragment as GroupHomeFragment?
            groupFragment?.searchBar()
        }
        labelErrorEmpty?.isVisible = itemsGroup == 0 || groupAdapter == null
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The ViewModel is stored under this class's simple name as its key in this fragment's own
        // store.
        groupVm = ViewModelProvider(this).get(
            AllGroupGridFragment::class.java.simpleName,
            GroupViewModel::class.java
        )
        savedInstanceState?.let { searchBar = it.getBoolean("searchBar", searchBar) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("searchBar", searchBar)
    }

    /**
     * Both error layouts contain a button with the id buttonRetryNoNetwork, so each is looked up
     * inside its own layout to tell the top one from the bottom one.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            loaderBottom = findViewById(R.id.loaderBottom)

            labelErrorEmpty = findViewById(R.id.labelErrorEmpty)

            layoutLoader = findViewById(R.id.layoutLoader)

            layoutError = findViewById(R.id.layoutError)
            textErrorDescription = layoutError?.findViewById(R.id.textErrorDescription)
            textError = layoutError?.findViewById(R.id.textError)
            buttonRetryNoNetworkTop = layoutError?.findViewById(R.id.buttonRetryNoNetwork)


            layoutErrorBottom = findViewById(R.id.layoutErrorBottom)
            textErrorBottom = layoutErrorBottom?.findViewById(R.id.textErrorBottom)
            textErrorDescriptionBottom = layoutErrorBottom?.findViewById(R.id.textErrorDescriptionBottom)
            buttonRetryNoNetwork = layoutErrorBottom?.findViewById(R.id.buttonRetryNoNetwork)

            listGroups = findViewById(R.id.listGroups)
            swipeData = findViewById(R.id.swipeData)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonRetryNoNetworkTop?.text = FDString.ctaRetry()

        textError?.text = FDString.generalSorrySad()
        textErrorDescription?.text = FDString.generalSomethingWentWrong()


        textErrorBottom?.text = FDString.generalSorrySad()
        textErrorDescriptionBottom?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()
        labelErrorEmpty?.text = FDString.talkNoJoinedGroup()

        // These fields are not declared here; they receive this screen's loader and error layouts.
        layoutPageLoader = layoutLoader

        layoutPageError = layoutError

        layoutPageBottomError = layoutErrorBottom

        if (searchBar) {
            val groupFragment = parentFragment as GroupHomeFragment?
            groupFragment?.searchBar()
        }

        initListGroup(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Fetches the first page only while the adapter is empty, so a fragment that still has its
        // items neither reloads nor duplicates them.
        if (itemsGroup == 0) {
            groupVm?.groups()
        }
    }

    /**
     * Asks for nextPage only while it does not exceed totalPage and no page is loading; otherwise
     * it hides the bottom error. After page 2 of 3, nextPage is 3 and 3 >= 3 loads it. After page
     * 3, nextPage is 4, which exceeds 3, so nothing is requested. Before the first success
     * nextPage is null and nothing happens at all.
     */
    private fun loadMore() {
        nextPage?.let {
            val isNeedLoadMore = totalPage >= it && pageNotOnLoad
            when {
                isNeedLoadMore -> groupVm?.groups(page = nextPage)
                else -> viewError(false, layoutErrorBottom)
            }
        }
    }


    override fun listener() {
        super.listener()
        // The bus subscription lives until onDestroy rather than for one view, so it is created
        // once even if listener runs again.
        if (talkEventDisposable == null) {
            talkEventDisposable = RxBus.listen(ModuleTalkEvent::class.java).subscribe {
                mappingEvent(it)
            }
        }

        // A full-page retry is delegated to the parent GroupHomeFragment.
        errorRetry = {
            val groupFragment = parentFragment as GroupHomeFragment?
            groupFragment?.retry()
        }

        // The bottom error is hidden before retrying, so the retry goes through the same paging
        // check as scrolling.
        errorLoadMore = {
            viewError(false, layoutErrorBottom)
            loadMore()
        }

        // Removing before adding leaves a single scroll listener when listener runs more than
        // once.
        listGroups?.removeOnScrollListener(onScrollListener)
        listGroups?.addOnScrollListener(onScrollListener)

        swipeData?.setOnRefreshListener {
            // The swipe spinner stops at once; the allGroups observer then shows the loader for
            // the new request.
            swipeData?.isRefreshing = false
            viewError(false, layoutPageError)
            refresh()
        }
    }

    /**
     * Clearing the adapter and nextPage first stops scrolling from requesting a page of the old
     * list. setPagination sets nextPage again when the first page arrives.
     */
    private fun refresh() {
        groupAdapter?.reset()
        nextPage = null
        groupVm?.groups()
    }

    private fun initListGroup(context: Context) {
        // The adapter is built and attached with a two-column grid only when none exists yet.
        // Leaving a group needs confirmation in a dialog, while joining starts directly.
        if (groupAdapter == null) {
            groupAdapter = GroupAdapter(
                context,
                false,
                unsubscribeClick = { group ->
                    FdDialog.prompt(
                        requireContext(),
                        FDString.generalOhNo(),
                        FDString.dialogDescriptionLeaveGroup(),
                        positiveCallBack = { unsubscribeClick(group) }).show()
                },
                subscribeClick = { group ->
                    subscribeClick(group)
                },
                itemClick = { id, title, _ ->
                    val groupFragment = parentFragment
                    if (groupFragment is GroupHomeFragment) {
                        groupFragment.groupDetail(id, title, GroupDetailReferral.AllGroup().key)
                    }
                }
            )

            listGroups?.let {
                it.layoutManager = GridLayoutManager(context, 2)
                it.adapter = groupAdapter
                it.addItemDecoration(SpacingDecorationList(2, 0, true, 0))
            }
        }
    }

    /**
     * Remembers the group so the success result can be published with it.
     */
    private fun subscribeClick(group: Group) {
        selectedGroup = group
        groupVm?.subscribe(group)
    }

    /**
     * Same as subscribeClick, for leaving a group.
     */
    private fun unsubscribeClick(group: Group) {
        selectedGroup = group
        groupVm?.unSubscribe(group)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        groupVm?.run {
            // observeFreshly ties each stream to the view lifecycle. While join or leave is
            // loading, the parent's actionType is set to 3 or 4, and success resets it to 0;
            // errors only show their message.
            unSubscribe?.observeFreshly(viewLifecycleOwner, {
                when (it) {
                    is FDLoading -> {
                        if (it.isLoading) {
                            val groupFragment = parentFragment as GroupHomeFragment?
                            groupFragment?.actionType = 4
                        }
                        loader(it.isLoading, loaderBottom)
                    }

                    is FDError -> showMessage(it.meta.message)

                    is FDSuccess -> {
                        val data = it.payload.data
                        // A leave success is applied only when the payload has data, and the card
                        // is matched by data.groupId.
                        if (data != null) {
                            val groupFragment = parentFragment as GroupHomeFragment?
                            groupFragment?.actionType = 0
                            updateGroupSubscribe(data.groupId, false)
                        }

                    }
                }
            })

            subscribe?.observeFreshly(viewLifecycleOwner, {
                when (it) {
                    is FDLoading -> {
                        if (it.isLoading) {
                            val groupFragment = parentFragment as GroupHomeFragment?
                            groupFragment?.actionType = 3
                        }
                        loader(it.isLoading, loaderBottom)
                    }

                    is FDError -> showMessage(it.meta.message)

                    is FDSuccess -> {
                        // Unlike leave, join resets the parent's actionType even when the payload
                        // has no data.
                        val groupFragment = parentFragment as GroupHomeFragment?
                        groupFragment?.actionType = 0
                        val data = it.payload.data
                        if (data != null) {
                            showMessage(FDString.replace(FDString.messageJoinGroupTalk(), data.title))
                            updateGroupSubscribe(data.groupId, true)
                        }
                    }
                }
            })

            allGroups?.observeFreshly(viewLifecycleOwner, {
                when (it) {
                    is FDLoading -> {
                        // While a page loads, pageNotOnLoad is false, which stops the scroll
                        // listener and loadMore from asking again.
                        pageNotOnLoad = !it.isLoading
                        // Once items exist the bottom loader is used, so later pages keep the list
                        // visible; the first page uses the full-page loader.
                        loader(it.isLoading, if (itemsGroup > 0) loaderBottom else layoutLoader)
                    }

                    is FDError -> {
                        labelErrorEmpty?.isVisible = false
                        showMessage(it.meta.message)
                    }

                    is FDSuccess -> {
                        // Items are appended before the new pagination is stored.
                        showListAllGroups(it.payload.data)
                        setPagination(it.payload.pagination)
                    }
                }
            })
        }

    }

    /**
     * The card is updated by the id from the response, but the published event carries
     * selectedGroup, the group last clicked.
     */
    private fun updateGroupSubscribe(groupId: Int, isSubscribe: Boolean) {
        groupAdapter?.updateSubscribe(groupId, isSubscribe)
        selectedGroup?.let {
            RxBus.publish(SubscribeGroupEvent(isSubscribe, it))
        }
    }

    /**
     * Page 2 with totalPages 5 gives totalPage 5 and nextPage 3. A missing pagination gives
     * totalPage 0 and nextPage 1, and loadMore never requests a page above totalPage.
     */
    private fun setPagination(pagination: PaginationShared?) {
        totalPage = pagination?.totalPages ?: 0
        nextPage = (pagination?.page ?: 0) + 1
    }

    /**
     * Items are appended, not replaced, so pages build up until refresh resets the adapter. A null
     * list adds nothing but still updates the empty label and both actionType values.
     */
    private fun showListAllGroups(items: List<Group>?) {
        val groupFragment = parentFragment as GroupHomeFragment?
        groupFragment?.actionType = 0

        items?.let { groupAdapter?.addAll(it.toMutableList()) }
        labelErrorEmpty?.isVisible = itemsGroup == 0
        actionType = if (itemsGroup > 0) 2 else 1
    }


    /**
     * Returns 0 while the adapter does not exist yet.
     */
    private val itemsGroup
        get() = groupAdapter?.itemCount ?: 0

    /**
     * Applies SubscribeGroupEvent changes to the adapter by the event group's id; other
     * ModuleTalkEvent types are ignored.
     */
    private fun mappingEvent(event: ModuleTalkEvent) {
        when (event) {
            is SubscribeGroupEvent -> {
                groupAdapter?.updateSubscribe(event.group.id, event.isSubscribe)
            }
            else -> {}
        }

    }

    override fun onDestroy() {
        // The subscription is disposed here because it is created once per fragment, not once per
        // view.
        talkEventDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }

}
