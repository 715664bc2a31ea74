/*
 * Shows a floating video player in a WebView that can be dragged between a small and a large
 * height and links out to a destination page in the browser. Arguments from newInstance are read
 * in initialize, views are bound in initiateUiComponent, and initProcess loads the player page.
 * When that page finishes loading, loadVideo hands it either a YouTube ID or a video type and
 * link. When the total-views flag is set, LiveStreamViewModel sends view-count events in the order
 * start, play, playing, with a timer started and stopped alongside playback, and the returned
 * count is shown in the widget. Analytics events for viewing, clicking, closing, maximizing and
 * minimizing all carry the title and the current referral.
 */
package com.galtania.fdcore.util.videowidget

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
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
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.R
import com.galtania.components.helper.TypeVideoHelper
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrTotalViews
import com.galtania.domainkmp.stringres.data.fdbrVideoNowStreaming
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.LiveStreamViewModel
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible

import org.json.JSONObject

class VideoWidgetFragment : FdFragment(R.layout.view_video_widget) {

    private var link = emptyString()
    private var placeHolder = emptyString()
    private var titleVideo = emptyString()
    private var destinationLink = emptyString()
    /**
     * Defaults to the Home referral key and is replaced whenever trackingViewVideoWidget is
     * called, so later click, close, maximize and minimize events report the most recent referral
     * passed in.
     */
    private var referral = VideoWidgetReferral.Home().key
    /**
     * Set from the link in initialize and passed to setUpVideoJSPlayer only for links that are not
     * from YouTube.
     */
    private var videoType: String? = emptyString()
    private var isFromYoutube: Boolean = false
    /**
     * Only filled when isFromYoutube is true; otherwise it keeps its initial value and is not read
     * by loadVideo.
     */
    private var youtubeId: String? = emptyString()
    /**
     * Identifies this device in every total-views request and in the view-count timer.
     */
    private var deviceId = emptyString()
    /**
     * Gates every view-count request, the timer, and the display of the dot and count text; when
     * false, those views are never made visible by this class.
     */
    private var isLiveStreamNeedTotalViews: Boolean = false

    /*
    * add view model
    * */
    private var liveStreamViewModel: LiveStreamViewModel? = null

    /*
    * add views
    * */
    private var motionLayout: MotionLayout? = null
    private var imageSwiper: AppCompatImageView? = null
    private var imageDot: AppCompatImageView? = null
    private var textTotalViews: FdTextView? = null
    private var textTitleVideoValue: FdTextView? = null
    private var buttonClose: RelativeLayout? = null
    private var webViewVideo: WebView? = null
    private var backgroundBottom: View? = null
    private var textNowStreamingTitle: FdTextView? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        arguments?.let {
            // An argument stored as null by newInstance reads back as the default here, because
            // Bundle.getString with a default also returns the default for an explicit null value.
            link = it.getString("link", emptyString()) ?: emptyString()
            placeHolder = it.getString("place_holder", emptyString()) ?: emptyString()
            titleVideo = it.getString("title", emptyString()) ?: emptyString()
            destinationLink = it.getString("destination_link", emptyString()) ?: emptyString()
            isLiveStreamNeedTotalViews = it.getBoolean("is_show_total_views", false)
        }
        // Must be set before initProcess runs, because the first total-views request and the timer
        // both send this ID.
        deviceId = getDeviceId(context)

        liveStreamViewModel = ViewModelProvider(this).get(LiveStreamViewModel::class.java)

