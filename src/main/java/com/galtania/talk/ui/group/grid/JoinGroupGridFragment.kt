/*
 * Shows the user's joined groups in a two-column paged grid and keeps that grid in step with
 * joining and leaving. A GroupViewModel fetches pages of joined groups by user name. Its
 * joinedGroups results drive the loaders, the pagination counters and the adapter, and its
 * unSubscribe results remove the group that was left. Scrolling near the end or a bottom retry
 * calls loadMore, which asks for nextPage only while it is within totalPage and no page is
 * loading, and a swipe refresh clears the list and starts again from the first page.
 * SubscribeGroupEvent messages on RxBus add or remove groups, and several steps pass an actionType
 * value or a searchBar or retry call to a parent GroupHomeFragment.
 */
package com.galtania.talk.ui.group.grid

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galtania.analytics.referral.fdtalk.GroupDetailReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.ext.emptyString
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
 * When the searchBar flag is true, the fragment calls the parent's searchBar method both in
 * onStart and in initUI.
 */
class JoinGroupGridFragment(searchBar: Boolean = false) :
    FdFragment(R.layout.view_groups) {

    /**
     * Kept as a var so that a value restored from saved state in initialize can replace the
     * constructor argument.
     */
    private var searchBar: Boolean = searchBar

    var groupVm: GroupViewModel? = null
    var actionType: Int = 0 // Action type handed to the parent GroupHomeFragment
    /**
     * Passed to GroupAdapter and used to decide whether the empty label shows; nothing in this
     * class reassigns it, so it stays true.
     */
    private var isJoined = true
    private var talkEventDisposable: Disposable? = null

    // region - UI component.
    private var listGroups: RecyclerView? = null
    private var loaderBottom: View? = null
    private var layoutLoader: View? = null
    private var layoutError: View? = null
    private var layoutErrorBottom: View? = null
    private var textError: FdTextView? = null
    private var textErrorDescription: FdTextView? = null
    private var textErrorBottom: FdTextView? = null
    private var textErrorDescriptionBottom: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null
    private var labelErrorEmpty: FdTextView? = null
    private var buttonRetryNoNetworkTop: FdButton? = null
    private var swipeData: SwipeRefreshLayout? = null
    // endregion

    // region - Adapter.
    private var nextPage: Int? = null
    private var totalPage = 0
    var groupAdapter: GroupAdapter? = null
    // endregion

    //region - Data.
    private var userName = emptyString()
    /**
     * Remembered by unsubscribeClick so that removeGroup can publish which group was left once the
     * server call succeeds.
     */
    private var selectedGroup: Group? = null
    //endregion

    override fun onStart() {
        super.onStart()
        if (searchBar) {
            (parentFragment as GroupHomeFragment?)?.searchBar()
        }
        // The label is hidden when the adapter exists and holds items, or when isJoined is false;
        // otherwise it is shown, including when the adapter has not been created yet.
        labelErrorEmpty?.visibility = if ((groupAdapter?.itemCount ?: 0) != 0 && groupAdapter != null || !isJoined) View.GONE else View.VISIBLE
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The key is the class's simple name in this fragment's own provider, so the view model is
        // scoped to this fragment.
        groupVm = ViewModelProvider(this)[JoinGroupGridFragment::class.java.simpleName,
            GroupViewModel::class.java]
        userName = fdActivity?.username() ?: ""
        // A saved flag overrides the constructor value, and if the key is absent the current value
        // is kept.
        savedInstanceState?.let { searchBar = it.getBoolean("searchBar", searchBar) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("searchBar", searchBar)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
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
        labelErrorEmpty?.text = FDString.talkNoJoinedGroup()
        buttonRetryNoNetworkTop?.text = FDString.ctaRetry()
        textError?.text = FDString.generalSorrySad()
        textErrorDescription?.text = FDString.generalSomethingWentWrong()
        textErrorBottom?.text = FDString.generalSorrySad()
        textErrorDescriptionBottom?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()

        // These assignments hand this layout's loader and error views to the base FdFragment
        // fields.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
        layoutPageBottomError = layoutErrorBottom

        if (searchBar) {
            (parentFragment as GroupHomeFragment?)?.searchBar()
        }
        initListGroup(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The first page is fetched only while the adapter is empty, so items the adapter already
        // holds are not loaded a second time.
        if (groupsCount == 0) {
            groupVm?.joinedGroup(userName)
        }
    }

    private fun loadMore() {
        nextPage?.let {
            // For example, after page 1 of 3 nextPage is 2 and 3 >= 2, so page 2 is requested;
            // after page 3 nextPage is 4, which exceeds 3, so the else branch runs.
            if (totalPage >= it && pageNotOnLoad) {
                groupVm?.joinedGroup(userName, page = nextPage)
            } else {
                viewError(false, layoutErrorBottom)
            }
        }
    }

    override fun listener() {
        super.listener()

        // The subscription is made only once and is kept until onDestroy disposes it, even if
        // listener runs again.
        if (talkEventDisposable == null) {
            talkEventDisposable = RxBus.listen(ModuleTalkEvent::class.java).subscribe { mappingEvent(it) }
        }

        errorRetry = {
            (parentFragment as GroupHomeFragment?)?.retry()
        }

        errorLoadMore = {
            loadMore()
        }

        // Removing before adding leaves exactly one copy of the scroll listener when listener runs
        // more than once.
        listGroups?.removeOnScrollListener(onScrollListener)
        listGroups?.addOnScrollListener(onScrollListener)

        swipeData?.setOnRefreshListener {
            // The swipe spinner is stopped at once, and loading progress is then shown by this
            // fragment's own loaders.
            swipeData?.isRefreshing = false
            refresh()
        }
    }

    private fun mappingEvent(event: ModuleTalkEvent) {
        when (event) {
            is SubscribeGroupEvent -> {
                // A join adds the group at the top of the grid, and a leave removes it by id.
                if (event.isSubscribe) {
                    groupAdapter?.addFirst(event.group)
                } else {
                    groupAdapter?.remove(event.group.id)
                }
            }
            else -> {}
        }
    }

    private fun refresh() {
        // Clearing the adapter and nextPage before the fetch means the new first page replaces the
        // old items instead of being appended after them.
        groupAdapter?.reset()
        nextPage = null
        groupVm?.joinedGroup(userName)
    }

    private fun initListGroup(context: Context) {
        if (groupAdapter == null) {
            groupAdapter = GroupAdapter(
                context,
                isJoined,
                unsubscribeClick = { group ->
                    FdDialog.prompt(
                        context = context,
                        title = FDString.generalOhNo(),
                        description = FDString.dialogDescriptionLeaveGroup(),
                        positiveCallBack = {
                            unsubscribeClick(group)
                        }
                    ).show()
                }
            ) { id, slug, _ ->
                if (parentFragment is GroupHomeFragment) {
                    (parentFragment as GroupHomeFragment).groupDetail(
                        groupId = id,
                        slug = slug,
                        referral = GroupDetailReferral.Joined().key
                    )
                }
            }

            listGroups?.apply {
                // GridLayoutManager extends LinearLayoutManager, which is what the cast in
                // onScrollListener relies on.
                layoutManager = GridLayoutManager(context, 2)
                adapter = groupAdapter
                addItemDecoration(SpacingDecorationList(2, 0, true, 0))
            }
        }
    }

    private fun unsubscribeClick(group: Group) {
        // The group is stored before the request so that removeGroup can announce it when the
        // unSubscribe result arrives.
        selectedGroup = group
        groupVm?.unSubscribe(group)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        groupVm?.unSubscribe?.observeFreshly(
            viewLifecycleOwner,
            {
                when (it) {
                    is FDLoading -> {
                        // The parent receives actionType 4 only when loading starts; the success
                        // branch later sets it back to 0.
                        if (it.isLoading) {
                            (parentFragment as GroupHomeFragment?)?.actionType = 4
                        }
                        loader(it.isLoading, loaderBottom)
                    }
                    is FDError -> showMessage(it.meta.message)
                    is FDSuccess -> {
                        // Nothing is removed when the success payload carries no data.
                        it.payload.data?.let { subs ->
                            (parentFragment as GroupHomeFragment?)?.actionType = 0
                            removeGroup(groupId = subs.groupId)
                        }
                    }
                }
            }
        )
        groupVm?.joinedGroups?.observeFreshly(
            viewLifecycleOwner,
            {
                when (it) {
                    is FDLoading -> {
                        // pageNotOnLoad stays false while a request is in flight, which blocks
                        // both loadMore and the scroll trigger.
                        pageNotOnLoad = !it.isLoading
                        // The bottom loader is used when items are already shown, and the
                        // full-page loader when the list is empty.
                        loader(it.isLoading, if (groupsCount > 0) loaderBottom else layoutLoader)
                    }
                    is FDError -> {
                        // The empty label is hidden on error so that it does not claim there are
                        // no joined groups when the request simply failed.
                        labelErrorEmpty?.visibility = View.GONE
                        showMessage(it.meta.message)
                    }
                    is FDSuccess -> {
                        // Pagination is stored before the items are added, so the next scroll
                        // check already sees the new nextPage.
                        setupPagination(it.payload.pagination)
                        setupListGroup(it.payload.data)
                    }
                }
            }
        )
    }

    private fun setupListGroup(items: List<Group>?) {
        // The value is computed before addAll: a page arriving into an empty list gives 1, and a
        // page appended after existing items gives 2.
        actionType = if (groupsCount > 0) {
            2
        } else {
            1
        }
        (parentFragment as GroupHomeFragment?)?.actionType = actionType
        if (!items.isNullOrEmpty()) {
            groupAdapter?.addAll(items.toMutableList())

        }
        // The check runs after the add, so an empty first page shows the empty label.
        labelErrorEmpty?.visibility = if (isJoined && groupsCount == 0) View.VISIBLE else View.GONE
    }

    private fun setupPagination(pagination: PaginationShared?) {
        totalPage = pagination?.totalPages ?: 0
        // For example, page 2 of 5 gives nextPage 3 and totalPage 5, while a missing pagination
        // gives nextPage 1 and totalPage 0, so loadMore stops.
        nextPage = (pagination?.page ?: 0) + 1
    }

    /**
     * Reads 0 while the adapter is null.
     */
    private val groupsCount: Int get() = groupAdapter?.itemCount ?: 0

    private fun removeGroup(groupId: Int) {
        groupAdapter?.remove(groupId)
        selectedGroup?.let {
            RxBus.publish(SubscribeGroupEvent(false, it))
        }
        // The label reappears when the last joined group is removed.
        labelErrorEmpty?.visibility = if (groupsCount == 0) {
            View.VISIBLE
        } else View.GONE
    }

    // Loads the next page once the last visible item is within 18 items of the end.
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The check is skipped while the grid is empty, so the first load comes from
            // initProcess rather than from scrolling.
            if (groupAdapter != null && groupAdapter!!.itemCount > 0 && listGroups != null) {
                val layoutManager: LinearLayoutManager? = listGroups?.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    // For example, with 20 items and the last visible position at 3, 20 <= 21
                    // holds, so the next page is requested.
                    if (groupAdapter!!.itemCount <= layoutManager.findLastVisibleItemPosition() + 18 && pageNotOnLoad) {
                        loadMore()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposing the subscription stops the bus from calling mappingEvent after this fragment
        // is destroyed.
        talkEventDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }
}
