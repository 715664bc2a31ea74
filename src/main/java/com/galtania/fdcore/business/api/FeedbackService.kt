/*
 * Declares two POST calls that send user feedback and an app rating to the host from
 * BuildConfigUtils.baseUrl. Each returns an Observable of PayloadResponse, and the request is sent
 * only when that Observable is subscribed.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdprofile.request.FeedbackRequest
import com.galtania.domain.fdprofile.request.RateReq
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.fdcore.application.schema.response.feedback.FeedbackResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackService {

    companion object {

        private const val feedback = "/app/v1/feedback"
        private const val rating = "/app/v1/user/profile/apps_rating"

        /**
         * Builds the implementation from what Networks.bridge returns for the base URL and the
         * application. Both paths start with "/", so Retrofit resolves them from the host root and
         * drops any path in the base URL.
         */
        fun init(): FeedbackService {
            return Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get()).create(
                FeedbackService::class.java
            )
        }
    }

    @POST(feedback)
    fun feedback(@Body body: FeedbackRequest? = null): Observable<PayloadResponse<FeedbackResponse>>

    @POST(rating)
    fun rating(@Body body: RateReq? = null): Observable<PayloadResponse<BaseResponse>>

}
