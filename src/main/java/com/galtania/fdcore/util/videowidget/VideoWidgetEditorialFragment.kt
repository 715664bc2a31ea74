/*
 * Shows a collapsible video player in a WebView. It reads its settings from the arguments bundle
 * that newInstance builds, loads a player page, and once that page finishes loading it injects
 * either a YouTube setup call or a setUpVideoJSPlayer call. Dragging the MotionLayout resizes the
 * widget, toggles the close button and sends an analytics event for each state. When total views
 * are enabled, the LiveStreamViewModel is asked for counts in a start, play, playing chain and on
 * a timer, and each successful result updates the counter. Closing the widget, or opening the
 * video in a browser, publishes a DESTROY event, destroys the WebView and removes the fragment.
 */
package com.galtania.fdcore.util.videowidget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import org.json.JSONObject

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.galtania.analytics.event.fdbr.AnalyticsClickVideoWidget
import com.galtania.analytics.event.fdbr.AnalyticsCloseVideoWidget
import com.galtania.analytics.event.fdbr.AnalyticsMaximizeVideoWidget
import com.galtania.analytics.event.fdbr.AnalyticsMinimizeVideoWidget
import com.galtania.analytics.event.fdbr.AnalyticsViewVideoWidget
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.VideoWidgetReferral
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getDeviceId
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.openBrowser
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.R
import com.galtania.components.helper.TypeVideoHelper
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrTotalViews
import com.galtania.domainkmp.stringres.data.fdbrVideoNowStreaming
import com.galtania.fdcore.business.viewmodel.LiveStreamViewModel
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible

class VideoWidgetEditorialFragment : Fragment(R.layout.view_video_widget) {

    /**
     * View references set by initiateUiComponent. Every use goes through a safe call, so an id
     * that is not found only skips that step.
     */
    private var motionLayout: MotionLayout? = null
    private var imageSwiper: AppCompatImageView? = null
    private var imageDot: AppCompatImageView? = null
    private var textTotalViews: FdTextView? = null
    private var textTitleVideoValue: FdTextView? = null
    private var textNowStreamingTitle: FdTextView? = null
    private var buttonClose: RelativeLayout? = null
    private var webViewVideo: WebView? = null
    private var backgroundBottom: View? = null

    /**
     * Raw video URL from the arguments. It decides videoType, isFromYoutube and youtubeId, and it
     * is passed to the non-YouTube player setup.
     */
    private var link: String = emptyString()
    private var placeHolder: String = emptyString()
    private var titleVideo: String = emptyString()
    /**
     * The URL that openVideoInBrowser opens for both title taps and page navigations.
     */
    private var destinationLink: String = emptyString()
    /**
     * Sent with every analytics event. trackingViewVideoWidget reassigns it from its parameter.
     */
    private var referral: String = VideoWidgetReferral.Editorial().key

    private var videoType: String = emptyString()
    private var youtubeId: String = emptyString()
    private var isFromYoutube: Boolean = false

