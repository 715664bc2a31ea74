/*
 * Turns a page of loaded feeds into posts for the feed list. Each feed becomes a post with its
 * user, first product and first mapped review. It is inserted through the discover view model at
 * the adapter's current item count, and added to the adapter only when no listed post has the same
 * feed id.
 */
package com.galtania.main.ui.discover.feed

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.post.Post

private suspend fun FeedFragment.addFeeds(feeds: Resource<PayloadResponse<List<Feed>>>) {
    // With no payload or no data, nothing happens; an empty list only turns the loader off.
    val payload = feeds.payload ?: return
    payload.data?.let {
        if (it.isEmpty()) {
            loaderState(false)
        } else {
            it.forEach { feed ->
                val post: Post = feed.run {
                    Post(
                        feed,
                        user,
                        products?.firstOrNull(),
                        reviews?.firstOrNull()?.mapToReview()
                    )
                }
                // Awaiting the insert keeps the feeds in order, so each one is stored before its
                // post is checked and added.
                discoverVm?.insert(feed, adapterItemCount(), source)?.await()
                // Only add posts that are not already in the list
                if (dataList()?.any { item -> item.feed.id == post.feed.id } != true) {
                    feedAdapter?.addOrUpdate(listOf(post))
                }
            }
        }
    }

}
