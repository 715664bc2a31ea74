/*
 * Shows one editorial article inside a WebView, first fetching its detail through
 * ArticleDetailViewModel and then loading a web URL built from the returned id and slug. Launch
 * extras carry the slug, page, id and an isOtherModule flag; when that flag is set, the URL is
 * built straight from the extras and no detail request is made. Links tapped in the page go
 * through navigateDeeplink: article links fetch another detail and relaunch this screen, product
 * and variant links open other modules, and anything else opens externally. The flags
 * isOpenOtherArticle, isWebViewError and isWebViewAlreadyLoaded decide which loader or error
 * layout shows and what the retry button reloads. Page requests for JPEG, PNG and WebP images are
 * served from Glide and recompressed.
 */
package com.galtania.editorial.ui

import com.galtania.domain.utils.isLoading
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galtania.analytics.event.fdbr.AnalyticsClickShare
import com.galtania.analytics.event.fdeditorial.AnalyticsViewArticleDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.ProductReferral
import com.galtania.analytics.referral.fdbr.VariantReferral
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.commons.enums.NavArticleDetail
import com.galtania.commons.enums.NavProduct
import com.galtania.commons.enums.NavVariant
import com.galtania.commons.enums.NavVariants
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.shareText
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.EncryptUtils
import com.galtania.components.ext.gone
import com.galtania.components.ext.visible
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdWebView
import com.galtania.editorial.R
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.entity.Article
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.fdcore.business.viewmodel.ArticleDetailViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.util.extension.navigateDeeplink
import com.galtania.fdcore.util.extension.showMessage
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

class ArticleDetailActivity : FdActivity(R.layout.activity_article_detail) {

  /**
   * Its detail LiveData is read in observer(); the same instance serves both the first load and
   * article links tapped inside the page.
   */
  internal val articleDetailVm by lazy { ViewModelProvider(this)[ArticleDetailViewModel::class.java] }
  /**
   * Gives login state to setupDetail and shouldOverrideUrlLoading; a null answer counts as logged
   * out through orFalse.
   */
  private val guestModeVm by lazy {
    ViewModelProvider(this)[GuestModeViewModel::class.java]
  }
  private val shareVm by lazy { ViewModelProvider(this)[ShareViewModel::class.java] }

  /**
   * These views are filled in initiateUiComponent and are used through safe calls, so a callback
   * that runs before then does nothing.
   */
  private var articleWebView: FdWebView? = null
  private var webViewLoader: FrameLayout? = null
  private var publisherAdView: AdManagerAdView? = null
  internal var layoutLoader: ConstraintLayout? = null
  internal var layoutError: ConstraintLayout? = null

  private var article: Article? = null

  /**
   * True when the screen was launched with isOtherModule; the slug and articleId from the intent
   * are then used directly to build the URL.
   */
  private var isFromWebView = false
  /**
   * Set in onPageFinished; once it is true, initProcess neither requests the detail nor reloads
   * the page.
   */
  private var isWebViewAlreadyLoaded = false
  /**
   * Set only by a main-frame load error; it makes retry rebuild the URL instead of repeating the
   * detail request.
   */
  private var isWebViewError = false
  /**
   * Holds the last progress value from the chrome client and is reset to 0 on retry.
   */
  private var progresdLoadWeb: Int = 0
  /**
   * True from an in-page article link until openOtherArticle or a failed response. While it is
   * true, the detail response relaunches the screen and layoutLoader is used in place of
   * webViewLoader.
   */
  internal var isOpenOtherArticle = false

  private var menuItemShare: MenuItem? = null
  /**
   * Set in setupDetail to the article title, or to the slug when no article is held; used in the
   * share message and in analytics.
   */
  private var title: String = emptyString()
  private var referral: String = emptyString()
  private var slug: String = emptyString()
  private var articleId: Int = 0
  /**
   * Appended as the last URL segment only when above 0; in-page article links overwrite it.
   */
  internal var pageNumber: Int = 0
  private var username: String = emptyString()
  private var tokenUser: String = emptyString()

