/*
 * Drives the home feed screen: it finds its views, builds a FeedAdapter whose callbacks send
 * likes, product taps, menus, comments and navigation back into this fragment, and asks
 * FeedViewModel for pages of feeds. Pages arrive through the listFeed observer. It stores the next
 * cursor, turns each Feed into a Post built from its first product and first review, saves feeds
 * and products through the view model and hands the posts to the adapter. Scrolling near the end
 * calls loadMore. Swipe refresh, a reselect event and a return after adding a review all call
 * resetFeed, which clears adapter and view model state before loading again. Menu, delete, report,
 * share and edit flows run through the FdDialogInterface callbacks and more LiveData observers,
 * while results from the comment and edit screens come back through onNavigationResult and
 * onResume.
 */
package com.galtania.main.ui.feed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.galtania.analytics.event.fdbr.AnalyticsClickOnFeedItem
import com.galtania.analytics.event.fdbr.AnalyticsClickOnLikePost
import com.galtania.analytics.event.fdbr.AnalyticsClickOnLikeReview
import com.galtania.analytics.event.fdbr.AnalyticsClickShare
import com.galtania.analytics.event.fdbr.AnalyticsViewFeed
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.ReviewDetailReferral
import com.galtania.analytics.referral.fduser.ProfileReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.eventbus.event.ReselectFeedEvent
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.shareText
import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.PaginationResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.data.fdbr.response.feed.DeleteRes
import com.galtania.data.fdbr.response.feed.FeedLikePostRes
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.model.temporary.FeedDetailResponse
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaDelete
import com.galtania.domainkmp.stringres.data.ctaEdit
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaShare
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.titleFeedHome
import com.galtania.domainkmp.stringres.data.userSharePostMessage
import com.galtania.domainkmp.stringres.data.userSharePostSubject
import com.galtania.domainkmp.stringres.data.userTitleSharePost
import com.galtania.domainkmp.stringres.data.variantDescriptionShareReview
import com.galtania.domainkmp.stringres.data.variantSubjectShareReview
import com.galtania.domainkmp.stringres.data.variantTitleShareReview
import com.galtania.fdcore.adapter.feed.FeedAdapter
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdItemAnimator
import com.galtania.fdcore.business.viewmodel.FeedViewModel
import com.galtania.fdcore.business.viewmodel.ReviewViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.profile.feed.dialog.ProductDialogFragment
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.appbar.AppBarLayout

import io.reactivex.disposables.Disposable

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Keeps feed state between callbacks. nextId is the cursor for the next page, visibleFeedItems
 * holds the ids of the last page applied, notLastPage turns paging off after an empty page, and
 * selectedPost is the post whose menu or comment was opened last.
 */
class HomeFeedFragment : FdFragment(R.layout.view_feed), FdDialogInterface, BackNavigationListener {

    /**
     * Set in initialize. Every use goes through ?., so calls made before then are skipped
     * silently.
     */
    internal var feedVm: FeedViewModel? = null
    private var reviewVm: ReviewViewModel? = null
    /**
     * initUI builds an adapter only while this is null. A BlockedUserEvent sets it back to null,
     * and the list keeps whatever adapter it was last given.
     */
    internal var feedAdapter: FeedAdapter? = null
    private var shareVm: ShareViewModel? = null
    private var appBarFeed: AppBarLayout? = null
    /**
     * True only while the app bar offset is 0, as worked out in the offset listener in listener.
     */
    private var isExpanded = false
    private var swipeFeedList: SwipeRefreshLayout? = null
    private var listFeed: RecyclerView? = null
    private var layoutLoaderBottom: FrameLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var layoutErrorBottom: ConstraintLayout? = null
    private var reselectDisposable: Disposable? = null
    private var blockDisposable: Disposable? = null
    /**
     * Set by editContent so that the next detail response opens the post editor instead of the
     * product dialog. The detail observer clears it once it has been used.
     */
    private var isShowEditPost = false
    /**
     * The post from the last more or comment tap. editContent, both share texts and
     * onNavigationResult read it later, so those flows act on whichever post was tapped most
     * recently.
     */
    private var selectedPost: Post? = null

    /**
     * Current user's id, read from preferences in initialize. initMenu compares it with the owner
     * id to choose the menu entries, and the feed requests send it.
     */
    private var userId: Int = 0
    private var textErrorBottom: FdTextView? = null
    private var textErrorDescriptionBottom: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null
    private var publisherAdView: AdManagerAdView? = null
    private var isNeedShowStatus: Boolean = false
    /**
     * The comment count of the selected post at the moment the comment screen opened.
     * onNavigationResult adds the returned count to it and then resets it to 0.
     */
    private var countComment: Int = 0

