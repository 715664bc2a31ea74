/*
 * Handles review-report results. Errors reach the fragment through ReportReviewErrorHandler;
 * otherwise, when payload data is present, the fragment shows the meta message.
 */
package com.galtania.feed

import androidx.lifecycle.Observer
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.schema.request.review.ReportReviewReq
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class ReportReviewObserver(internal val fragment : FeedFragment, private val activity: AmActivity): Observer<Resource<Payload<ReportReviewReq>>> {
    override fun onChanged(resource: Resource<Payload<ReportReviewReq>>) {
        if (resource.meta.isError(activity) { error -> ReportReviewErrorHandler(this).invoke(error) })
            return
        // Without payload data the meta message is never shown, even if one is present.
        if (resource.payload?.data == null)
            return
        resource.meta?.message?.let { fragment.message(it.toString()) }
    }
}
