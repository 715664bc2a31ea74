/*
 * Shows a video full-screen in landscape by loading a fixed player page into a WebView and then
 * calling JavaScript functions in that page to set up and control playback. VideoDetailScreen
 * handles the screen as a whole: it sends analytics once, hides the system bars and forces
 * landscape on entry, restores portrait and visible bars before leaving, relays resume and pause
 * to the page, and destroys the WebView on dispose. WebViewContent builds the WebView, passes it
 * up through setWebView so the parent can reach it, and switches between loader, page and error
 * page. When the page finishes loading, loadVideo passes the id and link into the page's player.
 */
package com.galtania.editorial.compose.screen.videodetail.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController

import com.galtania.analytics.event.fdeditorial.AnalyticsViewVideo
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.editorial.compose.EditorialActivity
import com.galtania.editorial.compose.helper.LifecycleOwner
import com.galtania.editorial.compose.navigation.VideoDetailNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.navigation.popOrFinish
import com.galtania.editorial.compose.sharedcomposable.ErrorPage
import com.galtania.editorial.compose.sharedcomposable.LoaderDialog

import org.json.JSONObject

@Composable
fun VideoDetailScreen(args: VideoDetailNav) {

    val navController = LocalNavigation.current
    val view = LocalView.current
    val context = LocalContext.current
    // Null when the context is not an Activity; popOrFinish receives it as it is.
    val activity = context as? Activity

    // Plain remember, because a WebView cannot be saved; after recreation it stays null until
    // WebViewContent's update block sets it again.
    val webViewState = remember { mutableStateOf<WebView?>(null) }

    // rememberSaveable survives the recreation that the landscape switch may cause, so the
    // analytics event is sent once per visit rather than once per recreation.
    val isInitialized = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!isInitialized.value) {
            isInitialized.value = true
            sendAnalytics(args.link, args.referral)
        }
        // Runs outside the flag check, so the bars are hidden and landscape is requested again
        // after every recreation.
        setSystemBarsAndOrientation(
            context = context,
            decorView = view,
            isHide = true,
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        )
    }

    // Restores portrait and visible bars before popping, so the previous screen does not keep the
    // landscape, full-screen state.
    fun clearPlayer() {
        setSystemBarsAndOrientation(
            context = context,
            decorView = view,
            isHide = false,
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        navController.popOrFinish(activity)
    }

    BackHandler { clearPlayer() }

    DisposableEffect(Unit) {
        onDispose {
            // The reference may still be null if update never ran, in which case nothing is
            // destroyed.
            webViewState.value?.destroy()
        }
    }

    // The player page must define play() and pause(); their results are ignored.
    LifecycleOwner(
        onResume = { webViewState.value?.evaluateJavascript("play()") { } },
        onPause = { webViewState.value?.evaluateJavascript("pause()") { } },
    )

    WebViewContent(
        navController = navController,
        id = args.slugOrId,
        link = args.link,
        setWebView = { webViewState.value = it }
    )
}

