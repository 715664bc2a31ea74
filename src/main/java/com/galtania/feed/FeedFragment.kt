/*
 * Shows a paged feed of posts and reviews in a RecyclerView and lets the user like, comment on,
 * share, edit, delete or report entries, and follow them to products, profiles and hashtags.
 * initView gets the fragment-scoped view models and the profile-status panel. initUI builds the
 * adapter, whose callbacks feed the private handlers. listener wires scrolling, refresh and
 * event-bus subscriptions, and observer sends every view-model result to onLoadComplete. The
 * paging cursor (nextId, notLastPage, visibleFeedItems) and selectedPost are shared across these
 * paths. resetFeed must clear the adapter before initialLoadFeed, because loading only starts
 * while the adapter holds no data.
 */
package com.galtania.feed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.galtania.android.adapter.feed.FeedAdapter
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.base.AmItemAnimator
import com.galtania.android.application.base.BackNavigationListener
import com.galtania.android.application.base.BackNavigationResult
import com.galtania.android.application.entity.Review
import com.galtania.android.application.entity.beauty.StatusUserEntity
import com.galtania.android.application.entity.relation.Post
import com.galtania.android.application.model.share.ShareContent
import com.galtania.android.application.model.share.ShareRequestContent
import com.galtania.android.application.schema.response.feed.FeedDetailRes
import com.galtania.android.business.viewmodel.FeedViewModel
import com.galtania.android.business.viewmodel.ReviewViewModel
import com.galtania.android.business.viewmodel.ShareViewModel
import com.galtania.android.util.common.Constants
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.eventbus.RxBus
import com.galtania.android.util.eventbus.event.CompleteStatusUserEvent
import com.galtania.android.util.eventbus.event.ReselectFeedEvent
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.visible
import com.galtania.android.util.helper.PercentageStatusHelper
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.android.util.schema.network.Status
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.components.AmButton
import com.galtania.components.AmTextView
import com.galtania.components.dialog.AmDialog
import com.galtania.components.dialog.AmDialogInterface
import com.galtania.main.ui.bottom.addproduct.BottomAddProductFragment
import com.galtania.main.ui.main.MainActivity
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.material.appbar.AppBarLayout

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job

