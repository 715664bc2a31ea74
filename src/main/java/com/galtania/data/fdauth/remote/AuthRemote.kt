/*
 * Declares the suspend network calls of the sign-in flow: sending, resending and verifying codes,
 * registering, logging in, password handling, fetching the completed profile, checking auth and
 * logging out. Each call returns a Flow of PayloadResponse wrapping its own response type, so
 * callers collect the result instead of receiving it directly. Most code and login calls also take
 * a nullable testingToken that travels with the request.
 */
package com.galtania.data.fdauth.remote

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
import kotlinx.coroutines.flow.Flow

interface AuthRemote {
    suspend fun postSendCode(request: CodeReq, testingToken: String?): Flow<PayloadResponse<SendCodeResponse>>
    suspend fun verifyCodeExistingUser(request: VerifyReq, testingToken: String?): Flow<PayloadResponse<VerifyCodeResponse>>
    suspend fun verifyCode(request: VerifyReq, testingToken: String?): Flow<PayloadResponse<VerifyCodeResponse>>
    suspend fun completeRegister(request: AuthRequest, testingToken: String?): Flow<PayloadResponse<RegisterResponse>>
    suspend fun postLogin(request: AuthRequest, testingToken: String?): Flow<PayloadResponse<LoginResponse>>
    suspend fun verifyLogin(request: VerifyReq, testingToken: String?): Flow<PayloadResponse<LoginResponse>>
    /**
     * forgotPassword takes only a bare email string and, unlike most of the calls here, no
     * testingToken.
     */
    suspend fun forgotPassword(email: String): Flow<PayloadResponse<ForgotPasswordResponse>>
    suspend fun resendCode(request: CodeReq, testingToken: String?): Flow<PayloadResponse<SendCodeResponse>>
    suspend fun sendCode(request: CodeReq, testingToken: String?): Flow<PayloadResponse<SendCodeResponse>>
    /**
     * With Nothing as the type argument no payload value can ever be produced, so callers of
     * checkAuth, changePassword and logout can only use the response wrapper itself.
     */
    suspend fun checkAuth(request: CheckAuthReq): Flow<PayloadResponse<Nothing>>
    suspend fun postPassword(request: AuthRequest): Flow<PayloadResponse<SendCodeResponse>>
    suspend fun checkPassword(request: AuthRequest): Flow<PayloadResponse<PasswordResponse>>
    suspend fun getCompleteProfile(): Flow<PayloadResponse<CompleteProfileResponse>>
    suspend fun changePassword(request: AuthRequest): Flow<PayloadResponse<Nothing>>
    suspend fun logout(request: LogoutReq): Flow<PayloadResponse<Nothing>>
}
