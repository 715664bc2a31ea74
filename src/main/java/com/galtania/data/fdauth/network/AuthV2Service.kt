/*
 * Retrofit interface for the /fdn-sso-v3 authentication API: login with a code check, registration
 * in send, verify and complete steps, logout, password change and reset, and a user-verification
 * group for existing accounts. Every method is a suspend function returning retrofit2.Response, so
 * a non-2xx reply comes back as a Response whose isSuccessful is false instead of an
 * HttpException, while network failures still throw. Callers must check the response before
 * reading body().
 */
package com.galtania.data.fdauth.network

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.CompleteProfileResponse
import com.galtania.data.fdauth.network.response.auth.ForgotPasswordResponse
import com.galtania.data.fdauth.network.response.auth.LoginResponse
import com.galtania.data.fdauth.network.response.auth.PasswordResponse
import com.galtania.data.fdauth.network.response.auth.RegisterResponse
import com.galtania.data.fdauth.network.response.auth.SendCodeResponse
import com.galtania.data.fdauth.network.response.auth.VerifyCodeResponse
import com.galtania.domain.fdauth.request.AuthRequest
import com.galtania.domain.fdauth.request.CheckAuthReq
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.LogoutReq
import com.galtania.domain.fdauth.request.VerifyReq

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthV2Service {
    /**
     * Login is on a v2 path while logout is v1; verifyLogin posts a VerifyReq to the login
     * verify-code path and returns the same LoginResponse type as login.
     */
    @POST(login)
    suspend fun login(@Body body: AuthRequest, @Query("testing_token") testingToken: String? = null): Response<PayloadResponse<LoginResponse>>

    @POST(verifyLogin)
    suspend fun verifyLogin(@Body body: VerifyReq, @Query("testing_token") testingToken: String? = null): Response<PayloadResponse<LoginResponse>>

    /**
     * The payload type is Nothing, so no data value can be read; only the HTTP status and the
     * envelope fields carry the outcome.
     */
    @POST(logout)
    suspend fun logout(@Body body: LogoutReq): Response<PayloadResponse<Nothing>>

    /**
     * Like logout, this availability check returns no payload, so success or failure shows only in
     * the status and envelope.
     */
    @POST(veCheckAuth)
    suspend fun checkAuth(@Body body: CheckAuthReq): Response<PayloadResponse<Nothing>>

    /**
     * sendCode targets the registration path, while postSendCode, verifyCodeExistingUser and
     * postPassword target the user-verification group; they share request and response types, so
     * choosing the wrong method only changes the URL.
     */
    @POST(sendCode)
    suspend fun sendCode(@Body body: CodeReq, @Query("testing_token") testingToken: String? = null): Response<PayloadResponse<SendCodeResponse>>

    @POST(veSendCode)
    suspend fun postSendCode(@Body body: CodeReq, @Query("testing_token") testingToken: String? = null): Response<PayloadResponse<SendCodeResponse>>

    @POST(resendCode)
    suspend fun resendCode(@Body body: CodeReq, @Query("testing_token") testingToken: String? = null): Response<PayloadResponse<SendCodeResponse>>

    @POST(verifyCode)
    suspend fun verifyCode(@Body body: VerifyReq, @Query("testing_token") testingToken: String? = null): Response<PayloadResponse<VerifyCodeResponse>>

    @POST(veCode)
    suspend fun verifyCodeExistingUser(@Body body: VerifyReq, @Query("testing_token") testingToken: String? = null): Response<PayloadResponse<VerifyCodeResponse>>

    /**
     * AuthRequest is also the body for login, changePassword, postPassword and checkPassword, so
     * the fields a caller fills decide what each endpoint receives.
     */
    @POST(completeRegister)
    suspend fun completeRegister(@Body body: AuthRequest, @Query("testing_token") testingToken: String? = null): Response<PayloadResponse<RegisterResponse>>

    @POST(changePassword)
    suspend fun changePassword(@Body body: AuthRequest): Response<PayloadResponse<Nothing>>

    @POST(vePassword)
    suspend fun postPassword(@Body body: AuthRequest): Response<PayloadResponse<SendCodeResponse>>

    /**
     * postPassword returns SendCodeResponse like the send-code calls, whereas checkPassword, under
     * the deletionPassword path constant, returns PasswordResponse.
     */
    @POST(deletionPassword)
    suspend fun checkPassword(@Body body: AuthRequest): Response<PayloadResponse<PasswordResponse>>

    @GET(completeProfile)
    suspend fun getCompleteProfile(): Response<PayloadResponse<CompleteProfileResponse>>

    /**
     * Form-encoded like AuthService.forgotPassword, but on the v3 path and with a typed
     * ForgotPasswordResponse.
     */
    @FormUrlEncoded
    @POST(forgot)
    suspend fun forgotPassword(
            @Field("email") email: String
    ): Response<PayloadResponse<ForgotPasswordResponse>>

    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL
     * the instance was built with.
     */
    companion object {
        private const val veCheckAuth = "/fdn-sso-v3/v1/user-verification/check-auth-name-availability"

        private const val vePassword = "/fdn-sso-v3/v1/user-verification/send-otp-for-user-auth-validation-with-password"
        private const val deletionPassword = "/fdn-sso-v3/v1/user-verification/validate-user-password"
        private const val veSendCode = "/fdn-sso-v3/v1/user-verification/send-otp-for-user-auth-validation"
        private const val veCode = "/fdn-sso-v3/v1/user-verification/verify-auth-otp-code"

        private const val login = "/fdn-sso-v3/v2/authorization/login"
        private const val verifyLogin = "/fdn-sso-v3/v2/authorization/login/verify-code"
        private const val logout = "/fdn-sso-v3/v1/authorization/logout"

        private const val sendCode = "/fdn-sso-v3/v1/authorization/register/send-code"
        private const val resendCode = "/fdn-sso-v3/v1/authorization/resend-code"
        private const val verifyCode = "/fdn-sso-v3/v1/authorization/register/verify-code"
        private const val completeRegister = "/fdn-sso-v3/v1/authorization/register/complete-account"

        private const val changePassword = "/fdn-sso-v3/v1/password-management/change-password"
        private const val forgot = "/fdn-sso-v3/v1/password-management/request-forgot-password"

        private const val completeProfile = "/fdn-sso-v3/v1/user-verification/status/fd"
    }
}
