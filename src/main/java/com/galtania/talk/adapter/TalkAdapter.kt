/*
 * Renders a RecyclerView list of Talk posts, replies and a trailing see-more button, picking the
 * row layout and view holder from each Talk's itemType. Each holder's bind copies user, caption,
 * like, edit and pin state into its views. It also sends taps to the optional callbacks given to
 * the constructor, so the host decides what a like, reply or menu tap does. Top-level talks
 * inflate their replies inline through inflateRepliesTalk into a container that is cleared on
 * every bind. The public update methods find a row by talk id through getItemPositionById, change
 * that Talk in place and then call notifyItemChanged or notifyItemInserted, so the row is bound
 * again with the new state.
 */
package com.galtania.talk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.components.ext.dpToPx
import com.galtania.components.ext.setResizableText
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdCheckedTextView
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaReplyId
import com.galtania.domainkmp.stringres.data.ctaSeeMore
import com.galtania.domainkmp.stringres.data.ctaSeeMoreReplies
import com.galtania.domainkmp.stringres.data.talkCountTalk
import com.galtania.domainkmp.stringres.data.talkEditedDate
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.galtania.talk.R

/**
 * All callbacks are optional, and when one is null the matching tap does nothing. isTalkHome only
 * changes the position at which TalkWithGroupViewHolder hides its divider.
 */
