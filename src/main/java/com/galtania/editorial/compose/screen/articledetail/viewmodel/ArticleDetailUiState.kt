/*
 * Immutable state for the article detail screen, where the defaults mean no article, no error, a
 * hidden share button and no loading indicator.
 */
package com.galtania.editorial.compose.screen.articledetail.viewmodel

import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.application.base.mvi.FDNUiState

data class ArticleDetailUiState(
    val article : Article? = null,
    val errorPage : MetaShared? = null,
    val isShowShareButton : Boolean = false,
    val isShowLoading: Boolean = false
) : FDNUiState
