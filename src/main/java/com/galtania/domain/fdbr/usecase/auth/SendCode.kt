/*
 * Wraps the repository's sendCode call as a callable use case.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.CodeReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class SendCode(private val repo: AuthRepository) {
    
    /**
     * Forwards the CodeReq unchanged, and the SendCodeDomainModel in each payload may be null.
     */
    suspend operator fun invoke(req: CodeReq): Flow<PayloadShared<SendCodeDomainModel?>> {
        return repo.sendCode(req)
    }
}
