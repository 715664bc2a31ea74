/*
 * Shows a vertical, paged list of videos whose title, empty state and back-to-top behaviour depend
 * on whether the referral from the navigation arguments is the Brand or the Editorial key.
 * initialize creates the view models and reads the referral. initUI sets the page title and builds
 * the adapter, and initProcess asks for page 1 only while the adapter is empty. Every emission of
 * the videos LiveData toggles the shimmer or the bottom loader, shows errors, records the next
 * page and adds items. The scroll listener then asks for further pages through loadMore, while
 * nextPage, totalPage and the inherited pageNotOnLoad flag keep requests from overlapping.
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
import com.galtania.analytics.referral.fdeditorial.VideoListReferral
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.components.view.FdButton
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialMessageEmptyVideo
import com.galtania.domainkmp.stringres.data.editorialTitleEmptyVideo
import com.galtania.domainkmp.stringres.data.titleVideoEditorial
import com.galtania.domainkmp.stringres.data.titleVideosEditorial
import com.galtania.editorial.R
import com.galtania.editorial.adapter.video.VideoHomeAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.VideoHomeViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import java.util.ArrayList

class BrandDetailVideoListFragment : FdFragment(R.layout.view_video_home) {

    /**
     * Both view models are set in initialize; until then every call through them does nothing.
     */
    private var videoVm: VideoHomeViewModel? = null
    private var guestVm: GuestModeViewModel? = null

    private val args by navArgs<BrandDetailVideoListFragmentArgs>()
    private var videoAdapter: VideoHomeAdapter? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutLoaderBottom: FrameLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var listVideos: RecyclerView? = null
    private var shimmerVideosContainer: ConstraintLayout? = null
    private var shimmerVideos: ShimmerFrameLayout? = null

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private val handlerRotate = Handler()
    /**
     * Stays empty until initialize, so before that it matches none of the VideoListReferral keys
     * compared against below.
     */
    private var referral: String = emptyString()

    private var buttonError: FdButton? = null

    companion object {
        /**
         * Puts tag and referral in the arguments under the keys "tag" and "referral"; the callback
         * is kept only in a field, not in the bundle, so a fragment rebuilt from saved state
         * starts without it.
         */
        fun newInstance(
            tag: String?,
            referral: String,
            onShowBackToTop: ((show: Boolean) -> Unit)? = null
        ) = BrandDetailVideoListFragment().apply {
            arguments = Bundle().apply {
                putString("tag", tag)
                putString("referral", referral)
            }
            this.onShowBackToTop = onShowBackToTop
        }
    }

    /**
     * Reads as 0 while the adapter has not been created.
     */
    private val itemCount: Int get() = videoAdapter?.itemCount.orZero()

    /**
     * Null until a response carries pagination, so loadMore does nothing before the first page
     * arrives; totalPage starts at 0.
     */
    private var nextPage: Int? = null
    private var totalPage: Int = 0

    private var onShowBackToTop: ((show: Boolean) -> Unit)? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            shimmerVideosContainer = it.findViewById(R.id.shimmerVideosContainer)
            shimmerVideos = shimmerVideosContainer?.findViewById(R.id.shimmerVideosGridHorizontal)
            layoutLoader = it.findViewById(R.id.loader)
            layoutLoaderBottom = it.findViewById(R.id.loaderBottom)
            layoutError = it.findViewById(R.id.error)
            listVideos = it.findViewById(R.id.listVideos)
            // The retry button is looked up inside the error layout, using an id from the fdcore
            // module.
            buttonError = layoutError?.findViewById(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        videoVm = ViewModelProvider(this)[VideoHomeViewModel::class.java]
        guestVm = ViewModelProvider(this)[GuestModeViewModel::class.java]
        referral = args.referral
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Hands the loader and error layouts to the inherited fields; layoutPageError and
        // layoutError then point at the same view.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        fdActivity?.apply {
            pageTitle(
                if (referral == VideoListReferral.Editorial().key)
                    FDString.titleVideoEditorial()
                else FDString.titleVideosEditorial()
            )
            pageBack(true)
            // The bottom line is hidden only for the Brand referral.
            pageBottomLine(referral != VideoListReferral.Brand().key)
        }

        listVideos(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        AnalyticsModule.sendAnalytics(
            AnalyticsViewListArticle(
                VideoListReferral.Video().key,
                referral
            )
        )
        // Only page 1 is requested here, and only when nothing is listed yet; the second argument
        // is true only for the Brand referral.
        if (itemCount == 0) {
            videoVm?.videos(1, referral == VideoListReferral.Brand().key, args.tag)
        }
    }

    private fun listVideos(context: Context) {
        if (videoAdapter == null) {
            // Passed to the adapter as a function reference. It forwards link and tag, ignores the
            // position, and always sends the Brand detail referral, whatever this list's referral
            // is.
            fun gotoArticle(link: String?, tag: String?, _position: String) {
                fdActivity?.goToModuleVideo(
                    4000,
                    VideoDetailReferral.Brand().key,
                    tag,
                    link,
                    fdActivity?.userProfile
                )
            }

            videoAdapter = VideoHomeAdapter(
                Glide.with(this),
                context,
                ArrayList<ListType>(),
                ::gotoArticle,
                referral == VideoListReferral.Brand().key,
            )
            listVideos?.apply {
                // Turning off change animations lets addOrUpdate redraw existing rows without the
                // cross-fade.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = videoAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        videoVm?.videos?.observeFreshly(viewLifecycleOwner, Observer {
            // Cleared first so scrolling cannot start another page while this emission is being
            // handled; the branches below set it back.
            pageNotOnLoad = false
            when {
                // With rows already shown, loading shows only the bottom loader; with none, the
                // shimmer replaces the whole list.
                videoAdapter?.itemCount.orZero() > 0 -> loader(it.status.isLoading(), layoutLoaderBottom)
                else -> showAndHideShimmer(it.status.isLoading(), shimmerVideos, shimmerVideosContainer, listVideos)
            }

            it.meta.isError { _ ->
                pageNotOnLoad = true
                // A full-page error is shown only when nothing is listed; its retry hides the
                // error and calls retry on the view model.
                if (videoAdapter?.itemCount.orZero() == 0) {
                    viewError(
                        state = true,
                        layoutCustom = layoutPageError,
                        meta = it.meta,
                        actionRetry = {
                            viewError(false, layoutPageError)
                            videoVm?.retry()
                        }
                    )
                }
            }
            // next load set up
            (it.payload as? PayloadResponse<*>)?.pagination?.let { pagination ->
                totalPage = pagination.total.orZero()
                // For example, a response for page 2 with total 5 sets nextPage to 3 and totalPage
                // to 5; a missing page value gives nextPage 1.
                nextPage = pagination.page.orZero() + 1
            }

            it.payload?.data?.let { data ->
                data.forEach { v -> v.itemType = 1 }
                videoAdapter?.addOrUpdate(data)

                pageNotOnLoad = true

                val empty = MetaResponse(
                    204,
                    FDString.editorialTitleEmptyVideo(),
                    FDString.editorialMessageEmptyVideo(),
                )

                // Checked after the new data is added, so only a Brand list that is still empty
                // shows the empty-video message, through the error layout. Other referrals show
                // nothing when empty.
                if (referral == VideoListReferral.Brand()
                        .key && videoAdapter?.itemCount.orZero() == 0
                ) {
                    viewError(
                        state = true,
                        layoutCustom = layoutError,
                        meta = empty,
                        actionRetry = {
                            viewError(false, layoutError)
                            videoVm?.retry()
                        }
                    )
                }
            }
        })
    }

    override fun listener() {
        super.listener()
        listVideos?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (referral == VideoListReferral.Brand().key) {
                    val positionShow = (recyclerView.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()
                    // The back-to-top control is requested once the last visible position is 19 or
                    // more, the 20th row, and hidden again below that.
                    onShowBackToTop?.invoke(positionShow >= 19)
                }


                videoAdapter?.run {
                    if (this.itemCount > 0) {
                        val pos = listVideos?.layoutManager
                        (pos as LinearLayoutManager?)?.let {
                            // For example, with 30 items and last visible position 12, 12 + 18 =
                            // 30 meets 30, so the next page is requested.
                            if (itemCount <= it.findLastVisibleItemPosition() + 18) {
                                if (pageNotOnLoad) {
                                    loadMore()
                                }
                            }
                        }
                    }
                }

            }
        })
        // Inherited hooks: a failed next-page load repeats loadMore, and a general retry calls
        // retry on the view model.
        errorLoadMore = { loadMore() }
        errorRetry = { videoVm?.retry() }
        // The retry button runs whatever errorRetry holds.
        buttonError?.setOnClickListener { errorRetry?.invoke() }
    }

    private fun loadMore() {
        nextPage?.run {
            // Asks for a page only while it is within the total; with totalPage 3, nextPage 3 is
            // requested and nextPage 4 is not. pageNotOnLoad is checked again because
            // errorLoadMore calls this directly.
            if (totalPage >= this && pageNotOnLoad) {
                videoVm?.videosNext(this)
            }
        }
    }

    private fun reArrangeOrientation() {
        // Resets the activity to portrait 350 ms later, posted through handlerRotate and run on
        // the UI thread.
        handlerRotate.postDelayed({
            fdActivity?.runOnUiThread {
                fdActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }, 350)
    }

    override fun onResume() {
        super.onResume()
        fdActivity?.let {
            // Only a landscape orientation requested by the activity triggers the reset; other
            // orientations are left alone.
            if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                reArrangeOrientation()
            }
        }
    }

    private fun showAndHideShimmer(
        isLoading: Boolean,
        shimmer: ShimmerFrameLayout?,
        container: ConstraintLayout?,
        list: RecyclerView?
    ) {
        // Loading hides the list behind the shimmer container and animates it; otherwise the list
        // returns and the shimmer stops.
        if (isLoading) {
            list?.gone()
            container?.visible()
            shimmer?.startShimmer()
        } else {
            list?.visible()
            container?.gone()
            shimmer?.stopShimmer()
        }
    }

    fun scrollOnTop() {
        // Does nothing while the fragment is not visible; otherwise it jumps to the first row
        // without smooth scrolling.
        if (this.isVisible) {
            listVideos?.layoutManager?.scrollToPosition(0)
        }
    }

}
