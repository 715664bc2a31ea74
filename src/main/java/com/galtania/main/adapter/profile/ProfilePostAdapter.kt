/*
 * Shows a user's posts as an image grid and reports each tap with the row position, the author's
 * username and the feed id. Image loading is split across three callbacks: bind loads only for
 * rows already attached, attach loads the rest, and recycling clears the Glide request. add merges
 * incoming posts by feed id and drops posts missing from the new list, while delete removes one
 * post and reset removes them all.
 */
package com.galtania.main.adapter.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.fdcore.util.view.imagePost
import com.galtania.main.R

class ProfilePostAdapter(
    private val glide: RequestManager,
    private val context: Context,
    private var items: MutableList<Post> = mutableListOf(),
    private val profileClick: ((Int, String, Int) -> Unit)? = null
) : RecyclerView.Adapter<ProfilePostAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder =
        AmViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.grid_feed, parent, false))

    override fun getItemCount(): Int =
        items.size

    /**
     * Holds only the image view; clear releases any Glide load on it, so a recycled cell does not
     * keep loading the old post's image.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo: AppCompatImageView = itemView.findViewById(R.id.imagePhoto)

        fun clear() {
            Glide.with(photo.context).clear(photo)
        }
    }

    override fun onViewRecycled(holder: AmViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    /**
     * Bind wires the click, and the image loads on attach, or on bind when the holder is already
     * attached. A post with a null feed id ignores taps.
     */
    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val post = items[position]
        // The position is read at tap time, so it reflects any inserts or removals made since this
        // bind.
        holder.itemView.setOnClickListener {
            post.feed.id?.let { id ->
                profileClick?.invoke(holder.adapterPosition, post.user?.userNameAt() ?: "", id)
            }
        }
        // Skipped for rows that are not attached, because onViewAttachedToWindow loads their image
        // when they attach.
        if (holder.itemView.isAttachedToWindow) {
            post.feed.image?.let {
                glide.imagePost(holder.photo, it, holder.itemView.context)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: AmViewHolder) {
        super.onViewAttachedToWindow(holder)
        val view = holder.itemView
        val iconImage: AppCompatImageView? = view.findViewById(R.id.imagePhoto)
        // getOrNull covers NO_POSITION (-1) or an index that is past the end of the list after
        // removals, and no load happens in those cases.
        val item: Post? = items.getOrNull(holder.adapterPosition)
        if (item != null && iconImage != null) {
            item.feed.image?.let {
                glide.imagePost(iconImage, it, view.context)
            }
        }
    }

    /**
     * Merges by feed id. Unknown ids are appended, and a changed feed replaces its entry in place
     * with a payload.
     */
    fun add(data: List<Post>) {
        for (post in data) {
            // Each lookup scans the list, so merging n posts into m items costs about n·m
            // comparisons.
            val existing = items.firstOrNull { it.feed.id == post.feed.id }

            if (existing == null) {
                items.add(post)
                notifyItemInserted(items.size - 1)
            } else if (existing.feed != post.feed) {
                val index = items.indexOf(existing)
                if (index > -1) {
                    // The new post takes the old one's index, so its grid position is kept.
                    items[index] = post
                    notifyItemChanged(index, post)
                }
            }
        }

        // Drop posts that are no longer present in the new data
        if (data.size < items.size) {
            // After the merge every id in data is in items, so a longer items list means old ids
            // remain. Example: items 1,2,3 and data 2,4 become 1,2,3,4, then ids 1 and 3 are
            // deleted, which leaves 2,4.
            val newDataIds = data.map { it.feed.id }
            val oldDataIds = items.map { it.feed.id }
            val deletedIds = oldDataIds.toSet() - newDataIds.toSet()
            for (id in deletedIds) {
                delete(id)
            }
        }
    }

    fun delete(postId: Int?) {
        // A null postId matches the first post whose feed id is null, and only the first match is
        // removed.
        val index = items.indexOfFirst { it.feed.id == postId }
        // Delete item if available
        if (index > -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Clears every post and refreshes the whole list at once, rather than notifying each removal.
     */
    fun reset() {
        items.clear()
        notifyDataSetChanged()
    }
}
