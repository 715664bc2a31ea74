/*
 * Runs the editorial flows end to end under Robolectric against a stub server: the Compose
 * EditorialActivity started from MainActivity and read through its semantics, the view-based
 * editorial fragments in MainActivity's navigation graph, and the view models taken straight from
 * Koin. Every wait goes through await, which advances the main looper in 50 ms steps and polls a
 * read until it gives a non-null value or 15 seconds pass. setUp prepares the server, preferences
 * and animation scale before AppProcess.start, and tearDown stops the process after each test.
 * ScriptsWebView records every evaluated script so the video tests can compare the calls made once
 * the player page loads.
 */
package com.galtania.editorial

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.commons.enums.NavArticleList
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaShareViaLink
import com.galtania.domainkmp.stringres.data.editorialRead
import com.galtania.editorial.compose.EditorialActivity
import com.galtania.editorial.compose.screen.articledetail.viewmodel.ArticleDetailUiAction
import com.galtania.editorial.compose.screen.articledetail.viewmodel.ArticleDetailUiEffect
import com.galtania.editorial.compose.screen.articledetail.viewmodel.ArticleDetailViewModel
import com.galtania.editorial.compose.screen.articlelist.viewmodel.ArticleListUiAction
import com.galtania.editorial.compose.screen.articlelist.viewmodel.ArticleListViewModel
import com.galtania.editorial.compose.screen.searcharticle.viewmodel.SearchArticleUiAction
import com.galtania.editorial.compose.screen.searcharticle.viewmodel.SearchArticleViewModel
import com.galtania.editorial.ui.category.EditorialCategoryFragment
import com.galtania.editorial.ui.home.EditorialHomeFragment
import com.galtania.editorial.ui.list.EditorialListFragment
import com.galtania.editorial.ui.search.EditorialSearchFragment
import com.galtania.editorial.ui.video.VideoDetailActivity
import com.galtania.editorial.ui.video.VideoHomeFragment
import com.galtania.fdcore.HomeDirections
import com.galtania.main.ui.main.MainActivity
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.gson.JsonParser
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import stubserver.StubServer
import stubserver.Store
import java.io.File
import java.net.URI
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.launch

