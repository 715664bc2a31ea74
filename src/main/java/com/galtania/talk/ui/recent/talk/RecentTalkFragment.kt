/*
 * Shows a list of recent talks with paging and pull-to-refresh, in one of two modes chosen at
 * creation. Home mode fetches 4 talks per page and adds a see-more button. Full mode fetches 10
 * per page and loads more as the user scrolls. The base fragment's hooks bind views, build the
 * adapter once, request the first page when the list is empty, attach listeners and observe the
 * talks and talkLike streams of TalkViewModel. Each successful page is appended and updates
 * totalPage and nextPage, which loadMore reads, while pageNotOnLoad, fed by the loading state,
 * holds back overlapping requests.
 */
package com.galtania.talk.ui.recent.talk

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.event.fdtalk.AnalyticsViewRecentActivity
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdtalk.RecentActivityReferral
import com.galtania.analytics.referral.fdtalk.TopicDetailReferral
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.toItalicHtml
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.talkPlaceholderSearch
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.TalkViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.talk.R
import com.galtania.talk.adapter.TalkAdapter
import com.galtania.talk.ui.talk.detail.TalkDetailFragmentDirections
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecentTalkFragment : FdFragment(R.layout.view_recent) {

    private var loader: View? = null
    private var loaderBottom: View? = null
    private var error: View? = null
    private var layoutErrorBottom: View? = null
    private var listRecent: RecyclerView? = null
    private var buttonToTop: AppCompatImageButton? = null
    private var swipeData: SwipeRefreshLayout? = null

    private var talkVm: TalkViewModel? = null
    private var authVM: AuthViewModel? = null
    private var talkAdapter: TalkAdapter? = null
    /**
     * Set only through newInstance; it changes the page size, the topic referral key, the see-more
     * button and whether scroll paging is attached.
     */
    private var isTalkHome = false
    /**
     * Sent with the view analytics event in initAnalytics.
     */
    private var referral: String = emptyString()

    private var scrollPosition = 0
    /**
     * Filled by setupPagination from the last successful page; loadMore stops once nextPage passes
     * this value.
     */
    private var totalPage = 0
    private var nextPage: Int? = null
    /**
     * Page size, lowered to 4 in home mode by initialize; also the look-ahead for scroll paging
     * and the item count above which loading and error states use the bottom views instead of the
     * page ones.
     */
    private var talkLimit = 10
    /**
     * Subscription to block events; created at most once in listener and disposed in onDestroy.
     */
    private var blockDisposable: Disposable? = null


    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is null nothing is bound, and every later use of these fields is null-safe.
        view?.run {
            loader = findViewById(R.id.loader)
            loaderBottom = findViewById(R.id.loaderBottom)
            error = findViewById(R.id.error)
            layoutErrorBottom = findViewById(R.id.layoutErrorBottom)
            listRecent = findViewById(R.id.listRecent)
            buttonToTop = findViewById(R.id.buttonToTop)
            swipeData = findViewById(R.id.swipeData)
        }
    }

    override fun initAnalytics() {
        super.initAnalytics()
        AnalyticsModule.sendAnalytics(AnalyticsViewRecentActivity(referral))
    }

    override fun onStart() {
        super.onStart()
        if (isTalkHome) {
            fdActivity?.pageSearchBottom(
                true,
                hintTextHtml = FDString.talkPlaceholderSearch().toItalicHtml()
            )
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Hands the bound views to the base fragment's page loader and error slots before the list
        // is built.
        layoutPageLoader = loader
        layoutPageError = error
        layoutPageBottomError = layoutErrorBottom
        listTalk(context)
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        talkVm = ViewModelProvider(this)[TalkViewModel::class.java]
        authVM = ViewModelProvider(this)[AuthViewModel::class.java]
        // Must run after newInstance has set isTalkHome, or the home page size is not applied.
        if (isTalkHome) {
            talkLimit = 4
        }

    }


    private fun listTalk(context: Context) {
        // The adapter and its loaded items are created once per fragment instance and kept on
        // later calls.
        if (talkAdapter == null) {
            talkAdapter = TalkAdapter(
                context = context,
                data = arrayListOf(),
                isTalkHome = isTalkHome,
                onItemClick = { talk ->
                    goToTopicDetail(
                        topicId = talk.topic?.id.orZero(),
                        groupName = talk.group?.title ?: "",
                        slug = talk.topic?.slug ?: ""
                    )
                },
                onUserClick = { user ->
                    goToProfile(user.id, user.username ?: "", user)
                },
                onLikeTalk = { talk, isLike, likeStatus ->
                    if (fdActivity?.bannedActionInterceptor(talk.topic?.reportStatus ?: "") != true) {
                        // The like request is sent unless bannedActionInterceptor returns true; a
                        // null activity also lets it through, since null is not true.
                        talkVm?.talkLike(talk.id, isLike, likeStatus)
                    }
                },
                onSeeMoreClickItems = {
                    if (isTalkHome) {
                        // See more only navigates in home mode, opening the full recent activity
                        // with the Talk referral key.
                        val directions =
                            TalkDetailFragmentDirections.actionRecentActivity(RecentActivityReferral.Talk().key, false)
                        navigate(directions = directions)
                    }
                }
            )

            listRecent?.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = talkAdapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Only an empty adapter triggers the first-page request, so talks already shown are not
        // fetched again.
        if (getTalkCount() == 0) {
            talkVm?.talks(talkLimit)
        }
    }

    private fun goToTopicDetail(topicId: Int, groupName: String, slug: String){
        val referrer = if(isTalkHome) TopicDetailReferral.TalkHome().key else TopicDetailReferral.Recent().key
        val directions = TalkDetailFragmentDirections.actionToTopicDetail(topicId, groupName, slug = slug, referral = referrer)
        navigate(directions = directions)
    }

    private fun goToProfile(userId: Int, userName: String, user: User?) {
        // With no User object, a minimal one is built from the id and username so it can still be
        // stored.
        val userData = user ?: User(id = userId, username = userName)

        userData.resource = UserSourceEnum.TALK_LIST

        // A newly created Job is still active, so this compares the result of insertUser with
        // false, and navigation happens only on that match.
        if (authVM?.insertUser(userData) == Job().isCompleted) {
            // A zero userId falls back to the id of the passed user, or 0 if there is none.
            val userProfileId = if (userId != 0) userId else user?.id.orZero()

            val directions = TalkDetailFragmentDirections.actionToProfile(userProfileId, userName)

            navigate(directions = directions)
        }
    }


    /**
     * Requests nextPage while it does not exceed totalPage and no request is in flight. Example:
     * after page 2 of 5, nextPage is 3 and loads; after page 5, nextPage is 6 and nothing happens.
     */
    fun loadMore() {
        if (totalPage >= nextPage.orZero()) {
            if (pageNotOnLoad) {
                talkVm?.talks(page = nextPage)

            }
        }
    }

    override fun listener() {
        super.listener()

        // handle mute / block
        if (isBlockActive) {
            // The null check keeps repeated listener calls from stacking several subscriptions.
            if (blockDisposable == null) {
                blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                    // Clearing first makes the reloaded first page replace the old list rather
                    // than append to it.
                    talkAdapter?.clear()
                    talkVm?.talks(talkLimit)
                }
            }
        }


        // handle when retry
        errorRetry = {
            viewError(false, layoutPageError)
            talkVm?.retryTalks()
        }

        // handle when err load more
        errorLoadMore = {
            loadMore()
        }

        // The full-page retry also hides the page error view; the bottom retry at the next
        // listener only calls retryTalks.
        error?.findViewById<FdButton?>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            viewError(false, layoutPageError)
            talkVm?.retryTalks()
        }
        layoutErrorBottom?.findViewById<FdButton?>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            talkVm?.retryTalks()
        }


        // Scroll-driven paging and the to-top button's scroll tracking are attached only outside
        // home mode.
        if (!isTalkHome) {
            listRecent?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // scrollPosition is the running sum of dy in pixels since the last jump to the
                    // top or refresh. The button to top appears once it reaches 18.
                    scrollPosition += dy

                    // show / hide on screen - button to top
                    if (scrollPosition >= 18) {
                        buttonToTop?.visibility = View.VISIBLE
                    } else {
                        buttonToTop?.visibility = View.GONE
                    }

                    // load more
                    talkAdapter?.apply {
                        if (itemCount > 0) {
                            (listRecent?.layoutManager as LinearLayoutManager?)?.let { layoutManager ->
                                if (itemCount <= layoutManager.findLastVisibleItemPosition() + talkLimit) {
                                    if (pageNotOnLoad) {
                                        loadMore()
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }

        // on click listener
        buttonToTop?.setOnClickListener {
            // Scrolling is skipped on an empty list, but the offset is still reset.
            if ((talkAdapter?.itemCount ?: 0) > 0) {
                listRecent?.scrollToPosition(0)
            }
            scrollPosition = 0
            // The button is hidden after 800 ms; the coroutine runs in lifecycleScope, so it is
            // cancelled with the fragment.
            lifecycleScope.launch {
                delay(800)
                buttonToTop?.gone()
            }
        }

        swipeData?.setOnRefreshListener {
            buttonToTop?.visibility = View.GONE
            scrollPosition = 0
            // The refresh spinner is dismissed at once rather than kept until the request
            // finishes.
            swipeData?.isRefreshing = false
            talkAdapter?.clear()
            talkVm?.talks(talkLimit)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        talkVm?.talks?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    // While a request runs, pageNotOnLoad is false, which blocks loadMore and the
                    // scroll trigger.
                    pageNotOnLoad = !it.isLoading
                    // Example with limit 10: 15 talks shown uses the bottom loader; 10 or fewer
                    // passes null.
                    loader(it.isLoading, if (getTalkCount() > talkLimit) loaderBottom else null)
                }

                is FDError -> {
                    showMessage(it.meta.message)
                    viewErrorNewMeta(
                        true,
                        if (getTalkCount() > talkLimit) layoutErrorBottom else layoutPageError
                    ) // handle error
                }

                is FDSuccess -> {
                    it.payload.run {
                        // Pagination is stored before the items are added, so the scroll trigger
                        // that follows sees the new nextPage.
                        setupPagination(this.pagination)
                        showListTalks(this.data)
                    }
                }

            }
        })

        talkVm?.talkLike?.observeFreshly(
            viewLifecycleOwner,
            { resources ->
                when (resources) {
                    is FDSuccess -> {
                        // A success with null data changes nothing.
                        resources.payload.data?.run {
                            updateLikeTalk(this)
                        }
                    }

                    is FDLoading -> {
                        // A loading dialog is shown on the activity while the like request is in
                        // progress.
                        activity.dialogLoader(resources.isLoading)
                    }

                    is FDError -> {
                        fdActivity?.showSnackBarMessageApp(resources.meta.message.orEmpty(), ResultType.ERROR)
                    }
                }
            })
    }

    private fun updateLikeTalk(data: Like?) {
        if (data == null) {
            return
        }
        talkAdapter?.updateLikeTalk(data)
    }


    private fun showListTalks(data: List<Talk>?) {
        // Sets itemType on every talk before appending; a null list appends nothing.
        data?.onEach { it.itemType = 2 }
        talkAdapter?.addAll(data ?: emptyList())
        // In home mode the see-more button is added after each page is appended.
        if (isTalkHome) talkAdapter?.addButtonSeeMore()

    }

    private fun setupPagination(pagination: PaginationShared?) {
        totalPage = pagination?.totalPages ?: 0
        // nextPage is the page after the one just received; with no pagination, totalPage is 0 and
        // nextPage is 1, so loadMore stops.
        nextPage = (pagination?.page ?: 0) + 1
    }

    /**
     * Packs the photo type, start position and image URLs into a bundle for the image preview
     * destination.
     */
    private fun imagePreviewLoad(isTopic: Boolean, position: Int, images: List<String>) {
        val bundle = Bundle().apply {
            putString("photoType", if (isTopic) "topic" else "talk")
            putInt("position", position)
            putStringArray("images", images.toTypedArray())
        }
        navigateController(com.galtania.fdcore.R.id.navigationImagePreview, bundle)
    }


    override fun onDestroy() {
        if (isBlockActive) {
            // Disposes only a live subscription, and only when blocking is active.
            if (blockDisposable?.isDisposed == false) {
                blockDisposable?.dispose()
            }
        }
        super.onDestroy()
    }

    /**
     * Counts every adapter item, and is 0 before the adapter exists.
     */
    private fun getTalkCount() = talkAdapter?.itemCount ?: 0

    companion object {
        /**
         * Sets mode and referral on the new fragment before it is attached, so initialize and
         * initAnalytics read the intended values.
         */
        fun newInstance(isTalkHome: Boolean, referral: String): RecentTalkFragment {
            return RecentTalkFragment().apply {
                this.isTalkHome = isTalkHome
                this.referral = referral
            }
        }
    }
}
