/*
 * Drives the editorial home screen. On creation it loads every home section at once, each in its
 * own coroutine, and writes each result into its own field of EditorialHomeUiState through
 * updateState. Some sections collect repository LiveData converted to flows. Others call use
 * cases, set a loading value first, then store either success or an error caught from the flow.
 * The beauty menu feeds the beauty article list: its first item is loaded automatically, and a
 * later menu change replaces the running load. Retry reloads only the sections whose retry checks
 * fire, and the tab actions only send analytics events.
 */
package com.galtania.editorial.compose.screen.editorialhome.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.galtania.analytics.event.fdeditorial.AnalyticsClickMainMenu
import com.galtania.analytics.event.fdeditorial.AnalyticsViewEditorialHome
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdeditorial.EditorialCategoryReferral
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.data.fdeditorial.repository.EditorialV2Repository
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domain.fdeditorial.usecase.editorial.GetBeautyFiles
import com.galtania.domain.fdeditorial.usecase.editorial.GetBeautyMenu
import com.galtania.domain.fdeditorial.usecase.editorial.GetEditorialCampaign
import com.galtania.domain.utils.getFDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.getFDSuccess
import com.galtania.domain.utils.isNeedRetry
import com.galtania.domain.utils.isNeedRetryList
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialRead
import com.galtania.domainkmp.stringres.data.titleEditorial
import com.galtania.editorial.compose.enums.ArticleEnums
import com.galtania.fdcore.application.base.mvi.FDNUiEffect
import com.galtania.fdcore.application.base.mvi.FDNViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Starts from a default EditorialHomeUiState, and every later change goes through updateState with
 * a copy of the current state.
 */
