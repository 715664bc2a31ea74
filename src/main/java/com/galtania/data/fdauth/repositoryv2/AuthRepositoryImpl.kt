/*
 * Adapts the auth remote to the domain AuthRepository contract. Each override optionally converts
 * its domain request with mapToAuthRequest, calls the matching remote method, and maps every
 * emitted network response into a PayloadShared domain payload. Calls for login, code sending,
 * verification and registration also pass getOtpByPass(). That value is computed when the
 * repository method is invoked, not when the flow is collected. Response mapping runs per emission
 * as the caller collects. Replies with no useful body go through mapToPayloadNothing, which keeps
 * only meta.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.TestingTokenConfig
import com.galtania.data.fdauth.network.response.auth.mapToForgotPassword
import com.galtania.data.fdauth.network.response.auth.mapToPassword
import com.galtania.data.fdauth.network.response.auth.mapToPayloadCompleteProfile
import com.galtania.data.fdauth.network.response.auth.mapToPayloadLogin
import com.galtania.data.fdauth.network.response.auth.mapToPayloadSendCode
import com.galtania.data.fdauth.network.response.auth.mapToPayloadVerify
import com.galtania.data.fdauth.network.response.auth.mapToRegisterPayload
import com.galtania.data.fdauth.remote.AuthRemote
import com.galtania.domain.fdauth.model.auth.ForgotPasswordDomainModel
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdauth.model.auth.PasswordDomainModel
import com.galtania.domain.fdauth.model.auth.RegisterDomainModel
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.ChangePasswordReq
import com.galtania.domain.fdauth.request.CheckAuthReq
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdauth.request.LogoutReq
import com.galtania.domain.fdauth.request.PasswordReq
import com.galtania.domain.fdauth.request.PasswordRequest
import com.galtania.domain.fdauth.request.RegisterReq
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domain.fdauth.request.mapToAuthRequest
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state besides remote, so the overrides differ only in which request mapper, response
 * mapper and bypass argument each one uses.
 */
class AuthRepositoryImpl(
    private val remote: AuthRemote
) : AuthRepository {
    /**
     * Login sends the mapped request plus the bypass value. It shares its response mapper with
     * verifyLogin, so both yield LoginDomainModel.
     */
    override suspend fun postLogin(req: LoginReq): Flow<PayloadShared<LoginDomainModel>> {
        return remote.postLogin(req.mapToAuthRequest(),getOtpByPass()).map { it.mapToPayloadLogin() }
    }

    /**
     * Neither password call passes the bypass value.
     */
    override suspend fun checkPassword(req: PasswordRequest): Flow<PayloadShared<PasswordDomainModel>> {
        return remote.checkPassword(req.mapToAuthRequest()).map { it.mapToPassword() }
    }

    /**
     * Posting a password is answered with a send-code payload, not a password payload.
     */
    override suspend fun postPassword(req: PasswordReq): Flow<PayloadShared<SendCodeDomainModel>> {
        return remote.postPassword(req.mapToAuthRequest()).map { it.mapToPayloadSendCode() }
    }

    /**
     * The verify calls hand VerifyReq to the remote unmapped, unlike login or registration.
     */
    override suspend fun verifyCodeExistingUser(req: VerifyReq): Flow<PayloadShared<VerifyCodeDomainModel>> {
        return remote.verifyCodeExistingUser(req, getOtpByPass()).map { it.mapToPayloadVerify() }
    }

    /**
     * postSendCode, sendCode and resendCode share the same argument shape and response mapper;
     * only the remote method differs.
     */
    override suspend fun postSendCode(req: CodeReq): Flow<PayloadShared<SendCodeDomainModel>> {
        return remote.postSendCode(req,getOtpByPass()).map { it.mapToPayloadSendCode() }
    }

    /**
     * The result is PayloadShared<*> because mapToPayloadNothing leaves data null; the outcome is
     * read from meta.
     */
    override suspend fun checkAuth(req: CheckAuthReq): Flow<PayloadShared<*>> {
        return remote.checkAuth(req).map { it.mapToPayloadNothing() }
    }

    /**
     * Takes no request and sends no bypass value.
     */
    override suspend fun getCompleteProfile(): Flow<PayloadShared<CompleteProfile>> {
        return remote.getCompleteProfile().map { it.mapToPayloadCompleteProfile() }
    }

    override suspend fun sendCode(req: CodeReq): Flow<PayloadShared<SendCodeDomainModel>> {
        return remote.sendCode(req, getOtpByPass()).map { it.mapToPayloadSendCode() }
    }

    override suspend fun verifyLogin(req: VerifyReq): Flow<PayloadShared<LoginDomainModel>> {
        return remote.verifyLogin(req, getOtpByPass()).map { it.mapToPayloadLogin() }
    }

    override suspend fun verifyCode(req: VerifyReq): Flow<PayloadShared<VerifyCodeDomainModel>> {
        return remote.verifyCode(req, getOtpByPass()).map { it.mapToPayloadVerify() }
    }

    /**
     * Like postLogin, registration converts its request and also passes the bypass value.
     */
    override suspend fun completeRegister(req: RegisterReq): Flow<PayloadShared<RegisterDomainModel>> {
        return remote.completeRegister(req.mapToAuthRequest(), getOtpByPass()).map { it.mapToRegisterPayload() }
    }

    /**
     * Only the raw email string is sent, with no bypass value.
     */
    override suspend fun forgotPassword(email: String): Flow<PayloadShared<ForgotPasswordDomainModel>> {
        return remote.forgotPassword(email).map { it.mapToForgotPassword() }
    }

    override suspend fun resendCode(req: CodeReq): Flow<PayloadShared<SendCodeDomainModel>> {
        return remote.resendCode(req,getOtpByPass()).map { it.mapToPayloadSendCode() }
    }

    /**
     * Change password maps its request but, like logout and checkAuth, keeps only meta from the
     * reply.
     */
    override suspend fun changePassword(req: ChangePasswordReq): Flow<PayloadShared<*>> {
        return remote.changePassword(req.mapToAuthRequest()).map { it.mapToPayloadNothing() }
    }

    override suspend fun logout(req: LogoutReq): Flow<PayloadShared<*>> {
        return remote.logout(req).map { it.mapToPayloadNothing() }
    }

    /**
     * Used by endpoints whose reply carries no body worth keeping. Only meta is carried over, and
     * it stays null when the response has none. Data is always null, so callers must
     * read the outcome from meta alone.
     */
    fun PayloadResponse<Nothing>.mapToPayloadNothing(): PayloadShared<Nothing> {
        // With Nothing as the type argument, null is the only value data can take here.
        return PayloadShared(
            data = null,
            meta = meta?.mapToMeta()
        )
    }

    /**
     * Evaluated on every call rather than cached. When TestingTokenConfig.isTestingTokenEnable is
     * false, null is passed in place of BuildConfigUtils.otpByPass.
     */
    private fun getOtpByPass(): String? =
        if (TestingTokenConfig.isTestingTokenEnable) BuildConfigUtils.otpByPass else null
}
