/*
 * Robolectric tests of the email-or-phone and password sign-in against the stub server. They cover
 * four cases: a successful login whose saved token later requests carry, a wrong password refused
 * with the server's text, an unverified number offered a new code, and an empty password stopped
 * by the form. Each test opens the sign-in page with signInPage and logs in through the same
 * two-step Next button.
 */
package com.galtania.auth

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galtania.auth.AuthTestSupport.logIn
import com.galtania.auth.AuthTestSupport.signInPage
import com.galtania.auth.ui.auth.AuthActivity
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdPinEntry
import com.galtania.components.view.FdTextInputLayout
import com.galtania.data.fdauth.network.AuthV2Service
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.authEnterPassword
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import stubserver.obj

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = AuthTestSupport.setUp(app)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun logInWithEmailAndPasswordSavesTheSessionTheNextRequestsCarry() {
        val activity = signInPage()
        activity.logIn("rina@mail.example", "rina-pass-1")

        // The page finishes only after a successful login, so the waits below can rely on the
        // saved session.
        AuthTestSupport.waitFor("the signed-in page to close") { activity.isFinishing }
        assertTrue(Preferences(app, "prefLogin").getBoolean())
        assertEquals(1, Preferences(app, "constPrefUserId").getInt())
        assertEquals("rina", Preferences(app, "constPrefUserName").getString())

        // A call that needs a signed-in user now passes with the saved token.
        val api = GlobalContext.get().get<AuthV2Service>()
        // The service from Koin is called directly. isSuccessful means a 2xx answer, which
        // requires the token saved by the login.
        val profile = runBlocking { api.getCompleteProfile() }
        assertTrue(profile.isSuccessful)
    }

    /**
     * The refusal is the last showing dialog that has a textDescription view; mapNotNull drops
     * dialogs without one, such as the loader.
     */
    private fun refusal(): TextView? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<TextView>(R.id.textDescription) }.lastOrNull()

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val activity = signInPage()
        activity.logIn("rina@mail.example", "not-her-password")

        // The refusal is a prompt (the loader is a dialog too): its text is the server's message.
        AuthTestSupport.waitFor("the refusal") { refusal() != null }
        assertEquals("Wrong password", refusal()!!.text.toString())
        // A refused login keeps the page open and leaves prefLogin false.
        assertFalse(activity.isFinishing)
        assertFalse(Preferences(app, "prefLogin").getBoolean())
    }

    @Test
    fun anUnverifiedNumberIsSentANewCodeAndItsPageCountsDownToTheHoldTime() {
        // The user is added straight to the Store as unverified before logging in, so the login
        // takes the code path.
        Store.add("users", obj("username" to "tari", "phone_no" to "081200000009", "password" to "tari-pass-9", "is_verified" to false))
        val activity = signInPage()
        activity.logIn("081200000009", "tari-pass-9")

        // The refusal offers a new code for the number.
        val offer = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.buttonNegative) != null } }
        // The offer is the last showing dialog with a negative button, and that button is the one
        // that asks for the new code.
        AuthTestSupport.waitFor("the offer of a new code") { offer() != null }
        offer()!!.findViewById<View>(R.id.buttonNegative)!!.performClick()

        // The code page counts down from when the code was sent to when a new one may be asked for (a minute).
        AuthTestSupport.waitFor("the code page") { activity.findViewById<FdPinEntry>(R.id.otpView) != null }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostAuth) as NavHostFragment).navController
        // The allowed difference of 1,000 ms covers the time between the server sending the code
        // and the page reading its countdown.
        assertEquals(60_000.0, nav.currentBackStackEntry!!.arguments!!.getLong("countDownTime").toDouble(), 1_000.0)
    }

    @Test
    fun anEmptyPasswordIsCheckedByTheForm() {
        val activity = signInPage()
        activity.findViewById<FdEditText>(R.id.inputEmailUsernamePhone)!!.setText("rina@mail.example")
        val next = activity.findViewById<FdButton>(R.id.buttonNext)!!
        // The first click only moves to the password step; it sends nothing.
        next.performClick()

        // The password step waits for a password: its button is off, and a login without one
        // is answered on the field, with no request.
        assertFalse(next.isEnabled)
        // performClick runs the click listener even on a disabled view, so this reaches the form's
        // own check.
        next.performClick()
        assertEquals(FDString.authEnterPassword(),
            activity.findViewById<FdTextInputLayout>(R.id.inputPasswordLayout)!!.error.toString())
        // Any non-empty password turns the button on.
        activity.findViewById<FdEditText>(R.id.inputPassword)!!.setText("x")
        assertTrue(next.isEnabled)
        // No login request was made, so the user is still signed out.
        assertFalse(Preferences(app, "prefLogin").getBoolean())
    }
}
