/*
 * Declares the remote source of a CSRF token for a given source, returned as a flow.
 */
package com.galtania.data.fdbr.source.remote.csrf

import com.galtania.commons.network.base.csrf.CSRFResponse
import com.galtania.commons.network.base.response.PayloadResponse
import kotlinx.coroutines.flow.Flow

interface CSRFRemote {
    suspend fun getCSRFToken(source: String): Flow<PayloadResponse<CSRFResponse>>
}