        videoType = with(TypeVideoHelper) { link.getTypeVideo() }
        isFromYoutube = with(TypeVideoHelper) { link.isFromYoutube() }
        if (isFromYoutube) {
            youtubeId = with(TypeVideoHelper) { link.getYoutubeId() }
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.let {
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

    override fun initUI(context: Context) {
        super.initUI(context)
        // Any value of zero or below selects the minimum height, so the widget starts small.
        setUpLayout(-1F)

        textTitleVideoValue?.text = titleVideo
        textNowStreamingTitle?.text = FDString.fdbrVideoNowStreaming()
        // Called with its default of 0 so a count label is shown straight away, before any server
        // count arrives.
        setTotalViews()
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        setUpWebView()

        // Starts the event chain that the observer continues: a successful "start" reply triggers
        // "play", and a successful "play" reply triggers "playing".
        getTotalViewsVideoLiveStream("start")
        startTimerTotalViews()
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        liveStreamViewModel?.let {
            // observeFreshly is the shared observe extension; replies with any status other than
            // SUCCESS are ignored, and a missing payload shows a count of 0.
            it.totalViewsLiveStream?.observeFreshly(
                this,
                { resource ->
                    if (resource.status == Status.SUCCESS) {
                        val totalViewsLiveStream = resource.payload?.data
                        setTotalViews(totalViewsLiveStream?.count ?: 0L)
                        // A "playing" reply, or any other event, only updates the count and sends
                        // no further request, which ends the chain.
                        when (totalViewsLiveStream?.event) {
                            "start" -> {
                                getTotalViewsVideoLiveStream("play")
                            }
                            "play" -> {
                                getTotalViewsVideoLiveStream("playing")
                            }
                        }
                    }
                }
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        webViewVideo?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            // Lets the player page start playback without a tap inside the WebView.
            mediaPlaybackRequiresUserGesture = false
        }

        webViewVideo?.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }

        playingVideo()
    }

    private fun playingVideo() {
        // Logs the view with whatever referral is set at this point, which is the Home default
        // unless trackingViewVideoWidget was called earlier.
        trackingViewVideoWidget(referral)
        webViewVideo?.loadUrl(BuildConfigUtils.videJsUrl)
        webViewVideo?.webViewClient = object : WebViewClient() {
            // Any navigation the player page tries to make is turned into opening destinationLink
            // in the browser, which also destroys this widget; returning true keeps the WebView on
            // the player page.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                openVideoInBrowser()
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The player functions called in loadVideo exist only once the page has loaded, so
                // the video is set up here and not straight after loadUrl.
                loadVideo()
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                // This callback also fires for failing subresources. Only an HTTP error of the
                // player page itself, other than 403 or 404, swaps the whole player for the error page.
                if (request?.isForMainFrame != true || errorResponse?.statusCode == 403 || errorResponse?.statusCode == 404) {
                    // Ignore subresource errors and 403 or 404 errors
                } else {
                    loadErrorVideoHTML()
                    super.onReceivedHttpError(view, request, errorResponse)
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Any SSL error replaces the player with the error page.
                loadErrorVideoHTML()
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    private fun loadErrorVideoHTML() {
        webViewVideo?.loadUrl(BuildConfigUtils.videErrorHtml)
    }

    override fun listener() {
        super.listener()
        motionLayout?.setTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {
                    // At any progress between 0 and 1 the layout takes the maximum height, and at
                    // exactly 0 it takes the minimum height; the final state is handled in
                    // onTransitionCompleted.
                    if (progress < 1F)
                        setUpLayout(progress)
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    // Only the expanded state counts as maximized; any other completed state is
                    // logged as minimized and hides the close button.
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
            }
        )

        buttonClose?.setOnClickListener {
            // Only logs the close and publishes a DESTROY video state on RxBus; this listener does
            // not remove the fragment itself.
            trackingCloseVideoWidget()
        }

        textTitleVideoValue?.setOnClickListener {
            // Tapping the title has the same effect as a navigation inside the page: it opens the
            // destination link and destroys the widget.
            openVideoInBrowser()
        }
    }

    private fun getTotalViewsVideoLiveStream(event: String) {
        if (isLiveStreamNeedTotalViews)
            liveStreamViewModel?.totalViews(deviceId, event)
    }

    private fun startTimerTotalViews() {
        if (isLiveStreamNeedTotalViews)
            liveStreamViewModel?.startTimerTotalViews(deviceId)
    }

    private fun stopTimerTotalViews() {
        if (isLiveStreamNeedTotalViews)
            liveStreamViewModel?.stopTimerTotalViews()
    }

    private fun setUpLayout(progress: Float) {
        val isExpanded = progress > 0F
        val layoutParams: ViewGroup.LayoutParams? = motionLayout?.layoutParams

        // Both heights scale with screen width; for a width of 1080 px, the maximum is 1080 × 0.82
        // = 885.6, truncated to 885, and the minimum is 1080 × 0.25 = 270.
        val maximumHeight = (getScreenWidth(activity as FdActivity).toDouble() * 0.82).toInt()
        val minimumHeight = (getScreenWidth(activity as FdActivity).toDouble() * 0.25).toInt()
        // Any progress above 0 counts as expanded, so partway through a drag the widget already
        // has its full height.
        layoutParams?.height = when (isExpanded) {
            true -> {
                maximumHeight
            }
            false -> {
                minimumHeight
            }
        }
        motionLayout?.layoutParams = layoutParams
    }

    private fun setTotalViews(totalViews: Long = 0) {
        try {
            if (isLiveStreamNeedTotalViews) {
                // Inserts the abbreviated count into the localized total-views template; any
                // exception is printed and the label stays as it was.
                textTotalViews?.text = FDString.replace(
                    FDString.fdbrTotalViews(),
                    FdAbbreviation.format(totalViews)
                )

                imageDot?.visible()
                textTotalViews?.visible()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openVideoInBrowser() {
        trackingClickVideoWidget()
        // Opens destinationLink, not the video link, and then tears down the widget even if no
        // activity is available to open the browser.
        fdActivity?.let { activity -> openBrowser(destinationLink, activity) }
        destroyVideo()
    }

    private fun loadVideo() {
        // Arguments are passed as escaped JavaScript string literals
        if (isFromYoutube)
            // The YouTube path sends only the extracted ID and placeholder; JSONObject.quote turns
            // a null value into an empty JavaScript string.
            webViewVideo?.evaluateJavascript(
                "setUpYoutubePlayer(${JSONObject.quote(youtubeId)}, ${JSONObject.quote(placeHolder)})"
            ) {}
        else
            webViewVideo?.evaluateJavascript(
                "setUpVideoJSPlayer(${JSONObject.quote(videoType)}, ${JSONObject.quote(link)}, ${JSONObject.quote(placeHolder)})"
            ) {}
    }

    fun hideBackgroundBottom() {
        backgroundBottom?.gone()
    }

    fun reloadVideo() {
        // reload, play and pause are JavaScript functions on the loaded player page, and their
        // results are discarded by the empty callbacks.
        webViewVideo?.evaluateJavascript("reload()") {}
    }

    fun playVideo() {
        webViewVideo?.evaluateJavascript("play()") {}
        // Playback and the view-count timer are kept in step: playVideo starts the timer and
        // pauseVideo stops it, and both do nothing to the timer when total views are disabled.
        startTimerTotalViews()
    }

    fun pauseVideo() {
        webViewVideo?.evaluateJavascript("pause()") {}
        stopTimerTotalViews()
    }

    fun destroyVideo() {
        try {
            // The WebView is destroyed before the fragment is removed, and commitAllowingStateLoss
            // lets the removal go ahead after the host has saved its state; a failure, such as the
            // fragment not being attached, is printed and ignored.
            webViewVideo?.destroy()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    * Tracking
    * */
    fun trackingViewVideoWidget(referral: String) {
        // Public so a host can set the referral; the stored value then applies to every later
        // tracking call.
        this.referral = referral
        val email = fdActivity?.userProfile?.user?.email
        AnalyticsModule.sendAnalytics(AnalyticsViewVideoWidget(email ?: emptyString(), titleVideo, referral))
    }

    private fun trackingClickVideoWidget() {
        AnalyticsModule.sendAnalytics(AnalyticsClickVideoWidget(titleVideo, referral))
    }

    private fun trackingCloseVideoWidget() {
        // The DESTROY state is published before the close event is sent to analytics.
        RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
        AnalyticsModule.sendAnalytics(AnalyticsCloseVideoWidget(titleVideo, referral))
    }

    private fun trackingMaximizeVideoWidget() {
        AnalyticsModule.sendAnalytics(AnalyticsMaximizeVideoWidget(titleVideo, referral))
    }

    private fun trackingMinimizeVideoWidget() {
        AnalyticsModule.sendAnalytics(AnalyticsMinimizeVideoWidget(titleVideo, referral))
    }

    companion object {
        /**
         * All arguments may be null; null strings fall back to their defaults in initialize, and a
         * null isShowTotalViews is stored as false, so view counts stay off.
         */
        fun newInstance(
            link: String?,
            placeHolder: String?,
            title: String?,
            destinationLink: String?,
            isShowTotalViews: Boolean?
        ): VideoWidgetFragment {
            val fragment = VideoWidgetFragment()
            val bundle = Bundle()
            bundle.putString("link", link)
            bundle.putString("place_holder", placeHolder)
            bundle.putString("title", title)
            bundle.putString("destination_link", destinationLink)
            bundle.putBoolean("is_show_total_views", isShowTotalViews ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }
}
