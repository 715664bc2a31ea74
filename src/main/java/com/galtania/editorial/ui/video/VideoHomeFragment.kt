/*
 * Shows a vertical, paged list of videos whose request, title and layout depend on the referral
 * passed in the navigation arguments. initialize gets the view models and referral. initUI builds
 * the adapter once. initProcess logs an analytics event and asks for page 1 only while the adapter
 * is empty. The observer on the videos stream switches between the shimmer and the bottom loader,
 * shows error or empty states, records pagination and appends data. The scroll listener calls
 * loadMore near the end of the list, gated by pageNotOnLoad: the observer clears it on each
 * emission and sets it again after data or an error.
 */
package com.galtania.editorial.ui.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdeditorial.AnalyticsViewListArticle
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdeditorial.VideoDetailReferral
import com.galtania.analytics.referral.fdeditorial.VideoHomeReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.components.ext.gone
import com.galtania.components.ext.visible
import com.galtania.components.view.FdButton
import com.galtania.editorial.R
import com.galtania.editorial.adapter.video.VideoHomeAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.VideoHomeViewModel
import com.galtania.fdcore.util.extension.viewError

class VideoHomeFragment : FdFragment(R.layout.view_video_home) {

    private val args: VideoHomeFragmentArgs by navArgs()

    /**
     * Used only by reArrangeOrientation to delay the orientation change.
     */
    private val handlerRotate = Handler()

    private var guestVm: GuestModeViewModel? = null
    /**
     * Null until initialize runs, so every use goes through a safe call.
     */
    internal var videoVm: VideoHomeViewModel? = null

    private var shimmerVideos: ShimmerFrameLayout? = null
    private var shimmerVideosContainer: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutLoaderBottom: FrameLayout? = null
    private var buttonError: FdButton? = null
    private var listVideos: RecyclerView? = null

    /**
     * Null until the first pagination payload arrives, so loadMore does nothing before then;
     * afterwards it holds the returned page plus one.
     */
    private var nextPage: Int? = null
    /**
     * Taken from the pagination total, with 0 when missing; loadMore stops once nextPage exceeds
     * it.
     */
    private var totalPage = 0
    /**
     * Set only through newInstance and kept on the instance rather than in the arguments bundle;
     * it is invoked only in Brand mode.
     */
    private var onShowBackToTop: ((Boolean) -> Unit)? = null
    internal var referral = emptyString()
    internal var videoAdapter: VideoHomeAdapter? = null

    /**
     * The shimmer and the retry button are looked up inside their containers rather than the whole
     * view.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            shimmerVideosContainer = findViewById(R.id.shimmerVideosContainer)
            shimmerVideos = shimmerVideosContainer?.findViewById(R.id.shimmerVideosGridHorizontal)
            layoutLoader = findViewById(R.id.loader)
            layoutLoaderBottom = findViewById(R.id.loaderBottom)
            layoutError = findViewById(R.id.error)
            listVideos = findViewById(R.id.listVideos)
            buttonError = layoutError?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        videoVm = ViewModelProvider(this)[VideoHomeViewModel::class.java]
        guestVm = ViewModelProvider(this)[GuestModeViewModel::class.java]

        // The referral decides the page title, the bottom line, the request mode, the back-to-top
        // callback and the empty state.
        referral = args.referral

        if (referral == VideoHomeReferral.Editorial().key) {
            fdActivity?.pageTitle(getString(com.galtania.fdcore.R.string.text_video))
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Hands this layout's loader and error views to the inherited fields that viewError and
        // the base class use.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        fdActivity?.apply {
            pageBack(true)
            // The bottom line is hidden only in Brand mode.
            pageBottomLine(referral != VideoHomeReferral.Brand().key)
        }

        listVideos(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        AnalyticsModule.sendAnalytics(AnalyticsViewListArticle(VideoHomeReferral.Video().key, referral))
        // Skips the first-page request when the adapter already holds items. The boolean is true
        // only in Brand mode, and the tag comes from the navigation arguments.
        if (itemCount == 0) videoVm?.videos(1, referral == VideoHomeReferral.Brand().key, args.tag)
    }

    /**
     * Treats a missing adapter as an empty list.
     */
    private val itemCount: Int
        get() = if (videoAdapter == null) 0 else videoAdapter?.itemCount ?: 0

