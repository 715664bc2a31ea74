/*
 * Shows a scrolling feed of posts for the general discover page, a hashtag or a brand, with
 * paging, likes, follows, comments, a product dialog, a per-post menu and sharing. The post list
 * itself lives on MainActivity (discoverData or discoverHashtagData), so it outlasts this fragment
 * and is copied into the adapter when the view is rebuilt. User actions go from adapter callbacks
 * to the Discover, Feed, Follow and Share view models, and their results come back through the
 * observers registered in observer(). Some changes are kept on the activity while another screen
 * is open (feed id, follow status, position, latest post) and are applied again in onStart and
 * onResume when the user returns.
 */
package com.galtania.main.ui.discover.feed

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.analytics.event.fdbr.AnalyticsClickOnFeedItem
import com.galtania.analytics.event.fdbr.AnalyticsClickOnLikePost
import com.galtania.analytics.event.fdbr.AnalyticsClickShare
import com.galtania.analytics.event.fduser.AnalyticsClickOnFollow
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.FollowReferral
import com.galtania.analytics.referral.fduser.ProfileReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.shareText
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
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.request.feed.DiscoverReq
import com.galtania.domain.fdbr.request.feed.ReportReq
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaDelete
import com.galtania.domainkmp.stringres.data.ctaEdit
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.ctaShare
import com.galtania.domainkmp.stringres.data.fdbrPost
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.titleDiscoverHome
import com.galtania.domainkmp.stringres.data.titlePost
import com.galtania.domainkmp.stringres.data.userSharePostMessage
import com.galtania.domainkmp.stringres.data.userSharePostSubject
import com.galtania.domainkmp.stringres.data.userTitleSharePost
import com.galtania.fdcore.adapter.feed.FeedAdapter
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdItemAnimator
import com.galtania.fdcore.business.viewmodel.DiscoverViewModel
import com.galtania.fdcore.business.viewmodel.FeedViewModel
import com.galtania.fdcore.business.viewmodel.FollowViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.profile.feed.dialog.ProductDialogFragment
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Uses the view_list_feed layout and handles both the post menu dialog callbacks and the result of
 * the comment screen.
 */
class FeedFragment : FdFragment(R.layout.view_list_feed), FdDialogInterface, BackNavigationListener {

    /*declared in layout*/
    private var listFeeds: RecyclerView? = null
    /**
     * These views are looked up in initiateUiComponent and stay null if the layout lacks them, so
     * every use goes through a safe call.
     */
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var layoutErrorBottom: ConstraintLayout? = null
    private var layoutLoaderBottom: FrameLayout? = null
    private var textErrorBottom: FdTextView? = null
    private var textErrorDescriptionBottom: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null

    /**
     * Built only once, in lists(); a BlockedUserEvent sets it back to null so that the next
     * lists() call builds a fresh adapter.
     */
    var feedAdapter: FeedAdapter? = null
    var discoverVm: DiscoverViewModel? = null
    private val args: FeedFragmentArgs by navArgs()
    /**
     * Stays DISCOVER unless a hashtag argument switches it to HASHTAG; updateFeedSource uses it as
     * the key into SourceConstant.feedSource.
     */
    var source: FeedSourceEnum = FeedSourceEnum.DISCOVER
    private var selectedPost: Post? = null
    /**
     * Set only when the navigation argument is not 0, so 0 means "no cursor" and null is sent in
     * DiscoverReq.
     */
    private var nextId: Int? = null
    private var hashtag: String? = null
    private var brandSlug: String? = null
    private var isFromBrand = false

    private var followVm: FollowViewModel? = null
    private var feedVm: FeedViewModel? = null
    private var shareVm: ShareViewModel? = null
    private var userId = 0

    /**
     * Holds the feed id of the post whose author profile was opened, not a list index; onResume
     * uses it once to resync follow flags.
     */
    private var positionToRefreshLater: Int? = null

