/*
 * Retrofit interface that posts user feedback and an app rating to /app v1 endpoints, each
 * returning an RxJava Observable of a PayloadResponse. init builds it the same way as AuthService,
 * through Networks.bridge with the build's base URL and the application context.
 */
package com.galtania.data.fdauth.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdauth.network.response.feedback.FeedbackResponse
import com.galtania.domain.fdprofile.request.FeedbackRequest
import com.galtania.domain.fdprofile.request.RateReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackService {
    @POST(feedback)
    fun feedback(@Body body: FeedbackRequest? = null): Observable<PayloadResponse<FeedbackResponse>>

    @POST(rating)
    fun rating(@Body body: RateReq? = null): Observable<PayloadResponse<BaseResponse>>

    companion object {
        private const val feedback = "/app/v1/feedback"
        private const val rating = "/app/v1/user/profile/apps_rating"

        // Reads the base URL and application context each time it is called.
        fun init(): FeedbackService =
                Networks
                        .bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get())
                        .create(FeedbackService::class.java)
    }
}
