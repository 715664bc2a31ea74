package com.galtania.main.ui.profile

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.galtania.commons.preference.Preferences
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.profile.post.PostFragment
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userTabPosts
import com.galtania.domainkmp.stringres.data.userTabReviews
import com.galtania.domainkmp.stringres.data.userTabTalks
import com.galtania.domainkmp.stringres.data.userTabTopics
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** My profile (the profile tab, signed in): my name, my post and review counts, its four tabs and my post in the posts tab. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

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

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun myProfileShowsMeAndMyTabs() {
        // dewi (seed) has one post and two reviews.
        AppSession.logIn("dewi", "dewi-pass-2")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigationBottom)!!.selectedItemId = R.id.profile
        shadowOf(Looper.getMainLooper()).idle()
        val profile = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
        assertTrue("$profile", profile is ProfileFragment)
        val view = profile!!.requireView()

        val name = { view.findViewById<TextView>(R.id.labelName)?.text?.toString() }
        assertTrue("name: ${name()}", idleUntil { name() == "Dewi Lestari" })
        assertTrue(idleUntil { view.findViewById<TextView>(R.id.labelNumOfPosts)?.text?.toString() == "1" })
        assertTrue(idleUntil { view.findViewById<TextView>(R.id.labelNumOfReviews)?.text?.toString() == "2" })

        // Its tabs: posts, reviews, topics and talks, each a page of the pager.
        val pager = view.findViewById<ViewPager>(R.id.pager)!!
        assertTrue(idleUntil { pager.adapter?.count == 4 })
        val tabs = (0 until 4).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf(FDString.userTabPosts(), FDString.userTabReviews(), FDString.userTabTopics(), FDString.userTabTalks()), tabs)
        // The posts tab's grid holds my post.
        val posts = profile.childFragmentManager.fragments.filterIsInstance<PostFragment>().single()
        assertTrue("posts: ${posts.adapterItemCount()}", idleUntil { posts.adapterItemCount() == 1 })
    }
}
