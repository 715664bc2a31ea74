/*
 * Holds an immutable snapshot of search-article screen state; the defaults describe an idle screen
 * with no articles, no loading and no error.
 */
package com.galtania.editorial.compose.screen.searcharticle.viewmodel

import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.application.base.mvi.FDNUiState

/**
 * isArticlesEmpty is stored separately rather than derived from articles, so updates must keep the
 * two consistent.
 */
data class SearchArticleUiState(
  public val articles: List<Article> = emptyList(),
  public val isArticlesEmpty: Boolean = false,
  public val isLoadingPage: Boolean = false,
  public val isLoadMore: Boolean = false,
  public val errorPage: MetaShared? = null,
) : FDNUiState
