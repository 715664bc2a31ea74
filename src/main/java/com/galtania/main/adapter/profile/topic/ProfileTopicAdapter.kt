/*
 * Binds a user's profile topics into a RecyclerView, one card layout per Topic, and passes taps to
 * callbacks supplied by the host screen. Rows come from the inherited mDatas list and are drawn by
 * TopicViewHolder.bind, which fills the group, title, caption, images, like and reply counts, the
 * product card and the banned state. The public update methods change mDatas in place and notify
 * only the affected position, so just that row is rebound. A banned topic hides its normal content
 * and shows a banned panel, and the message in that panel depends on whether the topic's userId
 * equals ownerId.
 */
package com.galtania.main.adapter.profile.topic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.initBannedSpannedText
import com.galtania.commons.ext.initDeletedContentSpannedText
import com.galtania.commons.ext.orFalse
import com.galtania.components.ext.setResizableText
import com.galtania.components.view.FdCheckedTextView
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.talkEmptyProduct
import com.galtania.domainkmp.stringres.data.talkDescriptionEmptyProduct
import com.galtania.domainkmp.stringres.data.ctaSeeProduct
import com.galtania.domainkmp.stringres.data.talkTitleTopicDeleted
import com.galtania.domainkmp.stringres.data.talkTitleTopicBanned
import com.galtania.domainkmp.stringres.data.userTotalTalker
import com.galtania.domainkmp.stringres.data.userEditDate
import com.galtania.domainkmp.stringres.data.userLastTalkTime
import com.galtania.domainkmp.stringres.data.userBannedContentTopic
import com.galtania.domainkmp.stringres.data.talkBannedInfoTopic1
import com.galtania.domainkmp.stringres.data.talkBannedInfoTopic2
import com.galtania.domainkmp.stringres.data.talkBannedInfoTopic3
import com.galtania.domainkmp.stringres.data.talkBannedInfoTopic4
import com.galtania.domainkmp.stringres.data.talkBannedInfoTopic5
import com.galtania.domainkmp.stringres.data.generalEmailSupport
import com.galtania.domainkmp.stringres.data.talkBannedContentTopic1
import com.galtania.domainkmp.stringres.data.talkBannedContentTopic2
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.main.R

/**
 * ownerId is compared with each banned topic's userId to choose the owner message. Every callback
 * is nullable, and when one is null the matching tap does nothing.
 */
