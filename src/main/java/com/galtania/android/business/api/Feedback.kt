/*
 * Two POST endpoints, one for user feedback and one for an app rating. Each takes a request body
 * and returns the server's Payload as a cold Observable from a proxy built over
 * Networks().bridge().
 */
package com.galtania.android.business.api

import com.galtania.android.application.schema.request.feedback.FeedbackRequest
import com.galtania.android.application.schema.request.feedback.RateReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.application.schema.response.feedback.FeedbackResponse
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface Feedback {

    companion object {

        private const val feedback = "/app/v1/feedback"

        private const val rating = "/app/v1/user/profile/apps_rating"

        fun init(): Feedback {
            return Networks().bridge().create(Feedback::class.java)
        }

    }

    @POST(feedback)
    fun feedback (
            @Body body: FeedbackRequest? = null
    ): Observable<Payload<FeedbackResponse>>

    /**
     * Both bodies default to null, which Retrofit rejects, so callers must supply a request
     * object.
     */
    @POST(rating)
    fun rating (@Body body: RateReq? = null):
            Observable<Payload<BaseResponse>>

}
