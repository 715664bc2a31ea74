package com.galtania.editorial

import android.os.Looper
import org.robolectric.RobolectricTestRunner
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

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
    }

    @After
    fun tearDown() {
        scope.cancel()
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

    @Test
    fun videoListLoadsTheVideos() {
        val model = vm<VideoListViewModel>()
        model.handleUiAction(VideoListUiAction.Init("test"))
        val videos = await { model.uiStateFlow.value.videos.takeIf { it.isNotEmpty() } }
        assertEquals("Five minute make up", videos.single().title)
        assertFalse(model.uiStateFlow.value.isShowShimmer)
    }
}