    /**
     * Comment count captured when the comment screen opens; onNavigationResult adds the returned
     * count to it and then resets it to 0.
     */
    private var countComment = 0

    /**
     * Exists only when isBlockActive is set; it is created in listener() and disposed in
     * onDestroy.
     */
    private var blockDisposable: Disposable? = null

    /**
     * Binds the optional views from the inflated layout; the bottom error texts and retry button
     * are searched only inside layoutErrorBottom.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        /*Layout*/
        view?.apply {
            listFeeds = findViewById(R.id.listFeeds)
            layoutLoader = findViewById(R.id.layoutLoader) ?: null
            layoutError = findViewById(R.id.layoutError) ?: null
            layoutErrorBottom = findViewById(R.id.layoutErrorBottom) ?: null
            layoutLoaderBottom = findViewById(R.id.loaderBottom) ?: null
            textErrorBottom = layoutErrorBottom?.findViewById(R.id.textErrorBottom) ?: null
            textErrorDescriptionBottom =
                layoutErrorBottom?.findViewById(R.id.textErrorDescriptionBottom) ?: null
            buttonRetryNoNetwork = layoutErrorBottom?.findViewById(R.id.buttonRetryNoNetwork) ?: null
        }
    }

    /**
     * Set by the products callback so that the detail observer opens the product dialog only for a
     * detail request made by a tap, and cleared once the dialog is shown.
     */
    private var dialogLoaded = false
    override fun onDestroy() {
        // Disposes the block subscription only when it was created and is still active.
        if (isBlockActive && blockDisposable?.isDisposed == false) blockDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // After a return from a profile, the saved post's follow flag is copied to every post by
        // the same author; clearing the id makes this run once per visit.
        positionToRefreshLater?.let {
            followState(it)
            positionToRefreshLater = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Values saved on the activity by the profile-click callback are applied here: a pending
        // feed id updates the post source, and a saved follow status with its position updates
        // that row.
        fdActivity?.feedId?.let { updateFeedSource(it) }
        if (fdActivity?.followStatus != null && fdActivity?.feedPosition != null) updateFeedFollow(
            fdActivity?.feedPosition!!
        )
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        /*ID*/
        textErrorBottom?.text = FDString.generalSorrySad()
        textErrorDescriptionBottom?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()
        var hasHashtag = false
        // With a hashtag argument the title becomes the hashtag. hashtagDifferent is forced to
        // false when this tag equals the last one opened, so the stored discover list is reset
        // only for a new tag.
        args.hashtag?.let { tag ->
            source = FeedSourceEnum.HASHTAG
            hashtag = tag
            setupTitleBar(tag)
            if (fdActivity?.hashtagLatest.equals(hashtag)) fdActivity?.hashtagDifferent = false
            fdActivity?.hashtagLatest = tag
            if (fdActivity?.hashtagDifferent == true) discoverVm?.resetDiscover(source)
        }


        // Without a hashtag the title is the brand's post title (empty brand name if missing) or
        // the discover home title. With a hashtag the title was already set by setupTitleBar.
        if (hashtag.isNullOrEmpty()) {
            val title = if (isFromBrand) {
                FDString.replace(FDString.titlePost(), args.brandName ?: "")
            } else {
                FDString.titleDiscoverHome()
            }
            pageTitle(title)
        } else {
            hasHashtag = true
        }

        // The first page is requested only when the activity list exists and is empty; a null list
        // (activity not MainActivity) sends no request, and a filled list is reused as it is.
        if (dataList()?.isEmpty() == true) {
            discoverVm?.getList(
                DiscoverReq(null, null, null, hashtag, null, brandSlug = brandSlug),
                hasHashtag,
                isFromBrand
            )
        }
        // The signed-in user's id from preferences, handed to the adapter.
        userId = Preferences(context, "constPrefUserId").getInt()

        /*Loader*/
        this.layoutPageLoader = layoutLoader

        /*Error*/
        this.layoutPageError = layoutError

        /*Error bottom*/
        layoutPageBottomError = layoutErrorBottom

        /*List*/
        lists(context)
    }


    /**
     * View models are scoped to this fragment, so each new instance of the fragment gets fresh
     * ones; the navigation arguments for brand and cursor are copied into fields here.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        followVm = ViewModelProvider(this).get(FollowViewModel::class.java)
        discoverVm = ViewModelProvider(this).get(DiscoverViewModel::class.java)
        feedVm = ViewModelProvider(this).get(FeedViewModel::class.java)
        shareVm = ViewModelProvider(this).get(ShareViewModel::class.java)
        fdActivity?.pageBack(true)
        args.isFromBrand.let {
            isFromBrand = it
        }
        args.brandSlug.let {
            brandSlug = it
        }
        if (args.nextId != 0) {
            nextId = args.nextId
        }
    }


    /**
     * For "food" the title bar shows "#FOOD", upper-cased with the default locale.
     */
    private fun setupTitleBar(title: String) {
        val uppercaseHashtag = title.uppercase(Locale.getDefault())
        fdActivity?.pageTitle("#$uppercaseHashtag")
    }


    override fun listener() {
        super.listener()
        // The null check keeps a second listener() call from adding a duplicate subscription.
        if (isBlockActive && blockDisposable == null) {
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                feedAdapter = null
            }
        }
        /*ScrollListener*/
        listFeeds?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                feedAdapter?.apply {
                    if (itemCount > 0) {
                        val layoutManager = listFeeds?.layoutManager as LinearLayoutManager?
                        if (layoutManager != null &&
                            itemCount <= layoutManager.findLastVisibleItemPosition() + 18
                        ) {
                            loadMore()
                        }
                    }
                }
            }
        })

        /*Retry*/
        errorRetry = {
            discoverVm?.retryList()
        }

        // A failed page load is retried through the same guarded loadMore path.
        errorLoadMore = { loadMore() }

    }

    /**
     * Fetches the next page only when the bottom loader exists and is hidden, no load is running
     * (pageNotOnLoad) and at least 18 items are shown. The adapter's id() is the cursor, and no
     * request is made if it is null.
     */
    private fun loadMore() {
        if (layoutLoaderBottom != null && pageNotOnLoad && adapterItemCount() >= 18 && layoutLoaderBottom?.visibility != View.VISIBLE) {
            feedAdapter?.id()?.let { lastId ->
                discoverVm?.getDiscoverNext(
                    DiscoverReq(
                        lastId,
                        null,
                        null,
                        hashtag,
                        nextId,
                        brandSlug = brandSlug
                    ), !hashtag.isNullOrEmpty(), isFromBrand
                )
            }
        }
    }

    /**
     * Optimistic like: the request goes out and the local count moves at once, +1 for a like and
     * -1 for an unlike (liked true gives newLiked false, delta -1). The likePost observer then
     * reconciles or reverts. Analytics are sent only for likes.
     */
    private fun likeFeed(liked: Boolean, feedId: Int, username: String) {
        val newLiked = liked.not()
        feedVm?.likeFeed(feedId, newLiked)
        feedVm?.changeLikePost(feedId, newLiked, if (newLiked) 1 else -1)
        if (newLiked && fdActivity != null) fdActivity?.let {
            AnalyticsModule.sendAnalytics(
                AnalyticsClickOnLikePost(
                    username,
                    feedId
                )
            )
        }
    }

    /**
     * Creates the adapter with all its row callbacks only when none exists, so later calls leave
     * the current list and scroll position alone.
     */
    private fun lists(context: Context) {
        if (feedAdapter == null) {
            feedAdapter = FeedAdapter(fdActivity, context, mutableListOf(), userId,
                Glide.with(this), true, likePost = { state, feedId, reviewId, ownerId, username ->
                    likeFeed(state, feedId.orZero(), username)
                }, products = { feedId, type, ownerId ->
                    dialogLoaded = true
                    feedVm?.setUserId(ownerId.orZero())
                    feedVm?.getDetail(feedId.orZero(), type)
                }, moreCallback = { ownerId, postId, reviewId, typeContent, ownerPost ->
                    selectedPost = ownerPost
                    doMore(ownerId.orZero(), postId.orZero())
                }, followClick = { position, userId, follow, username ->
                    followVm?.follow(userId, follow)
                    feedAdapter?.update(userId, position.orZero(), follow)
                    if (follow) {
                        // The follow analytics event is sent only when following, not on unfollow.
                        AnalyticsModule.sendAnalytics(
                            AnalyticsClickOnFollow(
                                username,
                                FollowReferral.Discover().key
                            )
                        )
                        // Marks the first post by that user as followed and passes its feed id to
                        // followState, which spreads the flag to that user's other posts.
                        dataList()?.firstOrNull { it.user?.id == userId }?.let { post ->
                            post.user?.follow = follow
                            post.feed.id?.let { followState(it) }
                        }
                    }
                }, commentClick = { feedId, ownerId, reviewId, count, ownerPost ->
                    selectedPost = ownerPost
                    goToComment(feedId, null, ownerId, ownerPost?.user?.username, count)
                }, hashtagClick = { goToHashtagDiscover(it) }, { userName, userId, data, position ->
                    positionToRefreshLater = data?.feed?.id
                    // Before leaving for the profile, the post's feed id, follow status, row
                    // position and the post itself are saved on the activity so that onStart and
                    // onResume can update the row on return.
                    goToProfile(userId, userName)
                    fdActivity?.apply {
                        this.feedId = data?.feed?.id.orZero()
                        followStatus = data?.user?.follow
                        feedPosition = position
                        latestPost = data
                    }
                })
            // Change animations are set to zero length so that in-place row updates such as likes
            // and follows redraw without a cross-fade, and 18 off-screen rows are kept cached.
            val linearLayoutManager = LinearLayoutManager(context)
            listFeeds?.apply {
                setHasFixedSize(true)
                layoutManager = linearLayoutManager
                itemAnimator = FdItemAnimator().apply {
                    changeDuration = 0
                }
                setItemViewCacheSize(18)
                adapter = feedAdapter
            }

            /*Restore data kept in the activity*/
            if (adapterItemCount() == 0) {
                // A new adapter is filled from the list kept on the activity, then scrolled to the
                // row that findPosition maps from the position argument.
                dataList()?.let { feedAdapter?.addOrUpdate(it) }
                /*Scroll to specific position*/
                feedAdapter?.findPosition(args.position)?.apply {
                    listFeeds?.scrollToPosition(this)
                }
            }
        }
    }

    /**
     * Finds the post by feed id, refreshes it, then copies its follow flag to every post by the
     * same author and refreshes each one, so all rows for one author agree.
     */
    private fun followState(feedId: Int) {
        val post = dataList()?.firstOrNull { it.feed.id == feedId }
        post?.let { ownerPost ->
            feedAdapter?.refresh(ownerPost)
            dataList()?.filter { it.user?.id == ownerPost.user?.id }?.forEach { postList ->
                postList.user?.follow = ownerPost.user?.follow

                /*Refresh all list with the same user*/
                feedAdapter?.refresh(postList)
            }
        }
    }


    /**
     * Hashtag feeds and the general feed keep separate lists on MainActivity; this returns null if
     * the host activity is not MainActivity.
     */
    internal fun dataList(): MutableList<Post>? {
        return if (args.hashtag?.isNotEmpty() == true) {
            (fdActivityCastTo<MainActivity>())?.discoverHashtagData
        } else (fdActivityCastTo<MainActivity>())?.discoverData
    }

    /**
     * Opens the post menu only when both ids are present, with this fragment handling the chosen
     * action.
     */
    private fun doMore(ownerId: Int?, postId: Int?) {
        if (postId != null && ownerId != null) initMenu(
            0,
            postId,
            fdActivity,
            FDString.fdbrPost(),
            null,
            emptyString(),
            this
        )
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        /*DISCOVER*/
        discoverVm?.list?.observeFreshly(viewLifecycleOwner, {
            // pageNotOnLoad is false while a page is loading, and that blocks loadMore; the bottom
            // loader is shown only when rows already exist.
            pageNotOnLoad = (it.status?.isLoading() == true).not()
            loaderState(it.status?.isLoading() == true)
            val isError = it.meta.isError(function = {
                showMessage(it)
            })
            // An error goes to the bottom strip when rows are already shown, otherwise to the
            // full-page error view.
            viewError(
                isError,
                if (adapterItemCount() > 0) layoutErrorBottom else layoutPageError,
            )

            if (!isError) {
                // Successful pages are merged into the adapter inside the lifecycle scope.
                lifecycleScope.launch {
                    (it.payload as PayloadResponse<MutableList<Post>>?)?.data?.let { posts ->
                        feedAdapter?.addOrUpdate(posts)
                    }
                }
            }
        })

        /*Follow*/
        followVm?.follow?.observeFreshly(viewLifecycleOwner, {
            // Follow results only show an error message, because the row was already updated when
            // it was tapped.
            it.meta.isError(function = {
                showMessage(it)
            })
        })

        /*Like*/
        feedVm?.likePost?.observeFreshly(viewLifecycleOwner, {
            // Shows an error only when the request fails; the final false argument is passed
            // through to viewError.
            val isError = it.meta.isError(function = {
                showMessage(it)
            })
            viewError(
                isError,
                if (adapterItemCount() > 0) layoutErrorBottom else layoutPageError,
                false
            )
            /*Revert the like state on error*/
            if (isError) (it.payload as PayloadResponse<FeedLikePostRes>?)?.data?.let {
                // On error the like state in the response is negated and the count moved by one,
                // which undoes the optimistic change made in likeFeed.
                val liked = it.liked().not()
                it.feedId?.let { feedId ->
                    feedVm?.changeLikePost(
                        feedId,
                        liked,
                        if (liked) 1 else -1
                    )
                }
            }
            else {
                (it.payload as PayloadResponse<FeedLikePostRes>?)?.data?.let {
                    // On success the server's liked state is applied with a count change of 0,
                    // since likeFeed already moved the count.
                    it.feedId?.let { feedId -> feedVm?.changeLikePost(feedId, it.liked(), 0) }
                }
            }
        })

        /*Feed Detail*/
        feedVm?.detail?.observeFreshly(viewLifecycleOwner, {
            // Detail responses drive the page loader; the product dialog opens only when
            // dialogLoaded shows that a product tap asked for this detail.
            loader((it.status?.isLoading() == true))
            val isError = it.meta.isError(function = {
                showMessage(it)
            })
            viewError(
                isError,
                if (adapterItemCount() > 0) layoutErrorBottom else layoutPageError,
                false
            )
            if (!isError) (it.payload as PayloadResponse<Feed>?)?.data?.let { feed ->
                if (dialogLoaded) {
                    dialogLoaded = false
                    AnalyticsModule.sendAnalytics(
                        AnalyticsClickOnFeedItem(feed.id.orZero())
                    )

                    // The dialog receives the mapped detail under "feed_detail", the owner id
                    // under "userId" and a "discover" flag set to true.
                    val dialog = ProductDialogFragment()
                    val bundle = Bundle().apply {
                        putParcelable("feed_detail", feed.mapToFeedDetailResponse())
                        putInt("userId", feed.user?.id.orZero())
                        putBoolean("discover", true)
                    }
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, "ProductDialogFragment")
                }
            }
        })

        /*Report*/
        feedVm?.reportPost?.observeFreshly(viewLifecycleOwner, {
            val isError = it.meta.isError(function = {
                showMessage(it)
            })
            // When a report succeeds and data is returned, the server's meta message is shown.
            if (!isError) (it.payload as PayloadResponse<ReportReq>?)?.data?.let { _ ->
                it.meta?.message?.let { message -> showMessage(message) }
            }
        })

        /*Delete*/
        feedVm?.delete?.observeFreshly(viewLifecycleOwner, {
            // After a successful delete the post is removed from the adapter and from the view
            // model's data, using the id the server returned.
            loader((it.status?.isLoading() == true))
            val isError = it.meta.isError(function = {
                showMessage(it)
            })
            if (!isError) {
                (it.payload as PayloadResponse<DeleteRes>?)?.data?.let {
                    it.id?.let { feedId ->
                        feedAdapter?.delete(feedId)
                        feedVm?.deletePost(feedId)
                    }
                }
            }
        })

        // Success with an empty urlCode shows the server message instead of sharing; a code builds
        // the share text. An error shows the message only when one is present.
        shareVm?.shareUrl?.observeFreshly(viewLifecycleOwner, {
            loader((it.status?.isLoading() == true))

            when (it.status) {
                Status.SUCCESS -> {
                    val data = (it.payload as PayloadResponse<ShareUrl>?)?.data
                    if (data?.urlCode.isNullOrEmpty()) {
                        showMessage(it.meta?.message.orEmpty())
                    } else if (data != null) sharePost(data, activity)
                }

                Status.ERROR -> {
                    if (it.meta?.message != null) showMessage(it.meta?.message!!)
                }

                else -> {}
            }
        })
    }

    /**
     * Opens the profile with the discover referral key.
     */
    private fun goToProfile(userId: Int, userName: String) {
        val direction =
            FeedFragmentDirections.actionToProfile(
                userId,
                userName,
                ProfileReferral.Discover().key
            )
        navigate(directions = direction)
    }

    /**
     * Saves the current count, marks the activity as waiting for a fragment result and opens
     * comments under RequestCodeConstant.COMMENT, which onNavigationResult matches. The id is
     * feedId, then reviewId, then 0; feedId 12 gives (12, "post"), and feedId null with reviewId 7
     * gives (7, "review").
     */
    private fun goToComment(feedId: Int?, reviewId: Int?, ownerId: Int, targetUsername: String?, countComment: Int) {

        this.countComment = countComment
        (fdActivityCastTo<MainActivity>())?.setFragmentForResult(true)
        val id = feedId ?: reviewId.orZero()
        val type = if (feedId != null) "post"
        else "review"

        val direction = FeedFragmentDirections.actionToComment(id, ownerId, type, targetUsername)
        navigateForResult(RequestCodeConstant.COMMENT, direction)
    }

    /**
     * Sets the activity's hashtag referral before opening the hashtag grid.
     */
    private fun goToHashtagDiscover(hashtag: String) {
        fdActivity?.referralHashtag = "FROMPOSTDETAILDISCOVER"
        val action = FeedFragmentDirections.actionToHashtagGrid(hashtag)
        navigate(directions = action)
    }

    /**
     * Returns 0 when no adapter exists, so size checks work before lists() has run.
     */
    internal fun adapterItemCount(): Int {
        return feedAdapter?.itemCount ?: 0
    }

    /**
     * The bottom loader is passed only when rows exist; otherwise null is passed so the page-level
     * loader is used.
     */
    internal fun loaderState(loading: Boolean) {
        layoutLoaderBottom?.apply {
            loader(loading, if (adapterItemCount() > 0) this else null, true)
        }
    }

    override fun actionDelete(action: String, contentId: Int): String {
        if (action == FDString.ctaOk().uppercase()) {
        }

        return emptyString()
    }

    override fun actionReport(
        action: String,
        contentId: Int,
        type: String?,
        uuid: String
    ): String {
        // The chosen label is mapped through SourceConstant.reportType, and a label with no
        // mapping sends no report.
        SourceConstant.reportType[action]?.let { feedVm?.report(contentId, it) }
        return emptyString()
    }

    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        // The action is chosen by matching the localized label text, so the labels must be the
        // same FDString values that initMenu put in the list.
        if (action == FDString.ctaDelete()) {
            dialogDelete()?.show()
        } else if (action == FDString.ctaReport()) {
            dialogReport()?.show()
        } else if (action == FDString.ctaShare()) {
            getPostShareLinkCode(contentId)
        }
        return emptyString()
    }

    /**
     * Asks for a share URL of type "post"; the shareUrl observer receives the result.
     */
    private fun getPostShareLinkCode(postId: Int) {
        shareVm?.shareUrl(ShareUrlRequest("post", postId))
    }

    /**
     * The message is built from selectedPost's username (empty if none) and baseUrlShare joined
     * with the returned code. selectedPost was set when the menu opened, and the analytics event
     * records the object id and link type.
     */
    private fun sharePost(data: ShareUrl, activity: FdActivity) {
        val message = FDString.replace(
            FDString.userSharePostMessage(),
            selectedPost?.user?.username ?: "",
            BuildConfigUtils.baseUrlShare + data.urlCode
        )
        shareText(
            activity, FDString.userTitleSharePost(),
            FDString.userSharePostSubject(),
            message
        )
        AnalyticsModule.sendAnalytics(
            AnalyticsClickShare(
                data.objectId.toString(), data.linkType, "link"
            )
        )
    }

    /**
     * Builds the menu and shows it itself. Delete and Edit appear when ownerId equals the stored
     * user id, otherwise Report, and Share is always added last. The dialog is stored on the
     * activity and null is returned; nothing happens when context is null.
     */
    override fun initMenu(
        ownerId: Int,
        contentId: Int,
        context: Context?,
        typeContent: String,
        typeAction: String?,
        uuid: String,
        dialogImplementInterface: FdDialogInterface
    ): Dialog? {
        context?.let {
            this.initDialog(
                it,
                contentId,
                typeContent,
                dialogImplementInterface
            )
            val content: MutableList<String> =
                if (ownerId == Preferences(it, "constPrefUserId").getInt()) mutableListOf(
                    FDString.ctaDelete(),
                    FDString.ctaEdit()
                ) else mutableListOf(
                    FDString.ctaReport()
                )

            content.add(FDString.ctaShare())
            fdActivity?.dialogMenu = FdDialog.list(
                it,
                content,
                actionClickCallBack = { action ->
                    actionMenu(action, contentId, null)
                }
            )
            dialogMenu()?.show()
        }
        return null
    }

    /**
     * Runs only while the activity still holds a feed id and clears it afterward, so the source
     * update is applied once per return.
     */
    private fun updateFeedSource(feedId: Int) {
        fdActivity?.feedId?.let {
            feedVm?.updateFeedSourceLocal(
                feedId,
                SourceConstant.feedSource[source].toString()
            )
            fdActivity?.feedId = null
        }
    }

    /**
     * Writes the saved follow status into the saved post and redraws that row with the post as
     * payload. The three saved values are cleared even when no post was saved.
     */
    private fun updateFeedFollow(position: Int) {
        /*Update data if needed*/
        fdActivity?.latestPost?.let {
            it.user?.follow = fdActivity?.followStatus
            feedAdapter?.notifyItemChanged(position, it)
        }
        fdActivity?.followStatus = null
        fdActivity?.feedPosition = null
        fdActivity?.latestPost = null
    }

    /**
     * Only an OK result for the comment request is used. Example: 5 comments saved on navigation
     * and a result of 2 pass 7 to updateCommentFeed. Nothing changes when selectedPost is null,
     * and the count and selection are reset afterward.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.resultCode == RESULT_OK && result.requestCode == RequestCodeConstant.COMMENT){
            val countComment = result.data?.getInt("count_comment", 0) ?: 0
            selectedPost?.let {
                this.countComment += countComment
                it.feed?.let { it1 -> feedAdapter?.updateCommentFeed(it1, this.countComment) }
                selectedPost = null
                this.countComment = 0
            }
        }
    }
}
