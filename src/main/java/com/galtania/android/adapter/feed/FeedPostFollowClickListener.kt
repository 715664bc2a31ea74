/*
 * Reports a follow tap through the adapter's follow callback, then marks the author followed
 * locally and redraws that row.
 */
package com.galtania.android.adapter.feed

import android.view.View
import com.galtania.android.application.entity.relation.Post
import com.galtania.android.util.extensions.emptyString

class FeedPostFollowClickListener(private val holder: FeedAdapter.FeedPostViewHolder, private val data: Post) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        data.user?.id?.let { userId ->
            holder.adapter.followClick?.invoke(
                holder.adapterPosition,
                userId,
                true,
                data.user?.username ?: emptyString()
            )
        }
        // This is set before notifyItemChanged so that the partial rebind, which gets data as its
        // payload, sees the new state.
        data.user?.follow = true
        holder.adapter.notifyItemChanged(holder.adapterPosition, data)

    }
}
