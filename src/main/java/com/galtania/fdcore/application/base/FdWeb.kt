/*
 * Fragment that shows a web page whose URL ("urlTarget") and optional title come from its
 * arguments. FdFragment's hooks bind the views, give the loader and error layouts to the base
 * class, and register back handling. They then load the URL on the main thread. loadWeb hides the
 * WebView, shows the loader and installs clients that call webLoaded. webLoaded hides the loader,
 * shows the error layout only if the main frame failed, and reveals the page. The mainFrameFailed
 * flag is shared between the clients and webLoaded and is reset at each page start.
 */
package com.galtania.fdcore.application.base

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
import com.galtania.fdcore.util.extension.viewError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FdWeb : FdFragment(R.layout.view_web) {
    private var webView: WebView? = null
    private var layoutLoader : ConstraintLayout? = null
    private var layoutError : ConstraintLayout? = null

    /**
     * The scope runs on this job, which onDestroy cancels, so a load still queued in initProcess
     * is dropped.
     */
    private var job: Job = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    private var topHeight : String = "10px"
    private var title : String = emptyString()
    private var mainFrameFailed : Boolean = false

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // A missing title becomes empty, which leaves the WebView's layout margins untouched in
        // initUI.
        title                       = arguments?.getString("title") ?: emptyString()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.also {
            webView                 = it.findViewById(R.id.webView)
            layoutLoader            = it.findViewById(R.id.layoutLoader)
            layoutError             = it.findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // The loader and error layouts are stored in the base fields, and the viewError calls
        // below pass layoutPageError.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError
        pageTitle(title)

        // Only a titled page gets its WebView margins reset to zero, and requestLayout then
        // applies the new params.
        if (title.isNotEmpty()){
            (webView?.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0,0,0,0)
            }.also {
                webView?.layoutParams = it
                webView?.requestLayout()
            }
        }
    }

    override fun listener() {
        super.listener()
        // Retrying reloads the same "urlTarget" argument, which resets the error and loader state
        // through loadWeb.
        errorRetry = {
            arguments?.getString("urlTarget")?.let { loadWeb(it) }
        }

        // Navigate back inside the web history before leaving the page
        fdActivity?.onBackPressedDispatcher?.addCallback(this) {
            // The callback is tied to this fragment's lifecycle, so it stops intercepting back
            // presses once the fragment is destroyed.
            if (webView?.canGoBack() == true){
                webView?.goBack()
            }else{
                findNavController().navigateUp()
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Loading goes through coroutineScope so it can be cancelled with job.
        coroutineScope.async{
            withContext(Dispatchers.Main){
                arguments?.getString("urlTarget")?.let { loadWeb(it) }
            }
        }
    }

    fun loadWeb(url : String){
        webView?.let {
            it.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    webLoaded()
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Clearing the flag at each page start keeps an earlier failure from showing
                    // the error layout over a later successful load.
                    mainFrameFailed = false
                }

                // With a request parameter this also fires for failed subresources, so only a
                // failed main-frame request shows the error layout.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame == true) {
                        mainFrameFailed = true
                        viewError(true , layoutPageError)
                    }
                }
            }

            it.webChromeClient = object : WebChromeClient(){
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // At 60 percent, for example, the page is revealed before onPageFinished
                    // fires. Repeated calls are harmless because webLoaded only sets visibility.
                    if (newProgress > 50){
                        webLoaded()
                    }
                }
            }

            // The WebView stays hidden until webLoaded so a partly drawn page is not shown.
            it.visibility = View.GONE
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.loadUrl(url)
        }

        // These run even when webView is null, so the loader still appears.
        viewError(false , layoutPageError)
        loader(true)
    }

    private fun webLoaded(){
        loader(false)
        viewError(mainFrameFailed , layoutPageError)
        webView?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
