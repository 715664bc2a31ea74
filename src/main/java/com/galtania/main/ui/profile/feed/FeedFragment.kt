/*
 * Shows one user's posts as a paged, endlessly scrolling list and handles liking, commenting,
 * editing, deleting, reporting and sharing each post. Data flows in two steps: the listFeedUser
 * observer takes each fetched page, records the next cursor, adds the page's ids to
 * visiblePostItems and stores the posts through FeedViewModel. The feedsUser observer then filters
 * the stored posts by those ids and merges them into FeedAdapter. Adapter callbacks set
 * selectedPost, which the edit, share and comment-result paths read later. The view lookups in
 * initiateUiComponent fill the fields that initUI, listener and the observers read.
 */
package com.galtania.main.ui.profile.feed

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
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.BlockedUserEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.shareText
import com.galtania.commons.ext.userNameText
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.model.temporary.FeedDetailResponse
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
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.titleFeedsUser
import com.galtania.domainkmp.stringres.data.userPost
import com.galtania.domainkmp.stringres.data.userSharePostMessage
import com.galtania.domainkmp.stringres.data.userSharePostSubject
import com.galtania.domainkmp.stringres.data.userTitleSharePost
import com.galtania.fdcore.adapter.feed.FeedAdapter
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdItemAnimator
import com.galtania.fdcore.business.viewmodel.FeedViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.profile.ProfileFragmentDirections
import com.galtania.main.ui.profile.feed.dialog.ProductDialogFragment

import io.reactivex.disposables.Disposable

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Implements FdDialogInterface so the menu, delete and report dialogs call back into actionMenu,
 * actionDelete and actionReport. Implements BackNavigationListener so the comment screen can
 * return a count through onNavigationResult.
 */
