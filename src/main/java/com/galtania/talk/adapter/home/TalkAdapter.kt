/*
 * Shows a feed of talk posts in a RecyclerView, with an optional trailing "see more" button row,
 * and passes taps back to the host through the nullable callbacks given to the constructor. Each
 * item's itemType picks the row layout: 4 inflates the button layout and any other value the talk
 * layout, and one holder class serves both. onBindViewHolder fills a talk row and updates the
 * bound Talk object when a like is toggled, so the new count is kept when the row is bound again.
 * insert and add merge updates into the list by talk id, and isHome limits appended rows to four.
 */
package com.galtania.talk.adapter.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.android.application.entity.User
import com.galtania.android.application.entity.relation.TalkGroupTopicUser
import com.galtania.android.application.model.ListItem
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.highlightedMention
import com.galtania.android.util.extensions.imageCircle
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.android.util.image.image.ImageTalkAdapter
import com.galtania.components.AmButton
import com.galtania.components.AmCheckedTextView
import com.galtania.components.AmTextView
import com.galtania.talk.R

/**
 * items holds both TalkGroupTopicUser rows and ListItem button rows. It is a var because reset
 * replaces the whole list.
 */
class TalkAdapter(
    val context: Context,
    private var items: MutableList<ListType> = mutableListOf(),
    val imagePreview: ((Boolean, Int, List<String>) -> Unit)? = null,
    val itemClick: ((Int?, String, String) -> Unit)? = null,
    val likeClick: ((Int, Boolean) -> Unit)? = null,
    val profileClick: ((String, Int, User?) -> Unit)? = null,
    private val isHome: Boolean = false,
    private val seeMoreClick: (() -> Unit)? = null,
) :
    RecyclerView.Adapter<TalkAdapter.AmViewHolder>() {

    /**
     * Every view is nullable because this holder is built for both layouts, and findViewById
     * returns null for any id the inflated layout does not contain. Binding therefore uses ?.
     * throughout.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listImages: RecyclerView? = itemView.findViewById(R.id.listImage)
        val userPhoto: ImageView? = itemView.findViewById<AppCompatImageView>(R.id.imageUserIcon)
        val userInfo: AmTextView? = itemView.findViewById(R.id.labelUserInfo)
        val date: AmTextView? = itemView.findViewById(R.id.labelUserInfoDate)
        val topicTitle: AmTextView? = itemView.findViewById(R.id.labelTalkName)
        val description: AmTextView? = itemView.findViewById(R.id.labelTalkDescription)
        val love: AmCheckedTextView? = itemView.findViewById(R.id.buttonLove)
        val replyText: AmTextView? = itemView.findViewById(R.id.buttonComment)
        val seeMore: AmButton? = itemView.findViewById(R.id.buttonBottomSeeMore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        // viewType 4 is the type that addButtonSeeMore gives its ListItem.
        val view =
            if (viewType == 4) LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.component_button_see_more,
                    parent, false
                ) else LayoutInflater.from(parent.context).inflate(R.layout.item_talk, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val data = items[position]
        // This listener is attached for every row, but on a talk row seeMore is null unless the
        // talk layout has that id.
        holder.seeMore?.setOnClickListener {
            seeMoreClick?.invoke()
        }
        when (data) {
            is TalkGroupTopicUser -> {
                val talk = data.talk
                val group = data.group
                val user = data.user
                val topic = data.topic
                // Copies the joined group, user and topic onto the talk so the click listeners
                // below can read everything from talk.
                talk.group = group
                talk.user = user
                talk.topic = topic
                val userInfo = talk.user?.userInfoTalk()
                // Uses the default profile drawable when there is no user or the user has no
                // photo, so a recycled view never keeps another user's picture.
                holder.userPhoto?.let {
                    if (user != null) {
                        val photoUrl = user.photo
                        if (photoUrl != null) {
                            it.imageCircle(photoUrl, context)
                        } else {
                            it.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_default_profile
                                )
                            )
                        }
                    } else {
                        it.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_default_profile
                            )
                        )
                    }
                }
                holder.userInfo?.setTextOrDash(userInfo)
                // The title is set only when both the topic title and the group title exist;
                // otherwise this view's text is not changed here.
                talk.topic?.title?.let { title ->
                    talk.group?.title?.let { groupTitle ->
                        holder.topicTitle?.talkCaption(context, title, groupTitle)
                    }
                }
                // When there is a reply target the caption gets a prefix. For example,
                // replyToUsername "ana" gives "@ana " followed by the trimmed caption.
                val caption =
                    if (!talk.replyToUsername.isNullOrEmpty()) "@${talk.replyToUsername} ${talk.trimCaption()}" else talk.trimCaption()
                holder.description?.apply {
                    setTextOrDash(caption)
                    // An empty mention from highlightedMention counts as a tap on the text itself
                    // and is passed to the row's click listener. A non-empty one opens that
                    // profile with replyToUserId, or 0 when that id is missing.
                    context.highlightedMention(this) {
                        if (it.isEmpty()) holder.itemView.performClick()
                        else profileClick?.invoke(it, talk.replyToUserId ?: 0, talk.user)
                    }
                }
                // Edited talks, where updated differs from created, show the update age through
                // dash_ago. Unedited talks show the plain creation age.
                holder.date?.text =
                    if (talk.updated != talk.created) {
                        context.getString(R.string.dash_ago, talk.updatedAgoTime())
                    } else {
                        talk.agoTime()
                    }
                holder.love?.isChecked = talk.liked
                // A totalLike of 0, 1 or null picks R.string.talk, and 2 or more picks
                // R.string.talks.
                holder.love?.text = context.getString(
                    if ((talk.totalLike ?: 0) > 1) R.string.talks else R.string.talk,
                    talk.totalLikeFormat()
                )
                holder.replyText?.text = context.getString(
                    if ((talk.totalReply ?: 0) > 1) R.string.replies else R.string.reply,
                    talk.totalReplyFormat()
                )
                holder.replyText?.setOnClickListener {
                    // Reads the group title through the topic rather than data.group. Missing
                    // values are sent as 0 or empty strings.
                    itemClick?.invoke(
                        talk.topic?.id ?: 0,
                        talk.topic?.group?.title ?: emptyString(),
                        talk.topic?.slug ?: emptyString(),
                    )
                }
                // The check state flips before likeClick runs. talk.liked is updated only after the
                // call, so the callback receives the state from before the tap.
                holder.love?.setOnClickListener {
                    holder.love.isChecked = !holder.love.isChecked
                    likeClick?.invoke(talk.id, talk.liked)
                    talk.liked = holder.love.isChecked
                    // Example: liked false and totalLike 3 gives checked, likeClick(id, false),
                    // liked true, totalLike 4 and the label talks. Unliking never takes the count
                    // below 0, and a null count stays null either way.
                    if (holder.love.isChecked) talk.totalLike = talk.totalLike?.plus(1)
                    else {
                        if ((talk.totalLike ?: 0) > 0) talk.totalLike =
                            talk.totalLike?.minus(1)
                    }
                    holder.love.text = context.getString(
                        if ((talk.totalLike ?: 0) > 1) R.string.talks else R.string.talk,
                        talk.totalLikeFormat()
                    )
                }

                // All three header views open the author's profile. profile does nothing when the
                // talk has no user.
                holder.userInfo?.setOnClickListener { profile(talk.user) }
                holder.date?.setOnClickListener { profile(talk.user) }
                holder.userPhoto?.setOnClickListener { profile(talk.user) }

                // The reply label is focusable and clickable only when the host supplied
                // itemClick.
                holder.replyText?.isFocusable = itemClick != null
                holder.replyText?.isClickable = itemClick != null
                holder.itemView.setOnClickListener {
                    itemClick?.invoke(
                        talk.topic?.id ?: 0,
                        talk.topic?.group?.title ?: "",
                        talk.topic?.slug ?: ""
                    )

                }
                // Hidden first so a recycled row that showed images does not show them for a talk
                // without any.
                holder.listImages?.isVisible = false
                talk.images?.let { images ->
                    if (images.isNotEmpty()) {
                        val glide = Glide.with(context)
                        // A new image adapter is built on every bind. Tapping an image passes
                        // false, its index and the full image list to imagePreview.
                        val adapter = ImageTalkAdapter(glide, context, clickAdapter = {
                            imagePreview?.invoke(false, it, images)
                        })
                        holder.listImages?.run {
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            this.adapter = adapter
                            adapter.add(images)
                        }
                        // Shown only when the image adapter reports at least one item after add.
                        holder.listImages?.isVisible = adapter.itemCount > 0
                    }
                }
            }
            else -> {
                // Non-talk rows, such as the ListItem button, only need the see-more action.
                holder.seeMore?.setOnClickListener {
                    seeMoreClick?.invoke()
                }
            }
        }
    }

    private fun profile(user: User?) {
        user?.let {
            // A missing username is sent as an empty string.
            profileClick?.invoke(it.username ?: emptyString(), it.id, it)
        }
    }

    fun addButtonSeeMore() {
        // Type 4 maps to the see-more layout in onCreateViewHolder. The button is always appended
        // after the current last row.
        items.add(ListItem(emptyString(), 4))
        notifyItemInserted(items.size - 1)
    }

    fun add(data: List<TalkGroupTopicUser>) {
        // insert is called with isEnd left false, so each talk only replaces an existing entry
        // with the same id, and talks not already in the list are not added.
        data.forEach {
            insert(it)
        }
    }


    fun insert(it: TalkGroupTopicUser, isEnd: Boolean = false) {
        // Matches by talk.id among TalkGroupTopicUser entries only, and the first match wins.
        val item = items.firstOrNull { i ->
            i is TalkGroupTopicUser && i.talk.id == it.talk.id
        }
        if (item != null) {
            // A replacement happens only when the new value is not equal to the stored one and has
            // topic, group and user all set. The change is then signalled with the new value as
            // payload.
            if (item != it) {
                items.indexOf(item).run {
                    if (this > -1 && it.topic != null && it.group != null && it.user != null) {
                        items[this] = it
                        notifyItemChanged(this, it)
                    }
                }
            }
        } else {
            if (isEnd) {
                if (isHome) {
                    // In home mode, appends stop once the list holds four entries, including any
                    // see-more row. For example, three talks plus a button leaves no room.
                    if (items.size < 4) {
                        items.add(it)
                        notifyItemInserted(items.size - 1)
                    }
                } else {
                    items.add(it)
                    notifyItemInserted(items.size - 1)
                }
            }
        }
    }

    fun reset() {
        // Assigns a new empty list instead of clearing the old one, then redraws everything
        // because no changed range is known.
        items = mutableListOf()
        notifyDataSetChanged()
    }

}
