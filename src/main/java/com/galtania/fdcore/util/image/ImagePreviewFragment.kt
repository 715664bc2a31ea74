/*
 * Shows a set of photos full-screen, with a thumbnail strip and a big-image list that pages one
 * image per swipe, and keeps both on the same index. The navigation arguments give the image
 * strings and the start index, and initialize sends a review-photo analytics event. initUI blocks
 * screen capture, hides the toolbar and builds each adapter once; onDestroyView undoes the window
 * and toolbar changes. Every index change goes through updateCurrentPhoto, which moves both lists
 * and then refreshes the page label and the arrow buttons. Thumbnail taps, the prev/next buttons
 * and a swipe that settles all trigger it.
 */
package com.galtania.fdcore.util.image

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsViewPhotoReviewDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.components.R
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalNumberPage
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.disableScreenCapture
import com.galtania.fdcore.util.extension.enableScreenCapture

class ImagePreviewFragment : FdFragment(R.layout.view_photo_detail) {
    private val args by navArgs<ImagePreviewFragmentArguments>()
    /**
     * Refilled from the arguments on every initUI call. It is cleared first so that running initUI
     * again does not duplicate the images.
     */
    private val photos by lazy {
        mutableListOf<String>()
    }
    private var imageAdapter: ImagePreviewAdapter? = null
    private var bigImageAdapter: BigImagePreviewAdapter? = null
    private var photoType: String = emptyString()
    /**
     * Zero-based index of the photo on screen, shared by both lists. It starts from the navigation
     * argument and is only changed by updateCurrentPhoto.
     */
    private var currentPosition = 0
    /**
     * Taken from the argument array in initialize, not from photos. setPage and
     * setButtonPrevAndNext rely on it.
     */
    private var totalPhotos = 0

    // UI Component
    private var layoutPhotoDetail: ConstraintLayout? = null
    private var listPreviews: RecyclerView? = null
    private var listBigPreview: RecyclerView? = null
    private var buttonClose: AppCompatImageView? = null
    private var buttonPrev: AppCompatImageView? = null
    private var buttonNext: AppCompatImageView? = null
    private var textPage: FdTextView? = null

    /**
     * The analytics event is sent each time this method runs, with the review and product fields
     * taken as they are from the arguments.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        photoType = args.type
        currentPosition = args.position
        totalPhotos = args.images.size
        AnalyticsModule.sendAnalytics(
            AnalyticsViewPhotoReviewDetail(
                args.reviewId,
                args.reviewUuid,
                args.productId,
                args.productName,
                args.serviceName,
                args.branchName,
                args.brand
            )
        )
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            layoutPhotoDetail = findViewById(R.id.layoutPhotoDetail)
            listPreviews = findViewById(R.id.listPreview)
            listBigPreview = findViewById(R.id.listBigPreview)
            buttonClose = findViewById(R.id.buttonClose)
            buttonPrev = findViewById(R.id.buttonLeft)
            buttonNext = findViewById(R.id.buttonRight)
            textPage = findViewById(R.id.textPhotoNumber)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.let { activity ->
            activity.window?.disableScreenCapture()
            activity.pageTitle(null, false)
            activity.pageHideToolbar(true)
        }

        photos.clear()
        photos.addAll(args.images)

        // The whole thumbnail setup sits under this null check, so it runs only while no thumbnail
        // adapter exists.
        if (imageAdapter == null) {
            imageAdapter = ImagePreviewAdapter(
                context, photoType,
                itemClick = { pos ->
                    updateCurrentPhoto(pos)
                }
            )

            imageAdapter?.currentPosition = currentPosition
            listPreviews?.adapter = imageAdapter
            if (photos.isNotEmpty()) {
                imageAdapter?.addAll(photos.toList())
            }

            // Check if need to show page text
            val hidePageText = photos.size < 2

            // Update initial value
            setButtonPrevAndNext(pos = currentPosition)
            textPage?.visibility = if (hidePageText) View.GONE else View.VISIBLE
            setPage()
        }

        if (bigImageAdapter == null) {
            bigImageAdapter = BigImagePreviewAdapter(
                context, photoType
            )
            bigImageAdapter?.currentPosition = currentPosition
            // A horizontal layout together with PagerSnapHelper makes the big list settle on
            // exactly one image after each fling.
            listBigPreview?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            listBigPreview?.adapter = bigImageAdapter
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(listBigPreview)

            bigImageAdapter?.addAll(photos)
            // A start index outside the list skips the initial jump, and the big list then stays
            // at its first item.
            if (currentPosition in photos.indices) {
                listBigPreview?.scrollToPosition(currentPosition)
            }
        }
    }

    /**
     * The label counts from one. For example, currentPosition 2 with totalPhotos 5 puts "3" and
     * "5" into the generalNumberPage template.
     */
    private fun setPage() {
        textPage?.isVisible = totalPhotos > 1
        textPage?.text = FDString.replace(
            FDString.generalNumberPage(),
            (currentPosition + 1).toString(),
            totalPhotos.toString()
        )
    }

