/*
 * Routes a tap on a post's comment control to the adapter's comment callback.
 */
package com.galtania.android.adapter.feed

import android.view.View
import com.galtania.android.application.entity.relation.Post

class FeedPostCommentClickListener(private val holder: FeedAdapter.FeedPostViewHolder, private val data: Post) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val totalComment = data.feed.totalCommentFormat().toInt()
        // The review id slot stays null for posts, and a missing author id is sent as 0.
        holder.adapter.commentClick?.invoke(data.feed.id, data.feed.userId ?: 0, null, totalComment, data)
    }
}
