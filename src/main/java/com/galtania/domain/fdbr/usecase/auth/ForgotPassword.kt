/*
 * Wraps the repository's forgotPassword call, which takes only an email string instead of a
 * request object.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.ForgotPasswordDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class ForgotPassword(private val repo: AuthRepository) {
    
    /**
     * The email is forwarded as given, with no trimming or format check here.
     */
    suspend operator fun invoke(email: String): Flow<PayloadShared<ForgotPasswordDomainModel?>> {
        return repo.forgotPassword(email)
    }
}
