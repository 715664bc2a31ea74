package com.galtania.main.ui.main

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.constants.TypeConstant.DateType.APPRATING_DATE_FORMAT
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.AppUtils
import com.galtania.data.fdbr.local.entity.setting.AppRating
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.fdcore.application.base.FdOnBoarding
import com.galtania.fdcore.application.base.FdSplash
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.main.R
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.galtania.testing.Toolbars
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.work.WorkManager
import com.russhwolf.settings.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import stubserver.StubServer
import stubserver.str
import java.time.Duration
import java.util.Date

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
    fun aFirstRunsOnboardingOffersGetStartedOnlyOnItsLastPage() {
        Preferences(app, "prefFirstRun").setBoolean(false)
        Robolectric.buildActivity(FdSplash::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FdOnBoarding::class.java.name, next.component?.className)

        val onboarding = Robolectric.buildActivity(FdOnBoarding::class.java, next).setup().get()
        val getStarted = onboarding.findViewById<View>(R.id.buttonGetStarted)!!
        val nextPage = onboarding.findViewById<View>(R.id.buttonNext)!!
        // Four pages: "Next" on the first three, "Get Started" in its place on the last.
        repeat(3) {
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(nextPage.visibility, getStarted.visibility))
            nextPage.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(nextPage.visibility, getStarted.visibility))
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
        // Signed in, the home's toolbar shows the bell, the profile picture and the search; the other tabs none of them.
        val homeItems = listOf("notifications", "profile picture", "search")
        assertEquals(homeItems, Toolbars.homeItemsShown(main))

        for (tab in listOf(R.id.feed, R.id.discover, R.id.profile, R.id.home)) {
            bottom.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, bottom.selectedItemId)
            assertEquals(tab, main.shownGraph())
            if (tab == R.id.feed) assertEquals(emptyList<String>(), Toolbars.homeItemsShown(main))
        }
        assertEquals(homeItems, Toolbars.homeItemsShown(main))
    }

    @Test
    fun guestTappingProfileGetsTheLoginSheet() {
        val main = startMain(loggedIn = false)
        val bottom = main.findViewById<BottomNavigationView>(R.id.navigationBottom)!!
        // Signed out, the home's toolbar shows the login button and the search.
        assertEquals(listOf("login", "search"), Toolbars.homeItemsShown(main))

        bottom.selectedItemId = R.id.profile
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(main.supportFragmentManager
            .findFragmentByTag(BottomGuestLoginFragment::class.java.simpleName) is BottomGuestLoginFragment)
        assertEquals(R.id.home, bottom.selectedItemId)
        assertEquals(R.id.home, main.shownGraph())
    }

    /** The version check's prompt (the stub's config titles it "Update available"), if one shows. */
    private fun updatePrompt(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(R.id.textTitle)?.text?.toString() == "Update available"
    }

    /** With the stub's config naming [latest] (the seed's when null), starts MainActivity and waits until the version check its start runs has finished. */
    private fun startAndCheckTheVersion(latest: String? = null) {
        StubServer.start()
        StubServer.reset()
        latest?.let { Store.all("config").first { it.str("id") == "version" }.addProperty("latest_version", it) }
        startMain(loggedIn = false)
        val checks = { WorkManager.getInstance(app).getWorkInfosByTag("check_version_worker").get() }
        assertTrue(idleUntil { checks().isNotEmpty() && checks().all { it.state.isFinished } })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSeedsLatestVersionAsksForNoUpdate() {
        // The app's version (the manifest's 4.53.1) is past the seed's latest (3.0.0).
        assertEquals("4.53.1", AppUtils.getVersionName(app))
        startAndCheckTheVersion()
        assertNull(updatePrompt())
    }

    @Test
    fun aNewerLatestVersionAsksForTheUpdate() {
        startAndCheckTheVersion(latest = "4.54.0")
        assertTrue(idleUntil { updatePrompt() != null })
    }

    /** Waits until the rating row MainActivity keeps for [userId], as Room answers it, satisfies [done]. */
    private fun ratingRow(userId: Int, done: (AppRating?) -> Boolean): AppRating? {
        var answered = false
        var row: AppRating? = null
        val live = FdDatabase.database(app).appRating().getApprating(userId)
        val observer = Observer<AppRating?> { row = it; answered = true }
        live.observeForever(observer)
        try {
            assertTrue(idleUntil { answered && done(row) })
            return row
        } finally {
            live.removeObserver(observer)
        }
    }

    /** Signs rina in, keeps [row] as her stored rating row, starts MainActivity, sends the app to the background and back. */
    private fun backFromBackground(row: ((Int) -> AppRating)?): Int {
        StubServer.start()
        StubServer.reset()
        // The database outlives each test's application in one JVM: this test's user starts with none of its rows.
        FdDatabase.database(app).clearAllTables()
        val userId = AppSession.logIn("rina", "rina-pass-1")
        row?.let { runBlocking { FdDatabase.database(app).appRating().insert(it(userId)) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        main.pause().stop()
        // The process counts as in the background a moment after its last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.restart().resume()
        return userId
    }

    @Test
    fun comingBackFromAnotherScreenShowsTheMainScreenAgain() {
        StubServer.start()
        StubServer.reset()
        // A signed-in user the app keeps no complete-profile row for yet (it keeps one once it fetches the complete profile).
        FdDatabase.database(app).clearAllTables()
        AppSession.logIn("rina", "rina-pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Another of the app's screens covers it and closes: MainActivity stops and comes back, the app stays in the foreground.
        main.pause().stop().restart().resume()
        // Until its stored complete profile has answered.
        assertTrue(idleUntil { main.get().authVm.getCompleteProfileLocal.isInitialized })
        assertTrue(main.get().findViewById<View>(R.id.navigationBottom)!!.isShown)
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun ratingDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.buttonRateNow) != null }

    private fun activeDays(count: Int) = (1..count).map { APPRATING_DATE_FORMAT.format(Date(System.currentTimeMillis() - it * 86_400_000L)) }

    @Test
    fun aUsersFirstReturnStartsTheirRatingRow() {
        val userId = backFromBackground(row = null)
        // The seed's config (5 active days, 3 reminder days) under the signed-in user's id; today counts as an active day.
        val row = ratingRow(userId) { it?.activeDays?.size == 1 }!!
        assertEquals(5, row.activityTrigger)
        assertNull(ratingDialog())
    }

    @Test
    fun aStoredEmptyListOfActiveDaysHoldsNoDay() {
        val userId = backFromBackground { AppRating(userid = it, activeDays = emptyList()) }
        // Today is then the only active day: the stored empty list adds no blank day before it.
        val today = APPRATING_DATE_FORMAT.format(Date())
        assertEquals(listOf(today), ratingRow(userId) { it?.activeDays?.contains(today) == true }!!.activeDays)
    }

    @Test
    fun pastTheActiveDaysTheRatingPromptShowsAndRemindMeLaterStartsOver() {
        val userId = backFromBackground { AppRating(userid = it, activeDays = activeDays(5)) }
        assertTrue(idleUntil { ratingDialog() != null })

        ratingDialog()!!.findViewById<View>(R.id.buttonRemindMeLater)!!.performClick()
        ratingRow(userId) { it != null && it.activeDays.isNullOrEmpty() }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun rateNowKeepsTheRatingAndOpensTheStore() {
        val userId = backFromBackground { AppRating(userid = it, activeDays = activeDays(5)) }
        assertTrue(idleUntil { ratingDialog() != null })

        ratingDialog()!!.findViewById<View>(R.id.buttonRateNow)!!.performClick()
        assertNotNull(ratingRow(userId) { it?.gaveRating == true }!!.lastTimeGiveRating)
        assertTrue(Preferences(app, "prefUserGaveRating").getBoolean())
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.dataString }.toList()
        assertTrue(started.toString(), "market://details?id=" + app.packageName in started)
    }
}
