/*
 * Robolectric tests of the profile's wishlist page, run against the stub server and its in-memory
 * Store. Each test seeds wishlist rows for the logged-in user straight into the Store, builds
 * MainActivity, selects the profile tab and navigates to WishlistFragment. Screen state and Store
 * contents are then checked with idleUntil, which gives the main looper and background work time
 * to settle.
 */
package com.galtania.main.ui.profile.wishlist

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.preference.Preferences
import com.galtania.main.R
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.main.adapter.wishlist.WishlistAdapter
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.profile.ProfileFragment
import com.galtania.main.ui.profile.ProfileFragmentDirections
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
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

/** My wishlist (the profile's wishlist page): the products I wished, a tapped heart takes one off, the shop tag filters. */
@RunWith(RobolectricTestRunner::class)
class WishlistTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // reset runs after start so every test begins from the server's seed, whatever the
        // previous test stored.
        StubServer.start()
        StubServer.reset()
        // Written before AppProcess.start so the app starts with the preference already set.
        Preferences(app, "prefFirstRun").setBoolean(true)
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    /**
     * Tries for up to 15 seconds of wall time. Each round advances the main looper by 50 ms of
     * simulated time, checks, then sleeps 50 ms so background threads can answer. It returns false
     * instead of throwing, so callers can attach a message.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Product ids in the "wishlist" table for one user; counting here shows what the server holds,
     * not what the screen shows.
     */
    private fun wished(userId: Int) = Store.all("wishlist").filter { it.get("user_id").asInt == userId }.map { it.get("product_id").asString }

    /** Signs dewi in with [products] wished, opens the profile tab and goes to her wishlist. */
    private fun openMyWishlist(vararg products: String): Pair<Int, WishlistFragment> {
        // logIn returns the user's id, which is used as the wishlist's user_id and as the
        // navigation argument.
        val me = AppSession.logIn("dewi", "dewi-pass-2")
        for (product in products) {
            // Seeded before the activity is built, so the page's first load already sees these
            // rows.
            Store.add("wishlist", JsonObject().apply { addProperty("user_id", me); addProperty("product_id", product) })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigationBottom)!!.selectedItemId = R.id.profile
        // Runs the tab switch's fragment transaction so the nav host's current fragment is the
        // profile.
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.primaryNavigationFragment!!
        val profile = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        profile.findNavController().navigate(ProfileFragmentDirections.actionToWishlist(me, "dewi"))
        shadowOf(Looper.getMainLooper()).idle()
        // The navigate call only takes effect after the idle above, so the current destination is
        // read again here.
        val wishlist = host.childFragmentManager.primaryNavigationFragment
        assertTrue("$wishlist", wishlist is WishlistFragment)
        return me to wishlist as WishlistFragment
    }

    @Test
    fun myWishedProductsAreListedAndAHeartTapRemovesOne() {
        // Two wished products plus the header row make 3 items.
        val (me, wishlist) = openMyWishlist("101", "102")
        val list = wishlist.requireView().findViewById<RecyclerView>(R.id.list)!!
        // A header row with the count, then one row per wished product.
        assertTrue("rows: ${list.adapter?.itemCount}", idleUntil { list.adapter?.itemCount == 3 })

        // Position 1 is the first product row, after the header; its view holder exists only once
        // it is laid out.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imageLove)!!.performClick()
        // The tap goes through the server, so the test waits until the Store holds one row for
        // this user.
        assertTrue("wished: ${wished(me)}", idleUntil { wished(me).size == 1 })
        assertEquals(1, wished(me).size)
    }

    @Test
    fun theShopTagListsOnlyWishedProductsSoldInTheShop() {
        // Seed: 101 is sold in the shop (available_marketplaces), 102 is not.
        val (_, wishlist) = openMyWishlist("101", "102")
        val list = wishlist.requireView().findViewById<RecyclerView>(R.id.list)!!
        // Keeps only Variant items, so the header row is not counted.
        val products = { (list.adapter as WishlistAdapter).mDatas.filterIsInstance<Variant>().map { it.id } }
        // Sorted because this check does not depend on row order.
        assertTrue("products: ${products()}", idleUntil { products().sorted() == listOf(101, 102) })

        // What a tap on the second tag ("available in the shop") calls.
        wishlist.onTagClick("", 1)
        // Compared exactly, so 102 must be gone and 101 still listed.
        assertTrue("products: ${products()}", idleUntil { products() == listOf(101) })
    }
}
