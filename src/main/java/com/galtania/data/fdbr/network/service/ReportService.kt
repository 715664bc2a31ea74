/*
 * Posts reports against a user, a community topic or a talk, each as a JSON body the caller
 * builds. Each response payload is parsed into the same class as its request, and init wires the
 * interface to the default base URL through Networks.bridge.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdprofile.request.ReportUserReq
import com.galtania.domain.fdtalk.request.ReportTalkReq
import com.galtania.domain.fdtalk.request.ReportTopicReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportService {

    @POST(reportUser)
    fun reportUser(
        @Body body: ReportUserReq
    ): Observable<PayloadResponse<ReportUserReq>>

    @POST(reportTopic)
    fun reportTopic(
        @Body body: ReportTopicReq
    ): Observable<PayloadResponse<ReportTopicReq>>

    @POST(reportTalk)
    fun reportTalk(
        @Body body: ReportTalkReq
    ): Observable<PayloadResponse<ReportTalkReq>>

    companion object {
        // The v1 and v2 prefixes all resolve against the one base URL; the version lives only in
        // the path.
        private const val reportUser = "/app/v2/user/profile/user/report"
        private const val reportTopic = "/app/v1/comm/topic/report"
        private const val reportTalk = "/app/v1/comm/talk/report"

        fun init(): ReportService {
            return Networks.bridge(
                BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
            )
                .create(ReportService::class.java)
        }
    }
}
