/*
 * One-off effects for the article detail screen: retry the web view, show an error snackbar, open
 * another article with a page number, or share.
 */
package com.galtania.editorial.compose.screen.articledetail.viewmodel

import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.application.base.mvi.FDNUiEffect

sealed class ArticleDetailUiEffect : FDNUiEffect {
    data object RetryWebView : ArticleDetailUiEffect()
    data class ShowSnackBarError(val meta: MetaShared?) : ArticleDetailUiEffect()
    data class NavigateNextArticle(val article: Article?, val pageNumber: Int) : ArticleDetailUiEffect()
    /**
     * Article defaults to null, so a share effect can carry only a URL.
     */
    data class Share(val article: Article? = null, val shareUrl: ShareUrl?) : ArticleDetailUiEffect()
}
