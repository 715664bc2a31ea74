/*
 * Shows one article in a WebView, with a banner ad above it and a share action in the menu.
 * handleIntent reads the launch extras, and initProcess then does one of two things: it asks
 * ArticleDetailViewModel for the article detail, whose observer later calls setupDetail, or it
 * calls setupDetail at once when the activity was started with isWebView. setupDetail builds the
 * page URL from the stored username, token and slug. Links tapped inside the page go through
 * shouldOverrideUrlLoading, which can start a detail request that ends by launching a new instance
 * of this activity. The flags isOpenOtherArticle, isFromWebView, isWebViewError and
 * isWebViewAlreadyLoaded are shared by the observers, the WebView clients and the retry button,
 * and they decide which loader shows and which path a retry takes.
 */
package com.galtania.article.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.entity.Article
import com.galtania.android.application.model.share.ShareContent
import com.galtania.android.application.model.share.ShareRequestContent
import com.galtania.android.business.viewmodel.ArticleDetailViewModel
import com.galtania.android.business.viewmodel.ShareViewModel
import com.galtania.android.util.common.AES256
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.visible
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import com.galtania.android.util.schema.network.Status
import com.galtania.article.R
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.components.AmButton
import com.galtania.components.AmWebView
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import kotlinx.android.synthetic.main.activity_article_detail.*
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Locale

@Suppress("DEPRECATION")
class ArticleDetailActivity : AmActivity(R.layout.activity_article_detail) {

    /**
     * Last article delivered by a successful detail response. The retry button reads its id and
     * slug when the activity was not started with isWebView.
     */
    var article: Article? = null
    private var articleDetailvm: ArticleDetailViewModel? = null

    /**
     * Latest progress value (0 to 100) reported by the chrome client. The retry button resets it
     * to 0.
     */
    private var progresdLoadWeb = 0

    /**
     * Set in onPageFinished. Once it is true, initProcess loads nothing, so the page that is
     * already shown is not reloaded.
     */
    private var isWebViewAlreadyLoaded = false

    /**
     * Starts as the intent extra and is overwritten by each setupDetail call. The share request
     * and the share tracking event send this id.
     */
    private var articleId = 0

    /**
     * Holds the slug last passed to setupDetail rather than a display title. It replaces [#title]
     * in the share message.
     */
    private var title: String = emptyString()

    /**
     * Passed unchanged to the ViewArticleDetail tracking event.
     */
    private var referral: String = emptyString()
    private var slug: String = emptyString()
    /**
     * When positive, setupDetail appends it to the page URL as an extra path segment.
     * Page-numbered links inside the page update it.
     */
    var pageNumber = 0
    /**
     * True while a detail request started by an in-page link is pending. While it is true,
     * showLoading only uses layoutLoader, and a successful response opens a new activity instead
     * of loading into this one.
     */
    var isOpenOtherArticle = false

    /**
     * True when the page can be loaded straight from slug and articleId. It also decides whether
     * the share item shows and which ids the retry button uses.
     */
    private var isFromWebView = false
    private var username: String = emptyString()
    private var tokenUser: String = emptyString()

    /**
     * Set when the main frame fails to load. It tells the retry button to reload the page instead
     * of requesting the detail again.
     */
    private var isWebViewError = false

    /**
     * Null until onCreateOptionsMenu runs. It is kept so the detail observer can reveal the share
     * item later.
     */
    var menuItemShare: MenuItem? = null

    private var shareVm: ShareViewModel? = null
    /**
     * The username and token read here are joined into every page URL by setupDetail, so they must
     * be read before any page loads.
     */
    override fun initView(savedInstanceState: Bundle?) {
        articleDetailvm = ViewModelProvider(this).get(ArticleDetailViewModel::class.java)
        shareVm = ViewModelProvider(this).get(ShareViewModel::class.java)
        username = Preferences(this, "constPrefUserName").getString()
        tokenUser = Preferences(this, "constPrefUserToken").getString()
    }

    /**
     * The keys match those written by start. A missing string extra becomes an empty string, and
     * missing numbers and flags become 0 or false.
     */
    override fun handleIntent() {
        super.handleIntent()
        referral = intent.getStringExtra("referral") ?: emptyString()
        slug = intent.getStringExtra("slugOrID") ?: emptyString()
        pageNumber = intent.getIntExtra("pageNumber", 0)
        isFromWebView = intent.getBooleanExtra("isWebView", false)
        articleId = intent.getIntExtra("articleID", 0)
    }

    override fun initUI() {
        super.initUI()
        pageTitle(emptyString(), true)
        pageToolbarBackground(R.color.colorAccentSurfaceColor)
        pageBack(true)
        pageBottomLine(false)

        val adRequest = PublisherAdRequest.Builder().build()
        adRequest?.let { publisherAdView.loadAd(it) }
        // The WebView clients are installed here, before initProcess can call loadUrl, so the
        // error, progress, link and image hooks are active for the first page.
        setupWebView()
    }

