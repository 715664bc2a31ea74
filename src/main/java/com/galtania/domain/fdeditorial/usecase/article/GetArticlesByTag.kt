package com.galtania.domain.fdeditorial.usecase.article

import com.galtania.domain.fdeditorial.ArticleRepository

/**
 * Fetches articles for a tag, passing the query map to the repository unchanged.
 */
class GetArticlesByTag(private val repo: ArticleRepository) {
    suspend operator fun invoke(tag: String, query: HashMap<String, Any>) =
        repo.getArticlesByTag(tag, query)
}