class FeedFragment : FdFragment(R.layout.view_list_feed), FdDialogInterface,
        BackNavigationListener {

    /**
     * Set in initialize; every use goes through ?., so calls made before then do nothing.
     */
    var feedVm: FeedViewModel? = null
    private var shareVm: ShareViewModel? = null
    private val args: FeedFragmentArgs by navArgs()
    private var feedAdapter: FeedAdapter? = null
    private var listFeeds: RecyclerView? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    /**
     * Cursor for the next page. Null means it has not been seeded, which lets initUI take it from
     * the navigation args exactly once. It becomes 0 after an empty page.
     */
    var nextId: Int? = null
    private var layoutErrorBottom: ConstraintLayout? = null
    private var layoutLoaderBottom: FrameLayout? = null
    private var textErrorBottom: FdTextView? = null
    private var textErrorDescriptionBottom: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null
    /**
     * True only while a detail request started on this screen is pending, so the detail observer
     * ignores other emissions; cleared once one is handled.
     */
    private var dialogLoaded = false
    /**
     * Post whose menu or comment button was tapped last; read by edit, share and the comment
     * result.
     */
    private var selectedPost: Post? = null
    /**
     * Chooses, in the detail observer, between opening the post editor and showing the product
     * dialog.
     */
    private var isShowEditPost = false
    /**
     * Signed-in user's id from preferences, unlike activeUserId, which is the profile being
     * listed.
     */
    private var userId = 0
    /**
     * False once an empty page arrives; loadMore stops requesting after that.
     */
    private var notLastPage = true

    private var blockDisposable: Disposable? = null
    /**
     * Ids of posts allowed into the list. Seeded from the args and grown by each fetched page;
     * posts in the store but not in this set never show.
     */
    var visiblePostItems: Set<Int> = mutableSetOf()
    /**
     * Comment count captured when opening comments; onNavigationResult adds the returned count to
     * it.
     */
    private var countComment = 0
    private var activeUserId = 0

    /**
     * Lookups run only if the view exists; otherwise every field stays null and later ?. calls
     * skip. The three bottom-error views are searched inside layoutErrorBottom, not the whole
     * view.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            listFeeds = it.findViewById(R.id.listFeeds)
            layoutLoader = it.findViewById(R.id.layoutLoader)
            layoutError = it.findViewById(R.id.layoutError)
            layoutErrorBottom = it.findViewById(R.id.layoutErrorBottom)
            layoutLoaderBottom = it.findViewById(R.id.loaderBottom)
            textErrorBottom = layoutErrorBottom?.findViewById(R.id.textErrorBottom)
            textErrorDescriptionBottom =
                    layoutErrorBottom?.findViewById(R.id.textErrorDescriptionBottom)
            buttonRetryNoNetwork = layoutErrorBottom?.findViewById(R.id.buttonRetryNoNetwork)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        userId = Preferences(context, "constPrefUserId").getInt()
        // ViewModelProvider(this) scopes both view models to this fragment, so they survive view
        // re-creation but not the fragment.
        feedVm = ViewModelProvider(this).get(FeedViewModel::class.java)
        shareVm = ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textErrorBottom?.text = FDString.generalSorrySad()
        textErrorDescriptionBottom?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()

        // Hands the layouts to the base class, whose loader and viewError helpers show and hide
        // them.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
        layoutPageBottomError = layoutErrorBottom
        fdActivity?.pageBack(true)

        // The args are applied only for a positive user id; otherwise activeUserId stays 0.
        args.userId.let {
            if (it > 0) {
                activeUserId = args.userId

                // When the view is rebuilt on the same fragment instance, nextId is already set,
                // so paging is not reset to the args.
                if (nextId == null) {
                    args.visiblePostItems?.let { visibleItems ->
                        visiblePostItems = visibleItems.split(",").map {
                            // "3, 7,9" becomes {3, 7, 9}; trim removes the spaces. A piece that is
                            // not a number makes toInt throw NumberFormatException.
                            it.trim().toInt()
                        }.toHashSet()
                        // The cursor and last-page flag come from the args only when the
                        // visible-ids arg is present.
                        notLastPage = args.notLastPage
                        nextId = args.nextId
                    }
                }
            }
        }

        fdActivity?.pageTitle(
            FDString.replace(
                FDString.titleFeedsUser(),
                args.userName.userNameText() ?: ""
            )
        )
        // Builds the adapter and requests the first page only if no adapter exists yet.
        lists(context)
    }

    override fun onResume() {
        super.onResume()

        // Repeats the title from initUI on every resume.
        fdActivity?.pageTitle(
            FDString.replace(
                FDString.titleFeedsUser(),
                args.userName.userNameText() ?: ""
            )
        )
    }


    override fun listener() {
        super.listener()

        // Subscribes once per fragment. A BlockedUserEvent drops the adapter reference, so
        // adapterItemCount reads 0 and a later lists call builds a new adapter and fetches again.
        if (isBlockActive && blockDisposable == null) {
            blockDisposable = RxBus.listen(BlockedUserEvent::class.java).subscribe {
                feedAdapter = null
            }
        }
        listFeeds?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                feedAdapter?.let { feed ->
                    if (feed.itemCount > 0) {

                        (listFeeds?.layoutManager as? LinearLayoutManager)?.let {
                            // Loads more when within 18 items of the end. With 40 items and the
                            // last visible at 22, 22 + 18 = 40 triggers it; at 21, 39 does not.
                            if (feed.itemCount <= (it.findLastVisibleItemPosition() + 18)) loadMore()
                        }
                    }
                }
            }
        })

        // Hooks the base error views call: full-page retry refetches, and the bottom-error retry
        // asks for the next page.
        errorRetry = {
            feedVm?.retryFeeds()
        }
        errorLoadMore = {
            loadMore()
        }
    }

    private fun loadMore() {
        // Requests the next page only when more pages exist, no request is in flight, at least 18
        // items are shown and the bottom loader is hidden. This keeps short first pages and
        // repeated scroll events from sending duplicate requests.
        if (layoutLoaderBottom != null && notLastPage && pageNotOnLoad && adapterItemCount() >= 18 && layoutLoaderBottom?.visibility != View.VISIBLE) {
            feedVm?.getFeedsNext(nextId)
        }
    }

    private fun likeFeed(
        state: Boolean,
        feedId: Int,
        targetUsername: String
    ) {
        // state is the current liked flag, so the request toggles it.
        val like = !state
        feedVm?.likeFeed(feedId, like)
        val likeCount = if (!like) -1 else 1
        // Updates the count optimistically by +1 or -1 before the server answers; the likePost
        // observer confirms or undoes it.
        feedVm?.changeLikePost(feedId, like, likeCount)

        // Analytics are sent only for likes, not unlikes.
        if (like) {
            AnalyticsModule.sendAnalytics(
                AnalyticsClickOnLikePost(
                    targetUsername,
                    feedId
                )
            )
        }
    }

    private fun lists(context: Context) {
        // Built once per fragment instance; later calls keep the existing adapter and skip the
        // first-page request.
        if (feedAdapter == null) {
            feedAdapter = FeedAdapter(
                activity = fdActivity,
                context = context,
                glide = Glide.with(this),
                likePost = { state, feedId, _, _, targetUsername ->
                    likeFeed(state, feedId.orZero(), targetUsername)
                },
                products = { feedId, type, _ ->
                    dialogLoaded = true
                    feedVm?.getDetail(feedId.orZero(), type)
                },
                moreCallback = { ownerId, postId, _, _, feed ->
                    selectedPost = feed
                    doMore(ownerId, postId)
                },
                commentClick = { feedId, ownerId, _, countComment, feed ->
                    selectedPost = feed
                    goToComment(
                        feedId = feedId,
                        ownerId = ownerId,
                        countComment = countComment,
                        targetUsername = feed?.user?.username
                    )
                },
                hashtagClick = { hashtag ->
                    goToHashtag(hashtag)
                },
                profileClick = { username, userId, _, _ ->
                    goToProfile(
                        userId,
                        username
                    )
                },
                actionDeleteItem = {
                    if (adapterItemCount() == 0) {
                        // Leaves the screen when deleting an item empties the list.
                        fdActivity?.onBackPressed()
                    }
                }
            )
            val layout = LinearLayoutManager(context)

            listFeeds?.apply {
                setHasFixedSize(true)
                layoutManager = layout
                itemAnimator = FdItemAnimator()
                // A zero change duration makes in-place updates, such as like counts, apply
                // without animation time.
                itemAnimator?.changeDuration = 0
                // Caches as many views as the 18-item load-more threshold.
                setItemViewCacheSize(18)
                adapter = feedAdapter
            }

            // First-page request; its result reaches the listFeedUser observer.
            feedVm?.getPosts(activeUserId)
        }
    }

    private fun doMore(ownerId: Int?, postId: Int?) {
        // Without both ids no menu opens.
        if (postId != null && ownerId != null) {
            initMenu(
                ownerId,
                postId,
                fdActivity,
                FDString.userPost(),
                null,
                emptyString(),
                this
            )
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Each page result arrives here. pageNotOnLoad gates loadMore, and errors use the
        // full-page view when the list is empty or the bottom view otherwise.
        feedVm?.listFeedUser?.observeFreshly(viewLifecycleOwner) { resource ->

            pageNotOnLoad = !resource.status.isLoading()
            loaderState(resource.status.isLoading())

            val state = resource.meta.isError {
                showMessage(it)
            }
            viewError(state, if (adapterItemCount() > 0) layoutErrorBottom else null)

            if (state) {
                return@observeFreshly
            }

            resource.payload.let { payload ->
                if (payload != null) {
                    // Stays null when the response has no pagination, which then clears the
                    // cursor.
                    var lastNextId: Int? = null
                    payload.pagination?.let { pagination ->
                        lastNextId = pagination.nextId
                    }

                    payload.data?.let { feedList ->
                        if (feedList.isNotEmpty() || state) {
                            val lifecycle = lifecycleScope
                            // The cursor and visible ids are updated inside the coroutine, and the
                            // insert is awaited there, so the store change that feeds feedsUser
                            // happens after the ids are in place.
                            lifecycle.launch {
                                nextId = lastNextId
                                // The page's posts join the visible set and the local store, so
                                // the feedsUser filter lets them into the list.
                                visiblePostItems = visiblePostItems + feedList.mapNotNull { it.id }
                                feedVm?.inserts(feedList)?.await()
                            }
                        } else {
                            // An empty page marks the end: paging stops, the loader hides and the
                            // cursor becomes 0. A null data list changes nothing.
                            notLastPage = false
                            loaderState(false)
                            nextId = 0
                        }
                    }
                }
            }
        }

        // Runs on every store change. isEmptyFeed is captured before merging, so the jump to
        // args.position happens only on the first fill, not when later pages arrive.
        feedVm?.feedsUser?.observeFreshly(viewLifecycleOwner) { list ->
            val distinctList = list.distinct(visiblePostItems)
            val isEmptyFeed = adapterItemCount() == 0
            feedAdapter?.addOrUpdateById(distinctList)
            if (isEmptyFeed) {
                if (adapterItemCount() > 0) {
                    feedAdapter?.findPosition(args.position)?.let { pos ->
                        listFeeds?.scrollToPosition(pos)
                    }
                }
            }
            loaderState(false)
        }

        // Result of the like request sent by likeFeed.
        feedVm?.likePost?.observeFreshly(viewLifecycleOwner) {

            val state = it.meta.isError {
                showMessage(it)
            }
            viewError(state, if (adapterItemCount() > 0) layoutErrorBottom else null, false)

            // On error the optimistic change is undone from the payload: a response with liked()
            // true gives like = false and -1, reversing the earlier +1.
            if (state) {
                it.payload?.let { payload ->
                    payload.data?.let { responseData ->
                        val like = !responseData.liked()
                        val countLike = if (!like) -1 else 1
                        responseData.feedId?.let { feedId ->
                            feedVm?.changeLikePost(feedId, like, countLike)
                        }
                    }
                }
                return@observeFreshly
            }

            // On success the liked flag is set to the server's value with a 0 delta, keeping the
            // optimistic count.
            it.payload?.let { payload ->
                payload.data?.let { responseData ->
                    responseData.feedId?.let { feedId ->
                        feedVm?.changeLikePost(feedId, responseData.liked(), 0)
                    }
                }
            }
        }

        // Detail results use the full-page loader, and the dialogLoaded check keeps them from
        // acting unless this screen asked.
        feedVm?.detail?.observeFreshly(viewLifecycleOwner) { resource ->

            loader(resource.status.isLoading())

            val state = resource.meta.isError {
                showMessage(it)
            }
            viewError(state, if (adapterItemCount() > 0) layoutErrorBottom else null, false)
            if (state) {
                return@observeFreshly
            }
            resource.payload?.let { payload ->
                payload.data?.let { responseData ->
                    if (dialogLoaded) {

                        // The edit path clears its flag first, so a later product tap shows the
                        // dialog again.
                        if (isShowEditPost) {
                            isShowEditPost = false
                            openEditPost(responseData.mapToFeedDetailResponse())
                        } else {
                            AnalyticsModule.sendAnalytics(AnalyticsClickOnFeedItem(responseData.id.orZero()))
                            val fragment = ProductDialogFragment()
                            val bundle = Bundle()
                            // These three keys are what ProductDialogFragment is given.
                            bundle.putParcelable("feed_detail", responseData.mapToFeedDetailResponse())
                            bundle.putInt("userId", responseData.user?.id ?: 0)
                            bundle.putBoolean("discover", false)
                            fragment.arguments = bundle
                            fragment.show(childFragmentManager, "ProductDialogFragment")
                        }
                        // Reset after handling, so a repeated emission does not open a second
                        // dialog.
                        dialogLoaded = false
                    }
                }
            }
        }

        // Reports show the server's message only when the response carries data.
        feedVm?.reportPost?.observeFreshly(viewLifecycleOwner) { resource ->
            if (resource.meta.isError {
                showMessage(it)
            }) return@observeFreshly

            resource.payload?.let { payload ->
                payload.data?.let {
                    resource.meta?.message?.let { message -> showMessage(message) }
                }
            }
        }

        feedVm?.delete?.observeFreshly(viewLifecycleOwner) { resource ->

            loader(resource.status.isLoading())
            // The lambda both shows the error and returns true, which ends the handler.
            if (resource.meta.isError { message -> showMessage(message) }) return@observeFreshly

            resource.payload?.let {
                it.data?.let { data ->
                    val postId = data.id ?: return@observeFreshly
                    // Removed from the adapter and the local store, so feedsUser cannot add it
                    // back.
                    feedAdapter?.delete(postId)
                    feedVm?.deletePost(postId)
                }
            }
        }

        // Share-link result; a link is shared only on success with a non-empty code, otherwise the
        // server message or an empty string is shown.
        shareVm?.shareUrl?.observeFreshly(viewLifecycleOwner) { resource ->
            loader(resource.status.isLoading())

            when (resource.status) {
                Status.SUCCESS -> {
                    resource.payload?.data.let { result ->
                        if (result != null && !result.urlCode.isNullOrEmpty()) {
                            sharePost(result, activity)
                        } else {
                            showMessage(resource.meta?.message ?: "")
                        }
                    }
                }
                Status.ERROR -> {
                    resource.meta?.let {
                        it.message?.let { message -> showMessage(message) }
                    }
                }
                else -> {}
            }
        }
    }

    private fun goToProfile(userId: Int, userName: String) {
        val action = FeedFragmentDirections.actionToProfile(userId, userName)
        navigate(null, action)
    }

    private fun goToComment(
        feedId: Int? = null,
        reviewId: Int? = null,
        ownerId: Int,
        targetUsername: String? = null,
        countComment: Int
    ) {
        // Saved so the count returned from the comment screen can be added to it.
        this.countComment = countComment

        (fdActivityCastTo() as? MainActivity)?.setFragmentForResult(true)
        // With a feed id the content is a post; with neither id it becomes a review with id 0.
        val contentId = feedId ?: reviewId ?: 0
        val contentType = if (feedId != null) "post" else "review"
        val action = FeedFragmentDirections.actionToComment(
            contentId,
            ownerId,
            contentType,
            targetUsername
        )
        // The result comes back through onNavigationResult under RequestCodeConstant.COMMENT.
        navigateForResult(RequestCodeConstant.COMMENT, action)
    }

    private fun goToHashtag(hashtag: String) {
        val action = ProfileFragmentDirections.actionToHashtagGrid(hashtag)
        navigate(null, action)
    }

    /**
     * Not a de-duplication: keeps posts whose feed.id is in the set, in list order. With {3, 7},
     * posts 3, 5 and 7 become 3 and 7.
     */
    private fun List<Post>.distinct(resource: Set<Int>): List<Post> =
            this.filter { item -> resource.contains(item.feed.id) }

    private fun adapterItemCount(): Int {
        return feedAdapter?.itemCount ?: 0
    }

    /**
     * Uses the full-page loader while the list is empty and the bottom loader otherwise. It does
     * nothing if the bottom loader view was not found.
     */
    private fun loaderState(state: Boolean) {
        layoutLoaderBottom?.let {
            loader(state, if (adapterItemCount() <= 0) null else layoutLoaderBottom, timer = true)
        }
    }

    override fun actionDelete(action: String, contentId: Int): String {
        // Deletes only when the pressed label equals the OK text in upper case under Locale.ROOT.
        if (action == FDString.ctaOk().uppercase(Locale.ROOT)) {
            feedVm?.delete(contentId)
        }
        return ""
    }

    override fun actionReport(
            action: String,
            contentId: Int,
            type: String?,
            uuid: String
    ): String {
        // Labels that are not in the report type map are ignored.
        SourceConstant.reportType[action]?.let { reportType ->
            feedVm?.report(contentId, reportType)
        }
        return ""
    }

    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        // Dispatches by comparing the tapped label with the localized texts used in initMenu.
        if (action == FDString.ctaDelete()) {
            // show dialog delete
            dialogDelete()?.show()
        } else if (action == FDString.ctaReport()) {
            // show dialog report
            dialogReport()?.show()
        } else if (action == FDString.ctaShare()) {
            // do share
            getPostShareLinkCode(contentId)
        } else if (action == FDString.ctaEdit()) {
            editContent(type)
        }
        return emptyString()
    }

    /**
     * Sets both flags so the detail observer opens the editor. Without a selected post it asks for
     * id 0.
     */
    private fun editContent(typeContent: String?) {
        isShowEditPost = true
        dialogLoaded = true
        feedVm?.setUserId(userId)
        feedVm?.getDetail(selectedPost?.feed?.id ?: 0, "post")
    }

    private fun getPostShareLinkCode(postId: Int) {
        shareVm?.shareUrl(ShareUrlRequest("post", postId))
    }

    private fun sharePost(data: ShareUrl, activity: FdActivity) {
        // The message combines the post author's name and the share base URL followed by the
        // returned code.
        val message = FDString.replace(
            FDString.userSharePostMessage(),
            selectedPost?.user?.username ?: "",
            BuildConfigUtils.baseUrlShare + data.urlCode
        )

        shareText(activity, FDString.userTitleSharePost(), FDString.userSharePostSubject(), message)

        AnalyticsModule.sendAnalytics(
            AnalyticsClickShare(
                data.objectId.toString(),
                data.linkType,
                "link"
            )
        )
    }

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
            initDialog(it, contentId, typeContent, dialogImplementInterface)
            // Ownership is checked against the stored signed-in user id: owners get delete and
            // edit, others get report, and share is always added last.
            val isOwner = ownerId == Preferences(context, "constPrefUserId").getInt()
            val listMenu = if (isOwner)
                mutableListOf(FDString.ctaDelete(), FDString.ctaEdit()) else mutableListOf(
                FDString.ctaReport()
            )
            listMenu.add(FDString.ctaShare())
            // The dialog is stored on the activity and shown from there, so this method always
            // returns null.
            fdActivity?.dialogMenu =
                FdDialog.list(context,listMenu) { action ->
                    actionMenu(action, contentId, null)
                }

            dialogMenu()?.show()
        }
        return null
    }

    private fun openEditPost(data: FeedDetailResponse) {
        // Marks products that already have a non-empty review before passing the data to the
        // editor; this changes the object in place.
        data.products?.forEach { product ->
            if (product.review != null && product.review!!.isNotEmpty()) {
                product.alreadyReviewed = true
            }
        }
        fdActivity?.goToModuleAdd(RequestCodeConstant.EDIT_POST, "Edit Post", null, null, null, data)
    }

    override fun onStart() {
        super.onStart()
        // After returning from the editor, MainActivity holds the edited post. It is applied to
        // the adapter, and then both fields are cleared so it is applied only once.
        if ((fdActivityCastTo() as? MainActivity)?.typeResult == "Edit Post") {
            (fdActivityCastTo() as? MainActivity)?.feed?.let { feed ->
                feedAdapter?.updateFeed(feed)
            }
            (fdActivityCastTo() as? MainActivity)?.typeResult = emptyString()
            (fdActivityCastTo() as? MainActivity)?.feed = null
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.requestCode == RequestCodeConstant.COMMENT) {
            // Adds the returned count to the saved one: 4 saved plus 2 returned shows 6. Without a
            // selected post the result is ignored.
            val countCommentVal = result.data?.getInt("count_comment", 0) ?: 0

            selectedPost?.let { post ->
                countComment += countCommentVal
                post.feed?.let { feed ->
                    feedAdapter?.updateCommentFeed(
                        feed,
                        countComment
                    )
                }
                // Both are cleared so the next result cannot reuse a stale post or count.
                selectedPost = null
                countComment = 0
            }
        }
    }

    override fun onDestroy() {
        if (isBlockActive) {
            // The subscription exists only when blocking is active, and it is disposed when the
            // fragment is destroyed, not when its view is.
            if (blockDisposable?.isDisposed != true) {
                blockDisposable?.dispose()
            }
        }
        super.onDestroy()
    }
}
