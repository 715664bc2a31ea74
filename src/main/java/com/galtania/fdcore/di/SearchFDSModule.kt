/*
 * Builds the search-result layer. SearchResultFDSRemoteDataSource over SearchFDSService feeds
 * SearchResultFDSRepositoryImpl, which backs the brand, product and Ymlt product-list use cases.
 * Every provider returns a new instance per call.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdbr.network.service.SearchFDSService
import com.galtania.data.fdbr.source.remote.search.SearchFDSRemoteDataSource
import com.galtania.data.fdbr.source.remote.search.SearchRemote
import com.galtania.data.fdbr.source.remote.search.SearchResultFDSRemote
import com.galtania.data.fdbr.source.remote.search.SearchResultFDSRemoteDataSource
import com.galtania.data.fds.repository.SearchResultFDSRepositoryImpl
import com.galtania.domain.fds.SearchResultFDSRepository
import com.galtania.domain.fds.usecase.searchresultfds.GetListBrand
import com.galtania.domain.fds.usecase.searchresultfds.GetListProduct
import com.galtania.domain.fds.usecase.searchresultfds.GetListProductYmlt

object SearchFDSModule {
    fun provideSearchFDSRemoteDataSource(api: SearchFDSService): SearchResultFDSRemote {
        return SearchResultFDSRemoteDataSource(api)
    }

    fun provideSearchResultFDSRepository(remote: SearchResultFDSRemote): SearchResultFDSRepository {
        return SearchResultFDSRepositoryImpl(remote)
    }

    /**
     * Each of the three list use cases takes the repository as given, so passing one instance to
     * all of them makes them share its remote.
     */
    fun provideGetListBrand(repository: SearchResultFDSRepository): GetListBrand {
        return GetListBrand(repository)
    }

    fun provideGetListProduct(repository: SearchResultFDSRepository): GetListProduct {
        return GetListProduct(repository)
    }

    fun provideGetListProductYmlt(repository: SearchResultFDSRepository): GetListProductYmlt {
        return GetListProductYmlt(repository)
    }

    /**
     * Builds a second, separate data source over the same service, typed as SearchRemote rather
     * than SearchResultFDSRemote.
     */
    fun provideSearchFDSRemoteSource(api: SearchFDSService): SearchRemote {
        return SearchFDSRemoteDataSource(api)
    }
}
