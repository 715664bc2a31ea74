/*
 * Loads videos page by page from VideoRepository and appends each page to the screen state. The
 * view model tracks the next page and whether a request is running, and it skips new requests
 * while one runs or after the end is reached. A failure or empty result on the first page becomes
 * a full error page. A failure on a later page becomes a snackbar effect and the loaded list
 * stays. One view-list analytics event is sent, with the stored referral, after the first
 * successful page.
 */
package com.galtania.editorial.compose.screen.videolist.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.galtania.analytics.event.fdeditorial.AnalyticsViewListArticle
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdeditorial.VideoListReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.data.fdeditorial.repository.VideoRepository
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialMessageEmptyVideo
import com.galtania.domainkmp.stringres.data.editorialTitleEmptyVideo
import com.galtania.fdcore.application.base.mvi.FDNViewModel

import kotlinx.coroutines.launch

class VideoListViewModel : FDNViewModel<VideoListUiAction, VideoListUiState, VideoListUiEffect>(VideoListUiState()) {

    /**
     * Page number of the next request, starting at 1. It advances only on a success that is not
     * the empty first-page case. Whether it is 1 decides shimmer versus load-more and error page
     * versus snackbar.
     */
    internal var nextPage = 1
    /**
     * Mirrors the latest FDLoading flag, so a load-more trigger that arrives mid-request returns
     * early instead of asking for the same page twice.
     */
    internal var isPageLoading = false
    private var isAnalyticsInitialize = false
    private var referral: String = emptyString()

    private val videoRepository: VideoRepository by lazy { VideoRepository() }

    override fun handleUiAction(uiAction: VideoListUiAction) {
        when (uiAction) {
            is VideoListUiAction.Init -> {
                // Stored before loading so the analytics event sent after the first success
                // carries this referral.
                referral = uiAction.referral
                onlyRunFirstTime { getVideos() }
            }
            is VideoListUiAction.OnLoadMoreVideoList -> getVideos()
            is VideoListUiAction.Retry -> {
                resetErrorPage()
                getVideos()
            }
        }
    }

    private fun resetErrorPage() {
        viewModelScope.launch {
            updateState { oldState ->
                oldState.copy(errorPage = null)
            }
        }
    }

    private fun getVideos() {
        viewModelScope.launch {
            if (uiStateFlow.value.isEndReached) return@launch
            if (isPageLoading) return@launch
            val param = HashMap<String, String>().apply {
                put("page", nextPage.toString())
                // Fixed page size of 18 items.
                put("limit", "18")
            }
            videoRepository.videos(param).asFlow().collect { resources ->
                updateState { oldState ->
                    when (resources) {
                        is FDLoading -> {
                            // Example: nextPage 1 shows the full shimmer, while nextPage 3 shows
                            // only the load-more indicator.
                            isPageLoading = resources.isLoading
                            oldState.copy(
                                isShowShimmer = resources.isLoading && nextPage == 1,
                                isShowLoadMore = resources.isLoading && nextPage > 1
                            )
                        }
                        is FDSuccess -> {
                            val newData = resources.payload.data.orEmpty()
                            // No videos yet and none returned: shows an empty-video error page
                            // with code 204 and leaves nextPage at 1. A later empty page falls
                            // through and still advances.
                            if (oldState.videos.isEmpty() && newData.isEmpty()) {
                                return@updateState oldState.copy(
                                    errorPage = MetaShared(
                                        204,
                                        FDString.editorialTitleEmptyVideo(),
                                        FDString.editorialMessageEmptyVideo()
                                    )
                                )
                            }
                            sendViewVideoListAnalytics()
                            nextPage++
                            val videos = oldState.videos.plus(newData)
                            oldState.copy(
                                videos = videos,
                                isEndReached = videos.size == resources.payload.pagination?.totalItem.orZero()
                            )
                        }
                        is FDError -> {
                            // A first-page failure replaces the screen with an error page. Later
                            // failures keep the loaded list and only emit a snackbar.
                            if (nextPage == 1) {
                                oldState.copy(
                                    errorPage = resources.meta
                                )
                            } else {
                                sendSideEffect(
                                    VideoListUiEffect.ShowSnackBarError(
                                        meta = resources.meta
                                    )
                                )
                                oldState
                            }
                        }
                        else -> oldState
                    }
                }
            }
        }
    }

    internal fun sendViewVideoListAnalytics() {
        // The flag makes the event fire once per view model, however many pages load.
        if (isAnalyticsInitialize) return
        isAnalyticsInitialize = true
        AnalyticsModule.sendAnalytics(
            AnalyticsViewListArticle(
                VideoListReferral.Video().key,
                referral
            )
        )
    }
}
