/*
 * Shows the beauty-level web page inside a WebView and sends some of its links to native screens.
 * initialize creates the AuthViewModel, and observer reads the user token from it. initProcess
 * then joins username and token, runs the result through EncryptUtils.safeData, and loads the base
 * URL with the result as the token parameter. observer must run before initProcess; otherwise the
 * URL is built from an empty token. pageUrl is kept so that errorRetry can reload the same
 * address. A CloseBeautyLevel event on RxBus marks the activity as being in the beauty-level flow
 * and goes back. The toolbar is hidden while the screen is started and shown again when it stops.
 */
package com.galtania.main.ui.beautylevel

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galtania.analytics.event.fduser.AnalyticsViewBeautyLevelDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.AddPostReferral
import com.galtania.analytics.referral.fdbr.AddReviewReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CloseBeautyLevel
import com.galtania.commons.ext.emptyString
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.EncryptUtils
import com.galtania.components.view.FdWebView
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.main.R
import com.galtania.main.ui.main.MainActivity
import io.reactivex.disposables.Disposable

class BeautyLevelUserFragment : FdFragment(R.layout.view_beauty_level) {

    private var webview: FdWebView? = null
    private var layoutLoader: FrameLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var imageError: AppCompatImageView? = null
    /**
     * This field holds the RxBus subscription so that onDestroy can dispose of it, and listener
     * checks it for null so that it never subscribes twice.
     */
    private var closeBeautyLevelDisposable: Disposable? = null

    private var authVm: AuthViewModel? = null

    /**
     * token stays empty until observer sets it, and it is only read when initProcess builds the
     * URL.
     */
    private var token: String = emptyString()
    private var pageUrl: String = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        authVm = ViewModelProvider(this)[AuthViewModel::class.java]
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.let { v ->
            webview = v.findViewById(R.id.webView)
            layoutLoader = v.findViewById(R.id.layoutLoader)
            layoutError = v.findViewById(R.id.layoutError)
            imageError = v.findViewById(com.galtania.fdcore.R.id.imageNoResult)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // The loader and error layouts are passed to the base class fields before setupWebView
        // attaches the clients that call loader().
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        setupWebView()
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // orEmpty gives an empty token when the view model is null or has no token.
        token = authVm?.getUserToken().orEmpty()
    }

    override fun initAnalytics() {
        super.initAnalytics()

        val email = fdActivity?.userProfile?.user?.email.orEmpty()
        AnalyticsModule.sendAnalytics(AnalyticsViewBeautyLevelDetail(email))
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        val username = fdActivity?.username()
        // For example, username "ana" and token "abc" give "ana||abc||2". A null username is
        // written into the string as the text "null".
        val concating = "$username||$token||2"
        val key = EncryptUtils.safeData(concating)

        pageUrl = BuildConfigUtils.baseBeautyLevel() + "?token=${key}"

        webview?.loadUrl(pageUrl)
    }

    override fun listener() {
        super.listener()

        // listener may run more than once, and this check keeps only the first subscription.
        if (closeBeautyLevelDisposable == null) {
            closeBeautyLevelDisposable = RxBus.listen(CloseBeautyLevel::class.java)
                .subscribe {
                    // The flag is set before onBackPressed so that the back handling can already
                    // see it.
                    fdActivity?.isBeautyLevelFlow = true
                    fdActivity?.onBackPressed()
                }
        }

        // Only the key-up of the Back key is handled. It first steps back through the WebView
        // history and leaves the screen only when there is no history. Every other event returns
        // false and follows the default handling.
        webview?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                webview?.let { web ->
                    if (web.canGoBack()) {
                        web.goBack()
                    } else {
                        fdActivity?.onBackPressed()
                    }
                }
                return@setOnKeyListener true
            }
            false
        }

        // A retry reloads the stored pageUrl, so it reuses the token key built in initProcess.
        errorRetry = { webview?.loadUrl(pageUrl) }
    }

    private fun setupWebView() {
        webview?.settings?.apply {
            // With a wide viewport and overview mode, the page is laid out at its own width and
            // then zoomed out to fit the screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true // enable JS(javascript)
            domStorageEnabled = true // enable DOM
        }

        webview?.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = true
            webChromeClient = getChromeClient()
            webViewClient = getClient()

            CookieManager.getInstance()?.apply {
                setAcceptCookie(true)
                // Third-party cookies are accepted for this WebView only.
                setAcceptThirdPartyCookies(webview, true)
            }
        }
    }

    private fun getClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The loader shown in onPageStarted is hidden here once the page has finished.
                loader(false)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A request with no URL falls back to the default handling.
                val uri = request?.url ?: return super.shouldOverrideUrlLoading(view, request)
                try {
                    val url = uri.toString()

                    // beauty level pages stay inside the web view
                    if (url.contains("beauty-level/about") || url.contains("beauty-level")) {
                        return false
                    } else if (url.contains("review/add")) {
                        fdActivity?.goToModuleAdd(
                            5000,
                            "Add Review Product",
                            referral = AddReviewReferral.BeautyLevel().key
                        )
                    } else if (url.contains("post/add")) {
                        fdActivity?.goToModuleAdd(
                            5001,
                            "Post",
                            referral = AddPostReferral.BeautyLevel().key
                        )
                    } else if (url.contains("user/me")) {
                        // A "user/me" link leaves this screen by navigating up instead of loading
                        // the page.
                        findNavController().navigateUp()
                    }

                    // Every URL that reaches this point returns true, including URLs that match no
                    // branch, so the WebView does not load them.
                    return true
                } catch (e: Exception) {

                }
                // This line is reached only when the branch above throws, and the default handling
                // then decides.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The loader shows at each page start, and that includes redirects and any reload
                // from errorRetry.
                loader(true)
            }
        }
    }

    private fun getChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    /**
     * The toolbar is hidden on every start, so it stays hidden when the user comes back to this
     * screen.
     */
    override fun onStart() {
        super.onStart()
        val mainActivity = fdActivityCastTo<MainActivity>()
        mainActivity?.showToolbar(false)
    }

    /**
     * The toolbar is shown again whenever the screen stops, whether the user leaves it or the app
     * goes to the background.
     */
    override fun onStop() {
        super.onStop()
        val mainActivity = fdActivityCastTo<MainActivity>()
        mainActivity?.showToolbar(true)
    }

    /**
     * The subscription is disposed before super.onDestroy so that a later CloseBeautyLevel event
     * cannot call onBackPressed for a destroyed fragment.
     */
    override fun onDestroy() {
        closeBeautyLevelDisposable?.let { disposable ->
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        super.onDestroy()
    }
}
