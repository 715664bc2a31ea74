/*
 * Use case that returns the search repository's campaign Flow as is, with no mapping or filtering,
 * so collectors see every emission it makes.
 */
package com.galtania.fdcore.business.usecase.search.campaign

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.fdcore.business.repository.search.SearchRepository
import kotlinx.coroutines.flow.Flow

class GetSearchCampaign(private val repo: SearchRepository) {

    suspend operator fun invoke(): Flow<PayloadResponse<SearchCampaign>> =
        this.repo.getSearchCampaign()
}