  /**
   * The stored username and token are folded into the slug for logged-in users in setupDetail.
   */
  override fun initialize(savedInstanceState: Bundle?) {
    username = Preferences(this, "constPrefUserName").getString()
    tokenUser = Preferences(this, "constPrefUserToken").getString()
  }

  override fun handleIntent() {
    super.handleIntent()
    referral = intent.getStringExtra("referral") ?: emptyString()
    // Holds either a slug or an id and is passed unchanged to detail().
    slug = intent.getStringExtra("slugOrID") ?: emptyString()
    pageNumber = intent.getIntExtra("pageNumber", 0)
    isFromWebView = intent.getBooleanExtra("isOtherModule", false)
    articleId = intent.getIntExtra("articleID", 0)
  }

  override fun initiateUiComponent() {
    super.initiateUiComponent()
    publisherAdView = findViewById(R.id.publisherAdView)
    webViewLoader = findViewById(R.id.webViewLoader)
    layoutLoader = findViewById(R.id.layoutLoader)
    layoutError = findViewById(R.id.layoutError)
    articleWebView = findViewById(R.id.articleWebView)
  }

  override fun initUI() {
    super.initUI()
    pageTitle(emptyString(), true)
    pageToolbarBackground(com.galtania.fdcore.R.color.colorWhite)
    pageBack(true)
    pageBottomLine(false)

    val adRequest: AdManagerAdRequest? = AdManagerAdRequest.Builder().build()
    if (adRequest != null) publisherAdView?.loadAd(adRequest)

    // The clients must be attached before setupDetail calls loadUrl, or progress, errors and link
    // taps would get the WebView's default handling.
    setupWebView()
  }

  /**
   * Example: launched with isOtherModule false, this requests detail(slug). Launched with true and
   * nothing loaded yet, it hides the loader and loads the URL from the intent's id and slug. After
   * onPageFinished has run, it loads nothing.
   */
  override fun initProcess() {
    super.initProcess()
    destroyVideoWidget()
    if (!isWebViewAlreadyLoaded && !isFromWebView) {
      articleDetailVm.detail(slug)
    } else {
      if (isFromWebView && !isWebViewAlreadyLoaded) {
        showLoading(false)
        setupDetail(articleId, slug)
      }
    }
  }

  /**
   * Outside the other-article flow it toggles webViewLoader. Inside it, it can only show
   * layoutLoader, for example when isLoading is false and isOpenOtherArticle is true it changes
   * nothing; hiding is left to the error branch and openOtherArticle.
   */
  private fun showLoading(isLoading: Boolean) {
    if (!isOpenOtherArticle) {
      webViewLoader?.visibility = if (isLoading) View.VISIBLE else View.GONE
    } else {
      if (isLoading) {
        layoutLoader?.visibility = if (isLoading) View.VISIBLE else View.GONE
      }
    }
  }

  override fun observer() {
    super.observer()
    // On error during the first load, layoutError is shown. For an article link, the loader is
    // hidden and the flag cleared instead, so the current page stays as it is. On success, the
    // Article is stored and the share item becomes visible.
    articleDetailVm.detail.observeFreshly(this, {
      val isLoading = it.status.isLoading()
      showLoading(isLoading)

      it.meta.isError {
        // set failure load web
        if (!isOpenOtherArticle)
          layoutError?.visible()

        if (isOpenOtherArticle) {
          layoutLoader?.visibility = View.GONE
          isOpenOtherArticle = false
        }
      }

      ((it.payload as? PayloadResponse<*>)?.data as? Article)?.let { article ->
        this.article = article
        menuItemShare?.isVisible = true
        // An article link ends here by relaunching the screen; a first load ends here by building
        // and loading the page URL.
        if (isOpenOtherArticle) {
          openOtherArticle(article.slug, pageNumber, article.id)
        } else
          setupDetail(article.id, article.slug)
      }
    })
    // The loader follows the request status. A success without urlCode shows the meta message, or
    // an empty one, instead of opening the share sheet.
    shareVm.shareUrl.observeFreshly(this, {
      val isLoading = it.status.isLoading()
      layoutLoader?.visibility = if(isLoading) View.VISIBLE else View.GONE

      when (it.status) {
        Status.SUCCESS -> {
          val shareUrl = (it.payload as? PayloadResponse<*>)?.data as? ShareUrl
          if (shareUrl?.urlCode.isNullOrEmpty()) {
            showMessage(it.meta?.message ?: "")
            return@observeFreshly
          }

          shareUrl?.let { url -> shareArticle(url, this) }
        }
        Status.ERROR -> it.meta?.message?.let { message ->
          showMessage(message)
        }
        else -> {
        }
      }
    })
  }