    /**
     * Ids of the most recent page applied to the adapter. A page with exactly the same id set is
     * not applied again.
     */
    internal var visibleFeedItems = setOf<Int?>()
    /**
     * Cursor passed to getFeedsNext. It is null before the first page, is taken from pagination on
     * each applied page, and is set to 0 once an empty page arrives.
     */
    internal var nextId: Int? = null
    /**
     * Cleared when an empty page arrives and set back to true only in resetFeed. loadMore requests
     * nothing while it is false.
     */
    private var notLastPage = true
    /**
     * Set just before a getDetail request. It lets the detail observer act on exactly one
     * response, and the observer clears it after opening the dialog or editor, so later emissions
     * of the same detail open nothing.
     */
    private var dialogLoaded = false

    /**
     * Runs only once the fragment view exists. If view is null, every field stays null and later
     * ?. calls skip their work. The bottom error texts and the retry button are looked up inside
     * layoutErrorBottom, not in the root view.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            appBarFeed = it.findViewById(R.id.appBarFeedTab)
            layoutLoader = it.findViewById(R.id.layoutLoader)
            layoutError = it.findViewById(R.id.layoutError)
            layoutErrorBottom = it.findViewById(R.id.layoutErrorBottom)
            layoutLoaderBottom = it.findViewById(R.id.loaderBottom)
            publisherAdView = it.findViewById(R.id.publisherAdView)
            listFeed = it.findViewById(R.id.listFeed)
            swipeFeedList = it.findViewById(R.id.swipeFeedList)

            textErrorBottom = layoutErrorBottom?.findViewById(R.id.textErrorBottom)
            textErrorDescriptionBottom =
                layoutErrorBottom?.findViewById(R.id.textErrorDescriptionBottom)
            buttonRetryNoNetwork = layoutErrorBottom?.findViewById(R.id.buttonRetryNoNetwork)
        }
    }

    /**
     * Sends the feed view event, reads the stored user id and gets the three view models.
     * ViewModelProvider(this) scopes them to this fragment, so they outlive view recreation but
     * not the fragment.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        AnalyticsModule.sendAnalytics(AnalyticsViewFeed())
        userId = Preferences(context, "constPrefUserId").getInt()
        feedVm = ViewModelProvider(this).get(FeedViewModel::class.java)
        reviewVm = ViewModelProvider(this).get(ReviewViewModel::class.java)
        shareVm = ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    /**
     * Fills the bottom error texts, gives both error layouts to the inherited fields that
     * viewError works with, starts an ad request, and builds the adapter and list only the first
     * time through while the fragment is attached.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        textErrorBottom?.text = FDString.generalSorrySad()
        textErrorDescriptionBottom?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()

        // The base class fields take the page and bottom error layouts. The retry lambdas and
        // observers below then refer to them through layoutPageError.
        layoutPageError = layoutError
        layoutPageBottomError = layoutErrorBottom

        val adRequest = AdManagerAdRequest.Builder().build()
        publisherAdView?.loadAd(adRequest)

        // The null check keeps an existing adapter and its items when initUI runs again. isAdded
        // makes sure the fragment is attached before the adapter receives the activity and
        // Glide.with(this).
        if (feedAdapter == null) {
            if (isAdded) {
                // Every adapter callback routes back into this fragment. Likes go to likeFeed. A
                // product tap sets dialogLoaded and requests the feed detail for the product
                // dialog. More and comment taps first record selectedPost so the later menu
                // actions and results know which post they concern. Profile, hashtag, review and
                // product taps navigate. Nullable ids become 0 through orZero.
                feedAdapter = FeedAdapter(
                    activity = fdActivity,
                    context = context,
                    glide = Glide.with(this),
                    likePost = { state, contentId, _, type, targetUsername ->
                        likeFeed(state, contentId.orZero(), type, targetUsername)
                    },
                    products = { contentId, type, ownerId ->
                        dialogLoaded = true
                        feedVm?.setUserId(ownerId.orZero())
                        feedVm?.getDetail(contentId.orZero(), type)
                    },
                    moreCallback = { ownerId, contentId, _, type, post ->
                        selectedPost = post
                        doMore(ownerId, contentId, type)
                    },
                    commentClick = { feedId, ownerId, reviewId, countComment, post ->
                        selectedPost = post
                        goToComment(feedId, reviewId, ownerId, countComment, post?.user?.username)
                    },
                    hashtagClick = { goToHashtag(it) },
                    profileClick = { username, userId, _, _ ->
                        goToProfile(userId, username)
                    },
                    reviewDetailClick = { review ->
                        goToDetailReview(review)
                    },
                    productDetailClick = {
                        gotoDetailProduct(it)
                    }
                )

                // Sets up the list once, together with the adapter. A change duration of 0 means
                // item updates such as like or comment counts redraw without a timed change
                // animation, and up to 18 off-screen item views are cached.
                listFeed?.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    itemAnimator = FdItemAnimator().apply { changeDuration = 0 }
                    setItemViewCacheSize(18)
                    adapter = feedAdapter
                }
            }
        }
    }

    /**
     * Opens product detail with the feed referral key through a plain navigate, so no result comes
     * back to this fragment.
     */
    private fun gotoDetailProduct(id: Int) {
        val directions = HomeFeedFragmentDirections.actionToProductDetail(
            referral = ProductDetailReferral.Feed().key,
            id = id
        )
        navigate(directions = directions)
    }