class FeedFragment : AmFragment(R.layout.view_feed),
    AmDialogInterface,
    BackNavigationListener {
    private var shareVm: ShareViewModel? = null
    private var reviewVm: ReviewViewModel? = null
    private var appBarFeed: AppBarLayout? = null
    /**
     * True only while the app bar offset is exactly 0. The status panel is drawn only in that
     * state.
     */
    private var isExpanded: Boolean = false
    /**
     * Set when a status arrives while the app bar is collapsed, so the offset listener can replay
     * it on the next full expansion.
     */
    private var isNeedShowStatus: Boolean = false
    /**
     * Read from preferences in initView. It is compared with an owner id in initMenu to choose the
     * menu entries, and passed with every page request.
     */
    private var userId: Int = 0
    /**
     * Taken from the paging state. Once false, loadMore stops requesting further pages.
     */
    internal var notLastPage = true
    /**
     * Ids taken from the paging state. When the state is null, these ids are used to rebuild the
     * paging position.
     */
    internal var visibleFeedItems: Set<Int> = emptySet()
    /**
     * Set to true before each detail request, both from the adapter callback and from editContent.
     */
    internal var dialogLoaded = false
    /**
     * The entry the user last opened the more-menu or comments for. Edit, share and the
     * comment-result handling read it later.
     */
    private var selectedPost: Post? = null
    /**
     * Set only when a post, not a review, is being edited.
     */
    internal var isShowEditPost = false
    /**
     * Baseline comment count stored when opening comments. onNavigationResult adds the returned
     * count to it and then resets it to 0.
     */
    private var countComment = 0

    @ExperimentalCoroutinesApi
    @FlowPreview
    internal var feedVm: FeedViewModel? = null

    internal var feedAdapter: FeedAdapter? = null

    /**
     * Last non-null status, kept so a deferred panel can be redrawn.
     */
    private var statusUserEntity: StatusUserEntity? = null
    /**
     * Cursor for the next page. Null means start from the first page.
     */
    private var nextId: Int? = null

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun initView(context: Context, savedInstanceState: Bundle?) {
        var statusUser: StatusUserEntity? = null
        MixPanel(context, amActivity?.userProfile).ViewFeed()
        appBarFeed = requireView().findViewById(R.id.appBarFeedTab)
        userId = Preferences(context, "constPrefUserId").getInt()
        layoutPageError = requireView().findViewById(R.id.layoutError)
        layoutPageBottomError = requireView().findViewById(R.id.layoutErrorBottom)
        // ViewModelProvider(this) scopes these view models to this fragment, so they are not
        // shared with the activity.
        feedVm = ViewModelProvider(this).get(FeedViewModel::class.java)
        reviewVm = ViewModelProvider(this).get(ReviewViewModel::class.java)
        shareVm = ViewModelProvider(this).get(ShareViewModel::class.java)
        val adRequest = PublisherAdRequest.Builder().build()
        if (adRequest != null) {
            requireView().findViewById<PublisherAdView>(R.id.publisherAdView).loadAd(adRequest)
        }
        // The status panel is set up only when the host is MainActivity. isExpanded is assumed
        // true so the first status is drawn at once instead of being deferred.
        if (amActivity is MainActivity) {
            isExpanded = true
            statusUser = (amActivityCastTo<MainActivity>())?.statusUserEntity
            showStatusUser(statusUser)
        }
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun initUI(context: Context) {
        super.initUI(context)
        // The adapter is built once. Later initUI calls keep the existing adapter and the data it
        // holds.
        if (feedAdapter == null && isAdded) {
            feedAdapter = FeedAdapter(
                amActivity,
                context,
                null,
                0,
                Glide.with(this),
                false,
                { isLiked, objectId, _, objectType, username ->
                    likeFeed(isLiked, objectId, objectType, username)
                },
                { feedId, type, targetUserId ->
                    dialogLoaded = true
                    // setUserId always comes before the request, the same pairing used in loadMore
                    // and editContent.
                    feedVm?.setUserId(targetUserId)
                    feedVm?.getDetail(feedId, type)
                },
                { ownerId, reviewId, feedId, type, post ->
                    selectedPost = post
                    // selectedPost is stored first so later menu actions and the share text refer
                    // to this entry.
                    doMore(ownerId, reviewId, type)
                },
                null,
                { feedId, ownerId, reviewId, countComment, post ->
                    selectedPost = post
                    // selectedPost is stored so the comment result can update this entry's count
                    // when navigation returns.
                    goToComment(
                        feedId,
                        reviewId,
                        ownerId,
                        countComment,
                        post.user?.username
                    )
                },
                { hashtag ->
                    goToHashtag(hashtag)
                },
                { username, userId, _, _ ->
                    goToProfile(userId, username)
                },
                { review ->
                    goToDetailReview(review)
                },
                { productId ->
                    gotoDetailProduct(productId)
                },
                null
            )

            requireView().findViewById<RecyclerView>(R.id.listFeed)?.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                itemAnimator = AmItemAnimator().apply {
                    // A change duration of 0 makes item updates, such as like or comment counts,
                    // swap in with no change animation.
                    changeDuration = 0
                }
                // Keeps up to 18 off-screen item views before recycling them.
                setItemViewCacheSize(18)
                adapter = feedAdapter
            }
        }
    }

    private fun gotoDetailProduct(productId: Int) {
        // "fromfeed" tells the product screen where the user came from.
        navigate(
            direction = FeedFragmentDirections.actionToProductDetail(
                productId,
                "fromfeed"
            )
        )
    }

    private fun goToDetailReview(review: Review) {
        // Flags MainActivity, then waits for a REVIEW_DETAIL result that onNavigationResult uses
        // to refresh the review. The product id falls back to 0 when the review has no product.
        amActivityCastTo<MainActivity>()?.setNeedUpdateFromReviewFeed(true)
        navigateForResult(
            RequestCodeConstant.REVIEW_DETAIL,
            direction = FeedFragmentDirections.actionToReview(
                review.user?.username,
                review.id,
                review.product?.id ?: 0,
                "fromfeed"
            )
        )
    }

    @FlowPreview
    override fun listener() {
        super.listener()

        // The offset i is 0 when the bar is fully expanded and -totalScrollRange when it is fully
        // collapsed. Example: with a range of 200, i = -200 gives false and i = 0 gives true. With
        // a range of 0, abs(0) equals the range, so the result is false.
        appBarFeed?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { l, i ->
            isExpanded = Math.abs(i) != l?.totalScrollRange && i == 0
            if (isExpanded && isNeedShowStatus) {
                isNeedShowStatus = false
                statusUserEntity?.let { showStatusUser(it) }
            }
        })

        requireView().findViewById<RecyclerView>(R.id.listFeed)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                feedAdapter?.let {
                    if (it.itemCount > 0) {
                        val listFeed = requireView().findViewById<RecyclerView>(R.id.listFeed)
                        val layoutManager = listFeed.layoutManager as LinearLayoutManager?
                        layoutManager?.run {
                            // Prefetches when the last visible row is within 18 of the end.
                            // Example: 40 items with the last visible position at 22 gives 40 <=
                            // 40, so loadMore runs.
                            if (it.itemCount <= findLastVisibleItemPosition() + 18) {
                                loadMore()
                            }
                        }
                    }
                }
            }
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeFeedList)?.let {
            it.setOnRefreshListener {
                // The swipe spinner is cleared at once. The feed's own loaders show progress
                // during the reset.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeFeedList)?.isRefreshing =
                    false
                resetFeed()
            }
        }

        // Retry from the bottom error hides that error and asks for the next page again.
        setErrorLoadMore {
            error(false, requireView().findViewById(R.id.layoutErrorBottom))
            loadMore()
        }

        // Retry from the full-page error hides it and reloads from the first page.
        setErrorRetry {
            error(false, requireView().findViewById(R.id.layoutError))
            resetFeed()
        }

        // Any earlier subscriptions are disposed first, so repeated listener calls do not stack
        // duplicate bus subscribers.
        if (this::reselectDisposable.isInitialized && !reselectDisposable.isDisposed)
            reselectDisposable.dispose()
        if (this::completeStatusUserDisposable.isInitialized && !completeStatusUserDisposable.isDisposed)
            completeStatusUserDisposable.dispose()

        reselectDisposable = RxBus.listen(ReselectFeedEvent::class.java).subscribe {
            resetFeed()
        }

        completeStatusUserDisposable =
            RxBus.listen(CompleteStatusUserEvent::class.java).subscribe {
                // Status events are applied only while the fragment is visible.
                if (isVisible)
                    showStatusUser(it.data)
            }
    }

    /**
     * Late-initialized, so both listener and onDestroy check isInitialized before disposing.
     */
    lateinit var reselectDisposable: Disposable
    lateinit var completeStatusUserDisposable: Disposable

    private fun resetFeed() {
        // The adapter must be cleared first, because initialLoadFeed requests data only when the
        // adapter is empty.
        feedAdapter?.clear()
        feedVm?.resetNextId(null)
        feedVm?.resetProductFeed()
        feedVm?.resetReviewFeed()
        if (feedVm?.resetFeedList() == Job().isCompleted) {
            // Clearing the cursor and visible ids keeps the paging-state observer from restoring
            // the old position. Expanding the app bar lets a deferred status panel show.
            nextId = null
            visibleFeedItems = emptySet()
            appBarFeed?.setExpanded(true, true)
            initialLoadFeed()
        }
    }

    private fun loadMore() {
        // Requires that more pages exist, that no load is running and that at least 18 items are
        // loaded, so a short first page never triggers paging.
        if (notLastPage && pageNotOnLoad && adapterItemCount() >= 18) {
            // A visible bottom loader means a next-page request is already running.
            if (requireView().findViewById<View>(R.id.loaderBottom).visibility != View.VISIBLE) {
                feedVm?.setUserId(userId)
                feedVm?.getFeedsNext(nextId)
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        initialLoadFeed()
    }

    private fun initialLoadFeed() {
        // Skips the request when the adapter already holds data, so a returning fragment keeps its
        // list.
        if (isAdded && feedAdapter?.mDatas.isNullOrEmpty()) {
            feedVm?.resetPaginationFeed()
            feedVm?.getFeeds(userId)
        }
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun observer(activity: AmActivity) {
        super.observer(activity)
        // Observers are bound to viewLifecycleOwner, so they end with the fragment's view.
        feedVm?.listFeed?.observeFreshly(viewLifecycleOwner, {
            onLoadComplete(it, activity)
        })

        feedVm?.pagingStateFeed?.observeFreshly(viewLifecycleOwner, {
            // A non-null state copies the cursor. A missing notLastPage is treated as more pages
            // remaining.
            if (it != null) {
                nextId = it.nextId
                visibleFeedItems = it.visibleFeedItems ?: emptySet()
                notLastPage = it.notLastPage ?: true
            } else {
                if (visibleFeedItems.isNotEmpty()) {
                    // With no state but known visible ids, paging is rebuilt. The cursor is sent
                    // as 0 when nextId is already among the visible ids. Example: nextId 57 and
                    // visible ids {55, 57} send 0.
                    feedVm?.pagingFeed(
                        if (visibleFeedItems.contains(nextId)) 0 else nextId,
                        notLastPage,
                        visibleFeedItems
                    )
                }
            }
        })

        feedVm?.detail?.observeFreshly(viewLifecycleOwner, {
            onLoadComplete(it, activity)
        })

        feedVm?.likePost?.observeFreshly(viewLifecycleOwner, {
            onLoadComplete(it, activity)
        })

        feedVm?.likeReview?.observeFreshly(viewLifecycleOwner, {
            onLoadComplete(it, activity)
        })

        feedVm?.delete?.observeFreshly(viewLifecycleOwner, {
            onLoadComplete(it, activity)
        })

        feedVm?.reportPost?.observeFreshly(viewLifecycleOwner, {
            onLoadComplete(it, activity)
        })

        reviewVm?.reportReview?.observeFreshly(viewLifecycleOwner, {
            onLoadComplete(it, activity)
        })

        reviewVm?.review?.observeFreshly(viewLifecycleOwner, {
            onLoadComplete(it, activity)
        })

        shareVm?.shareContent?.observeFreshly(viewLifecycleOwner, {
            // Success opens the share chooser when data is present, error shows the server
            // message, and other statuses are ignored.
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { data ->
                        shareChooser(data, activity)
                    }
                }
                Status.ERROR -> it.meta?.message?.let { msg -> message(msg) }
            }
        })
    }

    private fun showStatusUser(data: StatusUserEntity?) {
        // A null status hides the panel. A status that arrives while collapsed is stored and
        // deferred through isNeedShowStatus.
        if (data != null) {
            statusUserEntity = data
            if (isExpanded) {
                requireView().findViewById<ConstraintLayout>(R.id.layoutProgressStatusUser)
                    ?.let { visible(it) }
                // The helper returns a triple. third and first (zero or not) choose the label
                // text. second is the percentage for the bar and its text, so 60 gives progress 60
                // and "60%".
                val infoStatusUser = PercentageStatusHelper(data).getInfoStatusUser()
                requireView().findViewById<AmTextView>(R.id.textNeedVerify)?.text =
                    if (infoStatusUser.third)
                        if (infoStatusUser.first == 0)
                            getString(2131821091)
                        else
                            getString(2131821090)
                    else getString(2131820882)

                requireView().findViewById<SeekBar>(R.id.seekBarStatusUser)?.progress =
                    infoStatusUser.second
                requireView().findViewById<AmTextView>(R.id.textPercentageUser)?.text =
                    infoStatusUser.second.toString() + "%"
                requireView().findViewById<AmButton>(R.id.buttonVerifyUser)?.text =
                    if (infoStatusUser.third) getString(2131821089) else getString(
                        2131820879
                    )
                requireView().findViewById<SeekBar>(R.id.seekBarStatusUser)
                    ?.setOnTouchListener(StatusUserTouchListener)
                // This overrides the earlier visible call: the panel stays hidden when first is
                // negative.
                requireView().findViewById<ConstraintLayout>(R.id.layoutProgressStatusUser)?.isVisible =
                    infoStatusUser.first >= 0
                requireView().findViewById<AmButton>(R.id.buttonVerifyUser)
                    ?.setOnClickListener(StatusUserClickListener(infoStatusUser, this))
                requireView().findViewById<AmButton>(R.id.buttonVerifyUser)
                    ?.setTag("id_verifyprofilehome")
            } else {
                isNeedShowStatus = true
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layoutProgressStatusUser)
                ?.let { gone(it) }
        }
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    internal fun getLocalFeed() {
        // Requests only the stored paging state, and only while the adapter holds at most 18
        // items.
        if (feedAdapter != null && adapterItemCount() <= 18) {
            feedVm?.getOnlyPagingStateFeed(userId)
        }
    }

    private fun doMore(
        ownerId: Int?,
        reviewId: Int?,
        type: String?
    ) {
        // The menu opens only when both ids are present. A missing type becomes an empty string.
        if (reviewId != null && ownerId != null) {
            initMenu(
                ownerId,
                reviewId,
                amActivity,
                type ?: "",
                this
            )
        }
    }

    private fun goToComment(
        feedId: Int? = null,
        reviewId: Int? = null,
        ownerId: Int,
        countComment: Int,
        targetUsername: String? = null
    ) {
        // Stores the current count as the baseline for the value returned from the comment screen.
        this.countComment = countComment
        amActivityCastTo<MainActivity>()?.setFragmentForResult(true)
        navigateForResult(
            RequestCodeConstant.COMMENT,
            direction = FeedFragmentDirections.actionToComment(
                feedId ?: reviewId ?: 0,
                ownerId,
                if (feedId != null)
                    "post"
                else
                    "review",
                targetUsername
            )
        )
    }

    private fun goToProfile(userId: Int, userName: String) {
        navigate(
            direction = FeedFragmentDirections.actionToProfile(userId, userName)
        )
    }

    private fun goToHashtag(hashtag: String) {
        // The referral source is set on the activity before navigating, so the hashtag screen can
        // read it.
        amActivity?.let {
            it.referralHashtag =
                Constants.HASHTAGDETAIL.ReferralViewHashtagDetail.fromfeed.name
        }
        navigate(
            direction = FeedFragmentDirections.actionToHashtagGrid(hashtag)
        )
    }

    private fun likeFeed(isLiked: Boolean, objectId: Int, objectType: String?, targetUsername: String?) {
        // Inverts the current state. An unliked item becomes liked with a delta of +1, and a liked
        // item becomes unliked with -1.
        val like = !isLiked
        // Any objectType other than "post", including null, goes through the review path.
        if (objectType == "post") {
            feedVm?.likeFeed(objectId, like)
            feedVm?.changeLikePost(objectId, like, if (!like) -1 else 1)
            // Analytics are recorded only for likes, not for unlikes.
            if (like) amActivity?.let {
                MixPanel(it, it.userProfile).TapOnLikePost(targetUsername, objectId)
            }
        } else {
            feedVm?.likeReview(objectId, like)
            feedVm?.changeLikeReview(objectId, like, if (!like) -1 else 1)
            if (like) amActivity?.let {
                MixPanel(it, it.userProfile).TapOnLikeReview(targetUsername, objectId)
            }
        }
    }

    internal fun adapterItemCount(): Int {
        // Returns 0 when no adapter exists yet.
        return feedAdapter?.itemCount ?: 0
    }

    internal fun loaderState(state: Boolean) {
        // With items on screen, the bottom loader is used. With an empty list, the full-page
        // loader is used.
        loader(
            state,
            requireView().findViewById(if (adapterItemCount() > 0) R.id.loaderBottom else R.id.layoutLoader),
            adapterItemCount() > 0
        )
        // Hides a full-page loader that is still visible once items exist, so it does not cover
        // the list.
        if (adapterItemCount() > 0 && requireView().findViewById<View>(R.id.layoutLoader).visibility == View.VISIBLE) {
            gone(requireView().findViewById<View>(R.id.layoutLoader))
        }
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    private fun checkInit() {
        // Clears a stale bottom error when the fragment starts.
        if (requireView().findViewById<View>(R.id.layoutErrorBottom) != null) {
            if ((requireView().findViewById<View>(R.id.layoutErrorBottom)).visibility == View.VISIBLE) {
                error(false, requireView().findViewById<View>(R.id.layoutErrorBottom))
            }
        }
        val loader = requireView().findViewById<View>(R.id.loaderBottom)
        // Keeps pageNotOnLoad in step with the bottom loader, so loadMore is not blocked by an
        // outdated flag.
        pageNotOnLoad = loader.visibility != View.VISIBLE
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun onStart() {
        super.onStart()

        checkInit()

        // A pending refresh after adding a review takes precedence. Otherwise an edit result
        // stored on the activity is applied to the adapter once and then cleared.
        if (amActivityCastTo<MainActivity>()?.isNeedRefreshAfterAddReview() == true) {
            (amActivityCastTo<MainActivity>())?.setRefreshAfterAddReview(false)
            resetFeed()
        } else if (amActivity?.typeResult == "Edit Review") {
            amActivity?.review?.let {
                feedAdapter?.updateReview(it)
            }
            amActivity?.typeResult = ""
            amActivity?.review = null
        } else if (amActivity?.typeResult == "Edit Post") {
            amActivity?.feed?.let {
                feedAdapter?.updateFeed(it)
            }
            amActivity?.typeResult = ""
            amActivity?.feed = null
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so MainActivity can redirect after adding a review and update its
        // back handling.
        amActivityCastTo<MainActivity>()?.navigateToFeedAfterAddReviewProduct()
        amActivityCastTo<MainActivity>()?.pageBack(false)
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun actionDelete(action: String, contentId: Int): String {
        // Deletes only when the action matches one specific string resource. Either way it returns
        // an empty string.
        return if (action == getString(2131820980)) {
            feedVm?.delete(contentId)
            ""
        } else ""
    }

    override fun actionReport(action: String, contentId: Int, type: String?): String {
        // The action label is mapped through Constants.reportType, and unknown labels do nothing.
        // "review" goes to the review model, any other type to the feed model.
        Constants.reportType[action]?.let {
            if (type == "review")
                reviewVm?.reportReview(contentId, it)
            else feedVm?.report(contentId, it)
        }
        return ""
    }

    @ExperimentalCoroutinesApi
    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        // Matches the tapped label against string resources and dispatches to editContent,
        // shareContent, or the report or delete dialog. Unmatched labels return an empty string.
        return when (action) {
            getString(2131820896) -> editContent(type)
            getString(2131821035) -> shareContent(contentId, type ?: "")
            getString(2131821011) -> {
                dialogReport()?.show()
                ""
            }
            getString(2131820888) -> {
                dialogDelete()?.show()
                ""
            }
            else -> ""
        }
    }

    private fun editContent(type: String?): String {
        // For a post, the detail is fetched with the edit flags set. For a review, its detail is
        // fetched. Missing ids fall back to 0.
        if (type == "post") {
            isShowEditPost = true
            dialogLoaded = true
            feedVm?.setUserId(userId)
            feedVm?.getDetail(selectedPost?.feed?.id ?: 0, type)
        } else {
            reviewVm?.reviewDetail(
                selectedPost?.review?.id ?: 0,
                selectedPost?.product?.id ?: 0
            )
        }
        return ""
    }

    internal fun openEditPost(data: FeedDetailRes) {
        // Marks each product that already carries a review as alreadyReviewed before the data goes
        // to the add module.
        data.products?.forEach { it ->
            if (!it.review.isNullOrEmpty()) {
                it.alreadyReviewed = true
            }
        }
        amActivity?.goToModuleAdd(
            RequestCodeConstant.EDIT_POST,
            "Edit Post",
            feedDetail = data
        )
    }

    internal fun openEditReview(data: Review) {
        amActivity?.goToModuleAdd(
            RequestCodeConstant.EDIT_REVIEW,
            "Edit Review",
            review = data
        )
    }

    override fun initMenu(
        ownerId: Int,
        contentId: Int,
        context: Context?,
        type: String,
        dialogImplementInterface: AmDialogInterface
    ): Dialog? {
        // Nothing happens without a context. The dialog callbacks are prepared through initDialog
        // before the menu is built.
        if (context != null) {
            initDialog(context, contentId, type, dialogImplementInterface)
            amActivity?.setDialogMenu(
                AmDialog().list(
                    context,
                    when (ownerId) {
                        // The owner of a review gets one entry and the owner of a post gets two.
                        // Any other user gets one entry. A share entry is then added to every
                        // list.
                        userId -> when (type) {
                            "review" -> mutableListOf(
                                getString(2131820896)
                            )
                            else -> mutableListOf(
                                getString(2131820888),
                                getString(2131820896)
                            )
                        }
                        else -> mutableListOf(
                            getString(2131821011)
                        )
                    }.apply { add(getString(2131821035)) }
                ) {
                    // The chosen label is sent to actionMenu with the same content id and type.
                    actionMenu(it, contentId, type)
                }
            )
            dialogMenu()?.show()
        }
        return null
    }

    @ExperimentalCoroutinesApi
    private fun shareContent(id: Int, type: String): String {
        // An empty type defaults to "post" as the link type.
        shareVm?.shareContent(
            ShareRequestContent(
                linkType = if (type.isNotEmpty()) type else "post",
                objectId = id
            )
        )
        return ""
    }

    private fun shareChooser(data: ShareContent, activity: AmActivity) {
        // The username comes from selectedPost and is empty when nothing is selected.
        val username = selectedPost?.user?.username ?: ""
        val urlShare = "https://share.example/" + data.urlCode
        // "post" links fill only the username placeholder. Other link types also fill the
        // product-name placeholder. The share link is added on a new line.
        val shareBody = if (data.linkType == "post")
            activity.getString(2131820732)
                .replace("[#username]", username, false) +
                    "\n" +
                    urlShare
        else
            activity.getString(2131820734)
                .replace("[#productName]", data.objectName, false)
                .replace("[#username]", username, false) +
                    "\n" +
                    urlShare
        // A text/plain ACTION_SEND intent wrapped in a chooser lets the user pick any app that
        // accepts text.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(2131821039))
        sharingIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                sharingIntent,
                activity.getString(
                    if (data.linkType == "post")
                        2114453602
                    else 2114453603
                )
            )
        )
        MixPanel(activity, activity.userProfile).ShareContent(data.objectId, data.linkType)
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Only RESULT_OK results are handled.
        if (result.resultCode == Activity.RESULT_OK) {
            when (result.requestCode) {
                RequestCodeConstant.COMMENT -> {
                    val count = result.data?.getInt("count_comment", 0) ?: 0
                    if (selectedPost != null) {
                        // Adds the returned count to the baseline stored by goToComment. Example:
                        // a baseline of 5 plus 2 returned gives 7. Entries of feed type "r" update
                        // the review, and others update the feed item.
                        countComment += count
                        if (selectedPost!!.feed?.type == "r")
                            selectedPost!!.review?.let { feedAdapter?.updateCommentReview(it, countComment) }
                        else selectedPost!!.feed?.let { feedAdapter?.updateCommentFeed(it, countComment) }
                        countComment = 0
                    }
                }
                RequestCodeConstant.REVIEW_DETAIL -> {
                    // The adapter is updated only when a review parcel was returned.
                    val review: Review? = result.data?.getParcelable("review")
                    if (review != null) {
                        feedAdapter?.updateReview(review)
                    }
                }
                RequestCodeConstant.ADD_PRODUCT -> {
                    // Shows the add-product bottom sheet with the returned data.
                    BottomAddProductFragment(result.data).show(parentFragmentManager, "BottomAddProductDialog")
                }
            }
        }
    }

    override fun onDestroy() {
        // Bus subscriptions are disposed before super.onDestroy so no event reaches a destroyed
        // fragment.
        if (this::reselectDisposable.isInitialized && !reselectDisposable.isDisposed)
            reselectDisposable.dispose()
        if (this::completeStatusUserDisposable.isInitialized && !completeStatusUserDisposable.isDisposed)
            completeStatusUserDisposable.dispose()
        super.onDestroy()
    }
}