  override fun listener() {
    super.listener()
    // Retry hides the error. After a page error, the URL is rebuilt from the intent values or from
    // the fetched article; if no article is held, the slug is null and setupDetail returns without
    // loading. Otherwise the detail request is repeated.
    layoutError?.let {
      it.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
        layoutError?.gone()

        if (isWebViewError) {
          isWebViewError = false
          progresdLoadWeb = 0
          if (isFromWebView) {
            setupDetail(articleId, slug)
          } else {
            setupDetail(article?.id ?: 0, article?.slug)
          }
        } else {
          articleDetailVm.detail(slug)
        }
      }
    }

    // Moves the ad by the page's scroll offset with no animation time, so it scrolls along with
    // the content; for example, scrollY 120 gives translationY -120.
    articleWebView?.viewTreeObserver?.addOnScrollChangedListener {
      publisherAdView?.animate()?.translationY(
        -(articleWebView?.scrollY ?: 0).toFloat()
      )?.setDuration(0)
    }
  }

  /**
   * Asks for a short link for the current articleId; the result reaches the shareUrl observer.
   */
  private fun shareUrl(articleId: Int) {
    shareVm.shareUrl(
      ShareUrlRequest(
        linkType = "article",
        objectId = articleId
      )
    )
  }

  /**
   * Returns at once for a null slug. Otherwise it sends view analytics on every call, retries
   * included. Logged-in users get baseWebView and the slug "username||token||slug"; guests get
   * baseWebView plus "/guest" and the bare slug. With pageNumber 3 the URL is
   * "<base>/<encoded>/3", and with 0 the page segment is left off.
   */
  private fun setupDetail(id: Int, slug: String?) {
    slug ?: return

    title = article?.title ?: slug
    AnalyticsModule.sendAnalytics(
      AnalyticsViewArticleDetail(
        articleTitle = title, referral = referral
      )
    )

    articleId = id
    val baseWebView = if (guestModeVm.isUserLoggedIn().orFalse()) {
      BuildConfigUtils.baseWebView
    } else BuildConfigUtils.baseWebView + "/guest"

    var slugNew = slug
    if (guestModeVm.isUserLoggedIn().orFalse()) {
      slugNew = "$username||$tokenUser||$slug"
    }

    val encodedSlug = EncryptUtils.safeData(slugNew)
    val myUrl = StringBuilder()
    if (pageNumber > 0) {
      myUrl.append("$baseWebView/$encodedSlug/$pageNumber")
    } else {
      myUrl.append("$baseWebView/$encodedSlug")
    }

    articleWebView?.loadUrl(myUrl.toString())
  }

  private fun setupWebView() {
    // JavaScript must stay enabled because evaluateJavascript is used for pauseAudio and the body
    // padding.
    articleWebView?.settings?.apply {
      useWideViewPort = true
      loadWithOverviewMode = true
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

  /**
   * The message is formatted from the title and baseUrlShare plus urlCode, and then the share is
   * logged with articleId as a string.
   */
  private fun shareArticle(shareUrl: ShareUrl, activity: FdActivity) {
    val messageShare = activity.getString(
      com.galtania.fdcore.R.string.message_share_article,
      title,
      BuildConfigUtils.baseUrlShare + shareUrl.urlCode
    )

    shareText(
      activity = activity,
      title = getString(com.galtania.fdcore.R.string.text_share_article),
      subject = getString(com.galtania.fdcore.R.string.text_share_to),
      message = messageShare
    )

    AnalyticsModule.sendAnalytics(
      AnalyticsClickShare(
        id = "$articleId", type = "article",
        contentType = "link", value = title
      )
    )
  }

  /**
   * Pauses audio in the current page, then starts a new instance with isOtherModule true, so that
   * instance loads the URL without a second detail request. This instance is not finished.
   */
  private fun openOtherArticle(slug: String, pageNumber: Int = 0, articleId: Int) {
    layoutLoader?.visibility = View.GONE

    onPauseAudioArticle()
    start(this, slug, ArticleDetailReferral.Article().key, true, pageNumber, articleId)
    isOpenOtherArticle = false
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.article, menu)
    menuItemShare = menu.findItem(R.id.share)
    // The item stays hidden until the detail observer shows it after an article arrives.
    if (!isFromWebView) menuItemShare?.isVisible = false
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The share tap only starts the request; the base class still receives every item.
    if (item.itemId == R.id.share)
      shareUrl(articleId)

    return super.onOptionsItemSelected(item)
  }

  private fun getClient(): WebViewClient {
    return object : WebViewClient() {
      /**
       * Only a main-frame failure shows the error layout and sets isWebViewError; failures of
       * sub-resources only re-apply the padding.
       */
      override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
      ) {
        addPaddingBodyWeb(view)

        // set failure load web
        if (request?.isForMainFrame == true) {
          layoutError?.visible()
          isWebViewError = true
        }
        super.onReceivedError(view, request, error)
      }

      /**
       * Marks the page as loaded so that a later initProcess skips reloading, and adds the top
       * padding.
       */
      override fun onPageFinished(view: WebView?, url: String?) {
        isWebViewAlreadyLoaded = true
        addPaddingBodyWeb(view)
        super.onPageFinished(view, url)
      }

      /**
       * Returns true for every request that has a URL, so the WebView never navigates by itself
       * and each link is routed by navigateDeeplink, which gets the login state.
       */
      override fun shouldOverrideUrlLoading(
        view: WebView?, request: WebResourceRequest?
      ): Boolean {
        val url = request?.url ?: return super.shouldOverrideUrlLoading(view, request)

        // Handle navigation
        this@ArticleDetailActivity.navigateDeeplink(
          url.toString(),
          {
            // An article link fetches its detail, and the observer then relaunches the screen.
            // Product and variant links pause audio and open a module page with the type codes
            // given below. Anything else pauses audio and goes to an external ACTION_VIEW.
            when (it) {
              is NavArticleDetail -> {
                // The page number is taken from the link. Without one, the next article opens at
                // its beginning.
                this@ArticleDetailActivity.pageNumber = it.pageNumber ?: 0
                isOpenOtherArticle = true
                articleDetailVm.detail(it.path)
              }
              is NavProduct -> {
                onPauseAudioArticle()
                goToModuleMainForSinglePage(
                  type = 6,
                  referral = ProductReferral.Browser().key,
                  url = it.slug
                )
              }
              is NavVariants -> {
                onPauseAudioArticle()
                // The variant's type string chooses which of two page codes is passed on.
                val fragmentNumber = if (it.type == "product") 13 else 17

                goToModuleMainForSinglePage(
                  type = fragmentNumber,
                  referral = VariantReferral.Browser().key,
                  url = it.slug
                )
              }
              is NavVariant -> {
                onPauseAudioArticle()
                goToModuleMainForSinglePage(
                  type = 16,
                  referral = VariantReferral.Browser().key,
                  url = it.slug
                )
              }
              else -> {
                onPauseAudioArticle()
                startActivity(Intent(Intent.ACTION_VIEW, url))
              }
            }
          },
          guestModeVm.isUserLoggedIn().orFalse()
        )

        return true
      }

      /**
       * The WebView calls this on a background thread, so the blocking Glide submit().get() does
       * not stall the UI. Any exception falls through to the default network load.
       */
      override fun shouldInterceptRequest(
        view: WebView?, request: WebResourceRequest?
      ): WebResourceResponse? {

        try {
          val url = request?.url ?: return super.shouldInterceptRequest(view, request)

          if (articleWebView == null) return super.shouldInterceptRequest(view, request)

          var inputStream: InputStream? = null

          val urlString = url.toString()

          return when {
            // The match is on the lowercased URL, so "photo.JPG?w=200" takes the JPEG branch.
            // Because the check is contains in this order, "a.png.jpg" is also served as JPEG.
            urlString.lowercase().contains(".jpg") ||
                    urlString.lowercase().contains(".jpeg") -> {

              val remoteImage = Glide.with(articleWebView!!).asBitmap()
                .diskCacheStrategy(
                  DiskCacheStrategy.ALL
                ).load(url).submit().get()

              inputStream = getBitmapInputStream(remoteImage, Bitmap.CompressFormat.JPEG)

              WebResourceResponse("image/jpeg", "UTF-8", inputStream)
            }
            urlString.lowercase().contains(".png") -> {
              val remoteImage = Glide.with(articleWebView!!).asBitmap()
                .diskCacheStrategy(
                  DiskCacheStrategy.ALL
                ).load(url).submit().get()

              inputStream = getBitmapInputStream(remoteImage, Bitmap.CompressFormat.PNG)

              WebResourceResponse("image/png", "UTF-8", inputStream)
            }
            urlString.lowercase().contains(".webp") -> {
              val remoteImage = Glide.with(articleWebView!!).asBitmap()
                .diskCacheStrategy(
                  DiskCacheStrategy.ALL
                ).load(url).submit().get()

              inputStream = getBitmapInputStream(remoteImage, Bitmap.CompressFormat.WEBP)

              WebResourceResponse("image/webp", "UTF-8", inputStream)
            }
            else -> super.shouldInterceptRequest(view, request)
          }
        } catch (e: Exception) {
        }

        return super.shouldInterceptRequest(view, request)
      }
    }
  }

  private fun getChromeClient(): WebChromeClient {
    return object : WebChromeClient() {
      override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progresdLoadWeb = newProgress
        // For example, progress 65 keeps the loader visible and 71 hides it.
        if (newProgress > 70) showLoading(false)
        else showLoading(true)
      }
    }
  }

  /**
   * The whole image is held in memory as bytes at quality 80; the PNG format ignores the quality
   * value.
   */
  private fun getBitmapInputStream(bitmap: Bitmap, _compressFormat: Bitmap.CompressFormat): InputStream {
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(_compressFormat, 80, byteArrayOutputStream)
    val bytes = byteArrayOutputStream.toByteArray()
    return ByteArrayInputStream(bytes)
  }

  /**
   * Calls the page's pauseAudio function and ignores the result; a page without that function does
   * not affect the app.
   */
  internal fun onPauseAudioArticle() {
    val func = "pauseAudio()"
    articleWebView?.evaluateJavascript(func, null)
  }

  /**
   * Sets a 50px top padding on the body after each page finish and on each load error.
   */
  private fun addPaddingBodyWeb(view: WebView?) {
    val valPadding = "50px"
    val func = "(function(){ document.body.style.paddingTop = '$valPadding'})();"
    view?.evaluateJavascript(func, null)
  }

  override fun onPause() {
    articleWebView?.onPause()
    // pauseTimers pauses JavaScript timers for every WebView in the process, not only this one;
    // onResume resumes them.
    articleWebView?.pauseTimers()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    articleWebView?.resumeTimers()
    articleWebView?.onResume()
  }

  override fun onDestroy() {
    super.onDestroy()
    articleWebView?.destroy()
  }

  private fun destroyVideoWidget() {
    // Tells any RxBus subscriber for video state to destroy its widget before this article loads.
    RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
  }

  companion object {
    /**
     * The extra keys here must match the ones read in handleIntent.
     */
    fun start(
      context: Context,
      slugOrId: String,
      referral: String,
      isOtherModule: Boolean = false,
      pageNumber: Int = 0,
      articleId: Int = 0
    ) {
      val intent = Intent(context, ArticleDetailActivity::class.java)
      intent.putExtra("slugOrID", slugOrId)
      intent.putExtra("referral", referral)
      intent.putExtra("isOtherModule", isOtherModule)
      intent.putExtra("pageNumber", pageNumber)
      intent.putExtra("articleID", articleId)
      context.startActivity(intent)
    }
  }
}
