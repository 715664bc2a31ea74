/*
 * Reacts to each delete-post result: the fragment's loader follows the loading status, any error
 * goes through the fragment, and a successful response's post id is removed from both the adapter
 * and the view model.
 */
package com.galtania.feed

import androidx.lifecycle.Observer
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.schema.response.feed.DeleteRes
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

/**  [FeedDeleteObserver] is used as Observer for handle FeedDelete only */
class FeedDeleteObserver(
    private val fragment: FeedFragment,
    private val activity: AmActivity
) : Observer<Resource<Payload<DeleteRes>>> {

    override fun onChanged(resource: Resource<Payload<DeleteRes>>) {

        fragment.loader(isLoading(resource.status))

        resource.meta.isError(activity) {
            fragment.message(it)
        }.let {
            // When isError returns true the deletion is skipped.
            if (it) return@let
            resource.payload?.let { payload ->
                payload.data?.let { data ->

                    data.id?.let { id ->

                        fragment.feedAdapter?.delete(id)
                        // Reached only when payload, data and id are all non-null; the row leaves
                        // the adapter before the view model drops the post.
                        fragment.feedVm?.deletePost(id)
                    }

                }
            }
        }
    }

}
