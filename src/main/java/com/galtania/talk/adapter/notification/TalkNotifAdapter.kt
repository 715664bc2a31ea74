/*
 * Feeds a RecyclerView with three kinds of rows: talk cards with nested image and reply lists,
 * topic cards with images and tag chips, and plain title rows. The view type from each item's
 * getItemType picks the layout, and onBindViewHolder picks the binding by the item's class. One
 * holder class serves every layout, so its views are looked up by id and may be absent. User
 * actions go to the optional callbacks given to the constructor. On talk cards, most actions and
 * all nested reply actions end up as a click on the card itself. The item list changes only
 * through add, which replaces or inserts talks, and through reset.
 */
package com.galtania.talk.adapter.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.TalkGroupTopicUser
import com.galtania.android.application.entity.relation.TalkUser
import com.galtania.android.application.entity.relation.TopicGroupUser
import com.galtania.android.application.model.ListItem
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.addChipToGroup
import com.galtania.android.util.extensions.dpToPx
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.imageCircle
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.android.util.extensions.visible
import com.galtania.android.util.image.image.ImageTalkAdapter
import com.galtania.components.AmButton
import com.galtania.components.AmCheckedTextView
import com.galtania.components.AmTextView
import com.galtania.talk.R
import com.galtania.talk.adapter.home.TalkReplyAdapter
import com.nex3z.flowlayout.FlowLayout

/**
 * All callbacks are optional, and a null callback makes its action a no-op unless a fallback is
 * noted below. noSeeMore set to true shows every reply and leaves the see-more button alone.
 */
