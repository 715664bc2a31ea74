/*
 * Declares the authentication operations a data layer must supply: registration, sending and
 * verifying codes, login, password handling, logout, fetching the complete profile and auth
 * checks. Every method is a suspend function that returns a Flow of PayloadShared, so a caller
 * suspends to get the flow and then collects it for the outcome. Most payloads are nullable.
 * postPassword is the only one that declares a non-null SendCodeDomainModel, and logout,
 * changePassword and checkAuth carry Any? because no typed body is declared for them.
 */
package com.galtania.domain.fdauth.repository

import com.galtania.domain.fdauth.model.auth.ForgotPasswordDomainModel
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdauth.model.auth.PasswordDomainModel
import com.galtania.domain.fdauth.model.auth.RegisterDomainModel
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.fdauth.request.ChangePasswordReq
import com.galtania.domain.fdauth.request.CheckAuthReq
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdauth.request.LogoutReq
import com.galtania.domain.fdauth.request.PasswordReq
import com.galtania.domain.fdauth.request.PasswordRequest
import com.galtania.domain.fdauth.request.RegisterReq
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    suspend fun completeRegister(request: RegisterReq): Flow<PayloadShared<RegisterDomainModel?>>
    /**
     * postSendCode, resendCode and sendCode all take a CodeReq and return a nullable
     * SendCodeDomainModel.
     */
    suspend fun postSendCode(request: CodeReq): Flow<PayloadShared<SendCodeDomainModel?>>
    suspend fun postPassword(req: PasswordReq): Flow<PayloadShared<SendCodeDomainModel>>
    suspend fun verifyCode(req: VerifyReq): Flow<PayloadShared<VerifyCodeDomainModel?>>
    /**
     * Takes the same VerifyReq and returns the same type as verifyCode.
     */
    suspend fun verifyCodeExistingUser(req: VerifyReq): Flow<PayloadShared<VerifyCodeDomainModel?>>
    suspend fun resendCode(request: CodeReq): Flow<PayloadShared<SendCodeDomainModel?>>
    suspend fun postLogin(request: LoginReq): Flow<PayloadShared<LoginDomainModel?>>
    suspend fun verifyLogin(request: VerifyReq): Flow<PayloadShared<LoginDomainModel?>>
    /**
     * Unlike the other calls, this takes a bare email string instead of a request object.
     */
    suspend fun forgotPassword(email: String): Flow<PayloadShared<ForgotPasswordDomainModel?>>
    suspend fun logout(request: LogoutReq): Flow<PayloadShared<Any?>>
    suspend fun changePassword(request: ChangePasswordReq): Flow<PayloadShared<Any?>>
    suspend fun checkPassword(request: PasswordRequest): Flow<PayloadShared<PasswordDomainModel?>>
    /**
     * This is the only operation that takes no argument.
     */
    suspend fun getCompleteProfile(): Flow<PayloadShared<CompleteProfile?>>
    suspend fun sendCode(request: CodeReq): Flow<PayloadShared<SendCodeDomainModel?>>
    suspend fun checkAuth(request: CheckAuthReq): Flow<PayloadShared<Any?>>

}
