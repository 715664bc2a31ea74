/*
 * Builds the article chain from the article service proxy to a remote source, then a remote-only
 * repository, then the tag-based article use case. No local source or preferences are involved,
 * and each call makes a new instance.
 */
package com.galtania.fdcore.di

import com.galtania.data.fdeditorial.ArticleRepositoryImpl
import com.galtania.data.fdeditorial.network.ArticleService
import com.galtania.data.fdeditorial.remote.article.ArticleRemote
import com.galtania.data.fdeditorial.remote.article.ArticleRemoteDataSource
import com.galtania.domain.fdeditorial.ArticleRepository
import com.galtania.domain.fdeditorial.usecase.article.GetArticlesByTag

object EditorialModule {
    fun provideArticleRemoteSource(api: ArticleService): ArticleRemote {
        return ArticleRemoteDataSource(api)
    }

    /**
     * Takes only a remote source, so this repository has no local cache from this module.
     */
    fun provideArticleRepository(remote: ArticleRemote): ArticleRepositoryImpl {
        return ArticleRepositoryImpl(remote)
    }

    fun provideArticleList(repo: ArticleRepository): GetArticlesByTag {
        return GetArticlesByTag(repo)
    }
}