@Composable
private fun WebViewContent(
    navController: NavHostController,
    id: String,
    link: String,
    setWebView: (WebView) -> Unit,
) {
    val view = LocalView.current
    val context = LocalContext.current
    val activity = context as? Activity
    // The loader shows from the start and is hidden by page finish or by a main-frame error.
    val isError = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(true) }

    fun clearPlayer() {
        setSystemBarsAndOrientation(
            context = context,
            decorView = view,
            isHide = false,
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        navController.popOrFinish(activity)
    }

    if (!isError.value) {
        // The factory builds the WebView once; update hands it to the parent and loads
        // BuildConfigUtils.videJsUrl.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.apply {
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        // JavaScript is needed for every evaluateJavascript call here; with no
                        // user-gesture requirement, media can start without a tap.
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        allowFileAccess = true
                        mediaPlaybackRequiresUserGesture = false
                    }
                    // CookieManager and WebStorage are process-wide, so this also clears cookies
                    // and storage for every other WebView in the app.
                    clearWebViewCacheAndCookies(this)
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    this.webViewClient = object : WebViewClient() {
                        // Navigations inside the player are opened in the external browser
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            openVideoInBrowser(context, request?.url)
                            // Returning true keeps this WebView on the player page; a null URL
                            // opens nothing.
                            return true
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            isLoading.value = false
                            // Runs on every page finish, so a reload sets up the player again.
                            loadVideo(
                                this@apply,
                                id,
                                link
                            )
                        }

                        override fun onReceivedHttpError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            errorResponse: WebResourceResponse?,
                        ) {
                            // Subresource errors and 403 and 404 responses do not show the error page
                            if (request?.isForMainFrame != true || errorResponse?.statusCode == 403 || errorResponse?.statusCode == 404) {
                                return
                            }
                            isLoading.value = false
                            isError.value = true
                            super.onReceivedHttpError(view, request, errorResponse)
                        }

                        override fun onReceivedSslError(
                            view: WebView?,
                            handler: SslErrorHandler?,
                            error: SslError?
                        ) {
                            // Any SSL error, whatever its kind, replaces the player with the error
                            // page.
                            isLoading.value = false
                            isError.value = true
                            super.onReceivedSslError(view, handler, error)
                        }

                    }
                }
            },
            update = {
                setWebView(it)
                it.loadUrl(BuildConfigUtils.videJsUrl)
            }
        )
    }

    if (isError.value) {
        // Always shows status 500, whatever error was actually received.
        ErrorPage(shared = MetaShared(500, FDString.generalUhOh(), FDString.generalSomethingWentWrong()))
    }

    if (isLoading.value) {
        // Dismissing the loader leaves the screen by the same restore path as back.
        LoaderDialog {
            clearPlayer()
        }
    }

}

/**
 * Clears the global cookie store and web storage, then this view's cache, including disk files
 * because of true, and its back history.
 */
fun clearWebViewCacheAndCookies(webView: WebView) {

    CookieManager.getInstance().apply {
        // The null callback means removal runs without notification; flush writes the cookie store
        // to persistent storage.
        removeAllCookies(null)
        flush()
    }

    WebStorage.getInstance().deleteAllData()

    webView.clearCache(true)

    webView.clearHistory()
}

/**
 * The context must be an EditorialActivity, or the cast throws ClassCastException; a null URL does
 * nothing.
 */
internal fun openVideoInBrowser(context: Context, url: Uri?) {
    url?.let {
        openBrowserBlockBackToApp(
            uri = url.toString(),
            activity = (context as EditorialActivity)
        )
    }
}

internal fun loadVideo(webView: WebView?, id: String, link: String) {
    // Arguments are passed as quoted JavaScript string literals
    webView?.evaluateJavascript(
        "setUpYoutubePlayer(${JSONObject.quote(id)}, ${JSONObject.quote(link)}, false)"
    ) { }
    // Both calls are queued in order on the page; neither waits for the other's result.
    webView?.evaluateJavascript("changeScreenPadding()") { }
}

/**
 * Used below API 30; immersive sticky lets a swipe reveal the bars briefly before they hide again.
 */
private fun setSystemBarsBelowSDK30(decorView: View, isHide: Boolean) {
    when (isHide) {
        true -> decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)

        // Clearing the flags brings both the status and navigation bars back.
        false -> decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}

@RequiresApi(Build.VERSION_CODES.R)
private fun setSystemBarsAboveSDK30(decorView: View, isHide: Boolean) {
    // Null when the view is not attached to a window, in which case both branches do nothing.
    val windowInsetsController = decorView.windowInsetsController
    when (isHide) {
        true -> {
            windowInsetsController?.hide(WindowInsets.Type.systemBars())
            windowInsetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        false -> windowInsetsController?.show(WindowInsets.Type.systemBars())
    }
}

/**
 * Throws ClassCastException if the context is not an Activity.
 */
private fun setOrientation(context: Context, orientation: Int) {
    (context as Activity).requestedOrientation = orientation
}

/**
 * Requests the orientation first, then chooses the bar handling by API level: below 30 it uses
 * systemUiVisibility flags, and from 30 on it uses the insets controller.
 */
private fun setSystemBarsAndOrientation(
    context: Context,
    decorView: View,
    isHide: Boolean,
    orientation: Int,
) {
    setOrientation(context, orientation)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        setSystemBarsBelowSDK30(decorView, isHide)
    } else {
        setSystemBarsAboveSDK30(decorView, isHide)
    }

}

private fun sendAnalytics(link: String, referral: String) {
    AnalyticsModule.sendAnalytics(AnalyticsViewVideo(link, referral))
}
