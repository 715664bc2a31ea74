/*
 * Shows an article page in a WebView under a toolbar with a share action, with an ad banner that
 * slides with the page's scroll. ArticleDetailScreen sends an Init action to the view model once,
 * renders loader, error page and share button from its state, and reacts to one-shot effects by
 * navigating, showing a snackbar or reloading the page. WebViewContent wires the WebView's
 * clients: load progress toggles the loader, link taps are routed through deeplink handling,
 * jpg/png/webp requests are re-served through Glide, and load failures become error actions. The
 * WebView and ad view are created once per composition with remember, configured in AndroidView
 * factories and destroyed in onRelease.
 */
package com.galtania.editorial.compose.screen.articledetail.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galtania.analytics.event.fdbr.AnalyticsClickShare
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.commons.enums.NavArticleDetail
import com.galtania.commons.enums.NavProduct
import com.galtania.commons.enums.NavVariant
import com.galtania.commons.enums.NavVariants
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.shareText
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialMessageShareArticle
import com.galtania.domainkmp.stringres.data.editorialShareTo
import com.galtania.domainkmp.stringres.data.editorialTitleShareArticle
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.editorial.compose.helper.LifecycleOwner
import com.galtania.editorial.compose.helper.SingleEventEffect
import com.galtania.editorial.compose.navigation.ArticleDetailNav
import com.galtania.editorial.compose.navigation.ShareArticleNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.navigation.popOrFinish
import com.galtania.editorial.compose.screen.articledetail.viewmodel.ArticleDetailUiAction
import com.galtania.editorial.compose.screen.articledetail.viewmodel.ArticleDetailUiEffect
import com.galtania.editorial.compose.screen.articledetail.viewmodel.ArticleDetailViewModel
import com.galtania.editorial.compose.sharedcomposable.ErrorPage
import com.galtania.editorial.compose.sharedcomposable.FdToolbar
import com.galtania.editorial.compose.sharedcomposable.LoaderDialog
import com.galtania.fdcore.R
import com.galtania.fdcore.util.extension.goToModuleMainForSinglePage
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.feedback.SnackBar
import com.galtania.retinol.util.FailedSnackBar
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import org.koin.androidx.compose.koinViewModel

