/*
 * Wraps the repository's checkPassword call and exposes its nullable PasswordDomainModel payload.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.PasswordDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.PasswordRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class CheckPassword(private val repo: AuthRepository) {
    
    /**
     * Passes the request straight through, so any null inside the payload comes from the
     * repository and callers must handle it.
     */
    suspend operator fun invoke(req: PasswordRequest): Flow<PayloadShared<PasswordDomainModel?>> {
        return repo.checkPassword(req)
    }
}
