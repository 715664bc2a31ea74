/*
 * Bridges the remote article source to the domain repository: both calls pass their arguments
 * straight to the remote and map each emitted response into a PayloadShared of domain articles,
 * holding no state of its own.
 */
package com.galtania.data.fdeditorial

import com.galtania.data.fdeditorial.remote.article.ArticleRemote
import com.galtania.data.fdeditorial.response.mapToPayloadArticle
import com.galtania.data.fdeditorial.response.mapToPayloadArticleList
import com.galtania.domain.fdeditorial.ArticleRepository
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ArticleRepositoryImpl(private val remote: ArticleRemote) : ArticleRepository {

    override suspend fun getArticlesByTag(
        tag: String,
        query: HashMap<String, Any>,
    ): Flow<PayloadShared<MutableList<Article>>> {
        // The mapping runs once per emission, and only when the returned flow is collected.
        return remote.getArticlesByTag(tag, query).map { response ->
            response.mapToPayloadArticleList()
        }
    }

    override suspend fun getArticleDetail(slugOrId: String): Flow<PayloadShared<Article>> {
        return remote.getArticleDetail(slugOrId).map { response ->
            response.mapToPayloadArticle()
        }
    }

}
