package com.galtania.allo

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galtania.allo.sso.AlloSSOActivity
import com.galtania.auth.AuthTestSupport
import com.galtania.auth.ui.auth.AuthActivity
import com.galtania.commons.preference.Preferences
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlloChoiceTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = AuthTestSupport.setUp(app)

    @After
    fun tearDown() = stopKoin()

    /** What the guest login sheet's button starts, from a page of the app. */
    private fun loginSheetStarts(): Intent {
        val page = Robolectric.buildActivity(AuthActivity::class.java, Intent()).setup().get()
        GuestModeViewModel().navigateToAuth(page, "guest-sheet", "https://beautyhub.example/p/1")
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theGuestSheetOpensTheSignInOfTheChosenSso() {
        Preferences(app, "constPrefIsAllo").setBoolean(false)
        val auth = loginSheetStarts()
        assertEquals(AuthActivity::class.java.name, auth.component?.className)
        assertEquals("guest-sheet", auth.getStringExtra("referral"))
        assertEquals("https://beautyhub.example/p/1", auth.getStringExtra("sourceurl"))

        Preferences(app, "constPrefIsAllo").setBoolean(true)
        assertEquals(AlloSSOActivity::class.java.name, loginSheetStarts().component?.className)
    }

    @Test
    fun theAlloEntryOffersLoginOrRegisterOnceItsTooltipIsClosed() {
        val sso = Robolectric.buildActivity(AlloSSOActivity::class.java, Intent().putExtra("referral", "guest-sheet"))
            .setup().get()
        AuthTestSupport.waitFor("the login-or-register page") { sso.findViewById<View>(R.id.buttonLoginFD) != null }
        val nav = (sso.supportFragmentManager.findFragmentById(R.id.navHostAllo) as NavHostFragment).navController
        assertEquals(R.id.navigationLoginOrRegister, nav.currentDestination?.id)

        // On a first visit the tooltip is up and the entries wait for it.
        sso.findViewById<View>(R.id.textRegisterAccount)!!.performClick()
        assertEquals(R.id.navigationLoginOrRegister, nav.currentDestination?.id)
        sso.findViewById<View>(R.id.buttonClose)!!.performClick()
        assertTrue(Preferences(app, "showTooltipAllo").getBoolean())

        sso.findViewById<View>(R.id.textRegisterAccount)!!.performClick()
        AuthTestSupport.waitFor("the register page") { nav.currentDestination?.id == R.id.navigationLoginAllo }
        assertEquals("register", nav.currentBackStackEntry?.arguments?.getString("loginOrRegister"))

        nav.popBackStack()
        AuthTestSupport.waitFor("the login-or-register page again") { sso.findViewById<View>(R.id.buttonLoginFD) != null }
        sso.findViewById<View>(R.id.buttonLoginFD)!!.performClick()
        AuthTestSupport.waitFor("the sign-in page") { nav.currentDestination?.id == R.id.navigationSignIn }
    }
}
