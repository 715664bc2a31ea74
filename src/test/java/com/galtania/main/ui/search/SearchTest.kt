package com.galtania.main.ui.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.preference.Preferences
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.product.Screens
import com.galtania.main.ui.search.searchdefault.SearchDefaultFragment
import com.galtania.main.ui.search.searchresult.AllResultFragment
import com.galtania.main.ui.search.searchdefault.section.SearchHistorySection
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.tabs.TabLayout
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import java.time.Duration

/** The home tab's search: its default page and a result, against the stub server's seed. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        Preferences(RuntimeEnvironment.getApplication(), "prefFirstRun").setBoolean(true)
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** What the home tab's search bar opens, as rina. */
    private fun openSearch(): MainActivity {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.actionSearchFDBR!!.invoke()
        assertTrue(idleUntil { main.shown() is SearchDefaultFragment })
        return main
    }

    @Test
    fun theDefaultPageShowsTheSearchHistory() {
        val main = openSearch()
        val list = main.shown()!!.requireView().findViewById<RecyclerView>(R.id.listSearchDefault)!!
        val history = { (list.adapter as? GroupieAdapter)?.let { a -> (0 until a.itemCount).map { a.getGroupAtAdapterPosition(it) } }.orEmpty().filterIsInstance<SearchHistorySection>() }
        // The section is there only when the answer holds a history (rina's "lipstick" in the seed).
        assertTrue(idleUntil { history().isNotEmpty() })
    }

    @Test
    fun aKeywordTypedInTheSearchBarShowsItsResultAndJoinsTheHistory() {
        val main = openSearch()
        // The toolbar's search bar, typed into and sent with the keyboard's Done.
        val bar = main.searchBar!!
        assertTrue(bar.isShown)
        bar.setText("Velvet")
        bar.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(idleUntil { main.shown() is SearchFragment })
        val all = { main.shown()!!.childFragmentManager.fragments.filterIsInstance<AllResultFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.listAllResult) }
        val sections = { (all()?.adapter as? GroupieAdapter)?.let { a -> (0 until a.itemCount).map { a.getGroupAtAdapterPosition(it).javaClass.simpleName } }.orEmpty() }
        assertTrue(sections().toString(), idleUntil { "SearchVariantSection" in sections() })
        assertTrue(idleUntil { Store.all("search_history").any { it.get("user_id").asInt == 1 && it.get("keyword").asString == "Velvet" } })
    }

    @Test
    fun theProductsTabCountsItsMatchesAgainstTheirTotal() {
        val main = openSearch()
        main.searchBar!!.setText("Night")
        main.searchBar!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(idleUntil { main.shown() is SearchFragment })
        val search = main.shown()!!.requireView()
        search.findViewById<TabLayout>(R.id.tabSearchGlobal)!!.getTabAt(1)!!.view.performClick()
        // "Night" names one seed product (Night Repair Cream): one listed of one found
        assertTrue(Screens.texts(search).toString(), idleUntil { "Showing 1 of 1 Products" in Screens.texts(search) })
    }
}
