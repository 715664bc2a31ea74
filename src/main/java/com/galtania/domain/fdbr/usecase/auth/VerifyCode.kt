/*
 * Wraps the repository's verifyCode call as a callable use case.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class VerifyCode(private val repo: AuthRepository) {
    
    /**
     * Uses the same request and result types as VerifyCodeExistingUser but routes to verifyCode,
     * so picking the wrong class reaches a different repository method.
     */
    suspend operator fun invoke(req: VerifyReq): Flow<PayloadShared<VerifyCodeDomainModel?>> {
        return repo.verifyCode(req)
    }
}
