/*
 * Use case with no inputs that returns the search repository's default-search Flow unchanged; each
 * invocation makes a new repository call, and nothing is cached here.
 */
package com.galtania.fdcore.business.usecase.search.searchdefault

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.fdcore.business.repository.search.SearchRepository
import kotlinx.coroutines.flow.Flow

class GetSearchDefault(private val repo: SearchRepository) {

    suspend operator fun invoke(): Flow<PayloadResponse<SearchDefault>> =
        this.repo.getSearchDefault()
}
