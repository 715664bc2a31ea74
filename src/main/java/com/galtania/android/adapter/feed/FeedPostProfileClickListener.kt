/*
 * Opens the author's profile through the adapter's profileClick, but only when the post has a
 * user.
 */
package com.galtania.android.adapter.feed

import android.view.View
import com.galtania.android.application.entity.relation.Post

class FeedPostProfileClickListener(private val holder: FeedAdapter.FeedPostViewHolder, private val data: Post) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        data.user?.let { user ->
            holder.adapter.profileClick?.invoke(
                user.username ?: "",
                data.feed.userId ?: 0,
                data,
                holder.adapterPosition
            )
        }
    }
}
