/*
 * Shows comments in a RecyclerView and passes user actions back to the host through optional
 * callbacks. onBindViewHolder fills each cached AmViewHolder from the Comment at its position and
 * wires its click handlers. The list changes only through add, new_, delete and reset, and each
 * one sends the matching change notice.
 */
package com.galtania.comment.adapter.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.entity.Comment
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.highlightedMention
import com.galtania.android.util.extensions.imageCircle
import com.galtania.comment.R
import com.galtania.components.AmTextView

/**
 * Every callback is optional, and a null one makes its tap do nothing. moreCallback receives the
 * comment's userId, its id and the row position.
 */
class CommentAdapter(
    private val context: Context,
    private val replyCallback: ((String) -> Unit)? = null,
    internal val profile: ((String, Int?) -> Unit)? = null,
    internal val moreCallback: ((Int?, Int?, Int?) -> Unit)? = null,
    private var items: MutableList<Comment> = mutableListOf()

) : RecyclerView.Adapter<CommentAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_comment, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val data = items[position]
        // This is read from Preferences on every bind and compared with the comment's userId below
        // to decide whether reply is shown.
        val userProfileId: Int = Preferences(context, "constPrefUserId").getInt()

        with(holder) {

            name?.text = data.user?.username

            comment?.text = data.text

            date?.text = data.agoTime()

            badgeVerified?.isVisible = (data.user?.verified ?: false)

            comment?.let { textView ->
                highlightedMention(context, textView, true) { d ->

                    // An empty mention acts as a tap on the whole row
                    if (d.isEmpty()) {
                        itemView.performClick()
                    } else {
                        profile?.invoke(d, null)
                    }
                }
            }

            photo?.imageCircle(data.user?.picture, context)

            // Reply is hidden only when the ids match. With a stored id of 7, a comment with
            // userId 7 hides it, while userId 9 or null shows it.
            reply?.isVisible = data.userId == null || userProfileId != data.userId
            // Listeners are set again on each bind and capture this row's comment, so a recycled
            // holder never acts on its previous comment.
            reply?.setOnClickListener {
                data.user?.let {
                    if (it.username != null)
                        replyCallback?.invoke(it.userNameAt())
                }
            }

            more?.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects inserts and removals made
                // after binding.
                moreCallback?.invoke(data.userId, data.id, adapterPosition)
            }

            name?.setOnClickListener {

                // The tap is ignored when the user or username is null. A missing user id is sent
                // as 0.
                data.user?.let {
                    if (it.username != null)
                        profile?.invoke(it.userNameAt(), it.id ?: 0)
                }

            }

            photo?.setOnClickListener {

                data.user?.let {
                    if (it.username != null)
                        profile?.invoke(it.userNameAt(), it.id ?: 0)
                }

            }

        }

    }

    fun add(data: Comment) {
        // A comment already present by equals is skipped, so adding it twice still shows one row.
        if (!items.contains(data)) {
            items.add(data)
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * This uses the same duplicate check as add, but inserts at the top and shifts every row down
     * by one.
     */
    fun new_(data: Comment) {
        if (!items.contains(data)) {
            items.add(0, data)
            notifyItemInserted(0)
        }
    }

    fun delete(commentId: Int?) {
        // A null commentId matches the first comment whose id is also null. With no match, nothing
        // changes.
        items.find { it.id == commentId }?.let {
            val index = items.indexOf(it)
            if (index > -1) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    fun reset() {
        // A new empty list is swapped in rather than clearing the old one, so a list passed to the
        // constructor is left untouched.
        items = ArrayList()
        notifyDataSetChanged()
    }

    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val name: AmTextView? = itemView.findViewById(R.id.labelName)

        val comment: AmTextView? = itemView.findViewById(R.id.labelCaption)

        val date: AmTextView? = itemView.findViewById(R.id.labelDate)

        val photo: ImageView? = itemView.findViewById(R.id.imagePhoto)

        val reply: AmTextView? = itemView.findViewById(R.id.buttonReply)

        val more: AmTextView? = itemView.findViewById(R.id.buttonMore)

        val badgeVerified: ImageView = itemView.findViewById(R.id.badgeVerified)

    }

}
