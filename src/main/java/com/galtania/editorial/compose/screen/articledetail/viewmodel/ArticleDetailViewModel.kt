/*
 * Drives an article detail screen by turning UI actions into state updates and one-off effects.
 * handleUiAction dispatches each action. Init goes through onlyRunFirstTime to init, which stores
 * the slug, page, id, title and referral in mutable fields that getArticleDetail, share and
 * getWebViewUrl read later. If an id was passed in, init builds the article from the passed
 * values; otherwise it fetches the article by slug. Loader, error and retry actions all work
 * through updateState on the shared UI state. Fetches for a next article leave the stored fields
 * alone and emit a navigation effect instead.
 */
package com.galtania.editorial.compose.screen.articledetail.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.galtania.analytics.event.fdeditorial.AnalyticsViewArticleDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.EncryptUtils
import com.galtania.data.fdbr.repository.share.ShareRepository
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdeditorial.model.Author
import com.galtania.domain.fdeditorial.usecase.article.GetArticleDetail
import com.galtania.domain.utils.getMeta
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.application.base.mvi.FDNViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ArticleDetailViewModel(
    private val dispatcher: DispatcherProvider,
    private val getArticleDetail: GetArticleDetail
) : FDNViewModel<ArticleDetailUiAction, ArticleDetailUiState, ArticleDetailUiEffect>(
    ArticleDetailUiState()
) {
    /**
     * Zero means no article id is known yet, and init then fetches the article by slug.
     */
    private var articleId: Int = 0
    /**
     * Set by the first analytics send so that the view event goes out at most once per view model.
     */
    private var isAnalyticsInitialize: Boolean = false
    /**
     * Only a value above zero adds a page segment to the web view URL.
     */
    private var pageNumber: Int = 0
    private var slug: String = emptyString()
    private var articleTitle: String = emptyString()
    private var referral: String = emptyString()
    /**
     * Created on the first share action and reused after that.
     */
    private val shareRepository: ShareRepository by lazy { ShareRepository() }

    override fun handleUiAction(uiAction: ArticleDetailUiAction) {
        when (uiAction) {
            is ArticleDetailUiAction.Init -> {
                onlyRunFirstTime {
                    init(
                        slug = uiAction.slug,
                        pageNumber = uiAction.pageNumber,
                        articleId = uiAction.articleId,
                        articleTitle = uiAction.articleTitle,
                        articleImage = uiAction.articleImage,
                        authorName = uiAction.authorName,
                        authorImage = uiAction.authorImage,
                        referral = uiAction.referral,
                    )
                }
            }

            is ArticleDetailUiAction.GetArticleDetail -> getArticleDetail(
                slug = uiAction.slug,
                pageNumber = uiAction.pageNumber,
                isForNextArticle = uiAction.isForNextArticle
            )

            is ArticleDetailUiAction.Share -> share()

            is ArticleDetailUiAction.ShowLoader -> showLoader(isLoading = uiAction.isLoading)

            is ArticleDetailUiAction.ShowError -> showError(meta = uiAction.meta)

            is ArticleDetailUiAction.Retry -> retry()
        }
    }

    private fun init(
        slug: String,
        pageNumber: Int,
        articleId: Int,
        articleTitle: String,
        articleImage: String,
        authorName: String,
        authorImage: String,
        referral: String
    ) {
        this.slug = slug
        this.pageNumber = pageNumber
        this.articleId = articleId
        this.articleTitle = articleTitle
        this.referral = referral
        // With a known id the screen shows the passed title, image and author at once, with no
        // network call. The fields must be assigned above first, because getWebViewUrl reads slug
        // and pageNumber from them.
        if (articleId != 0) {
            updateState {
                val webviewUrl = getWebViewUrl()
                it.copy(
                    article = Article(
                        id = articleId,
                        title = articleTitle,
                        image = articleImage,
                        author = Author(
                            name = authorName,
                            image = authorImage
                        ),
                        webViewUrl = webviewUrl
                    ),
                    isShowShareButton = true
                )
            }
            sendAnalyticsViewArticleDetail(title = articleTitle, referral = referral)
        } else {
            getArticleDetail(slug = slug, pageNumber = pageNumber, isForNextArticle = false)
        }
    }

    /**
     * Collection runs on the main dispatcher, while flowOn moves the use case's upstream work to
     * the io dispatcher. Each call clears any error page and shows the loader before the fetch
     * starts.
     */
    private fun getArticleDetail(slug: String, pageNumber: Int, isForNextArticle: Boolean) {
        viewModelScope.launch(dispatcher.main()) {
            updateState { it.copy(errorPage = null, isShowLoading = true) }
            // With a single argument, this call resolves to the GetArticleDetail use case
            // property, not to this three-parameter method.
            getArticleDetail(slug)
                .flowOn(dispatcher.io())
                .catch { e ->
                    updateState {
                        // A failed next-article fetch keeps the current article visible and only
                        // shows a snackbar. A failed fetch for this screen replaces the content
                        // with an error page.
                        if (isForNextArticle) {
                            sendSideEffect(uiEffect = ArticleDetailUiEffect.ShowSnackBarError(e.getMeta()))
                            it.copy(isShowLoading = false)
                        } else {
                            it.copy(errorPage = e.getMeta(), isShowLoading = false)
                        }
                    }
                }
                .collect { shared ->
                    updateState {
                        val data = shared.data
                        // If data is null, the stored fields stay as they were. The state still
                        // gets a null article with the share button shown.
                        if (data != null && !isForNextArticle) {
                            // The stored id, title, slug and page follow the article this screen
                            // shows, so share, analytics and the web view URL use it; a missing id
                            // becomes 0. A next article opens on its own screen and leaves them.
                            articleId = data.id.orZero()
                            articleTitle = data.title
                            this@ArticleDetailViewModel.slug = slug
                            this@ArticleDetailViewModel.pageNumber = pageNumber
                        }
                        // The fetched article goes to the next screen together with the requested
                        // page number, and this screen's article is left unchanged.
                        if (isForNextArticle) {
                            sendSideEffect(
                                uiEffect = ArticleDetailUiEffect.NavigateNextArticle(
                                    article = shared.data,
                                    pageNumber = pageNumber
                                )
                            )
                            it.copy(isShowLoading = false)
                        } else {
                            // The title sent here is the one just stored from the response. It is
                            // ignored if an event was already sent.
                            sendAnalyticsViewArticleDetail(title = articleTitle, referral = referral)
                            it.copy(
                                article = shared.data?.copy(webViewUrl = getWebViewUrl()),
                                isShowShareButton = true,
                                isShowLoading = false
                            )
                        }
                    }
                }
        }
    }

    private fun share() {
        // The share link is requested for the stored articleId. The LiveData result is read as a
        // flow, and nothing happens if shareContent returns null.
        viewModelScope.launch {
            shareRepository.shareContent(
                request = ShareUrlRequest(
                    linkType = "article",
                    objectId = articleId
                )
            )?.asFlow()?.collect { res ->
                updateState {
                    when (res.status) {
                        Status.LOADING -> {
                            it.copy(isShowLoading = true)
                        }

                        Status.SUCCESS -> {
                            val url = res.payload?.data
                            // The shared article is read from the current state, not from the
                            // response. The URL may be null if the payload carries no data.
                            val article = uiStateFlow.value.article
                            sendSideEffect(uiEffect = ArticleDetailUiEffect.Share(article, url))
                            it.copy(isShowLoading = false)
                        }

                        Status.ERROR -> {
                            sendSideEffect(
                                uiEffect = ArticleDetailUiEffect.ShowSnackBarError(
                                    res.meta?.mapToMeta()
                                )
                            )
                            it.copy(isShowLoading = false)
                        }

                        else -> it
                    }
                }
            }
        }
    }

    /**
     * Repeated requests for the state the flag already has are dropped. For example, a true
     * request while loading is already true causes no state update.
     */
    private fun showLoader(isLoading: Boolean) {
        viewModelScope.launch {
            val isCurrentlyLoading = uiStateFlow.value.isShowLoading
            if (isCurrentlyLoading && isLoading) return@launch
            if (!isCurrentlyLoading && !isLoading) return@launch
            updateState { it.copy(isShowLoading = isLoading) }
        }
    }

    /**
     * Setting an error page always hides the loader as well.
     */
    private fun showError(meta: MetaShared?) {
        viewModelScope.launch {
            updateState { it.copy(errorPage = meta, isShowLoading = false) }
        }
    }

    /**
     * If an article is already in state, the failure came from the page view, so the error is
     * cleared and the view is asked to reload the web view. Otherwise the article is fetched again
     * with the stored slug and page.
     */
    private fun retry() {
        viewModelScope.launch {
            val article = uiStateFlow.value.article
            if (article != null) {
                updateState { it.copy(errorPage = null, isShowLoading = true) }
                sendSideEffect(uiEffect = ArticleDetailUiEffect.RetryWebView)
                return@launch
            }
            getArticleDetail(slug = slug, pageNumber = pageNumber, isForNextArticle = false)
        }
    }

    // Logged-in users get the encrypted "user||token||slug" path, guests only the encrypted slug
    private fun getWebViewUrl(): String {
        // Login is judged only by a non-empty stored user name. The token is used as stored, even
        // if it is empty.
        val userName = Preferences(ApplicationProviderUtils.get(), "constPrefUserName").getString()
        val token = Preferences(ApplicationProviderUtils.get(), "constPrefUserToken").getString()
        val isLoggedIn = userName.isNotEmpty()
        val baseUrlWebView =
            if (isLoggedIn) BuildConfigUtils.baseWebView else "${BuildConfigUtils.baseWebView}/guest"
        val safeData = EncryptUtils.safeData(
            plainText = if (isLoggedIn) "$userName||$token||${slug}" else slug
        )
        // For example, with page 2 the result is the base URL, then a slash and the encrypted
        // data, then "/2". With page 0 it ends after the encrypted data.
        return StringBuilder().apply {
            append(baseUrlWebView)
            append("/")
            append(safeData)
            if (pageNumber > 0) {
                append("/")
                append(pageNumber)
            }
        }.toString()
    }

    private fun sendAnalyticsViewArticleDetail(title: String, referral: String) {
        // The flag is set before sending, so later calls from retried or repeated fetches return
        // here without sending.
        if (isAnalyticsInitialize) return
        isAnalyticsInitialize = true
        AnalyticsModule.sendAnalytics(
            event = AnalyticsViewArticleDetail(
                articleTitle = title,
                referral = referral
            )
        )
    }
}
