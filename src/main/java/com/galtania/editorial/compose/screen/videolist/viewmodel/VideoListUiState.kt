package com.galtania.editorial.compose.screen.videolist.viewmodel

import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.application.base.mvi.FDNUiState

/**
 * VideoListUiState
 *
 */
data class VideoListUiState(
    val videos: List<Video> = emptyList(),
    val isShowShimmer: Boolean = false,
    val errorPage: MetaShared? = null,
    val isShowLoadMore: Boolean = false,
    val isEndReached: Boolean = false
) : FDNUiState