@Composable
fun ArticleDetailScreen(
    args: ArticleDetailNav,
    viewModel: ArticleDetailViewModel = koinViewModel(),
) {
    val navController = LocalNavigation.current
    val context = LocalContext.current
    // The cast needs the composition's context to be an Activity; any other context throws
    // ClassCastException here.
    val activity = context as Activity
    val uiState by viewModel.uiStateFlow.collectAsState()
    // Both native views are remembered so recompositions reuse the same instances; the lifecycle
    // callbacks and the RetryWebView effect act on exactly these objects.
    val adManagerAdView = remember { AdManagerAdView(context) }
    val webView = remember { WebView(context) }
    val translationY = remember { mutableStateOf(0f) }
    // tween(0) finishes at once, so offsetY follows the scroll without easing: a scrollY of 120
    // gives a target of -120 and the banner is drawn 120 px higher.
    val offsetY by animateFloatAsState(
        targetValue = translationY.value,
        tween(0),
    )

    // Keyed on Unit, this runs once when the screen enters composition: it first tells video
    // players to tear down, then starts loading the article.
    LaunchedEffect(Unit) {
        destroyVideoWidget()
        // A non-zero articleId means the navigation args already carry the article's title, image
        // and author, so they go to Init with the Article referral; otherwise only slug, page and
        // the incoming referral are sent.
        if (args.articleId != 0) {
            viewModel.handleUiAction(
                ArticleDetailUiAction.Init(
                    args.slug,
                    args.pageNumber,
                    ArticleDetailReferral.Article().key,
                    args.articleId,
                    args.articleTitle,
                    args.articleImage,
                    args.authorName,
                    args.authorImage,
                ),
            )
        } else {
            viewModel.handleUiAction(
                ArticleDetailUiAction.Init(
                    args.slug,
                    args.pageNumber,
                    args.referral,
                ),
            )
        }
    }

    com.galtania.editorial.compose.helper.SingleEventEffect(viewModel.sideEffectFlow) { uiEffect ->
        when (uiEffect) {
            is ArticleDetailUiEffect.NavigateNextArticle -> {
                // The effect's article may be null; every missing field falls back to an empty
                // string or 0, and the new destination keeps this screen's referral.
                val article = uiEffect.article
                navController.navigate(
                    ArticleDetailNav(
                        article?.slug ?: emptyString(),
                        uiEffect.pageNumber,
                        article?.id.orZero(),
                        article?.title ?: emptyString(),
                        article?.image ?: emptyString(),
                        article?.author?.name ?: emptyString(),
                        article?.author?.image ?: emptyString(),
                        args.referral,
                    ),
                )
            }
            is ArticleDetailUiEffect.Share -> {
                // The full share link is baseUrlShare followed by urlCode, while urlCode,
                // objectName and objectId are also passed on their own.
                navController.navigate(
                    ShareArticleNav(
                        uiEffect.article?.title ?: emptyString(),
                        uiEffect.article?.image ?: emptyString(),
                        uiEffect.article?.author?.name ?: emptyString(),
                        uiEffect.article?.author?.image ?: emptyString(),
                        "${BuildConfigUtils.baseUrlShare}${uiEffect.shareUrl?.urlCode}",
                        uiEffect.shareUrl?.objectName ?: emptyString(),
                        uiEffect.shareUrl?.objectId.orZero(),
                        uiEffect.shareUrl?.urlCode ?: emptyString(),
                    ),
                )
            }
            is ArticleDetailUiEffect.ShowSnackBarError -> {
                showSnackBarError(uiEffect.meta, activity)
            }
            is ArticleDetailUiEffect.RetryWebView -> {
                // Retry reloads the page already in the remembered WebView instead of creating a
                // new one.
                webView.reload()
            }
        }
    }

    // Both callbacks call JavaScript functions, resumeAudio and pauseAudio, that the loaded page
    // is expected to define; pauseTimers and resumeTimers act on every WebView in the process, not
    // only this one.
    LifecycleOwner(
        onResume = {
            adManagerAdView.resume()
            webView.onResume()
            webView.resumeTimers()
            webView.evaluateJavascript("resumeAudio()", null)
        },
        onPause = {
            adManagerAdView.pause()
            webView.onPause()
            webView.pauseTimers()
            webView.evaluateJavascript("pauseAudio()", null)
        },
    )

    Scaffold(
        topBar = {
            FdToolbar(
                title = emptyString(),
                actions = {
                    if (uiState.isShowShareButton) {
                        // The share button is shown only when the state allows it; the click goes
                        // to the view model, which answers with a Share effect handled above.
                        IconButton(onClick = { viewModel.handleUiAction(ArticleDetailUiAction.Share) }) {
                            Icon(
                                imageVector = Icons.Rounded.Share,
                                contentDescription = null,
                                tint = Color.White,
                            )
                        }
                    }
                },
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding),
        ) {
            // The WebView is composed only after the state holds an article; its scroll callback
            // feeds translationY, which drives the banner offset.
            uiState.article?.let { article ->
                WebViewContent(
                    view = webView,
                    link = article.webViewUrl,
                    onScroll = { translationY.value = it },
                )
            }
            // Declared after the web content in the same Box, so the banner is drawn on top of the
            // page.
            AdBannerContent(view = adManagerAdView, translationY = offsetY)
        }
        // The error page is laid over the content; its retry button sends the Retry action.
        uiState.errorPage?.let {
            ErrorPage(shared = it) {
                viewModel.handleUiAction(ArticleDetailUiAction.Retry)
            }
        }
        if (uiState.isShowLoading) {
            // Dismissing the loader leaves the screen, popping the back stack or finishing the
            // activity.
            LoaderDialog { navController.popOrFinish(activity) }
        }
    }
}

/**
 * Hosts the given WebView and configures it once in the factory; update calls loadUrl with the
 * current link, so a new link reloads the same view, and onRelease destroys it.
 */
