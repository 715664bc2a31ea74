/*
 * Wraps the repository's postLogin call, which yields a nullable LoginDomainModel payload.
 */
package com.galtania.domain.fdbr.usecase.auth

import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class PostLogin(private val repo: AuthRepository) {
    
    /**
     * Forwards the request unchanged; VerifyLogin returns the same payload type but takes a
     * VerifyReq and calls verifyLogin.
     */
    suspend operator fun invoke(req: LoginReq): Flow<PayloadShared<LoginDomainModel?>> {
        return repo.postLogin(req)
    }
}
