/*
 * Shows a paged list of ongoing try-and-review items and lets the user open or join one. The
 * lifecycle hooks bind the views, get the view models and build the adapter, then request the
 * first page. After that, a scroll listener asks for further pages. Each response is observed
 * here: new items are appended, the next page cursor is stored, and the list and the empty state
 * are swapped. The pageNotOnLoad flag is cleared before each request and set again on success or
 * error, so only one page request is in flight from scrolling.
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
import com.galtania.analytics.referral.fduser.LoginReferral
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.view.FdTextView
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.tnrNoHaveResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.OngoingViewModel
import com.galtania.fdcore.util.bottom.guest.BottomGuestLoginFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.tryreview.R
import com.galtania.tryreview.adapter.OngoingAdapter

class OngoingFragment : FdFragment(R.layout.view_ongoing) {
    private var ongoingVm: OngoingViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null
    private var ongoingAdapter: OngoingAdapter? = null
    private var listOngoing: RecyclerView? = null
    private var layoutNoResult: RelativeLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var labelNoHaveResult: FdTextView? = null
    private var imageNoCampaign: ImageView? = null
    /**
     * Every item added to the adapter so far; saveData checks incoming ids against it, and it only
     * grows.
     */
    private var currentData = arrayListOf<TryReview>()
    /**
     * Cursor taken from pagination.nextId of a successful response; while it is null, loadMore
     * sends no request.
     */
    private var nextPage: Int? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is null, every field stays null, and all later uses go through safe calls,
        // so they silently do nothing.
        view?.let {
            listOngoing = it.findViewById(R.id.listOngoing)
            layoutNoResult = it.findViewById(R.id.layoutNoResult)
            layoutLoader = it.findViewById(R.id.layoutLoader)
            loaderBottom = it.findViewById(R.id.loaderBottom)
            labelNoHaveResult = it.findViewById(R.id.labelNoHaveResult)
            imageNoCampaign = it.findViewById(R.id.imageNoCampaign)
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes both view models to this fragment, not to the parent or
        // the activity.
        ongoingVm = ViewModelProvider(this).get(OngoingViewModel::class.java)
        guestModeVm = ViewModelProvider(this).get(GuestModeViewModel::class.java)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        listOngoing(context)
        showNoResult(show = false, context)

        labelNoHaveResult?.text = FDString.tnrNoHaveResult()
        showNoResult(show = false, context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // The first page is fetched only when the adapter holds no items, so an adapter kept from
        // an earlier view keeps its data instead of reloading.
        if ((ongoingAdapter?.itemCount ?: 0) == 0) {
            // A null page id requests the first page, and clearing the flag stops the scroll
            // listener from firing a second request before the observer sees the result.
            ongoingVm?.ongoing("ongoing", "desc", null)
            pageNotOnLoad = false
        }
    }

    private fun listOngoing(context: Context) {
        // The first callback opens the detail screen for a tapped item; the second handles the
        // join button. Null items are ignored in both.
        if (ongoingAdapter == null) {
            ongoingAdapter = OngoingAdapter(
                Glide.with(this), context, mutableListOf(), { review ->
                    review?.let {
                        navigate(
                            directions = TryReviewFragmentDirections.actionTryReviewDetail(
                                it,
                                TryReviewDetailReferral.Home().key
                            )
                        )
                    }
                }, {
                    // Only a logged-in user joins through the parent fragment; a guest gets a
                    // bottom sheet whose action sends them to auth with the join referral key.
                    if (guestModeVm?.isUserLoggedIn().orFalse())
                        it?.let { item -> parentTryReview()?.joinTryAndReview(item) }
                    else
                        BottomGuestLoginFragment.newInstance({
                            // With no hosting activity the auth navigation is skipped.
                            fdActivity?.apply {
                                guestModeVm?.navigateToAuth(
                                    this,
                                    LoginReferral.JoinTNRButton().key
                                )
                            }
                        }).show(childFragmentManager, BottomGuestLoginFragment::class.java.simpleName)
                }
            )
            listOngoing?.apply {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = ongoingAdapter
            }
        }
    }

    override fun listener() {
        super.listener()
        listOngoing?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                ongoingAdapter?.apply {
                    if (itemCount > 0 && listOngoing?.layoutManager != null) {
                        val layoutManagerInstance =
                            listOngoing?.layoutManager as LinearLayoutManager
                        // For example, with 20 items and the last visible position at 2, 20 <= 2 +
                        // 18 holds, so loadMore runs if no request is pending.
                        val lastVisiblePosition = layoutManagerInstance.findLastVisibleItemPosition()
                        // Request the next page once the last visible item is within 18 items of the end
                        if (itemCount <= lastVisiblePosition + 18 && pageNotOnLoad) {
                            loadMore()
                        }
                    }
                }
            }
        })
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        ongoingVm?.ongoing?.observeFreshly(viewLifecycleOwner, Observer {
            // The bottom loader is used when the list already shows items, and the full-screen
            // loader is used for the first load.
            loader(
                it.status.isLoading(),
                if (ongoingAdapter?.mDatas.orEmpty().isNotEmpty()) {
                    loaderBottom
                } else {
                    layoutLoader
                }
            )

            when (it.status) {
                Status.SUCCESS -> {
                    // Re-enables scroll-triggered loading; ERROR does the same so a failed page
                    // can be retried by scrolling.
                    pageNotOnLoad = true
                    // nextPage changes only when the response carries pagination; otherwise it
                    // keeps its earlier value.
                    it.payload?.load?.pagination?.let { pagination ->
                        nextPage = pagination.nextId
                    }
                    it.payload?.load?.data?.let {
                        if (it.isNotEmpty()) {
                            saveData(it)
                            showNoResult(show = false, activity)
                        } else {
                            ongoingAdapter?.apply {
                                if (itemCount > 0) {
                                    showNoResult(show = false, activity)
                                } else {
                                    showNoResult(show = true, activity)
                                }
                            }
                        }
                    } ?: kotlin.run {
                        ongoingAdapter?.apply {
                            if (itemCount > 0) {
                                showNoResult(show = false, activity)
                            } else {
                                showNoResult(show = true, activity)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    pageNotOnLoad = true
                    ongoingAdapter?.apply {
                        if (itemCount > 0) {
                            showNoResult(show = false, activity)
                        } else {
                            showNoResult(show = true, activity)
                        }
                    }
                }
                else -> FdLogsUtils.d(it.status.toString())
            }
        })

    }

    /**
     * Swaps between the empty-state layout and the list; the placeholder image is loaded only when
     * the empty state is shown.
     */
    private fun showNoResult(show: Boolean, context: Context) {
        if (show) {
            imageNoCampaign?.imageFlat(
                with(FDImageRes) { getImageURL(ImageResEnum.NO_CAMPAIGN) },
                context,
                FitCenter()
            )
            layoutNoResult?.visible()
            listOngoing?.gone()
        } else {
            layoutNoResult?.gone()
            listOngoing?.visible()
        }
    }

    /**
     * Requests the page pointed to by nextPage and clears the flag until the observer gets a
     * result.
     */
    private fun loadMore() {
        nextPage?.let {
            ongoingVm?.ongoing(
                "ongoing",
                "desc",
                it
            )
            pageNotOnLoad = false
        }

    }

    /**
     * Appends only items whose id is not already in currentData. For example, with ids 1 and 2
     * stored and a page of 2 and 3, only 3 is added to both currentData and the adapter. The first
     * batch is added without checks, and later batches are checked only against currentData, not
     * against each other.
     */
    private fun saveData(data: List<TryReview>?) {
        val toAdd = arrayListOf<TryReview>()
        if (data != null) {
            if (currentData.isEmpty()) {
                toAdd.addAll(data)
            } else {
                data.forEach { new ->
                    var exist = false
                    currentData.forEach { old ->
                        if (new.id == old.id) {
                            exist = true
                        }
                    }
                    if (!exist) {
                        toAdd.add(new)
                    }
                }
            }
            currentData.addAll(toAdd)
            ongoingAdapter?.addOrUpdate(toAdd)
        }
    }

    /**
     * Returns null when the parent is not a TryReviewFragment; the join callback then does
     * nothing.
     */
    private fun parentTryReview(): TryReviewFragment? {
        return (parentFragment as? TryReviewFragment)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the login state on every resume, so a user coming back from auth is seen as
        // logged in when they next tap join.
        guestModeVm?.updateValueIsUserLoggedIn()
    }
}
