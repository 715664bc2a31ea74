/*
 * Drives a paged article search screen. Typed queries go into a state flow; once initialized, that
 * flow is debounced and de-duplicated, so each new query resets paging and fetches page one.
 * Load-more and retry reuse the same fetch method, which checks query length, an in-flight later
 * page and the end of the list before it starts a repository request. The fields nextPage,
 * isEndReached, isLoading and searchJob carry paging progress between calls, and results are
 * appended to the UI state's article list. Analytics events pair the current query with a chosen
 * article title.
 */
package com.galtania.editorial.compose.screen.searcharticle.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.galtania.analytics.event.fdeditorial.AnalyticsSearchArticle
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdeditorial.SearchArticleReferral
import com.galtania.commons.ext.emptyString
import com.galtania.data.fdeditorial.repository.ArticleRepository
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.editorial.compose.helper.safeDebounce
import com.galtania.fdcore.application.base.mvi.FDNUiEffect
import com.galtania.fdcore.application.base.mvi.FDNViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SearchArticleViewModel() : FDNViewModel<SearchArticleUiAction, SearchArticleUiState, FDNUiEffect>(SearchArticleUiState()) {
    companion object {
        /**
         * When a page returns fewer items than this, the list has ended: 18 items keeps paging, 17
         * stops it.
         */
        private const val PAGING_SIZE = 18
    }

    private val articleRepository by lazy { ArticleRepository() }
    /**
     * Holds the latest typed text; fetches and analytics read its current value, not the debounced
     * one.
     */
    private val _searchQueryFlow = MutableStateFlow(emptyString())

    private var nextPage = 1
    private var isEndReached = false
    /**
     * Blocks a fetch only when nextPage is above 1, so a first-page request ignores it; it is
     * cleared only by an FDLoading whose isLoading is false.
     */
    private var isLoading = false
    private var searchJob: Job? = null

    override fun handleUiAction(uiAction: SearchArticleUiAction) {
        when (uiAction) {
            is SearchArticleUiAction.Init -> onlyRunFirstTime { initialize() }
            is SearchArticleUiAction.OnLoadMore -> getSearchArticles()
            is SearchArticleUiAction.OnSearchQueryChange -> _searchQueryFlow.value = uiAction.query
            is SearchArticleUiAction.OnRetry -> {
                // Resetting first makes retry start again from page one with a fresh state.
                resetSearch()
                getSearchArticles()
            }

            is SearchArticleUiAction.SendAnalytics -> sendSearchArticleAnalytics(uiAction.title)
        }
    }

    private fun initialize() {
        viewModelScope.launch {
            _searchQueryFlow
                .safeDebounce(1000L)
                .distinctUntilChanged()
                .collectLatest {
                    resetSearch()
                    getSearchArticles()
                }
        }
    }

    private fun resetSearch() {
        // Cancelling the old request stops a stale query's pages from being appended to the new
        // list.
        searchJob?.cancel()
        nextPage = 1
        isEndReached = false
        updateState { SearchArticleUiState() }
    }

    private fun getSearchArticles() {
        // Hentikan permintaan jika teks pencarian kurang dari 3 karakter
        if (_searchQueryFlow.value.length < 3) {
            return
        }
        // SCENARIO 2: PAGING DOUBLE REQUEST
        // Hentikan permintaan jika halaman lebih dari 1 dan masih dalam proses loading
        if (nextPage > 1 && isLoading) {
            return
        }

        // SCENARIO 3: END OF LIST REACHED
        // Hentikan permintaan jika akhir daftar telah tercapai
        if (isEndReached) {
            return
        }
        // Only a request that really starts replaces searchJob, so resetSearch can cancel it.
        searchJob = viewModelScope.launch {
            isLoading = true
            updateState { state ->
                if (nextPage == 1) state.copy(isLoadingPage = true) else state.copy(isLoadMore = true)
            }

            articleRepository.articles(
                search = _searchQueryFlow.value,
                page = nextPage
            ).asFlow().collect { resources ->
                when (resources) {
                    is FDSuccess -> {
                        val totalPage = resources.payload.pagination?.page
                        val newData = resources.payload.data ?: listOf()
                        // Empty data with pagination page 1 sets the empty flag and returns before
                        // appending or advancing nextPage.
                        if (totalPage == 1 && newData.isEmpty()) {
                            updateState {
                                it.copy(isArticlesEmpty = true)
                            }
                            return@collect
                        }
                        updateState { stateModel ->
                            stateModel.copy(articles = stateModel.articles + newData)
                        }
                        nextPage += 1
                        // With PAGING_SIZE 18, a page of 18 items allows another load, while 17
                        // ends paging.
                        isEndReached = newData.size < PAGING_SIZE
                    }

                    is FDError -> {
                        // An error replaces the list with an empty one and stores the error meta
                        // for the screen.
                        updateState { it.copy(articles = emptyList(), errorPage = resources.meta) }
                    }

                    is FDLoading -> {
                        // Loading flags are cleared only when the repository reports that loading
                        // has finished.
                        if (!resources.isLoading) {
                            setLoadingFalse()
                        }
                    }
                }
            }
        }
    }

    private fun setLoadingFalse() {
        isLoading = false
        updateState {
            it.copy(isLoadingPage = false, isLoadMore = false)
        }
    }

    private fun sendSearchArticleAnalytics(articleTitle: String) {
        AnalyticsModule.sendAnalytics(
            AnalyticsSearchArticle(
                keyword = _searchQueryFlow.value,
                articleTitle = articleTitle,
                referral = SearchArticleReferral.Search().key
            )
        )
    }
}
