/*
 * Shows one post loaded by the id in the navigation arguments, and handles liking, commenting,
 * sharing, editing, deleting, reporting and viewing tagged products for it. The view models are
 * created in initialize, the views are bound in initiateUiComponent, postId is read in initUI, and
 * initProcess requests the post. The detailPost observer renders the result through
 * showDetailPost, which stores it in the feed field that every click listener reads. Likes change
 * the local post at once and are synced or rolled back when likePost answers. One getDetail result
 * serves two flows, and the isShowEditPost flag decides whether it opens the editor or the product
 * dialog.
 */
package com.galtania.main.ui.post

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.galtania.analytics.event.fdbr.AnalyticsClickOnFeedItem
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.shareText
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.view.ExpandTextView
import com.galtania.components.view.FdCheckedTextView
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.model.temporary.FeedDetailResponse
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.notFoundContent
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrDescriptionEmptyNotification
import com.galtania.domainkmp.stringres.data.titlePostDetail
import com.galtania.domainkmp.stringres.data.userSharePostMessage
import com.galtania.domainkmp.stringres.data.userTitleSharePost
import com.galtania.domainkmp.stringres.data.userSharePostSubject
import com.galtania.domainkmp.stringres.data.fdbrPostNoLongerAvailable
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaDelete
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.ctaShare
import com.galtania.domainkmp.stringres.data.ctaEdit
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.FeedViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.imageFeed
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.main.R
import com.galtania.main.ui.profile.feed.dialog.ProductDialogFragment

class PostDetailFragment : FdFragment(R.layout.view_post_detail), FdDialogInterface {

    private val args: PostDetailFragmentArgs by navArgs()

    /**
     * True only while a getDetail request started by editContent is pending; the detail observer
     * reads it to route the result to the editor instead of the product dialog, and clears it on
     * both success and error.
     */
    private var isShowEditPost: Boolean = false
    /**
     * Comes from the navigation arguments and is reused by the initial load and by the retry
     * handler.
     */
    private var postId: Int = 0
    /**
     * Id of the signed-in user from preferences; initMenu compares it with the post owner's id to
     * decide which menu options to offer.
     */
    private var userId: Int = 0

    private var feedVM: FeedViewModel? = null
    private var shareVm: ShareViewModel? = null

    /**
     * Last post rendered by showDetailPost; until the first successful load it is null, so
     * listeners fall back to 0 or empty values.
     */
    private var feed: Feed? = null

    /**
     * View references are filled in initiateUiComponent and stay null if the fragment has no view
     * at that point.
     */
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null

    private var layoutEmptyPostDetail: LinearLayout? = null
    private var imageEmptyPost: ImageView? = null
    private var titleEmptyPost: FdTextView? = null
    private var messageEmptyPost: FdTextView? = null

    private var buttonMore: FdTextView? = null
    private var imagePhoto: AppCompatImageView? = null
    private var buttonLove: FdCheckedTextView? = null
    private var imageLove: ImageView? = null
    private var buttonComment: FdTextView? = null

    private var layoutUserTop: ConstraintLayout? = null
    private var labelProductTags: FdTextView? = null
    private var badgeVerified: ImageView? = null
    private var labelDateD: FdTextView? = null
    private var labelDate: FdTextView? = null
    private var labelCaption: ExpandTextView? = null
    private var labelUsername: FdTextView? = null
    private var userPhoto: AppCompatImageView? = null

    override fun onStart() {
        super.onStart()

        // Turns the host's pageBack on while started; onStop turns it off again, so the two calls
        // stay paired across visibility changes.
        fdActivity?.pageBack(true)
    }

