package com.galtania.fds

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.enums.GoToHomePage
import com.galtania.commons.preference.Preferences
import com.galtania.fdcore.R as CoreR
import com.galtania.fds.adapter.HomeSectionAdapter
import com.galtania.fds.presentation.home.HomeFDSFragment
import com.galtania.main.ui.main.MainActivity
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The shop opened as the app opens it: FemaleDailyStudioActivity shows its home with the sections of the stub server's seed. */
@RunWith(RobolectricTestRunner::class)
class ShopHomeTest {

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

    private fun FragmentManager.home(): HomeFDSFragment? =
        fragments.firstNotNullOfOrNull { it as? HomeFDSFragment ?: it.childFragmentManager.home() }

    @Test
    fun theShopOpensOnItsHomeWithTheSections() {
        val shop = Robolectric.buildActivity(FemaleDailyStudioActivity::class.java).setup().get()
        assertTrue(idleUntil { shop.supportFragmentManager.home()?.view != null })
        val home: Fragment = shop.supportFragmentManager.home()!!
        val list = home.requireView().findViewById<RecyclerView>(R.id.listSection)!!
        val titles = { (list.adapter as HomeSectionAdapter).getMDatas().map { it.title } }
        idleUntil { titles().size == 2 }
        assertEquals(listOf("Flash sale", "Skin care"), titles())
    }

    /** The shop as the app opens it (MainActivity's way to the shop home): the toolbar's burger, search and cart reach their screens. */
    @Test
    fun theToolbarButtonsOpenTheSidebarTheSearchAndTheCart() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.goToModuleFDS(GoToHomePage(referralToFDS = "test"))
        val started = shadowOf(main).nextStartedActivity!!
        assertEquals(FemaleDailyStudioActivity::class.java.name, started.component?.className)
        val shop = Robolectric.buildActivity(FemaleDailyStudioActivity::class.java, started).setup().get()
        assertTrue(idleUntil { shop.supportFragmentManager.home()?.view != null })
        val nav = (shop.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        // The toolbar sits above the shop's pages, which get the room between it and the bottom bar.
        val toolbar = shop.findViewById<View>(CoreR.id.toolbar)!!
        val pages = shop.findViewById<View>(R.id.navHostFragments)!!
        assertTrue(toolbar.isShown && pages.height > toolbar.height)

        for ((button, screen) in listOf(CoreR.id.buttonBurgerMenu to CoreR.id.navigationSidebarFDS,
            CoreR.id.containerActionSearchBS to CoreR.id.navigationSearchGlobalFDS, CoreR.id.buttonCart to CoreR.id.navigationCartFDS)) {
            assertTrue(toolbar.findViewById<View>(button)!!.isShown)
            toolbar.findViewById<View>(button)!!.performClick()
            assertTrue(idleUntil { nav.currentDestination?.id == screen })
            nav.popBackStack()
            assertTrue(idleUntil { nav.currentDestination?.id == CoreR.id.navigationHomeFDS })
        }
    }
}
