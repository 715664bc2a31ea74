/*
 * Drives a RecyclerView feed that mixes user posts and product reviews in one list of Post objects
 * held in mDatas. getItemViewType picks a row kind from the feed type and the review, and the two
 * inner view holders bind each kind. User actions go out through the optional constructor
 * callbacks; likes and follows also change the shared Post objects in place and then call
 * notifyItemChanged to redraw the row at once. The helpers at the end look up, replace, remove or
 * append posts by feed id or review id.
 */
package com.galtania.fdcore.adapter.feed

import android.animation.ValueAnimator
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.components.R
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdCheckedTextView
import com.galtania.components.view.FdTextView
import com.galtania.components.view.ReadMoreFeedTextView
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaFollow
import com.galtania.domainkmp.stringres.data.fdbrVerifiedReview
import com.galtania.domainkmp.stringres.data.generalReadMore
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.EmptyViewHolder
import com.galtania.fdcore.util.view.FdImageViewList
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFeed
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible

/**
 * Every callback is nullable, and a null callback makes its action do nothing. userId is compared
 * with each post author to hide the follow button on the user's own posts. followButton switches
 * that button on at all. activity is read only by FeedPostViewHolder.clear.
 */
class FeedAdapter(
    private val activity: FdActivity? = null,
    context: Context,
    items: MutableList<Post> = mutableListOf(),
    private val userId: Int = 0,
    private val glide: RequestManager,
    private val followButton: Boolean = false,
    private val likePost: ((Boolean, Int?, Int?, String, String) -> Unit)? = null,
    internal val products: ((Int?, String, Int?) -> Unit)? = null,
    private val moreCallback: ((Int?, Int?, Int, String, Post) -> Unit)? = null,
    private val followClick: ((Int?, Int, Boolean, String) -> Unit)? = null,
    private val commentClick: ((Int?, Int, Int?, Int, Post?) -> Unit)? = null,
    private val hashtagClick: ((String) -> Unit)? = null,
    private val profileClick: ((String, Int, Post?, Int?) -> Unit)? = null,
    private val reviewDetailClick: ((Review) -> Unit)? = null,
    private val productDetailClick: ((Int) -> Unit)? = null,
    private val actionDeleteItem: (() -> Unit)? = null
) : FdRecyclerAdapter<Post>(context, items) {

    companion object {
        const val ITEM_POST = 1
        const val ITEM_REVIEW = 2
        const val ITEM_EMPTY = 3
    }

    /**
     * A feed type of "r" marks a review row, but it is drawn as a review only when the review
     * exists and its id is not 0. For example, type "r" with review id 0 gives ITEM_EMPTY. Any
     * other type, null included, gives ITEM_POST.
     */
    override fun getItemViewType(position: Int): Int {
        val data = mDatas[position]
        return if (data.feed.type == "r") {
            if (data.review != null && data.review?.id != 0) ITEM_REVIEW else ITEM_EMPTY
        } else {
            ITEM_POST
        }
    }

    /**
     * Post and review layouts come from the fdcore resources, while the empty layout comes from
     * the components resources. Any unknown type falls back to the empty layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_POST -> com.galtania.fdcore.R.layout.item_feed
            ITEM_REVIEW -> com.galtania.fdcore.R.layout.item_feed_review
            ITEM_EMPTY -> R.layout.item_empty
            else -> R.layout.item_empty
        }
    }

    /**
     * ITEM_EMPTY and any unknown type share EmptyViewHolder, matching the fallback in
     * getItemResourceLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Post> {
        return when (viewType) {
            ITEM_POST -> FeedPostViewHolder(mContext, getView(parent, viewType), mItemClickListener)
            ITEM_REVIEW -> FeedReviewViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener
            )
            else -> EmptyViewHolder(mContext, getView(parent, viewType))
        }
    }

    /**
     * Only post rows release their Glide requests here; review rows are not cleared on recycle.
     */
    override fun onViewRecycled(holder: BaseItemViewHolder<Post>) {
        super.onViewRecycled(holder)
        if (holder is FeedPostViewHolder) {
            holder.clear()
        }
    }

    /**
     * Images are reloaded every time a row is attached. The Post is found by
     * absoluteAdapterPosition, and getOrNull yields null for -1 or an out-of-range index, so
     * nothing loads then. findViewById returns null in layouts that lack these ids.
     */
    override fun onViewAttachedToWindow(holder: BaseItemViewHolder<Post>) {
        super.onViewAttachedToWindow(holder)
        val viewItem = holder.itemView
        val imagePhotoProduct = viewItem.findViewById<ImageView>(com.galtania.fdcore.R.id.imageProduct)
        val imagePhotoFeed = viewItem.findViewById<AppCompatImageView>(com.galtania.fdcore.R.id.imagePhoto)
        val post = mDatas.getOrNull(holder.absoluteAdapterPosition)
        post?.let {
            post.product?.image?.let { imageUrl ->
                glide.imageFlat(
                    imagePhotoProduct,
                    imageUrl,
                    viewItem.context,
                    transform = CenterInside(),
                    placeholderImage = R.drawable.ic_broken_image_1_1
                )
                // A product image wins: once it is loaded, the method returns and the feed photo
                // is skipped for this row.
                return@onViewAttachedToWindow
            }

            post.feed.image?.let { imageUrl ->
                imagePhotoFeed?.let {
                    glide.imageFeed(
                        imagePhotoFeed,
                        imageUrl,
                        viewItem.context
                    )
                }
            }
        }

    }

    /**
     * Scales the view from 0 to 1 over 185 ms and then back from 1 to 0 over another 185 ms, 370
     * ms in all, so the heart ends at scale 0. Nothing cancels a running animation, so a second
     * call starts another pair on the same view.
     */
    internal fun loveAnimate(animateView: View) {
        val scale = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val scaleValue = it.animatedValue as Float
                animateView.scaleX = scaleValue
                animateView.scaleY = scaleValue
            }
            // The shrink animator is created and started only after the grow animator ends, which
            // keeps the two steps in sequence.
            doOnEnd {
                val scaleZero = ValueAnimator.ofFloat(1f, 0f).apply {
                    addUpdateListener {
                        val scaleValue = it.animatedValue as Float
                        animateView.scaleX = scaleValue
                        animateView.scaleY = scaleValue
                    }
                }
                scaleZero.apply {
                    this.interpolator = AccelerateInterpolator()
                    this.duration = 185
                    start()
                }

            }
            interpolator = AccelerateInterpolator()
            duration = 185
            start()
        }
    }

    /**
     * The views are looked up once when the holder is built and reused for every post bound to it.
     * That is why bind resets every listener and visibility.
     */
    inner class FeedPostViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?
    ) : BaseItemViewHolder<Post>(context, itemView, itemClickListener) {

        private val labelProductTags = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.labelProductTags)

        private val labelDate = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.labelDate)

        private val labelDateD = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.labelDateD)

        private val buttonFollow = itemView.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonFollow)

        private val badgeVerified = itemView.findViewById<ImageView>(com.galtania.fdcore.R.id.badgeVerified)

        private val labelUsername = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.labelUsername)

        private val buttonLove = itemView.findViewById<FdCheckedTextView>(com.galtania.fdcore.R.id.buttonLove)

        private val buttonComment = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.buttonComment)

        private val userPhoto = itemView.findViewById<AppCompatImageView>(com.galtania.fdcore.R.id.userPhoto)

        private val layoutUserTop = itemView.findViewById<ConstraintLayout>(com.galtania.fdcore.R.id.layoutUserTop)

        private val buttonMore = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.buttonMore)

        internal val imageLove = itemView.findViewById<ImageView>(com.galtania.fdcore.R.id.imageLove)

        private val imagePhoto = itemView.findViewById<AppCompatImageView>(com.galtania.fdcore.R.id.imagePhoto)

        private val labelCaption = itemView.findViewById<ReadMoreFeedTextView>(com.galtania.fdcore.R.id.labelCaption)

        /**
         * Each listener set here captures this call's data, so every rebind replaces them and a
         * reused holder never acts on a previous post.
         */
        override fun bind(data: Post) {
            val context = itemView.context

            buttonFollow?.text = FDString.ctaFollow()
            labelProductTags?.visibility =
                if ((data.feed.totalProduct ?: 0) > 0) View.VISIBLE else View.GONE

            // The user's own follow flag wins when it is set. Otherwise the feed flag is used. For
            // example, user.follow = null and feed.follow = true gives true.
            val feedFollow: Boolean? = when {
                data.user?.follow != null -> data.user?.follow
                else -> data.feed.follow
            }

            // The button shows only when the feature is on, the viewer is not following (null
            // counts as not following) and the author id differs from userId. A post with no user
            // has a null id, which never equals userId, so the button can show.
            buttonFollow?.visibility = if (followButton &&
                (feedFollow == null || feedFollow == false) &&
                userId != data.user?.id
            ) View.VISIBLE else View.GONE

            // The callback fires only when the post has a user. The follow flag is then set on
            // that user and the row is rebound. On that rebind feedFollow becomes true, so the
            // button hides.
            buttonFollow?.setOnClickListener {

                data.user?.let { user ->
                    followClick?.invoke(absoluteAdapterPosition, user.id ?: 0, true, user.username ?: emptyString())
                }

                data.user?.follow = true
                notifyItemChanged(absoluteAdapterPosition, data)
            }

            badgeVerified?.visibility =
                if (data.user?.verified == true) View.VISIBLE else View.GONE
            labelUsername?.text = data.user?.username ?: ""

            // labelDate is always hidden. The relative time is shown in labelDateD instead.
            labelDate?.gone()
            labelDateD?.text = data.feed.agoTime()
            labelDateD?.visible()

            buttonLove?.isChecked = data.feed.liked ?: false
            labelProductTags?.text = data.feed.totalProductFormat()
            buttonLove?.text = data.feed.totalLikeFormat()
            buttonComment?.text = data.feed.totalCommentFormat()
            userPhoto.imageCircle(data.user?.userPhoto ?: "", context)


            layoutUserTop?.setOnClickListener {
                data.user?.let { user ->
                    profileClick?.invoke(user.username ?: emptyString(), data.feed.userId ?: 0, data, absoluteAdapterPosition)
                }
            }

            // The comment count is obtained by parsing the formatted comment total back to an Int.
            // The review id slot is passed as null because this row is a post.
            buttonComment?.setOnClickListener {
                val count = data.feed.totalCommentFormat().toInt()
                commentClick?.invoke(data.feed.id, data.feed.userId ?: 0, null, count, data)
            }

            buttonMore?.setOnClickListener {
                moreCallback?.invoke(data.user?.id, data.feed.id, absoluteAdapterPosition, "post", data)
            }

            buttonLove?.setOnClickListener { doLoveAction(data) }

            // Double tap on the photo shows the love animation and likes the post
            val gestureDetector = GestureDetector(itemView.context, object : GestureDetector.SimpleOnGestureListener() {
                // A double tap always plays the heart animation but likes only a post that is not
                // liked yet, so double tapping never unlikes. Returning true consumes the tap.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    imageLove?.let { loveAnimate(it) }
                    if (data.feed.liked != true) {
                        doLoveAction(data)
                    }
                    return true
                }
            })
            // Returning true consumes every touch on the photo, so the gesture detector receives
            // whole touch sequences.
            imagePhoto?.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                return@setOnTouchListener true
            }

            // The text is reset and collapsed only when the caption differs from the label's
            // originalText. Rebinding the same post, for example after a like, keeps an expanded
            // caption expanded. A null caption hides the label.
            data.feed.caption?.let { caption ->
                labelCaption?.let {
                    it.setHashtagCallback(hashtagClick)
                    if (it.originalText != caption) {
                        it.resetText()
                        it.collapse()
                        it.text = caption
                    }
                    it.visible()
                }
            } ?: labelCaption?.gone()
        }

        /**
         * The callback gets the state from before the toggle. The post is then updated locally.
         * For example, liked = false and totalLike = 5 sends false, then sets liked = true and
         * totalLike = 6. Nothing happens when the feed id is null. The username prefers the feed's
         * user over the post's user.
         */
        internal fun doLoveAction(data: Post) {
            val loved = data.feed.liked ?: false
            val lovedAction = !loved
            val loveCount = data.feed.totalLike ?: 0
            data.feed.id?.let {
                likePost?.invoke(
                        loved,
                        it,
                        absoluteAdapterPosition,
                        "post",
                        data.feed.user?.username ?: data.user?.username ?: ""
                )
                data.feed.liked = lovedAction
                data.feed.totalLike = if (lovedAction) loveCount + 1 else loveCount - 1
                notifyItemChanged(absoluteAdapterPosition, data)
            }
        }

        /**
         * Glide requests for the photo and the avatar are cleared only when an activity was given
         * and it is not finishing. The activity is cast to FragmentActivity for Glide.with.
         */
        fun clear() {
            if (mContext != null && activity != null && !activity.isFinishing) {
                imagePhoto?.let {
                    Glide.with(activity as FragmentActivity).clear(it)
                }
                userPhoto?.let {
                    Glide.with(activity as FragmentActivity).clear(it)
                }
            }
        }
    }

    /**
     * Review rows read the like and comment state from the Review rather than the Feed, so the two
     * holders keep separate counters.
     */
    inner class FeedReviewViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?
    ) : BaseItemViewHolder<Post>(context, itemView, itemClickListener) {

        private val layoutVerified = itemView.findViewById<RelativeLayout>(com.galtania.fdcore.R.id.layoutVerified)

        private val textNameProduct = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.textNameProduct)

        private val textSubNameProduct = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.textSubNameProduct)

        private val textShadeNameProduct = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.textShadeNameProduct)

        private val textReview = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.textReview)

        private val ratingReview = itemView.findViewById<FdRating>(com.galtania.fdcore.R.id.ratingReview)

        private val userPhoto = itemView.findViewById<AppCompatImageView>(com.galtania.fdcore.R.id.userPhoto)

        private val badgeVerified = itemView.findViewById<ImageView>(com.galtania.fdcore.R.id.badgeVerified)

        private val labelUsername = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.labelUsername)

        private val labelDateD = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.labelDateD)

        private val textVerifiedReview = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.textVerifiedReview)

        private val buttonLove = itemView.findViewById<FdCheckedTextView>(com.galtania.fdcore.R.id.buttonLove)

        private val buttonComment = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.buttonComment)

        private val layoutProduct = itemView.findViewById<ConstraintLayout>(com.galtania.fdcore.R.id.layoutProduct)

        private val buttonMoreReview = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.buttonMoreReview)

        private val layoutUserTop = itemView.findViewById<ConstraintLayout>(com.galtania.fdcore.R.id.layoutUserTop)

        private val textReadMore = itemView.findViewById<FdTextView>(com.galtania.fdcore.R.id.textReadMore)

        private val listPhoto = itemView.findViewById<FdImageViewList>(com.galtania.fdcore.R.id.imageList)


        /**
         * Missing product or review fields fall back to empty strings and a rating of 0.0, so
         * every view is overwritten on each bind.
         */
        override fun bind(data: Post) {
            val isVerified = data.review?.isVerifiedReview ?: false
            val name = data.product?.name ?: ""
            val brandName = data.product?.brandName ?: ""
            val shadeName = data.product?.shadeName ?: ""
            val review = data.review?.text ?: ""
            val rating = data.review?.rating ?: 0.0
            val context = itemView.context
            textVerifiedReview?.text = FDString.fdbrVerifiedReview()
            layoutVerified?.visibility = if (isVerified) View.VISIBLE else View.GONE
            textNameProduct?.text = name
            textSubNameProduct?.text = brandName
            textShadeNameProduct?.text = shadeName
            textReview?.text = review
            ratingReview?.setRating(rating)
            userPhoto.imageCircle(data.user?.userPhoto ?: "", context)

            badgeVerified?.visibility = if (data.user?.verified == true) View.VISIBLE else View.GONE
            labelUsername?.text = data.user?.username ?: ""

            labelDateD?.text = data.feed.agoTime()
            labelDateD?.visible()

            buttonLove?.isChecked = data.review?.liked ?: false
            buttonLove?.text = data.review?.totalLikeFormat()
            buttonComment?.text = data.review?.totalCommentFormat()

            textReadMore?.text = FDString.generalReadMore()

            // A photo with a null url becomes an empty string, which keeps the list the same
            // length as the review's photos. Tapping the list opens the review detail.
            val photos = data.review?.photos?.map { photo -> photo.url ?: emptyString() } ?: emptyList()
            listPhoto?.setData(context, 40, 40, photos) {
                // The post's user is copied onto the review before it is handed out, so the detail
                // callback gets the author with it. The read-more and review-text clicks below do
                // the same.
                data.review?.user = data.user
                data.review?.let { it1 -> reviewDetailClick?.invoke(it1) }
            }

            layoutProduct?.setOnClickListener { data.product?.id?.let { productDetailClick?.invoke(it) } }
            buttonLove?.setOnClickListener { doLoveAction(data) }
            // The post id slot is null and the review id goes third, the reverse of the post row.
            // The count is 0 when the review is null.
            buttonComment?.setOnClickListener {
                val count = data.review?.totalCommentFormat()?.toInt() ?: 0
                commentClick?.invoke(null, data.user?.id ?: 0, data.review?.id, count, data)
            }

            buttonMoreReview?.setOnClickListener {
                moreCallback?.invoke(data.user?.id, data.review?.id, absoluteAdapterPosition, "review", data)
            }

            // The profile id comes from review.userId here, while post rows use feed.userId.
            layoutUserTop?.setOnClickListener {
                data.user?.let { user ->
                    profileClick?.invoke(user.username ?: emptyString(), data.review?.userId ?: 0, data, absoluteAdapterPosition)
                }
            }

            textReadMore?.setOnClickListener {
                data.review?.user = data.user
                data.review?.let { it1 -> reviewDetailClick?.invoke(it1) }
            }

            textReview?.setOnClickListener {
                data.review?.user = data.user
                data.review?.let { it1 -> reviewDetailClick?.invoke(it1) }
            }
        }

        /**
         * This works like the post row's like action but on the review fields. orZero turns a null
         * totalLike into 0, so an unliked review with null likes goes to 1. It does nothing when
         * the review or its id is null.
         */
        private fun doLoveAction(data: Post) {
            val loved = data.review?.liked ?: false
            val lovedAction = !loved
            val loveCount = data.review?.totalLike.orZero()
            data.review?.id?.let {
                likePost?.invoke(
                    loved,
                    it,
                    absoluteAdapterPosition,
                    "review",
                    data.user?.username ?: emptyString()
                )
                data.review?.liked = lovedAction
                data.review?.totalLike = if (lovedAction) loveCount + 1 else loveCount - 1
                notifyItemChanged(absoluteAdapterPosition, data)
            }
        }

    }

    /**
     * Posts with a null feed id never match. The index is found again through indexOf, which
     * returns the first element equal to the match. Returns null when no post has the key.
     */
    fun findPosition(key: Int): Int? {
        val post = mDatas.find {
            it.feed.id != null && it.feed.id == key
        }
        post?.let {
            val index = mDatas.indexOf(it)
            if (index > -1){
                return index
            }
        }
        return null
    }

    /**
     * Works like findPosition but matches on review id. Rows without a review are skipped.
     */
    private fun findPositionReview(key: Int): Int? {
        val post = mDatas.find {
            it.review != null && it.review?.id == key
        }
        post?.let {
            val index = mDatas.indexOf(it)
            if (index > -1){
                return index
            }
        }
        return null
    }

    /**
     * Removes the first post whose feed id equals postId, and a null postId matches a post with a
     * null feed id. actionDeleteItem runs even when no post was removed.
     */
    fun delete(postId: Int?) {
        val post = mDatas.find {
            it.feed.id == postId
        }
        post?.let {
            val index = mDatas.indexOf(it)
            if (index > -1){
                mDatas.removeAt(index)
                notifyItemRemoved(index)
            }
        }
        actionDeleteItem?.invoke()
    }

    /**
     * Returns only the Feed part of the first post whose non-null feed id equals the key.
     */
    fun find(key: Int): Feed? {
        return mDatas.find {
            it.feed.id != null && it.feed.id == key
        }?.feed
    }

    /**
     * Returns the whole Post, so callers can change its review in place.
     */
    fun findReview(key: Int): Post? {
        return mDatas.find {
            it.review != null && it.review?.id == key
        }
    }

    private fun findFeed(key: Int): Post? {
        return mDatas.find {
            it.feed.id != null && it.feed.id == key
        }
    }

    /**
     * Only the first post by this user gets the new follow flag. The given position is the one
     * notified, not the index that was found. bind reads feed.follow only when user.follow is
     * null.
     */
    fun update(userId: Int, position: Int, newFollow: Boolean) {
        val post = mDatas.find { it.user != null && it.user?.id == userId }

        post?.let {
            it.feed.follow = newFollow
            notifyItemChanged(position, it)
        }
    }
    /**
     * Chosen fields are copied onto the review object already held by the post, so no new Post is
     * built. totalComment, liked and totalLike are copied only when non-null, so a partial review
     * does not wipe them.
     */
    fun updateReview(review: Review) {
        val post = findReview(review.id)
        post?.let {
            val originalReview = it.review
            originalReview?.let { rev ->
                rev.id = review.id
                rev.durationOfUse = review.durationOfUse
                rev.isFirstTimeUse = review.isFirstTimeUse
                rev.isRecommended = review.isRecommended
                rev.rating = review.rating
                rev.text = review.text
                rev.orderPlace = review.orderPlace
                review.totalComment?.let { comment -> rev.totalComment = comment }
                review.liked?.let { isLiked -> rev.liked = isLiked }
                review.totalLike?.let { totalLike -> rev.totalLike = totalLike }
            }
            val position = findPositionReview(review.id)
            position?.let { pos ->
                notifyItemChanged(pos, it)
            }
        }
    }
    /**
     * Only the caption and the product total are copied. A null caption is copied too, which hides
     * the caption label on rebind. A null feed id is searched as 0.
     */
    fun updateFeed(feed: Feed) {
        val post = findFeed(feed.id ?: 0)
        post?.let {
            val originalFeed = it.feed
            originalFeed.caption = feed.caption
            originalFeed.totalProduct = feed.totalProduct
            val position = findPosition(feed.id ?: 0)
            position?.let { pos ->
                notifyItemChanged(pos, it)
            }
        }
    }

    /**
     * Sets the comment total on the stored feed and rebinds the row. A null feed id is searched as
     * 0.
     */
    fun updateCommentFeed(feed: Feed, countComment: Int) {
        val post = findFeed(feed.id ?: 0)
        post?.let {
            val originalFeed = it.feed
            originalFeed.totalComment = countComment
            val position = findPosition(feed.id ?: 0)
            position?.let { pos ->
                notifyItemChanged(pos, it)
            }
        }
    }

    /**
     * Sets the comment total on the stored review and rebinds the row. Nothing happens when the
     * post has no review.
     */
    fun updateCommentReview(review: Review, countComment: Int) {
        val post = findReview(review.id)
        post?.let {
            val originalReview = it.review
            originalReview?.let { rev ->
                rev.totalComment = countComment
            }
            val position = findPositionReview(review.id)
            position?.let { pos ->
                notifyItemChanged(pos, it)
            }
        }
    }

    /**
     * Null feed ids map to 0, so the list keeps the same size and order as mDatas.
     */
    fun id(): List<Int> {
        return mDatas.map {
            it.feed.id ?: 0
        }
    }


    /**
     * The incoming object replaces the stored one. It is found by feed id, and a null id is
     * searched as 0.
     */
    fun refresh(data: Post) {
        val position = findPosition(data.feed.id ?: 0)
        position?.let { pos ->
            mDatas[pos] = data
            notifyItemChanged(pos, data)
        }
    }

    /**
     * Each incoming post replaces the stored post with the same feed id or is appended through
     * add. Here == matches two null ids, unlike findPosition. A duplicate inside data first
     * appends and then replaces that appended item.
     */
    fun addOrUpdateById(data: List<Post>) {
        data.forEach { newItem ->
            val oldItem = mDatas
                    .find { oldItem -> oldItem.feed.id == newItem.feed.id }

            if (oldItem == null) {
                add(newItem)
            } else {
                val itemIndex = mDatas.indexOf(oldItem)
                if (itemIndex > -1) {
                    mDatas[itemIndex] = newItem
                    notifyItemChanged(itemIndex, newItem)
                }
            }
        }
    }
}
