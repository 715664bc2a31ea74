/*
 * Declares the Retrofit calls for login, code-based registration, password change and reset,
 * logout, push-token saving and access-token renewal, each built on Networks().bridge(). Most send
 * a JSON body; forgotPassword alone posts a form field. Phone login takes two requests:
 * loginWithPhoneNumber answers with a SendCodeRes, and only verifyLogin returns the LoginRes.
 * Several calls also attach a testing_token query, which a caller can override.
 */
package com.galtania.android.business.api

import com.galtania.android.application.schema.request.auth.ChangePasswordReq
import com.galtania.android.application.schema.request.auth.CodeReq
import com.galtania.android.application.schema.request.auth.LoginReq
import com.galtania.android.application.schema.request.auth.LogoutReq
import com.galtania.android.application.schema.request.auth.RegisterReq
import com.galtania.android.application.schema.request.auth.SaveFCMRequest
import com.galtania.android.application.schema.request.auth.TokenReq
import com.galtania.android.application.schema.request.auth.VerifyReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.application.schema.response.auth.LoginRes
import com.galtania.android.application.schema.response.auth.RegisterRes
import com.galtania.android.application.schema.response.auth.SendCodeRes
import com.galtania.android.application.schema.response.auth.TokenRes
import com.galtania.android.application.schema.response.auth.VerifyCodeRes
import com.galtania.android.util.common.Constants
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface Auth {
    /**
     * Posts to the same login path as loginWithPhoneNumber but parses the reply as a LoginRes, so
     * for this body the server must return the login result directly.
     */
    @POST(login)
    fun loginWithEmail(
        @Body body: LoginReq,
        @Query("testing_token") token: String = Constants.OTP_BY_PASS
    ): Observable<Payload<LoginRes>>

    @POST(changePassword)
    fun changePassword(@Body body: ChangePasswordReq): Observable<Payload<BaseResponse>>

    @POST(saveToken)
    fun saveTokenFCM(@Body request: SaveFCMRequest): Observable<Payload<TokenRes>>

    @POST(logout)
    fun logout(@Body body: LogoutReq): Observable<Payload<BaseResponse>>

    /**
     * Form-encoded, so the address goes in the request body as an email field rather than as JSON,
     * unlike every other call here.
     */
    @FormUrlEncoded
    @POST(forgot)
    fun forgotPassword(@Field("email") email: String): Observable<Payload<BaseResponse>>

    @POST(completeRegister)
    fun completeRegister(
        @Body body: RegisterReq,
        @Query("testing_token") token: String = Constants.OTP_BY_PASS,
    ): Observable<Payload<RegisterRes>>

    @POST(sendCode)
    fun sendCode(
        @Body body: CodeReq,
        @Query("testing_token") token: String = Constants.OTP_BY_PASS,
    ): Observable<Payload<SendCodeRes>>

    /**
     * Returns a VerifyCodeRes, a different type from the RegisterRes that completeRegister
     * returns, so checking a code and completing the account are separate requests.
     */
    @POST(verifyCode)
    fun verifyCode(
        @Body body: VerifyReq,
        @Query("testing_token") token: String = Constants.OTP_BY_PASS,
    ): Observable<Payload<VerifyCodeRes>>

    @POST(resendCode)
    fun resendCode(@Body body: CodeReq): Observable<Payload<SendCodeRes>>

    /**
     * Posts a TokenReq to the access-token path and reads a TokenRes, the same response type that
     * saveTokenFCM uses.
     */
    @POST(newToken)
    fun newToken(@Body body: TokenReq): Observable<Payload<TokenRes>>

    /**
     * Shares the login path with loginWithEmail, but parses the reply as a SendCodeRes. The
     * LoginRes comes later from verifyLogin.
     */
    @POST(login)
    fun loginWithPhoneNumber(
        @Body body: LoginReq,
        @Query("testing_token") token: String = Constants.OTP_BY_PASS,
    ): Observable<Payload<SendCodeRes>>

    @POST(verifyLogin)
    fun verifyLogin(
        @Body body: VerifyReq,
        @Query("testing_token") token: String = Constants.OTP_BY_PASS,
    ): Observable<Payload<LoginRes>>

    companion object {
        fun init(): Auth = Networks().bridge().create(Auth::class.java)


        private const val changePassword = "/app/v1/auth/change_password"
        // Because each path starts with a slash, Retrofit resolves it from the host root rather
        // than under the base URL's own path.
        private const val login = "/app/v2/login"
        private const val logout = "/app/v1/logout"
        private const val saveToken = "/app/v1/save_token"
        private const val forgot = "/app/v1/forget_password"
        private const val register = "/app/v2/register"
        private const val sendCode = "/app/v2/send_code"
        private const val verifyCode = "/app/v2/verify_code"
        private const val completeRegister = "/app/v2/register/complete_account"
        private const val resendCode = "/app/v2/resend_code"
        private const val newToken = "/app/v1/access_token"
        private const val verifyLogin = "/app/v2/login/verify_code"


    }
}
