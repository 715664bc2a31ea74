/*
 * Declares the remote source for brand and product search results; all three calls take the same
 * request object and return a Flow of the payload.
 */
package com.galtania.data.fdbr.source.remote.search

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.searchfds.SearchBrandResponse
import com.galtania.data.fdbr.response.searchfds.SearchResultsGeneralResponse
import com.galtania.domain.fdbr.request.searchfds.SearchResultFDSRequest

import kotlinx.coroutines.flow.Flow

interface SearchResultFDSRemote {

    suspend fun getListBrand(req: SearchResultFDSRequest): Flow<PayloadResponse<SearchBrandResponse>>

    suspend fun getListProduct(req: SearchResultFDSRequest): Flow<PayloadResponse<SearchResultsGeneralResponse>>

    /**
     * Shares its response type with getListProduct, so callers can map both lists the same way.
     */
    suspend fun getListProductYmlt(req: SearchResultFDSRequest): Flow<PayloadResponse<SearchResultsGeneralResponse>>


}