    override fun onStop() {
        super.onStop()

        fdActivity?.pageBack(false)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.let { safeView ->
            layoutLoader = safeView.findViewById(R.id.layoutLoader)
            layoutError = safeView.findViewById(R.id.layoutError)

            layoutEmptyPostDetail = safeView.findViewById(R.id.layoutEmptyPostDetail)
            // The empty-state children are looked up inside layoutEmptyPostDetail rather than the
            // root, using ids from the fdcore resources.
            imageEmptyPost = layoutEmptyPostDetail?.findViewById(com.galtania.fdcore.R.id.imageEmpty)
            titleEmptyPost = layoutEmptyPostDetail?.findViewById(com.galtania.fdcore.R.id.titleEmpty)
            messageEmptyPost = layoutEmptyPostDetail?.findViewById(com.galtania.fdcore.R.id.messageEmpty)

            buttonMore = safeView.findViewById(R.id.buttonMore)
            imagePhoto = safeView.findViewById(R.id.imagePhoto)
            buttonLove = safeView.findViewById(R.id.buttonLove)
            imageLove = safeView.findViewById(R.id.imageLove)
            buttonComment = safeView.findViewById(R.id.buttonComment)

            layoutUserTop = safeView.findViewById(R.id.layoutUserTop)
            labelProductTags = safeView.findViewById(R.id.labelProductTags)
            badgeVerified = safeView.findViewById(R.id.badgeVerified)
            labelDateD = safeView.findViewById(R.id.labelDateD)
            labelDate = safeView.findViewById(R.id.labelDate)
            labelCaption = safeView.findViewById(R.id.labelCaption)
            labelUsername = safeView.findViewById(R.id.labelUsername)
            userPhoto = safeView.findViewById(R.id.userPhoto)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        messageEmptyPost?.text = FDString.fdbrDescriptionEmptyNotification()
        // Hands this screen's layouts to the base class's loader, error and empty slots so its
        // shared page-state handling acts on them.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
        layoutPageEmpty = layoutEmptyPostDetail

        handleIntent()
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        feedVM = ViewModelProvider(this).get(FeedViewModel::class.java)
        shareVm = ViewModelProvider(this).get(ShareViewModel::class.java)
        // Reads the stored user id under the constPrefUserId key; initMenu relies on it to
        // recognise the owner.
        userId = Preferences(context, "constPrefUserId").getInt()
    }

    private fun handleIntent() {
        postId = args.postId
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        fdActivity?.pageTitle(FDString.titlePostDetail())

        // The response arrives in the detailPost observer registered in observer.
        feedVM?.detailPost(postId)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Drives the loader from the loading state; a successful response whose meta code equals
        // notFoundContent still shows the empty state instead of rendering the post.
        feedVM?.detailPost?.observeFreshly(viewLifecycleOwner, Observer {
            loader((it.status?.isLoading() == true))
            when (it.status) {
                Status.SUCCESS -> {
                    if (
                        it.payload?.meta?.code?.equals(notFoundContent()) == true
                    ) {
                        showEmptyPost()
                    } else {
                        showDetailPost(
                            it.payload?.data,
                            activity
                        )
                    }
                }
                Status.ERROR -> {
                    // A blocked-user code hands the meta to viewError without a toast message,
                    // while other errors show the message first and then the error layout.
                    it.meta.isError { error ->
                        if (it.meta?.code == TypeConstant.NetworkType.BLOCK_USER) {
                            viewError(true, layoutPageError, false, it.meta)
                        } else {
                            showMessage(error)
                            viewError(true, layoutPageError)
                        }
                    }
                }
                else -> {
                    // do nothing
                }
            }
        })

        // The like was already applied locally by likeFeed. On error the payload's liked flag is
        // inverted and the count moved back, e.g. payload liked true gives changeLikePost(id,
        // false, -1); on success only the liked flag is synced with delta 0.
        feedVM?.likePost?.observeFreshly(viewLifecycleOwner, Observer {
            val isError = it.meta.isError(function = {
                showMessage(it)
            })
            viewError(isError, layoutPageError, false)
            if (isError) {
                // Roll back the optimistic like change
                it.payload?.data?.let { feedLike ->
                    val isLiked = !feedLike.liked()
                    val likeValue = if (isLiked) 1 else -1
                    feedLike.feedId?.let { feedId ->
                        feedVM?.changeLikePost(feedId, isLiked, likeValue)
                    }
                }
            } else {
                it.payload?.data?.let { feedLike ->
                    feedLike.feedId?.let { feedId ->
                        feedVM?.changeLikePost(feedId, feedLike.liked(), 0)
                    }
                }
            }
        })

        // Shared by editContent and productDetail; isShowEditPost decides which one receives the
        // loaded detail.
        feedVM?.detail?.observeFreshly(viewLifecycleOwner, Observer {
            loader((it.status?.isLoading() == true))
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { data ->
                        if (isShowEditPost) {
                            isShowEditPost = false
                            openEditPost(data.mapToFeedDetailResponse())
                        } else {
                            AnalyticsModule.sendAnalytics(
                                AnalyticsClickOnFeedItem(data.id.orZero())
                            )
                            // Product tags open in a ProductDialogFragment whose arguments carry
                            // the mapped detail, the post owner's id (0 when missing) and discover
                            // set to false.
                            val productDialogFragment = ProductDialogFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("feed_detail", data.mapToFeedDetailResponse())
                            bundle.putInt("userId", data.user?.id ?: 0)
                            bundle.putBoolean("discover", false)
                            productDialogFragment.arguments = bundle
                            productDialogFragment.show(childFragmentManager, "ProductDialogFragment")
                        }
                    }
                }
                Status.ERROR -> {
                    // Clearing the flag on error keeps a failed edit request from sending a later
                    // product-tag result to the editor.
                    isShowEditPost = false
                    viewError(
                        it.meta.isError(function = {
                            showMessage(it)
                        }),
                        layoutPageError,
                        false
                    )
                }
                else -> {
                    // do nothing
                }
            }

        })

