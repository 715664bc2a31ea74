package com.galtania.editorial

import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.editorial.compose.screen.articledetail.viewmodel.ArticleDetailUiAction
import com.galtania.editorial.compose.screen.articledetail.viewmodel.ArticleDetailUiEffect
import com.galtania.editorial.compose.screen.articledetail.viewmodel.ArticleDetailViewModel
import com.galtania.editorial.compose.screen.articlelist.viewmodel.ArticleListUiAction
import com.galtania.editorial.compose.screen.articlelist.viewmodel.ArticleListViewModel
import com.galtania.editorial.compose.screen.category.viewmodel.CategoryUiAction
import com.galtania.editorial.compose.screen.category.viewmodel.CategoryUiEffect
import com.galtania.editorial.compose.screen.category.viewmodel.CategoryViewModel
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeViewModel
import com.galtania.editorial.compose.screen.searcharticle.viewmodel.SearchArticleUiAction
import com.galtania.editorial.compose.screen.searcharticle.viewmodel.SearchArticleViewModel
import com.galtania.editorial.compose.screen.videolist.viewmodel.VideoListUiAction
import com.galtania.editorial.compose.screen.videolist.viewmodel.VideoListViewModel
import com.galtania.editorial.ui.video.VideoDetailActivity
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import stubserver.StubServer
import java.io.File
import java.net.URI
import java.time.Duration
import javax.net.ssl.HttpsURLConnection

