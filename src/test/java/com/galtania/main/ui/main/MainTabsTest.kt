package com.galtania.main.ui.main

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.preference.Preferences
import com.galtania.main.R
import com.galtania.main.adapter.discover.SearchHashtagAdapter
import com.galtania.main.ui.discover.DiscoverFragment
import com.galtania.main.ui.discover.SearchHashtagsFragment
import com.galtania.main.ui.feed.HomeFeedFragment
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import java.time.Duration

/** The main tabs with the stub server's seed: what each shows from its answer. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        Preferences(app, "prefFirstRun").setBoolean(true)
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    /** Runs the main looper, its clock too, until [done] holds (network answers come from other threads). */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Feed and discover ask a guest to log in first: these open as a signed-in user. */
    private fun MainActivity.openTab(tab: Int): Fragment? {
        findViewById<BottomNavigationView>(R.id.navigationBottom)!!.selectedItemId = tab
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
    }

    @Test
    fun homeShowsTheSectionsOfTheHomeAnswer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.listHome)!!
        fun sections() = (list.adapter as? GroupieAdapter)?.let { adapter ->
            (0 until adapter.itemCount).map { adapter.getGroupAtAdapterPosition(it).javaClass.simpleName }.distinct()
        }.orEmpty()
        // The seed's home answer: a main menu, a product recommendation and an editor's choice section.
        val expected = listOf("MenuCategorySection", "ProductRecommendationSection", "ProductEditorSection")
        assertTrue(sections().toString(), idleUntil { sections().containsAll(expected) })
    }

    @Test
    fun feedListsThePosts() {
        Preferences(app, "prefLogin").setBoolean(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.openTab(R.id.feed) as HomeFeedFragment
        assertTrue(idleUntil { feed.feedAdapter?.itemCount ?: 0 > 0 })
        assertEquals(1, feed.feedAdapter?.itemCount)
    }

    @Test
    fun aLikeOnAFeedPostReachesTheServer() {
        val userId = AppSession.logIn("rina", "rina-pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.openTab(R.id.feed) as HomeFeedFragment
        val list = feed.requireView().findViewById<RecyclerView>(R.id.listFeed)!!
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.galtania.fdcore.R.id.buttonLove)!!.performClick()
        val likers = { Store.find("posts", "301")?.getAsJsonArray("likers")?.map { it.asInt }.orEmpty() }
        assertTrue(idleUntil { userId in likers() })
    }

    @Test
    fun discoverShowsItsGrid() {
        Preferences(app, "prefLogin").setBoolean(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val discover = main.openTab(R.id.discover) as DiscoverFragment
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
        val grid = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
        assertTrue(grid.toString(), grid is DiscoverFragment && grid !== discover)
        val posts = { (grid as DiscoverFragment).discoverAdapter?.mDatas.orEmpty() }
        assertTrue(idleUntil { posts().isNotEmpty() })
        assertTrue(posts().all { it.feed.caption.orEmpty().contains("#skincare") })
    }

    @Test
    fun theHashtagSearchTakesAKeyword() {
        Preferences(app, "prefLogin").setBoolean(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val discover = main.openTab(R.id.discover) as DiscoverFragment
        val popular = discover.requireView().findViewById<RecyclerView>(R.id.recyclerViewHashtag)!!
        assertTrue(idleUntil { (popular.adapter?.itemCount ?: 0) > 0 })

        // Discover's search item in the toolbar opens the hashtag search on the popular hashtags.
        val toolbar = main.findViewById<Toolbar>(com.galtania.fdcore.R.id.toolbar)!!
        assertTrue(toolbar.menu.findItem(R.id.search)!!.isVisible)
        toolbar.menu.performIdentifierAction(R.id.search, 0)
        val search = { main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? SearchHashtagsFragment }
        assertTrue(idleUntil { search()?.view != null })
        val tags = { (search()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewHashtag)!!.adapter as SearchHashtagAdapter).mDatas.toList() }
        assertEquals(listOf("", "skincare"), tags())

        // A keyword typed into the toolbar's search bar lists the hashtags holding it (the header row goes).
        main.searchBar!!.setText("skinc")
        assertTrue(tags().toString(), idleUntil { tags() == listOf("skincare") })
        main.searchBar!!.setText("glowing")
        assertTrue(idleUntil { tags().isEmpty() && search()!!.requireView().findViewById<View>(R.id.layoutNoResult)!!.isShown })
    }
}
