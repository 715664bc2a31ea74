/*
 * Wraps the repository's postPassword call as a callable use case.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.PasswordReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class PostPassword(private val repo: AuthRepository) {
    
    /**
     * Unlike in the code-sending use cases, the SendCodeDomainModel here is declared non-null, and
     * the Flow is returned unchanged.
     */
    suspend operator fun invoke(req: PasswordReq): Flow<PayloadShared<SendCodeDomainModel>> {
        return repo.postPassword(req)
    }
}
