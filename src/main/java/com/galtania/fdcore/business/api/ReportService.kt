/*
 * Declares Retrofit endpoints for reporting topics, talks and users. Each one posts a request
 * object as the body and gets back a PayloadResponse typed with that same request class. Calls
 * return RxJava Observables, so nothing is sent until something subscribes, and init() wires the
 * interface to the shared network bridge.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.schema.request.report.ReportTalkReq
import com.galtania.fdcore.application.schema.request.report.ReportTopicReq
import com.galtania.fdcore.application.schema.request.report.ReportUserReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportService {

    @POST(reportTopic)
    fun reportTopic(
        @Body body: ReportTopicReq
    ): Observable<PayloadResponse<ReportTopicReq>>

    @POST(reportTalk)
    fun reportTalk(
        @Body body: ReportTalkReq
    ): Observable<PayloadResponse<ReportTalkReq>>

    @POST(reportUser)
    fun reportUser(
        @Body body: ReportUserReq
    ): Observable<PayloadResponse<ReportUserReq>>

    companion object {
        private const val reportTopic = "/app/v1/comm/topic/report"
        private const val reportTalk = "/app/v1/comm/talk/report"
        private const val reportUser = "/app/v2/user/profile/user/report"

        // Builds the client against BuildConfigUtils.baseUrl. Every path starts with "/", so
        // Retrofit resolves it from the host root and ignores any path segment in the base URL.
        fun init(): ReportService {
            return Networks.bridge(
                baseUrl = BuildConfigUtils.baseUrl,
                context = ApplicationProviderUtils.get()
            ).create(ReportService::class.java)
        }
    }
}
