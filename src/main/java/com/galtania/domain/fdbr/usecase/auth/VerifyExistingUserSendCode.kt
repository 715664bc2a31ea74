/*
 * Forwards a CodeReq to the repository's postSendCode and returns its Flow unchanged.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

/**
 * Use case for verifying existing user and sending code.
 */
class VerifyExistingUserSendCode(private val repo: AuthRepository) {
    
    /**
     * Calls postSendCode, not sendCode as SendCode does, even though both take a CodeReq and yield
     * the same nullable SendCodeDomainModel payload.
     */
    suspend operator fun invoke(req: CodeReq): Flow<PayloadShared<SendCodeDomainModel?>> {
        return repo.postSendCode(req)
    }
}