        // A successful response without a urlCode shows the server's message instead of opening
        // the share sheet.
        shareVm?.shareUrl?.observeFreshly(viewLifecycleOwner, Observer {
            loader((it.status?.isLoading() == true))
            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.payload?.data
                    if (data?.urlCode.isNullOrEmpty()) {
                        showMessage(it.meta?.message.orEmpty())
                    } else {
                        data?.let { safeData ->
                            sharePost(safeData, activity)
                        }
                    }
                }
                Status.ERROR -> {
                    it.meta?.message?.let { message ->
                        showMessage(message)
                    }
                }
                else -> {
                    // do nothing
                }
            }
        })

        feedVM?.delete?.observeFreshly(viewLifecycleOwner, Observer {
            loader((it.status?.isLoading() == true))
            // Goes back once a delete result is no longer loading and carries no error meta; any
            // error message is shown through showMessage.
            if (it.status?.isLoading() != true && !it.meta.isError(function = {
                    showMessage(it)
                })) {
                fdActivity?.onBackPressed()
            }
        })

    }

    /**
     * Requests a share link for content type post; the result is handled by the shareUrl observer.
     */
    private fun getPostShareLinkCode(postId: Int) {
        shareVm?.shareUrl(
            ShareUrlRequest(
                "post",
                postId
            )
        )
    }

    private fun sharePost(data: ShareUrl, activity: FdActivity) {
        // The share text fills the message template with the post owner's username (empty if
        // unknown) and the share base URL followed by the returned code.
        val text = FDString.replace(
            FDString.userSharePostMessage(),
            feed?.user?.username.orEmpty(),
            "${BuildConfigUtils.baseUrlShare}${data.urlCode}"
        )
        shareText(
            activity, FDString.userTitleSharePost(), FDString.userSharePostSubject(), text
        )
    }

    private fun showEmptyPost() {
        // Switches to the empty layout, hides its message line and shows a post image and a
        // no-longer-available title; nothing changes if the host activity is missing.
        fdActivity?.let { safeActivity ->
            empty(true)
            messageEmptyPost?.gone()
            imageEmptyPost?.setImageDrawable(
                ContextCompat.getDrawable(safeActivity, com.galtania.components.R.drawable.img_ic_post)
            )
            titleEmptyPost?.text = FDString.fdbrPostNoLongerAvailable()
        }
    }

    override fun listener() {
        super.listener()

        // Retrying hides the error layout and requests the same postId again.
        errorRetry = {
            viewError(false, layoutPageError)
            feedVM?.detailPost(postId)
        }

        buttonMore?.setOnClickListener {
            // Opens the overflow menu for the loaded post; before it loads, the owner and content
            // ids are both 0.
            initMenu(feed?.userId ?: 0, feed?.id ?: 0, fdActivity, "post", null, emptyString(), this)
        }

        imagePhoto?.setOnClickListener {
            // The photo only reacts when the post has tagged products; productDetail then loads
            // the detail for the product dialog.
            if ((feed?.totalProduct ?: 0) > 0) {
                productDetail(feed?.id, feed?.userId)
            }
        }

        buttonLove?.setOnClickListener {
            // The heart animation plays first, then the like is applied locally and sent.
            imageLove?.let { safeImageLove ->
                loveAnimate(safeImageLove)
            }
            doLoveAction(feed)
        }

        buttonComment?.setOnClickListener {
            val feedId = feed?.id ?: 0
            val userId = feed?.userId ?: 0
            val feedUsername = feed?.user?.username.orEmpty()
            val accessFrom = "post"
            // Opens comments with the post id, owner id, owner username and an access source of
            // post.
            val destination = PostDetailFragmentDirections
                .actionToComment(feedId, userId, accessFrom, feedUsername)
            navigate(directions = destination)
        }

        layoutUserTop?.setOnClickListener {
            feed?.let { safeFeed ->
                val userId = safeFeed.user?.userId ?: 0
                val username = safeFeed.user?.username ?: emptyString()
                goToProfile(userId, username)
            }
        }
    }

    private fun showDetailPost(data: Feed?, context: Context) {
        data?.let { safeData ->
            feedVM?.insertFeed(safeData, "notification")
            feed = safeData

            labelProductTags?.visibility =
                if ((safeData.totalProduct ?: 0) > 0) View.VISIBLE else View.GONE
            badgeVerified?.visibility =
                if (safeData.user?.verified ?: false) View.VISIBLE else View.GONE

            imagePhoto?.let {
                Glide.with(this).imageFeed(it, safeData.image, context)
            }

            labelProductTags?.text = safeData.totalProductFormat()
            labelDateD?.setTextOrGone(safeData.agoTime())
            // Only the relative time in labelDateD is shown; it is hidden when empty, and
            // labelDate is always hidden.
            labelDate?.gone()

            // When trimCaption returns null the caption view keeps whatever text it already had,
            // e.g. from an earlier render.
            safeData.trimCaption()?.let { safeCaption ->
                labelCaption?.let {
                    it.setCallback { hashtag -> goToHashtag(hashtag) }
                    it.setHashText(true)
                    it.setTextManual(safeCaption, TextView.BufferType.NORMAL)
                    it.setTrim(true)

                    // Set the caption again once the view is laid out, then stop listening
                    lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener
                    // lateinit lets the listener refer to itself so it can remove itself after the
                    // first layout pass, which resets the caption once the view has its real
                    // width. Each render, including those after a like tap, registers one such
                    // listener.
                    listener = ViewTreeObserver.OnGlobalLayoutListener {
                        it.setTextManual(safeCaption, TextView.BufferType.NORMAL)
                        it.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    }
                    it.viewTreeObserver.addOnGlobalLayoutListener(listener)
                }
            }

            buttonLove?.text = safeData.totalLikeFormat()
            // A null liked flag shows the button unchecked.
            buttonLove?.isChecked = safeData.liked ?: false

            buttonComment?.text = safeData.totalCommentFormat()

            labelUsername?.text = safeData.user?.username
            // Loads the user's m picture into a circle, passing an empty string when it is
            // missing.
            userPhoto.imageCircle(safeData.user?.pictures?.m.orEmpty(), context)
        }
    }

    override fun actionDelete(action: String, contentId: Int): String {
        // Only the OK label in uppercase triggers deletion; any other button is ignored. The
        // delete observer handles the result, and the return value is always empty.
        if (action == FDString.ctaOk().uppercase()) {
            feedVM?.delete(contentId)
        }
        return emptyString()
    }

    override fun actionReport(action: String, contentId: Int, type: String?, uuid: String): String {
        // The chosen label is mapped to a report reason; labels missing from reportType send
        // nothing.
        SourceConstant.reportType[action]?.let { reason ->
            feedVM?.report(contentId, reason)
        }
        return emptyString()
    }

    override fun actionMenu(action: String, contentId: Int, type: String?): String {
        // Menu labels are matched against the same FDString values initMenu used to build the
        // list; share uses the contentId passed in.
        when (action) {
            FDString.ctaDelete() -> dialogDelete()?.show()
            FDString.ctaReport() -> dialogReport()?.show()
            FDString.ctaShare() -> getPostShareLinkCode(contentId)
            FDString.ctaEdit() -> editContent()
        }
        return emptyString()
    }

    override fun initMenu(
        ownerId: Int, contentId: Int, context: Context?,
        typeContent: String, typeAction: String?,
        uuid: String,
        dialogImplementInterface: FdDialogInterface
    ): Dialog? {
        // Does nothing without a context. initDialog receives this content's id and type before
        // the option list is built.
        context?.let { safeContext ->
            initDialog(
                context = safeContext,
                type = typeContent,
                contentId = contentId,
                dialogImplementInterface = dialogImplementInterface
            )

            // Owners get Delete and Edit (Edit only for reviews), everyone else gets Report, and
            // Share is always last; e.g. own post gives Delete, Edit, Share, another user's gives
            // Report, Share.
            val menus = (
                    if (ownerId == userId) {
                        if (typeContent == "review") {
                            mutableListOf(FDString.ctaEdit())
                        } else {
                            mutableListOf(FDString.ctaDelete(), FDString.ctaEdit())
                        }
                    } else {
                        mutableListOf(FDString.ctaReport())
                    }
                    ).apply {
                    add(FDString.ctaShare())
                }

            // The menu dialog is stored on the host activity and then shown through dialogMenu();
            // this method always returns null.
            fdActivity?.dialogMenu = 
                FdDialog.list(
                    safeContext,
                    lists = menus,
                    actionClickCallBack = { action ->
                        actionMenu(
                            action,
                            contentId,
                            typeContent
                        )
                    })
            
            dialogMenu()?.show()
        }
        return null
    }

    private fun editContent() {
        // The flag must be set before the request so the detail observer opens the editor; the
        // post id falls back to 0 when no post is loaded.
        isShowEditPost = true
        feedVM?.setUserId(userId)
        feedVM?.getDetail(feed?.id ?: 0, "post")
    }

    private fun loveAnimate(view: View) {
        // Scales the heart from 0 to 1 over 185 ms with acceleration, then snaps it back to 0, so
        // it is only visible while animating.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Define what to do on every animation tick
            addUpdateListener {
                val value = it.animatedValue as Float
                view.scaleX = value
                view.scaleY = value
            }
            doOnEnd {
                // Listeners are removed before the final reset so no late tick can override the
                // zero scale.
                removeAllUpdateListeners()
                view.scaleX = 0f
                view.scaleY = 0f
            }
            interpolator = AccelerateInterpolator()
            duration = 185
        }
        animator.start()
    }

    private fun doLoveAction(data: Feed?) {
        // Called with the feed field, so data and this.feed are the same object. E.g. liked false
        // and 10 likes sends liked true and re-renders with 11 likes.
        val isLiked = data?.liked ?: false
        val liked = !isLiked
        var likeNumber = data?.totalLike ?: 0

        data?.id?.let { feedId ->
            likeFeed(isLiked, feedId)

            this.feed?.liked = liked
            // The prefix operator changes likeNumber before it is stored, giving the new count.
            this.feed?.totalLike = if (liked) ++likeNumber else --likeNumber
            fdActivity?.let {
                showDetailPost(data, it)
            }
        }
    }

    private fun likeFeed(state: Boolean, i: Int) {
        // state is the current liked flag; the inverse is sent to the server and applied locally
        // at once with a +1 or -1 count change, before any response.
        val liked = !state
        val likeValue = if (liked) 1 else -1
        feedVM?.likeFeed(i, liked)
        feedVM?.changeLikePost(i, liked, likeValue)
    }

    private fun productDetail(feedId: Int?, userId: Int?) {
        // Both ids must be present; the user id is set on the view model before the detail
        // request, which uses the post's type or an empty string.
        if (feedId != null && userId != null) {
            feedVM?.setUserId(userId)
            feedVM?.getDetail(feedId, feed?.type.orEmpty())
        }
    }

    private fun openEditPost(data: FeedDetailResponse) {
        // Products that already have a non-empty review are marked alreadyReviewed on the response
        // object itself before it is passed to the editor; null entries are skipped.
        data.products?.let { listProduct ->
            for (product in listProduct) {
                if (!product?.review.isNullOrEmpty()) {
                    product?.alreadyReviewed = true
                }
            }
        }

        fdActivity?.let { safeFdActivity ->
            val addType = "Edit Post"
            // Opens the add module in Edit Post mode under the EDIT_POST request code with the
            // loaded detail.
            safeFdActivity.goToModuleAdd(
                RequestCodeConstant.EDIT_POST,
                addType,
                feed = data
            )
        }
    }

    private fun goToHashtag(hashtag: String) {
        // Marks the hashtag visit as coming from the feed before navigating to the hashtag grid.
        fdActivity?.referralHashtag = "FROMFEED"
        val destination = PostDetailFragmentDirections
            .actionToHashtagGrid(hashtag)
        navigate(directions = destination)
    }

    private fun goToProfile(userId: Int, userName: String) {
        // Navigates to the profile with the user id and username taken from the post.
        val destination = PostDetailFragmentDirections
            .actionToProfile(userId, userName)
        navigate(directions = destination)
    }

}
