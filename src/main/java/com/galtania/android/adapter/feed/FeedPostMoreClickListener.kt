/*
 * Forwards a tap on a post's more control to the adapter's moreCallback.
 */
package com.galtania.android.adapter.feed

import android.view.View
import com.galtania.android.application.entity.relation.Post

class FeedPostMoreClickListener(private val holder: FeedAdapter.FeedPostViewHolder, private val data: Post) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.moreCallback?.invoke(
            data.user?.id,
            data.feed.id,
            holder.adapterPosition,
            "post",
            data
        )
    }
}