    /**
     * Flags the main activity to update from the review feed, then opens review detail for result
     * under REVIEW_DETAIL. A review without a product sends productId 0. onNavigationResult
     * handles only COMMENT, so the returned result is not read here.
     */
    private fun goToDetailReview(review: Review) {
        (fdActivityCastTo() as MainActivity?)?.setNeedUpdateFromReviewFeed(true)
        val username: String? = review.user?.username
        val reviewId = review.id
        val productId: Int = review.product?.id.orZero()
        val directions =
            HomeFeedFragmentDirections.actionToReview(
                referral = ReviewDetailReferral.Feed().key,
                userName = username,
                reviewId = reviewId,
                productId = productId
            )
        navigateForResult(
            requestCode = RequestCodeConstant.REVIEW_DETAIL,
            navDirections = directions
        )
    }

    /**
     * Wires scroll paging, refresh, the retry actions and the event bus subscriptions. The
     * subscriptions are guarded so that running listener again does not subscribe twice.
     */
    override fun listener() {
        super.listener()
        // isExpanded becomes true only when the offset is 0 and that offset is not the full scroll
        // range. Offset 0 with range 120 gives true, and offset -120 with range 120 gives false.
        // With a scroll range of 0 it stays false.
        appBarFeed?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            isExpanded = (appBarLayout == null || Math.abs(verticalOffset) != appBarLayout.totalScrollRange) && verticalOffset == 0
        })

        listFeed?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                feedAdapter?.let { adapter ->
                    if (adapter.itemCount > 0) {
                        val linearLayoutManager = listFeed?.layoutManager as LinearLayoutManager?
                        linearLayoutManager?.let { lm ->
                            if (adapter.itemCount <= lm.findLastVisibleItemPosition() + 18) {
                                loadMore()
                            }
                        }
                    }
                }
            }
        })

        // The swipe spinner is hidden at once. Progress is then shown by loaderState through the
        // listFeed observer once the reload starts.
        swipeFeedList?.setOnRefreshListener {
            swipeFeedList?.isRefreshing = false
            resetFeed()
        }

        // Retry from the bottom error hides that error and asks for the next page again. Retry
        // from the full-page error, below, hides it and reloads from scratch.
        errorLoadMore = {
            viewError(false, layoutErrorBottom)
            loadMore()
        }

        errorRetry = {
            viewError(false, layoutError)
            resetFeed()
        }

        // Both subscriptions are created at most once and disposed in onDestroy. Their lifetime
        // therefore follows the fragment rather than its view.
        if (reselectDisposable == null) {
            reselectDisposable = RxBus.listen(ReselectFeedEvent::class.java).subscribe {
                resetFeed()
            }
        }

        if (isBlockActive) {
            if (blockDisposable == null) {
                // A blocked user event only drops the adapter reference. No reload is started
                // here.
                blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                    feedAdapter = null
                }
            }
        }
    }

    /**
     * Clears the adapter and the view model's next id, then waits for both the product and feed
     * list resets before resetting the cursor, the seen ids and the paging flag. After that it
     * expands the app bar and loads the first page. initialLoadFeed calls getFeeds only if the
     * adapter reports no data, so the clear at the start comes first.
     */
    private fun resetFeed() {
        lifecycleScope.launch {
            feedAdapter?.clear()
            feedVm?.resetNextId(null)
            feedVm?.resetProductFeed()?.await()
            feedVm?.resetFeedList()?.await()
            nextId = null
            visibleFeedItems = setOf()
            notLastPage = true
            appBarFeed?.setExpanded(true, true)
            initialLoadFeed()
        }
    }

    /**
     * Requests the next page only when the bottom loader exists and is hidden, paging has not
     * ended, no page is loading, and at least 18 items are shown. With 10 items after a short
     * first page, nothing is requested here.
     */
    private fun loadMore() {
        if (layoutLoaderBottom != null && notLastPage && pageNotOnLoad && adapterItemCount() >= 18) {
            if (layoutLoaderBottom?.visibility != View.VISIBLE) {
                // The user id is set on the view model before each paging call, because
                // getFeedsNext takes only the cursor.
                feedVm?.setUserId(userId)
                feedVm?.getFeedsNext(nextId)
            }
        }
    }

    /**
     * Sets the page title, then makes the first load through initialLoadFeed.
     */
    override fun initProcess(context: Context) {
        super.initProcess(context)
        fdActivity?.pageTitle(FDString.titleFeedHome())
        initialLoadFeed()
    }

    /**
     * Asks for the first page only while the fragment is attached and the adapter holds no data.
     * When the view comes back with an adapter that still holds items, those items are reused
     * instead of being fetched again.
     */
    private fun initialLoadFeed() {
        if (isAdded) {
            lifecycleScope.launch {
                val localFeedExist = feedAdapter?.getMDatas()?.isNotEmpty() == true
                if (!localFeedExist) {
                    feedVm?.getFeeds(userId)
                }
            }
        }
    }

    override fun observer(fdActivity: FdActivity) {
        super.observer(fdActivity)

        feedVm?.listFeed?.observeFreshly(viewLifecycleOwner, Observer {
            // pageNotOnLoad follows the loading status so that loadMore cannot start a second
            // request while one is running. loaderState puts the spinner in the bottom or
            // full-screen slot depending on whether items exist.
            pageNotOnLoad = !(it.status?.isLoading() == true)
            loaderState((it.status?.isLoading() == true))
            when (it.status) {
                Status.SUCCESS -> {
                    (it.payload as PayloadResponse<*>?)?.let { payload ->
                        viewError(false, layoutPageError)
                        // The pagination nextId becomes the cursor only if this page is actually
                        // applied below.
                        val pageNextId = (payload.pagination as PaginationResponse?)?.nextId
                        val feeds = payload.data as List<Feed>?
                        feeds?.let { feedPage ->
                            if (feedPage.isEmpty()) {
                                // An empty page marks the end of the feed. notLastPage is set
                                // back to true only by resetFeed, so paging stays off until then.
                                notLastPage = false
                                nextId = 0
                            } else {
                                lifecycleScope.launch {
                                    val pageFeedIds = feedPage.map { it.id }.toSet()
                                    // Skip the update when the same page is already shown
                                    if (pageFeedIds != visibleFeedItems || (feedAdapter?.itemCount.orZero() < 1 && visibleFeedItems.isNotEmpty())) {
                                        // A page without a next id in its pagination is not added
                                        // to the adapter. Only getLocalFeed runs.
                                        pageNextId?.let { newNextId ->
                                            nextId = newNextId
                                            visibleFeedItems = pageFeedIds
                                            val postList = mutableListOf<Post>()
                                            // The feed insert is awaited, so it finishes before
                                            // the posts are built, the adapter is updated and
                                            // getLocalFeed runs.
                                            feedVm?.insertFeeds(feedPage)?.await()
                                            // Each Feed becomes one Post holding its first product
                                            // and that product's first review, or null for either
                                            // when the list is empty or null. A feed with three
                                            // products still yields a single post.
                                            feedPage.forEach { f ->
                                                var products = f.products
                                                var firstProduct: Product? = null
                                                var firstReview: Review? = null

                                                if (!products.isNullOrEmpty()) {
                                                    firstProduct = products.first()
                                                }
                                                if (!firstProduct?.review.isNullOrEmpty()) {
                                                    firstReview = firstProduct?.review?.first()
                                                }

                                                postList.add(
                                                    Post(
                                                        feed = f,
                                                        user = f.user,
                                                        product = firstProduct,
                                                        review = firstReview
                                                    )
                                                )

                                                // Every product, not only the first, gets its brand
                                                // name copied from its brand, is tagged with the
                                                // FEED source and is stored, and its reviews are
                                                // tagged too. The post built above holds the same
                                                // first product object, so these changes also show
                                                // up in the post.
                                                products?.forEach {
                                                    it.brandName = it.brand?.name
                                                    it.resource = FeedSourceEnum.FEED
                                                    feedVm?.insertProduct(it)

                                                    it.review?.forEach { review ->
                                                        review.resource = FeedSourceEnum.FEED
                                                    }
                                                }
                                            }
                                            // The adapter receives the whole page in one call,
                                            // after all posts have been built.
                                            feedAdapter?.addOrUpdate(postList)
                                            getLocalFeed()
                                        } ?: getLocalFeed()
                                    } else {
                                        getLocalFeed()
                                    }
                                }
                            }
                        }
                    }
                }

                // An error shows its message, then shows the bottom error when items exist or the
                // full-page error when the list is empty. A failed next page therefore leaves the
                // loaded feed visible.
                Status.ERROR -> {
                    it.meta.isError(function = { showMessage(it) })
                    loaderState(false)
                    viewError(true, if (adapterItemCount() > 0) layoutErrorBottom else layoutError)
                }
                // Only the presence of a first error entry is checked, to decide on the full-page
                // error. The entry's content is not used.
                Status.ERROR_META -> {
                    (it.errorData as List<ErrorDataResponse>?)?.getOrNull(0)?.let { error ->
                        loaderState(false)
                        viewError(true, layoutError)
                    }
                }
                else -> {

                }
            }
        })

        // One observer serves both the product dialog and the post editor. dialogLoaded decides
        // whether a response is used at all, and isShowEditPost picks editor or dialog. On error
        // the observer returns early and dialogLoaded stays set, so the next successful detail is
        // still shown.
        feedVm?.detail?.observeFreshly(viewLifecycleOwner, Observer {
            fdActivity.dialogLoader((it.status?.isLoading() == true))
            it.meta.isError(function = { showMessage(it) }).also { isError ->
                viewError(isError, layoutErrorBottom.takeIf { adapterItemCount() > 0 }, false)
                if (isError) return@Observer
            }

            (it.payload as PayloadResponse<*>?)?.let { payload ->
                (payload.data as Feed?)?.also { feed ->
                    if (dialogLoaded) {
                        if (isShowEditPost) {
                            isShowEditPost = false
                            openEditPost(feed.mapToFeedDetailResponse())
                        } else {
                            AnalyticsModule.sendAnalytics(AnalyticsClickOnFeedItem(feed.id.orZero()))
                            val productDialogFragment = ProductDialogFragment()
                            val bundle = Bundle()
                            // The dialog arguments carry the mapped detail under feed_detail, the
                            // owner's id under userId (0 when absent), and discover set to false.
                            bundle.putParcelable("feed_detail", feed.mapToFeedDetailResponse())
                            bundle.putInt("userId", feed.user?.id.orZero())
                            bundle.putBoolean("discover", false)
                            productDialogFragment.arguments = bundle
                            productDialogFragment.show(childFragmentManager, "ProductDialogFragment")
                        }
                        dialogLoaded = false
                    }
                }
            }
        })

        // likeFeed already changed the count locally before this request. On error, the response's
        // liked flag is inverted and the count moved by 1 or -1 to undo the change, so a failed
        // like whose response has liked() true is set back to unliked with -1. On success, only
        // the liked flag is synced, with an increment of 0.
        feedVm?.likePost?.observeFreshly(viewLifecycleOwner, Observer {
            val isError = it.meta.isError(function = { showMessage(it) })
            viewError(isError, layoutErrorBottom.takeIf { adapterItemCount() > 0 }, false)
            (it.payload as PayloadResponse<*>?)?.let { payload ->
                (payload.data as FeedLikePostRes?)?.let { like ->
                    if (isError) {
                        // Undo the like state that was applied before the request
                        val liked = !like.liked()
                        val increment = if (liked) 1 else -1
                        like.feedId?.let { feedId ->
                            feedVm?.changeLikePost(feedId, liked, increment)
                        }
                    } else {
                        like.feedId?.let { feedId ->
                            feedVm?.changeLikePost(feedId, like.liked(), 0)
                        }
                    }
                }
            }
        })

        // For review likes only errors are shown. likeFeed changes no review count locally, so
        // there is nothing to roll back.
        feedVm?.likeReview?.observeFreshly(viewLifecycleOwner, Observer {
            viewError(
                it.meta.isError(function = { showMessage(it) }),
                layoutErrorBottom.takeIf { adapterItemCount() > 0 },
                false
            )
        })

        // On success the returned id is removed from both the adapter and the view model's store.
        // On error only the message is shown and nothing is removed.
        feedVm?.delete?.observeFreshly(viewLifecycleOwner, Observer {
            loader((it.status?.isLoading() == true))
            it.meta.isError(function = { showMessage(it) })
                .also { isError -> if (isError) return@Observer }
            (it.payload as PayloadResponse<*>?)?.let { payload ->
                (payload.data as DeleteRes?)?.let { deleted ->
                    deleted.id?.let { id ->
                        feedAdapter?.delete(id)
                        feedVm?.deletePost(id)
                    }
                }
            }
        })

        // The server message is shown only when the response carries data. Errors return after
        // their message.
        feedVm?.reportPost?.observeFreshly(viewLifecycleOwner, Observer {
            it.meta.isError(function = { showMessage(it) })
                .also { isError ->
                    if (isError) return@Observer
                }

            (it.payload as PayloadResponse<*>?)?.data?.let { _ ->
                it.meta?.message?.let { message -> showMessage(message) }
            }
        })

        // Unlike the feed observers, this one branches on the type of the result rather than on a
        // status field. A loading result drives the generic loader.
        reviewVm?.reportReview?.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                is FDSuccess -> if (it.payload.data != null) {
                    it.meta?.message?.let { message -> showMessage(message) }
                }
                is FDError -> showMessage(it.meta.message)
                is FDErrorMeta -> it.errorData?.firstOrNull()?.let { error ->
                    showMessage(error.message ?: emptyString())
                }
                is FDLoading -> loader(it.isLoading)
                else -> {}
            }
        })

        // A successful review detail opens the review editor. In this fragment, reviewDetail is
        // called only from editContent for content that is not a post. An error shows the
        // full-page error with the response meta.
        reviewVm?.review?.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                is FDSuccess -> it.payload.data?.let {
                    openEditReview(it)
                }
                is FDError -> viewErrorNewMeta(
                    true,
                    layoutPageError,
                    meta = it.meta
                )
                is FDErrorMeta -> it.errorData?.firstOrNull()?.let { error ->
                    showMessage(error.message ?: emptyString())
                }
                is FDLoading -> loader(it.isLoading)
                else -> {}
            }
        })

        // An empty or missing url code shows the server message instead of sharing. linkType post
        // uses the post texts, and every other type uses the review texts.
        shareVm?.shareUrl?.observeFreshly(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    val share = (it.payload as PayloadResponse<*>?)?.data as ShareUrl?
                    if (share?.urlCode.isNullOrEmpty()) {
                        showMessage(it.meta?.message ?: "")
                    } else if (share != null) {
                        if (share.linkType == "post") {
                            sharePost(share, fdActivity)
                        } else {
                            shareReview(share, fdActivity)
                        }
                    }
                }

                Status.ERROR -> {
                    it.meta?.message?.let {
                        showMessage(it)
                    }
                }

                else -> {}
            }

        })
    }

    /**
     * Calls getOnlyPagingStateFeed only while the adapter shows 18 items or fewer, for example
     * after an 18-item first page but not once 36 are shown. With no adapter it does nothing.
     */
    internal fun getLocalFeed() {
        feedAdapter?.let { if (adapterItemCount() <= 18) feedVm?.getOnlyPagingStateFeed(userId = userId) }
    }

    /**
     * Opens the menu only when both the owner and content ids are present. A null type becomes an
     * empty string, which initMenu handles like a post.
     */
    private fun doMore(ownerId: Int?, contentId: Int?, type: String?) {
        ownerId?.let { oId ->
            contentId?.let { cId ->
                initMenu(
                    ownerId = oId,
                    contentId = cId,
                    context = fdActivity,
                    typeContent = type ?: "",
                    typeAction = null,
                    uuid = emptyString(),
                    dialogImplementInterface = this
                )
            }
        }
    }

    /**
     * Saves the count for onNavigationResult and flags the main activity before opening comments
     * for result under COMMENT. The id falls back from feedId to reviewId to 0, and the type is
     * review only when feedId is null, so an item carrying both ids opens as a post.
     */
    private fun goToComment(
        feedId: Int?,
        reviewId: Int?,
        ownerId: Int,
        countComment: Int,
        targetUsername: String?
    ) {
        this.countComment = countComment
        (fdActivityCastTo() as MainActivity?)?.setFragmentForResult(true)
        val id = feedId ?: reviewId ?: 0
        val type = if (feedId == null) "review" else "post"
        val directions =
            HomeFeedFragmentDirections.actionToComment(id, ownerId, type, targetUsername)
        navigateForResult(
            requestCode = RequestCodeConstant.COMMENT,
            navDirections = directions
        )
    }

    private fun goToProfile(userId: Int, userName: String) {
        val directions =
            HomeFeedFragmentDirections.actionToProfile(userId, userName, ProfileReferral.Feed().key)
        navigate(directions = directions)
    }

    /**
     * The hashtag referral marker is set on the activity before navigating, so the next screen can
     * read it there.
     */
    private fun goToHashtag(hashtag: String) {
        fdActivity?.referralHashtag = "FROMFEED"
        val directions = HomeFeedFragmentDirections.actionToHashtagGrid(hashtag)
        navigate(directions = directions)
    }

    /**
     * state is the current like state, so the request asks for its opposite. Posts get an
     * immediate local change of +1 or -1, which the likePost observer later keeps or reverses.
     * Reviews are only sent. Analytics are sent for likes only, not for unlikes.
     */
    private fun likeFeed(state: Boolean, contentId: Int, type: String?, targetUsername: String) {
        val like = !state
        if (type == "post") {
            feedVm?.likeFeed(contentId, like)
            feedVm?.changeLikePost(contentId, like, if (like) 1 else -1)
            if (like) AnalyticsModule.sendAnalytics(AnalyticsClickOnLikePost(targetUsername, contentId))
        } else {
            feedVm?.likeReview(contentId, like)
            if (like) AnalyticsModule.sendAnalytics(AnalyticsClickOnLikeReview(targetUsername, contentId))
        }
    }

    /**
     * Returns 0 when there is no adapter. Most loader and error placement decisions branch on this
     * count.
     */
    private fun adapterItemCount() : Int {
        return feedAdapter?.itemCount.orZero()
    }

    /**
     * With items, progress shows in the bottom loader and a still-visible full-page loader is
     * hidden. On an empty list the full-page loader is used.
     */
    private fun loaderState(state: Boolean) {
        loader(state, if (adapterItemCount() > 0) layoutLoaderBottom else layoutLoader, adapterItemCount() > 0)
        if (adapterItemCount() > 0 && layoutLoader?.visibility == View.VISIBLE) layoutLoader?.gone()
    }

    /**
     * Runs on every start. It hides a leftover bottom error and re-derives pageNotOnLoad from the
     * bottom loader, so a loader still visible keeps loadMore blocked.
     */
    private fun checkInit() {
        layoutErrorBottom?.let {
            if (it.visibility == View.VISIBLE)
                viewError(false, layoutErrorBottom)
        }
        layoutLoaderBottom?.let {
            pageNotOnLoad = if (it.visibility == View.VISIBLE) false else true
        }
    }

    override fun onStart() {
        super.onStart()
        checkInit()
    }

    /**
     * After a review has been added, the activity can ask for a full reset. Otherwise, an edit
     * result left on the activity is applied to the adapter and then cleared, so it is used only
     * once. The typeResult strings match the type values passed to goToModuleAdd in openEditPost
     * and openEditReview.
     */
    override fun onResume() {
        super.onResume()
        (fdActivityCastTo() as MainActivity?)?.navigateToFeedAfterAddReviewProduct()
        (fdActivityCastTo() as MainActivity?)?.pageBack(false)
        if ((fdActivityCastTo() as MainActivity?)?.isNeedRefreshAfterAddReview() == true) {
            (fdActivityCastTo() as MainActivity?)?.setRefreshAfterAddReview(false)
            resetFeed()
        } else {
            when {
                fdActivity?.typeResult == "Edit Review Product" -> {
                    fdActivity?.review?.let { feedAdapter?.updateReview(it) }
                    fdActivity?.typeResult = emptyString()
                    fdActivity?.review = null
                }
                fdActivity?.typeResult == "Edit Post" -> {
                    fdActivity?.feed?.let { feedAdapter?.updateFeed(it) }
                    fdActivity?.typeResult = emptyString()
                    fdActivity?.feed = null
                }
            }
        }
    }

    /**
     * Deletes only when the chosen action equals the OK label upper-cased with Locale.ROOT. Any
     * other action does nothing. The return value is always an empty string.
     */
    override fun actionDelete(action: String, contentId: Int): String {
        if (action == FDString.ctaOk().uppercase(Locale.ROOT)) {
            feedVm?.delete(contentId)
        }
        return emptyString()
    }

    /**
     * The action label is looked up in SourceConstant.reportType, and an unknown label sends
     * nothing. Reviews are reported through the review view model and every other type through the
     * feed view model.
     */
    override fun actionReport(action: String, contentId: Int, type: String?, uuid: String): String {
        SourceConstant.reportType[action]?.let { status ->
            if (type == "review") {
                reviewVm?.reportReview(contentId, status)
            } else {
                feedVm?.report(contentId, status)
            }
        }
        return emptyString()
    }

    /**
     * Compares the chosen label with the same FDString labels that initMenu puts in the list. A
     * label matching none of them does nothing.
     */
    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        if (action == FDString.ctaDelete()) {
            dialogDelete()?.show()
        } else if (action == FDString.ctaReport()) {
            dialogReport()?.show()
        } else if (action == FDString.ctaShare()) {
            getShareLinkCode(contentId, type)
        } else if (action == FDString.ctaEdit()) {
            editContent(type)
        }

        return emptyString()
    }

    /**
     * For posts it reuses the detail request, with isShowEditPost and dialogLoaded set so the
     * detail observer opens the editor. Other types fetch the review detail, and the review
     * observer opens the editor. Both take the id from selectedPost and fall back to 0.
     */
    private fun editContent(type: String?) {
        if (type == "post") {
            isShowEditPost = true
            dialogLoaded = true
            feedVm?.setUserId(userId)
            feedVm?.getDetail(selectedPost?.feed?.id.orZero(), type)
        } else {
            reviewVm?.reviewDetail(selectedPost?.review?.id.orZero())
        }
    }

    /**
     * Marks each product that already has reviews as alreadyReviewed, then hands the detail to the
     * add module with type Edit Post, which is the value onResume checks afterwards.
     */
    private fun openEditPost(it: FeedDetailResponse) {
        it.products?.forEach { product ->
            if (!product.review.isNullOrEmpty()) {
                product.alreadyReviewed = true
            }
        }
        fdActivity?.goToModuleAdd(2004,
            type = "Edit Post", feed = it)
    }

    private fun openEditReview(it: Review) {
        fdActivity?.goToModuleAdd(2001, type = "Edit Review Product", review = it)
    }

    /**
     * Owners get Edit for reviews and Delete plus Edit for other content, everyone else gets
     * Report, and Share is appended for all. initDialog runs first with the given callback target.
     * The list dialog is stored on the activity and shown here, and the method always returns
     * null. With a null context nothing is shown.
     */
    override fun initMenu(ownerId: Int, contentId: Int, context: Context?, typeContent: String, typeAction: String?, uuid: String, dialogImplementInterface: FdDialogInterface): Dialog? {
        if (context != null) {
            initDialog(context, contentId, typeContent, dialogImplementInterface)
            val menu = if (ownerId == userId) {
                if (typeContent == "review") {
                    mutableListOf(FDString.ctaEdit())
                } else {
                    mutableListOf(FDString.ctaDelete(), FDString.ctaEdit())
                }
            } else {
                mutableListOf(FDString.ctaReport())
            }
            menu.add(FDString.ctaShare())
            fdActivity?.dialogMenu = FdDialog.list(context, menu, actionClickCallBack = { action -> actionMenu(action, contentId, typeContent) })
            dialogMenu()?.show()
        }
        return null
    }

    /**
     * A null type sends no share request.
     */
    private fun getShareLinkCode(contentId: Int, type: String?) {
        type?.let { shareVm?.shareUrl(ShareUrlRequest(type, contentId)) }
    }

    /**
     * The link is the configured base share URL followed by the url code. The review text also
     * includes the object name and the selected post's username, or an empty string when no post
     * is selected.
     */
    private fun shareReview(share: ShareUrl, fdActivity: FdActivity) {
        val desc = FDString.replace(FDString.variantDescriptionShareReview(), share.objectName, selectedPost?.user?.username ?: "", "${BuildConfigUtils.baseUrlShare}${share.urlCode}")
        shareText(fdActivity, FDString.variantTitleShareReview(), FDString.variantSubjectShareReview(), desc)
        AnalyticsModule.sendAnalytics(AnalyticsClickShare("${share.objectId}", share.linkType, "link", share.objectName))
    }

    /**
     * Same link construction as shareReview. The post text carries only the username and the link,
     * and the analytics event omits the object name.
     */
    private fun sharePost(share: ShareUrl, fdActivity: FdActivity) {
        val desc = FDString.replace(FDString.userSharePostMessage(), selectedPost?.user?.username ?: "", "${BuildConfigUtils.baseUrlShare}${share.urlCode}")
        shareText(fdActivity, FDString.userTitleSharePost(), FDString.userSharePostSubject(), desc)
        AnalyticsModule.sendAnalytics(AnalyticsClickShare("${share.objectId}", share.linkType, "link"))
    }

    /**
     * Handles only comment results with RESULT_OK, and only when a post is selected. The returned
     * count is added to the count saved in goToComment, so 5 saved plus 2 returned updates the
     * item to 7. Feed type r updates the review item and anything else updates the post. The
     * counter is then reset to 0.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        when (result.requestCode) {
            RequestCodeConstant.COMMENT -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val countComment = result.data?.getInt("count_comment", 0).orZero()
                    selectedPost?.apply {
                        this@HomeFeedFragment.countComment += countComment
                        if (feed?.type == "r") {
                            review?.let { feedAdapter?.updateCommentReview(it, this@HomeFeedFragment.countComment) }
                        } else {
                            feed?.let { feedAdapter?.updateCommentFeed(it, this@HomeFeedFragment.countComment) }
                        }
                        this@HomeFeedFragment.countComment = 0
                    }
                }
            }
        }

    }

    /**
     * Destroys the ad view and disposes the event subscriptions when the fragment itself is
     * destroyed, matching the once-only subscribe in listener. The block subscription is disposed
     * only while isBlockActive is true.
     */
    override fun onDestroy() {
        publisherAdView?.destroy()
        publisherAdView = null

        reselectDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        if (isBlockActive) {
            blockDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }
        super.onDestroy()
    }
}
