/*
 * Declares the Retrofit endpoints for the account flows: completing registration, activation,
 * phone and encrypted-email login, code verification, and fetching login, register and migration
 * data. Each endpoint returns an RxJava Observable of a PayloadResponse wrapper. Paths are private
 * constants in the companion object, and init builds the implementation through Networks.bridge.
 * Nullable query parameters default to null, and Retrofit leaves out a query parameter whose value
 * is null.
 */
package com.galtania.allo.business.api

import com.galtania.allo.model.request.CompleteAccountReq
import com.galtania.allo.model.response.ActivateAccountAlloRes
import com.galtania.allo.model.response.CompleteAccountRes
import com.galtania.allo.model.response.LoginAlloRes
import com.galtania.allo.model.response.RegisterAlloRes
import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdauth.network.response.auth.LoginResponse
import com.galtania.data.fdauth.network.response.auth.SendCodeResponse
import com.galtania.domain.fdauth.request.LoginEncryptReq
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdauth.request.VerifyReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface Allo {

    /**
     * Most endpoints send the static isAllo header, while activate and verifyLoginAllo do not send
     * it.
     */
    @Headers("isAllo: true")
    @POST(completeAccount)
    fun getCompleteAccountAllo(@Body body: CompleteAccountReq, @Query("allo_token") token: String? = null): Observable<PayloadResponse<CompleteAccountRes>>

    /**
     * The is_activate header defaults to true, so a caller passing nothing sends the value true.
     */
    @GET(activate)
    fun activate(@Header("is_activate") isActivate: Boolean = true): Observable<PayloadResponse<ActivateAccountAlloRes>>

    @Headers("isAllo: true")
    @POST(loginPhone)
    fun loginWithPhoneNumber(@Body body: LoginReq, @Query("testing_token") otp: String? = null): Observable<PayloadResponse<SendCodeResponse>>

    /**
     * This shares the testing_token query with loginWithPhoneNumber, so the repository fills both
     * from the same source.
     */
    @POST(verifyLogin)
    fun verifyLoginAllo(@Body body: VerifyReq, @Query("testing_token") otp: String? = null): Observable<PayloadResponse<LoginResponse>>

    @Headers("isAllo: true")
    @POST(loginEmailEncrypt)
    fun loginWithEmailAllo(@Body body: LoginEncryptReq): Observable<PayloadResponse<LoginResponse>>

    @Headers("isAllo: true")
    @GET(login)
    fun getLoginAllo(@Query("fd_token") token: String? = null): Observable<PayloadResponse<LoginAlloRes>>

    @Headers("isAllo: true")
    @GET(register)
    fun getRegisterAllo(): Observable<PayloadResponse<RegisterAlloRes>>

    @Headers("isAllo: true")
    @GET(migration)
    fun getMigrationAllo(@Query("fd_token") token: String? = null): Observable<PayloadResponse<RegisterAlloRes>>

    /**
     * The path constants are private, so the endpoint annotations in this interface are their only
     * readers.
     */
    companion object {
        private const val completeAccount = "/app/v2/register/complete_account/allo"
        private const val editAccount = "/app/v1/allo/member/update-profile-page/generate"
        private const val activate = "/app/v2/user/profile/activate-account"
        private const val verifyEmail = "/app/v1/allo/member/reverify-user-mail"
        private const val refreshToken = "/app/v1/allo/auth/refresh-token"
        private const val loginPhone = "/app/v2/login/allo"
        private const val loginEmailEncrypt = "/app/v2/login/allo/encrypt"
        private const val verifyLogin = "/app/v2/login/verify_code/allo"
        private const val login = "/app/v1/allo/auth/authentication-page/login"
        private const val register = "/app/v1/allo/auth/authentication-page/register"
        private const val wallet = "/app/v1/allo/wallet/user-wallet-info"
        private const val point = "/app/v1/allo/point/query-balance"
        private const val userProfile = "/app/v1/allo/member/user-profile-mpc"
        // This is the same path as register, so getMigrationAllo and getRegisterAllo reach one
        // endpoint and differ only in the optional fd_token query.
        private const val migration = "/app/v1/allo/auth/authentication-page/register"

        // Each call builds a new implementation from the configured base URL and the application
        // provider, and AlloRepository calls it when it is given no service.
        fun init(): Allo = Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get()).create(Allo::class.java)
    }
}
