/*
 * Wraps the repository's getCompleteProfile call, which takes no argument.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetCompleteProfile(private val repo: AuthRepository) {
    
    /**
     * Returns the repository's Flow unchanged, and the CompleteProfile payload may be null.
     */
    suspend operator fun invoke(): Flow<PayloadShared<CompleteProfile?>> {
        return repo.getCompleteProfile()
    }
}