    override fun initProcess() {
        super.initProcess()

        // Three cases. Without isWebView and with no page loaded yet, the detail is requested by
        // slug and the observer loads the page. With isWebView and no page loaded, the loader is
        // hidden and the page loads directly from the intent's articleId and slug. Once a page has
        // loaded, nothing happens.
        if (!isWebViewAlreadyLoaded && !isFromWebView) {
            articleDetailvm?.detail(slug)
        } else if (isFromWebView) {
            if (!isWebViewAlreadyLoaded) {
                showLoading(false)
                setupDetail(articleId, slug, this)
            }
        }
    }

    /**
     * During a normal load, webViewLoader is shown or hidden. During an in-page link load,
     * layoutLoader can only be shown here, so showLoading(false) does nothing. openOtherArticle or
     * the error branch hides it instead.
     */
    fun showLoading(isShow: Boolean) {

        if (!isOpenOtherArticle) {
            webViewLoader?.isVisible = isShow

        } else if (isShow) {
            layoutLoader?.isVisible = isShow
        }
    }

    override fun observer() {
        super.observer()

        articleDetailvm?.let {
            it.detail?.observeFreshly(this, Observer { resource ->
                showLoading(resource.status.isLoading())

                when (resource.status) {
                    Status.SUCCESS -> {
                        // A success with data stores the article. For a pending link it opens a
                        // new activity with the returned slug and id and the current pageNumber.
                        // Otherwise it marks the activity as isFromWebView, reveals the share item
                        // and loads the page.
                        resource.payload?.data?.let { data ->
                            article = data
                            if (isOpenOtherArticle) {
                                openOtherArticle(data.slug.orEmpty(), pageNumber, data.id)
                            } else {
                                isFromWebView = true
                                menuItemShare?.isVisible = true
                                setupDetail(data.id, data.slug, this@ArticleDetailActivity)
                            }
                        }
                    }
                    // A failed link request is abandoned: the flag is cleared, its loader is
                    // hidden and the error layout appears. isWebViewError stays false, so a retry
                    // requests the detail for slug again.
                    Status.ERROR -> {
                        if (isOpenOtherArticle) {
                            isOpenOtherArticle = false
                            layoutLoader?.isVisible = false
                        }
                        layoutError?.visible()
                    }
                    else -> {
                    }
                }
            })
        }
        shareVm?.let {
            // layoutLoader is shown only while the share request is loading. A success opens the
            // chooser, and an error shows the response message when there is one.
            it.shareContent?.observeFreshly(this, object : Observer<Resource<Payload<ShareContent>>> {
                override fun onChanged(resource: Resource<Payload<ShareContent>>) {

                    layoutLoader?.isVisible = resource.status.isLoading()

                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.payload?.data?.let {
                                shareChooser(it, this@ArticleDetailActivity)
                            }
                        }
                        Status.ERROR -> {
                            resource.meta?.message?.let { m->message(m)}

                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    override fun listener() {
        super.listener()

        // When the page itself failed, a retry reloads it through setupDetail. It uses the
        // intent-derived articleId and slug when isFromWebView is true, and otherwise the stored
        // article's values (0 and null if no article exists; a null slug loads nothing). Any other
        // failure re-requests the detail for slug.
        layoutError?.findViewById<AmButton>(R.id.btnErrorDetail)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                layoutError?.gone()
                if (isWebViewError) {
                    isWebViewError = false
                    progresdLoadWeb = 0
                    if (isFromWebView) {
                        setupDetail(articleId, slug, this@ArticleDetailActivity)
                    } else {
                        setupDetail(
                            article?.id ?: 0,
                            article?.slug,
                            this@ArticleDetailActivity
                        )
                    }
                } else {
                    articleDetailvm?.detail(slug)
                }
            }
        })

        // keeps the ad banner scrolling together with the article content
        articleWebView?.viewTreeObserver?.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // The translation is the negative scroll offset with no animation, so scrolling
                // the article 300 px down moves the banner 300 px up at once.
                publisherAdView?.animate()?.translationY((articleWebView?.scrollY ?: 0).toFloat() *-1)?.setDuration(0)
            }
        })
    }

    private fun shareUrl(articleId: Int) {
        // The result arrives in the shareContent observer, which opens the chooser.
        shareVm?.shareContent(ShareRequestContent("article", articleId))
    }

    /**
     * Does nothing when slug is null. Otherwise it records the slug as the share title, logs a
     * view event and stores articleId. It then joins username, token and slug with "||" and passes
     * the result to AES256.safeData, whose output is appended to the base page path. With
     * pageNumber 3 the URL ends in "/3"; with 0 nothing is added.
     */
    fun setupDetail(articleId: Int, slug: String?, context: Context) {

        slug?.let {
            this.title = it
            val eventTracker = MixPanel(context, getUserProfile())
            eventTracker.ViewArticleDetail(it, referral)

            this.articleId = articleId

            val data = "$username||$tokenUser||$it"

            val encriptedDat = AES256.safeData(data)

            val baseUrlWeb = "https://editorial.beautyhub.example/webview/" + encriptedDat

            val detailUrl =  if (pageNumber>0) baseUrlWeb +"/$pageNumber" else baseUrlWeb

            articleWebView?.loadUrl(detailUrl)
        }
    }

    private fun setupWebView() {

        articleWebView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            // JavaScript must be on for the pauseAudio and padding scripts run through
            // evaluateJavascript to have any effect.
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        articleWebView?.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = true
            webChromeClient = getChromeClient()
            webViewClient = getClient()
        }
    }

    private fun shareChooser(shareContent: ShareContent, activity: AmActivity) {

        // The link is the base short-link path followed by urlCode. The message is the string
        // resource with [#title] replaced by the slug-based title, then a newline and the link.
        val finalUrl = "https://beautyhub-link.example/" + shareContent.urlCode

        val shareText = this@ArticleDetailActivity.getString(com.galtania.android.R.string.message_share_article)
        val newShareText = shareText.replace("[#title]", title) + "\n$finalUrl"

        shareText(
            activity,
            getString(com.galtania.android.R.string.text_share_to),
            getString(com.galtania.android.R.string.text_share_article),
            newShareText
        )

        MixPanel(activity, activity.getUserProfile())
            .ShareContent(articleId, "article")
    }

    private fun shareText(activity: Activity, title: String, subject: String, message: String) {

        // A plain-text ACTION_SEND intent wrapped in a chooser, started with REQUEST_CODE_SHARE as
        // its request code.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)

            type = "text/plain"
        }
        activity.startActivityForResult(
            Intent.createChooser(intent, title),
            RequestCodeConstant.REQUEST_CODE_SHARE
        )
    }

    fun openOtherArticle(
        slug: String,
        pageNumber: Int = 0,
        articleId: Int
    ) {
        // The new instance is started with isWebView true, so it loads the page directly without
        // another detail request. The flag is cleared afterwards so this activity goes back to
        // normal loading.
        layoutLoader?.isVisible = false
        onPauseAudioArticle()
        start(this, slug, "fromarticlepage", true, pageNumber, articleId)
        isOpenOtherArticle = false
    }

    private fun getClient(): WebViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            // The error layout appears only when the page itself fails; failing subresources keep
            // the page shown.
            if (request?.isForMainFrame == true) {
                layoutError?.visible()
                isWebViewError = true
            }
        }

        // Marks the page as loaded, so a later initProcess skips loading, and adds 50 px of top
        // padding to the page body.
        override fun onPageFinished(view: WebView?, url: String?) {
            isWebViewAlreadyLoaded = true
            addPaddingBodyWeb(view)
            super.onPageFinished(view, url)
        }

        // On the editorial host, a numeric last segment is read as a page number with the slug
        // just before it: ".../some-slug/2" gives slug "some-slug" and page 2. Any other last
        // segment is the slug itself, with page 0. Both cases return true and leave navigation to
        // the detail observer. If the editorial URL has no last segment, audio is paused and the
        // WebView handles the link itself.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            val uri = request?.url

            uri?.let {

                val host = uri.host ?: ""

                val value = uri.toString()
                val splitedWebLinkToSlug = value.split("/").toList()

                if (host.contains("editorial.beautyhub")) {
                    val slug = uri.lastPathSegment

                    slug?.let {
                        if (it.toIntOrNull() != null) {
                            val realSlug = uri.pathSegments[uri.pathSegments.size - 2]
                            pageNumber = it.toInt()
                            isOpenOtherArticle = true
                            articleDetailvm?.detail(realSlug)
                        } else {
                            // A link without a page number opens the article at its beginning.
                            pageNumber = 0
                            isOpenOtherArticle = true
                            articleDetailvm?.detail(it)
                        }

                        return true
                    }
                    onPauseAudioArticle()

                } else if (host.contains("reviews.beautyhub.example")
                    || host.contains("reviews.beautyhub-net.example")
                ) {
                    onPauseAudioArticle()
                    if (splitedWebLinkToSlug.getOrNull(3) == "products") {
                        goToModuleMainForProduct(uri.toString(), "frombrowser", true)
                    } else {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    return true
                } else {
                    onPauseAudioArticle()
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {

            // The WebView calls this on a background thread, so the blocking Glide get() does not
            // stall the UI. A URL containing .jpg, .jpeg, .png or .webp anywhere (in any case, so
            // "IMG.JPG?x=1" matches) is loaded through Glide with full disk caching, re-compressed
            // in that format and returned. Any other URL, a null URL, a missing view or any
            // exception falls back to the default loading.
            val url = request?.url
            try {
                url?.let {
                    findViewById<AmWebView?>(R.id.articleWebView) ?: return super.shouldInterceptRequest(
                        view,
                        request
                    )

                    val imgUrl = url.toString()

                    if (imgUrl.toLowerCase(Locale.ROOT).contains(".jpg")
                        || imgUrl.toLowerCase(Locale.ROOT).contains(".jpeg")
                    ) {
                        val bitmap = Glide.with(findViewById<AmWebView>(R.id.articleWebView) as AmWebView).asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(url)
                            .submit()
                            .get()
                        val inputStream = getBitmapInputStream(
                            bitmap = bitmap,
                            format = Bitmap.CompressFormat.JPEG
                        )
                        return WebResourceResponse(
                            "image/jpg",
                            "UTF-8",
                            inputStream
                        )
                    } else if (imgUrl.toLowerCase(Locale.ROOT).contains(".png")) {
                        val bitmap = Glide.with(findViewById<AmWebView>(R.id.articleWebView) as AmWebView).asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(url)
                            .submit()
                            .get()

                        val inputStream = getBitmapInputStream(
                            bitmap = bitmap,
                            format = Bitmap.CompressFormat.PNG
                        )
                        return WebResourceResponse(
                            "image/png",
                            "UTF-8",
                            inputStream
                        )
                    } else if (imgUrl.toLowerCase(Locale.ROOT).contains(".webp")) {
                        val bitmap = Glide.with(findViewById<AmWebView>(R.id.articleWebView) as AmWebView).asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(url)
                            .submit()
                            .get()

                        val inputStream = getBitmapInputStream(
                            bitmap = bitmap,
                            format = Bitmap.CompressFormat.WEBP
                        )
                        return WebResourceResponse(
                            "image/webp",
                            "UTF-8",
                            inputStream
                        )
                    } else {
                        return super.shouldInterceptRequest(view, request)
                    }

                } ?: run {
                    return super.shouldInterceptRequest(view, request)
                }

            } catch (throwable: Exception) {
                // falls back to the WebView's own loading below
            }

            return super.shouldInterceptRequest(view, request)
        }
    }


    /**
     * Progress above 70 hides the loader and anything else shows it: 70 keeps it visible and 71
     * hides it.
     */
    private fun getChromeClient() = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progresdLoadWeb = newProgress
            if (newProgress > 70) {
                showLoading(false)
            } else showLoading(true)
        }
    }

    /**
     * Compresses at quality 80 into memory and wraps the bytes in a stream. The PNG format ignores
     * the quality value.
     */
    private fun getBitmapInputStream(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat
    ): InputStream {
        val bos = ByteArrayOutputStream()
        bitmap.compress(format, 80, bos)
        val bitmapData = bos.toByteArray()
        return ByteArrayInputStream(bitmapData)
    }

    /**
     * Runs the page's pauseAudio() function and ignores its result. It is called before leaving
     * the page through a link.
     */
    private fun onPauseAudioArticle() {
        findViewById<AmWebView>(R.id.articleWebView)?.evaluateJavascript("pauseAudio()", null)
    }

    private fun addPaddingBodyWeb(view: WebView?) {
        val javascript = "(function(){ " +
                "document.body.style.paddingTop = '50px'})();"
        view?.evaluateJavascript(javascript, null)
    }

    /**
     * The WebView is paused before super, and onResume restarts it after super. pauseTimers
     * affects every WebView in the process, and resumeTimers undoes it.
     */
    override fun onPause() {
        articleWebView?.let {
            it.onPause()
            it.pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        articleWebView?.let {
            it.resumeTimers()
            it.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super, and no further page calls follow.
        articleWebView?.destroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.article, menu)
        menuItemShare = menu?.findItem(R.id.share)

        // The share item stays hidden unless the page can load directly. The detail observer
        // reveals it once a detail arrives.
        if (!isFromWebView) {
            menuItemShare?.setVisible(false)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.share) {
            // Shares whatever articleId setupDetail stored last.
            shareUrl(articleId)
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The extras are the ones handleIntent reads. Passing isFromWebView as true makes the new
         * activity load the page without first requesting the detail.
         */
        fun start(
            context: Context,
            slugOrId: String,
            referral: String,
            isFromWebView: Boolean = false,
            pageNumber: Int = 0,
            articleId: Int = 0
        ) {
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("slugOrID", slugOrId)
            intent.putExtra("referral", referral)
            intent.putExtra("isWebView", isFromWebView)
            intent.putExtra("pageNumber", pageNumber)
            intent.putExtra("articleID", articleId)
            context.startActivity(intent)
        }
    }
}