/**
 * The editorial jobs against the stub server: EditorialActivity (Compose) as MainActivity starts it by its class
 * name, its screens read through the activity's composed semantics; the view-based screens in MainActivity's graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EditorialJobsTest.ScriptsWebView::class])
class EditorialJobsTest {

    @Before
    fun setUp() {
        // The server is reset before every test because tests write to its stores, as the
        // home-section test clears and refills home_sections and the share tests add shares.
        StubServer.start()
        StubServer.reset()
        // The first-run flag is written before the app process starts, so the app reads it as true
        // from launch.
        com.galtania.commons.preference.Preferences(RuntimeEnvironment.getApplication(), "prefFirstRun").setBoolean(true)
        // animations off, as on a test device: the screens' loaders are endless animations
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // FdApplication has started Koin with the app's modules (editorialKoinModule among them).
        AppProcess.start()
    }

    /**
     * Stopping the process after each test means every setUp starts a new one with Koin built
     * afresh.
     */
    @After
    fun tearDown() = AppProcess.stop()

    /** Runs the main looper (and its clock) until [read] gives a value. */
    private fun <T> await(read: () -> T?): T {
        // A 15 second wall-clock limit; each pass advances the main looper's clock by 50 ms,
        // reads, then sleeps 20 ms so work on other threads, such as calls to the stub server, can
        // finish.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A null read means not yet; callers use takeIf to turn a false condition into null so
            // the loop keeps going.
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * setup() drives the activity through create, start and resume so its first screen is in place
     * when it returns.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The activity [from] started (MainActivity launches the editorial module by its class name), brought up. */
    private fun editorial(from: Activity): EditorialActivity {
        // Robolectric records the started intent instead of launching it, so the test waits for
        // it, checks its target and builds the activity from it itself.
        val intent: Intent = await { shadowOf(from).nextStartedActivity }
        assertEquals(EditorialActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(EditorialActivity::class.java, intent).setup().get()
    }

    // ---- the composed screen, read through its semantics ----

    /** The semantics of every composition in the window (a screen may compose a view that holds another). */
    private fun Activity.nodes(): List<SemanticsNode> = views(window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * A node without a Text property gives an empty list; a merged node can hold several strings.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun Activity.texts(): List<String> = nodes().flatMap { it.texts() }

    /** Waits until every one of [texts] is shown. */
    private fun Activity.shows(vararg texts: String): List<String> = await { texts().takeIf { shown -> texts.all { it in shown } } }

    /**
     * Runs the node's click action directly, with no touch event; the !! fails if the node's
     * OnClick has no action.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Waits for the first node that both shows the text and takes clicks, so a label merged into a
     * clickable row is found through that row.
     */
    private fun Activity.click(text: String) =
        await { nodes().firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config } }.click()

    /** The top bar's icon buttons (no text), left to right: back first, then the screen's actions. */
    private fun Activity.iconButtons(): List<SemanticsNode> = nodes()
        .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.texts().isEmpty() && SemanticsActions.OnClick in it.config }
        .filter { it.boundsInRoot.top < 200f }
        .sortedBy { it.boundsInRoot.left }

    /**
     * First view of the given type in a depth-first walk of the window, or null when there is
     * none.
     */
    private fun <T : View> Activity.view(type: Class<T>): T? = views(window.decorView).filterIsInstance(type).firstOrNull()

    /**
     * Lists the view itself first, then every descendant depth-first, child by child.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A WebView shadow that keeps every script run in the page (Robolectric's keeps only the last). */
    @Implements(WebView::class)
    class ScriptsWebView : ShadowWebView() {
        // Each WebView's shadow has its own list; tests clear it before the call whose scripts
        // they check.
        val scripts = mutableListOf<String>()

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            // Recorded, then handed to the stock shadow so its own handling still runs.
            scripts += script
            super.evaluateJavascript(script, callback)
        }
    }

    /** The app's article key and IV become the stub server's test ones (article-key), as the auth tests do with publicKeyRaw. */
    private fun useServerArticleKey() {
        // The file holds the key on its first line and the IV on its second; the destructuring
        // ignores any further lines.
        val (key, iv) = File(System.getProperty("stubserver.home"), "article-key").readLines()
        // Takes the JVM's Unsafe instance from its private static theUnsafe field.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        for ((name, value) in listOf("articleSecretKeyRaw" to key, "articleIvParamRaw" to iv)) {
            val field = BuildConfigUtils::class.java.getDeclaredField(name)
            // Writes each string straight into the field's static storage, so later reads of
            // BuildConfigUtils return the server's values.
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
        }
    }

    /**
     * Fetches the URL over HTTPS and returns the body as UTF-8 text, so a test can check what the
     * web view would show.
     */
    private fun page(url: String) = (URI(url).toURL().openConnection() as HttpsURLConnection).inputStream.readBytes().toString(Charsets.UTF_8)

    // ---- EditorialActivity (Compose) ----

    /** The editorial home, as an editorial link opens it. */
    private fun editorialHome(): EditorialActivity {
        val main = main()
        // A bare editorial-host link with no path opens the editorial home.
        main.handleDeepLink("https://" + DeepLinkType.HOST_EDITORIAL)
        return editorial(main)
    }

    @Test
    fun editorialHomeShowsTheSeedsArticles() {
        val home = editorialHome()
        // latest and popular articles, the first beauty tab's, the menu tabs and the video
        home.shows("How to layer skin care", "Matte lips that last", "Award winners announced", "Skin", "Make Up", "Five minute make up")
    }

    @Test
    fun categoryOpensTheArticlesOfAChildTag() {
        val home = editorialHome()
        // The read button shows the string resource upper-cased, so the click looks for the same
        // upper-cased text.
        home.click(FDString.editorialRead().uppercase())
        home.shows("Home", "Beauty")
        home.click("Beauty")
        // Beauty's child tags are listed; Lipstick's list must hold only the article tagged with
        // it.
        home.shows("Skin", "Lipstick")
        home.click("Lipstick")
        val list = home.shows("Matte lips that last")
        // The screen's whole text is the failure message, so a failing run shows what was on
        // screen.
        assertFalse(list.toString(), "How to layer skin care" in list)
    }

    @Test
    fun articleListShowsTheCategorysArticles() {
        val main = main()
        // Opens the skin category's list through MainActivity, which, like the other entry points,
        // starts EditorialActivity by intent.
        main.goToEditorialArticleList("test", NavArticleList("skin", true, hashMapOf()), "Skin")
        val list = editorial(main).shows("How to layer skin care", "Award winners announced")
        assertFalse(list.toString(), "Matte lips that last" in list)
    }

    @Test
    fun searchWithAKeywordShowsTheArticlesFound() {
        val home = editorialHome()
        home.shows("How to layer skin care")
        // The right-most top-bar icon button is taken as search; back is the left-most.
        home.iconButtons().last().click()
        val field = await { home.nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        // Sets the field's text through its SetText action, as typing would.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("matte"))
        val found = home.shows("Matte lips that last")
        assertFalse(found.toString(), "How to layer skin care" in found)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomesSearchButtonShowsItsIcon() {
        val home = editorialHome()
        home.shows("How to layer skin care")
        val button = home.iconButtons().last().boundsInWindow
        val root = home.window.decorView
        // Real pixels come only from the native graphics mode set on this test; the whole decor
        // view is drawn into one window-sized bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // an empty button leaves only the toolbar's colour where it sits
        val colours = (button.left.toInt() until button.right.toInt()).flatMap { x ->
            (button.top.toInt() until button.bottom.toInt()).map { y -> bitmap.getPixel(x, y) }
        }.toSet()
        // More than one colour inside the button's bounds means something was drawn over the
        // toolbar's background.
        assertTrue(colours.toString(), colours.size > 1)
    }

    /** An article as a link to it opens it (MainActivity.goToModuleArticleDetail), the web view once it has loaded. */
    private fun openArticle(slug: String): Pair<EditorialActivity, WebView> {
        // The server key is written before MainActivity starts, so the article screen uses it from
        // its first request.
        useServerArticleKey()
        val main = main()
        main.goToModuleArticleDetail(slug, "test")
        val article = editorial(main)
        // Waits for a WebView that has had a URL loaded, not just for the view to exist.
        val web = await { article.view(WebView::class.java)?.takeIf { Shadow.extract<ShadowWebView>(it).lastLoadedUrl != null } }
        return article to web
    }

    @Test
    fun articleDetailShowsTheArticlesPageToTheSignedInReader() {
        // Signed in first, so the loaded URL is the reader's one rather than one under /guest/.
        AppSession.logIn("rina", "rina-pass-1")
        val (_, web) = openArticle("matte-lips-that-last")
        val url = Shadow.extract<ShadowWebView>(web).lastLoadedUrl
        assertTrue(url, url.startsWith(BuildConfigUtils.baseWebView) && !url.contains("/guest/"))
        // what the web view loads: the server reads the reader and the article from the encrypted path
        assertTrue(page(url).contains("<h1>Matte lips that last</h1>"))
    }

    @Test
    fun shareAnArticleSharesItsLink() {
        val (article, _) = openArticle("how-to-layer-skin-care")
        // Waits until the top bar holds exactly two icon buttons, back and one action, then clicks
        // the right-most.
        await { article.iconButtons().takeIf { it.size == 2 } }.last().click()
        // the share screen draws the article's card and offers its link
        article.shows("How to layer skin care")
        // Opening the share screen records a share on the server; its object_id 801 is this
        // article's id, as the detail test below also reads it.
        val share = await { Store.all("shares").lastOrNull() }
        assertEquals(801, share.get("object_id").asInt)
        article.click(FDString.ctaShareViaLink())
        // Sharing via link starts a chooser wrapping an ACTION_SEND intent, whose text must
        // contain the share base URL followed by the server's url_code.
        val chooser = await { shadowOf(article).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(BuildConfigUtils.baseUrlShare + share.get("url_code").asString))
    }

    private fun videoList(): EditorialActivity {
        val main = main()
        // Opens the video list directly; it arrives as an EditorialActivity intent like the other
        // entry points.
        main.goToEditorialVideoList("test")
        return editorial(main)
    }

    @Test
    fun videoListShowsTheVideos() {
        videoList().shows("Five minute make up")
    }

    @Test
    fun aVideoOfTheListPlaysInTheVideoDetail() {
        val videos = videoList()
        videos.click("Five minute make up")
        val web = await { videos.view(WebView::class.java) }
        val shadow = Shadow.extract<ScriptsWebView>(web)
        // The detail loads the player page first and sets up the video only once that page reports
        // finished.
        assertEquals(BuildConfigUtils.videJsUrl, shadow.lastLoadedUrl)
        // once the player page has loaded, the list's video is set up in it
        shadow.scripts.clear()
        // onPageFinished is called by hand, because the shadow does not load pages, so the scripts
        // recorded are exactly the ones that follow page load.
        shadow.webViewClient.onPageFinished(web, BuildConfigUtils.videJsUrl)
        // Order matters: the player setup call comes first with the video id, its URL with escaped
        // slashes and false, then the padding script.
        assertEquals(listOf("""setUpYoutubePlayer("861", "https:\/\/video.beautyhub.example\/861.mp4", false)""", "changeScreenPadding()"), shadow.scripts)
    }

    // ---- rules the editorial screens rest on (their view models, as editorialKoinModule builds them) ----

    private inline fun <reified T : Any> vm(): T = GlobalContext.get().get()

    @Test
    fun articleListOfAnEmptyCategoryShowsTheEmptyPage() {
        // Taken from Koin with no screen, so the state changes only through handleUiAction and is
        // read from uiStateFlow.
        val model = vm<ArticleListViewModel>()
        model.handleUiAction(ArticleListUiAction.Init(title = "None", category = "no-such-category", tag = "", referral = "test"))
        val error = await { model.uiStateFlow.value.errorPage }
        // An unknown category gives an error page with code 204 and leaves the article list empty.
        assertEquals(204, error.code)
        assertTrue(model.uiStateFlow.value.articles.isEmpty())
    }

    @Test
    fun searchFindsArticlesOnlyFromThreeCharacters() {
        val model = vm<SearchArticleViewModel>()
        model.handleUiAction(SearchArticleUiAction.Init)
        model.handleUiAction(SearchArticleUiAction.OnSearchQueryChange("ma"))
        // Three seconds of looper time lets any typing delay pass; a two-letter query must leave
        // the list empty and not be loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(model.uiStateFlow.value.articles.isEmpty())
        assertFalse(model.uiStateFlow.value.isLoadingPage)
        model.handleUiAction(SearchArticleUiAction.OnSearchQueryChange("matte"))
        val found = await { model.uiStateFlow.value.articles.takeIf { it.isNotEmpty() } }
        // The five-letter query matte returns just that one article's slug.
        assertEquals(listOf("matte-lips-that-last"), found.map { it.slug })
    }

    @Test
    fun aGuestGetsTheArticlesGuestPage() {
        useServerArticleKey()
        val model = vm<ArticleDetailViewModel>()
        // No logIn here, so the reader is a guest and the article's URL lies under /guest/.
        model.handleUiAction(ArticleDetailUiAction.Init(slug = "matte-lips-that-last", pageNumber = 0, referral = "test"))
        val article = await { model.uiStateFlow.value.article }
        assertTrue(article.webViewUrl, article.webViewUrl.startsWith(BuildConfigUtils.baseWebView + "/guest/"))
        assertTrue(page(article.webViewUrl).contains("<h1>Matte lips that last</h1>"))
    }

    @Test
    fun anArticleFetchedOnTheScreenOpensItsOwnPageAndAnArticleSharesItselfAfterTheNextOneLoaded() {
        useServerArticleKey()
        val model = vm<ArticleDetailViewModel>()
        val effects = mutableListOf<ArticleDetailUiEffect>()
        // Collecting starts before any action, so every effect emitted afterwards is caught.
        model.viewModelScope.launch { model.sideEffectFlow.collect { effects += it } }
        model.handleUiAction(ArticleDetailUiAction.Init(slug = "matte-lips-that-last", pageNumber = 0, referral = "test"))
        await { model.uiStateFlow.value.article }
        model.handleUiAction(ArticleDetailUiAction.GetArticleDetail("how-to-layer-skin-care"))
        // Waiting for id 801 keeps the first article's state, still present, from ending the wait
        // early.
        val article = await { model.uiStateFlow.value.article?.takeIf { it.id == 801 } }
        assertTrue(page(article.webViewUrl).contains("<h1>How to layer skin care</h1>"))
        // a link in the page loads the next article for its own screen; this one still shares itself
        model.handleUiAction(ArticleDetailUiAction.GetArticleDetail("matte-lips-that-last", 0, true))
        await { effects.firstOrNull { it is ArticleDetailUiEffect.NavigateNextArticle } }
        model.handleUiAction(ArticleDetailUiAction.Share)
        // The last recorded share must carry 801, the article this screen shows, not the one
        // fetched for the next screen.
        assertEquals(801, await { Store.all("shares").lastOrNull() }.get("object_id").asInt)
    }

    // ---- home's editorial sections ----

    @Test
    fun homesEditorialSectionWhoseLinkHasNoQueryListsItsArticles() {
        // the server's home holds one editorial section, a tag's, whose link carries no query
        Store.all("home_sections").apply {
            // Changed before main() is built, so the home loads this single section from its first
            // request.
            clear()
            add(JsonParser.parseString("""{"id": 1299, "title": "Lipsticks", "position": 1, "url": "https://${DeepLinkType.HOST_EDITORIAL}/tag/lipstick",
                "layout": {"style_card": "editorial_style_2"}}""").asJsonObject)
        }
        val main = main()
        // Waits for the shown fragment's view to list the lipstick article; the other article must
        // be absent, as in the Compose Lipstick list.
        val home = await { main.shown()?.view?.takeIf { "Matte lips that last" in texts(it) } }
        assertFalse("How to layer skin care" in texts(home))
    }

    // ---- view-based editorial screens, in MainActivity's graph ----

    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /**
     * Only TextViews that are shown count, so hidden ones or ones under a hidden parent are left
     * out.
     */
    private fun texts(view: View?): List<String> =
        view?.let(::views).orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Clicks the text's row (the text or the nearest view above it that takes clicks). */
    private fun MainActivity.clickText(text: String) {
        // Matches the exact text among the shown TextViews of the current fragment, waiting until
        // one appears.
        val label = await { views(shown()!!.requireView()).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } }
        // Walks up from the label to the first view with a click listener and clicks it; first()
        // fails if no ancestor has one.
        generateSequence<View>(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** The view-based editorial home, as HomeDirections' action opens it. */
    private fun viewEditorialHome(): MainActivity {
        val main = main()
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(HomeDirections.actionToEditorialHome("test"))
        // navigate only requests the change; the wait lasts until the home fragment is the one
        // shown.
        await { main.shown() as? EditorialHomeFragment }
        return main
    }

    @Test
    fun viewEditorialCategoryOpensTheArticlesOfAChildCategory() {
        val main = viewEditorialHome()
        main.shown()!!.requireView().findViewById<View>(R.id.buttonRead)!!.performClick()
        await { main.shown() as? EditorialCategoryFragment }
        // This view-based screen lists categories upper-cased, unlike the Compose one.
        main.clickText("BEAUTY")
        main.clickText("Skin")
        val list = await { (main.shown() as? EditorialListFragment)?.takeIf { texts(it.view).containsAll(listOf("How to layer skin care", "Award winners announced")) } }
        assertFalse("Matte lips that last" in texts(list.view))
    }

    @Test
    fun viewEditorialSearchFromTheHomesSearchItemFindsTheArticlesOfAKeyword() {
        val main = viewEditorialHome()
        // clickMenuItem runs the toolbar's search item as a tap would.
        shadowOf(main).clickMenuItem(R.id.toolbarSearch)
        val search = await { (main.shown() as? EditorialSearchFragment)?.view?.takeIf { it.isShown } }
        // searchBar belongs to MainActivity, not to the fragment; text set into it drives the
        // search.
        assertTrue(main.searchBar!!.isShown)
        main.searchBar!!.setText("matte")
        await { texts(search).takeIf { "Matte lips that last" in it } }
        assertFalse("How to layer skin care" in texts(search))
    }

    @Test
    fun viewEditorialSearchAfterAWordThatFoundNothingShowsTheNextWordsArticles() {
        val main = viewEditorialHome()
        shadowOf(main).clickMenuItem(R.id.toolbarSearch)
        val search = await { (main.shown() as? EditorialSearchFragment)?.takeIf { it.view?.isShown == true } }
        main.searchBar!!.setText("zzqx")
        // A word with no results shows the empty view, which must be laid out with a height before
        // the next word is typed.
        await { search.empty?.takeIf { it.isShown && it.height > 0 } }
        main.searchBar!!.setText("skin")
        // the typing pause passes, then the screen rests a moment with nothing pending, as a user waits
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The real sleep lets work off the main looper finish while the looper's clock stands
        // still.
        Thread.sleep(500)
        await { views(search.requireView()).filterIsInstance<TextView>().firstOrNull { it.isShown && it.height > 0 && it.text.toString() == "How to layer skin care" } }
        // Once the new word's article is laid out, the empty view from the earlier word must be
        // hidden.
        assertFalse(search.empty!!.isShown)
    }

    @Test
    fun viewEditorialSearchForANewWordShowsOnlyTheNewWordsArticles() {
        val main = viewEditorialHome()
        shadowOf(main).clickMenuItem(R.id.toolbarSearch)
        val search = await { (main.shown() as? EditorialSearchFragment)?.view?.takeIf { it.isShown } }
        main.searchBar!!.setText("matte")
        await { texts(search).takeIf { "Matte lips that last" in it } }
        main.searchBar!!.setText("skin")
        // found is read as soon as the new article appears, so an old row still listed then fails
        // the check below.
        val found = await { texts(search).takeIf { "How to layer skin care" in it } }
        // the first word's article does not stay listed above the new word's
        assertFalse(found.toString(), "Matte lips that last" in found)
    }

    @Test
    fun viewVideoListOpensTheVideoDetail() {
        val main = viewEditorialHome()
        // The latest-video label opens the video home fragment.
        main.shown()!!.requireView().findViewById<View>(R.id.labelLatestVideo)!!.performClick()
        await { main.shown() as? VideoHomeFragment }
        main.clickText("Five minute make up")
        // The video detail is its own activity, built here from the recorded intent.
        val intent = await { shadowOf(main).nextStartedActivity }
        assertEquals(VideoDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
        val web = detail.findViewById<WebView>(R.id.webViewVideoPlayer)
        val shadow = Shadow.extract<ScriptsWebView>(web)
        assertEquals(BuildConfigUtils.videJsUrl, shadow.lastLoadedUrl)
        // The same two calls as the Compose video detail, in the same order, after the player page
        // reports finished.
        shadow.webViewClient.onPageFinished(web, BuildConfigUtils.videJsUrl)
        assertEquals(listOf("""setUpYoutubePlayer("861", "https:\/\/video.beautyhub.example\/861.mp4", false)""", "changeScreenPadding()"), shadow.scripts)
    }

    @Test
    fun aLinkTappedInTheVideoDetailOpensTheBrowserAndKeepsThePlayer() {
        // Built from callingIntent with the video's URL and id, without going through the list.
        val intent = VideoDetailActivity.callingIntent(RuntimeEnvironment.getApplication(), "test", "https://video.beautyhub.example/861.mp4", "861")
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
        val web = detail.findViewById<WebView>(R.id.webViewVideoPlayer)
        val shadow = Shadow.extract<ScriptsWebView>(web)
        // A main-frame GET made with a gesture, as a tap on a link inside the player page would
        // be.
        val link = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://video.beautyhub.example/channel")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // true means the web view does not load the link itself; an ACTION_VIEW intent is started
        // instead.
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(web, link))
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).nextStartedActivity.action)
        // the screen stays open behind the browser, so its player must still be there on return
        assertFalse(shadow.wasDestroyCalled())
    }
}
