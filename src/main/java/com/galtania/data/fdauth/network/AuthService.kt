/*
 * Retrofit interface for the older /app endpoints: code sending and verification, account
 * activation, email re-verification and forgot-password. Every call returns an RxJava Observable
 * of a PayloadResponse, so nothing is sent until it is subscribed. The companion holds the paths,
 * and init builds the service through Networks.bridge with the build's base URL and the
 * application context.
 */
package com.galtania.data.fdauth.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdauth.network.response.auth.SendCodeResponse
import com.galtania.data.fdauth.network.response.auth.VerifyCodeResponse
import com.galtania.data.fdauth.network.response.verify.VerifyEmailRes
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.VerifyReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {
    @POST(sendCode)
    fun sendCode(@Body body: CodeReq, @Query("testing_token") testingToken: String? = null): Observable<PayloadResponse<SendCodeResponse>>

    @POST(resendCode)
    fun resendCode(@Body body: CodeReq): Observable<PayloadResponse<SendCodeResponse>>

    @POST(verifyCode)
    fun verifyCode(@Body body: VerifyReq, @Query("testing_token") testingToken: String? = null): Observable<PayloadResponse<VerifyCodeResponse>>

    /**
     * isActivate goes out as an is_activate request header, written as true unless a caller passes
     * false.
     */
    @GET(activate)
    fun activate(@Header("is_activate") isActivate: Boolean = true): Observable<PayloadResponse<BaseResponse>>

    @GET(verifyEmail)
    fun verifyEmailAllo(): Observable<PayloadResponse<VerifyEmailRes>>

    @FormUrlEncoded
    @POST(forgot)
    fun forgotPassword(
            @Field("email") email: String
    ): Observable<PayloadResponse<BaseResponse>>

    companion object {
        private const val sendCode = "/app/v2/send_code"
        private const val resendCode = "/app/v2/resend_code"
        private const val verifyCode = "/app/v2/verify_code"
        private const val forgot = "/app/v1/forget_password"
        private const val activate = "/app/v2/user/profile/activate-account"
        private const val verifyEmail = "/app/v1/allo/member/reverify-user-mail"
        // Reads BuildConfigUtils.baseUrl and ApplicationProviderUtils.get() each time it is
        // called.
        fun init(): AuthService =
                Networks
                        .bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get())
                        .create(AuthService::class.java)
    }
}
