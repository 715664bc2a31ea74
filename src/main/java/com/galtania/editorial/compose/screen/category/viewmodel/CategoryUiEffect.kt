/*
 * Describes the one-shot effect that asks the category screen to open an article list, carrying
 * title, slug, tag flag and referral.
 */
package com.galtania.editorial.compose.screen.category.viewmodel

import androidx.compose.runtime.Stable
import com.galtania.fdcore.application.base.mvi.FDNUiEffect

sealed interface CategoryUiEffect: FDNUiEffect {
    @Stable
    data class NavigateToArticleList(
        val title: String,
        val slug: String,
        val isTag: Boolean,
        val referral: String
    ): CategoryUiEffect
}
