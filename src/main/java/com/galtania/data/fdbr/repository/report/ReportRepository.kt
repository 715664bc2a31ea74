/*
 * Sends report requests for a talk, a topic or a user through ReportService and exposes each
 * outcome as an FDNMutableLiveData that callers observe. Each public method builds a request from
 * an id and a type, and marks its live data as loading. It then maps the network PayloadResponse
 * into a PayloadShared with one of the private mappers and posts either success or an error. The
 * three methods share only the service instance. Each call creates and returns its own live data,
 * so results of separate calls never mix.
 */
package com.galtania.data.fdbr.repository.report

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.ReportService
import com.galtania.domain.fdprofile.request.ReportUserReq
import com.galtania.domain.fdtalk.request.ReportTalkReq
import com.galtania.domain.fdtalk.request.ReportTopicReq
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.PayloadShared

class ReportRepository {
    /**
     * Created once per repository. When it is null, every report method skips the request and
     * returns live data that never receives a loading, success or error state.
     */
    private val api: ReportService? = ReportService.init()

    /**
     * Returns the live data at once while the request runs; its states arrive later through the
     * subscription.
     */
    fun reportTalk(talkId: Int, type: String): FDNMutableLiveData<ReportTalkReq> {
        val data = FDNMutableLiveData<ReportTalkReq>()
        api?.let {
            // Loading is set before the call and cleared on either completion or error, so the
            // flag drops whichever way the stream ends.
            data.isLoading(true)
            it.reportTalk(ReportTalkReq(talkId, type))
                .observe()
                ?.map(::mapToReportTalk)
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.subscribe(
                    { payload ->
                        if (payload != null) {
                            val code = payload.meta?.code
                            // Only a meta code in the 2xx range counts as success. A 204 passes,
                            // while a 400, a missing meta or a missing code falls to the error
                            // branch even if data came back.
                            if (code != null && code in 200..299) {
                                data.isSuccess(payload)
                            } else {
                                // Server-reported failures post errorData together with the whole
                                // payload, while stream errors reach isError with the throwable
                                // instead.
                                data.isErrorFromMeta(payload.errorData, payload)
                            }
                        }
                    },
                    { data.isError(it) }
                )
        }
        return data
    }

    /**
     * Follows the same loading, status check and error steps as reportTalk, sending a
     * ReportTopicReq instead.
     */
    fun reportTopic(topicId: Int, type: String): FDNMutableLiveData<ReportTopicReq> {
        val data = FDNMutableLiveData<ReportTopicReq>()
        api?.let {
            data.isLoading(true)
            it.reportTopic(ReportTopicReq(topicId, type))
                .observe()
                ?.map(::mapToReportTopic)
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.subscribe(
                    { payload ->
                        if (payload != null) {
                            val code = payload.meta?.code
                            if (code != null && code in 200..299) {
                                data.isSuccess(payload)
                            } else {
                                data.isErrorFromMeta(payload.errorData, payload)
                            }
                        }
                    },
                    { data.isError(it) }
                )
        }
        return data
    }

    /**
     * Follows the same loading, status check and error steps as reportTalk, sending a
     * ReportUserReq instead.
     */
    fun reportUser(userId: Int, type: String): FDNMutableLiveData<ReportUserReq> {
        val data = FDNMutableLiveData<ReportUserReq>()
        api?.let {
            data.isLoading(true)
            it.reportUser(ReportUserReq(userId, type))
                .observe()
                ?.map(::mapToReportUser)
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.subscribe(
                    { payload ->
                        if (payload != null) {
                            val code = payload.meta?.code
                            if (code != null && code in 200..299) {
                                data.isSuccess(payload)
                            } else {
                                data.isErrorFromMeta(payload.errorData, payload)
                            }
                        }
                    },
                    { data.isError(it) }
                )
        }
        return data
    }

    /**
     * Copies data as is, maps meta and pagination only when present, and maps errorData element by
     * element. A null response therefore yields a PayloadShared whose fields are all null.
     */
    private fun mapToReportTalk(payload: PayloadResponse<ReportTalkReq>?): PayloadShared<ReportTalkReq> {
        return PayloadShared(
            data = payload?.data,
            meta = if (payload != null && payload.meta != null) payload.meta?.mapToMeta() else null,
            pagination = if (payload != null && payload.pagination != null) payload.pagination?.mapToPagination() else null,
            errorData = payload?.errorData?.map { it.mapToErrorData() }
        )
    }

    /**
     * Same conversion as mapToReportTalk, for topic report responses.
     */
    private fun mapToReportTopic(payload: PayloadResponse<ReportTopicReq>?): PayloadShared<ReportTopicReq> {
        return PayloadShared(
            data = payload?.data,
            meta = if (payload != null && payload.meta != null) payload.meta?.mapToMeta() else null,
            pagination = if (payload != null && payload.pagination != null) payload.pagination?.mapToPagination() else null,
            errorData = payload?.errorData?.map { it.mapToErrorData() }
        )
    }

    /**
     * Same conversion as mapToReportTalk, for user report responses.
     */
    private fun mapToReportUser(payload: PayloadResponse<ReportUserReq>?): PayloadShared<ReportUserReq> {
        return PayloadShared(
            data = payload?.data,
            meta = if (payload != null && payload.meta != null) payload.meta?.mapToMeta() else null,
            pagination = if (payload != null && payload.pagination != null) payload.pagination?.mapToPagination() else null,
            errorData = payload?.errorData?.map { it.mapToErrorData() }
        )
    }
}