@Composable
private fun WebViewContent(
    view: WebView,
    model: ArticleDetailViewModel = koinViewModel(),
    link: String,
    onScroll: (Float) -> Unit = {},
) {
    // Holds the last reported load progress so onReceivedError can check it.
    val progressLoadWeb = remember { mutableIntStateOf(0) }
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            view.apply {
                viewTreeObserver.addOnScrollChangedListener {
                    // The negated scrollY moves the banner up as the page scrolls down, e.g.
                    // scrollY 300 gives -300.
                    onScroll(-view.scrollY.toFloat())
                }
                settings.apply {
                    // Wide viewport with overview mode fits the page to the screen width.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    // JavaScript must stay enabled for the injected padding script and the audio
                    // pause/resume calls to run.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // Compatibility mode lets a secure page load some insecure subresources
                    // instead of blocking all of them.
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = true
                webChromeClient =
                    object : WebChromeClient() {
                        override fun onProgressChanged(webView: WebView, newProgress: Int) {
                            super.onProgressChanged(webView, newProgress)
                            progressLoadWeb.intValue = newProgress
                            // The loader stays visible up to 70 percent: progress 70 shows it and
                            // 71 hides it, and each progress callback sends a new ShowLoader
                            // action.
                            val isLoading = newProgress <= 70
                            model.handleUiAction(ArticleDetailUiAction.ShowLoader(isLoading))
                        }
                    }
                webViewClient =
                    object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            webView: WebView,
                            request: WebResourceRequest?,
                        ): Boolean {
                            // Every tap is consumed: a null URL returns true, and the helper
                            // always returns true, so the WebView never follows a link itself;
                            // article links trigger GetArticleDetail with the path and page
                            // number.
                            val url = request?.url
                            return url?.shouldOverrideUrlLoadingArticle(context) { pageNumber, path ->
                                model.handleUiAction(ArticleDetailUiAction.GetArticleDetail(path, pageNumber, true))
                            } ?: true
                        }

                        override fun shouldInterceptRequest(
                            webView: WebView?,
                            request: WebResourceRequest?,
                        ): WebResourceResponse? {
                            // When the helper returns null, for non-image URLs or on failure, the
                            // default client loads the resource.
                            return shouldInterceptRequestArticle(webView, request)
                                ?: super.shouldInterceptRequest(webView, request)
                        }

                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?,
                        ) {
                            // The top padding is reapplied on every resource error, even for
                            // failed subresources.
                            view.addPaddingBodyWeb()
                            // The error page appears only when the last progress value is exactly
                            // 10; at any other value the error just reaches the default handler.
                            if (progressLoadWeb.intValue == 10) {
                                model.handleUiAction(ArticleDetailUiAction.ShowError(getWebViewError()))
                            }
                            super.onReceivedError(view, request, error)
                        }

                        override fun onReceivedSslError(
                            view: WebView?,
                            handler: SslErrorHandler?,
                            error: SslError?,
                        ) {
                            // Any SSL error shows the error page; the default handler then cancels
                            // the load.
                            model.handleUiAction(ArticleDetailUiAction.ShowError(getWebViewError()))
                            super.onReceivedSslError(view, handler, error)
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // Padding is reapplied after each page finishes, as a new page resets
                            // the body style.
                            view.addPaddingBodyWeb()
                        }
                    }
            }
        },
        update = { it.loadUrl(link) },
        onRelease = { it.destroy() },
    )
}

@Composable
private fun AdBannerContent(
    view: AdManagerAdView,
    translationY: Float,
) {
    // graphicsLayer shifts only the drawing, so the banner keeps its layout slot while it moves
    // with the scroll offset.
    AndroidView(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dp16)
            .graphicsLayer { this.translationY = translationY },
        factory = { context ->
            view.apply {
                // The ad unit id comes from a string resource and the banner size is fixed.
                adUnitId = context.getString(R.string.fd_ads_1)
                setAdSizes(AdSize.BANNER)
                adListener =
                    object : AdListener() {
                        // The listener only calls the superclass and adds no behaviour.
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                        }
                    }
                val adRequest =
                    AdManagerAdRequest.Builder()
                        .build()
                // The ad is requested once in the factory, with no targeting on the request.
                loadAd(adRequest)
            }
        },
        onRelease = { it.destroy() },
    )
}

/**
 * The WebView calls shouldInterceptRequest off the main thread, so the blocking Glide get() is
 * allowed here. Matching uses substrings anywhere in the URL, checked in order: "image/jpg" or
 * "image/jpeg", then ".png", then ".webp". For example ".../a.png?w=2" takes the PNG branch, and a
 * URL holding both "image/jpeg" and ".png" takes the JPEG branch.
 */
internal fun shouldInterceptRequestArticle(
    webView: WebView?,
    request: WebResourceRequest?,
): WebResourceResponse? {
    return request?.url?.let { url ->
        if (webView == null) return null
        val imageUrl = url.toString()
        try {
            var bitmap: Bitmap?
            var bitmapInputStream: InputStream?
            val mimeType: String
            val encoding: String? = "UTF-8"
            if (imageUrl.lowercase().contains("image/jpg") ||
                imageUrl.lowercase().contains("image/jpeg")
            ) {
                // The image is decoded through Glide with all disk caching, then re-encoded in its
                // own format before being handed back to the page.
                bitmap = Glide.with(webView)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(url)
                    .submit()
                    .get()
                bitmapInputStream = android.graphics.Bitmap.CompressFormat.JPEG.getBitmapInputStream(
                    bitmap,
                )
                mimeType = "image/jpg"
            } else if (imageUrl.lowercase().contains(".png")) {
                bitmap = Glide.with(webView)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(url)
                    .submit()
                    .get()
                bitmapInputStream = android.graphics.Bitmap.CompressFormat.PNG.getBitmapInputStream(
                    bitmap,
                )
                mimeType = "image/png"
            } else if (imageUrl.lowercase().contains(".webp")) {
                bitmap = Glide.with(webView)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(url)
                    .submit()
                    .get()
                bitmapInputStream = android.graphics.Bitmap.CompressFormat.WEBP.getBitmapInputStream(
                    bitmap,
                )
                mimeType = "image/webp"
            } else {
                // Non-image URLs return null so the caller falls back to the default load.
                return null
            }
            WebResourceResponse(mimeType, encoding, bitmapInputStream)
        } catch (e: Exception) {
            // Any failure, including a failed Glide load, also returns null, so the WebView loads
            // the image itself.
            e.printStackTrace()
            null
        }
    }
}

