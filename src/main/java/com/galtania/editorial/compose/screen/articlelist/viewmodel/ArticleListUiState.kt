/*
 * Immutable state for the article list screen, which starts with an empty title and list, no error
 * and both loading flags off; a full page load and loading more are tracked as separate flags.
 */
package com.galtania.editorial.compose.screen.articlelist.viewmodel

import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.application.base.mvi.FDNUiState

data class ArticleListUiState(
    val title: String = emptyString(),
    val articles: List<Article> = emptyList(),
    val isLoadingPage : Boolean = false,
    val isLoadMore : Boolean = false,
    val errorPage : MetaShared? = null
) : FDNUiState