class TalkAdapter(
    context: Context,
    data: MutableList<Talk>,
    private val isTalkHome: Boolean = false,
    private val onItemClick: ((Talk) -> Unit)? = null,
    private val onUserClick: ((User) -> Unit)? = null,
    private val onReplyTalk: ((Talk, Int?) -> Unit)? = null,
    private val onLikeTalk: ((Talk, Boolean, Int?) -> Unit)? = null,
    private val onMoreActionTalk: ((Talk, Boolean) -> Unit)? = null,
    private val onSeeMoreClickItems: (() -> Unit)? = null,
    private val onSeeMoreClickReplies: ((Talk) -> Unit)? = null,
) : FdRecyclerAdapter<Talk>(context, data) {
    /**
     * Maps view type to layout: 2 is a talk with group, 4 is the see-more button and 17 is a
     * single reply. Every other type uses item_new_talk, so type 18 has no branch here and shares
     * item_new_talk with the default type.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            2 -> R.layout.item_talk_with_group
            4 -> R.layout.component_button_see_more
            17 -> R.layout.item_reply
            else -> R.layout.item_new_talk
        }
    }

    /**
     * The view type comes straight from the Talk's own itemType, so the data decides which holder
     * a row gets.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseItemViewHolder<Talk> {
        // Holder choice lines up with getItemResourceLayout for types 2, 4 and 17. Type 18 gets
        // its own holder here even though it has no layout of its own, and any unknown type falls
        // back to TalkViewHolder, just as it falls back to item_new_talk for its layout.
        return when (viewType) {
            2 -> {
                TalkWithGroupViewHolder(
                    mContext,
                    getView(parent, viewType)
                )
            }

            4 -> {
                SeeMoreViewHolder(
                    mContext,
                    getView(parent, viewType)
                )
            }

            17 -> {
                ReplyTalkViewHolder(
                    mContext,
                    getView(parent, viewType)
                )
            }
            18 -> {
                SingleTalkWithReply(
                    mContext,
                    getView(parent, viewType)
                )
            }

            else -> {
                TalkViewHolder(
                    mContext,
                    getView(parent, viewType)
                )
            }
        }
    }

    /**
     * Binds a talk that also shows its group and topic titles. It does not inline replies, and its
     * reply button gets a label but no click handler.
     */
    inner class TalkWithGroupViewHolder(
        context: Context?,
        itemView: View
    ) :
        BaseItemViewHolder<Talk>(context, itemView, mItemClickListener) {
        /**
         * Views are looked up once per holder and typed nullable, because findViewById returns
         * null when the layout lacks that ID. Every later use goes through a safe call, so a
         * missing view is just skipped.
         */
        private val imageUserIcon: AppCompatImageView? = itemView.findViewById(R.id.imageUserIcon)
        private val badgeVerified: AppCompatImageView? = itemView.findViewById(R.id.badgeVerified)
        private val labelUsername: FdTextView? = itemView.findViewById(R.id.labelUsername)
        private val imageBeautyLevel: AppCompatImageView? =
            itemView.findViewById(R.id.imageBeautyLevel)
        private val textAgeRange: FdTextView? = itemView.findViewById(R.id.textAgeRange)
        private val textTalkDate: FdTextView? = itemView.findViewById(R.id.textTalkDate)
        private val imagePin: AppCompatImageView? = itemView.findViewById(R.id.imagePin)
        private val textTalkDescription: FdTextView? =
            itemView.findViewById(R.id.textTalkDescription)
        private val buttonLove: FdCheckedTextView? = itemView.findViewById(R.id.buttonLove)
        private val textReplyCount: FdTextView? = itemView.findViewById(R.id.textReplyCount)
        private val textGroupName: FdTextView? = itemView.findViewById(R.id.textGroupName)
        private val textTopicName: FdTextView? = itemView.findViewById(R.id.textTopicName)
        private val divider: View? = itemView.findViewById(R.id.divider)
        private val textEdited: FdTextView? = itemView.findViewById(R.id.textEdited)
        private val containerLove: LinearLayout? = itemView.findViewById(R.id.containerLove)
        private val textLove: FdTextView? = itemView.findViewById(R.id.textLove)
        private val buttonReply: FdTextView? = itemView.findViewById(R.id.buttonReply)
        override fun bind(data: Talk) {
            // Nothing is bound without a context, so the later mContext?.let only has to guard the
            // image loads.
            if (mContext == null) {
                return
            }
            buttonReply?.setText(FDString.ctaReplyId())
            val group: Group? = data.group
            val topic: Topic? = data.topic
            val user: User? = data.user
            imagePin?.visibility = if (data.isPinned) VISIBLE else GONE
            buttonLove?.isChecked = data.liked
            // Both images are loaded as circles. The avatar falls back to the profile placeholder
            // drawable, while the level image is given no placeholder argument.
            mContext?.let {
                imageUserIcon?.imageCircle(
                    user?.photo.orEmpty(),
                    it,
                    placeHolderImage = com.galtania.fdcore.R.drawable.ic_image_profile
                )
                // The user is captured from this bind, so the tap opens the user shown now; with a
                // null user the tap does nothing.
                imageUserIcon?.setOnClickListener {
                    if (user != null) onUserClick?.invoke(user)
                }
                imageBeautyLevel?.imageCircle(
                    user?.levelImage.orEmpty(),
                    it
                )
            }
            textGroupName?.text = group?.title.orEmpty()
            // The topic title goes through setTextOrDash, while the group title is set directly
            // with an empty string when it is missing.
            textTopicName?.setTextOrDash(topic?.title)
            textAgeRange?.text = user?.ageRange.orEmpty()
            textTalkDate?.text = data.agoTime()
            labelUsername?.text = user?.username.orEmpty()
            labelUsername?.setOnClickListener {
                if (user != null) onUserClick?.invoke(user)
            }
            badgeVerified?.visibility = if (user?.verified == true) VISIBLE else GONE
            textLove?.setTextOrGone(data.totalLikeFormat())
            // talkCountTalk is a template that FDString.replace fills with the formatted reply
            // total.
            textReplyCount?.text =
                FDString.replace(FDString.talkCountTalk(), data.totalReplyFormat())

            // The caption collapses to two lines, and the replyTo text is highlighted so a tap on
            // it opens the replied-to user. stateText writes the expanded flag back to the Talk,
            // so when this holder is recycled and rebound the caption opens in the same state.
            val caption = data.trimCaption()
            textTalkDescription?.setResizableText(
                fullText = caption,
                maxLines = 2,
                viewMore = data.isViewMore,
                highlightedText = data.replyTo(),
                highlightedCallback = {
                    data.reply?.let { reply ->
                        onUserClick?.invoke(reply)
                    }
                },
                stateText = { viewMore ->
                    data.isViewMore = viewMore
                }
            )
            itemView.setOnClickListener {
                onItemClick?.invoke(data)
            }
            // isLove is the opposite of the heart's current checked state, so the callback
            // receives the requested new state. This listener does not change buttonLove itself;
            // the shown state is read from data.liked again on the next bind, for example after
            // updateLikeTalk. The null third argument marks a talk with no parent.
            containerLove?.setOnClickListener {
                val isLove = !buttonLove?.isChecked.orFalse()
                onLikeTalk?.invoke(data, isLove, null)
            }
            // The edited label is shown only when updated differs from created. Its text is filled
            // either way, with an empty time when updatedAgoTime is null.
            textEdited?.visibility = if (data.created != data.updated) VISIBLE else GONE
            textEdited?.text =
                FDString.replace(FDString.talkEditedDate(), data.updatedAgoTime() ?: "")
            // On the home list the divider is hidden at the second-to-last position, and elsewhere
            // at the last one. With 10 rows, home hides it at position 8 and other screens at 9.
            // On home the final slot can hold the see-more row that addButtonSeeMore appends.
            if (isTalkHome) {
                divider?.visibility =
                    if (absoluteAdapterPosition != mDatas.size - 2) VISIBLE else GONE
            } else {
                divider?.visibility =
                    if (absoluteAdapterPosition != mDatas.size - 1) VISIBLE else GONE
            }
        }
    }

    /**
     * Binds a top-level talk with the replies it carries listed inline below it, together with the
     * more, reply and see-more-replies controls.
     */
    inner class TalkViewHolder(context: Context?, itemView: View) :
        BaseItemViewHolder<Talk>(context, itemView, mItemClickListener) {
        private val imageUserIcon: AppCompatImageView? = itemView.findViewById(R.id.imageUserIcon)
        private val badgeVerified: AppCompatImageView? = itemView.findViewById(R.id.badgeVerified)
        private val labelUsername: FdTextView? = itemView.findViewById(R.id.labelUsername)
        private val imageBeautyLevel: AppCompatImageView? =
            itemView.findViewById(R.id.imageBeautyLevel)
        private val textAgeRange: FdTextView? = itemView.findViewById(R.id.textAgeRange)
        private val textTalkDate: FdTextView? = itemView.findViewById(R.id.textTalkDate)
        private val imagePin: AppCompatImageView? = itemView.findViewById(R.id.imagePin)
        private val textTalkDescription: FdTextView? =
            itemView.findViewById(R.id.textTalkDescription)
        private val buttonLove: FdCheckedTextView? = itemView.findViewById(R.id.buttonLove)
        private val containerLove: LinearLayout? = itemView.findViewById(R.id.containerLove)
        private val textLove: FdTextView? = itemView.findViewById(R.id.textLove)
        private val textReplyCount: FdTextView? = itemView.findViewById(R.id.textReplyCount)
        private val buttonMore: ImageButton? = itemView.findViewById(R.id.buttonMore)
        private val buttonReply: FdTextView? = itemView.findViewById(R.id.buttonReply)
        private val containerRepliesTalk: LinearLayout? =
            itemView.findViewById(R.id.containerRepliesTalk)
        private val buttonSeeMoreReplies: FdTextView? =
            itemView.findViewById(R.id.buttonSeeMoreReplies)
        private val dividerReplies: View? = itemView.findViewById(R.id.dividerReplies)
        private val textEdited: FdTextView? = itemView.findViewById(R.id.textEdited)
        private val dividerThin: View? = itemView.findViewById(R.id.dividerThin)
        private val dividerBold: View? = itemView.findViewById(R.id.dividerBold)
        private val dividerBoldReplyTalk: View? = itemView.findViewById(R.id.dividerBoldReplyTalk)
        override fun bind(data: Talk) {
            if (mContext == null) {
                return
            }
            val user: User? = data.user
            buttonSeeMoreReplies?.setText(FDString.ctaSeeMoreReplies())
            buttonReply?.setText(FDString.ctaReplyId())
            imagePin?.visibility = if (data.isPinned) VISIBLE else GONE
            buttonLove?.isChecked = data.liked
            mContext?.let {
                imageUserIcon?.imageCircle(
                    user?.photo.orEmpty(),
                    it,
                    placeHolderImage = com.galtania.fdcore.R.drawable.ic_image_profile
                )
                imageUserIcon?.setOnClickListener {
                    if (user != null) onUserClick?.invoke(user)
                }
                imageBeautyLevel?.imageCircle(
                    user?.levelImage.orEmpty(),
                    it
                )
            }
            textAgeRange?.text = user?.ageRange.orEmpty()
            textTalkDate?.text = data.agoTime()
            labelUsername?.text = user?.username.orEmpty()
            labelUsername?.setOnClickListener {
                if (user != null) onUserClick?.invoke(user)
            }
            badgeVerified?.visibility = if (user?.verified == true) VISIBLE else GONE
            textLove?.setTextOrGone(data.totalLikeFormat())
            textReplyCount?.text =
                FDString.replace(FDString.talkCountTalk(), data.totalReplyFormat())
            // false tells the host that the menu is for a top-level talk; reply rows pass true
            // instead.
            buttonMore?.setOnClickListener {
                onMoreActionTalk?.invoke(data, false)
            }
            // A reply to a top-level talk uses the talk's own id as the parent id.
            buttonReply?.setOnClickListener {
                onReplyTalk?.invoke(data, data.id)
            }

            val caption = data.trimCaption()
            textTalkDescription?.setResizableText(
                fullText = caption,
                maxLines = 2,
                viewMore = data.isViewMore,
                highlightedText = data.replyTo(),
                highlightedCallback = {
                    data.reply?.let { reply ->
                        onUserClick?.invoke(reply)
                    }
                },
                stateText = { viewMore ->
                    data.isViewMore = viewMore
                }
            )
            itemView.setOnClickListener {
                onItemClick?.invoke(data)
            }
            containerLove?.setOnClickListener {
                val isLove = !buttonLove?.isChecked.orFalse()
                onLikeTalk?.invoke(data, isLove, null)
            }
            textEdited?.visibility = if (data.created != data.updated) VISIBLE else GONE
            textEdited?.text =
                FDString.replace(FDString.talkEditedDate(), data.updatedAgoTime() ?: "")

            // Exactly one of these two dividers shows: the thin one when the talk has replies, the
            // bold one when replies is null or empty.
            dividerThin?.visibility = if (!data.replies.isNullOrEmpty()) VISIBLE else GONE
            dividerBold?.visibility = if (data.replies.isNullOrEmpty()) VISIBLE else GONE

            // Holders are recycled, so reply views from the previously bound talk are removed
            // before this talk's replies are added. Without this step, replies from different
            // talks would pile up in the same container.
            containerRepliesTalk?.removeAllViews()

            // When isTalkDetail is set, this whole block is skipped, including the see-more button
            // and divider settings.
            if (!data.isTalkDetail) {
                // Each reply is inflated as its own item_reply view. The last one is flagged so
                // that its line divider is hidden; for example, with 2 replies, index 1 is last
                // because 1 == 2 - 1.
                data.replies?.forEachIndexed { index, talk ->
                    mContext?.let {
                        val inflatedView = inflateRepliesTalk(
                            containerRepliesTalk,
                            talk,
                            it,
                            index == data.replies?.size.orZero() - 1,
                            data.id
                        )
                        containerRepliesTalk?.addView(inflatedView)
                    }
                }

                // "See more replies" is shown only when there are more than two replies
                val includeDivider = data.totalReply.orZero() > 2
                buttonSeeMoreReplies?.apply {
                    visibility = if (includeDivider) VISIBLE else GONE
                    setOnClickListener {
                        onSeeMoreClickReplies?.invoke(data)
                    }
                }
                // This divider needs the see-more button to be visible and this row not to be the
                // last one in the list.
                dividerReplies?.visibility =
                    if (buttonSeeMoreReplies?.visibility == VISIBLE && absoluteAdapterPosition != mDatas.size - 1) VISIBLE else GONE

                // The bold reply divider shows only when replies are inlined and there is no
                // see-more button. For example, totalReply 2 with 2 loaded replies gives
                // includeDivider false and non-empty replies, so the divider is visible; with
                // totalReply 3 it is hidden.
                val includeDividerBold = includeDivider || data.replies.isNullOrEmpty()
                dividerBoldReplyTalk?.visibility = if (!includeDividerBold) VISIBLE else GONE
            }
        }
    }

    /**
     * Binds the trailing see-more row. The Talk passed in is ignored, and a tap asks the host for
     * more items through onSeeMoreClickItems.
     */
    inner class SeeMoreViewHolder(context: Context?, itemView: View) :
        BaseItemViewHolder<Talk>(context, itemView, mItemClickListener) {
        private val buttonBottomSeeMore: FdButton? =
            itemView.findViewById(R.id.buttonBottomSeeMore)

        override fun bind(data: Talk) {
            buttonBottomSeeMore?.text = FDString.ctaSeeMore()
            buttonBottomSeeMore?.setOnClickListener {
                onSeeMoreClickItems?.invoke()
            }
        }
    }

    // Handling UI for Reply Talk Detail
    inner class ReplyTalkViewHolder(context: Context?, itemView: View) :
        BaseItemViewHolder<Talk>(context, itemView, mItemClickListener) {
        private val imageUserIcon: AppCompatImageView? = itemView.findViewById(R.id.imageUserIcon)
        private val badgeVerified: AppCompatImageView? = itemView.findViewById(R.id.badgeVerified)
        private val labelUsername: FdTextView? = itemView.findViewById(R.id.labelUsername)
        private val imageBeautyLevel: AppCompatImageView? =
            itemView.findViewById(R.id.imageBeautyLevel)
        private val textAgeRange: FdTextView? = itemView.findViewById(R.id.textAgeRange)
        private val textTalkDate: FdTextView? = itemView.findViewById(R.id.textTalkDate)
        private val textTalkDescription: FdTextView? =
            itemView.findViewById(R.id.textTalkDescription)
        private val buttonLove: FdCheckedTextView? = itemView.findViewById(R.id.buttonLove)
        private val buttonMore: ImageButton? = itemView.findViewById(R.id.buttonMore)
        private val buttonReply: FdTextView? = itemView.findViewById(R.id.buttonReply)
        private val lineDivider: View? = itemView.findViewById(R.id.lineDivider)
        private val textEdited: FdTextView? = itemView.findViewById(R.id.textEdited)
        private val textLove: FdTextView? = itemView.findViewById(R.id.textLove)

        /**
         * Binds a reply row of type 17. Unlike the other holders it has no early return for a
         * missing context; in that case only the image loads are skipped.
         */
        override fun bind(data: Talk) {
            val user: User? = data.user

            buttonReply?.setText(FDString.ctaReplyId())
            buttonLove?.isChecked = data.liked
            mContext?.let {
                imageUserIcon?.imageCircle(
                    user?.photo.orEmpty(),
                    it,
                    placeHolderImage = com.galtania.fdcore.R.drawable.ic_image_profile
                )
                imageUserIcon?.setOnClickListener {
                    if (user != null) onUserClick?.invoke(user)
                }
                imageBeautyLevel?.imageCircle(
                    user?.levelImage.orEmpty(),
                    it
                )
            }
            textAgeRange?.text = user?.ageRange.orEmpty()
            textTalkDate?.text = data.agoTime()
            labelUsername?.text = user?.username.orEmpty()
            labelUsername?.setOnClickListener {
                if (user != null) onUserClick?.invoke(user)
            }
            badgeVerified?.visibility = if (user?.verified == true) VISIBLE else GONE
            textLove?.setTextOrGone(data.totalLikeFormat())
            // true marks the target as a reply for the host's menu.
            buttonMore?.setOnClickListener {
                onMoreActionTalk?.invoke(data, true)
            }
            buttonReply?.setOnClickListener {
                onReplyTalk?.invoke(data, data.id)
            }

            val caption = data.trimCaption()
            textTalkDescription?.setResizableText(
                fullText = caption,
                maxLines = 2,
                viewMore = data.isViewMore,
                highlightedText = data.replyTo(),
                highlightedCallback = {
                    data.reply?.let { reply ->
                        onUserClick?.invoke(reply)
                    }
                },
                stateText = { viewMore ->
                    data.isViewMore = viewMore
                }
            )
            itemView.setOnClickListener {
                onItemClick?.invoke(data)
            }
            // Here the like listener sits on the heart itself rather than on a container, and the
            // parent id passed on is null.
            buttonLove?.setOnClickListener {
                val isLove = !buttonLove.isChecked
                onLikeTalk?.invoke(data, isLove, null)
            }
            textEdited?.visibility = if (data.created != data.updated) VISIBLE else GONE
            textEdited?.text =
                FDString.replace(FDString.talkEditedDate(), data.updatedAgoTime() ?: "")
            // The line under the reply is hidden only for the last row of the list.
            lineDivider?.visibility =
                if (absoluteAdapterPosition != mDatas.size - 1) VISIBLE else GONE

            // Indents the row with a 40dp left margin and keeps the other three margins. The cast
            // throws if the item carries layout params of another type. Reassigning layoutParams
            // applies the change, and because every bind sets the same value, a recycled holder
            // keeps the indent.
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                40.dpToPx(),
                params.topMargin,
                params.rightMargin,
                params.bottomMargin
            )
            itemView.layoutParams = params
        }
    }

    //Handling UI for Single Talk with reply
    inner class SingleTalkWithReply(context: Context?, itemView: View) :
        BaseItemViewHolder<Talk>(context, itemView, mItemClickListener) {
        private val imageUserIcon: AppCompatImageView? = itemView.findViewById(R.id.imageUserIcon)
        private val badgeVerified: AppCompatImageView? = itemView.findViewById(R.id.badgeVerified)
        private val labelUsername: FdTextView? = itemView.findViewById(R.id.labelUsername)
        private val imageBeautyLevel: AppCompatImageView? =
            itemView.findViewById(R.id.imageBeautyLevel)
        private val textAgeRange: FdTextView? = itemView.findViewById(R.id.textAgeRange)
        private val textTalkDate: FdTextView? = itemView.findViewById(R.id.textTalkDate)
        private val imagePin: AppCompatImageView? = itemView.findViewById(R.id.imagePin)
        private val textTalkDescription: FdTextView? =
            itemView.findViewById(R.id.textTalkDescription)
        private val buttonLove: FdCheckedTextView? = itemView.findViewById(R.id.buttonLove)
        private val containerLove: LinearLayout? = itemView.findViewById(R.id.containerLove)
        private val textLove: FdTextView? = itemView.findViewById(R.id.textLove)
        private val textReplyCount: FdTextView? = itemView.findViewById(R.id.textReplyCount)
        private val buttonMore: ImageButton? = itemView.findViewById(R.id.buttonMore)
        private val buttonReply: FdTextView? = itemView.findViewById(R.id.buttonReply)
        private val containerRepliesTalk: LinearLayout? =
            itemView.findViewById(R.id.containerRepliesTalk)
        private val buttonSeeMoreReplies: FdTextView? =
            itemView.findViewById(R.id.buttonSeeMoreReplies)
        private val dividerReplies: View? = itemView.findViewById(R.id.dividerReplies)
        private val textEdited: FdTextView? = itemView.findViewById(R.id.textEdited)
        private val dividerThin: View? = itemView.findViewById(R.id.dividerThin)
        private val dividerBold: View? = itemView.findViewById(R.id.dividerBold)
        /**
         * Binds a talk with at most one reply, taken from replyTalk rather than replies. The
         * talk's own more and reply buttons are hidden, and the thin divider always shows.
         */
        override fun bind(data: Talk) {
            if (mContext == null) {
                return
            }

            val user: User? = data.user
            imagePin?.visibility = if (data.isPinned) VISIBLE else GONE
            buttonLove?.isChecked = data.liked
            mContext?.let {
                imageUserIcon?.imageCircle(
                    user?.photo.orEmpty(),
                    it,
                    placeHolderImage = com.galtania.fdcore.R.drawable.ic_image_profile
                )
                imageUserIcon?.setOnClickListener {
                    if (user != null) onUserClick?.invoke(user)
                }
                imageBeautyLevel?.imageCircle(
                    user?.levelImage.orEmpty(),
                    it
                )
            }
            textAgeRange?.text = user?.ageRange.orEmpty()
            textTalkDate?.text = data.agoTime()
            labelUsername?.text = user?.username.orEmpty()
            labelUsername?.setOnClickListener {
                if (user != null) onUserClick?.invoke(user)
            }
            badgeVerified?.visibility = if (user?.verified == true) VISIBLE else GONE
            textLove?.setTextOrGone(data.totalLikeFormat())
            textReplyCount?.text =
                FDString.replace(FDString.talkCountTalk(), data.totalReplyFormat())

            // Both buttons are hidden on every bind, so this row offers no menu or reply action
            // for the talk itself.
            buttonMore?.gone()
            buttonReply?.gone()

            val caption = data.trimCaption()
            textTalkDescription?.setResizableText(
                fullText = caption,
                maxLines = 2,
                viewMore = data.isViewMore,
                highlightedText = data.replyTo(),
                highlightedCallback = {
                    data.reply?.let { reply ->
                        onUserClick?.invoke(reply)
                    }
                },
                stateText = { viewMore ->
                    data.isViewMore = viewMore
                }
            )
            itemView.setOnClickListener {
                onItemClick?.invoke(data)
            }
            containerLove?.setOnClickListener {
                val isLove = !buttonLove?.isChecked.orFalse()
                onLikeTalk?.invoke(data, isLove, null)
            }
            textEdited?.visibility = if (data.created != data.updated) VISIBLE else GONE
            textEdited?.text =
                FDString.replace(FDString.talkEditedDate(), data.updatedAgoTime() ?: "")
            dividerThin?.visible()
            dividerBold?.gone()
            containerRepliesTalk?.removeAllViews()

            // A reply whose id is null or 0 counts as absent, and the container stays empty after
            // the clear above.
            data.replyTalk?.let { dataReply ->
                if (dataReply.id.orZero() != 0) {
                    // Passing isLastItem as true hides the reply's line divider. data.id becomes
                    // the parent id used by that reply's reply and like callbacks.
                    mContext?.let {
                        // The single reply is shown without its more and reply buttons
                        val inflatedView = inflateRepliesTalk(
                            containerRepliesTalk,
                            dataReply,
                            it,
                            true,
                            data.id,
                            true
                        )
                        containerRepliesTalk?.addView(inflatedView)
                        // The see-more button and the replies divider are hidden only on the path
                        // where a reply is shown.
                        buttonSeeMoreReplies?.gone()
                        dividerReplies?.gone()
                    }
                }
            }
        }
    }

    /**
     * Set [isNestedReply] to true to hide the more and reply buttons of the [talk].
     */
    private fun inflateRepliesTalk(
        containerRepliesTalk: ViewGroup?,
        talk: Talk,
        context: Context,
        isLastItem: Boolean,
        parentId: Int,
        isNestedReply: Boolean = false
    ): View {
        // attachToRoot is false, so the container's layout params apply to the view but the caller
        // attaches it with addView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_reply, containerRepliesTalk, false)
        val imageUserIcon = view.findViewById<AppCompatImageView?>(R.id.imageUserIcon)
        val badgeVerified = view.findViewById<AppCompatImageView?>(R.id.badgeVerified)
        val labelUsername = view.findViewById<FdTextView?>(R.id.labelUsername)
        val imageBeautyLevel = view.findViewById<AppCompatImageView?>(R.id.imageBeautyLevel)
        val textAgeRange = view.findViewById<FdTextView?>(R.id.textAgeRange)
        val textTalkDate = view.findViewById<FdTextView?>(R.id.textTalkDate)
        val textTalkDescription = view.findViewById<FdTextView?>(R.id.textTalkDescription)
        val buttonLove = view.findViewById<FdCheckedTextView?>(R.id.buttonLove)
        val buttonMore = view.findViewById<ImageButton?>(R.id.buttonMore)
        val buttonReply = view.findViewById<FdTextView?>(R.id.buttonReply)
        val lineDivider = view.findViewById<View?>(R.id.lineDivider)
        val textEdited = view.findViewById<FdTextView?>(R.id.textEdited)
        val containerLove = view.findViewById<LinearLayout?>(R.id.containerLove)
        val textLove = view.findViewById<FdTextView?>(R.id.textLove)
        val divider = view.findViewById<View>(R.id.divider)

        // Binding follows the view holders, except that the views are new on each call and the
        // taps report this reply together with parentId.
        val user = talk.user
        buttonLove?.isChecked = talk.liked
        buttonReply?.setText(FDString.ctaReplyId())
        imageUserIcon?.imageCircle(user?.photo.orEmpty(), mContext, placeHolderImage = com.galtania.fdcore.R.drawable.ic_image_profile)
        imageUserIcon?.setOnClickListener {
            if (user != null) onUserClick?.invoke(user)
        }

        imageBeautyLevel?.imageCircle(user?.levelImage.orEmpty(), mContext)

        textAgeRange?.text = user?.ageRange.orEmpty()
        textTalkDate?.text = talk.agoTime()
        labelUsername?.text = user?.username.orEmpty()
        labelUsername?.setOnClickListener {
            if (user != null) onUserClick?.invoke(user)
        }

        badgeVerified?.visibility = if (user?.verified == true) VISIBLE else GONE
        textLove?.setTextOrGone(talk.totalLikeFormat())
        buttonMore?.setOnClickListener {
            onMoreActionTalk?.invoke(talk, true)
        }

        buttonReply?.setOnClickListener {
            // The reply callback gets parentId, not the reply's own id, so a reply to a reply is
            // addressed to the top-level talk.
            onReplyTalk?.invoke(talk, parentId)
        }

        val caption = talk.trimCaption()
        textTalkDescription?.setResizableText(
            fullText = caption,
            maxLines = 2,
            viewMore = talk.isViewMore,
            highlightedText = talk.replyTo(),
            highlightedCallback = {
                talk.reply?.let { reply ->
                    onUserClick?.invoke(reply)
                }
            },
            stateText = { viewMore ->
                talk.isViewMore = viewMore
            }
        )

        view.setOnClickListener {
            onItemClick?.invoke(talk)
        }
        // parentId goes with the like so the host can tell a reply's like from a top-level one.
        // updateLikeTalk later reaches a reply through the row whose id matches the Like's
        // parentId.
        containerLove?.setOnClickListener {
            val isLove = !buttonLove?.isChecked.orFalse()
            onLikeTalk?.invoke(talk, isLove, parentId)
        }
        textEdited?.visibility = if (talk.created != talk.updated) VISIBLE else GONE
        textEdited?.text =
            FDString.replace(FDString.talkEditedDate(), talk.updatedAgoTime() ?: "")
        // isNestedReply hides both buttons, and isLastItem hides the line divider under the final
        // reply.
        buttonMore?.visibility = if (!isNestedReply) VISIBLE else GONE
        buttonReply?.visibility = if (!isNestedReply) VISIBLE else GONE
        lineDivider?.visibility = if (isLastItem) GONE else VISIBLE

        return view
    }

    /**
     * Appends the see-more row of type 4 only once; a second call finds the existing row and
     * returns. The row is a Talk with id 0 and is bound by SeeMoreViewHolder, which ignores its
     * fields.
     */
    fun addButtonSeeMore() {
        val currentSeeMoreItems = mDatas.firstOrNull { it.itemType == 4 }
        if (currentSeeMoreItems != null) return

        val item = Talk(0)
        item.itemType = 4
        mDatas.add(item)

        // The new row is the last one, so it is inserted at size - 1.
        notifyItemInserted(mDatas.size - 1)
    }

    /**
     * Applies a Like either to a top-level talk or to one of its inline replies. The row is found
     * by parentId when it is set, otherwise by id. For example, a Like with id 42 and parentId 7
     * finds the row whose id is 7 and then updates the reply with id 42; with parentId null, the
     * row with id 42 is updated itself.
     */
    fun updateLikeTalk(data: Like, isTalkDetail: Boolean = false) {
        val idTalk = data.parentId ?: data.id
        val index = getItemPositionById(idTalk)
        if (index >= 0) {
            // The loop only acts at index. return is a non-local return out of the inline
            // forEachIndexed, so the method ends right after that one row is notified.
            mDatas.forEachIndexed { i, item ->
                if (i == index) {
                    if (data.parentId != null) {
                        item.replies?.forEach { talk ->
                            if (talk.id == data.id) {
                                // isTalkDetail is stored on the updated Talk. On a top-level row,
                                // true makes TalkViewHolder skip inlining replies when the row is
                                // rebound.
                                talk.isTalkDetail = isTalkDetail
                                talk.updateLike(data)
                            }
                        }
                    } else {
                        item.isTalkDetail = isTalkDetail
                        item.updateLike(data)
                    }
                    notifyItemChanged(i)
                    return
                }
            }
        }
    }

    /**
     * Uses the same lookup as updateLikeTalk, but a reply's like goes to the row's single
     * replyTalk, and only when its id matches. The row is rebound in either case.
     */
    fun updateLikeSingleReply(data: Like) {
        val idTalk = data.parentId ?: data.id
        val index = getItemPositionById(idTalk)
        if (index >= 0) {
            mDatas.forEachIndexed { i, item ->
                if (i == index) {
                    if (data.parentId != null) {
                        if (item.replyTalk?.id == data.id) {
                            item.replyTalk?.updateLike(data)
                        }
                    } else {
                        item.updateLike(data)
                    }
                    notifyItemChanged(i)
                    return
                }
            }
        }
    }

    /**
     * Returns the first position whose Talk id equals id, or -1 when none does. The see-more row
     * has id 0.
     */
    private fun getItemPositionById(id: Int): Int {
        return mDatas.indexOfFirst {
            it.id == id
        }
    }

    /**
     * getOrNull makes the flag change a no-op on an empty list.
     */
    fun setPinFirst(isPin: Boolean) {
        this.mDatas?.getOrNull(0)?.isPinned = isPin
        notifyItemChanged(0)
    }

    /**
     * Updates the reply with talk.id inside the row found by parentId; a null parentId is looked
     * up as 0. isTalkDetail is cleared so that TalkViewHolder inlines the replies again on rebind.
     * The row itself is passed as the change payload.
     */
    fun updateItemChildTalk(talk: Talk, parentId: Int?) {
        val index = getItemPositionById(parentId.orZero())
        if (index != -1) {
            val itemPost = mDatas.getOrNull(index)
            itemPost?.isTalkDetail = false
            itemPost?.replies?.forEach {
                if (it.id == talk.id) {
                    it.updateTalk(talk)
                }
            }
            notifyItemChanged(index, itemPost)
        }
    }

    /**
     * Updates the row whose id equals talk.id through Talk.updateTalk and rebinds it. An unknown
     * id does nothing.
     */
    fun updateItemTalk(talk: Talk) {
        val index = getItemPositionById(talk.id)
        if (index != -1) {
            val itemPost = mDatas.getOrNull(index)
            itemPost?.updateTalk(talk)
            notifyItemChanged(index)
        }
    }

    /**
     * Inserts the talk right after the pinned talks, treating them as a prefix of the list. For
     * example, with 2 pinned talks the new talk goes to position 2, and with none it goes to 0.
     */
    fun addToFirstBeforePin(data: Talk) {
        val indexFirstNonPin = mDatas.count { it.isPinned }
        mDatas.add(indexFirstNonPin, data)
        notifyItemInserted(indexFirstNonPin)
    }

    /**
     * Appends a reply to the row found by parentIdTalk and raises totalReply by one. The replies
     * are copied before the add, so the row gets a new list instead of the old one being changed.
     * When replies is null it stays null, but the count still rises. For example, totalReply 2
     * becomes 3, which makes the see-more-replies button appear on rebind.
     */
    fun addReplyTalk(talk: Talk, parentIdTalk: Int?) {
        val index = getItemPositionById(parentIdTalk.orZero())
        if (index != -1) {
            val itemPost = mDatas.getOrNull(index)
            val existingReplies = itemPost?.replies?.toMutableList()
            existingReplies?.add(talk)
            itemPost?.replies = existingReplies
            itemPost?.totalReply = itemPost?.totalReply.orZero() + 1
            notifyItemChanged(index, itemPost)
        }
    }
}
