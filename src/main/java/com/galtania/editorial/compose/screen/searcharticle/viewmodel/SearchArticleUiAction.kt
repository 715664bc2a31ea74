/*
 * Lists the actions the search-article screen can dispatch as a sealed hierarchy; the object
 * actions carry no data, while the analytics and query-change actions carry one string.
 */
package com.galtania.editorial.compose.screen.searcharticle.viewmodel

import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.application.base.mvi.FDNUiAction

sealed class SearchArticleUiAction : FDNUiAction {
  public data object Init : SearchArticleUiAction()

  public data object OnRetry : SearchArticleUiAction()

  public data object OnLoadMore : SearchArticleUiAction()

  public data class SendAnalytics(
    public val title: String,
  ) : SearchArticleUiAction()

  /**
   * Defaults to emptyString(), so constructing it without an argument sends an empty query.
   */
  public data class OnSearchQueryChange(
    public val query: String = emptyString(),
  ) : SearchArticleUiAction()
}
