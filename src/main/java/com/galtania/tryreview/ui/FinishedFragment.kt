/*
 * Lists finished Try & Review campaigns page by page. initProcess loads the first page only while
 * the adapter is empty. The scroll listener requests nextPage as the end of the list approaches.
 * The observer merges each page into the adapter and swaps in the empty state when nothing is
 * loaded. The inherited pageNotOnLoad flag is cleared when a request goes out and set again on
 * success or error, so at most one page request is open at a time.
 */
package com.galtania.tryreview.ui

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.analytics.referral.fdbr.TryReviewDetailReferral
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.components.view.FdTextView
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.tnrNoHaveResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.FinishedViewModel
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.tryreview.R
import com.galtania.tryreview.adapter.FinishedAdapter

/** The "finished" tab of Try & Review: closed campaigns, paged, each opening its detail. */
class FinishedFragment : FdFragment(R.layout.view_finished) {
    private var finishedVm: FinishedViewModel? = null
    private var finishedAdapter: FinishedAdapter? = null
    private var listFinished: RecyclerView? = null
    private var layoutNoResult: RelativeLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var labelNoHaveResult: FdTextView? = null
    private var imageNoCampaign: ImageView? = null
    /**
     * Stays null until a success carries pagination. A later response without pagination leaves
     * the last value in place, and while it is null scrolling requests nothing.
     */
    private var nextPage: Int? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            listFinished = it.findViewById(R.id.listFinished)
            layoutNoResult = it.findViewById(R.id.layoutNoResult)
            layoutLoader = it.findViewById(R.id.layoutLoader)
            loaderBottom = it.findViewById(R.id.loaderBottom)
            labelNoHaveResult = it.findViewById(R.id.labelNoHaveResult)
            imageNoCampaign = it.findViewById(R.id.imageNoCampaign)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        finishedVm = ViewModelProvider(this).get(FinishedViewModel::class.java)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        if (finishedAdapter == null) {
            // Built only once per fragment instance. Tapping a campaign opens its detail with the
            // Home referral.
            finishedAdapter = FinishedAdapter(Glide.with(this), context, mutableListOf(), { review ->
                navigate(
                    directions = TryReviewFragmentDirections.actionTryReviewDetail(
                        review,
                        TryReviewDetailReferral.Home().key
                    )
                )
            })
            listFinished?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = finishedAdapter
            }
        }
        labelNoHaveResult?.text = FDString.tnrNoHaveResult()
        // Starts with the list shown and the empty state hidden until the first response decides.
        showNoResult(show = false, context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // A null page means the first page. The flag is cleared so scrolling cannot start a second
        // request before this one answers.
        if ((finishedAdapter?.itemCount ?: 0) == 0) {
            finishedVm?.finished(TypeConstant.TryReviewType.FINISHED, TypeConstant.TryReviewType.DESC, null)
            pageNotOnLoad = false
        }
    }

    override fun listener() {
        super.listener()
        listFinished?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val itemCount = finishedAdapter?.itemCount ?: 0
                // Prefetches when the last visible position is within 18 of the end. For example,
                // with 20 items and the last visible at position 2, 20 ≤ 20 triggers a load.
                if (itemCount > 0 && itemCount <= layoutManager.findLastVisibleItemPosition() + 18 && pageNotOnLoad) {
                    // With no known next page, nothing is requested and the flag stays set.
                    nextPage?.let {
                        finishedVm?.finished(TypeConstant.TryReviewType.FINISHED, TypeConstant.TryReviewType.DESC, it)
                        pageNotOnLoad = false
                    }
                }
            }
        })
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        finishedVm?.finished?.observeFreshly(viewLifecycleOwner, Observer {
            // Runs for every status. isLoading is false for anything but loading, so success and
            // error hide the loader. The bottom loader is used once items exist; otherwise the
            // full-screen loader is used.
            loader(
                it.status.isLoading(),
                if (finishedAdapter?.mDatas.orEmpty().isNotEmpty()) loaderBottom else layoutLoader
            )
            when (it.status) {
                Status.SUCCESS -> {
                    // Paging reopens even when the page is empty. An empty page adds nothing, but
                    // its pagination can still move nextPage.
                    pageNotOnLoad = true
                    it.payload?.load?.pagination?.let { pagination -> nextPage = pagination.nextId }
                    val data = it.payload?.load?.data.orEmpty()
                    if (data.isNotEmpty()) finishedAdapter?.addOrUpdate(data.toMutableList())
                    // The empty state shows only when the adapter holds nothing after merging, so
                    // an empty later page keeps the existing list.
                    showNoResult(show = (finishedAdapter?.itemCount ?: 0) == 0, activity)
                }
                Status.ERROR -> {
                    // Paging reopens after a failure too, so the next scroll retries the same
                    // nextPage. Existing items stay visible.
                    pageNotOnLoad = true
                    showNoResult(show = (finishedAdapter?.itemCount ?: 0) == 0, activity)
                }
                else -> Unit
            }
        })
    }

    /**
     * Showing the empty state loads the no-campaign image each time and hides the list. Hiding it
     * restores the list.
     */
    private fun showNoResult(show: Boolean, context: Context) {
        if (show) {
            imageNoCampaign?.imageFlat(
                with(FDImageRes) { getImageURL(ImageResEnum.NO_CAMPAIGN) },
                context,
                FitCenter()
            )
            layoutNoResult?.visible()
            listFinished?.gone()
        } else {
            layoutNoResult?.gone()
            listFinished?.visible()
        }
    }
}
