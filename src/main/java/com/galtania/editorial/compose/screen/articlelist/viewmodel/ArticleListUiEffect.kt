/*
 * Sealed one-off article list effects; ShowErrorSnackBar carries an error message.
 */
package com.galtania.editorial.compose.screen.articlelist.viewmodel

import com.galtania.fdcore.application.base.mvi.FDNUiEffect

sealed class ArticleListUiEffect : FDNUiEffect {
    data class ShowErrorSnackBar(val message: String) : ArticleListUiEffect()
}
