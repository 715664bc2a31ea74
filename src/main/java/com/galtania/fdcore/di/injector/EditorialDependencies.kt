/*
 * Exposes a tag-based article lookup whose chain is built on first read: a network manager on the
 * main base URL yields the article service, which becomes a remote source, then a repository, then
 * the use case.
 */
package com.galtania.fdcore.di.injector

import com.galtania.data.fdeditorial.network.ArticleService
import com.galtania.data.fdeditorial.network.manager.EditorialNetworkManager
import com.galtania.data.fdeditorial.remote.article.ArticleRemote
import com.galtania.domain.fdeditorial.ArticleRepository
import com.galtania.domain.fdeditorial.usecase.article.GetArticlesByTag
import com.galtania.fdcore.di.EditorialModule

object EditorialDependencies {

    private val articleService: ArticleService by lazy {
        EditorialNetworkManager(AppInjector.retrofitBaseUrl).articleService
    }
    private val articleRemote: ArticleRemote by lazy {
        EditorialModule.provideArticleRemoteSource(articleService)
    }
    private val articleRepository: ArticleRepository by lazy {
        EditorialModule.provideArticleRepository(articleRemote)
    }
    /**
     * This is the only public entry; the first read forces the three private lazies above, once.
     */
    val getArticlesByTag: GetArticlesByTag by lazy {
        EditorialModule.provideArticleList(repo = articleRepository)
    }
}