class EditorialHomeViewModel(
    private val dispatcher: DispatcherProvider,
    private val getEditorialCampaign: GetEditorialCampaign,
    private val getBeautyMenu: GetBeautyMenu,
    private val getBeautyFiles: GetBeautyFiles
) : FDNViewModel<EditorialHomeUiAction, EditorialHomeUiState, FDNUiEffect>(EditorialHomeUiState()) {

    /**
     * Built here instead of injected, so every repository-backed section shares this one instance
     * for the view model's lifetime.
     */
    private val editorRepository = EditorialV2Repository()

    /**
     * Keeps the running beauty-article load so a new menu selection can cancel it before an older
     * response overwrites the newer list.
     */
    private var beautyListJob: Job? = null
    /**
     * The menu last requested, which Retry reuses. It stays null until a menu arrives, and while
     * null a beauty retry does nothing.
     */
    private var lastBeautyMenu: BeautyMenu? = null

    init {
        // Loading starts as soon as the view model is built, before the screen sends any action.
        handleUiAction(EditorialHomeUiAction.OnLoadEditorialHome)
    }

    override fun handleUiAction(uiAction: EditorialHomeUiAction) {
        // Read once before dispatch, so Retry decides against this snapshot rather than against
        // updates made by the reloads it starts.
        val state = uiStateFlow.value
        when (uiAction) {
            is EditorialHomeUiAction.Init ->
                onlyRunFirstTime {
                    sendViewEditorialHomeAnalytics(uiAction.referral)
                }

            /** load data */
            EditorialHomeUiAction.OnLoadEditorialHome -> {
                initTitle()

                // Each call launches its own coroutine and returns at once, so this order sets
                // only launch order, not arrival order. Beauty articles are not requested here,
                // because getBeautyMenu loads them once a menu arrives.
                getArticleByCategory(ArticleEnums.SPONSORED)
                getPopularArticles()
                getBeautyFiles()
                getLatestArticle()
                getCampaign()
                getBeautyMenu()

                getArticleByCategory(ArticleEnums.LIFESTYLE)
                getArticleByCategory(ArticleEnums.PEOPLE)
                getVideosArticle()
            }

            is EditorialHomeUiAction.OnChangeBeautyMenu -> getListBeauty(uiAction.data)

            is EditorialHomeUiAction.Retry -> {
                // Each section is checked on its own, so a retry reloads only the flagged sections
                // and leaves loaded ones untouched.
                state.sponsoredArticles.isNeedRetryList {
                    getArticleByCategory(ArticleEnums.SPONSORED)
                }
                state.popularArticles.isNeedRetryList {
                    getPopularArticles()
                }
                state.beautyFiles.isNeedRetryList {
                    getBeautyFiles()
                }
                state.latestArticles.isNeedRetryList {
                    getLatestArticle()
                }
                state.campaignArticle.isNeedRetry {
                    getCampaign()
                }
                state.beautyMenuArticle.isNeedRetryList {
                    getBeautyMenu()
                }
                state.beautyArticle.isNeedRetryList {
                    // Beauty articles need a menu. With no menu yet there is nothing to reload
                    // here, and a successful beauty-menu retry above loads them anyway.
                    lastBeautyMenu?.let { getListBeauty(it) }
                }
                state.lifestyleArticle.isNeedRetryList {
                    getArticleByCategory(ArticleEnums.LIFESTYLE)
                }
                state.peopleArticle.isNeedRetryList {
                    getArticleByCategory(ArticleEnums.PEOPLE)
                }
                state.videosArticle.isNeedRetryList {
                    getVideosArticle()
                }
            }

            /** send analytics */
            EditorialHomeUiAction.ClickReadTabAnalytics -> sendClickReadTabAnalytics()
            // Tab clicks only send analytics and leave the UI state unchanged.
            EditorialHomeUiAction.ClickVideoTabAnalytics -> sendClickVideoTabAnalytics()
            EditorialHomeUiAction.ClickQuizTabAnalytics -> sendClickQuizTabAnalytics()
            EditorialHomeUiAction.ClickPodcastTabAnalytics -> sendClickPodcastTabAnalytics()
        }
    }

    /**
     * Requests 4 popular articles. Collection of a LiveData-backed flow does not complete on its
     * own, so it keeps updating the state until viewModelScope is cancelled.
     */
    private fun getPopularArticles() {
        viewModelScope.launch {
            editorRepository.popular(4).asFlow().collect { res ->
                // a finished loading state carries no data, so it is skipped
                if (res is FDLoading && !res.isLoading) {
                    return@collect
                }
                updateState { stateModel ->
                    stateModel.copy(popularArticles = res)
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher. The loading value is set before the request, so the screen shows
     * loading even before the first emission. Any exception from the flow becomes an error value
     * in place of a crash.
     */
    private fun getBeautyMenu() {
        viewModelScope.launch(dispatcher.io()) {
            updateState { it.copy(beautyMenuArticle = FDLoading(true)) }

            getBeautyMenu.invoke()
                .flowOn(dispatcher.io())
                .catch { exception ->
                    updateState { it.copy(beautyMenuArticle = exception.getFDError()) }
                }.collect { shared ->
                    updateState { stateModel ->
                        stateModel.copy(
                            beautyMenuArticle = shared.getFDSuccess()
                        )
                    }
                    // The first menu entry is chosen by default. Null or empty data leaves beauty
                    // articles unrequested, and each new emission restarts the beauty load for its
                    // first entry.
                    shared.data?.firstOrNull()?.let {
                        getListBeauty(it)
                    }
                }
        }
    }

    /**
     * Requests 5 daily articles. collectLatest drops work for an older value when a newer one
     * arrives.
     */
    private fun getLatestArticle() {
        viewModelScope.launch {
            editorRepository.articlesDaily(5).asFlow().collectLatest { res ->
                updateState { state ->
                    state.copy(latestArticles = res)
                }
            }
        }
    }

    /**
     * Follows the same loading, error and success pattern as the beauty menu, but triggers no
     * follow-up load.
     */
    private fun getCampaign() {
        viewModelScope.launch(dispatcher.io()) {
            updateState { it.copy(campaignArticle = FDLoading(true)) }

            getEditorialCampaign.invoke()
                .flowOn(dispatcher.io())
                .catch { exception ->
                    updateState { it.copy(campaignArticle = exception.getFDError()) }
                }.collect { shared ->
                    updateState { stateModel ->
                        stateModel.copy(
                            campaignArticle = shared.getFDSuccess()
                        )
                    }
                }
        }
    }

    /**
     * Follows the same loading, error and success pattern, writing to beautyFiles.
     */
    private fun getBeautyFiles() {
        viewModelScope.launch(dispatcher.io()) {
            updateState { it.copy(beautyFiles = FDLoading(true)) }

            getBeautyFiles.invoke()
                .flowOn(dispatcher.io())
                .catch { exception ->
                    updateState { it.copy(beautyFiles = exception.getFDError()) }
                }.collect { shared ->
                    updateState { stateModel ->
                        stateModel.copy(
                            beautyFiles = shared.getFDSuccess()
                        )
                    }
                }
        }
    }

    private fun getListBeauty(idBeautyMenu: BeautyMenu) {
        // Recorded before the request, so Retry targets the newest selection even if this load
        // fails.
        lastBeautyMenu = idBeautyMenu
        // Cancelling first ensures only one beauty load writes to beautyArticle at a time.
        beautyListJob?.cancel()
        beautyListJob = viewModelScope.launch {
            // The menu's slug selects the articles, capped at 4 per menu.
            editorRepository.beauty(idBeautyMenu.slug, limit = 4).asFlow().collectLatest { res ->
                updateState { state ->
                    state.copy(beautyArticle = res)
                }
            }
        }
    }

    private fun getArticleByCategory(enums: ArticleEnums) {
        viewModelScope.launch {
            // Sponsored shows 3 items and every other category 4. For example, LIFESTYLE requests
            // 4 and PEOPLE requests 4.
            val limit: Int = when (enums) {
                ArticleEnums.SPONSORED -> 3
                else -> 4
            }
            editorRepository.articleBySlug(enums.slug, limit).asFlow().collectLatest { res ->
                updateState { state ->
                    when (enums) {
                        ArticleEnums.LIFESTYLE -> state.copy(lifestyleArticle = res)
                        ArticleEnums.PEOPLE -> state.copy(peopleArticle = res)
                        ArticleEnums.SPONSORED -> state.copy(sponsoredArticles = res)
                        // POPULAR is mapped here, but the home load fills popularArticles through
                        // getPopularArticles instead. For any other category the request still
                        // runs, but its results are discarded.
                        ArticleEnums.POPULAR -> state.copy(popularArticles = res)
                        else -> { state }
                    }
                }
            }
        }
    }

    private fun getVideosArticle() {
        // Paging values are passed as strings: the first page, with 4 videos.
        val propertiesMap = hashMapOf(
            "page" to "1",
            "limit" to "4"
        )
        viewModelScope.launch {
            editorRepository.videos(propertiesMap).asFlow()
                .collectLatest { res ->
                    updateState { state ->
                        state.copy(videosArticle = res)
                    }
                }
        }
    }

    private fun initTitle() {
        // Both titles are set in one update, so the screen never sees one new title alongside one
        // old title.
        viewModelScope.launch {
            updateState { state ->
                state.copy(
                    title = getTitleEditorial(),
                    titleReadMenu = getTitleTopMenu()
                )
            }
        }
    }

    private fun getTitleTopMenu(): String {
        // A null or empty remote config value falls back to the bundled string, so the menu title
        // is never blank.
        return RemoteConfigUtils.getData(
            RemoteConfigUtils.editorialTopMenu,
            String::class.java
        ).orEmpty().ifEmpty { FDString.editorialRead() }
    }

    private fun getTitleEditorial(): String {
        // Uses the same fallback rule as getTitleTopMenu, but for the screen title.
        return RemoteConfigUtils.getData(
            RemoteConfigUtils.editorialTitle,
            String::class.java
        ).orEmpty().ifEmpty { FDString.titleEditorial() }
    }

    /**
     * The referral comes from the Init action and is sent unchanged.
     */
    private fun sendViewEditorialHomeAnalytics(referral: String) {
        AnalyticsModule.sendAnalytics(
            AnalyticsViewEditorialHome(
                referral = referral
            )
        )
    }

    private fun sendClickReadTabAnalytics() {
        // Every tab-click event carries the editorial home referral key. Only the mainMenu value
        // differs between the four tab methods.
        AnalyticsModule.sendAnalytics(
            AnalyticsClickMainMenu(
                mainMenu = "mainmenu-read",
                referral = EditorialCategoryReferral.EditorialHome().key
            )
        )
    }

    private fun sendClickVideoTabAnalytics() {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickMainMenu(
                mainMenu = "mainmenu-video",
                referral = EditorialCategoryReferral.EditorialHome().key
            )
        )
    }

    private fun sendClickQuizTabAnalytics() {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickMainMenu(
                mainMenu = "mainmenu-quiz",
                referral = EditorialCategoryReferral.EditorialHome().key
            )
        )
    }

    private fun sendClickPodcastTabAnalytics() {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickMainMenu(
                mainMenu = "mainmenu-podcast",
                referral = EditorialCategoryReferral.EditorialHome().key
            )
        )
    }
}
