package com.galtania.main.ui.main

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.fdcore.application.base.FdSplash
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.main.R
import com.galtania.testing.AppProcess
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.russhwolf.settings.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainStartTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        ApplicationProviderUtils.initialize(app)
        // Not the first run: the splash goes to the main module instead of onboarding.
        Preferences(app, "prefFirstRun").setBoolean(true)
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    private fun startMain(loggedIn: Boolean): MainActivity {
        Preferences(app, "prefLogin").setBoolean(loggedIn)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun MainActivity.shownGraph(): Int =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.graph.id

    @Test
    fun splashReachesMainActivity() {
        val splash = Robolectric.buildActivity(FdSplash::class.java).setup().get()
        // The splash moves on when its video ends, or at the latest after its 3 s watchdog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theStartLoadsTheRemoteTexts() {
        // FdApplication's start fetches the texts of the user's language and keeps them in the settings store.
        val kept = { Settings().getString("constPrefStringValueEN", "") }
        fun waitFor(done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 15_000
            while (!done() && System.currentTimeMillis() < end) Thread.sleep(50)
            return done()
        }
        assertTrue(kept(), waitFor { kept().contains("\"home_title\":\"Home\"") })
        assertTrue(waitFor { FDString["home_title"] == "Home" })
    }

    @Test
    fun bottomTabsSwitchTheirGraphs() {
        val main = startMain(loggedIn = true)
        val bottom = main.findViewById<BottomNavigationView>(R.id.navigationBottom)!!
        assertEquals(R.id.home, main.shownGraph())

        for (tab in listOf(R.id.feed, R.id.discover, R.id.profile, R.id.home)) {
            bottom.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, bottom.selectedItemId)
            assertEquals(tab, main.shownGraph())
        }
    }

    @Test
    fun guestTappingProfileGetsTheLoginSheet() {
        val main = startMain(loggedIn = false)
        val bottom = main.findViewById<BottomNavigationView>(R.id.navigationBottom)!!

        bottom.selectedItemId = R.id.profile
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(main.supportFragmentManager
            .findFragmentByTag(BottomGuestLoginFragment::class.java.simpleName) is BottomGuestLoginFragment)
        assertEquals(R.id.home, bottom.selectedItemId)
        assertEquals(R.id.home, main.shownGraph())
    }
}
