/*
 * Declares the authentication requests: account activation, sending and verifying codes,
 * completing registration, email and phone login, logout, password change and reset, FCM token
 * saving and mail reverification. The methods that take a testing token send it as the
 * testing_token query parameter, which Retrofit leaves out when it is null. Bodies are the domain
 * request objects, except in forgotPassword, which sends a single form field. init builds the
 * implementation against BuildConfigUtils.baseUrl through Networks.bridge.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.response.TokenRes
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdauth.request.ChangePasswordReq
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdauth.request.LogoutReq
import com.galtania.domain.fdauth.request.RegisterReq
import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.fdcore.application.schema.response.auth.LoginRes
import com.galtania.fdcore.application.schema.response.auth.RegisterRes
import com.galtania.fdcore.application.schema.response.auth.SendCodeRes
import com.galtania.fdcore.application.schema.response.auth.VerifyCodeRes
import com.galtania.fdcore.application.schema.response.auth.VerifyEmailRes
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {

    /**
     * Sends "is_activate" as a header, true by default.
     * */
    @GET(activate)
    fun activate(
        @Header("is_activate") isActivate: Boolean = true
    ): Observable<PayloadResponse<BaseResponse>>

    /**
     * @param testingToken is used to add to the request query
     * */
    @POST(sendCode)
    fun sendCode(
        @Body body: CodeReq,
        @Query("testing_token") testingToken: String? = null
    ): Observable<PayloadResponse<SendCodeRes>>

    /**
     * @param testingToken is used to add to the request query
     * */
    @POST(verifyCode)
    fun verifyCode(
        @Body body: VerifyReq,
        @Query("testing_token") testingToken: String? = null
    ): Observable<PayloadResponse<VerifyCodeRes>>

    /**
     * @param testingToken is used to add to the request query
     * */
    @POST(completeRegister)
    fun completeRegister(
        @Body body: RegisterReq,
        @Query("testing_token") testingToken: String? = null
    ): Observable<PayloadResponse<RegisterRes>>

    /**
     * @param testingToken is used to add to the request query
     * */
    @POST(login)
    fun loginWithEmail(
        @Body body: LoginReq,
        @Query("testing_token") testingToken: String? = null
    ): Observable<PayloadResponse<LoginRes>>

    /**
     * Takes the same CodeReq body as sendCode but has no testing_token parameter, so this request
     * never carries one.
     */
    @POST(resendCode)
    fun resendCode(@Body body: CodeReq): Observable<PayloadResponse<SendCodeRes>>

    /**
     * @param testingToken is used to add to the request query
     * */
    @POST(login)
    fun loginWithPhoneNumber(
        @Body body: LoginReq,
        @Query("testing_token") testingToken: String? = null
    ): Observable<PayloadResponse<SendCodeRes>>

    /**
     * @param testingToken is used to add to the request query
     * */
    @POST(verifyLogin)
    fun verifyLogin(
        @Body body: VerifyReq,
        @Query("testing_token") testingToken: String? = null
    ): Observable<PayloadResponse<LoginRes>>

    /**
     * From here to the end of the interface, no method takes a testing_token query parameter.
     */
    @POST(logout)
    fun logout(@Body body: LogoutReq): Observable<PayloadResponse<BaseResponse>>

    @POST(changePassword)
    fun changePassword(@Body body: ChangePasswordReq): Observable<PayloadResponse<BaseResponse>>

    /***
     * post save token FCM;
     */
    @POST(saveToken)
    fun saveTokenFCM(@Body request: SaveFCMRequest): Observable<PayloadResponse<TokenRes>>

    @FormUrlEncoded
    @POST(forgot)
    fun forgotPassword(
        @Field("email") email: String
    ): Observable<PayloadResponse<BaseResponse>>

    /**
     * Get reverify email from allo
     * */
    @GET(verifyEmail)
    fun verifyEmailAllo(): Observable<PayloadResponse<VerifyEmailRes>>

    companion object {
        // The paths mix /app/v1 and /app/v2 prefixes, and each starts with a slash, so Retrofit
        // resolves it from the host root.
        private const val activate = "/app/v2/user/profile/activate-account"

        private const val register = "/app/v2/register"

        private const val verifyCode = "/app/v2/verify_code"

        private const val completeRegister = "/app/v2/register/complete_account"

        private const val resendCode = "/app/v2/resend_code"

        private const val sendCode = "/app/v2/send_code"

        private const val login = "/app/v2/login"

        private const val verifyLogin = "/app/v2/login/verify_code"

        private const val logout = "/app/v1/logout"

        private const val changePassword = "/app/v1/auth/change_password"

        private const val newToken = "/app/v1/access_token"

        private const val saveToken = "/app/v1/save_token"

        private const val forgot = "/app/v1/forget_password"

        private const val verifyEmail = "/app/v1/allo/member/reverify-user-mail"

        // Each call to init builds a new implementation through Networks.bridge; the companion
        // keeps no instance.
        fun init(): AuthService {
            return Networks.bridge(
                BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
            ).create(AuthService::class.java)
        }
    }
}
