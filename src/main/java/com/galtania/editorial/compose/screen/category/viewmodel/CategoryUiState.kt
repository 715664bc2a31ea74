/*
 * Holds the category screen's render state: loader visibility, top-level and sub-level menu lists,
 * and an optional error page.
 */
package com.galtania.editorial.compose.screen.category.viewmodel

import androidx.compose.runtime.Stable
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.application.base.mvi.FDNUiState

/**
 * Defaults give an empty, non-loading state with no error page.
 */
@Stable
data class CategoryUiState(
    val isShowLoader: Boolean = false,
    val categoryMenu: List<BeautyMenu> = listOf(),
    val subCategoryMenu: List<BeautyMenu> = listOf(),
    val errorPage: MetaShared? = null
): FDNUiState
