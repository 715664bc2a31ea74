/*
 * Settles a post's like state after the like request returns by passing a feed id, a liked flag
 * and a count change to the view model's changeLikePost. Any error is also sent to fragment.error,
 * using the bottom layout when the list has items.
 */
package com.galtania.feed

import android.view.View
import androidx.lifecycle.Observer
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.schema.response.feed.FeedLikePostRes
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

/**  [FeedLikePostObserver] is used as Observer for handle FeedLikePost only */
class FeedLikePostObserver(
    private val fragment: FeedFragment,
    private val activity: AmActivity
) : Observer<Resource<Payload<FeedLikePostRes>>> {

    override fun onChanged(resource: Resource<Payload<FeedLikePostRes>>) {

        resource.meta.isError(activity) {
            fragment.message(it)
        }.also {
            fragment.error(
                it,
                if (fragment.adapterItemCount() > 0) fragment.view!!.findViewById<View>(R.id.layoutErrorBottom) else null,
                false)
        }.let {
            // On error the response's liked() value is inverted and the count moves with it: true
            // becomes false with -1, and false becomes true with +1. On success the reported state
            // is applied with a count change of 0, so the count is left as it is.
            if (it) resource.payload?.let { payload ->
                payload.data?.let { data ->

                    // Revert the optimistic like state on error
                    val liked = !data.liked()
                    data.feedId?.let { feedId ->
                        fragment.feedVm?.changeLikePost(feedId, liked, if (liked) 1 else -1)
                    }

                }
            } else resource.payload?.let { payload ->
                payload.data?.let { data ->

                    data.feedId?.let { feedId ->
                        fragment.feedVm?.changeLikePost(feedId, data.liked(), 0)
                    }

                }
            }
        }
    }

}
