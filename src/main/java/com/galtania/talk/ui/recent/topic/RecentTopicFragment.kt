/*
 * Shows recent topics in a RecyclerView in one of two modes chosen by isTalkHome. The talk-home
 * mode is a short preview of 4 topics per page with a see-more button. The other mode pages 18
 * topics at a time and adds scroll-triggered loading, a back-to-top button and pull to refresh.
 * Requests go out through TopicViewModel, and its observed results drive the loaders, the error
 * layouts, the pagination fields and the adapter contents. pageNotOnLoad, totalPage and nextPage
 * together decide when another page may be requested.
 */
package com.galtania.talk.ui.recent.topic

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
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
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.talkPlaceholderSearch
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.talk.R
import com.galtania.talk.adapter.TopicAdapter
import com.galtania.talk.ui.group.home.GroupHomeFragmentDirections
import com.galtania.talk.ui.talk.detail.TalkDetailFragmentDirections
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecentTopicFragment : FdFragment(R.layout.view_recent) {

    companion object {
        /**
         * Stores both flags straight on the new instance's fields rather than in an arguments
         * Bundle.
         */
        fun newInstance(isTalkHome: Boolean, referral: String): RecentTopicFragment {
            val fragment = RecentTopicFragment()
            fragment.isTalkHome = isTalkHome
            fragment.referral = referral
            return fragment
        }
    }

    private var topicVm: TopicViewModel? = null
    private var authVM: AuthViewModel? = null
    private var loader: View? = null
    private var loaderBottom: View? = null
    private var error: View? = null
    private var layoutErrorBottom: View? = null
    private var listRecent: RecyclerView? = null
    internal var buttonToTop: AppCompatImageButton? = null
    private var swipeData: SwipeRefreshLayout? = null
    private var topicAdapter: TopicAdapter? = null
    /**
     * Running sum of vertical scroll deltas in pixels, reset to 0 on back-to-top and on refresh.
     */
    private var scrollPosition = 0

    private var totalPage = 0
    private var nextPage: Int? = null
    /**
     * Serves three roles: the page size, the item count above which the bottom loader and bottom
     * error layout are used, and the prefetch distance in the scroll listener.
     */
    private var topicLimit = 18
    /**
     * Is 0 while the adapter is null.
     */
    private val topicsCount get() = topicAdapter?.itemCount.orZero()
    private var blockDisposable: Disposable? = null

    private var isTalkHome: Boolean = false
    private var referral: String = emptyString()

    override fun onStart() {
        super.onStart()
        if (isTalkHome) {
            fdActivity?.pageSearchBottom(
                state = true,
                hintTextHtml = FDString.talkPlaceholderSearch().toItalicHtml()
            )
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            loader = it.findViewById(R.id.loader)
            loaderBottom = it.findViewById(R.id.loaderBottom)
            error = it.findViewById(R.id.error)
            layoutErrorBottom = it.findViewById(R.id.layoutErrorBottom)
            listRecent = it.findViewById(R.id.listRecent)
            buttonToTop = it.findViewById(R.id.buttonToTop)
            swipeData = it.findViewById(R.id.swipeData)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        layoutPageLoader = loader
        layoutPageError = error
        layoutPageBottomError = layoutErrorBottom
        listTopic(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Skips the first request when the adapter already holds items, so rows that are kept are
        // not fetched again.
        if (topicsCount == 0) {
            topicVm?.topicsRecent(limit = topicLimit)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        topicVm = ViewModelProvider(this).get(TopicViewModel::class.java)
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)

        if (isTalkHome) {
            // Runs only here, so the preview mode requests 4 topics per page instead of 18.
            topicLimit = 4
        }
    }

    private fun listTopic(context: Context) {
        // Builds the adapter only once; the blocked-user subscription sets it back to null so that
        // a later call builds a new one.
        if (topicAdapter == null) {
            listRecent?.let {
                topicAdapter =
                    TopicAdapter(
                        context,
                        arrayListOf(),
                        isTalkHome = isTalkHome,
                        onItemClick = {
                            goToTopicDetail(it.id, it.group?.title.orEmpty(), it.slug.orEmpty())
                        },
                        onUserClick = {
                            goToProfile(it.id, it.username.orEmpty(), it)
                        },
                        onLikeTopic = { data, isLike -> likeTopic(data.id, isLike) },
                        onSeeMoreClickItems = {
                            if (isTalkHome) {
                                // The see-more row only navigates in preview mode and passes the
                                // recent-activity topic referral key.
                                val key = RecentActivityReferral.Topic().key
                                navigate(
                                    directions = TalkDetailFragmentDirections.actionRecentActivity(key, true)
                                )
                            }
                        },
                        onSeeDetailProduct = {
                            goToDetailProduct(it)
                        },
                        onSeeImages = {
                            imagePreviewLoad(it)
                        }
                    )

                listRecent?.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    adapter = topicAdapter
                }
            }
        }
    }

    fun loadMore() {
        // A null nextPage counts as 0. Before any success both values are 0, so a request with
        // page = null is allowed. After a response with page 2 of 3, nextPage is 3 and 3 >= 3
        // allows the request. After page 3, nextPage is 4 and further requests stop.
        if ((totalPage >= nextPage.orZero()) && pageNotOnLoad) {
            topicVm?.topicsRecent(
                limit = topicLimit,
                page = nextPage
            )
        }
    }

    override fun listener() {
        super.listener()

        if (isBlockActive) {
            // The null check keeps repeated listener() calls from adding extra subscriptions.
            if (blockDisposable == null) {
                blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                    topicAdapter = null
                }
            }
        }

        errorRetry = {
            topicVm?.retryTopicsRecent()
        }

        errorLoadMore = {
            loadMore()
        }

        // Both retry buttons and the errorRetry callback all go through retryTopicsRecent, while
        // errorLoadMore re-runs the paged request instead.
        error?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            topicVm?.retryTopicsRecent()
        }

        layoutErrorBottom?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            topicVm?.retryTopicsRecent()
        }

        // Only the full list gets scroll paging and the back-to-top button; the preview relies on
        // its see-more row.
        if (isTalkHome.not()) {
            listRecent?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollPosition += dy
                    buttonToTop?.apply {
                        // The button appears once the accumulated scroll reaches 54 pixels.
                        visibility = if (scrollPosition < 54) View.GONE else View.VISIBLE
                    }

                    topicAdapter?.run {
                        if (itemCount > 0) {
                            val manager =
                                listRecent?.layoutManager as LinearLayoutManager?
                            if (manager != null && this.itemCount <= manager.findLastVisibleItemPosition() + topicLimit) {
                                // Prevents a second request while one is already loading, since
                                // onScrolled fires many times per gesture.
                                if (pageNotOnLoad) {
                                    loadMore()
                                }
                            }
                        }
                    }
                }
            })
        }

        buttonToTop?.setOnClickListener {
            if (topicsCount > 0) {
                listRecent?.scrollToPosition(0)
            }
            scrollPosition = 0

            // Hides the button 800 ms after the jump, in lifecycleScope, so the job is tied to the
            // fragment's lifecycle.
            lifecycleScope.launch {
                delay(800)
                buttonToTop?.gone()
            }
        }

        swipeData?.setOnRefreshListener {
            buttonToTop?.visibility = View.GONE
            scrollPosition = 0
            // Stops the swipe spinner at once; loading is then shown through the FDLoading branch
            // of the observer instead.
            swipeData?.isRefreshing = false
            topicAdapter?.clear()
            // Clears the rows and requests from the start without a page, so the next success
            // resets totalPage and nextPage.
            topicVm?.topicsRecent(topicLimit)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        topicVm?.topicsRecent?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> {
                    // Blocks loadMore and the scroll prefetch for as long as a request is loading.
                    pageNotOnLoad = !it.isLoading
                    // Passes loaderBottom only when the list already holds more than one page's
                    // worth of topics, and passes null otherwise.
                    loader(it.isLoading, if (topicsCount > topicLimit) loaderBottom else null)
                }

                is FDSuccess -> {
                    // Pagination is stored before the rows are added, so a scroll event caused by
                    // the new rows already sees the updated nextPage.
                    setupPagination(it.payload.pagination)

                    showListTopic(it.payload.data)

                }

                is FDError -> {

                    showMessage(it.meta.message)

                    viewErrorNewMeta(
                        state = true,
                        layoutCustom = if (topicsCount > topicLimit) layoutErrorBottom else layoutPageError,
                        meta = it.meta

                    )
                }
            }
        })


        topicVm?.likeTopic?.observeFreshly(viewLifecycleOwner, {
            when (it) {

                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> updateLikeTalk(it.payload.data)
                is FDError -> fdActivity?.showSnackBarMessageApp(it.meta.message.orEmpty(), ResultType.ERROR)

            }

        })
    }

    private fun updateLikeTalk(data: Like?) {
        // A successful like response without data leaves the adapter untouched.
        if (data == null) return

        topicAdapter?.updateLikeTopic(data)
    }

    private fun showListTopic(data: List<Topic>?) {
        // Appends to the rows already present; only the swipe refresh clears them.
        topicAdapter?.addAll(data ?: listOf())

        if (isTalkHome) {
            // In preview mode this runs after every successful batch.
            topicAdapter?.addButtonSeeMore()
        }
    }

    private fun setupPagination(pagination: PaginationShared?) {
        // A null pagination gives totalPage 0 and nextPage 1, so the loadMore check 0 >= 1 fails
        // and paging stops.
        totalPage = pagination?.totalPages.orZero()
        nextPage = pagination?.page.orZero() + 1
    }

    private fun imagePreviewLoad(images: List<String>) {
        val bundle = Bundle().apply {
            // The preview always opens at the first image, with the photo type set to "topic".
            putString("photoType", "topic")
            putInt("position", 0)
            putStringArray("images", images.toTypedArray())
        }
        navigateController(com.galtania.fdcore.R.id.navigationImagePreview, bundle)
    }

    override fun onDestroy() {
        // Uses the same isBlockActive check as the subscription in listener(), so it only disposes
        // a subscription that listener() can have created.
        if (isBlockActive) {
            blockDisposable?.let { if (it.isDisposed.not()) it.dispose() }
        }

        super.onDestroy()
    }

    private fun goToTopicDetail(topicId: Int, groupName: String, slug: String) {
        // The referral key sent to topic detail depends only on the mode; the referral field set
        // in newInstance is not used here.
        val key =
            if (isTalkHome) {
                TopicDetailReferral.TalkHome().key
            } else {
                TopicDetailReferral.Recent().key
            }
        navigate(
            directions = GroupHomeFragmentDirections.actionToTopicDetail(topicId, groupName, slug, referral = key)
        )
    }

    private fun goToProfile(userId: Int, userName: String, user: User?) {
        // Builds a minimal User from the id and name when the adapter gives none, then tags it
        // with the talk-list source before it is stored.
        val userDetail = user ?: User(id = userId, username = userName)
        userDetail.resource = UserSourceEnum.TALK_LIST

        // A freshly created Job is never completed, so this compares against false
        if (authVM?.insertUser(userDetail) == Job().isCompleted) {
            navigate(
                directions = GroupHomeFragmentDirections.actionToProfile(userId, userName)
            )
        }
    }

    private fun likeTopic(topicId: Int, isLike: Boolean) {
        topicVm?.likeTopic(topicId, isLike)
    }

    private fun goToDetailProduct(data: Product) {
        // Product detail is always opened with the group-detail referral key, and a missing slug
        // becomes an empty string.
        navigate(
            directions = GroupHomeFragmentDirections.actionToProductDetail(
                ProductDetailReferral.GroupDetail().key,
                data.id,
                slug = data.productSlug.orEmpty()
            )
        )
    }
}
