/*
 * Events the category screen sends its view model: loading, retrying, and taps on menu entries at
 * either level.
 */
package com.galtania.editorial.compose.screen.category.viewmodel

import androidx.compose.runtime.Stable
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.fdcore.application.base.mvi.FDNUiAction

sealed class CategoryUiAction: FDNUiAction {
    @Stable
    data object Init : CategoryUiAction()

    @Stable
    data object Retry : CategoryUiAction()

    @Stable
    data class OnClickCategory(val category: BeautyMenu) : CategoryUiAction()

    /**
     * Same payload type as OnClickCategory; only the class distinguishes the level.
     */
    @Stable
    data class OnClickSubCategory(val category: BeautyMenu) : CategoryUiAction()
}
