package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.LoginResponse
import com.galtania.data.fdauth.network.response.auth.mapToPayloadLogin
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each PayloadResponse<LoginResponse> to a PayloadShared of LoginDomainModel via mapToPayloadLogin; other
 * value types fail the cast.
 */
internal class VerifyLoginMapCollector<T>(
    private val collector: FlowCollector<PayloadShared<LoginDomainModel>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as PayloadResponse<LoginResponse>).mapToPayloadLogin())
    }
}
