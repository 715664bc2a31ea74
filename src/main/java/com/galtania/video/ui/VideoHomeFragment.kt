/*
 * Shows a paged vertical list of videos that loads more as the user scrolls. initView gets the
 * view model and the referral, initProcess requests page 1, and the observer handles every
 * emission from videos: it shows a loading state, reports errors, records the pagination and
 * appends the items to the adapter. The scroll listener calls loadMore near the end of the list.
 * The pageNotOnLoad flag is cleared on each emission and set again only on an error or on data, so
 * it blocks new page requests while one is running. onResume switches a landscape screen back to
 * portrait.
 */
package com.galtania.video.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.business.viewmodel.VideoHomeViewModel
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.visible
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.video.R
import com.galtania.video.adapter.VideoHomeAdapter

class VideoHomeFragment : AmFragment(R.layout.view_video_home) {

    private val args: VideoHomeFragmentArgs by navArgs()

    private var videoVm: VideoHomeViewModel? = null
    private var shimmerVideosContainer: ConstraintLayout? = null
    private var shimmerVideos: ShimmerFrameLayout? = null
    /**
     * Stays null until the first pagination payload arrives, and loadMore does nothing while it is
     * null.
     */
    private var nextPage: Int? = null
    /**
     * Compared with nextPage as a page count. While it is 0, no next page is requested.
     */
    private var totalPage: Int = 0

    private var videoAdapter: VideoHomeAdapter? = null

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        setLayoutPageLoader(requireView().findViewById(R.id.loader))
        setLayoutPageError(requireView().findViewById(R.id.error))
        videoVm = ViewModelProvider(this).get(
            VideoHomeViewModel::class.java
        )

        // A referral of "editorial" sets the editorial title here and changes the back button in
        // onStart.
        referral = args.referal

        if (referral == "editorial") {
            amActivity?.pageTitle(getString(R.string.title_editorial))
        }
    }

    override fun onStart() {
        super.onStart()
        amActivity?.pageBottomLine(true)
        // The second argument is true only for the editorial referral.
        amActivity?.pageBack(true, (referral == "editorial"))
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        shimmerVideosContainer = view?.findViewById(R.id.shimmerVideosContainer)
        shimmerVideos = shimmerVideosContainer?.findViewById(R.id.shimmerVideosGridHorizontal)
        listVideos(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Only the first page is loaded through videos. Later pages go through videosNext in
        // loadMore.
        videoVm?.videos(1)
    }

    private var referral = emptyString()

    private fun listVideos(context: Context) {
        // The adapter is created only once, so repeated initUI calls keep the loaded items. It is
        // attached to the current list view each time.
        if (videoAdapter == null) {
            videoAdapter =
                VideoHomeAdapter(Glide.with(this), context, mutableListOf()) { id, source, referral ->
                    navigate(HomeFragmentDirections.actionVideoDetail(id, source, referral))
                }
        }
        requireView().findViewById<RecyclerView>(R.id.listVideos)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = videoAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        videoVm?.videos?.observeFreshly(viewLifecycleOwner, Observer {
            pageNotOnLoad = false

            // When items are already shown, only the bottom loader reflects loading. An empty list
            // swaps to the shimmer placeholder instead.
            if ((videoAdapter?.getItemCount() ?: 0) > 0) {
                loader(it.status.isLoading(), requireView().findViewById(R.id.loaderBottom))
            } else {
                showAndHideShimmer(it.status.isLoading(), shimmerVideos, shimmerVideosContainer, requireView().findViewById(R.id.listVideos))
            }

            it.meta.isError(activity) { message ->
                pageNotOnLoad = true
                // The full error page with retry appears only when nothing is listed yet.
                // Otherwise the error is shown as a message and the loaded items stay visible.
                if ((videoAdapter?.getItemCount() ?: 0) == 0) {
                    error(true, retryMaxLimit = it.meta) {
                        // The retry action hides the error page before asking the view model to
                        // repeat the request.
                        error(false)
                        videoVm?.retry()
                    }
                } else {
                    message(message)
                }
            }

            it.payload?.pagination?.let {
                totalPage = it.total
                // A payload with page 3 gives nextPage 4. A missing page counts as 0, which gives
                // 1.
                nextPage = (it.page ?: 0) + 1
            }

            it.payload?.data?.let {
                it.forEach {
                    // Every incoming item gets itemType 1, whatever value the payload carried.
                    it.itemType = 1
                }
                videoAdapter?.addOrUpdate(it)
                pageNotOnLoad = true
            }
        })
    }

    override fun listener() {
        super.listener()
        requireView().findViewById<RecyclerView>(R.id.listVideos)?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                videoAdapter?.let { adapter ->
                    if (adapter.getItemCount() > 0) {
                        val recyclerView = requireView().findViewById<RecyclerView>(R.id.listVideos)
                        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
                        // Request the next page once the last visible item is within 18 items of the end
                        if (layoutManager != null && (adapter.getItemCount() <= (layoutManager.findLastVisibleItemPosition() + 18))) {
                            if (pageNotOnLoad) {
                                // Scrolling fires often, so this flag check stops repeated
                                // requests while a page is still loading.
                                loadMore()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun loadMore() {
        var next = nextPage
        if (next != null) {
            // Pages are requested up to and including totalPage. With a total of 5, loading page 5
            // sets nextPage to 6, and no more requests follow.
            if (totalPage >= next) {
                if (pageNotOnLoad) {
                    videoVm?.videosNext(next)
                }
            }
        }
    }

    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment.
     */
    private var handlerRotate = Handler()
    private fun reArrangeOrientation() {
        // The switch to portrait runs 350 ms after onResume rather than immediately.
        handlerRotate.postDelayed(Runnable {
            amActivity?.runOnUiThread {
                amActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }, 350L)
    }

    override fun onResume() {
        super.onResume()
        if (amActivity != null) {
            // Only an explicit landscape request is reset. Any other orientation is left as it is.
            if (amActivity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                reArrangeOrientation()
            }
        }
    }

    /**
     * Shows either the list or the shimmer placeholder, never both. The shimmer animation runs
     * only while its container is visible, and any null view is skipped.
     */
    internal fun showAndHideShimmer(isLoading: Boolean, shimmer: ShimmerFrameLayout?, container: ConstraintLayout?, list: RecyclerView?) {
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
}
