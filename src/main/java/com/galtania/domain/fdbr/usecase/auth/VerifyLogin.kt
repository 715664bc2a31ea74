/*
 * Wraps the repository's verifyLogin call as a callable use case.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class VerifyLogin(private val repo: AuthRepository) {
    
    /**
     * Takes a VerifyReq yet returns the same LoginDomainModel payload as PostLogin, so both login
     * paths give callers one result type.
     */
    suspend operator fun invoke(req: VerifyReq): Flow<PayloadShared<LoginDomainModel?>> {
        return repo.verifyLogin(req)
    }
}
