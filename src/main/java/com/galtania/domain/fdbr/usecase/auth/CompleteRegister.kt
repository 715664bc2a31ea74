/*
 * Wraps the repository's completeRegister call as a callable use case.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.RegisterDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.RegisterReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class CompleteRegister(private val repo: AuthRepository) {
    
    /**
     * Returns the repository's Flow unchanged, and the RegisterDomainModel inside each
     * PayloadShared may be null without being checked here.
     */
    suspend operator fun invoke(req: RegisterReq): Flow<PayloadShared<RegisterDomainModel?>> {
        return repo.completeRegister(req)
    }
}
