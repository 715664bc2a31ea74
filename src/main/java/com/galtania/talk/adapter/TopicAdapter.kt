/*
 * Shows talk topics in a RecyclerView, with an optional "see more" button row kept after them.
 * Each row's view type comes from the Topic's itemType: type 4 gets SeeMoreViewHolder and
 * component_button_see_more, and every other value gets TopicViewHolder and item_topic. The
 * adapter owns mDatas. The add, update and reset methods change that list and then notify only the
 * rows they touched, and bind reads the list size to decide where dividers go. Clicks are not
 * handled here: each one goes to an optional constructor callback, and a null callback makes that
 * click do nothing.
 */
package com.galtania.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.components.ext.setResizableText
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdCheckedTextView
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaSeeMore
import com.galtania.domainkmp.stringres.data.ctaSeeProduct
import com.galtania.domainkmp.stringres.data.talkDescriptionEmptyProduct
import com.galtania.domainkmp.stringres.data.talkEditedDate
import com.galtania.domainkmp.stringres.data.talkEmptyProduct
import com.galtania.domainkmp.stringres.data.talkLastTalkTime
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.galtania.talk.R

/**
 * isTalkHome changes how rows are bound: it hides the more-actions button and moves the
 * last-divider check one row up to leave room for the see-more row.
 */
