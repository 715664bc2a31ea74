package com.galtania.main.ui.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.preference.Preferences
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.product.Screens
import com.galtania.main.ui.search.searchdefault.SearchDefaultFragment
import com.galtania.main.ui.search.searchresult.AllResultFragment
import com.galtania.main.ui.search.searchresult.SearchResultFragment
import com.galtania.main.ui.search.searchdefault.section.SearchHistorySection
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertFalse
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

    /** The shown texts under [view] that have a width and a height, in layout order. */
    private fun seen(view: View): List<TextView> = when (view) {
        is TextView -> if (view.isShown && view.width > 0 && view.height > 0) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { seen(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View) = seen(view).map { it.text.toString() }

    /** [keyword] sent from the search bar: the result's tabs. */
    private fun searchFor(keyword: String): MainActivity {
        val main = openSearch()
        main.searchBar!!.setText(keyword)
        main.searchBar!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(idleUntil { main.shown() is SearchFragment })
        return main
    }

    /** The result tab of [type] (product, service, brand, ..., talk-group), opened from the tab row. */
    private fun tab(main: MainActivity, position: Int, type: String): View {
        val search = main.shown()!!
        search.requireView().findViewById<TabLayout>(R.id.tabSearchGlobal)!!.getTabAt(position)!!.view.performClick()
        assertTrue(idleUntil { search.childFragmentManager.fragments.any { it is SearchResultFragment && it.arguments?.getString("type") == type && it.isVisible } })
        return search.childFragmentManager.fragments.first { it is SearchResultFragment && it.arguments?.getString("type") == type }.requireView()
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
        // the products found can be sorted
        val products = tab(main, 1, "product")
        assertTrue(texts(products).toString(), "Sort" in texts(products))
    }

    @Test
    fun aServiceIsListedUnderTreatmentsNotUnderProducts() {
        val main = searchFor("Facial")
        // "Facial" names the seed's one service (Hydrating Facial): listed under Treatments, which offer no sort
        val treatments = tab(main, 2, "service")
        assertTrue(texts(treatments).toString(), idleUntil { "Hydrating Facial" in texts(treatments) && "Showing 1 of 1 Treatments" in texts(treatments) })
        assertFalse("Sort" in texts(treatments))
        val products = tab(main, 1, "product")
        assertTrue(texts(products).toString(), idleUntil { "No results found. Try another keyword." in texts(products) })
        assertFalse("Hydrating Facial" in texts(products))
    }

    @Test
    fun aGroupsNameListsThatGroupUnderTalkGroups() {
        val main = searchFor("Make Up Corner")
        val groups = tab(main, 6, "talk-group")
        assertTrue(texts(groups).toString(), idleUntil { "Make Up Corner" in texts(groups) })
    }

    @Test
    fun aResultTabShownAgainShowsItsRowsOrItsEmptyState() {
        // "Talk" names a seed group (Skin Care Talk) and no topic, user or product
        val main = searchFor("Talk")
        // the user goes Groups, Topics, Users, then Products and Users again: each tab shows its rows or that nothing was found
        for ((position, type) in listOf(6 to "talk-group", 7 to "talk-topic", 5 to "user", 1 to "product", 5 to "user")) {
            val page = tab(main, position, type)
            val shows = if (type == "talk-group") "Skin Care Talk" else "No results found. Try another keyword."
            assertTrue("$type: " + texts(page), idleUntil { shows in texts(page) })
        }
    }

    @Test
    fun theSalonAndClinicPillListsOnlyServiceBrands() {
        // a clinic beside the seed's product brand Lumina Skin
        Store.add("brands", JsonObject().apply { addProperty("name", "Lumina Clinic"); addProperty("slug", "lumina-clinic"); addProperty("type", "service") })
        val main = searchFor("Lumina")
        val brands = tab(main, 3, "brand")
        assertTrue(texts(brands).toString(), idleUntil { "Lumina Skin" in texts(brands) })
        assertFalse("Lumina Clinic" in texts(brands))
        // both pills stand side by side in their row
        assertTrue(texts(brands).toString(), texts(brands).containsAll(listOf("Product", "Salon & Clinic")))
        seen(brands).first { it.text.toString() == "Salon & Clinic" }.performClick()
        assertTrue(texts(brands).toString(), idleUntil { "Lumina Clinic" in texts(brands) && "Lumina Skin" !in texts(brands) })
    }

    @Test
    fun theProductPillAskedForAfterTheSalonPillListsProductBrandsAgain() {
        Store.add("brands", JsonObject().apply { addProperty("name", "Lumina Clinic"); addProperty("slug", "lumina-clinic"); addProperty("type", "service") })
        val main = searchFor("Lumina")
        val brands = tab(main, 3, "brand")
        assertTrue(texts(brands).toString(), idleUntil { "Lumina Skin" in texts(brands) })
        seen(brands).first { it.text.toString() == "Salon & Clinic" }.performClick()
        assertTrue(texts(brands).toString(), idleUntil { "Lumina Clinic" in texts(brands) && "Lumina Skin" !in texts(brands) })
        // the brands' product tab asked for again, as a type_page of brand_product does
        val result = main.shown()!!.childFragmentManager.fragments.first { it is SearchResultFragment && it.arguments?.getString("type") == "brand" } as SearchResultFragment
        result.updateTabSelected("brand_product")
        assertTrue(texts(brands).toString(), idleUntil { "Lumina Skin" in texts(brands) && "Lumina Clinic" !in texts(brands) })
    }

    @Test
    fun typingShowsTheQuickSectionsThatMatch() {
        val main = openSearch()
        main.searchBar!!.setText("skin")
        val page = main.shown()!!.requireView()
        // "skin" names a brand, an article, a group and a topic of the seed, each listed in its section
        val found = listOf("Lumina Skin", "How to layer skin care", "Skin Care Talk", "Best moisturizer for oily skin?")
        // read as the user scrolls through the sections
        val list = page.findViewById<RecyclerView>(R.id.listSearchDefault)!!
        val read = { (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); texts(page) } }
        assertTrue(read().toString(), idleUntil { read().containsAll(found) })
    }
}
