/*
 * One-off effect the view model emits: a snackbar error carrying optional meta when a later page
 * fails.
 */
package com.galtania.editorial.compose.screen.videolist.viewmodel

import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.application.base.mvi.FDNUiEffect

/**
 * VideoListUiEffect
 *
 */
sealed class VideoListUiEffect : FDNUiEffect {

    data class ShowSnackBarError(val meta: MetaShared?) : VideoListUiEffect()
}
