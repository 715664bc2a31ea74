/*
 * Wraps the repository's resendCode call as a callable use case.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class ResendCode(private val repo: AuthRepository) {
    
    /**
     * Takes the same CodeReq and payload type as SendCode but calls resendCode, so the two differ
     * only in the repository method they reach.
     */
    suspend operator fun invoke(req: CodeReq): Flow<PayloadShared<SendCodeDomainModel?>> {
        return repo.resendCode(req)
    }
}
