/*
 * Wraps the repository's logout call as a callable use case.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.LogoutReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class Logout(private val repo: AuthRepository) {
    
    /**
     * Forwards the LogoutReq and returns the Flow as is, with a star-projected payload that
     * carries no typed result.
     */
    suspend operator fun invoke(req: LogoutReq): Flow<PayloadShared<*>> {
        return repo.logout(req)
    }
}
