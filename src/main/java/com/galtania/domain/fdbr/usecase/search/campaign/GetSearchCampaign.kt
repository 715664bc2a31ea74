/*
 * Each call forwards straight to the repository's search campaign lookup and returns its result.
 */
package com.galtania.domain.fdbr.usecase.search.campaign

import com.galtania.domain.fdbr.SearchRepository

class GetSearchCampaign(private val repo: SearchRepository) {
    suspend operator fun invoke() = repo.getSearchCampaign()
}
