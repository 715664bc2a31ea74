/*
 * Actions the video list screen sends its view model: first load with a referral, retry after an
 * error, and load the next page.
 */
package com.galtania.editorial.compose.screen.videolist.viewmodel

import com.galtania.fdcore.application.base.mvi.FDNUiAction

/**
 * VideoListUiAction
 *
 */
sealed class VideoListUiAction : FDNUiAction {

    data class Init(
        val referral: String
    ) : VideoListUiAction()

    data object Retry : VideoListUiAction()

    data object OnLoadMoreVideoList : VideoListUiAction()
}
