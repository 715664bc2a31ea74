/*
 * Shows one event ticket: a QR code built from the ticket's data, the ticket fields, a live chat
 * panel, a placement banner, a helpdesk button, a claim-instruction sticky banner and an embedded
 * video player. onCreate copies the navigation arguments into fields and derives the video source
 * from the event information. The base-class hooks then work on that state. initiateUiComponent
 * binds the view fields, and initUI, listener and observer need them bound first. The player page
 * loads in the WebView and is driven through JavaScript calls. Chat history and incoming messages
 * arrive from TicketDetailViewModel into LiveChatAdapter.
 */
package com.galtania.event.ui.detail

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.event.fdevent.AnalyticsClickSendChat
import com.galtania.analytics.event.fdevent.AnalyticsViewChat
import com.galtania.analytics.event.fdevent.AnalyticsViewTicketQR
import com.galtania.analytics.event.fdevent.AnalyticsViewVideoStreaming
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdevent.HelpBottomReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.helper.TypeVideoHelper
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdEllipseView
import com.galtania.components.view.FdGroupBalloon
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdevent.model.Attendant
import com.galtania.domain.fdevent.model.Chat
import com.galtania.domain.fdevent.model.ClaimInstruction
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaLiveChat
import com.galtania.domainkmp.stringres.data.eventCheckInInfo
import com.galtania.domainkmp.stringres.data.eventIdTicket
import com.galtania.domainkmp.stringres.data.eventNowStreaming
import com.galtania.domainkmp.stringres.data.eventPlaceholderChat
import com.galtania.domainkmp.stringres.data.eventPointXbeauty
import com.galtania.domainkmp.stringres.data.eventUsername
import com.galtania.domainkmp.stringres.data.messageTicketBlank
import com.galtania.domainkmp.stringres.data.titleQrTicket
import com.galtania.event.R
import com.galtania.event.adapter.livechat.LiveChatAdapter
import com.galtania.event.di.viewmodel.EventVmInjector
import com.galtania.event.recipient.EventRecipient
import com.galtania.event.ui.info.HelpBottomSheetDialog
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.onRightClicked
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.visible
import com.galtania.retinol.feedback.StickyBanner
import com.galtania.retinol.util.InfoBanner
import com.google.gson.Gson
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import net.glxn.qrgen.android.QRCode

import org.json.JSONObject

/**
 * Every view field below is nullable and is only filled by initiateUiComponent, so all later uses
 * go through safe calls and do nothing when a view is missing.
 */
class TicketDetailFragment : FdFragment(R.layout.view_ticket_detail) {

    private var ticket: Ticket? = null
    /**
     * Supplies the video URL and title, the point URL, the chat slug and the claim instruction;
     * when it is null each of these falls back to empty or absent.
     */
    private var information: EventInformation? = null
    private var eventName = emptyString()
    private val args: TicketDetailFragmentArgs by navArgs()
    private var help: HelpdeskEvent? = null
    /**
     * Only read when building the ticket QR analytics event.
     */
    private var eventid: Int = 0
    /**
     * Derived once in onCreate from information.urlVideo; this value is what setUpVideoJSPlayer
     * receives.
     */
    private var urlVideo = emptyString()
    /**
     * Stays empty unless the video URL is recognised as YouTube.
     */
    private var youtubeId = emptyString()
    private var videoType = emptyString()
    private var isFromYoutube = false
    /**
     * Set in onStop and consumed in onResume, so play() is only sent when returning from a stop,
     * not on the first resume.
     */
    private var isBackFromHide = false