class ProfileTopicAdapter(
    context: Context,
    data: List<Topic>,
    private val ownerId: Int,
    private val goToDetailTopic: ((Topic) -> Unit)? = null,
    private val goToGroupTopic: ((Group) -> Unit)? = null,
    private val goToProductDetail: ((Product) -> Unit)? = null,
    private val onSeeImages: ((List<String>) -> Unit)? = null,
    private val onLikeTopic: ((Int, Boolean) -> Unit)? = null,
    private val actionTermRules: ((Topic) -> Unit)? = null,
    private val actionEmailSupport: ((Topic) -> Unit)? = null
) : FdRecyclerAdapter<Topic>(context, data) {


    /**
     * Every view type inflates this one layout, so the itemType returned by getItemViewType never
     * selects a different layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_topic_profile
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Topic> {
        // Each view type gets a TopicViewHolder, which shows or hides its parts from the topic's
        // own data.
        return TopicViewHolder(mContext, getView(parent, viewType))
    }

    /**
     * Copies the like state from data onto the stored topic with the same id and moves totalLike
     * by one in that direction. For example, 5 becomes 6 when data.isLike is true and 4 when it is
     * false. A null totalLike stays null, and an id not in the list changes nothing.
     */
    fun updateLikeTopic(data: Like) {
        val position = getItemPositionById(data.id)
        if (position != -1) {
            // Walks the list only until it reaches the index already found by id, then stops.
            for ((index, profileTopic) in mDatas.withIndex()) {
                if (index == position) {
                    profileTopic.isLike = data.isLike
                    profileTopic.totalLike = if (data.isLike) profileTopic.totalLike?.plus(1)
                    else profileTopic.totalLike?.minus(1)
                    notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * Hands data to the stored topic's own updateTopic and then rebinds that row. An unknown id is
     * ignored.
     */
    fun updateTopic(data: Topic) {
        val pos = getItemPositionById(data.id)
        if (pos != -1) {
            this.mDatas.getOrNull(pos)?.updateTopic(data)
            this.notifyItemChanged(pos)
        }
    }

    /**
     * Inserting at 0 moves every existing row down by one, and notifyItemInserted(0) tells the
     * RecyclerView so.
     */
    fun addToFirst(data: Topic) {
        this.mDatas.add(0, data)
        this.notifyItemInserted(0)
    }

    /**
     * Linear scan that returns the first index whose id matches, so with duplicate ids only the
     * first one is found. Returns -1 when nothing matches, and both callers check for this.
     */
    private fun getItemPositionById(id: Int): Int {
        for ((index, topic) in mDatas.withIndex()) {
            if (topic.id == id) return index
        }
        return -1
    }

    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }


    /**
     * Views are looked up once per holder and reused on every bind. findViewById gives null for an
     * id the inflated layout lacks, so every use goes through a safe call.
     */
    inner class TopicViewHolder(
        context: Context?,
        itemView: View
    ) : BaseItemViewHolder<Topic>(context, itemView, mItemClickListener) {
        private val textTopicDate: TextView? = itemView.findViewById(R.id.textTopicDate)
        private val textTopicTitle: TextView? = itemView.findViewById(R.id.textTopicTitle)
        private val textTopicDescription: TextView? = itemView.findViewById(R.id.textTopicDescription)
        private val layoutActionBottom: ConstraintLayout? = itemView.findViewById(R.id.layoutActionBottom)
        private val buttonLove: FdCheckedTextView? = itemView.findViewById(R.id.buttonLove)
        private val containerLove: LinearLayout? = itemView.findViewById(R.id.containerLove)
        private val textLove: TextView? = itemView.findViewById(R.id.textLove)
        private val buttonComment: TextView? = itemView.findViewById(R.id.buttonComment)
        private val textUpdated: TextView? = itemView.findViewById(R.id.textUpdated)
        private val textNameGroup: TextView? = itemView.findViewById(R.id.textNameGroup)
        private val textTotalTalker: TextView? = itemView.findViewById(R.id.textTotalTalker)
        private val textLastActivity: TextView? = itemView.findViewById(R.id.textLastActivity)
        private val textSeeProduct: TextView? = itemView.findViewById(R.id.textSeeProduct)
        private val textTitleEmptyProduct: TextView? = itemView.findViewById(R.id.textTitleEmptyProduct)
        private val textProductNameEmpty: TextView? = itemView.findViewById(R.id.textProductNameEmpty)
        private val imageTopic: ImageView? = itemView.findViewById(R.id.imageTopic)
        private val cardProduct: CardView? = itemView.findViewById(R.id.cardProduct)
        private val cardEmptyProduct: CardView? = itemView.findViewById(R.id.cardEmptyProduct)

        /**
         * These views are found through the components module's R ids rather than this module's R.
         */
        private val imageProduct: ImageView? = itemView.findViewById(com.galtania.components.R.id.imageProduct)
        private val textBrandName: TextView? = itemView.findViewById(com.galtania.components.R.id.textBrandName)
        private val textProductName: TextView? = itemView.findViewById(com.galtania.components.R.id.textProductName)
        private val textShadeName: TextView? = itemView.findViewById(com.galtania.components.R.id.textShadeName)
        private val textRating: TextView? = itemView.findViewById(com.galtania.components.R.id.textRating)
        private val textTotalReview: TextView? = itemView.findViewById(com.galtania.components.R.id.textTotalReview)
        private val buttonSeeProduct: RelativeLayout? = itemView.findViewById(com.galtania.components.R.id.buttonSeeProduct)

        /**
         * The type is taken from the generic findViewById call, but these views are still only
         * used through safe calls.
         */
        private val layoutBanned = itemView.findViewById<ConstraintLayout>(R.id.layoutBanned)
        private val labelDescBanned = itemView.findViewById<TextView>(R.id.labelDescBanned)
        private val labelTitleBanned = itemView.findViewById<TextView>(R.id.labelTitleBanned)
        private val labelSubTitleTopic = itemView.findViewById<TextView>(R.id.labelSubTitleTopic)
        private val textContentDeleted = itemView.findViewById<TextView>(R.id.textContentDeleted)

        /**
         * The fixed labels are set before the context check, so they are filled even when mContext
         * is null.
         */
        override fun bind(data: Topic) {
            textTitleEmptyProduct?.text = FDString.talkEmptyProduct()
            textProductNameEmpty?.text = FDString.talkDescriptionEmptyProduct()
            textSeeProduct?.text = FDString.ctaSeeProduct()
            labelTitleBanned?.text = FDString.talkTitleTopicDeleted()
            labelSubTitleTopic?.text = FDString.talkTitleTopicBanned()

            // With no context the rest of the bind is skipped, and a recycled row keeps whatever
            // it showed for its previous topic.
            mContext ?: return

            // Hides the image first so a recycled row does not keep an earlier topic's photo. The
            // image is shown again only when this topic has images.
            imageTopic?.gone()

            textNameGroup?.text = data.group?.title ?: ""
            // The listener captures this topic, so a tap on a topic without a group does nothing.
            textNameGroup?.setOnClickListener {
                val group = data.group
                if (group != null) goToGroupTopic?.invoke(group)
            }

            textTotalTalker?.text = FDString.replace(FDString.userTotalTalker(), data.totalUsersFormat())
            textTopicDate?.text = data.agoTime()

            imageTopic?.apply {
                if (!data.images.isNullOrEmpty()) {
                    mContext?.let {
                        imageFlat(data.photoFull(),
                            it,
                            placeholderImage = com.galtania.components.R.drawable.ic_broken_image_1_1
                        )
                        visible()
                        setOnClickListener { onSeeImages?.invoke(data.images.orEmpty()) }
                    }
                }
            }

            // Cleared first because trimCaption can return null, which would otherwise leave the
            // previous topic's caption in place.
            textTopicDescription?.text = ""
            data.trimCaption()?.let { textTopicDescription?.setResizableText(it, 2, data.isViewMore) }

            textUpdated?.apply {
                // The edited label appears only when updated differs from created.
                visibility = if (data.created == data.updated) View.GONE else View.VISIBLE
                text = FDString.replace(FDString.userEditDate(), data.updatedAgoTime().toString())
            }

            textTopicDate?.text = data.agoTime()
            textTopicTitle?.text = data.title ?: ""

            // A null isLike counts as not liked.
            buttonLove?.isChecked = data.isLike == true
            textLove?.setTextOrGone(data.totalLikeFormat())

            buttonComment?.text = data.totalReplyFormat()
            textLastActivity?.setTextOrGone(
                if (data.lastActive.isNotEmpty()) FDString.replace(FDString.userLastTalkTime(), data.lastTimeFormat().toString()) else emptyString()
            )

            buttonComment?.setOnClickListener { goToDetailTopic?.invoke(data) }
            textTopicTitle?.setOnClickListener { goToDetailTopic?.invoke(data) }
            containerLove?.setOnClickListener {
                // The new state sent to the callback is the inverse of the current check. For
                // example, a checked heart sends (id, false). This listener does not change
                // buttonLove itself.
                val isLike = !buttonLove?.isChecked.orFalse()
                onLikeTopic?.invoke(data.id, isLike)
            }


            // The product is mapped before the card decision. It is used only when the checks
            // below pass.
            val product: Product? = data.product?.mapToProduct()

            // This call also sets which product card is visible, so it runs on every bind and not
            // only when it returns true.
            if (isProductFoundOrNotAvailable(data)) {
                // Returning here when mapping gives null also skips the banned handling below for
                // this row.
                val prod = product ?: return

                cardProduct?.setOnClickListener { goToProductDetail?.invoke(prod) }

                mContext?.let {
                    imageProduct?.imageFlat(
                        prod.image.orEmpty(),
                        it,
                        CenterInside()
                    )
                }
                textBrandName?.text = prod.brandName ?: ""
                textProductName?.text = prod.name ?: ""
                textShadeName?.text = prod.shadeName ?: ""
                // rating is shown through toString, with no formatting.
                textRating?.text = prod.rating.toString()
                textTotalReview?.text = prod.totalReviewHomeFormat()
                buttonSeeProduct?.setOnClickListener { goToProductDetail?.invoke(prod) }
            }

            // Only the exact string "banned" switches the row into the banned state.
            if (data.reportStatus == "banned") {
                layoutBanned?.visible()
                layoutBanned?.setOnClickListener {
                    goToDetailTopic?.invoke(data)
                }
                labelDescBanned?.let { descBanned ->
                    mContext?.let { ctx ->
                        initBannedSpannedText(descBanned,
                            ctx,
                            { actionTermRules?.invoke(data) },
                            FDString.talkBannedInfoTopic1(),
                            FDString.talkBannedInfoTopic2(),
                            FDString.talkBannedInfoTopic3(),
                            FDString.talkBannedInfoTopic4(),
                            FDString.talkBannedInfoTopic5(),
                            com.galtania.retinol.R.color.color_text_accent
                        )
                    }
                }

                // The topic's owner gets a message with an email-support action. Anyone else gets
                // a fixed banned-content text.
                if(data.userId == ownerId){
                    mContext?.let { ctx ->
                        textContentDeleted?.let { tvTermService ->
                            initDeletedContentSpannedText(tvTermService,
                                ctx,
                                {
                                    actionEmailSupport?.invoke(data)
                                },
                                FDString.generalEmailSupport(),
                                FDString.talkBannedContentTopic1(),
                                FDString.talkBannedContentTopic2(),
                                com.galtania.retinol.R.color.color_text_accent
                            )
                        }
                    }
                }else{
                    textContentDeleted?.setText(FDString.userBannedContentTopic())
                }

                // Hides every part of the normal content so that only the banned panel and the
                // header stay visible.
                textTopicTitle?.gone()
                textTopicDescription?.gone()
                cardProduct?.gone()
                cardEmptyProduct?.gone()
                imageTopic?.gone()
                layoutActionBottom?.gone()
                textUpdated?.gone()
            } else {
                // Every view the banned branch hid is restored here, because a recycled row may
                // last have shown a banned topic.
                layoutBanned?.gone()
                layoutActionBottom?.visible()
                textTopicTitle?.visible()
                textTopicDescription?.visible()
                textUpdated?.visibility =
                    if (data.created == data.updated) View.GONE else View.VISIBLE
                imageTopic?.visibility = if (
                    data.images.isNullOrEmpty().not()
                ) View.VISIBLE else View.GONE

                // Calling this again reapplies the product-card visibility that the banned branch
                // hides on a recycled row.
                if (!isProductFoundOrNotAvailable(data)) return
            }
        }

        /** Shows the product card or the empty-product card; true when a product can be shown. */
        private fun isProductFoundOrNotAvailable(data: Topic): Boolean {
            // The order matters: a topic whose product is not available shows the empty-product
            // card even if hasProduct would also be true. When there is no product at all, both
            // cards are hidden.
            return if (data.productNotAvailable()) {
                cardProduct?.gone()
                cardEmptyProduct?.visible()
                false
            } else if (data.hasProduct()) {
                cardProduct?.visible()
                cardEmptyProduct?.gone()
                true
            } else {
                cardProduct?.gone()
                cardEmptyProduct?.gone()
                false
            }
        }
    }
}
