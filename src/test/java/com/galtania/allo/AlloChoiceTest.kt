/*
 * Robolectric tests drive the guest login sheet and the AlloSSOActivity flow end to end against
 * the stub server, and check navigation destinations, saved Preferences and the stub server's
 * Store tables and sessions. Each test begins with AuthTestSupport.setUp and ends with stopKoin.
 * The helpers build on each other. alloEntry opens the activity on its login-or-register page with
 * the tooltip already marked closed. accountCompletion goes on from there through the partner's
 * register form to the account completion page. complete fills in and submits that page, so each
 * later test starts where the one before it stops.
 */
package com.galtania.allo

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.galtania.allo.sso.AlloSSOActivity
import com.galtania.auth.AuthTestSupport
import com.galtania.auth.ui.auth.AuthActivity
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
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
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import stubserver.int
import stubserver.str

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlloChoiceTest {

    /**
     * Preferences written through this application are the ones the activities built in the tests
     * read.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * setUp starts the stub server, resets its data and starts Koin only when none is running, so
     * it must run before any activity here is built.
     */
    @Before
    fun setUp() = AuthTestSupport.setUp(app)

    /**
     * Koin is stopped after each test, so the next setUp starts it again with that test's new
     * application.
     */
    @After
    fun tearDown() = stopKoin()

    /** What the guest login sheet's button starts, from a page of the app. */
    private fun loginSheetStarts(): Intent {
        // The activity exists only as a context to start from; the Intent it starts is read back,
        // not launched.
        val page = Robolectric.buildActivity(AuthActivity::class.java, Intent()).setup().get()
        // The constPrefIsAllo flag, set by the caller beforehand, decides which activity this call
        // starts.
        GuestModeViewModel().navigateToAuth(page, "guest-sheet", "https://beautyhub.example/p/1")
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theGuestSheetOpensTheSignInOfTheChosenSso() {
        // With the flag false, the sheet opens the app's own AuthActivity and passes the referral
        // and source page as extras.
        Preferences(app, "constPrefIsAllo").setBoolean(false)
        val auth = loginSheetStarts()
        assertEquals(AuthActivity::class.java.name, auth.component?.className)
        assertEquals("guest-sheet", auth.getStringExtra("referral"))
        assertEquals("https://beautyhub.example/p/1", auth.getStringExtra("sourceurl"))

        // The flag is changed within the same test, and the next call follows it, so the choice is
        // read at each call.
        Preferences(app, "constPrefIsAllo").setBoolean(true)
        assertEquals(AlloSSOActivity::class.java.name, loginSheetStarts().component?.className)
    }

    @Test
    fun theAlloSignInKeepsThePageToReturnTo() {
        Preferences(app, "constPrefIsAllo").setBoolean(true)
        val sso = loginSheetStarts()
        assertEquals(AlloSSOActivity::class.java.name, sso.component?.className)
        assertEquals("guest-sheet", sso.getStringExtra("referral"))
        assertEquals("https://beautyhub.example/p/1", sso.getStringExtra("sourceurl"))
    }

    @Test
    fun theAlloEntryOffersLoginOrRegisterOnceItsTooltipIsClosed() {
        // No tooltip preference is set on this fresh application, so this is the first-visit case.
        val sso = Robolectric.buildActivity(AlloSSOActivity::class.java, Intent().putExtra("referral", "guest-sheet"))
            .setup().get()
        // The first page appears only after the looper runs, so the test waits for its button
        // instead of asserting right after setup.
        AuthTestSupport.waitFor("the login-or-register page") { sso.findViewById<View>(R.id.buttonLoginFD) != null }
        val nav = (sso.supportFragmentManager.findFragmentById(R.id.navHostAllo) as NavHostFragment).navController
        assertEquals(R.id.navigationLoginOrRegister, nav.currentDestination?.id)

        // On a first visit the tooltip is up and the entries wait for it.
        sso.findViewById<View>(R.id.textRegisterAccount)!!.performClick()
        // The destination has not changed, so the click was held back while the tooltip is open.
        assertEquals(R.id.navigationLoginOrRegister, nav.currentDestination?.id)
        sso.findViewById<View>(R.id.buttonClose)!!.performClick()
        // Closing the tooltip saves showTooltipAllo as true; alloEntry sets the same flag ahead of
        // time to skip this step.
        assertTrue(Preferences(app, "showTooltipAllo").getBoolean())

        sso.findViewById<View>(R.id.textRegisterAccount)!!.performClick()
        AuthTestSupport.waitFor("the register page") { nav.currentDestination?.id == R.id.navigationLoginAllo }
        // The register option and the login option share the navigationLoginAllo destination; only
        // the loginOrRegister argument tells them apart.
        assertEquals("register", nav.currentBackStackEntry?.arguments?.getString("loginOrRegister"))

        nav.popBackStack()
        AuthTestSupport.waitFor("the login-or-register page again") { sso.findViewById<View>(R.id.buttonLoginFD) != null }
        // After going back, the other button on the same page leads to the app's own sign-in page
        // instead.
        sso.findViewById<View>(R.id.buttonLoginFD)!!.performClick()
        AuthTestSupport.waitFor("the sign-in page") { nav.currentDestination?.id == R.id.navigationSignIn }
    }

    /** The Allo entry with its tooltip already closed (a later visit), on the login-or-register page. */
    private fun alloEntry(): Pair<AlloSSOActivity, NavController> {
        // The flag is set before the activity is built, so the page opens with its entries usable
        // at once.
        Preferences(app, "showTooltipAllo").setBoolean(true)
        val sso = Robolectric.buildActivity(AlloSSOActivity::class.java, Intent().putExtra("referral", "guest-sheet"))
            .setup().get()
        AuthTestSupport.waitFor("the login-or-register page") { sso.findViewById<View>(R.id.buttonLoginFD) != null }
        // The nav controller is returned too, so callers can check destinations by id.
        return sso to (sso.supportFragmentManager.findFragmentById(R.id.navHostAllo) as NavHostFragment).navController
    }

    @Test
    fun signingInWithAnFdAccountEndsSignedIn() {
        val (sso, nav) = alloEntry()
        sso.findViewById<View>(R.id.buttonLoginFD)!!.performClick()
        AuthTestSupport.waitFor("the sign-in page") { sso.findViewById<View>(R.id.inputEmailUsernamePhone) != null }

        sso.findViewById<FdEditText>(R.id.inputEmailUsernamePhone)!!.setText("rina@mail.example")
        // The same Next button first moves from the identifier step to the password step, then
        // sends the login.
        sso.findViewById<FdButton>(R.id.buttonNext)!!.performClick()
        sso.findViewById<FdEditText>(R.id.inputPassword)!!.setText("rina-pass-1")
        sso.findViewById<FdButton>(R.id.buttonNext)!!.performClick()

        // Signed in with the server's session, the app offers to connect the Allo account next (not yet a member).
        AuthTestSupport.waitFor("the connect step") { nav.currentDestination?.id == R.id.navigationConnectMPC }
        // The saved token must be one the stub server issued: Store.sessions maps it to user id 1,
        // which matches the saved user id.
        assertTrue(Preferences(app, "prefLogin").getBoolean())
        assertEquals(1, Preferences(app, "constPrefUserId").getInt())
        assertEquals(1, Store.sessions[Preferences(app, "constPrefUserToken").getString()])
    }

    /** What the web view sends when the person submits the partner's register form: the page it answers. */
    private fun submitForm(pageUrl: String, form: String): String {
        // The form is posted directly to the page the web view last loaded, as its submit would
        // be. The cast requires an https URL.
        val c = java.net.URI(pageUrl).toURL().openConnection() as javax.net.ssl.HttpsURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // use closes the stream, which ends the body before the response is read.
        c.outputStream.use { it.write(form.toByteArray()) }
        // Reading the input stream sends the request; a 4xx or 5xx answer throws here instead of
        // returning a page.
        return c.inputStream.reader().readText()
    }

    /** From the Allo entry's register option, the partner's form filled in; the app's account completion page, once shown. */
    private fun accountCompletion(): Pair<AlloSSOActivity, NavController> {
        val (sso, nav) = alloEntry()
        sso.findViewById<View>(R.id.textRegisterAccount)!!.performClick()
        // The partner's page is loaded only when the shadow WebView has recorded a URL.
        AuthTestSupport.waitFor("the partner's page") { sso.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val web = sso.findViewById<WebView>(R.id.webView)!!

        // The person fills the partner's register form; its answer sends the web view back to the app.
        val answer = submitForm(shadowOf(web).lastLoadedUrl, "name=Sari+Wulan&email=sari%40mail.example&phone=081200000009")
        // The return URL is the text after url= up to the next double quote. The form values above
        // are URL-encoded, so + is a space and %40 is @.
        val back = Regex("url=([^\"]+)").find(answer)?.groupValues?.get(1)
        // The answer is passed as the failure message, so a missing return URL shows the whole
        // page.
        assertTrue(answer, back != null)
        // The return URL is not loaded. It is handed to the activity's own WebViewClient as a
        // main-frame GET redirect, and that client moves the app to the completion page.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(back)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

        // The message includes the current destination, so a timeout names the page where the flow
        // stopped.
        AuthTestSupport.waitFor("the account completion (at ${nav.currentDestination})") { nav.currentDestination?.id == R.id.navigationCompleteRegistration }
        // The token query parameter of the return URL becomes the completion page's token
        // argument.
        assertEquals(Uri.parse(back).getQueryParameter("token"), nav.currentBackStackEntry?.arguments?.getString("token"))
        return sso to nav
    }

    @Test
    fun registeringWithAlloReachesTheAccountCompletion() {
        accountCompletion()
        // A list comparison also checks that the form created exactly one member row.
        assertEquals(listOf("sari@mail.example"), Store.all("allo_members").map { it.str("email") })
    }

    /** On the account completion: [username], 7 March 1998 on the birth date's picker, submit, and "yes" on its prompt. */
    private fun complete(sso: AlloSSOActivity, username: String) {
        sso.findViewById<FdEditText>(R.id.inputUsername)!!.setText(username)
        // Clicking the birth date field opens the picker dialog, which
        // ShadowDialog.getLatestDialog then returns.
        sso.findViewById<View>(R.id.inputBirthDate)!!.performClick()
        val picker = ShadowDialog.getLatestDialog()
        // DatePicker months start at zero, so month index 2 is stored as 03 in the day-month-year
        // birthday that is checked later.
        picker.findViewById<DatePicker>(R.id.datepicker)!!.updateDate(1998, 2, 7)
        picker.findViewById<View>(R.id.buttonOk)!!.performClick()
        sso.findViewById<View>(R.id.buttonSubmit)!!.performClick()
        // Submitting only opens a confirmation prompt; its positive button sends the request, so
        // the latest dialog at this point must be that prompt.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPositive)!!.performClick()
    }

    @Test
    fun registeringWithAlloEndsSignedInWithTheNewAccount() {
        val (sso, nav) = accountCompletion()
        complete(sso, "sariwulan")

        // The server makes the account; the welcome page's button signs the app in with its session.
        AuthTestSupport.waitFor("the welcome page (at ${nav.currentDestination})") { nav.currentDestination?.id == R.id.navigationWelcomeMessage }
        // The destination changes before the welcome fragment's view exists, so the test waits for
        // the destination and then for the button.
        AuthTestSupport.waitFor("the welcome page's button") { sso.findViewById<View>(R.id.buttonOk) != null }
        sso.findViewById<View>(R.id.buttonOk)!!.performClick()
        // The app is signed in only after the welcome button is clicked.
        AuthTestSupport.waitFor("the sign-in") { Preferences(app, "prefLogin").getBoolean() }
        // single fails when no user, or more than one user, has this username.
        val account = Store.all("users").single { it.str("username") == "sariwulan" }
        // The account combines the name, email and phone from the partner's form with the birthday
        // chosen on the completion page.
        assertEquals(listOf("Sari Wulan", "sari@mail.example", "081200000009", "07-03-1998"),
            listOf("fullname", "email", "phone_no", "birthday").map { account.str(it) })
        assertEquals(account.int("id"), Preferences(app, "constPrefUserId").getInt())
        // The saved token maps to the new account's id, not to an existing user's id.
        assertEquals(account.int("id"), Store.sessions[Preferences(app, "constPrefUserToken").getString()])
        assertTrue(sso.isFinishing)
    }

    @Test
    fun aTakenUsernameShowsTheAlreadyRegisteredSheet() {
        val (sso, nav) = accountCompletion()
        complete(sso, "rina")

        // The page shown now is the nav host's primary navigation fragment, and the sheet is added
        // to that page's own child fragment manager.
        val page = (sso.supportFragmentManager.findFragmentById(R.id.navHostAllo) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // A lambda looks the sheet up again on each poll, because the sheet appears later.
        val sheet = { page.childFragmentManager.findFragmentByTag("BottomAlreadyRegisteredFragment")?.view }
        AuthTestSupport.waitFor("the already-registered sheet") { sheet() != null }
        assertEquals("The username rina is already registered", sheet()!!.findViewById<TextView>(R.id.textDescription)!!.text.toString())
        // The flow stays on the completion page, and no user is created with the form's email.
        assertEquals(R.id.navigationCompleteRegistration, nav.currentDestination?.id)
        assertTrue(Store.all("users").none { it.str("email") == "sari@mail.example" })
    }
}