    // view
    private var textTicketName: TextView? = null
    private var imageQRCode: ImageView? = null
    private var textUniqueCode: TextView? = null
    private var textCheckIn: TextView? = null
    private var textUsername: TextView? = null
    private var textTicketId: TextView? = null
    private var labelUsername: TextView? = null
    private var labelCheckIn: TextView? = null
    private var labelPoint: TextView? = null
    private var textValuePoint: TextView? = null
    private var imageAds: ImageView? = null
    private var videoStream: WebView? = null
    private var listChat: RecyclerView? = null
    private var edtMessage: AppCompatEditText? = null
    private var textLiveChat: TextView? = null
    private var fabEventDetail: FdGroupBalloon? = null
    private var imageAskHelp: ImageView? = null
    private var textAskHelp: FdEllipseView? = null
    private var containerTicket: LinearLayout? = null
    private var titleVideo: TextView? = null
    private var borderAds: View? = null
    private var containerAds: ConstraintLayout? = null
    private var viewBorderChat: View? = null
    private var labelNowStreaming: TextView? = null
    private var containerInfoTicket: StickyBanner? = null

    // adapter
    private var adapter: LiveChatAdapter? = null
    private var layoutManagerChat: LinearLayoutManager? = null

    /**
     * Open or closed state of the chat panel; it starts false, so the first tap on textLiveChat
     * shows the chat views.
     */
    private var isVisible = false

    // banner
    private var bannerVm: BannerViewModel? = null
    /**
     * First banner of the loaded placement; null until the banner observer succeeds, and the ad
     * click handler ignores taps while it is null or has no URL.
     */
    private var banner: Banner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ticket = args.ticket
        eventName = args.eventName
        help = args.help
        information = args.eventInformation
        eventid = args.eventId
        // An absent information object gives an empty string, and the three video values below are
        // then derived from that empty string.
        urlVideo = information?.urlVideo.orEmpty()
        isFromYoutube = with(TypeVideoHelper) { urlVideo.isFromYoutube() }

        // For YouTube URLs loadVideo uses only youtubeId; otherwise it uses videoType and
        // urlVideo.
        if (isFromYoutube) {
            youtubeId = with(TypeVideoHelper) { urlVideo.getYoutubeId() }
        }

