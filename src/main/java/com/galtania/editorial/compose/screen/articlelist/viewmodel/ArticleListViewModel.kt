/*
 * Holds the state of a paged article list and loads pages of articles. Init wraps initialize and
 * the first load in onlyRunFirstTime, load-more requests the next page, and Retry rewinds the page
 * before loading. getArticles picks one of three repository sources and collects its LiveData as a
 * flow. Each result then moves shared fields: getArticleListSuccess appends articles and advances
 * nextPage, setLoadingFalse clears the request guard, and setError chooses a full-page error or a
 * snackbar. nextPage, isLoading and isEndReached are plain fields, read and written only inside
 * coroutines launched from viewModelScope.
 */
package com.galtania.editorial.compose.screen.articlelist.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.galtania.analytics.event.fdeditorial.AnalyticsViewListArticle
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.data.fdeditorial.repository.ArticleRepository
import com.galtania.data.fdeditorial.repository.EditorialV2Repository
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialMessageEmptyArticle
import com.galtania.domainkmp.stringres.data.editorialTitleEmptyArticle
import com.galtania.fdcore.application.base.mvi.FDNViewModel
import kotlinx.coroutines.launch

class ArticleListViewModel : FDNViewModel<
    ArticleListUiAction,
    ArticleListUiState,
    ArticleListUiEffect>(ArticleListUiState()) {

    private val editorialV2Repository by lazy { EditorialV2Repository() }
    private val articleRepository by lazy { ArticleRepository() }

    private var isAnalyticsInitialize = false
    private var title = emptyString()
    private var referral = emptyString()

    /**
     * Serves as both the requested page size and the end test: a page shorter than 18 items marks
     * the list as finished.
     */
    private val limit: Int = 18
    private var category = emptyString()
    private var tag = emptyString()
    /**
     * Page numbers start at 1. Page 1 shows the full-page loader and may fire the view analytics,
     * while later pages show the load-more indicator.
     */
    private var nextPage = 1

    /**
     * Set before every request and cleared only when a repository emits FDLoading with isLoading
     * false.
     */
    private var isLoading = false
    private var isEndReached = false

    override fun handleUiAction(uiAction: ArticleListUiAction) {
        when (uiAction) {
            is ArticleListUiAction.Init -> {
                onlyRunFirstTime {
                    initialize(
                        title = uiAction.title,
                        category = uiAction.category,
                        tag = uiAction.tag,
                        referral = uiAction.referral
                    )
                    getArticles()
                }
            }

            is ArticleListUiAction.OnLoadMoreArticleList -> {
                getArticles()
            }

            is ArticleListUiAction.Retry -> {
                // Only nextPage is rewound. isEndReached and the articles already in state are
                // left as they are.
                reset()
                getArticles()
            }
        }
    }

    private fun reset() {
        nextPage = 1
    }

    private fun initialize(
        title: String,
        category: String,
        tag: String,
        referral: String
    ) {
        updateState {
            it.copy(title = title)
        }

        this.title = title
        this.category = category
        this.tag = tag
        this.referral = referral
    }

    private fun getArticles() {
        viewModelScope.launch {

            // The in-flight guard applies only to later pages, so a first-page request such as a
            // Retry goes ahead even while another request is loading.
            if (nextPage > 1) {
                if (isLoading) return@launch
            }

            // Once the end is reached, every later call returns here, Retry included, because
            // reset does not clear this flag.
            if (isEndReached) return@launch

            isLoading = true

            updateState { state ->
                if (nextPage == 1) {
                    state.copy(isLoadingPage = true)
                } else {
                    state.copy(isLoadMore = true)
                }
            }


            val query = hashMapOf<String, String>()
            query["page"] = nextPage.toString()
            query["limit"] = limit.toString()

            // Category takes precedence over tag. For example, category "a" with tag "b" loads by
            // category, and the latest-articles source is used only when both are empty.
            when {
                category.isNotEmpty() -> {
                    getArticleByCategory(query)
                }

                tag.isNotEmpty() -> {
                    getArticleByTag(query)
                }

                else -> {
                    getArticleLatest(query)
                }
            }

        }
    }

    private suspend fun getArticleLatest(query: HashMap<String, String>) {
        // A flow made from LiveData keeps collecting until viewModelScope is cancelled, so later
        // emissions of this LiveData also reach these handlers.
        articleRepository.articles(query).asFlow().collect { resources ->
            when (resources) {
                is FDSuccess -> {
                    getArticleListSuccess(resources)
                }

                is FDLoading -> {
                    // A true loading signal is ignored because getArticles has already set the
                    // loading flags, so only the signal that loading has finished matters here.
                    if (!resources.isLoading) {
                        setLoadingFalse()
                    }
                }

                is FDError -> {
                    // on error case
                    setError(resources.meta)
                }
            }
        }
    }

    private suspend fun getArticleByTag(query: HashMap<String, String>) {
        editorialV2Repository.articleByTag(tag, query).asFlow().collect { resources ->
            when (resources) {
                is FDSuccess -> {
                    getArticleListSuccess(resources)
                }

                is FDLoading -> {
                    if (!resources.isLoading) {
                        setLoadingFalse()
                    }
                }

                is FDError -> {
                    // on error case
                    setError(resources.meta)
                }
            }
        }
    }

    private suspend fun getArticleByCategory(query: HashMap<String, String>) {
        editorialV2Repository.articleByCategory(category, query).asFlow().collect { resources ->
            when (resources) {
                is FDSuccess -> {
                    getArticleListSuccess(resources)
                }

                is FDLoading -> {
                    if (!resources.isLoading) {
                        setLoadingFalse()
                    }
                }

                is FDError -> {
                    // on error case
                    setError(resources.meta)
                }
            }
        }

    }

    private fun getArticleListSuccess(response: FDSuccess<PayloadShared<List<Article>>>) {

        // A null payload is treated exactly like an empty list.
        val data = response.payload.data ?: listOf()

        // An empty page is reported through setError with the empty-article message, and neither
        // nextPage nor isEndReached changes.
        if (data.isEmpty()) {
            setError(emptyData())
            return
        }

        // Analytics are attempted only after a successful first page, and
        // sendViewArticleListAnalytics also guards itself with its own flag.
        if (nextPage == 1) {
            sendViewArticleListAnalytics()
        }

        updateState { stateModel ->
            stateModel.copy(
                articles = stateModel.articles + data,
                errorPage = null
            )
        }

        // For example, page 2 returning 10 items sets nextPage to 3 and marks the end, because 10
        // < 18, while a full page of 18 items leaves more pages available.
        nextPage++
        isEndReached = data.size < limit
    }

    private fun setLoadingFalse() {
        isLoading = false
        updateState { it.copy(isLoadingPage = false, isLoadMore = false) }
    }

    private fun setError(meta: MetaShared) {
        // A full-page error appears only when nothing is listed yet, so a failed load-more keeps
        // the current list and shows a snackbar with the message instead.
        if (uiStateFlow.value.articles.isEmpty()) {
            updateState { it.copy(errorPage = meta) }
        } else {
            sendSideEffect(ArticleListUiEffect.ShowErrorSnackBar(meta.message))
        }
    }

    private fun emptyData(): MetaShared = MetaShared(
        204,
        FDString.editorialTitleEmptyArticle(),
        FDString.editorialMessageEmptyArticle()
    )

    private fun sendViewArticleListAnalytics() {
        // The flag allows at most one view event per ViewModel, even when Retry loads page 1
        // again.
        if (isAnalyticsInitialize) return
        isAnalyticsInitialize = true
        AnalyticsModule.sendAnalytics(
            AnalyticsViewListArticle(
                categoryArticle = title,
                referral = referral
            )
        )
    }
}
