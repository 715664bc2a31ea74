/*
 * Declares the closed set of actions the editorial home screen can emit, as subtypes of
 * FDNUiAction, so a when over them can be exhaustive.
 */
package com.galtania.editorial.compose.screen.editorialhome.viewmodel

import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.fdcore.application.base.mvi.FDNUiAction

sealed class EditorialHomeUiAction : FDNUiAction {
    data object OnLoadEditorialHome : EditorialHomeUiAction()
    /**
     * Only this and Init carry data; every other action is a singleton object.
     */
    data class OnChangeBeautyMenu(val data: BeautyMenu) : EditorialHomeUiAction()
    data object ClickReadTabAnalytics : EditorialHomeUiAction()
    data object ClickVideoTabAnalytics : EditorialHomeUiAction()
    data object ClickPodcastTabAnalytics : EditorialHomeUiAction()
    data object ClickQuizTabAnalytics : EditorialHomeUiAction()
    data object Retry : EditorialHomeUiAction()
    data class Init(val referral: String) : EditorialHomeUiAction()
}