        videoType = with(TypeVideoHelper) { urlVideo.getTypeVideo() }
    }


    override fun initialize(context: Context, savedInstanceState: Bundle?) {

        // The guard creates the fragment-scoped BannerViewModel only once, even if initialize runs
        // again.
        if (bannerVm == null) {
            bannerVm = ViewModelProvider(this)[BannerViewModel::class.java]
        }
    }

    override fun initAnalytics() {
        super.initAnalytics()
        // An empty email is sent when no user profile is loaded.
        AnalyticsModule.sendAnalytics(AnalyticsViewTicketQR(eventName, eventid, fdActivity?.userProfile?.user?.email.orEmpty()))
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // When the fragment has no view yet, nothing is bound and every field stays null.
        view?.run {

            containerTicket = findViewById(R.id.containerTicket)
            // The ticket fields are looked up inside containerTicket, so if that container is
            // missing all of them stay null.
            textTicketName = containerTicket?.findViewById(R.id.textTicketName)
            imageQRCode = containerTicket?.findViewById(R.id.imageQRCode)
            textUniqueCode = containerTicket?.findViewById(R.id.textUniqueCode)
            textCheckIn = containerTicket?.findViewById(R.id.textCheckIn)
            textUsername = containerTicket?.findViewById(R.id.textUsername)
            textTicketId = containerTicket?.findViewById(R.id.textTicketId)
            labelUsername = containerTicket?.findViewById(R.id.labelUsername)
            labelCheckIn = containerTicket?.findViewById(R.id.labelCheckIn)
            labelPoint = containerTicket?.findViewById(R.id.labelPoint)
            textValuePoint = containerTicket?.findViewById(R.id.textValuePoint)
            imageAds = findViewById(R.id.imageAds)
            videoStream = findViewById(R.id.videoStream)
            listChat = findViewById(R.id.listChat)
            edtMessage = findViewById(R.id.edtMessage)
            textLiveChat = findViewById(R.id.textLiveChat)
            fabEventDetail = findViewById(R.id.fabEventDetail)
            // The help icon and text live inside the floating balloon, not the root view.
            imageAskHelp = fabEventDetail?.findViewById(R.id.imageAskHelp)
            textAskHelp = fabEventDetail?.findViewById(R.id.textAskHelp)
            titleVideo = findViewById(R.id.titleVideo)
            containerAds = findViewById(R.id.containerAds)
            borderAds = findViewById(R.id.borderAds)
            viewBorderChat = findViewById(R.id.viewBorderChat)
            containerInfoTicket = findViewById(R.id.containerInfoTicket)
            labelNowStreaming = findViewById(R.id.labelNowStreaming)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        labelNowStreaming?.text = FDString.eventNowStreaming()
        textLiveChat?.text = FDString.ctaLiveChat()
        edtMessage?.hint = FDString.eventPlaceholderChat()
        textTicketId?.text = FDString.eventIdTicket()
        labelUsername?.text = FDString.eventUsername()
        labelCheckIn?.text = FDString.eventCheckInInfo()
        labelPoint?.text = FDString.eventPointXbeauty()

        fdActivity?.pageTitle(FDString.titleQrTicket())

        // With no ticket, the QR code, the ticket fields and also the video title are all left at
        // their layout defaults, because titleVideo is set inside this block.
        ticket?.run {
            loadQRCode(qrcodeData, context)
            textTicketName?.setTextOrDash(type)
            textUniqueCode?.setTextOrDash(uniqueCode)
            textCheckIn?.setTextOrDash(statusDate)
            textUsername?.setTextOrDash(claimedBy)
            // Printed as a plain number, without the dash fallback used for the other fields.
            textValuePoint?.text = totalPoint.toString()

            titleVideo?.setTextOrDash(information?.titleVideo.orEmpty())
        }

        // The player page starts loading here; setupListChat also triggers the first chat fetch.
        setUpWebView()
        setupListChat(context)
        shoeHelpDesk(context, help)
        setupStickyBanner(information?.claimInstruction)
    }

    /**
     * With a claim instruction, shows the sticky banner; its action text is only filled when
     * buttonStatus is true. Without one, the banner is hidden.
     */
    private fun setupStickyBanner(claimInstruction: ClaimInstruction?) {

        claimInstruction?.let {  claim ->
            containerInfoTicket?.initStickyBanner(InfoBanner().apply {
                description = claim.description
                isIconVisible = true
                title = claim.title
                textAction = if (claim.buttonStatus) claim.button else emptyString()
            }) {
                // If no deeplink handler is registered, the tap does nothing.
                EventRecipient.navigationDeeplLink?.invoke(claim.url, emptyString(), this)
            }
            // Returns early so the gone() call below only runs when there is no claim instruction.
            return
        }

        containerInfoTicket?.gone()
    }

    override fun listener() {
        super.listener()

        textValuePoint?.setOnClickListener {

            // An empty string is passed when there is no point URL.
            val directions = TicketDetailFragmentDirections.actionToPointFragment(information?.pointUrl.orEmpty())
            navigate(directions = directions)
        }

        imageAds?.setOnClickListener {
            val url = banner?.url

            // Taps before a banner loads, or on a banner without a URL, send neither analytics nor
            // navigation.
            if (url.isNullOrEmpty()) return@setOnClickListener
            AnalyticsModule.sendAnalytics(AnalyticsViewBannerDetail(banner?.name.orEmpty(), banner?.placement.orEmpty()))
            EventRecipient.navigationDeeplLink?.invoke(url, emptyString(), this)
        }

        edtMessage?.apply {
            // Only the IME send action posts a message; input that is blank after trimming, and
            // every other action, return false.
            setOnEditorActionListener { view, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {

                        val msg = view.text.toString().trim()
                        if (msg.isEmpty()) return@setOnEditorActionListener false
                        sendChat(msg)
                        return@setOnEditorActionListener msg.isEmpty()
                    }
                }
                false
            }

            // Same trim and blank check as the keyboard path, so both routes send identical text.
            onRightClicked {
                val msg = it.text.toString().trim()
                if (msg.isEmpty()) return@onRightClicked
                sendChat(msg)
            }
        }

        textLiveChat?.let {
            it.setOnClickListener {
                isVisible = !isVisible

                // Chevron up marks the open panel and chevron down the closed one; the icon is
                // applied after the views switch.
                val iconRes = if (isVisible) com.galtania.components.R.drawable.ic_chevron_up_black else com.galtania.components.R.drawable.ic_chevron_down_black

                if (isVisible) {
                    AnalyticsModule.sendAnalytics(AnalyticsViewChat(fdEventName = eventName))
                    listChat?.run {
                        visible()
                        animation = AnimationUtils.loadAnimation(context, com.galtania.components.R.anim.fade_in)
                        // Jumps to the newest message after the delay in scrollToPositionChat.
                        scrollToPositionChat(this)
                    }
                    viewBorderChat?.visible()
                    edtMessage?.run {
                        visible()
                        animation = AnimationUtils.loadAnimation(context, com.galtania.components.R.anim.fade_in)
                    }
                } else {
                    listChat?.run {
                        // Clearing the fade-in animation before hiding keeps a running animation
                        // from acting on a gone view.
                        clearAnimation()
                        gone()
                    }

                    viewBorderChat?.gone()

                    edtMessage?.run {
                        clearAnimation()
                        gone()
                    }
                }

                textLiveChat?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)
            }
        }


        fabEventDetail?.setOnClickListener {

            // With no help data nothing opens; shoeHelpDesk has already hidden the balloon in that
            // case.
            help?.run {
                val bottomSheetEvent = HelpBottomSheetDialog.newInstance(help = this, eventName = eventName, referral = HelpBottomReferral.QREvent().key)
                bottomSheetEvent.show(childFragmentManager, HelpBottomSheetDialog::class.java.simpleName)
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        bannerVm?.bannerPlacement?.observeFreshly(viewLifecycleOwner) {
            // Only SUCCESS shows a banner; any other status leaves the ad container as it was.
            when (it.status) {
                Status.SUCCESS -> {

                    val banner = it.payload?.data

                    banner?.let { datas ->
                        showBanner(datas, activity)
                    }
                }
                else -> Unit
            }
        }

        ticketDetailViewModel.chats.observeIn(viewLifecycleOwner) { fdResult ->
            if (fdResult is FDSuccess)
                // Appends the fetched history; a null list adds nothing.
                adapter?.addAll(fdResult.payload.data.orEmpty())
        }

        ticketDetailViewModel.chat.observeIn(viewLifecycleOwner) { fdResult ->
            if (fdResult is FDSuccess) {
                // A single incoming or posted message; a null payload is dropped.
                val chat = fdResult.payload.data

                chat?.let {
                    showChatItem(it)
                }
            }
        }
    }

    /**
     * The scroll is scheduled first but runs 500 ms later. By then the posted message may already
     * be in the adapter. The message text itself goes into the analytics event, and the input is
     * cleared.
     */
    private fun sendChat(message: String) {

        listChat?.run {
            scrollToPositionChat(this)
        }

        ticketDetailViewModel.postChat(message)
        AnalyticsModule.sendAnalytics(AnalyticsClickSendChat(eventName, message))
        edtMessage?.setText("")
    }


    private fun showChatItem(chat: Chat) {
        adapter?.add(chat)

        // Falls back to 0 when the list or its layout manager is missing.
        val positionFocused = (listChat?.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition().orZero()

        // Index of the last item, measured after the new message was added. Example: 10 items give
        // 9; a last visible position of 8 gives a gap of 1, so the list scrolls. A last visible
        // position of 5 gives a gap of 4, so it stays put.
        val lengthChat = adapter?.mDatas?.size?.minus(1).orZero()

        // only follow new messages when the user is already at the bottom of the list
        if (lengthChat.minus(positionFocused) <= 1) {
            listChat?.run {
                scrollToPositionChat(this)
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Requests the banners for this fixed placement key; the result reaches the
        // bannerPlacement observer.
        bannerVm?.getBannerPlacement("myqrevent_banner_apps")
    }


    private fun setupListChat(context: Context) {
        // Once the list has an adapter, later calls neither replace it nor fetch again. When
        // listChat itself is null the check still passes, and the fetch runs without a list to
        // show it.
        if (listChat?.adapter == null) {
            adapter = LiveChatAdapter(context, arrayListOf())

            layoutManagerChat = LinearLayoutManager(context)

            listChat?.run {
                layoutManager = layoutManagerChat
                setHasFixedSize(true)
                adapter = this@TicketDetailFragment.adapter
            }

            // The same slug, possibly empty, is passed to both view-model calls.
            val slug = information?.slugLiveChat.orEmpty()

            ticketDetailViewModel.getChats(slug)
            ticketDetailViewModel.initChat(slug)
        }
    }


    // region QR Code
    private fun loadQRCode(data: String, context: Context) {

        // Blank QR data shows an error snackbar and leaves the image at its layout default.
        if (data.isNotEmpty()) {
            imageQRCode?.run {
                // provideQrCodeBitmap runs synchronously on the calling thread; Glide only
                // receives the finished Bitmap.
                Glide.with(this@TicketDetailFragment)
                    .load(provideQrCodeBitmap(data))
                    .into(this)
            }
        } else {
            showSnackBarMessageApp(FDString.messageTicketBlank(), ResultType.ERROR)
        }

    }

    private fun provideQrCodeBitmap(qrCodeData: String): Bitmap {

        // The QR code holds the Gson JSON of an Attendant whose barcode is the ticket data, not
        // the raw string. It uses the highest error-correction level, 400 by 400 pixels and no
        // quiet margin.
        return QRCode.from(
            Gson().toJson(
                Attendant(
                    barcode = qrCodeData
                )
            )
        )
            .withErrorCorrection(ErrorCorrectionLevel.H)
            .withSize(400, 400)
            .withHint(EncodeHintType.MARGIN, 0)
            .bitmap()
    }


    //endregion QR Code

    //region Banner
    private fun showBanner(banner: List<Banner>, activity: FdActivity) {

        // An empty list returns here, keeping the previous banner field and leaving the ad views
        // hidden or as they were.
        this.banner = banner.firstOrNull() ?: return

        this.borderAds?.visible()
        this.containerAds?.visible()
        this.imageAds.imageFlat(url = this.banner?.image.orEmpty(), context = activity)


        // A view event is sent every time a successful placement result arrives.
        AnalyticsModule.sendAnalytics(AnalyticsViewBanner(bannerName = this@TicketDetailFragment.banner?.name.orEmpty(),
                                                          placement = this@TicketDetailFragment.banner?.placement.orEmpty()))
    }

    // endregion

    // region Web View
    private fun setUpWebView() {
        // JavaScript and DOM storage are needed because loadVideo, play and pause call functions
        // defined in the player page. Autoplay is allowed without a user gesture.
        videoStream?.settings?.run {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
        }

        videoStream?.run {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }

        playingVideo()
    }

    private fun playingVideo() {
        // The player page comes from BuildConfigUtils.videJsUrl; the client below handles its
        // navigation, load completion and errors.
        videoStream?.loadUrl(BuildConfigUtils.videJsUrl)
        videoStream?.webViewClient = object : WebViewClient() {

            // Every navigation the page attempts is cancelled, so the WebView stays on the player
            // page. Instead, the video URL opens in the external browser and the player is
            // paused.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                openVideoInBrowser()
                return true
            }

            // This fires for every finished page, including the error page loaded by
            // loadErrorVideoHTML, so loadVideo and its analytics event run again then.
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                loadVideo()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Subframe and subresource failures leave the player page in place.
                if (request.isForMainFrame) loadErrorVideoHTML()
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse?) {

                // 403 and 404 responses do not swap in the error page. This callback fires for
                // subresources as well as the main page; only the main page's errors count.
                if (!request.isForMainFrame || errorResponse?.statusCode == 403 || errorResponse?.statusCode == 404) return

                loadErrorVideoHTML()
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Every SSL error swaps in the error page, and the handler is still passed to the
                // default implementation.
                loadErrorVideoHTML()
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    private fun loadErrorVideoHTML() {
        videoStream?.loadUrl(BuildConfigUtils.videErrorHtml)
    }

    private fun openVideoInBrowser() {
        // Reads the URL from information again instead of from the urlVideo field, with the same
        // result.
        val url = information?.urlVideo.orEmpty()

        if (url.isEmpty()) return
        // The browser is only opened when an activity is attached, but the pause is sent in either
        // case.
        fdActivity?.let { openBrowserBlockBackToApp(url, it) }
        pauseVideo()
    }

    private fun destroyVideo() {
        // destroyVideo runs from onDestroy. Any exception from destroy is caught and only logged.
        try {
            // The WebView is destroyed in onDestroy rather than with the view, and a failure there
            // is only printed.
            videoStream?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadVideo() {
        AnalyticsModule.sendAnalytics(AnalyticsViewVideoStreaming(eventName))
        if (isFromYoutube) {
            // JSONObject.quote turns the value into a quoted, escaped JavaScript string literal,
            // so quotes in it cannot break the script; an id abc gives setUpYoutubePlayer("abc",
            // ''). The callback result is ignored.
            videoStream?.evaluateJavascript("setUpYoutubePlayer(${JSONObject.quote(youtubeId)}, '')") {}
            return
        }

        // Both values are quoted the same way, type first and URL second.
        videoStream?.evaluateJavascript("setUpVideoJSPlayer(${JSONObject.quote(videoType)}, ${JSONObject.quote(urlVideo)}, '')") {}
    }


    override fun onStop() {
        // Marked before pausing so the next onResume knows to send play().
        isBackFromHide = true
        pauseVideo()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        if (isBackFromHide) {
            isBackFromHide = false
            playVideo()
        }
    }

    /**
     * Both call functions of the player page and ignore the result; with no WebView they do
     * nothing.
     */
    private fun playVideo() = videoStream?.evaluateJavascript("play()") {}

    private fun pauseVideo() = videoStream?.evaluateJavascript("pause()") {}

    override fun onDestroy() {
        destroyVideo()
        super.onDestroy()
    }

    // endregion

    private fun scrollToPositionChat(list: RecyclerView) {
        // The index is worked out when the delayed block runs, not when it is scheduled, so
        // messages added during the 500 ms are included. Example: 0 items gives -1 and nothing
        // scrolls; 12 items scroll to position 11.
        list.postDelayed({
            val currentDistancePosition = adapter?.itemCount.orZero() - 1

            if (currentDistancePosition < 0) return@postDelayed

            if (currentDistancePosition > adapter?.itemCount.orZero()) return@postDelayed

            list.smoothScrollToPosition(currentDistancePosition)

        }, 500L)
    }


    /**
     * The balloon is shown when at least one of whatsapp, url or email is non-empty. The title and
     * icon are set even when it is hidden, with the error image as the icon placeholder.
     */
    private fun shoeHelpDesk(context: Context, help: HelpdeskEvent?) {

        val hasAnyHelpDeskItem = (help?.whatsapp.isNullOrEmpty().not() || help?.url.isNullOrEmpty().not() || help?.email.isNullOrEmpty().not())

        fabEventDetail?.let {
            it.visibility = if (hasAnyHelpDeskItem) View.VISIBLE else View.GONE
        }

        textAskHelp?.text = help?.title.orEmpty()
        imageAskHelp.imageFlat(url = help?.icon.orEmpty(), context = context, placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1)
    }


    /**
     * The factory comes from EventVmInjector on first use.
     */
    private val ticketDetailFactory by lazy {
        EventVmInjector.ticketDetailFactory
    }

    /**
     * Fragment-scoped; the first access, from setupListChat or observer, creates it with the
     * injected factory.
     */
    private val ticketDetailViewModel: TicketDetailViewModel by viewModels {
        ticketDetailFactory
    }
}
