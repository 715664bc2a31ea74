/*
 * Robolectric tests of the password flows against the stub server. They sign in through the
 * helpers in AuthTestSupport and check the result through the UI or the app's own login use case.
 * forgotPassword sends a reset link from the sign-in page. The change-password test saves a new
 * password and then logs in with it on a new sign-in page.
 */
package com.galtania.auth

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galtania.auth.AuthTestSupport.go
import com.galtania.auth.AuthTestSupport.logIn
import com.galtania.auth.AuthTestSupport.logInAs
import com.galtania.auth.AuthTestSupport.signInPage
import com.galtania.auth.AuthTestSupport.waitFor
import com.galtania.auth.ui.auth.AuthActivity
import com.galtania.auth.ui.changepassword.ChangePasswordFragment
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdbr.usecase.auth.PostLogin
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogTitleLinkSent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = AuthTestSupport.setUp(app)

    @After
    fun tearDown() = stopKoin()

    /** Whether the server takes this password now, asked through the app's own login use case. */
    private fun passwordAccepted(authName: String, password: String): Boolean = runBlocking {
        // The PostLogin use case from Koin is asked directly. Only the first emission counts, and
        // a null meta or any code other than 200 gives false.
        GlobalContext.get().get<PostLogin>().invoke(LoginReq(authName, password, "email")).first().meta?.code == 200
    }

    @Test
    fun forgotPasswordSendsTheResetLink() {
        val auth = signInPage()
        // go clicks the forgot-password link and waits until the page's send button exists.
        auth.go(R.id.buttonForgotPassword, R.id.buttonSend)
        auth.findViewById<FdEditText>(R.id.inputEmail)!!.setText("rina@mail.example")
        auth.findViewById<FdButton>(R.id.buttonSend)!!.performClick()

        // The start's pop-up banner may show too: the link-sent dialog is found by its title.
        waitFor("the link-sent dialog") {
            // Every shown dialog is searched, not just the latest, because a banner dialog may be
            // on top.
            ShadowDialog.getShownDialogs().any { d ->
                d.isShowing && d.findViewById<TextView>(R.id.textTitle)?.text?.toString() == FDString.dialogTitleLinkSent()
            }
        }
    }

    @Test
    fun changePasswordThenTheNewOneLogsIn() {
        logInAs("rina@mail.example", "rina-pass-1")

        // The change-password page of the signed-in user (it lives in the main tabs' graphs).
        val host = Robolectric.buildActivity(AuthActivity::class.java, Intent()).setup().get()
        // The fragment is added to an AuthActivity's content directly, because the auth graph has
        // no route to it.
        val page = ChangePasswordFragment()
        // commitNow creates the view at once, so requireView below does not throw.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val view = page.requireView()
        view.findViewById<FdEditText>(R.id.inputOldPassword)!!.setText("rina-pass-1")
        view.findViewById<FdEditText>(R.id.inputNewPassword)!!.setText("rina-pass-2")
        view.findViewById<FdEditText>(R.id.inputConfirmPassword)!!.setText("rina-pass-2")
        view.findViewById<FdButton>(R.id.buttonSubmit)!!.performClick()
        // Each poll sends a real login, so the wait ends only when the server accepts the new
        // password.
        waitFor("the change to be saved") { passwordAccepted("rina@mail.example", "rina-pass-2") }

        // Clearing prefLogin lets the sign-in page run again as if no one were signed in.
        Preferences(app, "prefLogin").setBoolean(false)
        val again = signInPage()
        again.logIn("rina@mail.example", "rina-pass-2")
        // The sign-in page finishes only after a successful login, so the finish stands for the
        // login's success.
        waitFor("the login with the new password") { again.isFinishing }
        assertTrue(Preferences(app, "prefLogin").getBoolean())
    }
}
