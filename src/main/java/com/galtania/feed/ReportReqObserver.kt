/*
 * Handles report-request results. Errors go to the fragment through ReportReqErrorHandler;
 * otherwise, once payload data exists, the fragment shows the meta message.
 */
package com.galtania.feed

import androidx.lifecycle.Observer
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.schema.request.feed.ReportReq
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class ReportReqObserver(internal val fragment : FeedFragment, private val activity: AmActivity): Observer<Resource<Payload<ReportReq>>> {
    override fun onChanged(resource: Resource<Payload<ReportReq>>) {
        if (resource.meta.isError(activity) { error -> ReportReqErrorHandler(this).invoke(error) })
            return
        // A response without payload data is ignored, even if meta carries a message.
        if (resource.payload?.data == null)
            return
        resource.meta?.message?.let { fragment.message(it.toString()) }
    }
}
