/*
 * Shows a web page inside a fragment, taking its title and address from the "title" and
 * "urlTarget" arguments. initialize stores the title, initiateUiComponent looks up the WebView and
 * the loader and error layouts, and initUI uses both of these, so it needs them to have run first.
 * listener wires retry and back handling, and initProcess starts the first load. loadWeb installs
 * the WebView clients, turns on JavaScript and DOM storage, and loads the address. The clients
 * call webLoaded once the page is far enough along.
 */
package com.galtania.allo.components

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AlloWeb : FdFragment(R.layout.view_web) {
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null

    /**
     * Parent of coroutineScope; cancelling it in onDestroy also cancels any work still pending
     * from initProcess.
     */
    private val job = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    private var webView: WebView? = null
    private var topHeight = "10px"
    private var title: String = emptyString()


    override fun initialize(context: Context, savedInstanceState: Bundle?) {

        // A missing key or a missing arguments bundle gives an empty title, which initUI treats as
        // no title.
        title = arguments?.getString("title") ?: emptyString()

    }

    override fun initiateUiComponent() {

        super.initiateUiComponent()

        // view is null before the fragment view exists; run then skips the lookups, the fields
        // stay null and later webView?. calls do nothing.
        this.view?.run {
            webView = findViewById(R.id.webView)
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutError = findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        setLayoutPageLoader(layoutLoader)
        setLayoutPageError(layoutError)
        pageTitle(title)

        // Only with a non-empty title are all four WebView margins set to zero; requestLayout
        // makes the new params take effect.
        if (title.isNotEmpty() == true) {
            val layoutParam = webView?.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.setMargins(0, 0, 0, 0)
            webView?.layoutParams = layoutParam
            webView?.requestLayout()
        }


    }

    override fun listener() {
        super.listener()

        // Retry reloads from the same "urlTarget" argument that initProcess uses, so with no URL
        // argument retry does nothing.
        errorRetry = {
            arguments?.getString("urlTarget")?.let {
                this.loadWeb(it)
            }
        }

        // Registered enabled and tied to this fragment's lifecycle, so it handles back while the
        // fragment is started. It steps back through web history first, then leaves the screen.
        fdActivity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                findNavController().navigateUp()
            }
        }

    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // The scope already runs on Main, so withContext(Main) keeps the load on the UI thread
        // that WebView calls require.
        coroutineScope.async {
            withContext(Dispatchers.Main) {
                arguments?.getString("urlTarget")?.let {
                    this@AlloWeb.loadWeb(it)
                }
            }
        }

    }


    private fun loadWeb(url: String) {
        // Each call installs new clients, so a retry replaces the previous ones rather than adding
        // to them.
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {}
            override fun onPageFinished(view: WebView, url: String) {
                webLoaded()

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                throw IllegalStateException(true.toString())
            }
        }


        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Fires on every progress report above 50: for example 51, 80 and 100 each call
                // webLoaded, and onPageFinished calls it again, so webLoaded runs more than once
                // per page.
                if (newProgress > 50) {
                    this@AlloWeb.webLoaded()
                }
            }
        }


        webView?.visibility = View.GONE
        // The settings are applied before loadUrl so that the first page loads with JavaScript and
        // DOM storage already on.
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.loadUrl(url)
        throw IllegalStateException(false.toString())
    }

    private fun webLoaded() {
        loader(false)
        throw IllegalStateException(false.toString())
    }


    override fun onDestroy() {
        super.onDestroy()
        job.cancel()

    }


}