    private var deviceId: String = emptyString()
    /**
     * When this is false, every view-count request, the timer and the counter update are skipped.
     */
    private var isLiveStreamNeedTotalViews: Boolean = false
    private var liveStreamViewModel: LiveStreamViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context nothing is initialized, so the WebView never loads.
        context?.let {
            initialize(it)
            allInitiate()
        }
    }

    /**
     * The order matters: views must be found before initUI and listener use them, and observer is
     * registered before initProcess sends the first request.
     */
    private fun allInitiate() {
        initiateUiComponent()
        initUI()
        listener()
        observer()
        initProcess()
    }

    /**
     * Fills the fields the later steps read, so it must run before allInitiate. A missing boolean
     * argument reads as false.
     */
    private fun initialize(context: Context) {
        arguments?.also {
            link = it.getString("link", emptyString()) ?: emptyString()
            placeHolder = it.getString("place_holder", emptyString()) ?: emptyString()
            titleVideo = it.getString("title", emptyString()) ?: emptyString()
            destinationLink = it.getString("destination_link", emptyString()) ?: emptyString()
            isLiveStreamNeedTotalViews = it.getBoolean("is_show_total_views")
        }

        deviceId = getDeviceId(context)
        liveStreamViewModel = ViewModelProvider(this).get(LiveStreamViewModel::class.java)
        videoType = with(TypeVideoHelper) { link.getTypeVideo() }
        isFromYoutube = with(TypeVideoHelper) { link.isFromYoutube() }
        // youtubeId is only computed for YouTube links and otherwise stays empty.
        if (isFromYoutube) youtubeId = with(TypeVideoHelper) { link.getYoutubeId() }
    }

    private fun initiateUiComponent() {
        view?.also {
            motionLayout = it.findViewById(R.id.layoutVideoWidget)
            imageSwiper = it.findViewById(R.id.imageVideoPlayerSwiper)
            imageDot = it.findViewById(R.id.imageVideoPlayerDot)
            textTotalViews = it.findViewById(R.id.textTotalViewsValue)
            textTitleVideoValue = it.findViewById(R.id.textTitleVideoValue)
            buttonClose = it.findViewById(R.id.buttonCloseVideoPlayer)
            webViewVideo = it.findViewById(R.id.webViewVideoPlayer)
            backgroundBottom = it.findViewById(R.id.backgroundBottom)
            textNowStreamingTitle = it.findViewById(R.id.textNowStreamingTitle)
        }
    }

    private fun initUI() {
        hideBackgroundBottom()
        // -1f is not greater than 0, so the widget starts at its collapsed height.
        setUpLayout(-1f)

        textTitleVideoValue?.text = titleVideo
        textNowStreamingTitle?.text = FDString.fdbrVideoNowStreaming()
        // Uses the default of 0, so an enabled counter shows zero until the first result arrives.
        setTotalViews()
    }

    private fun initProcess() {
        setUpWebView()
        // The "start" event begins the chain that observer continues.
        getTotalViewsVideoLiveStream("start")
        startTimerTotalViews()
    }

    private fun observer() {
        // Only SUCCESS results are handled. A missing payload shows 0, and other statuses are
        // ignored.
        liveStreamViewModel?.totalViewsLiveStream?.observeFreshly(this@VideoWidgetEditorialFragment, {
            if (it.status == Status.SUCCESS) {
                val result = it.payload?.data
                setTotalViews(result?.count ?: 0L)
                // Each reported event advances the view-count sequence: start -> play -> playing
                result?.event?.also {
                    if (it == "start") getTotalViewsVideoLiveStream("play")
                    if (it == "play") getTotalViewsVideoLiveStream("playing")
                }
            }
        })
    }

    /********************* WebView **********************/
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // JavaScript and DOM storage let the player page run. Turning off the user-gesture
        // requirement lets the injected setup and play() start media without a tap.
        webViewVideo?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
        }
        webViewVideo?.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
        playingVideo()
    }

    private fun playingVideo() {
        // Sends the view event each time playback setup runs, before the player page loads.
        trackingViewVideoWidget(referral)
        webViewVideo?.loadUrl(BuildConfigUtils.videJsUrl)
        webViewVideo?.webViewClient = object : WebViewClient() {
            // Every navigation the page attempts is cancelled by returning true. The destination
            // link opens in the browser instead, which also tears the widget down.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                openVideoInBrowser()
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The setup call is only evaluated after the page has finished, because it calls
                // functions by name in the loaded page.
                loadVideo()
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                // Only main-frame errors other than 403 and 404 switch to the error page. For
                // example, a 500 on the main document loads the error HTML, while a 404 or a
                // failed subresource leaves the page as it is.
                if (request?.isForMainFrame != true || errorResponse?.statusCode == 403 || errorResponse?.statusCode == 404) return
                loadErrorVideoHTML()
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Any SSL error loads the error page. The super call then applies WebViewClient's
                // default handling, which cancels the request.
                loadErrorVideoHTML()
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    private fun loadErrorVideoHTML() {
        webViewVideo?.loadUrl(BuildConfigUtils.videErrorHtml)
    }

    private fun listener() {
        motionLayout?.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // Progress 1 is skipped here. Any progress above 0 uses the expanded height and
                // exactly 0 uses the collapsed one, so 0.3 already gives the full height.
                if (progress < 1f) setUpLayout(progress)
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Only the R.id.expanded state counts as maximized. Any other completed state is
                // handled as minimized.
                if (currentId == R.id.expanded) {
                    trackingMaximizeVideoWidget()
                    imageSwiper?.setImageResource(R.drawable.ic_circle_chevron_down)
                    buttonClose?.visibility = View.VISIBLE
                } else {
                    trackingMinimizeVideoWidget()
                    imageSwiper?.setImageResource(R.drawable.ic_circle_chevron_up)
                    buttonClose?.visibility = View.GONE
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

            }
        })

        // Sends the close event before teardown, while the fields it reads are still set.
        buttonClose?.setOnClickListener {
            trackingCloseVideoWidget()
            destroyVideo()
        }

        // Tapping the title leaves the widget by opening the video in the browser.
        textTitleVideoValue?.setOnClickListener { openVideoInBrowser() }
    }

    /************************ Helper *****************************/
    private fun getTotalViewsVideoLiveStream(event: String) {
        // The event string is forwarded as given. Its result comes back through observer.
        if (isLiveStreamNeedTotalViews) liveStreamViewModel?.totalViews(deviceId, event)
    }

    private fun startTimerTotalViews() {
        // Started from initProcess and from playVideo, and stopped by pauseVideo, so the count
        // only runs while the host reports playback.
        if (isLiveStreamNeedTotalViews) liveStreamViewModel?.startTimerTotalViews(deviceId)
    }

    private fun stopTimerTotalViews() {
        if (isLiveStreamNeedTotalViews) liveStreamViewModel?.stopTimerTotalViews()
    }

    private fun setUpLayout(progress: Float) {
        // Casting a null activity throws, so the fragment must be attached when this runs.
        val currentActivity = activity as Activity
        val isExpandedMode = progress > 0f
        motionLayout?.layoutParams?.apply {
            val screenWidth = getScreenWidth(currentActivity).toDouble()
            // Heights scale with the screen width. For a width of 1080, the maximum is 885 and the
            // minimum is 270.
            val maximumHeight = (screenWidth * 0.82).toInt()
            val minimumHeight = (screenWidth * 0.25).toInt()
            // Reassigning the params makes the changed height take effect in the next layout pass.
            height = if (isExpandedMode) maximumHeight else minimumHeight
        }?.also { motionLayout?.layoutParams = it }
    }

    /**
     * Inserts the abbreviated count into the localized template. Any exception is printed and
     * swallowed, which leaves the previous text in place.
     */
    private fun setTotalViews(totalViews: Long = 0) {
        try {
            if (isLiveStreamNeedTotalViews) {
                textTotalViews?.text = FDString.replace(FDString.fdbrTotalViews(), FdAbbreviation.format(totalViews))
                imageDot?.visible()
                textTotalViews?.visible()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openVideoInBrowser() {
        trackingClickVideoWidget()
        // The browser only opens when an activity is present, but destroyVideo runs either way.
        activity?.let { openBrowser(destinationLink, it) }
        destroyVideo()
    }

    private fun loadVideo() {
        if (isFromYoutube) {
            // JSONObject.quote turns each value into an escaped JavaScript string literal, so
            // quotes inside a link or id cannot break the call.
            webViewVideo?.evaluateJavascript("setUpYoutubePlayer(${JSONObject.quote(youtubeId)}, ${JSONObject.quote(placeHolder)})") {}
        } else {
            webViewVideo?.evaluateJavascript("setUpVideoJSPlayer(${JSONObject.quote(videoType)}, ${JSONObject.quote(link)}, ${JSONObject.quote(placeHolder)})") {}
        }
    }

    fun playVideo() {
        // Called by the host. The result callbacks are ignored, and play() and pause() must exist
        // in the loaded player page.
        webViewVideo?.evaluateJavascript("play()") {}
        startTimerTotalViews()
    }

    fun pauseVideo() {
        webViewVideo?.evaluateJavascript("pause()") {}
        stopTimerTotalViews()
    }

    private fun hideBackgroundBottom() {
        backgroundBottom?.gone()
    }

    fun destroyVideo() {
        // Published before the try block, so subscribers get DESTROY even if the WebView teardown
        // or the removal throws.
        RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
        try {
            webViewVideo?.destroy()
            // Allowing state loss lets the removal proceed after the host state has been saved.
            // Failures are only printed.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Null strings are stored as null and read back as empty by initialize. A null
         * isShowTotalViews is stored as false.
         */
        fun newInstance(link: String?, placeHolder: String?, title: String?, destinationLink: String?, isShowTotalViews: Boolean?) = VideoWidgetEditorialFragment().apply {
            arguments = Bundle().apply {
                putString("link", link)
                putString("place_holder", placeHolder)
                putString("title", title)
                putString("destination_link", destinationLink)
                putBoolean("is_show_total_views", isShowTotalViews ?: false)
            }
        }
    }

    /************************ Analytics *****************************/

    private fun trackingViewVideoWidget(referral: String) {
        context?.let {
            // Stores the referral so that the later click, close, maximize and minimize events
            // report the same value.
            this@VideoWidgetEditorialFragment.referral = referral
            // The view event is only sent when a context is available, and it includes the saved
            // email preference.
            val email = Preferences(it, "constPrefEmail").getString()
            AnalyticsModule.sendAnalytics(AnalyticsViewVideoWidget(email, titleVideo, referral))
        }
    }

    private fun trackingClickVideoWidget() {
        // The click, close, maximize and minimize events each send the title and the current
        // referral.
        AnalyticsModule.sendAnalytics(AnalyticsClickVideoWidget(titleVideo, referral))
    }

    private fun trackingCloseVideoWidget() {
        AnalyticsModule.sendAnalytics(AnalyticsCloseVideoWidget(titleVideo, referral))
    }

    private fun trackingMaximizeVideoWidget() {
        AnalyticsModule.sendAnalytics(AnalyticsMaximizeVideoWidget(titleVideo, referral))
    }

    private fun trackingMinimizeVideoWidget() {
        AnalyticsModule.sendAnalytics(AnalyticsMinimizeVideoWidget(titleVideo, referral))
    }
}
