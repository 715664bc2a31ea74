/*
 * Drives the payment screen under Robolectric: each test opens PaymentFDSActivity with an
 * OrderInformation extra and then works on its WebView through Robolectric's shadow. The page's
 * load and finish show the widget script and the initPayment call, which is built from the stored
 * token and the order. Calls on the JavaScript bridge registered as AndroidInterface act as the
 * widget's answers, and they end the activity with or without a chosen payment. The token is
 * stored in setUp before any activity is built, so the initPayment call can carry it.
 */
package com.galtania.fds.presentation.payment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import com.galtania.commons.preference.Preferences
import com.galtania.domain.fds.model.PaymentMethodFDS
import com.galtania.domain.fds.request.OrderInformation
import com.galtania.fds.R
import com.galtania.fds.ShopTestSupport
import com.galtania.fds.webinterface.PaymentWebAppInterface
import com.galtania.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentFDSActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ShopTestSupport.start()
        AppProcess.start()
        // Stored under the key the screen reads the user token from; the first test expects this
        // exact value as initPayment's first argument.
        Preferences(app, "constPrefUserToken").setString("token-123")
    }

    @After
    fun tearDown() = AppProcess.stop()

    /**
     * setup() runs the activity through create, start and resume before the WebView is looked up;
     * the !! fails the test at once if the layout has no paymentWebView.
     */
    private fun open(): Pair<PaymentFDSActivity, WebView> {
        val intent = Intent(app, PaymentFDSActivity::class.java)
            // As the checkout hands it: address id, shipping method, carrier, payment code (by position).
            .putExtra("paymentData", OrderInformation(7, "reg", "jne", "bank_transfer"))
        val activity = Robolectric.buildActivity(PaymentFDSActivity::class.java, intent).setup().get()
        return activity to activity.findViewById<WebView>(R.id.paymentWebView)!!
    }

    @Test
    fun thePaymentPageLoadsTheWidgetAndStartsItWithTheUsersToken() {
        val (_, webView) = open()
        val web = shadowOf(webView)
        // lastLoadData holds the HTML handed to the WebView; the check only asks that it
        // references the widget script.
        assertTrue(web.lastLoadData.data.contains("app.fdn-payment-widget.js"))

        // Robolectric never finishes a page on its own, so the test calls the client's
        // onPageFinished itself, and the assertion below expects the initPayment evaluation to
        // follow it.
        web.webViewClient.onPageFinished(webView, "about:blank")
        // The page's initPayment(token, address, payment, carrier, method).
        assertEquals("initPayment('token-123', '7', 'bank_transfer', 'jne', 'reg')", web.lastEvaluatedJavascript)
    }

    @Test
    fun theWidgetsChosenPaymentGoesBackToTheCheckout() {
        val (activity, webView) = open()
        // getJavascriptInterface returns the object added under that name, so calling it here acts
        // as the page's script would.
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidInterface") as PaymentWebAppInterface

        bridge.showPaymentSelected("""{"title":"BCA","code":"bca_va","notes":"","icon":"","group":"va","isSelected":true}""")
        val result = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val payment = result.resultIntent.getParcelableExtra("selectedPayment", PaymentMethodFDS::class.java)
        assertEquals("bca_va", payment?.code)
    }

    @Test
    fun anUndefinedAnswerClosesThePageWithoutAPayment() {
        val (activity, webView) = open()
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidInterface") as PaymentWebAppInterface

        // The literal text undefined still finishes the activity but leaves no selectedPayment
        // extra; resultIntent may itself be null, hence the safe call.
        bridge.showPaymentSelected("undefined")
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).resultIntent?.getParcelableExtra("selectedPayment", PaymentMethodFDS::class.java))
    }

    @Test
    fun aPaymentAppLinkNoAppOpensKeepsThePaymentPageOnReturn() {
        // No app on the device opens the payment app's link.
        shadowOf(app).checkActivities(true)
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent nothing resolves, so the app link below cannot open.
        val intent = Intent(app, PaymentFDSActivity::class.java)
            .putExtra("paymentData", OrderInformation(7, "reg", "jne", "bank_transfer"))
        // The controller is kept rather than only the activity, so the test can pause and resume
        // it later.
        val controller = Robolectric.buildActivity(PaymentFDSActivity::class.java, intent).setup()
        val webView = controller.get().findViewById<WebView>(R.id.paymentWebView)!!
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidInterface") as PaymentWebAppInterface
        // Hands the bridge a scheme list, as the page would, before a URL with that scheme is
        // loaded.
        bridge.getDeeplink(arrayOf("gopay://"))

        // true means the client takes the URL itself instead of letting the WebView load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "gopay://pay?order=1"))
        // Pausing and resuming stands for leaving the screen for the link and coming back.
        controller.pause().resume()
        // Nothing was paid, so the page stays instead of going on to the orders page.
        assertFalse(controller.get().isFinishing)
    }
}
