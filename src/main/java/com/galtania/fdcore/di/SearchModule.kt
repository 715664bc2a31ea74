/*
 * Builds the search stack by hand: a SearchService is wrapped in a remote data source, that source
 * in a repository, and the repository is handed to each search use case. Callers must follow that
 * order, since each provider takes the previous provider's result. The object holds no state, and
 * every call constructs a new instance. Use cases share one repository only if the caller passes
 * the same one to each.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdbr.SearchRepositoryImpl
import com.galtania.data.fdbr.network.service.SearchService
import com.galtania.data.fdbr.source.remote.search.SearchRemote
import com.galtania.data.fdbr.source.remote.search.SearchRemoteDataSource
import com.galtania.domain.fdbr.SearchRepository
import com.galtania.domain.fdbr.usecase.search.campaign.GetSearchCampaign
import com.galtania.domain.fdbr.usecase.search.history.AddHistory
import com.galtania.domain.fdbr.usecase.search.history.DeleteHistory
import com.galtania.domain.fdbr.usecase.search.quick.GetQuickSearch
import com.galtania.domain.fdbr.usecase.search.result.GetSearchResult
import com.galtania.domain.fdbr.usecase.search.searchdefault.GetSearchDefault

object SearchModule {

    fun provideSearchRemoteSource(api: SearchService): SearchRemote {
        return SearchRemoteDataSource(api)
    }

    fun provideSearchRepository(remote: SearchRemote): SearchRepository {
        return SearchRepositoryImpl(remote)
    }

    fun provideSearchCampaign(repo: SearchRepository): GetSearchCampaign {
        return GetSearchCampaign(repo)
    }

    fun provideSearchDefault(repo: SearchRepository): GetSearchDefault {
        return GetSearchDefault(repo)
    }

    fun provideQuickSearch(repo: SearchRepository): GetQuickSearch {
        return GetQuickSearch(repo)
    }

    fun provideSearchResult(repo: SearchRepository): GetSearchResult {
        return GetSearchResult(repo)
    }

    /**
     * History deletion and addition go through the same SearchRepository as the read-only search
     * use cases above.
     */
    fun provideDeleteHistory(repo: SearchRepository): DeleteHistory {
        return DeleteHistory(repo)
    }

    fun provideAddHistory(repo: SearchRepository): AddHistory {
        return AddHistory(repo)
    }
}
