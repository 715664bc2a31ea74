/*
 * Wraps the repository's checkAuth call as a callable use case.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.CheckAuthReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class CheckAuth(private val repo: AuthRepository) {
    
    /**
     * Returns the repository's Flow unchanged, and its star-projected payload gives callers no
     * typed result.
     */
    suspend operator fun invoke(req: CheckAuthReq): Flow<PayloadShared<*>> {
        return repo.checkAuth(req)
    }
}