    /**
     * The arrows hide at the ends. With 4 photos, index 0 hides prev and index 3 hides next. With
     * one photo, both are hidden.
     */
    private fun setButtonPrevAndNext(pos: Int) {
        buttonPrev?.isVisible = pos != 0
        buttonNext?.isVisible = pos != totalPhotos - 1
    }

    /**
     * Out-of-range indexes are ignored, including the -1 the scroll listener gets when no item is
     * fully visible. Each list moves only if its adapter's index differs from the new one, so a
     * list that is already there is not scrolled again.
     */
    private fun updateCurrentPhoto(newPosition: Int) {
        if (newPosition in photos.indices) {
            if (imageAdapter == null || imageAdapter?.currentPosition != newPosition) {
                // goTo receives the old currentPosition, so this call must come before the field
                // is overwritten below.
                imageAdapter?.goTo(currentPosition = currentPosition, newPosition = newPosition)
                listPreviews?.smoothScrollToPosition(newPosition)
            }

            if (bigImageAdapter == null || bigImageAdapter?.currentPosition != newPosition) {
                bigImageAdapter?.currentPosition = newPosition
                listBigPreview?.smoothScrollToPosition(newPosition)

            }
            currentPosition = newPosition
            setPage()
            setButtonPrevAndNext(currentPosition)
        }
    }

    override fun listener() {
        layoutPhotoDetail?.setOnClickListener {
            findNavController().popBackStack()
        }

        buttonClose?.setOnClickListener {
            findNavController().popBackStack()
        }

        buttonPrev?.setOnClickListener {
            // The bounds check is repeated here and in updateCurrentPhoto. Tapping prev at index 0
            // or next at the last index therefore does nothing.
            if (currentPosition > 0) {
                updateCurrentPhoto(currentPosition - 1)
            }
        }

        buttonNext?.setOnClickListener {
            if (currentPosition < photos.lastIndex) {
                updateCurrentPhoto(currentPosition + 1)
            }
        }

        // The listener also fires when smoothScrollToPosition settles. The index then already
        // matches, so only the label and arrows are refreshed again.
        listBigPreview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reading the index only at idle means it is read after the snap helper has
                // settled on one page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    // Setting the big adapter's index first makes updateCurrentPhoto skip
                    // re-scrolling the big list. After a swipe, only the thumbnails are synced.
                    bigImageAdapter?.currentPosition = position
                    updateCurrentPhoto(position)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Restores screen capture, the page title and the toolbar that initUI changed, before the
        // view is torn down.
        fdActivity?.let { activity ->
            activity.window?.enableScreenCapture()
            activity.pageTitle(null, true)
            activity.pageHideToolbar(false)
        }
        super.onDestroyView()
    }
}