class TalkNotifAdapter(
    private val context: Context,
    private var items: MutableList<ListType> = mutableListOf(),
    val likeClick: ((Int, Boolean) -> Unit)? = null,
    val imagePreview: ((Boolean, Int, List<String>) -> Unit)? = null,
    val talkClick: ((Int, String) -> Unit)? = null,
    private val profileClick: ((String, Int) -> Unit)? = null,
    val moreClick: ((Topic) -> Unit)? = null,
    val moreTalkClick: ((Talk) -> Unit)? = null,
    private val replyChildTalk: ((Int) -> Unit)? = null,
    val replyTalkClick: ((Talk, Boolean) -> Unit)? = null,
    val itemClick: ((Int, String) -> Unit)? = null,
    private val noSeeMore: Boolean = false,
) : RecyclerView.Adapter<TalkNotifAdapter.AmViewHolder>() {

    /**
     * View type 2 inflates the topic card and 3 the title row. Any other value, including types
     * this adapter never produces, gets the talk card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        return AmViewHolder(
            when (viewType) {
                2 -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.component_topic, parent, false)
                }
                3 -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.component_title, parent, false)
                }
                else -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.item_talk, parent, false)
                }
            }
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getItemType()
    }

    /**
     * TalkGroupTopicUser rows go to viewTalk. ListItem rows are bound as a topic card when data is
     * a TopicGroupUser and as a title when data is a String. Any other payload is left with
     * whatever the recycled holder last showed.
     */
    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        when (val itemData = items[position]) {
            is TalkGroupTopicUser -> {
                viewTalk(holder, itemData)
            }
            is ListItem -> {
                if (itemData.data is TopicGroupUser) {
                    val data = itemData.data as TopicGroupUser
                    val topic = data.topic
                    // Copies group and user onto the topic object in place, so moreClick and the
                    // code below can read everything from the topic alone.
                    topic.group = data.group
                    topic.user = data.user

                    // The more button is hidden, but a listener is still attached that passes the
                    // fully populated topic.
                    holder.more?.gone()
                    holder.more?.setOnClickListener {
                        moreClick?.invoke(topic)
                    }

                    val userInfo = topic.user?.userInfoTalk()

                    // Falls back to the bundled default picture when the user or the photo is
                    // null, so a recycled holder never keeps another user's photo.
                    holder.userPhoto?.run {
                        topic.user?.photo?.let {
                            imageCircle(it, this@TalkNotifAdapter.context)
                        } ?: kotlin.run {
                            setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@TalkNotifAdapter.context,
                                    R.drawable.default_profile_picture
                                )
                            )
                        }
                    }
                    holder.userInfo?.setTextOrDash(userInfo)
                    holder.topicTitle?.text = topic.title
                    // Shows the edit-time string only when updated differs from created, otherwise
                    // the plain relative time.
                    holder.date?.text = if (topic.updated != topic.created) context.getString(
                        R.string.talk_edit_time,
                        topic.updatedAgoTime()
                    ) else topic.agoTime()
                    holder.description?.setTextOrDash(topic.trimCaption())
                    // A null count is treated as 0, so 0 and 1 pick the singular string and only 2
                    // or more pick the plural. For example, totalUsers = 1 gives topic_love_count.
                    holder.love?.text = context.getString(
                        if ((topic.totalUsers
                                ?: 0) > 1
                        ) R.string.topic_love_count_plural else R.string.topic_love_count,
                        topic.totalUsersFormat()
                    )
                    holder.replyText?.text = context.getString(
                        if ((topic.totalTalks
                                ?: 0) > 1
                        ) R.string.topic_reply_total_plural else R.string.topic_reply_total,
                        topic.totalTalksFormat()
                    )
                    // On topic cards, the name, date and photo all open the author's profile
                    // through profile(). Talk cards route the same views to the card click
                    // instead.
                    holder.userInfo?.setOnClickListener {
                        profile(topic.user)
                    }
                    holder.date?.setOnClickListener {
                        profile(topic.user)
                    }
                    holder.userPhoto?.setOnClickListener {
                        profile(topic.user)
                    }
                    // Both flags are true here, so a preview tap on a topic image reports isTopic
                    // = true.
                    adapterImages(topic.images, holder.listImages, true, true)

                    // Holders are recycled, so chips from an earlier binding must be cleared
                    // before new ones are added.
                    holder.listTags?.removeAllViews()

                    // A null tag list hides the flow layout. A non-empty list adds one chip per
                    // tag and makes the layout visible.
                    if (topic.tags != null) {
                        if (!topic.tags.isNullOrEmpty()) {
                            val flowLayout = holder.listTags
                            // map is used only for its side effect of adding chips, and its result
                            // is discarded.
                            topic.tags?.map {
                                flowLayout?.context?.addChipToGroup(it, flowLayout)
                            }
                            flowLayout?.isVisible = (topic.tags?.size ?: 0) > 0
                        }
                    } else {
                        holder.listTags?.isVisible = false
                    }
                } else if (itemData.data is String) {
                    holder.titleLabel?.setTextOrDash(itemData.data.toString())
                }

            }
        }
    }


    /**
     * Binds a talk row. In this method "topic" is the talk, and its parent topic is reached
     * through topic.topic.
     */
    private fun viewTalk(holder: AmViewHolder, data: TalkGroupTopicUser) {
        // Attaches group, user and parent topic to the talk so the click handlers and the caption
        // below read from one object.
        val topic = data.talk
        topic.group = data.group
        topic.user = data.user
        topic.topic = data.topic
        holder.parentTalk?.apply {
            // The cast requires the card root to carry RecyclerView.LayoutParams, meaning it is
            // the item root. Any other params type throws ClassCastException.
            val marginParam = this.layoutParams as RecyclerView.LayoutParams

            // Forces 18dp side margins and keeps the existing top and bottom margins.
            marginParam.setMargins(18.dpToPx(), marginParam.topMargin, 18.dpToPx(), marginParam.bottomMargin)
            this.layoutParams = marginParam
        }

        val userInfo = topic.user?.userInfoTalk()

        holder.moreTalk?.gone()
        holder.moreTalk?.setOnClickListener {
            moreTalkClick?.invoke(topic)
        }

        holder.userPhoto?.imageCircle(topic.user?.photo, context)
        holder.userInfo?.setTextOrDash(userInfo)
        holder.topicTitle?.isVisible = false
        holder.date?.text = if (topic.updated != topic.created) context.getString(
            R.string.talk_edit_time,
            topic.updatedAgoTime()
        ) else topic.agoTime()
        holder.description?.setTextOrDash(topic.trimCaption())
        // The checked state mirrors liked. The adapter never flips it itself, so the owner must
        // rebind, for example through add, after a like changes.
        holder.love?.isChecked = topic.liked
        holder.love?.text = context.getString(
            if ((topic.totalLike
                    ?: 0) > 1
            ) R.string.topic_like_total_plural else R.string.topic_like_total,
            topic.totalLikeFormat()
        )
        holder.replyText?.text = context.getString(
            if ((topic.totalReply
                    ?: 0) > 1
            ) R.string.talk_comment_plural else R.string.talk_comment,
            topic.totalReplyFormat()
        )
        // With no replyTalkClick, a tap on the reply count falls back to the card's click.
        holder.replyText?.setOnClickListener {
            replyTalkClick?.invoke(topic, false)
            if (replyTalkClick == null) {
                holder.parentTalk?.performClick()
            }
        }
        holder.love?.setOnClickListener {
            // Passes the talk id and its current liked state, not the new state, to the callback.
            likeClick?.invoke(topic.id, topic.liked)
            if (likeClick == null) {
                holder.parentTalk?.performClick()
            }
        }
        holder.userInfo?.setOnClickListener {
            holder.parentTalk?.performClick()
        }
        holder.date?.setOnClickListener {
            holder.parentTalk?.performClick()
        }
        holder.userPhoto?.setOnClickListener {
            holder.parentTalk?.performClick()
        }
        // itemClick fires only when the talk has a topicId and its group has a title. Otherwise a
        // tap on the card does nothing.
        holder.parentTalk?.setOnClickListener {
            topic.topicId?.let { topicId ->
                topic.group?.let { group ->
                    group.title?.let { groupTitle ->
                        itemClick?.invoke(topicId, groupTitle)
                    }
                }
            }
        }

        adapterImages(topic.images, holder.listImages)
        // The threshold of 2 matches the two-reply preview in adapterReplies. With totalReply = 3
        // the button shows, and with 2 it is hidden.
        if (!noSeeMore) {
            holder.seeMore?.isVisible = (topic.totalReply ?: 0) > 2
            holder.seeMore?.setOnClickListener {
                // talkClick is only called when the parent topic has a slug.
                topic.topic?.slug?.let { slug ->
                    talkClick?.invoke(
                        topic.id,
                        slug
                    )
                }
            }
        }

        // The caption is filled only when both the parent topic title and the group title are
        // present.
        topic.topic?.let {
            topic.topic?.title?.let { topicTitle ->
                topic.group?.let { group ->
                    group.title?.let { groupTitle ->
                        holder.labelTalk?.visible()
                        holder.labelTalk?.talkCaption(context, topicTitle, groupTitle)
                    }
                }
            }
        }

        // Every action inside the nested reply list is turned into a click on this card, so the
        // replies behave as part of the card.
        adapterReplies(data.replies, holder.listReplies) {
            holder.parentTalk?.performClick()
        }
    }


    /**
     * Builds a fresh TalkReplyAdapter on every bind. All six of its callbacks ignore their
     * arguments and only run clickAction.
     */
    private fun adapterReplies(
        talks: MutableList<TalkUser>?,
        listTalks: RecyclerView?,
        clickAction: (() -> Unit)? = null
    ) {
        talks?.let {
            val talkAdapter = TalkReplyAdapter(context, profileClick = { username, userId ->
                clickAction?.invoke()
            }, imagePreview = { isTopic, index, _ ->
                clickAction?.invoke()
            }, likeClick = { talkId, value ->
                clickAction?.invoke()
            }, menuClick = {
                clickAction?.invoke()
            }, replyClick = { talkId ->
                clickAction?.invoke()
            }, itemClick = {
                clickAction?.invoke()
            })
            // For an empty list the RecyclerView keeps its previous manager and adapter. Its
            // visibility is still set from the new adapter's count below.
            if (it.isNotEmpty()) {
                listTalks?.run {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = talkAdapter

                    // Only the first two replies are previewed unless the full list is requested
                    if (!noSeeMore && it.size > 2) {
                        val list = arrayListOf<TalkUser>()
                        for (i in 0 until 2) {
                            list.add(it[i])
                        }

                        talkAdapter.add(list)
                    } else {
                        talkAdapter.add(it)
                    }
                }
            }
            // The list is visible only when the reply adapter holds at least one item after
            // adding.
            listTalks?.isVisible = talkAdapter.itemCount > 0
        } ?: kotlin.run {
            // A null reply list hides the RecyclerView.
            listTalks?.isVisible = false
        }
    }

    /**
     * Sets up a horizontal image strip. isTopic is passed both to the image adapter and back
     * through imagePreview.
     */
    private fun adapterImages(
        images: List<String>?,
        listImages: RecyclerView?,
        noExtractMargin: Boolean = false,
        isTopic: Boolean = false
    ) {
        // Hides the strip first, so null or empty image lists leave it hidden even on a recycled
        // holder.
        listImages?.isVisible = false
        images?.let { uris ->
            if (uris.isNotEmpty()) {
                // A preview tap reports isTopic, the tapped index and the full uri list, so the
                // caller can page through all images.
                val imageAdapter = ImageTalkAdapter(Glide.with(context), context, noExtractMargin = noExtractMargin, isTopic = isTopic, previewClick = {
                    imagePreview?.invoke(isTopic, it, uris)
                })
                listImages?.run {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = imageAdapter

                    imageAdapter.add(uris)
                    // The strip is shown only if the image adapter actually holds items after add.
                    visibility = when {
                        imageAdapter.itemCount <= 0 -> {
                            View.GONE
                        }
                        else -> {
                            View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * A null user triggers no callback. A null username is replaced by emptyString() while the id
     * is still passed.
     */
    fun profile(user: User?) {
        user?.let {
            profileClick?.invoke(
                user.username ?: emptyString(),
                user.id
            )
        }
    }

    /**
     * Shared by all three layouts, so any field whose id is missing from the inflated layout is
     * null. That is why every use goes through ?.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentTalk = itemView.findViewById<ConstraintLayout>(R.id.itemMenuParent)
        val listImages = itemView.findViewById<RecyclerView>(R.id.listImage)
        val listReplies = itemView.findViewById<RecyclerView>(R.id.listReply)
        val listTags = itemView.findViewById<FlowLayout>(R.id.listTag)
        val userPhoto: ImageView? = itemView.findViewById<AppCompatImageView>(R.id.imageUserIcon)
        val userInfo = itemView.findViewById<AmTextView>(R.id.labelUserInfo)
        val date = itemView.findViewById<AmTextView>(R.id.labelUserInfoDate)
        val topicTitle = itemView.findViewById<AmTextView>(R.id.labelTalkName)
        val description = itemView.findViewById<AmTextView>(R.id.labelTalkDescription)
        val love = itemView.findViewById<AmCheckedTextView>(R.id.buttonLove)
        val replyText = itemView.findViewById<AmTextView>(R.id.buttonComment)
        val layoutUserInfo = itemView.findViewById<LinearLayout>(R.id.layoutNameDate)
        val seeMore = itemView.findViewById<AmButton>(R.id.buttonSeeMoreTalk)
        val more = itemView.findViewById<ImageButton>(R.id.buttonMore)
        val moreTalk = itemView.findViewById<ImageButton>(R.id.buttonMoreTalk)
        /**
         * labelTalk looks up the same id as topicTitle, so both fields refer to one view.
         */
        val labelTalk = itemView.findViewById<AmTextView>(R.id.labelTalkName)
        val labelIn = itemView.findViewById<AmTextView>(R.id.labelTalkIn)
        val labelTalkGroup = itemView.findViewById<AmTextView>(R.id.labelTalkGroup)
        val titleLabel = itemView.findViewById<AmTextView>(R.id.labelWelcome)
    }

    /**
     * A talk whose id is already present is replaced in place, but only when it is not equal to
     * the stored row. The row is then refreshed with data as the payload. A new talk is inserted
     * only when isSelectedTalk is true, and otherwise the call does nothing.
     */
    fun add(
        data: TalkGroupTopicUser,
        isSelectedTalk: Boolean = false
    ) {
        val existingTalk = items.find { it is TalkGroupTopicUser && it.talk.id == data.talk.id }

        if (existingTalk != null) {
            if (existingTalk != data) {
                val index = items.indexOf(existingTalk)
                if (index > -1) {
                    items[index] = data
                    notifyItemChanged(index, data)
                }
            }
        } else {
            if (isSelectedTalk) {
                // A local talk goes to index 2 once at least two rows exist, so with 5 rows the
                // old row 2 moves to 3. With fewer rows, or for a non-local talk, it is appended.
                if (data.talk.local == true) {
                    if (items.size >= 2) {
                        items.add(2, data)
                        notifyItemInserted(2)
                    } else {
                        items.add(data)
                        notifyItemInserted(items.size - 1)
                    }
                } else {
                    items.add(data)
                    notifyItemInserted(items.size - 1)
                }
            }
        }
    }

    /**
     * Swaps in a new empty list rather than clearing the old one, then forces a full rebind
     * because no per-item notifications apply.
     */
    fun reset() {
        items = mutableListOf()
        notifyDataSetChanged()
    }
}
