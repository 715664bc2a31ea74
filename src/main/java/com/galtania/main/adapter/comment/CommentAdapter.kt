/*
 * Binds Comment items to item_comment rows and passes user actions to optional callbacks: reply
 * gets the author's handle, profile gets a username and user id, and more gets author id, comment
 * id and row position. The adapter owns its mutable list; addAll appends, new prepends, delete
 * removes by id and reset empties it, each with the matching RecyclerView notification.
 */
package com.galtania.main.adapter.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.highlightedMention
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Comment
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaReply
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.main.R

class CommentAdapter(private val context: Context,
                     private val replyCallback: ((String?) -> Unit)? = null,
                     private val profile: ((String?, Int?) -> Unit)? = null,
                    private val moreCallback: ((Int?, Int?, Int?) -> Unit)? = null,
                     private var items: MutableList<Comment> = mutableListOf()) : RecyclerView.Adapter<CommentAdapter.AmViewHolder>() {

    class AmViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val name = itemView.findViewById<FdTextView>(R.id.labelName)
        val comment = itemView.findViewById<FdTextView>(R.id.labelCaption)
        val date = itemView.findViewById<FdTextView>(R.id.labelDate)
        val photo = itemView.findViewById<ImageView>(R.id.imagePhoto)
        val reply = itemView.findViewById<FdTextView>(R.id.buttonReply)
        val more = itemView.findViewById<FdTextView>(R.id.buttonMore)
        val badgeVerified = itemView.findViewById<ImageView>(R.id.badgeVerified)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_comment, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int  = items.size

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val data = items[position]
        holder.reply?.text = FDString.ctaReply()
        // The signed-in user's id is read from preferences on every bind and is used only to
        // decide whether Reply shows.
        val currentUserId = Preferences(context, "constPrefUserId").getInt()
        holder.name?.text = data.user?.username
        holder.comment?.text = data.text
        holder.date?.text = data.agoTime()
        holder.badgeVerified?.isVisible = data.user?.verified == true
        // A tap on a highlighted mention opens that profile with a null id, while a tap that
        // yields an empty string is passed on as a click on the whole row.
        holder.comment?.let { comment ->
            highlightedMention(context, comment, com.galtania.components.R.color.colorPrimary, all = true) {
                if (it.isEmpty()) {
                    holder.itemView.performClick()
                } else {
                    profile?.invoke(it, null)
                }
            }
        }
        holder.photo?.imageCircle(data.user?.picture,context)
        // Reply is hidden only on the user's own comments: with currentUserId 5, a comment with
        // userId 5 hides it, while userId 7 or null keeps it visible.
        holder.reply?.isVisible = !(data.userId != null && currentUserId == data.userId)
        holder.reply?.setOnClickListener {
            if (data.user?.username != null) {
                replyCallback?.invoke(data.user?.userNameAt())
            }
        }
        holder.more?.setOnClickListener {
            // adapterPosition is read at click time, so it reflects inserts and removals made
            // after this bind.
            moreCallback?.invoke(data.userId, data.id, holder.adapterPosition)
        }
        holder.name?.setOnClickListener {
            if (data.user?.username != null) {
                // A missing user id is sent as 0; the name and photo taps behave the same.
                profile?.let { it(data.user?.userNameAt(), data.user?.id ?: 0) }
            }
        }
        holder.photo?.setOnClickListener {
            if (data.user?.username != null) {
                profile?.let { it(data.user?.userNameAt(), data.user?.id ?: 0) }
            }
        }
    }

    fun addAll(comments: List<Comment>) {
        // Comments already present by equality are skipped; each new one is appended and announced
        // on its own, so two new comments give two insert notifications at the end.
        comments.forEach {
            if (!items.contains(it)) {
                items.add(it)
                notifyItemInserted(items.size - 1)
            }
        }
    }

    fun new(data: Comment) {
        if (!items.contains(data)) {
            items.add(0, data)
            notifyItemInserted(0)
        }
    }

    fun delete(commentId: Int?) {
        // A null commentId matches nothing and the call does nothing; otherwise only the first
        // comment with that id is removed.
        items.firstOrNull { commentId != null && it.id == commentId }?.let {
            val index = items.indexOf(it)
            if (index > -1) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }

        }
    }

    fun reset() {
        // A fresh list replaces the old one instead of clearing it, so a list passed to the
        // constructor is left unchanged.
        items = mutableListOf()
        notifyDataSetChanged()
    }
}
