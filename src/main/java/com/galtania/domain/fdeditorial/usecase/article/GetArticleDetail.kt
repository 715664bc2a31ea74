/*
 * Fetches one article's detail by passing a slug or id straight to the repository.
 */
package com.galtania.domain.fdeditorial.usecase.article

import com.galtania.domain.fdeditorial.ArticleRepository

class GetArticleDetail(private val repo: ArticleRepository) {
    suspend operator fun invoke(slugOrId: String) =
        repo.getArticleDetail(slugOrId)
}
