/*
 * A RecyclerView adapter that shows a list of Post items as either a plain post card or a review
 * card, chosen by the feed type. Each holder's bind fills its views and wires taps to the optional
 * callbacks given to the constructor; most taps do nothing when the author is deactivated. Like
 * taps report the old state to likePost, flip the liked flag and count inside the Post itself,
 * then call notifyItemChanged with the Post as payload so the row rebinds. The public lookup and
 * update methods scan mDatas by feed id, review id or user id, change the matching Post in place
 * and notify its position. Images load when a row is attached to the window, and post rows release
 * their Glide requests when recycled.
 */
package com.galtania.android.adapter.feed

import android.animation.ValueAnimator
import android.annotation.SuppressLint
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
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.galtania.android.R
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.Feed
import com.galtania.android.application.entity.Review
import com.galtania.android.application.entity.relation.Post
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.imageCircle
import com.galtania.android.util.extensions.imageFeed
import com.galtania.android.util.extensions.imageFlat
import com.galtania.android.util.extensions.visible
import com.galtania.components.AmButton
import com.galtania.components.AmCheckedTextView
import com.galtania.components.AmRating
import com.galtania.components.AmTextView
import com.galtania.components.ReadMoreFeedTextView
import kotlin.math.roundToInt

/**
 * Every callback is nullable, and a missing one turns its tap into a no-op. userId is compared
 * with each post author's id to hide the follow button on the viewer's own posts. followButton
 * enables that button for the whole adapter.
 */
