/*
 * Sends talk, topic and user reports through ReportService and exposes each outcome as an
 * FDNMutableLiveData. Each method creates a fresh live data, marks it loading, subscribes to the
 * service call, and clears loading when the stream completes or fails. Responses with a meta code
 * in 200..299 go to isSuccess, other responses go to isErrorFromMeta, and stream failures go to
 * isError.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.fdcore.application.schema.request.report.ReportTalkReq
import com.galtania.fdcore.application.schema.request.report.ReportTopicReq
import com.galtania.fdcore.application.schema.request.report.ReportUserReq
import com.galtania.fdcore.business.api.ReportService

class ReportRepository {
    /**
     * Nullable. When it is null, every method returns its live data without starting a request or
     * setting loading.
     */
    private val api = ReportService.init()

    /**
     * Returns before the request finishes, so callers must observe the returned live data to get
     * the loading state and the outcome.
     */
    fun reportTalk(talkId: Int, type: String): FDNMutableLiveData<ReportTalkReq> {
        val result = FDNMutableLiveData<ReportTalkReq>()
        api?.let { service ->
            result.isLoading(true)

            // If observe() returns null, the safe-call chain skips the subscription and loading
            // stays true.
            service.reportTalk(ReportTalkReq(id = talkId, type = type)).observe()
                ?.doOnComplete { result.isLoading(false) }
                ?.doOnError { error -> result.isLoading(false) }
                ?.subscribe({
                    // A null response is dropped, so no success or error is posted for it.
                    it?.let { response ->
                        //a meta code in the 2xx range means success
                        if (response.meta?.code in 200..299) {
                            result.isSuccess(response)
                        } else {
                            // For example, a meta code of 404, or a null meta (null is not in the
                            // range), lands here, while 204 counts as success.
                            result.isErrorFromMeta(response.errorData, response)
                        }
                    }
                }, {
                    // Stream failures arrive here after doOnError has already set loading to
                    // false.
                    result.isError(it)
                })
        }

        return result
    }


    /**
     * Follows the same flow as reportTalk, but sends a ReportTopicReq for the topic id.
     */
    fun reportTopic(topicId: Int, type: String): FDNMutableLiveData<ReportTopicReq> {
        val result = FDNMutableLiveData<ReportTopicReq>()
        api?.let { service ->
            result.isLoading(true)

            service.reportTopic(ReportTopicReq(id = topicId, type = type)).observe()
                ?.doOnComplete { result.isLoading(false) }
                ?.doOnError { error -> result.isLoading(false) }
                ?.subscribe({
                    it?.let { response ->
                        //a meta code in the 2xx range means success
                        if (response.meta?.code in 200..299) {
                            result.isSuccess(response)
                        } else {
                            result.isErrorFromMeta(response.errorData, response)
                        }
                    }
                }, {
                    result.isError(it)
                })
        }

        return result
    }

    /**
     * Follows the same flow as reportTalk, but sends a ReportUserReq for the user id.
     */
    fun reportUser(userId: Int, type: String): FDNMutableLiveData<ReportUserReq> {
        val result = FDNMutableLiveData<ReportUserReq>()
        api?.let { service ->
            result.isLoading(true)

            service.reportUser(ReportUserReq(id = userId, type = type)).observe()
                ?.doOnComplete { result.isLoading(false) }
                ?.doOnError { error -> result.isLoading(false) }
                ?.subscribe({
                    it?.let { response ->
                        //a meta code in the 2xx range means success
                        if (response.meta?.code in 200..299) {
                            result.isSuccess(response)
                        } else {
                            result.isErrorFromMeta(response.errorData, response)
                        }
                    }
                }, {
                    result.isError(it)
                })
        }

        return result
    }
}
