/*
 * User intents for the article list view model: initialise with a title, category, tag and
 * referral, load more articles, or retry.
 */
package com.galtania.editorial.compose.screen.articlelist.viewmodel

import com.galtania.fdcore.application.base.mvi.FDNUiAction

sealed class ArticleListUiAction : FDNUiAction {
    data class Init(
        val title : String,
        val category : String,
        val tag : String,
        val referral : String,
    ) : ArticleListUiAction()
    data object OnLoadMoreArticleList : ArticleListUiAction()
    data object Retry : ArticleListUiAction()
}
