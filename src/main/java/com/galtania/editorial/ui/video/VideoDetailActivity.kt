/*
 * Plays one video full screen inside a web view, working through FdActivity's hooks. initialize
 * reads the referral, link and slugOrID extras that callingIntent stores and sends a view-video
 * analytics event. initiateUiComponent finds the web view, initUI hides the status bar, and
 * initProcess configures the web view and loads a player page. Only when that page finishes does
 * loadVideo call the page's setup script with the id, link and mute flag. Navigation away from the
 * page goes to an external browser, and onPause and onDestroy pause and release the player.
 */
package com.galtania.editorial.ui.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.galtania.analytics.event.fdeditorial.AnalyticsViewVideo
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.openBrowser
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.helper.TypeVideoHelper
import com.galtania.components.view.FdWebView
import com.galtania.editorial.R
import com.galtania.fdcore.application.base.FdActivity
import org.json.JSONObject

class VideoDetailActivity : FdActivity(R.layout.activity_video_detail) {

    /**
     * This stays null until initiateUiComponent finds the view, so every use goes through ?. and
     * does nothing before then.
     */
    private var webViewVideoPlayer: FdWebView? = null
    private var referral: String? = emptyString()
    private var link: String? = emptyString()
    private var id: String? = emptyString()
    private var videoType: String = emptyString()
    /**
     * This is passed as the third argument to setUpYoutubePlayer. Nothing in this class changes
     * it, so the player always starts unmuted.
     */
    private var isMute = false

    override fun initialize(savedInstanceState: Bundle?) {
        referral = intent.getStringExtra("referral")
        link = intent.getStringExtra("link")
        id = intent.getStringExtra("slugOrID")
        // videoType is empty when there is no link extra; otherwise TypeVideoHelper derives it
        // from the link.
        videoType = link?.let { with(TypeVideoHelper) { it.getTypeVideo() } } ?: ""
        // The event is sent from initialize, with link and referral replaced by empty strings when
        // their extras are missing.
        sendFDBRAnalytics()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        webViewVideoPlayer = findViewById(R.id.webViewVideoPlayer)
    }

    override fun initUI() {
        super.initUI()
        fullScreen()
    }

    override fun initProcess() {
        super.initProcess()
        setUpWebView()
    }

    companion object {
        /**
         * The keys here must match the ones initialize reads. Null arguments become null extras: a
         * null slugOrID reaches the player as the text "null", because loadVideo calls toString on
         * it.
         */
        fun callingIntent(context: Context, referral: String?, link: String?, slugOrID: String?): Intent {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra("referral", referral)
            intent.putExtra("link", link)
            intent.putExtra("slugOrID", slugOrID)
            return intent
        }
    }

    private fun setUpWebView() {
        // JavaScript must be on for the evaluateJavascript calls in loadVideo and onPause to run.
        // Turning off the gesture requirement lets playback start without a tap.
        webViewVideoPlayer?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
        }

        webViewVideoPlayer?.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }

        playingVideo()
    }

    private fun playingVideo() {
        webViewVideoPlayer?.apply {
            loadUrl(BuildConfigUtils.videJsUrl)
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every navigation the page attempts, including links inside the player, is
                    // sent to the external browser. Returning true keeps the web view on the
                    // player page.
                    openVideoInBrowser(request?.url)
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // loadVideo runs here, not right after loadUrl, because the functions it calls
                    // belong to the player page and exist only once that page has loaded.
                    loadVideo()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }
            }
        }
    }

    private fun loadVideo() {
        // Quote the values as JS string literals so they cannot break out of the call
        val quotedId = JSONObject.quote(id.toString())
        val quotedLink = JSONObject.quote(link.toString())
        // For example, with id abc and link x the script becomes setUpYoutubePlayer("abc", "x",
        // false). The empty callback discards any return value.
        webViewVideoPlayer?.evaluateJavascript(
            "setUpYoutubePlayer($quotedId, $quotedLink, $isMute)"
        ) { }

        webViewVideoPlayer?.evaluateJavascript(
            "changeScreenPadding()"
        ) { }
    }

    override fun onPause() {
        // The pause script is sent before super.onPause, and its result is ignored.
        webViewVideoPlayer?.evaluateJavascript(
            "pause()",
        ) { }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The web view is destroyed before super.onDestroy. The field is not cleared, so nothing
        // may use it after this.
        webViewVideoPlayer?.destroy()
        super.onDestroy()
    }

    private fun openVideoInBrowser(url: Uri?) {
        url?.toString()?.let {
            // The browser coming to the front runs onPause, which pauses the player.
            openBrowser(it, this)
        }
    }

    private fun sendFDBRAnalytics() {
        AnalyticsModule.sendAnalytics(
            AnalyticsViewVideo(
                link.orEmpty(),
                referral.orEmpty(),
            ),
        )
    }

    @Suppress("DEPRECATION")
    private fun fullScreenOlderVersion() {
        val decorView: View = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        supportActionBar?.hide()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun fullScreenNewVersion() {
        val decorView: View = window.decorView
        decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
    }

    /**
     * API 30 (R) and above use the insets controller and hide only the status bar. Older versions
     * use the deprecated fullscreen flags and also hide the support action bar.
     */
    private fun fullScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            fullScreenOlderVersion()
        } else {
            fullScreenNewVersion()
        }
    }
}
