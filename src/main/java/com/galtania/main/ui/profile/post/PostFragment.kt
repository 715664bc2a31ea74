/*
 * Shows one user's posts in a three-column grid on a profile page and pages through them with
 * FeedViewModel. initialize reads the arguments and creates the view models, and initUI builds the
 * adapter 500 ms later and asks for the first page. The listFeedUser observer handles errors and
 * empty pages, records each page's ids in visiblePostItems, stores the page and then asks for
 * stored posts. The feedsUser observer filters those stored posts to the recorded ids and fills
 * the adapter. Scrolling, swipe-to-refresh, retry buttons and an RxBus event all go back through
 * this path, sharing nextId, notLastPage and visiblePostItems.
 */
package com.galtania.main.ui.profile.post

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.UpdatePostProfile
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaAddPost
import com.galtania.domainkmp.stringres.data.fdbrTitleEmptyNotification
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.userEmptyPostOtherUser
import com.galtania.domainkmp.stringres.data.userEmptyPostOwner
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdItemAnimator
import com.galtania.fdcore.business.viewmodel.FeedViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.profile.ProfilePostAdapter
import com.galtania.main.ui.profile.ProfileFragment
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostFragment : FdFragment(R.layout.view_profile_post) {
   
    /**
     * Created in grids only after the delayed call, so it stays null at first; adapterItemCount
     * reports 0 until then.
     */
    internal var postAdapter: ProfilePostAdapter? = null
    private var loaderBottom: FrameLayout? = null
    private var listFeedUser: RecyclerView? = null
    private var swipeFeeds: SwipeRefreshLayout? = null
    private var buttonUpToTop: ImageButton? = null
    private var layoutLoader: ConstraintLayout? = null
    internal var layoutError: ConstraintLayout? = null
    private var layoutEmptyPost: LinearLayout? = null
    private var imageEmptyPost: ImageView? = null
    private var titleEmptyPost: FdTextView? = null
    private var messageEmptyPost: FdTextView? = null
    private var buttonAction: FdButton? = null
    /**
     * Paging cursor taken from the last recorded page; null means no page has been recorded yet,
     * and 0 is set once an empty page ends paging.
     */
    private var nextId : Int? = null
    var userId: Int? = null
    private var isOwnUser: Boolean? = null
    private var userName: String? = null
    /**
     * Ids of every post received from network pages in this session; the feedsUser observer shows
     * only posts whose feed id is here, and the set is handed to navigateFeed.
     */
    private var visiblePostItems = mutableSetOf<Int>()
    /**
     * Turned false by an empty page, which stops loadMore until swipe-to-refresh sets it back.
     */
    private var notLastPage = true

    internal var feedVm: FeedViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null
    private var refreshPost: Disposable? = null
    /**
     * Set by the RxBus event so the next feedsUser emission replaces the grid instead of appending
     * to it.
     */
    private var isNeedUpdate : Boolean = false

    /**
     * Scroll offset in pixels past which the back-to-top button appears, computed on the first
     * scroll as twice the view height, e.g. 1200 px gives 2400; it is recomputed while it is still
     * 0.
     */
    private var thresholdBackToTop = 0
    companion object {
        /**
         * The keys must match the ones handleIntent reads back.
         */
        fun newInstance(userId: Int, isOwnUser: Boolean, userName: String) = PostFragment().apply {
            val intentFragment = Bundle().apply {
                putInt("userId", userId)
                putBoolean("isOwnUser", isOwnUser)
                putString("userName", userName)
            }
            arguments = intentFragment
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        handleIntent()
        feedVm = ViewModelProvider(this) [FeedViewModel::class.java]
        if(null == guestModeVm) {
            guestModeVm =
                ViewModelProvider(this)[GuestModeViewModel::class.java]
        }
    }

    private fun handleIntent() {
        val getArgument = arguments
        getArgument?.let {
            // Bundle.getInt returns 0 when the key is absent, so userId is null only when there
            // are no arguments, and then the loading paths that check userId do nothing.
            userId = it.getInt("userId")
            isOwnUser = it.getBoolean("isOwnUser", false)
            userName = it.getString("userName")
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            layoutError = it.findViewById(R.id.layoutError)
            layoutEmptyPost = it.findViewById(R.id.layoutEmptyPost)
            imageEmptyPost = layoutEmptyPost?.findViewById(com.galtania.fdcore.R.id.imageEmpty)
            titleEmptyPost = layoutEmptyPost?.findViewById(com.galtania.fdcore.R.id.titleEmpty)
            messageEmptyPost = layoutEmptyPost?.findViewById(com.galtania.fdcore.R.id.messageEmpty)
            buttonAction = layoutEmptyPost?.findViewById(com.galtania.fdcore.R.id.buttonAction)
            listFeedUser = it.findViewById(R.id.listFeedUser)
            swipeFeeds = it.findViewById(R.id.swipeFeeds)
            loaderBottom = it.findViewById(R.id.loaderBottom)
            buttonUpToTop = it.findViewById(R.id.buttonUpToTop)
        }
    }

    override fun listener() {
        super.listener()
        // The guard keeps listener from subscribing twice; the subscription is disposed in
        // onDestroy.
        if (!isRefreshDisposeInitiated()) {
            // RxJava's delay emits on its computation scheduler, so the refresh is posted to the
            // main looper before it touches any view.
            refreshPost = RxBus.listen(UpdatePostProfile::class.java).delay(2000, TimeUnit.MILLISECONDS).subscribe {
                Handler(Looper.getMainLooper()).post {
                    isNeedUpdate = true
                    refresh()
                }
            }
        }
        buttonUpToTop?.setOnClickListener {
            buttonUpToTop?.gone()
            listFeedUser?.scrollToPosition(0)
        }
        listFeedUser?.addOnScrollListener( object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(thresholdBackToTop == 0) {
                    thresholdBackToTop = (view?.height?.times(2)).orZero()
                }
                // Checking the current visibility keeps the slide-up animation from restarting on
                // every scroll callback while the list is past the threshold.
                if((listFeedUser?.computeVerticalScrollOffset()).orZero() > thresholdBackToTop && buttonUpToTop?.visibility == View.GONE) {
                    if(listFeedUser?.childCount != 0) {
                        buttonUpToTop?.visible()
                        buttonUpToTop?.animation = AnimationUtils.loadAnimation(context, com.galtania.fdcore.R.anim.slide_up)
                    }
                }
                if((listFeedUser?.computeVerticalScrollOffset()).orZero() < thresholdBackToTop && buttonUpToTop?.visibility == View.VISIBLE) {
                    buttonUpToTop?.clearAnimation()
                    buttonUpToTop?.gone()
                }
                postAdapter?.let {
                    if (it.itemCount > 0) {
                        // The grid's GridLayoutManager is a LinearLayoutManager, so this cast
                        // succeeds once grids has run.
                        val ll = (listFeedUser?.layoutManager as LinearLayoutManager?)
                        ll?.let {
                            // Load the next page when within 18 items of the end
                            if(postAdapter?.itemCount.orZero() <= (ll.findLastVisibleItemPosition() + 18)) {
                                // This runs on every scroll event near the end; loadMore's own
                                // guards keep it from starting a second request while one is
                                // loading.
                                loadMore()
                            }
                        }
                    }
                }
            }
        });
        errorRetry = {
            refresh()
        }
        layoutError?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            refresh()
        }
        swipeFeeds?.setOnRefreshListener {
            lifecycleScope.launch {
                // Waits for the stored feed to be deleted before the paging state is reset, so the
                // new first page is not matched against old stored posts.
                feedVm?.deleteFeedProfileUser(userId.orZero())?.await()
                viewError(false, layoutError)
                userId?.let {
                    postAdapter?.reset()
                    visiblePostItems = mutableSetOf()
                    nextId = null
                    notLastPage = true
                    feedVm?.resetNextId(null)
                    feedVm?.getFeeds(it)
                }
            }
            swipeFeeds?.isRefreshing = false
        }
        buttonAction?.setOnClickListener {
            parentProfileFragment()?.addPost()
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        titleEmptyPost?.text = FDString.fdbrTitleEmptyNotification()
        // Assigning the base-class fields lets the inherited loader, error and empty helpers act
        // on this fragment's layouts.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
        layoutPageEmpty = layoutEmptyPost
        // grids checks isAdded, so nothing is built if the fragment is detached before the 500 ms
        // delay ends.
        Handler().postDelayed({
            grids(context)
        }, 500)
        imageEmptyPost?.setImageDrawable(ContextCompat.getDrawable(context, com.galtania.components.R.drawable.ic_camera_no_post))
        titleEmptyPost?.gone()

        messageEmptyPost?.let {
            val replacePlaceHolder = if(isOwnUser == true){
                FDString.userEmptyPostOwner()
            } else {
                // The placeholder is filled with the user's name, or with an empty string when no
                // name was passed.
                FDString.replace(FDString.userEmptyPostOtherUser(), (userName).orEmpty())
            }
            it.text = replacePlaceHolder
        }
        if(isOwnUser == true) {
            buttonAction?.visible()
            buttonAction?.text = FDString.ctaAddPost()
        }
        // Swipe-to-refresh is offered only to logged-in users; onResume applies the same rule
        // again when the guest view model asks for it.
        swipeFeeds?.visibility = if(guestModeVm?.isUserLoggedIn().orFalse()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        if(guestModeVm?.checkPageNeedRefresh().orFalse()) {
            swipeFeeds?.visibility = if(guestModeVm?.isUserLoggedIn().orFalse()) View.VISIBLE else View.GONE
        }
        checkInit()
        // When the owner comes back to an empty page, stored posts are asked for again, e.g. after
        // adding a post.
        if(layoutEmptyPost?.visibility == View.VISIBLE && isOwnUser == true) {
            getLocal()
        }
    }

    private fun checkInit() {
        // If either loader is still showing on resume, both are hidden.
        if(layoutPageLoader?.visibility == View.VISIBLE) {
            loader(false, layoutPageLoader)
            loader(false, loaderBottom)
        } else {
            if(loaderBottom?.visibility == View.VISIBLE) {
                loader(false, layoutPageLoader)
                loader(false, loaderBottom)
            }
        }
        if(postAdapter != null) {
            // An attached adapter with no cursor means the first page was never recorded, so the
            // last feed request is retried.
            if(listFeedUser?.adapter != null && nextId == null) {
                feedVm?.retryFeeds()
            }
        }
    }

    private fun loadMore() {
        // A next page is asked for only if paging has not ended, no load is running, the grid
        // holds at least 18 items and the bottom loader is hidden; a missing loader view counts as
        // visible, so no request is made.
        if (notLastPage && pageNotOnLoad && adapterItemCount() >= 18 && (loaderBottom?.visibility ?: View.VISIBLE) != View.VISIBLE) {
            feedVm?.getFeedsNext(nextId)
        }
    }

    private fun grids(context: Context) {
        if (postAdapter == null && isAdded) {
            // A tap passes the position with the current cursor, paging flag and recorded ids, so
            // the parent can open the feed at the same point.
            postAdapter = ProfilePostAdapter(Glide.with(this), context) { _, _, position ->
                userId?.let { id ->
                    fdActivity?.referralHashtag = "FROMPOSTDETAILUSERPROFILE"
                    parentProfileFragment()?.navigateFeed(id, position, nextId, notLastPage, visiblePostItems)
                }
            }
            val layoutManager = GridLayoutManager(context, 3)
            listFeedUser?.let {
                it.setHasFixedSize(true)
                it.layoutManager = layoutManager
                it.itemAnimator = FdItemAnimator()
                // A change duration of 0 makes item updates show without a cross-fade.
                it.itemAnimator?.changeDuration = 0
                it.setItemViewCacheSize(18)
                it.adapter = postAdapter
            }
            userId?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    feedVm?.getFeeds(it)
                }
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        feedVm?.listFeedUser?.observeFreshly(this) {
            viewError(false, layoutError)
            // Tracks the load status so loadMore stays blocked while a page is loading.
            this.pageNotOnLoad = it.status?.isLoading() != true
            empty(false)
            loaderState(true)
            // The error lambda shows a snackbar when the grid already has items and the full error
            // layout when it is empty; hasError tells whether that happened.
            val hasError = it.meta.isError {message ->
                val errorMessage = message.ifEmpty { FDString.generalSomethingWentWrong()}
                if(this.adapterItemCount() > 0) {
                    fdActivity?.showSnackBarMessageApp(errorMessage, ResultType.ERROR)
                } else {
                    viewError(true, layoutError, false, it.meta)
                }
            }

            if(hasError) {
                empty(false)
                return@observeFreshly
            }
            val listPayload = it.payload
            val nextPageId = listPayload?.pagination?.nextId
            val listData = listPayload?.data ?: return@observeFreshly
            // An empty page ends paging; the empty view is shown only if the grid has no items and
            // no refresh gesture is running.
            if(listData.isEmpty() && !hasError) {
                loaderState(false)
                notLastPage = false
                nextId = 0
                swipeFeeds?.let { s ->
                    if(!s.isRefreshing) {
                        empty(this.adapterItemCount() == 0)
                    }
                }
            } else {
                lifecycleScope.launch {
                    val listId = listData.mapNotNull { dt -> dt.id }.toSet()
                    // A page whose id set equals the recorded set, e.g. {4,5,6} both times, is a
                    // repeat, so nothing is stored and only the local reload is tried.
                    if (listId == visiblePostItems && (adapterItemCount() >= 1 || visiblePostItems.isEmpty())) {
                        getLocal()
                    } else {
                        // The page is recorded and stored only when it carries a next id; its ids
                        // are added before the insert so the feedsUser filter keeps these posts.
                        nextPageId?.let { idNextPage ->
                            nextId = idNextPage
                            visiblePostItems.addAll(listId)
                            // Awaiting the insert makes getLocal read the stored posts only after
                            // this page is written.
                            feedVm?.inserts(listData)?.await()
                            getLocal()
                        }
                    }
                }
            }
        }
        feedVm?.feedsUser?.observeFreshly(viewLifecycleOwner) {
            // Only stored posts whose ids came from the recorded pages reach the adapter.
            val append = distinct(it, visiblePostItems)
            // After an UpdatePostProfile event the grid is cleared and refilled; otherwise the
            // filtered posts are appended.
            if (isNeedUpdate) {
                isNeedUpdate = false
                postAdapter?.let { adapter ->
                    adapter.reset()
                    adapter.add(append)
                }
            } else {
                postAdapter?.add(append)
            }

            loaderState(false)
            swipeFeeds?.let { s ->
                if (!s.isRefreshing)
                    empty(adapterItemCount() == 0)
            }
        }
    }

    // Keeps only the posts whose feed id is in the given set
    private fun distinct(first: List<Post>, second: Set<Int>): List<Post> {
        return first.filter {
            second.contains(it.feed.id)
        }
    }

    /**
     * Asks for stored posts only when the adapter exists and is empty; with a null adapter the
     * null count is not 0, so nothing is asked.
     */
    fun getLocal() {
        if(postAdapter?.itemCount == 0) {
            userId?.let {
                feedVm?.getPosts(it)
            }
        }
    }

    fun adapterItemCount(): Int = postAdapter?.itemCount.orZero()

    private fun parentProfileFragment(): ProfileFragment? =
        parentFragment as? ProfileFragment

    private fun loaderState(state: Boolean) {
        // The bottom loader is used only when items are already shown; otherwise null is passed.
        loader(state, if(adapterItemCount() > 0) loaderBottom else null, true)
    }

    /**
     * Hides the error layout and repeats the last feed request through the view model.
     */
    fun refresh() {
        viewError(false, layoutError)
        feedVm?.retryFeeds()
    }

    override fun onDestroy() {
        if(isRefreshDisposeInitiated()) {
            refreshPost?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }
        super.onDestroy()
    }

    /**
     * True once listener has subscribed to the RxBus event.
     */
    private fun isRefreshDisposeInitiated(): Boolean {
        return refreshPost != null
    }
}