/**
 * The editorial jobs through their view models, built by editorialKoinModule, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class EditorialJobsTest {

    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        // FdApplication has started Koin with the app's modules (editorialKoinModule among them).
        AppProcess.start()
    }

    @After
    fun tearDown() {
        scope.cancel()
        AppProcess.stop()
    }

    private inline fun <reified T : Any> vm(): T = GlobalContext.get().get()

    /** Runs the main looper (and its clock) until [read] gives a value. */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun <T> collect(flow: Flow<T>): MutableList<T> =
        mutableListOf<T>().also { list -> scope.launch { flow.collect { list.add(it) } } }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.successData(): T? = ((this as? FDSuccess<*>)?.payload as? PayloadShared<T>)?.data

    @Test
    fun editorialHomeShowsItsArticlesMenusAndVideos() {
        val model = vm<EditorialHomeViewModel>()
        val latest = await { model.uiStateFlow.value.latestArticles.successData<List<Any>>() }
        assertTrue(latest.isNotEmpty())
        val menu = await { model.uiStateFlow.value.beautyMenuArticle.successData<List<BeautyMenu>>() }
        assertEquals(listOf("Skin", "Make Up"), menu.map { it.name })
        // the first beauty tab's articles are loaded with the menu
        val beauty = await { model.uiStateFlow.value.beautyArticle.successData<List<com.galtania.domain.fdeditorial.model.Article>>() }
        assertTrue(beauty.all { "skin" in it.slugs || it.categorySlug == "skin" || it.category.any { c -> c.slug == "skin" } })
        val videos = await { model.uiStateFlow.value.videosArticle.successData<List<Any>>()?.takeIf { it.isNotEmpty() } }
        assertEquals(1, videos.size)
    }

    @Test
    fun categoryShowsChildrenWithAnAllEntryAndOpensTheList() {
        val model = vm<CategoryViewModel>()
        val effects = collect(model.sideEffectFlow)
        model.handleUiAction(CategoryUiAction.Init)
        val menu = await { model.uiStateFlow.value.categoryMenu.takeIf { it.isNotEmpty() } }
        assertTrue(menu.first().isSelected)
        val beauty = menu.first { it.slug == "beauty" }
        model.handleUiAction(CategoryUiAction.OnClickCategory(beauty))
        val children = await { model.uiStateFlow.value.subCategoryMenu.takeIf { it.any { c -> c.slug == "lipstick" } } }
        assertTrue(children.first().isAllType)
        model.handleUiAction(CategoryUiAction.OnClickSubCategory(children.first { it.slug == "lipstick" }))
        val nav = await { effects.firstOrNull() } as CategoryUiEffect.NavigateToArticleList
        assertTrue(nav.isTag)
        assertEquals("lipstick", nav.slug)
    }

    @Test
    fun articleListLoadsTheCategoryArticles() {
        val model = vm<ArticleListViewModel>()
        model.handleUiAction(ArticleListUiAction.Init(title = "Skin", category = "skin", tag = "", referral = "test"))
        val articles = await { model.uiStateFlow.value.articles.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("how-to-layer-skin-care", "award-winners-announced"), articles.map { it.slug }.toSet())
        assertEquals("Skin", model.uiStateFlow.value.title)
    }

    @Test
    fun articleListOfAnEmptyCategoryShowsTheEmptyPage() {
        val model = vm<ArticleListViewModel>()
        model.handleUiAction(ArticleListUiAction.Init(title = "None", category = "no-such-category", tag = "", referral = "test"))
        val error = await { model.uiStateFlow.value.errorPage }
        assertEquals(204, error.code)
        assertTrue(model.uiStateFlow.value.articles.isEmpty())
    }

    @Test
    fun searchFindsArticlesOnlyFromThreeCharacters() {
        val model = vm<SearchArticleViewModel>()
        model.handleUiAction(SearchArticleUiAction.Init)
        model.handleUiAction(SearchArticleUiAction.OnSearchQueryChange("ma"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(model.uiStateFlow.value.articles.isEmpty())
        assertFalse(model.uiStateFlow.value.isLoadingPage)
        model.handleUiAction(SearchArticleUiAction.OnSearchQueryChange("matte"))
        val found = await { model.uiStateFlow.value.articles.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("matte-lips-that-last"), found.map { it.slug })
    }

    /** The app's article key and IV become the stub server's test ones (article-key), as the auth tests do with publicKeyRaw. */
    private fun useServerArticleKey() {
        val (key, iv) = File(System.getProperty("stubserver.home"), "article-key").readLines()
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        for ((name, value) in listOf("articleSecretKeyRaw" to key, "articleIvParamRaw" to iv)) {
            val field = BuildConfigUtils::class.java.getDeclaredField(name)
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
        }
    }

    private fun openArticle(slug: String): ArticleDetailViewModel {
        useServerArticleKey()
        val model = vm<ArticleDetailViewModel>()
        model.handleUiAction(ArticleDetailUiAction.Init(slug = slug, pageNumber = 0, referral = "test"))
        await { model.uiStateFlow.value.article }
        return model
    }

    @Test
    fun openAnArticleLoadsItsPageForTheSignedInReader() {
        AppSession.logIn("rina", "rina-pass-1")
        val article = openArticle("matte-lips-that-last").uiStateFlow.value.article!!
        assertEquals("Matte lips that last", article.title)
        assertFalse(article.webViewUrl, article.webViewUrl.contains("/guest/"))
        // what the screen's web view loads: the server reads the reader and the article from the encrypted path
        val page = page(article.webViewUrl)
        assertTrue(page, page.contains("<h1>Matte lips that last</h1>"))
    }

    private fun page(url: String) = (URI(url).toURL().openConnection() as HttpsURLConnection).inputStream.readBytes().toString(Charsets.UTF_8)

    @Test
    fun aGuestGetsTheArticlesGuestPage() {
        val article = openArticle("matte-lips-that-last").uiStateFlow.value.article!!
        assertTrue(article.webViewUrl, article.webViewUrl.startsWith(BuildConfigUtils.baseWebView + "/guest/"))
        assertTrue(page(article.webViewUrl).contains("<h1>Matte lips that last</h1>"))
    }

    @Test
    fun shareAnArticleGetsItsShareLink() {
        val model = openArticle("how-to-layer-skin-care")
        val effects = collect(model.sideEffectFlow)
        model.handleUiAction(ArticleDetailUiAction.Share)
        val share = await { effects.filterIsInstance<ArticleDetailUiEffect.Share>().firstOrNull() }
        assertEquals("How to layer skin care", share.article?.title)
        assertEquals(801, share.shareUrl!!.objectId)
        assertEquals("article", share.shareUrl!!.linkType)
        assertTrue(share.shareUrl!!.urlCode.isNotEmpty())
    }

    /** A WebView shadow that keeps every script run in the page (Robolectric's keeps only the last). */
    @Implements(WebView::class)
    class ScriptsWebView : ShadowWebView() {
        val scripts = mutableListOf<String>()

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts += script
            super.evaluateJavascript(script, callback)
        }
    }

    @Test
    @Config(shadows = [ScriptsWebView::class])
    fun videoDetailPlaysTheVideo() {
        // as the video list (VideoHomeFragment) opens a video
        val app = RuntimeEnvironment.getApplication()
        val intent = VideoDetailActivity.callingIntent(app, "test", "https://www.youtube.com/watch?v=yt501", "501")
        val activity = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webViewVideoPlayer)
        val shadow = Shadow.extract<ScriptsWebView>(web)
        assertEquals(BuildConfigUtils.videJsUrl, shadow.lastLoadedUrl)
        // once the player page has loaded, the video is set up in it
        shadow.webViewClient.onPageFinished(web, BuildConfigUtils.videJsUrl)
        assertEquals(listOf("""setUpYoutubePlayer("501", "https:\/\/www.youtube.com\/watch?v=yt501", false)""", "changeScreenPadding()"), shadow.scripts)
    }

    @Test
    fun videoListLoadsTheVideos() {
        val model = vm<VideoListViewModel>()
        model.handleUiAction(VideoListUiAction.Init("test"))
        val videos = await { model.uiStateFlow.value.videos.takeIf { it.isNotEmpty() } }
        assertEquals("Five minute make up", videos.single().title)
        assertFalse(model.uiStateFlow.value.isShowShimmer)
    }
}
