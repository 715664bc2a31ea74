/*
 * Forwards a VerifyReq to the repository's verifyCodeExistingUser and returns its Flow unchanged.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

/**
 * Use case for verifying code for existing users.
 */
class VerifyCodeExistingUser(private val repo: AuthRepository) {
    
    /**
     * Shares VerifyReq and VerifyCodeDomainModel with VerifyCode, so the compiler cannot catch a
     * call to the wrong one, and the verification payload may be null.
     */
    suspend operator fun invoke(req: VerifyReq): Flow<PayloadShared<VerifyCodeDomainModel?>> {
        return repo.verifyCodeExistingUser(req)
    }
}