class TopicAdapter(
    context: Context,
    data: MutableList<Topic>,
    private val isTalkHome: Boolean = false,
    private val onItemClick: ((data: Topic) -> Unit)? = null,
    private val onUserClick: ((data: User) -> Unit)? = null,
    private val onReplyTopic: ((data: Topic) -> Unit)? = null,
    private val onLikeTopic: ((data: Topic, isLike: Boolean) -> Unit)? = null,
    private val onMoreActionTopic: ((data: Topic) -> Unit)? = null,
    private val onSeeMoreClickItems: (() -> Unit)? = null,
    private val onSeeDetailProduct: ((data: Product) -> Unit)? = null,
    private val onSeeImages: ((images: List<String>) -> Unit)? = null,
) : FdRecyclerAdapter<Topic>(context, data) {
    // Item type 4 is the trailing "see more" button row
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Topic> {
        // The type test here and the one in getItemResourceLayout must match, so a
        // SeeMoreViewHolder never gets an item_topic view or the other way round.
        return if (viewType == 4) {
            SeeMoreViewHolder(mContext, getView(parent, viewType))
        } else TopicViewHolder(
            mContext,
            getView(parent, viewType)
        )
    }

    /**
     * Any itemType other than 4, including the default one, is drawn as a normal topic row.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return if (viewType == 4) {
            R.layout.component_button_see_more
        } else {
            R.layout.item_topic
        }
    }

    fun addButtonSeeMore() {
        // Keeps at most one see-more row, so repeated calls, for example after each page loads, do
        // nothing once the row exists.
        if (mDatas.any { it.itemType == 4 }) {
            return
        }
        // The see-more row is a placeholder Topic with id 0 and no content, added at the end of
        // the list.
        mDatas.add(Topic(0).apply {
            itemType = 4
        })
        // With 10 topics already in the list, the new row sits at index 10, which is size - 1
        // after the add.
        notifyItemInserted(mDatas.size - 1)
    }

    fun updateLikeTopic(data: Like) {
        // -1 means no topic with that id is in the list, so the like event is ignored.
        val pos = getItemPositionById(data.id)
        if (pos == -1) {
            return
        }
        mDatas.forEachIndexed { index, topic ->
            if (index == pos) {
                topic.isLike = data.isLike
                // A null totalLike stays null. Otherwise it moves by one in the direction of the
                // new state, so 5 becomes 6 on a like and 4 on an unlike.
                topic.totalLike = topic.totalLike?.let { like ->
                    if (data.isLike) {
                        like.plus(1)
                    } else {
                        like.minus(1)
                    }
                }
                // Only the matching row is rebound, and the return leaves updateLikeTopic right
                // after the first match.
                notifyItemChanged(index)
                return
            }
        }
    }

    fun updateTopic(data: Topic) {
        val position = getItemPositionById(data.id)
        if (position == -1) {
            return
        }
        // The stored Topic is changed in place through its own updateTopic, so the list keeps the
        // same object. getOrNull guards against a position that is no longer valid.
        mDatas.getOrNull(position)?.updateTopic(data)
        notifyItemChanged(position)
    }

    /**
     * Linear scan that returns the index of the first topic with that id, or -1 when the list is
     * empty or nothing matches.
     */
    private fun getItemPositionById(id: Int): Int {
        mDatas.forEachIndexed { index, topic ->
            if (topic.id == id) {
                return index
            }
        }
        return -1
    }

    fun addToFirst(topic: Topic) {
        // Every existing row moves down by one, and a see-more row at the end stays last.
        mDatas.add(0, topic)
        notifyItemInserted(0)
    }

    fun reset() {
        // Replaces the list with a new empty one. This also drops any see-more row, so
        // addButtonSeeMore can add it again later. Every row changes, so the whole data set is
        // notified.
        mDatas = mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * Looks up its views once in init. Each field is nullable, so a layout without a given id
     * leaves that field null, and every later call on it is skipped through ?. without failing.
     */
    inner class TopicViewHolder(context: Context, itemView: View) :
        BaseItemViewHolder<Topic>(context, itemView, mItemClickListener) {
        private var imageUserIcon: ImageView? = null
        private var badgeVerified: ImageView? = null
        private var textUsername: FdTextView? = null
        private var textAgeRange: FdTextView? = null
        private var textTopicDate: FdTextView? = null
        private var textTopicTitle: FdTextView? = null
        private var textUpdated: FdTextView? = null
        private var textTopicDescription: FdTextView? = null
        private var buttonLove: FdCheckedTextView? = null
        private var containerLove: LinearLayout? = null
        private var textLove: FdTextView? = null
        private var buttonComment: FdTextView? = null
        private var buttonMore: ImageButton? = null
        private var textLastActivity: FdTextView? = null
        private var imageBeautyLevel: ImageView? = null
        private var divider: View? = null
        private var imagePin: ImageView? = null
        private var imageTopic: ImageView? = null
        private var cardProduct: CardView? = null
        private var cardEmptyProduct: CardView? = null

        private var imageProduct: ImageView? = null
        private var textBrandName: TextView? = null
        private var textProductName: TextView? = null
        private var textShadeName: TextView? = null
        private var textRating: TextView? = null
        private var textTotalReview: TextView? = null
        private var buttonSeeProduct: RelativeLayout? = null
        private var textSeeProduct: TextView? = null
        private var textTitleEmptyProduct: TextView? = null
        private var textProductNameEmpty: TextView? = null

        init {
            imageUserIcon = itemView.findViewById(R.id.imageUserIcon)
            badgeVerified = itemView.findViewById(R.id.badgeVerified)
            textUsername = itemView.findViewById(R.id.textUsername)
            textAgeRange = itemView.findViewById(R.id.textAgeRange)
            textTopicDate = itemView.findViewById(R.id.textTopicDate)
            textTopicTitle = itemView.findViewById(R.id.textTopicTitle)
            textUpdated = itemView.findViewById(R.id.textEdited)
            textTopicDescription = itemView.findViewById(R.id.textTopicDescription)
            buttonLove = itemView.findViewById(R.id.buttonLove)
            containerLove = itemView.findViewById(R.id.containerLove)
            textLove = itemView.findViewById(R.id.textLove)
            buttonComment = itemView.findViewById(R.id.buttonComment)
            buttonMore = itemView.findViewById(R.id.buttonMore)
            // The field names and view ids do not line up here: textLastActivity reads the view
            // with id textUpdated, and the field textUpdated reads the view with id textEdited.
            textLastActivity = itemView.findViewById(R.id.textUpdated)

            imageBeautyLevel = itemView.findViewById(R.id.imageBeautyLevel)
            divider = itemView.findViewById(R.id.divider)
            imagePin = itemView.findViewById(R.id.imagePin)
            imageTopic = itemView.findViewById(R.id.imageTopic)
            cardProduct = itemView.findViewById(R.id.cardProduct)
            cardEmptyProduct = itemView.findViewById(R.id.cardEmptyProduct)

            // The product card views are looked up with ids from the components module's R, not
            // this module's R.
            imageProduct = itemView.findViewById(com.galtania.components.R.id.imageProduct)
            textBrandName = itemView.findViewById(com.galtania.components.R.id.textBrandName)
            textProductName = itemView.findViewById(com.galtania.components.R.id.textProductName)
            textShadeName = itemView.findViewById(com.galtania.components.R.id.textShadeName)
            textRating = itemView.findViewById(com.galtania.components.R.id.textRating)
            textTotalReview = itemView.findViewById(com.galtania.components.R.id.textTotalReview)
            buttonSeeProduct = itemView.findViewById(com.galtania.components.R.id.buttonSeeProduct)
            textSeeProduct = itemView.findViewById(com.galtania.components.R.id.textSeeProduct)
            textTitleEmptyProduct = itemView.findViewById(com.galtania.components.R.id.textTitleEmptyProduct)
            textProductNameEmpty = itemView.findViewById(com.galtania.components.R.id.textProductNameEmpty)
        }

        override fun bind(data: Topic) {
            // Without a context nothing is bound, and the row keeps whatever a recycled holder
            // showed before.
            mContext ?: return

            textTitleEmptyProduct?.text = FDString.talkEmptyProduct()
            textProductNameEmpty?.text = FDString.talkDescriptionEmptyProduct()
            textSeeProduct?.text = FDString.ctaSeeProduct()
            // Hidden at the start of every bind because holders are recycled. It is shown again
            // only when this topic has images, so a row never keeps another topic's picture.
            imageTopic?.gone()

            data.user.let { user ->

                imagePin?.isVisible = data.isPinned

                mContext?.let { context ->
                    imageBeautyLevel?.imageCircle(user?.levelImage ?: "", context)

                    imageUserIcon?.imageCircle(
                        user?.photo ?: "",
                        context,
                        placeHolderImage = com.galtania.fdcore.R.drawable.ic_image_profile
                    )
                    // Listeners are set again on each bind so they use the current topic's user.
                    // With a null user the click does nothing.
                    imageUserIcon?.setOnClickListener {
                        user?.let { onUserClick?.invoke(it) }
                    }
                }

                textAgeRange?.text = user?.ageRange ?: ""

                textUsername?.text = user?.username ?: ""
                textUsername?.setOnClickListener {
                    user?.let { onUserClick?.invoke(it) }
                }
                // orFalse turns a missing verified flag into false, which hides the badge.
                badgeVerified?.isVisible = user?.verified.orFalse()

                mContext?.let { context ->
                    imageTopic?.let { image ->
                        if (!data.images.isNullOrEmpty()) {
                            // The row shows only photoFull(), but a tap passes the whole images
                            // list to onSeeImages, or an empty list when images is null.
                            image.imageFlat(
                                data.photoFull(),
                                context,
                                placeholderImage = com.galtania.components.R.drawable.ic_broken_image_1_1
                            )
                            image.visible()

                            image.setOnClickListener {
                                onSeeImages?.invoke(data.images ?: emptyList())
                            }
                        }
                    }
                }

                // Collapses the caption to 2 lines. The description is cleared when the caption is
                // null.
                textTopicDescription?.text = ""
                // The expanded state is kept on the Topic through the callback, so a caption the
                // user opened stays open after the row is recycled and bound again.
                data.trimCaption()?.let { trimCaption ->
                    textTopicDescription?.setResizableText(
                        trimCaption,
                        2,
                        data.isViewMore
                    ) {
                        data.isViewMore = it
                    }
                }

                textTopicDate?.text = data.agoTime()

                textTopicTitle?.text = data.title ?: ""

                // Checked state and count come only from the data. Tapping does not toggle the
                // heart here; it changes once updateLikeTopic rebinds the row.
                buttonLove?.isChecked = data.isLike
                textLove?.setTextOrGone(data.totalLikeFormat())
                buttonComment?.text = data.totalReplyFormat()
                buttonMore?.setOnClickListener {
                    onMoreActionTopic?.invoke(data)
                }

                buttonComment?.setOnClickListener {
                    onItemClick?.invoke(data)
                }
                itemView.setOnClickListener {
                    onItemClick?.invoke(data)
                }

                containerLove?.setOnClickListener {
                    // Sends the opposite of the current checked state. So tapping a liked topic
                    // reports isLike = false, and tapping an unliked one reports true.
                    onLikeTopic?.invoke(data, !buttonLove?.isChecked.orFalse())
                }

                // When lastActive is empty, an empty string is passed instead of the formatted
                // time.
                textLastActivity?.setTextOrGone(
                    if (data.lastActive.isNotEmpty()) {
                        FDString.replace(
                            FDString.talkLastTalkTime(),
                            data.lastTimeFormat().orEmpty()
                        )
                    } else {
                        emptyString()
                    }
                )

                // The edited label shows only when created and updated differ. Its text is still
                // set every time, so it is ready whenever the label is visible.
                textUpdated?.isVisible = data.created != data.updated
                textUpdated?.text = FDString.replace(
                    FDString.talkEditedDate(),
                    data.updatedAgoTime().orEmpty()
                )

                // On talk home the last topic is not the last row, because a see-more row follows
                // it. With 5 topics plus that row, size is 6, and the last topic at position 4
                // equals 6 - 2, so its divider is hidden. On other screens, 5 topics give size 5,
                // and 5 - 1 points at the same topic.
                if (isTalkHome) {
                    buttonMore?.gone()
                    divider?.isVisible = absoluteAdapterPosition != mDatas.size - 2
                } else {
                    buttonMore?.visible()
                    divider?.isVisible = absoluteAdapterPosition != mDatas.size - 1
                }

                // isProductFoundOrNotAvailable runs first and sets which product card is visible.
                // The card is filled only when it returns true and mapping gave a product.
                val product = data.product?.mapToProduct()
                if (isProductFoundOrNotAvailable(data) && product != null) {
                    cardProduct?.setOnClickListener {
                        onSeeDetailProduct?.invoke(product)
                    }
                    mContext?.let { context ->
                        imageProduct?.imageFlat(
                            product.image.orEmpty(),
                            context,
                            CenterInside()
                        )
                    }
                    textBrandName?.text = product.brandName.orEmpty()
                    textProductName?.text = product.name.orEmpty()
                    textShadeName?.text = product.shadeName.orEmpty()
                    // The rating is shown exactly as toString gives it, with no formatting.
                    textRating?.text = product.rating.toString()
                    textTotalReview?.text = product.totalReviewHomeFormat()
                    buttonSeeProduct?.setOnClickListener {
                        onSeeDetailProduct?.invoke(product)
                    }
                }
            }
        }

        /**
         * Decides the product state and sets which card is visible. Not-available is checked first
         * and shows the empty-product card even if the topic also has a product. With no product
         * both cards are hidden. Otherwise only the product card is shown. It returns true only in
         * that last case.
         */
        private fun isProductFoundOrNotAvailable(data: Topic): Boolean {
            if (data.productNotAvailable()) {
                cardProduct?.gone()
                cardEmptyProduct?.visible()
                return false
            }
            if (!data.hasProduct()) {
                cardProduct?.gone()
                cardEmptyProduct?.gone()
                return false
            }
            cardProduct?.visible()
            cardEmptyProduct?.gone()
            return true
        }
    }

    /**
     * Binds the trailing row. Its Topic argument is ignored, and the button only calls
     * onSeeMoreClickItems.
     */
    inner class SeeMoreViewHolder(
        context: Context,
        itemView: View
    ) : BaseItemViewHolder<Topic>(context, itemView, mItemClickListener) {

        /**
         * Looked up once when the holder is built, not on every bind.
         */
        private val buttonBottomSeeMore: FdButton? =
            itemView.findViewById(R.id.buttonBottomSeeMore)

        override fun bind(data: Topic) {
            // The label and listener are set on each bind, so a recycled holder always points at
            // this adapter's callback.
            buttonBottomSeeMore?.text = FDString.ctaSeeMore()
            buttonBottomSeeMore?.setOnClickListener {
                onSeeMoreClickItems?.invoke()
            }
        }

    }
}
