/*
 * Settles a review's like state after the like request returns by calling the view model's
 * changeLikeReview with a review id, a liked flag and a count change. Any error is also sent to
 * fragment.error, using the bottom layout when the list already has items.
 */
package com.galtania.feed

import android.view.View
import androidx.lifecycle.Observer
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.schema.response.feed.FeedLikeReviewRes
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

/**  [FeedLikeReviewObserver] is used as Observer for handle FeedLikeReview only */
class FeedLikeReviewObserver(
    private val fragment: FeedFragment,
    private val activity: AmActivity
) : Observer<Resource<Payload<FeedLikeReviewRes>>> {

    override fun onChanged(resource: Resource<Payload<FeedLikeReviewRes>>) {

        resource.meta.isError(activity) {
            fragment.message(it)
        }.also {
            fragment.error(
                it,
                if (fragment.adapterItemCount() > 0) fragment.view!!.findViewById<View>(R.id.layoutErrorBottom) else null,
                false)
        }.let {
            // On success the returned liked value is applied with a count change of 0, and a null
            // liked is treated as false.
            if (it) resource.payload?.let { payload ->
                payload.data?.let { data ->

                    // Revert the optimistic like state on error
                    data.liked?.let {
                        // On error only a non-null liked is inverted: true becomes false with -1,
                        // false becomes true with +1, and a null liked leaves the review
                        // untouched.
                        val liked = !it
                        data.reviewId?.let { reviewId ->
                            fragment.feedVm?.changeLikeReview(reviewId, liked, if (liked) 1 else -1)
                        }
                    }
                }
            } else resource.payload?.let { payload ->
                payload.data?.let { data ->

                    data.reviewId?.let { reviewId ->
                        fragment.feedVm?.changeLikeReview(reviewId, data.liked ?: false, 0)
                    }

                }
            }
        }
    }

}
