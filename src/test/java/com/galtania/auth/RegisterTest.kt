/*
 * Robolectric tests of the one-time-code flows against the stub server. Registration goes from a
 * phone number to the code sent to that number, then to the profile form, and ends signed in.
 * Login with a code reaches the code page by navigating to it directly with its arguments.
 * StubServer.otp reads the code the server issued for a number, so no message has to be sent.
 */
package com.galtania.auth

import android.app.Application
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galtania.auth.AuthTestSupport.go
import com.galtania.auth.AuthTestSupport.signInPage
import com.galtania.auth.AuthTestSupport.startAuth
import com.galtania.auth.AuthTestSupport.waitFor
import com.galtania.auth.ui.signin.SignInFragmentDirections
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdPinEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import stubserver.StubServer
import stubserver.str

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = AuthTestSupport.setUp(app)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun registerWithAOneTimeCodeThenCompleteTheAccount() {
        val auth = startAuth()
        auth.go(R.id.buttonSignUp, R.id.inputEmailPhone)
        auth.findViewById<FdEditText>(R.id.inputEmailPhone)!!.setText("081299990001")
        // Next sends the code and waits for the pin entry, so the code exists on the server before
        // it is read.
        auth.go(R.id.buttonNext, R.id.otpView)

        // The code the server sent to the number (in the international form the app uses).
        val code = StubServer.otp("6281299990001")
        assertNotNull(code)
        auth.findViewById<FdPinEntry>(R.id.otpView)!!.setText(code)
        // A correct code leads to the profile form, found by its username field.
        auth.go(R.id.buttonConfirm, R.id.inputUsername)

        auth.findViewById<FdEditText>(R.id.inputEmail)!!.setText("sari@mail.example")
        auth.findViewById<FdEditText>(R.id.inputUsername)!!.setText("sari")
        auth.findViewById<FdEditText>(R.id.inputPassword)!!.setText("sari-pass-1")
        // The birth date comes from the date picker only; the field shows it with a two-digit day.
        auth.findViewById<FdEditText>(R.id.inputBirthDate)!!.performClick()
        // Month index 3 is April, so the field shows 1995-04-02.
        ShadowDialog.getLatestDialog().findViewById<DatePicker>(R.id.datepicker)!!.updateDate(1995, 3, 2)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.buttonOk)!!.performClick()
        assertEquals("1995-04-02", auth.findViewById<FdEditText>(R.id.inputBirthDate)!!.text.toString())
        auth.findViewById<FdButton>(R.id.buttonSubmit)!!.performClick()

        // The activity finishes only once registration has signed the user in.
        waitFor("the registered user to be signed in") { auth.isFinishing }
        assertTrue(Preferences(app, "prefLogin").getBoolean())
        assertEquals("sari", Preferences(app, "constPrefUserName").getString())
        // constPrefUserFromSignUp marks a session that started from sign-up.
        assertTrue(Preferences(app, "constPrefUserFromSignUp").getBoolean())
        // The server stores the birthday as day-month-year, while the field shows year-month-day.
        assertEquals("02-04-1995", Store.all("users").single { it.str("username") == "sari" }.str("birthday"))
    }

    @Test
    fun logInWithAOneTimeCode() {
        // A login answered with a code instead of a session opens the code page (type 1).
        val auth = signInPage()
        val nav = (auth.supportFragmentManager.findFragmentById(R.id.navHostAuth) as NavHostFragment).navController
        // The arguments are the type, the countdown in milliseconds and the number that the code
        // page would get from a login answer.
        nav.navigate(SignInFragmentDirections.actionToVerify(1, 60_000L, "6281200000002"))
        waitFor("the code page") { auth.findViewById<FdPinEntry>(R.id.otpView) != null }

        // No code exists for this number until resend is clicked, so the test waits for the server
        // to issue one.
        auth.findViewById<TextView>(R.id.labelResendOtp)!!.performClick()
        waitFor("the code to be sent") { StubServer.otp("6281200000002") != null }
        auth.findViewById<FdPinEntry>(R.id.otpView)!!.setText(StubServer.otp("6281200000002"))
        auth.findViewById<Button>(R.id.buttonConfirm)!!.performClick()

        waitFor("the signed-in page to close") { auth.isFinishing }
        // Id 2 and this username belong to the stub server's existing user with that number.
        assertEquals(2, Preferences(app, "constPrefUserId").getInt())
        assertEquals("dewi", Preferences(app, "constPrefUserName").getString())
    }
}
