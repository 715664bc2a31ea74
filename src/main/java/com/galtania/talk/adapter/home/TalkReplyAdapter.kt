/*
 * Binds a list of TalkUser replies into RecyclerView rows inflated from item_reply. Each row shows
 * an avatar, a name, a date, a caption that may start with an @mention, like and reply counts, an
 * owner-only menu and a horizontal image strip. Taps are not handled here; they go out through
 * optional constructor callbacks, and a null callback makes that tap do nothing. Taps on the name,
 * date and avatar all pass through profile. The adapter owns its list, which changes only through
 * add, where rows are replaced or appended by id.
 */
package com.galtania.talk.adapter.home

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.relation.TalkUser
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.highlightedMention
import com.galtania.android.util.extensions.imageCircle
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.android.util.image.image.ImageTalkAdapter
import com.galtania.components.AmCheckedTextView
import com.galtania.components.AmTextView
import com.galtania.components.dialog.AmDialog
import com.galtania.talk.R

/**
 * items is read by position in onBindViewHolder. Each callback gets its ids and data from the row
 * as it was when bound.
 */
class TalkReplyAdapter(
    val context: Context,
    private var items: MutableList<TalkUser> = mutableListOf(),
    val itemClick: (() -> Unit)? = null,
    val imagePreview: ((isPreview: Boolean, selectedImageIndex: Int, imageItems: List<String>) -> Unit)? = null,
    val likeClick: ((id: Int, liked: Boolean) -> Unit)? = null,
    val moreClick: ((talk: Talk) -> Unit)? = null,
    val replyTalk: ((id: Int) -> Unit)? = null,
    val profileClick: ((short_name: String, id: Int) -> Unit)? = null
) : RecyclerView.Adapter<TalkReplyAdapter.AmViewHolder>() {

    /**
     * Every lookup can be null, so a layout without one of these ids leaves that field null, and
     * each use in onBindViewHolder is a safe call that skips it.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listImages: RecyclerView? = itemView.findViewById<RecyclerView>(R.id.listImage)
        val userPhoto: ImageView? = itemView.findViewById<AppCompatImageView>(R.id.imageUserIcon)
        val layoutUserInfo: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.layoutNameDate)
        val userInfo: AmTextView? = itemView.findViewById<AmTextView>(R.id.labelUserInfo)
        val date: AmTextView? = itemView.findViewById<AmTextView>(R.id.labelUserInfoDate)
        val topicTitle: AmTextView? = itemView.findViewById<AmTextView>(R.id.labelTalkName)
        val description: AmTextView? = itemView.findViewById<AmTextView>(R.id.labelTalkDescription)
        val love: AmCheckedTextView? = itemView.findViewById<AmCheckedTextView>(R.id.buttonLove)
        val reply: AmTextView? = itemView.findViewById<AmTextView>(R.id.buttonComment)
        val more: ImageButton? = itemView.findViewById<ImageButton>(R.id.buttonMoreReplyTalk)
        val divider: View? = itemView.findViewById<View>(R.id.lineDivider)
        /**
         * Same id as topicTitle, so both fields point at one view.
         */
        val talkName: AmTextView? = itemView.findViewById<AmTextView>(R.id.labelTalkName)
        val talkIn: AmTextView? = itemView.findViewById<AmTextView>(R.id.labelTalkIn)
        val talkGroup: AmTextView? = itemView.findViewById<AmTextView>(R.id.labelTalkGroup)
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        return AmViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.item_reply,
                    parent,
                    false
                )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]
        val userName = item.userInfoTalk()

        // A recycled row starts from this fixed drawable, not the previous row's image, before
        // imageCircle is given item.photo.
        holder.userPhoto?.setImageDrawable(ContextCompat.getDrawable(context, 2131165444))
        holder.userPhoto?.imageCircle(item.photo, context)
        holder.userInfo?.setTextOrDash(userName)
        // An edited row, where updated differs from created, shows updatedAgoTime inside a format
        // string; an unedited row shows agoTime alone.
        holder.date?.text = if (item.updated != item.created) context.getString(2131820899, item.updatedAgoTime()) else item.agoTime()


        // For example, replyToUsername "sam" with caption "hi" gives "@sam hi". A null or blank
        // username gives only the trimmed caption.
        var formattedCaption = if ((item.replyToUsername ?: emptyString()).isNotBlank()) "@" + item.replyToUsername + " " else emptyString()
        formattedCaption += item.trimCaption()
        holder.description?.apply {
            setTextOrDash(
                formattedCaption
            )

            // An empty name falls back to a row click. Any other name opens a profile with
            // replyToUserId, or 0 when that is null, whichever name was tapped.
            context.highlightedMention(this) { name ->
                if (name.isEmpty()) {
                    holder.itemView.performClick()
                } else {
                    profileClick?.invoke(name, item.replyToUserId ?: 0)
                }
            }
        }
        // The like callback gets this bound value. This adapter never changes isChecked itself.
        holder.love?.isChecked = item.liked
        // The format string depends on whether totalLike is above 1, with null counted as 0, so 0
        // and 1 use the same string.
        holder.love?.text = context.getString(
            if ((item.totalLike ?: 0) > 1) 2131820971 else 2131820970,
            item.totalLikeFormat()
        )
        // The reply count uses the same above-1 rule on totalReply.
        holder.reply?.text = context.getString(
            if ((item.totalReply ?: 0) > 1) 2131820974 else 2131820975,
            item.totalReplyFormat()
        )


        // Listeners are set again on every bind, so a recycled holder acts on its current item.
        holder.reply?.setOnClickListener {
            replyTalk?.invoke(item.id)
        }

        holder.love?.setOnClickListener {
            likeClick?.invoke(item.id, item.liked)
        }

        holder.userInfo?.setOnClickListener {
            profile(item.username, item.userId)
        }

        holder.date?.setOnClickListener {
            profile(item.username, item.userId)
        }

        holder.userPhoto?.setOnClickListener {
            profile(item.username, item.userId)
        }

        holder.itemView.setOnClickListener {
            itemClick?.invoke()
        }

        // The menu is visible only when owner is true; null hides it the same as false.
        holder.more?.isVisible = (item.owner == true)
        holder.more?.setOnClickListener {
            // Declared first so the item lambda can dismiss the dialog that holds it.
            var dialogMore: Dialog? = null
            // The replyTo fields of the row map to the replyTalk fields of the Talk handed to
            // moreClick.
            val duplicateTalk = Talk(
                id = item.id,
                topicId = item.topicId,
                groupId = item.groupId,
                replyTalkId = item.replyToId,
                replyTalkUserId = item.replyToUserId,
                replyTalkUsername = item.replyToUsername,
                userId = item.userId,
                caption = item.caption
            )
            val sheetItem = listOf(
                context.getString(2131820896),
                context.getString(2131820865),
            )

            dialogMore = AmDialog().list(
                context,
                sheetItem,
                itemClick = { item ->
                    when (item) {
                        // A choice is matched by comparing its label with a fresh getString, so
                        // the two labels must differ.
                        context.getString(2131820896) -> {
                            moreClick?.invoke(duplicateTalk)
                        }

                        context.getString(2131820865) -> {
                            dialogMore?.dismiss()
                        }

                    }
                    emptyString()
                }
            )

            dialogMore.show()
        }


        item.images?.let { images ->
            if (images.isNotEmpty()) {
                // A new adapter is built on each bind, so the strip never keeps another row's
                // images.
                val adapter = ImageTalkAdapter(
                    Glide.with(context),
                    context,
                    onImageClicked = {
                        imagePreview?.invoke(false, it, images)
                    }
                )

                holder.listImages?.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                    adapter.add(images)
                }
                holder.listImages?.isVisible = adapter.itemCount > 0
            }
        } ?: run {
            holder.listImages?.isVisible = false
        }

        // Only the last row hides its divider; with 5 items, position 4 has none.
        holder.divider?.isVisible = (position != (itemCount - 1))


    }

    /**
     * A null userId sends nothing; a null username is sent as an empty string.
     */
    fun profile(username: String?, userId: Int?) {
        userId?.let { id ->
            profileClick?.invoke(username ?: emptyString(), id)
        }
    }

    /**
     * Rows are matched by id. An equal row is left alone, a differing one is replaced in place,
     * and an unknown id is appended at the end.
     */
    fun add(new: List<TalkUser>) {
        new.forEach {
            // If new holds the same id twice, the second entry finds the first one already added
            // and replaces it when they differ.
            val item = items.find {row -> row.id == it.id }
            item?.let { existItem ->
                if (item != it) {
                    // indexOf uses equality, so it finds the first row equal to the match from
                    // find.
                    val index = items.indexOf(existItem)
                    if (index > -1 ) {
                        items[index] = it
                        // The new item is passed as the change payload.
                        notifyItemChanged(index, it)
                    }
                }
            } ?: run {
                items.add(it)
                notifyItemInserted(items.size - 1)
            }
        }
    }

}