    private fun listVideos(context: Context) {
        // Building the adapter and configuring the RecyclerView happen only while videoAdapter is
        // null, so the setup runs once per fragment instance.
        if (videoAdapter == null) {
            // On item tap, starts the video detail activity. It keeps the Brand detail referral
            // when this fragment's referral equals that key; otherwise it passes the referral
            // supplied by the adapter.
            videoAdapter = VideoHomeAdapter(Glide.with(this), context, arrayListOf(), { id: String?, code: String?, newReferral: String ->
                context.startActivity(VideoDetailActivity.callingIntent(
                    context,
                    if (referral == VideoDetailReferral.Brand().key) VideoDetailReferral.Brand().key else newReferral,
                    code,
                    id
                ))
            }, referral == VideoHomeReferral.Brand().key)

            // Fixed size assumes item changes never resize the RecyclerView. Turning off change
            // animations stops rows updated by addOrUpdate from cross-fading.
            listVideos?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = videoAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Observes through viewLifecycleOwner, so updates stop when the view is destroyed.
        videoVm?.videos?.observeFreshly(viewLifecycleOwner, Observer { res ->

            pageNotOnLoad = false

            // Once items exist, loading shows only the bottom loader. On an empty list, the
            // shimmer replaces the whole list.
            if ((videoAdapter?.itemCount.orZero()) > 0) {
                res?.apply {
                    loader(status.isLoading(), layoutLoaderBottom)
                }
            } else {
                res?.apply {
                    showAndHideShimmer(status.isLoading(), shimmerVideos, shimmerVideosContainer, listVideos)
                }
            }

            res?.apply {
                // An error re-enables paging. The full error page appears only when nothing is
                // loaded yet, and its retry hides it before calling retry.
                meta.isError {
                    pageNotOnLoad = true
                    if ((videoAdapter?.itemCount ?: 0) == 0) {
                        viewError(true, layoutPageError, meta = meta) {
                            viewError(false, layoutPageError)
                            videoVm?.retry()
                        }
                    }
                }
            }

            // Example: page 2 with total 5 gives nextPage 3 and totalPage 5, so one more scroll
            // request is allowed.
            res?.payload?.pagination?.apply {
                totalPage = total ?: 0
                nextPage = (page ?: 0) + 1
            }

            res.payload?.data?.apply {
                // Every item is marked with item type 1 before it reaches the adapter.
                forEach { it.itemType = 1 }
                videoAdapter?.addOrUpdate(this)
                pageNotOnLoad = true

                // An empty-state message with code 204 and the empty-video texts is shown as an
                // error page only in Brand mode, and only if the adapter is still empty after this
                // data.
                val response = MetaResponse(204,
                    activity.getString(com.galtania.fdcore.R.string.label_empty_video_sub_title),
                    activity.getString(com.galtania.fdcore.R.string.label_empty_video_title))
                if (referral == VideoHomeReferral.Brand().key && (videoAdapter?.itemCount ?: 0) == 0) {
                    viewError(true, layoutError, meta = response) {
                        viewError(false, layoutError)
                        videoVm?.retry()
                    }
                }
            }
        })
    }

    override fun listener() {
        super.listener()
        listVideos?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (referral == VideoHomeReferral.Brand().key) {
                    val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Reports true once the 20th item (position 19) or a later one becomes
                    // visible.
                    onShowBackToTop?.invoke(lastVisibleItem >= 19)
                }
                // Example: with 40 items and the last visible position at 22, 22 + 18 = 40 ≥ 40,
                // so loadMore runs if no load is pending.
                videoAdapter?.let { adapter ->
                    if (adapter.itemCount > 0) {
                        (listVideos?.layoutManager as? LinearLayoutManager)?.apply {
                            // Request the next page once the end of the list comes within reach
                            if (adapter.itemCount <= (findLastVisibleItemPosition() + 18) && pageNotOnLoad) loadMore()
                        }
                    }
                }
            }
        })

        // These are the inherited hooks used when a page load or a retry fails.
        errorLoadMore = { loadMore() }

        errorRetry = {
            videoVm?.retry()
        }

        // The no-network retry button goes through the same errorRetry hook.
        buttonError?.setOnClickListener { errorRetry?.invoke() }
    }

    /**
     * Does not advance nextPage itself. Repeat requests are held back only by pageNotOnLoad and by
     * the next pagination payload.
     */
    private fun loadMore() {
        (nextPage)?.apply {
            if (totalPage >= this && pageNotOnLoad)
                videoVm?.videosNext(this)
        }
    }

    /**
     * Waits 350 ms, then forces portrait on the UI thread.
     */
    private fun reArrangeOrientation() {
        handlerRotate.postDelayed({
            fdActivity?.runOnUiThread {
                fdActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }, 350)
    }

    override fun onResume() {
        super.onResume()
        // Switch back to portrait if the activity was left in landscape
        if (fdActivity != null && fdActivity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            reArrangeOrientation()
        }
    }

    /**
     * Shows either the list or the shimmer container, never both, and starts or stops the shimmer
     * animation to match.
     */
    private fun showAndHideShimmer(
        loading: Boolean,
        shimmer: ShimmerFrameLayout?,
        container: ConstraintLayout?,
        list: RecyclerView?,
    ) {
        if (loading) {
            list?.gone()
            container?.visible()
            shimmer?.startShimmer()
        } else {
            list?.visible()
            container?.gone()
            shimmer?.stopShimmer()
        }
    }

    companion object {
        /**
         * Tag and referral go into the arguments bundle. The callback is only assigned to the new
         * instance, so it is not restored if the system recreates the fragment.
         */
        fun newInstance(
            tag: String?,
            referral: String,
            onShowBackToTop: ((Boolean) -> Unit)? = null,
        ): VideoHomeFragment {
            val fragment = VideoHomeFragment()
            val bundle = Bundle()
            bundle.putString("tag", tag)
            bundle.putString("referral", referral)
            fragment.arguments = bundle
            fragment.onShowBackToTop = onShowBackToTop
            return fragment
        }
    }

    /**
     * Jumps to the first item without animation, and only while the fragment is visible.
     */
    fun scrollOnTop() {
        if (isVisible) {
            listVideos?.layoutManager?.scrollToPosition(0)
        }
    }
}
