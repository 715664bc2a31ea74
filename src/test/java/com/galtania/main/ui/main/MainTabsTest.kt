/*
 * Robolectric tests that drive the main activity's home, feed and discover tabs against the stub
 * server and check what each tab renders and what reaches the server's Store. Each test starts
 * from the same order in setUp: the server is started and reset, the first-run flag is set, then
 * the app process starts. Most tests build MainActivity and then poll with idleUntil, because
 * answers come back on other threads while the main looper stays paused. shown() reads the screen
 * inside the current tab, and row() scrolls the home list to a section so its view holder exists.
 * Some tests change Store records before the activity is built, so the answers the app fetches
 * carry those changes.
 */
package com.galtania.main.ui.main

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.commons.preference.Preferences
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaReport
import com.galtania.domainkmp.stringres.data.fdsOutOfStock
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fds.ShopTestSupport
import com.galtania.main.R
import com.galtania.main.adapter.discover.SearchHashtagAdapter
import com.galtania.main.adapter.home.section.EditorialMainSection
import com.galtania.main.adapter.home.section.GroupTalkSection
import com.galtania.main.adapter.home.section.MainBannerSection
import com.galtania.main.adapter.home.section.MenuCategorySection
import com.galtania.main.adapter.home.section.ProductEditorSection
import com.galtania.main.adapter.home.section.ProductFDSSection
import com.galtania.main.adapter.home.section.ProductRecommendationSection
import com.galtania.main.adapter.home.section.TryReviewSection
import com.galtania.main.ui.discover.DiscoverFragment
import com.galtania.main.ui.discover.SearchHashtagsFragment
import com.galtania.main.ui.feed.HomeFeedFragment
import com.galtania.main.ui.product.Screens
import com.galtania.main.ui.product.category.CategoryListFragment
import com.galtania.main.ui.product.matches.ProductMatchesFragment
import com.galtania.main.ui.product.product.VariantsFragment
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import stubserver.StubServer
import stubserver.str
import java.time.Duration

