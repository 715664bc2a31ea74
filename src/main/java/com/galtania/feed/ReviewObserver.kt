/*
 * Drives the fragment from review results. Every emission sets the loader from the loading status
 * and the error state from isError, and errors reach the fragment through ReviewErrorHandler.
 */
package com.galtania.feed

import androidx.lifecycle.Observer
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.entity.Review
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class ReviewObserver(internal val fragment : FeedFragment, private val activity: AmActivity): Observer<Resource<Payload<Review>>> {
    override fun onChanged(resource: Resource<Payload<Review>>) {
        fragment.loader(resource.status.isLoading())
        fragment.error(resource.meta.isError(activity) { error -> ReviewErrorHandler(this).invoke(error) })
        val data = resource.payload?.data
        // Only an emission carrying a review opens the edit screen; others just update the loader
        // and error state.
        if (data != null) {
            fragment.openEditReview(data)
        }
    }
}