/**
 * Builds the error meta used by both WebView failure paths: code 500 with generic title and
 * message strings.
 */
internal fun getWebViewError() =
    MetaShared(
        500,
        FDString.generalUhOh(),
        FDString.generalSomethingWentWrong(),
    )

/**
 * Compresses the bitmap at quality 80 into memory and wraps the bytes in a stream; PNG is lossless
 * and ignores the quality value, and the whole encoded image stays in memory.
 */
private fun Bitmap.CompressFormat.getBitmapInputStream(bitmap: Bitmap): InputStream {
    val stream = ByteArrayOutputStream()
    bitmap.compress(this, 80, stream)
    val byteArray = stream.toByteArray()
    return ByteArrayInputStream(byteArray)
}

/**
 * Hands the tapped URL to navigateDeeplink, whose callback picks the destination: article links
 * call nextArticle with the page number (0 when absent) and path, product and variant links open a
 * single-page module with a browser referral, and anything else opens an ACTION_VIEW intent. The
 * module code differs per branch and, for variants, depends on whether the type is "product". The
 * login flag is read from the "prefLogin" preference.
 */
internal fun Uri.shouldOverrideUrlLoadingArticle(
    context: Context,
    nextArticle: (Int, String) -> Unit,
): Boolean {
    val activity = context as Activity
    activity.navigateDeeplink(
        url = toString(),
        navigateToApp = { navType ->
            when (navType) {
                is NavArticleDetail -> nextArticle(navType.pageNumber.orZero(), navType.path)
                is NavProduct -> {
                    activity.goToModuleMainForSinglePage(
                        6,
                        referral = ProductDetailReferral.Browser().key,
                        url = navType.slug,
                    )
                }
                is NavVariants -> activity.goToModuleMainForSinglePage(
                    if (navType.type == "product") 13 else 17,
                    referral = TreatmentDetailReferral.Browser().key,
                    url = navType.slug,
                )
                is NavVariant -> activity.goToModuleMainForSinglePage(
                    16,
                    referral = TreatmentDetailReferral.Browser().key,
                    url = navType.slug,
                )
                else -> activity.startActivity(Intent(Intent.ACTION_VIEW, this))
            }
        },
        isUserLoggedIn = Preferences(context, "prefLogin").getBoolean(),
    )
    // Always true, so the WebView never navigates on its own.
    return true
}

/**
 * Injects 50px of top padding on the page body; a null WebView does nothing.
 */
internal fun WebView?.addPaddingBodyWeb() {
    val js = "(function(){ document.body.style.paddingTop = '50px'})();"
    this?.evaluateJavascript(js, null)
}

/**
 * Fills the share message template with the object name and the share link, opens the system share
 * sheet, then sends a click-share analytics event typed as article with content type link.
 */
private fun shareArticle(
    data: ShareUrl,
    activity: Activity,
) {
    val message =
        FDString.replace(
            FDString.editorialMessageShareArticle(),
            data.objectName,
            "${BuildConfigUtils.baseUrlShare}${data.urlCode}",
        )
    shareText(
        activity,
        title = FDString.editorialTitleShareArticle(),
        subject = FDString.editorialShareTo(),
        message = message,
    )

    // send analytics
    AnalyticsModule.sendAnalytics(
        AnalyticsClickShare(
            id = data.objectId.toString(),
            type = "article",
            contentType = "link",
            value = data.objectName,
        ),
    )
}

/**
 * Shows a failure snackbar with the meta's message, or an empty description when meta or its
 * message is null.
 */
private fun showSnackBarError(
    meta: MetaShared?,
    activity: Activity,
) {
    val snackbar =
        FailedSnackBar().apply {
            description = meta?.message.orEmpty()
        }
    SnackBar.showSnackBar(activity, snackbar)
}

/**
 * Publishes a DESTROY video state on the event bus so subscribed video widgets can tear down
 * before the article loads.
 */
private fun destroyVideoWidget() {
    RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
}
