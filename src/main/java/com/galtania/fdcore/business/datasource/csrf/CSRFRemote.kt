package com.galtania.fdcore.business.datasource.csrf

import com.galtania.commons.network.base.csrf.CSRFResponse
import com.galtania.commons.network.base.response.PayloadResponse
import kotlinx.coroutines.flow.Flow

/**
 * CSRF token source for a given source name.
 */
interface CSRFRemote {
    suspend fun getCSRFToken(source: String): Flow<PayloadResponse<CSRFResponse>>
}
