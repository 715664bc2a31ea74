/*
 * Sealed set of article detail actions, each an FDNUiAction, so a when over ArticleDetailUiAction
 * can be exhaustive.
 */
package com.galtania.editorial.compose.screen.articledetail.viewmodel

import com.galtania.commons.ext.emptyString
import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.application.base.mvi.FDNUiAction

sealed class ArticleDetailUiAction : FDNUiAction {
    /**
     * meta is nullable, so an error can be sent with no MetaShared attached.
     */
    data class ShowError(
        val meta: MetaShared?,
    ) : ArticleDetailUiAction()

    data class ShowLoader(
        val isLoading: Boolean,
    ) : ArticleDetailUiAction()

    data object Retry : ArticleDetailUiAction()

    data object Share : ArticleDetailUiAction()

    /**
     * GetArticleDetail(slug) alone carries page 0 with isForNextArticle false.
     */
    data class GetArticleDetail(
        val slug: String,
        val pageNumber: Int = 0,
        val isForNextArticle: Boolean = false,
    ) : ArticleDetailUiAction()

    /**
     * Only slug, pageNumber and referral are required; the article and author fields default to 0
     * or empty strings.
     */
    data class Init(
        val slug: String,
        val pageNumber: Int,
        val referral: String,
        val articleId: Int = 0,
        val articleTitle: String = emptyString(),
        val articleImage: String = emptyString(),
        val authorName: String = emptyString(),
        val authorImage: String = emptyString(),
    ) : ArticleDetailUiAction()
}
