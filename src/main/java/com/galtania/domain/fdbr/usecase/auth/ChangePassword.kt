/*
 * Wraps the repository's changePassword call as a single callable use case.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.ChangePasswordReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class ChangePassword(private val repo: AuthRepository) {
    
    /**
     * As an operator, this lets callers write changePassword(req), and it returns the repository's
     * Flow without mapping or filtering.
     */
    suspend operator fun invoke(req: ChangePasswordReq): Flow<PayloadShared<*>> {
        return repo.changePassword(req)
    }
}