/** The main tabs with the stub server's seed: what each shows from its answer. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /**
     * Application context, shared by the preference writes and the local database read.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Order matters: the server is running and reset before the app process starts, so the app's
     * first requests already meet the reset state. The first-run flag is written before start so
     * the process reads it on startup.
     */
    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        Preferences(app, "prefFirstRun").setBoolean(true)
        AppProcess.start()
    }

    /**
     * Stopping the process after each test lets the next setUp start a new one against a freshly
     * reset server.
     */
    @After
    fun tearDown() = AppProcess.stop()

    /** Runs the main looper, its clock too, until [done] holds (network answers come from other threads). */
    private fun idleUntil(done: () -> Boolean): Boolean {
        // A wall-clock deadline of 15 seconds, so a condition that never holds fails the test
        // instead of hanging it.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // Each pass advances the paused main looper's clock by 50 ms, which runs due posted
            // and delayed tasks, then checks the condition. The real sleep gives background
            // threads time to deliver answers, so a run has at most about 300 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        // Timeout gives false, and callers wrap it in assertTrue with a message that shows the
        // last state they saw.
        return false
    }

    /** Feed and discover ask a guest to log in first: these open as a signed-in user. */
    private fun MainActivity.openTab(tab: Int): Fragment? {
        // Setting the selected item fires the bottom bar's listener, and idling runs the resulting
        // fragment transaction, so shown() already sees the new tab's screen.
        findViewById<BottomNavigationView>(R.id.navigationBottom)!!.selectedItemId = tab
        shadowOf(Looper.getMainLooper()).idle()
        return shown()
    }

    /**
     * Two levels down: the activity's primary navigation fragment is the host, and that host's
     * child manager holds the visible screen. The result is null while either level is missing.
     */
    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun homeShowsTheSectionsOfTheHomeAnswerAndStoresThem() {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // right away.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.listHome)!!
        // A section spans several adapter positions, so the group class names are deduplicated and
        // keep the order of first appearance. The list is empty until the adapter is a
        // GroupieAdapter.
        fun sections() = (list.adapter as? GroupieAdapter)?.let { adapter ->
            (0 until adapter.itemCount).map { adapter.getGroupAtAdapterPosition(it).javaClass.simpleName }.distinct()
        }.orEmpty()
        // The seed's home answer: one section of each kind, in its order.
        val expected = listOf("MainBannerSection", "MenuCategorySection", "EditorialMainSection", "EditorialVideoSection",
            "ProductEditorSection", "ProductRecommendationSection", "TryReviewSection", "GroupTalkSection", "ProductFDSSection")
        // Equality means both the set and the order of sections must match. The message shows the
        // last list seen when it times out.
        assertTrue(sections().toString(), idleUntil { sections() == expected })
        // The list takes the page: no timer or error block above it.
        val page = list.parent as View
        // The page is the list's parent. Equal non-zero heights mean nothing else in the page
        // takes vertical space.
        assertTrue("list ${list.height} of ${page.height}", idleUntil { list.height > 0 && list.height == page.height })
        // isShown also turns false when an ancestor is hidden, so both blocks must be out of sight
        // for this to pass.
        assertFalse(page.findViewById<View>(R.id.chronometer)!!.isShown || page.findViewById<View>(R.id.layoutError)!!.isShown)
        // Kept for the next start without network.
        val stored = FdDatabase.database(app).homeSectionDao().getHomeSections().orEmpty()
        assertEquals(listOf("main_banner_style_1", "main_menu", "editorial_style_1", "editorial_style_video", "editors_choice",
            "product_recommendation", "try_and_review", "fd_talk_group", "fd_studio_style_1"), stored.map { it.styleCard })
        // The first stored section also keeps the URL its answer carried.
        assertEquals("https://api.beautyhub.example/app/v1/image/banner?placement=home", stored.first().url)
    }

    /** Scrolls the home list to the row of [section] and answers that row once it is laid out. */
    private fun RecyclerView.row(section: Class<*>): ViewGroup? {
        // Null until the list has a GroupieAdapter. Callers call again inside idleUntil.
        val sections = adapter as? GroupieAdapter ?: return null
        // The first position whose group is an instance of the class. There is none while that
        // section has not loaded.
        val position = (0 until sections.itemCount).firstOrNull { section.isInstance(sections.getGroupAtAdapterPosition(it)) } ?: return null
        // scrollToPosition only requests a layout, so the view holder can be null on this call and
        // appear after the next looper pass. That is why tests call row() repeatedly while
        // polling.
        scrollToPosition(position)
        return findViewHolderForAdapterPosition(position)?.itemView as? ViewGroup
    }

    @Test
    fun theHomesBannerRowIsAsHighAsItsBanners() {
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.listHome)!!
        // The lambda looks the row up again on each poll. takeIf holds it back until the banner
        // list has bound at least one child.
        val row = { list.row(MainBannerSection::class.java)?.takeIf { it.findViewById<RecyclerView>(R.id.listBanner)!!.childCount > 0 } }
        assertTrue(idleUntil { row() != null })
        // The row ends where its banners and their indicator end, not at the page's bottom.
        val content = row()!!.children.filter { it.visibility != View.GONE }.maxOf { it.bottom }
        // row() is called again each time because the view holder can be rebound between calls.
        assertTrue("row ${row()!!.height}, content $content, page ${list.height}", row()!!.height == content && content < list.height)
    }

    @Test
    fun theHomesTalkGroupsRowShowsItsGroupsWhole() {
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.listHome)!!
        // Looked up again on each poll, since the row's holder may change as the list scrolls.
        val grid = { list.row(GroupTalkSection::class.java)?.findViewById<RecyclerView>(R.id.listGroup) }
        assertTrue(Screens.texts(grid()).toString(), idleUntil { Screens.texts(grid()).containsAll(listOf("Skin Care Talk", "Make Up Corner")) })
        // The grid and each of its cards lie whole within the row (a page-high row cut them at the page's bottom).
        val row = list.row(GroupTalkSection::class.java)!!
        val cards = grid()!!
        // cards.bottom is measured in the row's coordinates, each card's bottom in the grid's.
        // Together they require the grid to end inside the row and every card to end inside the
        // grid.
        assertTrue("grid ${cards.top}+${cards.height}, cards ${cards.children.map { it.bottom }.toList()}, row ${row.height}",
            cards.bottom <= row.height && cards.children.all { it.bottom <= cards.height })
    }

    @Test
    fun theHomesTryReviewRowShowsItsCampaignsCardsWithTheirPeriods() {
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.listHome)!!
        // The try-review list's laid-out children, or an empty sequence while the row or list is
        // missing.
        val cards = { list.row(TryReviewSection::class.java)?.findViewById<RecyclerView>(R.id.listTryReview)?.children.orEmpty() }
        val campaign = listOf("Try the Night Repair Cream", "Period: 1 Jan - 31 Dec 2026")
        // height > 0 skips cards that are attached but not yet measured.
        assertTrue(cards().map { Screens.texts(it) }.toList().toString(), idleUntil { cards().any { it.height > 0 && Screens.texts(it).containsAll(campaign) } })
    }

    @Test
    fun theHomesArticleAndProductRowsShowTheirCards() {
        // The session is opened before the activity is built, so the screens load with it already
        // in place.
        AppSession.logIn("rina", "rina-pass-1")
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.listHome)!!
        // Each row's first card: an article, an editor's choice, a recommendation.
        for ((section, id, card) in listOf(Triple(EditorialMainSection::class.java, R.id.listEditorial, "How to layer skin care"),
                Triple(ProductEditorSection::class.java, R.id.listEditorChoice, "Daily Gel Moisturizer"),
                Triple(ProductRecommendationSection::class.java, R.id.listProductRecommendations, "Daily Gel Moisturizer"))) {
            // Lambda per iteration, so each poll scrolls to that section's row again.
            val cards = { Screens.texts(list.row(section)?.findViewById<RecyclerView>(id)) }
            assertTrue(cards().toString(), idleUntil { card in cards() })
        }
    }

    @Test
    fun aHomeBannerShowsAndItsTapOpensTheMatchesOfItsQuery() {
        // The seed's home banner, linked to product matches (its own link is a campaign page's).
        Store.all("banners").first { it.str("placement") == "home" }
            .addProperty("url", "https://" + DeepLinkType.HOST_REVIEW + "/product-matches?category_id=21")
        AppSession.logIn("rina", "rina-pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.findViewById<RecyclerView>(R.id.listHome)!!
        // The first banner's view holder, counted only once its image view is present, so the
        // click hits a bound banner.
        val banner = { home.findViewById<RecyclerView>(R.id.listBanner)?.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<View>(R.id.imageBanner) != null } }
        assertTrue(idleUntil { banner() != null })
        banner()!!.performClick()
        // The tap goes through navigation, so the new screen is awaited rather than checked at
        // once.
        assertTrue(idleUntil { main.shown() is ProductMatchesFragment })
        val matches = main.shown()!!
        assertTrue(idleUntil { Screens.texts(matches.view).containsAll(listOf("Daily Gel Moisturizer", "Night Repair Cream")) })
    }

    @Test
    fun aCategoryTapOpensItsSubCategoryAndItsProducts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.listHome)!!
        // Position of the menu section in the home adapter, or null until it loads.
        val menu = { (list.adapter as? GroupieAdapter)?.let { a -> (0 until a.itemCount).firstOrNull { a.getGroupAtAdapterPosition(it) is MenuCategorySection } } }
        assertTrue(idleUntil { menu() != null })
        list.scrollToPosition(menu()!!)
        // The menu's label sits in the container that takes the tap, so the container has a size a finger can hit.
        assertTrue(idleUntil { list.findViewById<View>(R.id.containerCategory)?.let { it.isShown && it.width > 0 && it.height > 0 } == true })
        list.findViewById<View>(R.id.containerCategory)!!.performClick()
        assertTrue(idleUntil { main.shown() is CategoryListFragment })
        val screen = main.shown() as CategoryListFragment
        val parents = screen.requireView().findViewById<RecyclerView>(R.id.listParent)!!
        val children = screen.requireView().findViewById<RecyclerView>(R.id.listChild)!!
        // Parent rows name their category in textCategory, sub-category rows in textItem.
        fun RecyclerView.names() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(if (this === parents) R.id.textCategory else R.id.textItem)?.text?.toString() }

        // The first parent's sub-categories show at once; a tap on another parent shows its own.
        assertTrue(parents.names().toString(), idleUntil { parents.names() == listOf("Skincare", "Make Up", "Treatment") })
        // Before any tap, the first parent's sub-categories are listed.
        assertTrue(children.names().toString(), idleUntil { children.names() == listOf("Moisturizer") })
        // Index 1 is the second parent row, "Make Up" in the list above, and its sub-categories
        // replace the first parent's.
        parents.getChildAt(1).performClick()
        assertTrue(children.names().toString(), idleUntil { children.names() == listOf("Lipstick") })

        (0 until children.childCount).map { children.getChildAt(it) }.first { it.findViewById<View>(R.id.textItem) != null }
            .findViewById<View>(R.id.itemParent)!!.performClick()
        assertTrue(idleUntil { main.shown() is VariantsFragment })
        val products = main.shown() as VariantsFragment
        assertTrue(idleUntil { Screens.texts(products.view).contains("Velvet Matte Lipstick") })
        // The product list is limited to the tapped sub-category, so a product from another
        // category must be absent.
        assertFalse(Screens.texts(products.view).contains("Daily Gel Moisturizer"))
    }

    @Test
    fun theHomesShopRowShowsEachProductsStockAndRating() {
        // A rated product in stock and a sold-out one, as the shop answers them.
        val products = Store.all("shop_products").associateBy { it.get("id").asInt }
        products[1401]!!.run { addProperty("avg_rating", 4.5); addProperty("review_count", 12) }
        products[1413]!!.addProperty("is_eligible", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.listHome)!!
        val shop = { (list.adapter as? GroupieAdapter)?.let { a -> (0 until a.itemCount).firstOrNull { a.getGroupAtAdapterPosition(it) is ProductFDSSection } } }
        assertTrue(idleUntil { shop() != null })
        list.scrollToPosition(shop()!!)
        // Polls until the shop list's adapter holds exactly five items.
        val row = { list.findViewById<RecyclerView>(R.id.listProductsFDSSection)?.takeIf { it.adapter?.itemCount == 5 } }
        assertTrue(idleUntil { row() != null })
        ShopTestSupport.rows(row()!!)
        // Per card: its rating, its reviews' count and the out-of-stock label, each when shown.
        fun card(name: String) = row()!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
            .first { it.findViewById<TextView>(R.id.textProductNameValue)?.text == name }
            .let { c -> listOf(R.id.textRatingValue, R.id.textOverAllRatingValue, R.id.textOutOfStock).map { id -> c.findViewById<TextView>(id)!!.takeIf { it.isShown }?.text?.toString() } }
        assertEquals(listOf("4.5", "(12)", null), card("Daily Gel Moisturizer 50ml"))
        // The ineligible product shows neither rating nor count, only the out-of-stock text from
        // the shared strings.
        assertEquals(listOf(null, null, FDString.fdsOutOfStock()), card("Color Guard Shampoo 200ml"))
    }

    @Test
    fun feedListsThePosts() {
        // Only the login preference is set here; no session is opened through AppSession.
        Preferences(app, "prefLogin").setBoolean(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.openTab(R.id.feed) as HomeFeedFragment
        // Elvis binds tighter than the comparison, so a missing adapter counts as zero items.
        assertTrue(idleUntil { feed.feedAdapter?.itemCount ?: 0 > 0 })
        // Exactly one post is expected from the seed.
        assertEquals(1, feed.feedAdapter?.itemCount)
    }

    @Test
    fun aLikeOnAFeedPostReachesTheServer() {
        // logIn returns the user id, which the like is later checked against.
        val userId = AppSession.logIn("rina", "rina-pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.openTab(R.id.feed) as HomeFeedFragment
        val list = feed.requireView().findViewById<RecyclerView>(R.id.listFeed)!!
        // The first post's view holder must exist before its button can be clicked.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.galtania.fdcore.R.id.buttonLove)!!.performClick()
        // The likers of post 301 as stored by the server, or empty if the post or its array is
        // missing.
        val likers = { Store.find("posts", "301")?.getAsJsonArray("likers")?.map { it.asInt }.orEmpty() }
        // The click sends the like from another thread, so the Store is polled until the id
        // appears.
        assertTrue(idleUntil { userId in likers() })
    }

    @Test
    fun aReportOnAFeedPostIsStoredWithItsReason() {
        val userId = AppSession.logIn("rina", "rina-pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.openTab(R.id.feed) as HomeFeedFragment
        val list = feed.requireView().findViewById<RecyclerView>(R.id.listFeed)!!
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })

        // Another user's post: its menu offers a report, whose dialog lists the reasons.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.galtania.fdcore.R.id.buttonMore)!!.performClick()
        // Two dialogs in turn: the post menu, then the list of report reasons.
        pickInLatestDialog(FDString.ctaReport())
        pickInLatestDialog("Spam")
        val reports = { Store.all("reports").filter { it.get("kind").asString == "post" } }
        assertTrue(idleUntil { reports().isNotEmpty() })
        // Exactly one post report, with post id 301, type "s" and the reporter's id.
        assertEquals(listOf(Triple(301, "s", userId)), reports().map { Triple(it.get("post_id").asInt, it.get("type").asString, it.get("reporter_id").asInt) })
    }

    /** Taps the row showing [label] in the dialog shown last (FdDialog.list). */
    private fun pickInLatestDialog(label: String) {
        // Runs pending main-thread work first, so the dialog from the last click is already shown.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.galtania.components.R.id.listViewDialog)!!
        // Labels of the dialog's laid-out rows only, in child order, so index i in labels is child
        // i.
        val labels = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(com.galtania.components.R.id.textValue)!!.text.toString() }
        // Fails with the labels it found, then clicks the row at the same index as the label.
        assertTrue(labels.toString(), label in labels)
        rows.getChildAt(labels.indexOf(label)).performClick()
        // Runs the click's effects, such as dismissing or opening the next dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun discoverShowsItsGrid() {
        Preferences(app, "prefLogin").setBoolean(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val discover = main.openTab(R.id.discover) as DiscoverFragment
        // Elvis binds tighter than the comparison: a missing adapter counts as zero items.
        assertTrue(idleUntil { discover.discoverAdapter?.itemCount ?: 0 > 0 })
    }

    @Test
    fun aHashtagOpensItsGrid() {
        Preferences(app, "prefLogin").setBoolean(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val discover = main.openTab(R.id.discover) as DiscoverFragment
        assertTrue(idleUntil { discover.discoverAdapter?.itemCount ?: 0 > 0 })

        // What a tap on a hashtag chip calls.
        discover.onHashtagClick("skincare", 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The same lookup as shown(), reading the screen now inside the tab.
        val grid = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
        // The hashtag grid is a second DiscoverFragment instance, so identity with the tab's own
        // instance must fail.
        assertTrue(grid.toString(), grid is DiscoverFragment && grid !== discover)
        val posts = { (grid as DiscoverFragment).discoverAdapter?.mDatas.orEmpty() }
        assertTrue(idleUntil { posts().isNotEmpty() })
        // Every listed post's caption must contain the tag; a missing caption counts as empty and
        // fails.
        assertTrue(posts().all { it.feed.caption.orEmpty().contains("#skincare") })
    }

    @Test
    fun theHashtagSearchTakesAKeyword() {
        Preferences(app, "prefLogin").setBoolean(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val discover = main.openTab(R.id.discover) as DiscoverFragment
        val popular = discover.requireView().findViewById<RecyclerView>(R.id.recyclerViewHashtag)!!
        // The popular hashtags must load before the search is opened.
        assertTrue(idleUntil { (popular.adapter?.itemCount ?: 0) > 0 })

        // Discover's search item in the toolbar opens the hashtag search on the popular hashtags.
        val toolbar = main.findViewById<Toolbar>(com.galtania.fdcore.R.id.toolbar)!!
        assertTrue(toolbar.menu.findItem(R.id.search)!!.isVisible)
        // Runs the menu item's action as if it had been selected.
        toolbar.menu.performIdentifierAction(R.id.search, 0)
        val search = { main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? SearchHashtagsFragment }
        assertTrue(idleUntil { search()?.view != null })
        // Read through the adapter's data, so rows not yet laid out are counted too.
        val tags = { (search()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewHashtag)!!.adapter as SearchHashtagAdapter).mDatas.toList() }
        // Before any keyword, the list holds an empty entry ahead of the seed's single tag.
        assertEquals(listOf("", "skincare"), tags())

        // A keyword typed into the toolbar's search bar lists the hashtags holding it (the header row goes).
        main.searchBar!!.setText("skinc")
        assertTrue(tags().toString(), idleUntil { tags() == listOf("skincare") })
        main.searchBar!!.setText("glowing")
        // A keyword that matches nothing empties the list and shows the no-result layout.
        assertTrue(idleUntil { tags().isEmpty() && search()!!.requireView().findViewById<View>(R.id.layoutNoResult)!!.isShown })
    }
}