class FeedAdapter(
    private val activity: AmActivity? = null,
    context: Context,
    items: MutableList<Post> = arrayListOf(),
    private val userId : Int = 0,
    private val glide: RequestManager,
    private val followButton : Boolean = false,
    private val likePost : ((id: Boolean, insideId : Int, position : Int, key : String, username : kotlin.String) -> Unit)? = null,
    internal val products: ((position: Int, tags: String, feedId: Int) -> Unit)? = null,
    internal val moreCallback: ((adapterPosition: Int, positionFeed: Int, feedId: Int, username : kotlin.String, dynamicPost: Post) -> Unit)? = null,
    internal val followClick: ((Int, Int, Boolean, String) -> Unit)? = null,
    internal val commentClick: ((Int, Int, Int, Int, Post) -> Unit)? = null,
    private val hashtagClick: ((tag : kotlin.String) -> Unit)? = null,
    internal val profileClick : ((username : kotlin.String, id : Int, data : Post, position : Int) -> Unit)? = null,
    internal val reviewDetailClick : ((Review) -> Unit)? = null,
    internal val productDetailClick : ((Int) -> Unit)? = null,
    private val actionDeleteItem: (() -> Unit)? = null) : BaseRecyclerAdapter(context, items) {

    /**
     * getItemResourceLayout and onCreateViewHolder compare against the literal 2 rather than
     * ITEM_REVIEW, so these values and those literals must stay in step.
     */
    companion object {
        const val ITEM_POST = 1
        const val ITEM_REVIEW = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Only type "r" gives a review row; a null feed, a null type or any other string falls
        // back to a post row.
        return when (mDatas[position].feed?.type){
            "r" -> ITEM_REVIEW
            else ->  ITEM_POST
        }
    }

    /**
     * Only post holders release their image requests here; review holders keep theirs.
     */
    override fun onViewRecycled(holder: BaseItemViewHolder<Post>) {
        super.onViewRecycled(holder)
        if (holder is FeedPostViewHolder){
            holder.clear()
        }
    }


    internal inner class FeedPostViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: BaseRecyclerAdapter.OnItemClickListener?
    ) :
        BaseItemViewHolder<Post>(context, itemView, itemClickListener, null) {

        override fun bind(data: Post) {
            // A null totalProduct counts as 0, so the tag label is hidden unless at least one
            // product is tagged.
            itemView.findViewById<AmTextView?>(R.id.labelProductTags)?.isVisible = (data.feed?.totalProduct?:0) > 0

            // Shown only when the adapter enables it, the author is not followed (follow is null
            // or false) and the author is not the viewer. With a null user, the id comparison is
            // userId != null, which is true.
            itemView.findViewById<AmButton?>(R.id.buttonFollow)?.isVisible = followButton &&
                (data.user?.follow == null || data.user?.follow == false) && userId != data.user?.id

            itemView.findViewById<AmButton?>(R.id.buttonFollow)?.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it stays
                // right after items move. The id falls back from user.id to feed.userId to 0, and
                // the username from user to feed.user to an empty string.
                followClick?.invoke(adapterPosition, data.user?.id?: data.feed?.userId?:0,data.user?.follow?:false, data.user?.username?: data.feed?.user?.username?:"")
            }

            if (data.user?.verified == true){
                itemView.findViewById<ImageView>(R.id.badgeVerified).visibility = View.VISIBLE
            }else{
                itemView.findViewById<ImageView>(R.id.badgeVerified).visibility = View.GONE
            }

            itemView.findViewById<AmTextView>(R.id.labelUsername).text = data.user?.username?: ""
            // This card uses labelDateD for the relative time, so labelDate is always hidden.
            itemView.findViewById<AmTextView>(R.id.labelDate).gone()
            itemView.findViewById<AmTextView>(R.id.labelDateD).text = data.feed?.agoTime()
            itemView.findViewById<AmTextView>(R.id.labelDateD).visibility = View.VISIBLE

            itemView.findViewById<AmCheckedTextView?>(R.id.buttonLove)?.isChecked = data.feed?.liked?: false
            itemView.findViewById<AmTextView?>(R.id.labelProductTags)?.text = data.feed?.totalProductFormat()
            itemView.findViewById<AmCheckedTextView?>(R.id.buttonLove)?.text = data.feed?.totalLikeFormat()
            itemView.findViewById<AmTextView?>(R.id.buttonComment)?.text = data.feed?.totalCommentFormat()

            imageCircle(itemView.findViewById<AppCompatImageView>(R.id.userPhoto), data.user?.photo, itemView.context)

            // Taps on the author header are ignored for deactivated authors. Otherwise the profile
            // opens with an id that falls back to feed.userId and then to 0.
            itemView.findViewById<View>(R.id.layoutUserTop)?.setOnClickListener {
                if (data.user?.deactivated==true){
                    // Do nothing
                }else {
                    profileClick?.invoke(
                        data.user?.username ?: "",
                        data.user?.id ?: data.feed?.userId ?: 0,
                        data,
                        adapterPosition
                    )
                }
            }

            itemView.findViewById<AmTextView>(R.id.buttonComment)?.setOnClickListener {
                if (data.user?.deactivated==true){
                    // Do nothing
                }else {
                    commentClick?.invoke(
                        adapterPosition,
                        data.feed?.id ?: 0,
                        data.feed?.userId ?: 0,
                        data.feed?.totalLike ?: 0,
                        data
                    )
                }
            }

            // The more menu stays available for deactivated authors. The only difference is the
            // username: for them only feed.user.username is used, otherwise it falls back to
            // user.username. The adapter position is passed for both position arguments.
            itemView.findViewById<AmTextView>(R.id.buttonMore)?.setOnClickListener {
                if (data.user?.deactivated==true)
                    moreCallback?.invoke(adapterPosition,
                        adapterPosition,
                        data.feed?.id ?: 0,
                        data.feed?.user?.username?: "",
                        data)
                else
                    moreCallback?.invoke(adapterPosition,
                        adapterPosition,
                        data.feed?.id ?: 0,
                        data.feed?.user?.username?: data.user?.username?:"",
                        data)
            }
            
            itemView.findViewById<AmCheckedTextView?>(R.id.buttonLove)?.setOnClickListener {
                if (data.user?.deactivated==true){
                    // Do nothing
                }else {
                    doLoveAction(data)
                }
            }

            val detector = GestureDetector(itemView.context,
                object : GestureDetector.OnGestureListener {
                    override fun onShowPress(e: MotionEvent?) {
                    }

                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent?,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        return false
                    }

                    override fun onSingleTapUp(e: MotionEvent?): Boolean {
                        return false
                    }

                    override fun onDown(e: MotionEvent?): Boolean {
                        return false
                    }

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent?,
                        distanceX: Float,
                        distanceY: Float
                    ): Boolean {
                        return false
                    }

                    override fun onLongPress(e: MotionEvent?) {

                    }

                })

            itemView.findViewById<AppCompatImageView>(R.id.imagePhoto)
                .setOnTouchListener { v, event ->
                    detector.onTouchEvent(event)
                    false
                }

            // When the caption is non-null, the label gets the hashtag callback and is shown. It
            // is collapsed and given new text only when the caption differs from originalText, so
            // a rebind with the same caption, such as after a like, skips the collapse. A null
            // caption hides the label.
            data.feed?.caption?.let {
                itemView.findViewById<ReadMoreFeedTextView>(R.id.labelCaption)
                    .setHashtagCallback(hashtagClick)
                itemView.findViewById<ReadMoreFeedTextView?>(R.id.labelCaption)?.resetText()
                itemView.findViewById<ReadMoreFeedTextView?>(R.id.labelCaption)?.apply {
                    if (originalText != it) {
                        collapse()
                        text = it
                    }

                    visible()
                }
            } ?: itemView.findViewById<ReadMoreFeedTextView?>(R.id.labelCaption)?.gone()


        }
        
        /**
         * likePost receives the state from before the toggle, and the local change follows. For
         * example, liked false with totalLike 5 sends false, then sets liked to true and totalLike
         * to 6. Nothing happens, not even the callback, when the feed id is null.
         */
        internal fun doLoveAction(data : Post){
            val like = data.feed?.liked?:false
            var totalLike = data.feed?.totalLike?:0
            val newStatus = !like
            data.feed?.id?.let {
                likePost?.invoke(like,  it, adapterPosition, "post", data.feed?.user?.username ?: data.user?.username ?: "")
                data.feed?.liked = newStatus
                data.feed?.totalLike = if (newStatus) ++totalLike else --totalLike
                // Passing the Post as payload makes the row rebind from the values just changed,
                // which refreshes the heart and the count.
                notifyItemChanged(adapterPosition, data)
            }
        }


        /**
         * Runs only when a context and an activity were given and the activity is not finishing.
         * It then cancels Glide loads on both image views through the activity.
         */
        fun clear() {
                if (mContext != null){
                    activity?.apply {
                        if (!isFinishing) {
                            Glide.with(this).clear(itemView.findViewById<AppCompatImageView>(R.id.imagePhoto))
                            Glide.with(this).clear(itemView.findViewById<AppCompatImageView>(R.id.userPhoto))
                        }
                    }
                }

        }

    }


    /**
     * Images load here, not in bind. A post with a product image loads it flat into imageProduct;
     * otherwise the feed image, if any, loads into imagePhoto. getOrNull returns null for an
     * invalid position such as -1, so in that case nothing loads.
     */
    override fun onViewAttachedToWindow(holder: BaseItemViewHolder<Post>) {
        super.onViewAttachedToWindow(holder)
        holder.itemView?.apply {
            val avatarUrl = mDatas.getOrNull(holder.adapterPosition)?.product?.image

            if (avatarUrl != null){ glide.imageFlat(findViewById(R.id.imageProduct), avatarUrl, context, false)
            }else{
                mDatas.getOrNull(holder.adapterPosition)?.feed?.image?.let { photo -> findViewById<AppCompatImageView?>(R.id.imagePhoto)?.let { view -> glide.imageFeed(view, photo, context) } }
            }
        }
    }


    /**
     * Scales the view from 0 to 1 on both axes over 185 ms, speeding up toward the end. It then
     * hides the view and drops the update listener.
     */
    internal fun loveAnimate(view : View) {
        val x = 0f
        val y = 1f
        val value = ValueAnimator.ofFloat(x, y)
        value.addUpdateListener {
            val scale = it.animatedValue as Float
            view.scaleX = scale
            view.scaleY = scale
        }
        value.doOnEnd {
            view.visibility = View.GONE
            value.removeAllUpdateListeners()
        }
        value.interpolator = AccelerateInterpolator()
        value.duration = 185
        value.start()
    }

    /**
     * Binds rows whose feed type is "r". Product, review and author fields come from the Post's
     * product, review and user parts.
     */
    internal inner class FeedReviewViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: BaseRecyclerAdapter.OnItemClickListener?
    ) :
        BaseItemViewHolder<Post>(context, itemView, itemClickListener, null) {

        override fun bind(data: Post) {
            val isVerifiedReview = data.review?.isVerifiedReview?:false
            val productName = data.product?.name?:""
            val productBrandName = data.product?.brandName?:""
            val productShadeName = data.product?.shadeName?:""
            val reviewText = data.review?.text?:""
            // A missing rating shows as 0. The value is rounded to an Int for the rating widget,
            // for example 3.5 gives 4 and 4.4 gives 4.
            val ratingValue = data.review?.rating?:0.0

            itemView.findViewById<RelativeLayout>(R.id.layoutVerified).visibility = if (isVerifiedReview) View.VISIBLE else View.GONE
            itemView.findViewById<AmTextView>(R.id.textNameProduct).text = productName
            itemView.findViewById<AmTextView>(R.id.textSubNameProduct).text = productBrandName
            itemView.findViewById<AmTextView>(R.id.textShadeNameProduct).text = productShadeName
            itemView.findViewById<AmTextView>(R.id.textReview).text = reviewText
            itemView.findViewById<AmRating>(R.id.ratingReview).rating = ratingValue.roundToInt()
            // Unlike the post card, a missing photo is passed as an empty string rather than null.
            imageCircle(itemView.findViewById<AppCompatImageView>(R.id.userPhoto), data.user?.photo?:"", itemView.context)
            itemView.findViewById<ImageView>(R.id.badgeVerified).visibility = if (data.user?.verified == true) View.VISIBLE else View.GONE
            itemView.findViewById<AmTextView>(R.id.labelUsername).text = data.user?.username?:""
            itemView.findViewById<AmTextView>(R.id.labelDateD).text = data.feed?.agoTime()
            itemView.findViewById<AmTextView>(R.id.labelDateD).visibility = View.VISIBLE
            itemView.findViewById<AmCheckedTextView>(R.id.buttonLove).isChecked = data.review?.liked?:false
            itemView.findViewById<AmCheckedTextView>(R.id.buttonLove).text = data.review?.totalLikeFormat()
            itemView.findViewById<AmTextView?>(R.id.buttonComment)?.text = data.review?.totalCommentFormat()

            itemView.findViewById<ConstraintLayout>(R.id.layoutProduct).setOnClickListener {
                if (data.user?.deactivated==true){
                    // Do nothing
                }else {
                    // Only the review id, the verified flag and the rating come from this Post;
                    // the other arguments are fixed values.
                    reviewDetailClick?.invoke(Review(data.review?.id?:0, isVerifiedReview, "favorite", true, 0, data.review?.rating?:0.0))
                }
            }

            itemView.findViewById<AmCheckedTextView?>(R.id.buttonLove)?.setOnClickListener {
                if (data.user?.deactivated==true){
                    // Do nothing
                }else {
                    doLoveAction(data)
                }
            }

            itemView.findViewById<AmTextView?>(R.id.buttonComment)?.setOnClickListener {
                if (data.user?.deactivated==true){
                    // Do nothing
                }else {
                    // Does nothing when there is no review. It passes the review id and the
                    // author's user id, with a null id becoming 0, instead of the feed ids the
                    // post card uses.
                    data.review?.let { review ->
                        commentClick?.invoke(adapterPosition, review.id, data.user?.id?:0,
                            review.totalLike ?: 0, data)
                    }
                }
            }

            // Unlike the other actions, this one is not blocked for deactivated authors, and it
            // sends the review id.
            itemView.findViewById<AmTextView>(R.id.buttonMoreReview).setOnClickListener {
                moreCallback?.invoke(adapterPosition,
                    adapterPosition,
                    data.review?.id ?: 0,
                    data.user?.username ?: "",
                    data)
            }

            itemView.findViewById<View>(R.id.layoutUserTop)?.setOnClickListener {
                if (data.user?.deactivated==true){
                    // Do nothing
                }else {
                    profileClick?.invoke(
                        data.user?.username ?: "",
                        data.user?.id ?: data.feed?.userId ?: 0,
                        data,
                        adapterPosition
                    )
                }
            }

            // These two taps open the profile without the deactivated check, and the id falls
            // straight to 0 without trying feed.userId.
            itemView.findViewById<AmTextView>(R.id.textReadMore).setOnClickListener {
                profileClick?.invoke(data.user?.username?:"", data.user?.id?:0, data, adapterPosition)
            }
            itemView.findViewById<AmTextView>(R.id.textReview).setOnClickListener {
                profileClick?.invoke(data.user?.username?:"", data.user?.id?:0, data, adapterPosition)
            }
        }

        /**
         * Works like the post version, but on the review's like fields, with the key "review", and
         * with the username taken only from the user.
         */
        private fun doLoveAction(data : Post){
            val like = data.review?.liked?:false
            var totalLike = data.review?.totalLike?:0
            val newStatus = !like
            data.review?.id?.let {
                likePost?.invoke(like, it, adapterPosition, "review", data.user?.username ?: emptyString())
                data.review?.liked = newStatus
                data.review?.totalLike = if (newStatus) ++totalLike else --totalLike
                notifyItemChanged(adapterPosition, data)
            }
        }

    }


    /**
     * The labelled run lets return@loop stop the forEach at the first Post whose feed id matches.
     * Its index is then taken with indexOf. Returns null when no Post matches.
     */
    fun findPosition(feedId: Int): Int? {
        var post: Post? = null

        run loop@{
            mDatas.forEach { item ->
                if (item.feed?.id == feedId) {
                    post = item
                    return@loop
                }
            }
        }

        return if (post != null && mDatas.indexOf(post) > -1) mDatas.indexOf(post) else null
    }

    /**
     * Same search as findPosition, but matched on review id.
     */
    fun findPositionReview(reviewId: Int): Int? {
        var post: Post? = null

        run loop@{
            mDatas.forEach { item ->
                if (item.review?.id == reviewId) {
                    post = item
                    return@loop
                }
            }
        }

        return if (post != null && mDatas.indexOf(post) > -1) mDatas.indexOf(post) else null
    }

    /**
     * Removes the first Post with a matching feed id and notifies that removal. actionDeleteItem
     * runs whether or not anything was removed. With a null feedId, the first Post whose feed or
     * feed id is null matches.
     */
    fun delete(feedId: Int?) {
        var post: Post? = null

        run loop@{
            mDatas.forEach { item ->
                if (item.feed?.id == feedId) {
                    post = item
                    return@loop
                }
            }
        }

        if (post != null) {
            val index = mDatas.indexOf(post)
            if (index > -1) {
                mDatas.removeAt(index)
                notifyItemRemoved(index)
            }
        }

        actionDeleteItem?.invoke()
    }


    /**
     * Returns the Feed of the first Post with a matching feed id, or null when none matches.
     */
    fun find(feedId: Int): Feed? {
        var result: Feed? = null
        var post: Post? = null

        run loop@{
            mDatas.forEach { item ->
                if (item.feed?.id == feedId) {
                    post = item
                    return@loop
                }
            }
        }

        if (post != null) {
            result = post?.feed
        }
        return result
    }

    /**
     * Returns the first Post whose review id matches, or null.
     */
    fun findReview(reviewId: Int) : Post? {
        return mDatas.find { it?.review?.id == reviewId }
    }

    /**
     * Returns the first Post whose feed id matches, or null.
     */
    fun findFeed(postFeedId: Int) : Post? {
        return mDatas.find { it?.feed?.id == postFeedId }
    }

    /**
     * Only the first Post by this user is changed, on both the feed and the user follow flags. The
     * notified row is the position the caller passes, not the one found, so the two must agree for
     * the change to show.
     */
    fun update(userId: Int, position: Int, follow: Boolean) {
        var post: Post? = null

        run loop@{
            mDatas.forEach { item ->
                if (item.user?.id == userId) {
                    post = item
                    return@loop
                }
            }
        }

        if (post != null) {
            post?.feed?.follow = follow
            post?.user?.follow = follow
            notifyItemChanged(position, post)
        }
    }

    /**
     * Copies the editable review fields into the stored review in place. totalComment, liked and
     * totalLike are copied only when non-null, so null values keep the stored counts. If no Post
     * matches, nothing changes and nothing is notified.
     */
    fun updateReview(dynamicReview: Review){
        val postDynamic = findReview(dynamicReview.id)
        postDynamic?.review?.apply {
            dynamicReview.also { review ->
                id = review.id
                durationOfUse = review.durationOfUse
                isFirstTimeUse = review.isFirstTimeUse
                isRecommended = review.isRecommended
                rating = review.rating
                text = review.text
                orderPlace = review.orderPlace
                if (dynamicReview.totalComment != null){
                    totalComment = dynamicReview.totalComment
                }
                if (dynamicReview.liked != null){
                    liked = dynamicReview.liked
                }
                if (dynamicReview.totalLike != null){
                    totalLike = dynamicReview.totalLike
                }
            }
        }
        val position = findPositionReview(dynamicReview.id)
        if (position!=null)
        notifyItemChanged(position,postDynamic)
    }

    /**
     * Only the caption and totalProduct are copied. A null id is searched as 0.
     */
    fun updateFeed(dynamicFeed: Feed){
        val postDynamic = findFeed(dynamicFeed.id?:0)
        postDynamic?.feed?.apply {
            dynamicFeed.also { feed ->
                caption = feed.caption
            }
            totalProduct = dynamicFeed.totalProduct
        }
        val position = findPosition(dynamicFeed.id?:0)
        if (position!=null)
            notifyItemChanged(position,postDynamic)
    }

    /**
     * Overwrites the stored comment total with the given count, then rebinds the row if it is
     * found.
     */
    fun updateCommentFeed(dynamicFeed: Feed, countComment:Int){
        val postDynamic = findFeed(dynamicFeed.id?:0)
        postDynamic?.feed?.apply {
            totalComment = countComment
        }
        val position = findPosition(dynamicFeed.id?:0)
        if (position!=null)
            notifyItemChanged(position,postDynamic)
    }

    /**
     * Same as updateCommentFeed, but finds the Post by review id.
     */
    fun updateCommentReview(dynamicReview: Review, countComment: Int) {
        val postDynamic = findReview(dynamicReview.id)
        postDynamic?.review?.apply {
            totalComment = countComment
        }
        val position = findPositionReview(dynamicReview.id)
        if (position!=null)
            notifyItemChanged(position,postDynamic)
    }

    /**
     * Returns the feed ids in list order, with 0 for any Post lacking a feed id, so the result
     * always has one entry per item.
     */
    fun id() : MutableList<Int> {
        val items : MutableList<Int> = ArrayList()

        mDatas.forEach {
            items.add(it.feed?.id?:0)
        }
        return items
    }

    /**
     * Replaces the whole Post at the position of the matching feed id. Nothing happens when it is
     * not found.
     */
    fun refresh(dynamicPost: Post){
            val position = findPosition(dynamicPost.feed?.id?:0)
            if (position!=null) {
                mDatas[position] = dynamicPost
                notifyItemChanged(position, dynamicPost)
            }
    }

    /**
     * Merges by feed id: a match is replaced and rebound, and any other Post is appended with add.
     * Because null ids compare equal, an incoming Post without a feed id replaces the first stored
     * Post without one.
     */
    fun addOrUpdateById(datas: List<Post>){
        datas.forEach { dynamicPost ->
            val dataPost = mDatas.find { it.feed?.id == dynamicPost.feed?.id }
                if (dataPost == null){
                    add(dynamicPost)
            }
             else{
                val position = mDatas.indexOf(dataPost)
                if (position > -1){
                    mDatas[position] = dynamicPost
                    notifyItemChanged(position, dynamicPost)
                }
            }
        }
    }

    /**
     * 2 is ITEM_REVIEW; every other view type gets the post layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType){
            2 -> R.layout.item_feed_review
            else -> R.layout.item_feed
        }
    }

    /**
     * Uses the same 2-or-else split as the layout choice, so each holder always gets the layout
     * its bind expects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Post> {
        return when (viewType){
            2 -> FeedReviewViewHolder(mContext, getView(parent, viewType), mItemClickListener)
            else -> FeedPostViewHolder(mContext, getView(parent, viewType), mItemClickListener)
        }
    }

}
