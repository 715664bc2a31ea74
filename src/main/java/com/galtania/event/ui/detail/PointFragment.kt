/*
 * Loads a points page from a navigation-supplied URL into a WebView. It appends a token query
 * built from the stored user token and the URL's last path segment. initialize reads the token and
 * the URL, initiateUiComponent binds the WebView and the loader and error layouts, and initProcess
 * calls loadWeb. loadWeb shows the loader and hides it when the page finishes or a main-frame
 * error occurs. Such an error shows the error layout with a retry action that runs loadWeb again.
 */
package com.galtania.event.ui.detail

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.galtania.commons.ext.emptyString
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.EncryptUtils
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleVisitorDetail
import com.galtania.event.R
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.viewError

class PointFragment : FdFragment(R.layout.view_point) {

    private val args : PointFragmentArgs by navArgs()


    // User Token
    private var tokenUser: String = emptyString()


    // UI Component
    private var webViewPoint: WebView? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null

    // Data
    private var urlPoint: String? = null
    private var tokenGenerate: String? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

        // The token read here is later combined into the token query value by getFullUrl.
        tokenUser = Preferences(context, "constPrefUserToken").getString()

        onHandleIntent()
    }


    private fun onHandleIntent() {

        urlPoint = args.pointUrl

    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            webViewPoint = findViewById(R.id.webViewPoint)
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutError = findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // This hands the local error layout to the base-class field that viewError shows and
        // hides.
        layoutPageError = layoutError

        val visitorsGamificationTitle = FDString.titleVisitorDetail()

        fdActivity?.pageTitle(visitorsGamificationTitle)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        loadWeb()

    }

    private fun loadWeb() {

        webViewPoint?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                }

                override fun onPageFinished(view: WebView, url: String) {
                    loader(false, layoutLoader)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Errors from subresources such as images or scripts are ignored. Only a
                    // failure of the page itself replaces the content with the error layout.
                    if (request?.isForMainFrame != true) return

                    viewError(
                        true,
                        layoutPageError,
                        actionRetry = {
                            loadWeb()
                        }
                    )

                    loader(false, layoutLoader)
                }
            }

            visibility = View.VISIBLE
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // The loader is shown before loading, and the error layout is hidden afterwards, so a
            // retry clears an earlier error.
            loader(true, layoutLoader)
            loadUrl(getFullUrl(urlPoint?:""))
            viewError(false, layoutPageError)
        }

    }

    private fun getFullUrl(uri: String): String {

        // For a URL ending in "/points/abc" this yields "abc". The source string becomes the
        // token, "||abc||iframe" and the result of safeDataEvent, and the URL gains "?token=" plus
        // that result.
        val uriSplit = uri.split("/").lastOrNull()

        return if (uriSplit != null) {

            val base64Source = "${tokenUser}||${uriSplit}||iframe"

            tokenGenerate = EncryptUtils.safeDataEvent(base64Source)

            val fullUrl = "$uri?token=$tokenGenerate"

            fullUrl
        } else {
            emptyString()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed together with the fragment, after the base class has finished
        // its own teardown.
        webViewPoint?.destroy()
    }
}
