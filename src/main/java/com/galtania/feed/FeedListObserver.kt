/*
 * Turns each feed-list page result into fragment and view-model updates. Every emission first sets
 * the page-load flag and the loader from the loading status, and the status then selects a branch.
 * Errors show a full-screen or bottom error layout, and an empty page marks the list as finished.
 * A non-empty page is stored in the view model, converted to Post rows for the adapter, and
 * followed by fragment.getLocalFeed().
 */
package com.galtania.feed

import android.view.View
import androidx.lifecycle.Observer
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.entity.Feed
import com.galtania.android.application.entity.Review
import com.galtania.android.application.entity.relation.Post
import com.galtania.android.application.model.FeedSource
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import com.galtania.android.util.schema.network.Status

/**  [FeedListObserver] is used as Observer for handle FeedList only */
class FeedListObserver(
    private val fragment: FeedFragment,
    private val activity: AmActivity
) : Observer<Resource<Payload<List<Feed>>>> {

    override fun onChanged(resource: Resource<Payload<List<Feed>>>) {

        fragment.setPageNotOnLoad(!isLoading(resource.status))
        fragment.loaderState(isLoading(resource.status))

        // Statuses other than ERROR, SUCCESS and ERROR_META change only the loader state set
        // above.
        when (resource.status) {
            Status.ERROR -> {
               resource.meta.isError(activity){
                   fragment.message(it)
               }?.let {
                   fragment.loaderState(false)
                   // The bottom error layout is chosen when the adapter already has items, so
                   // existing rows stay visible; otherwise the full layout is used.
                   fragment.error(
                       true, fragment.view!!.findViewById<View>(if (fragment.adapterItemCount()>0) R.id.layoutErrorBottom else R.id.layoutError))
               }
            }
            Status.SUCCESS -> {
                resource.payload?.let { payload ->
                    fragment.error(false)
                    val nextId = payload.pagination?.nextId
                    payload.data?.let { feedList ->
                        if (feedList.isEmpty()) {
                            // An empty page ends paging: pagingFeed is called with 0 and with
                            // notLastPage, which is now false.
                            fragment.notLastPage = false
                            fragment.feedVm?.pagingFeed(0, fragment.notLastPage,fragment.visibleFeedItems)
                        } else {
                            val feedListNo = feedList.map { feed -> feed.id }.toSet()
                            val adapter = fragment.feedAdapter
                            // Skip inserting when the same feed ids are already shown
                            if (!((feedListNo == fragment.visibleFeedItems) && ((adapter?.itemCount?: 0) >= 1 || fragment.visibleFeedItems.isEmpty()))) {
                                // Without a pagination nextId the page is neither stored nor added
                                // to the adapter.
                                nextId?.let {
                                    val postList = ArrayList<Post>()
                                    fragment.feedVm?.insertFeeds(feedList, it,fragment.notLastPage, feedListNo)
                                    feedList.forEach {
                                        // Each Post uses the feed's first product and that
                                        // product's first review, or null when either list is null
                                        // or empty.
                                        val firstProduct = it.products?.takeIf { it1->it1.isNotEmpty() }?.first()
                                        val firstReview: Review? = firstProduct?.review?.takeIf { it1 -> it1.isNotEmpty() }?.first()
                                        postList.add(Post(it, it.user, firstProduct, firstReview))

                                        it.products?.forEach { product ->
                                            product.brandName = product.brand?.name
                                            // Before it is stored, every product is tagged
                                            // FeedSource.FEED and takes its brand's name, and
                                            // every review of it is tagged FeedSource.FEED too.
                                            product.resource = FeedSource.FEED
                                            fragment.feedVm?.insertProduct(product)
                                            product.review?.forEach { review ->
                                                review.resource = FeedSource.FEED
                                                fragment.feedVm?.insertReview(review)
                                            }
                                        }
                                    }
                                    fragment.feedAdapter?.addOrUpdate(postList)
                                }
                            }
                            // Runs for every non-empty page, including pages skipped as
                            // duplicates.
                            fragment.getLocalFeed()
                        }
                    }
                }
            }
            Status.ERROR_META -> {
                // The error layout appears only when errorData has a first entry; an empty or null
                // list changes nothing here.
                resource.errorData?.getOrNull(0)?.let {
                    fragment.loaderState(false)

                    fragment.error(
                        true, fragment.view!!.findViewById<View>(R.id.layoutError))
                }
            }
            else -> {}
        }

    }

}
