/*
 * Shows a home-page carousel of try-review cards, with a row of page indicators and a section
 * title, as one Groupie item. On construction it gets a TryReviewViewModel keyed by the section's
 * position and a GuestModeViewModel. loadTryReviews observes the view model's results and then
 * requests data with the section's queries. Each loading, success or error state replaces the card
 * adapter's contents and calls notifyChanged, which triggers a rebind. bind paints the background,
 * wires both lists and the title, and on its first call starts a five-second ticker in
 * lifecycleScope. The ticker and the scroll listener share currentPosition and newPosition, so
 * swipes and auto-scrolling keep the indicators in step.
 */
package com.galtania.main.adapter.home.section

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsViewTryReview
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.TryReviewHomeReferral
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.tickerFlow
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.business.viewmodel.TryReviewViewModel
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.main.R
import com.galtania.main.adapter.home.IndicatorAdapter
import com.galtania.main.adapter.home.TryReviewAdapter
import com.galtania.main.databinding.ViewTryReviewSectionBinding
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TryReviewSection constructor(
    owner: ViewModelStoreOwner,
    private val activity: FdActivity,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val section: HomeSection,
    private val queries: HashMap<String, String>,
    private val tryReviewClick: (TryReview) -> Unit,
    private val joinClick: (TryReview) -> Unit,
    private val moreClick: (String) -> Unit,
    private val retry: () -> Unit,
    private val loginClick: () -> Unit
) : BindableItem<ViewTryReviewSectionBinding>() {

    /**
     * currentPosition is the indicator currently selected; newPosition is the page the ticker
     * scrolls to on its next tick.
     */
    private var currentPosition: Int = 0
    private var newPosition = 0
    private var isInitiate = false
    /**
     * Holds the list from the most recent bind so the single ticker always scrolls a live view.
     */
    private var boundList: RecyclerView? = null

    private val tryReviewAdapter = TryReviewAdapter(
        context = activity,
        tryReviewClick = { tryReview -> tryReviewClick(tryReview) },
        joinClick = { tryReview -> joinClick(tryReview) },
        retryClick = { retry.invoke() },
        loginClick = { loginClick() }
    )
    private val indicatorAdapter = IndicatorAdapter(activity)
    private var tryReviewVm: TryReviewViewModel? = null
    private var guestModeVm: GuestModeViewModel? = null

    init {
        if (tryReviewVm == null) {
            // The key is the section position, so sections sharing one owner each get their own
            // view model instance; a section at position 3 uses the key "3".
            tryReviewVm = ViewModelProvider(owner)[section.position.toString(), TryReviewViewModel::class.java]
        }
        if (guestModeVm == null) {
            guestModeVm = ViewModelProvider(owner)[GuestModeViewModel::class.java]
        }
    }

    fun loadTryReviews() {
        tryReviewVm?.let { vm ->
            vm.tryReviews.observeFreshly(
                lifecycleOwner = activity,
                observer = {
                    when (it) {
                        is FDLoading -> {
                            // A loading state whose flag is false leaves the current cards in
                            // place.
                            if (it.isLoading) {
                                loading()
                            }
                        }
                        is FDSuccess -> {
                            val tryReviews = it.payload.data
                            // A successful response with null or empty data shows the same error
                            // card as a failure.
                            if (!tryReviews.isNullOrEmpty()) {
                                addTryReviews(tryReviews)
                            } else {
                                error()
                            }
                        }
                        is FDError -> {
                            error()
                        }
                        is FDErrorMeta -> {
                            error()
                        }
                    }
                }
            )
            // The observer is registered before the request is made.
            vm.tryReviews(queries)
        }
    }

    private fun loading() {
        // A single placeholder with the loading type replaces whatever cards were shown.
        tryReviewAdapter.addAndClear(TryReview(0).apply {
            itemType = ListType.TYPE_LOADING
        })
        notifyChanged()
    }

    private fun addTryReviews(tryReviews: List<TryReview>) {
        // Sent on every successful load, including reloads after a retry.
        AnalyticsModule.sendAnalytics(AnalyticsViewTryReview(TryReviewHomeReferral.Home().key))
        // A logged-in user gives type 1; otherwise type 31 is used, and orFalse also sends a null
        // guest-mode view model to 31.
        val tryReviewType = if (guestModeVm?.isUserLoggedIn().orFalse()) {
            1
        } else {
            31
        }
        // Mutates the received objects in place, so the list passed in carries the new type and
        // background colour.
        tryReviews.onEach { tryReview ->
            tryReview.itemType = tryReviewType
            tryReview.colorBackground = section.colorBackground
        }
        tryReviewAdapter.addAndClear(tryReviews)

        // With zero or one card, no indicators are shown and currentPosition is left unchanged.
        if (tryReviews.size < 2) {
            indicatorAdapter.clear()
            notifyChanged()
            return
        }
        // The first indicator takes the item type, the rest are unselected
        val indicators = mutableListOf<Int>()
        // For three reviews this builds [tryReviewType, 2, 2], so the first dot starts selected.
        tryReviews.onEachIndexed { index, _ ->
            if (index == 0) {
                indicators.add(tryReviewType)
            } else {
                indicators.add(2)
            }
        }
        indicatorAdapter.addAndClear(indicators)
        // Resets the position so the next indicator move starts from the first dot, matching the
        // fresh indicator list.
        currentPosition = 0
        notifyChanged()
    }

    private fun error() {
        val error = TryReview(0).apply {
            itemType = ListType.TYPE_ERROR
        }
        tryReviewAdapter.addAndClear(error)
        notifyChanged()
    }

    fun retry() {
        // Requests again only when the first card is not a normal item, for example after an
        // error.
        if (isSuccess()) return
        tryReviewVm?.tryReviews(queries)
    }

    private fun isSuccess(): Boolean {
        // An empty adapter gives false, as does a first item of loading or error type.
        return tryReviewAdapter.mDatas.firstOrNull()?.itemType == ListType.TYPE_ITEM
    }

    private fun lastIndex(): Int {
        // Returns -1 when the adapter holds no items.
        return tryReviewAdapter.mDatas.lastIndex
    }

    private fun updateIndicatorItem(newPosition: Int) {
        currentPosition.let { current ->
            if (current == newPosition) {
                return
            }
            indicatorAdapter.goTo(current, newPosition)
            currentPosition = newPosition
        }
    }

    override fun bind(viewBinding: ViewTryReviewSectionBinding, position: Int) {
        // Only a successful list gets the section image; loading and error states use a plain
        // white background.
        if (isSuccess()) {
            viewBinding.background.imageFlat(
                section.imageBackground,
                activity,
                null,
                failedLoadImage = {
                    try {
                        // If the image fails to load, the section colour string is parsed; an
                        // unparseable or missing colour throws, and the catch falls back to white.
                        viewBinding.background.setBackgroundColor(Color.parseColor(section.colorBackground))
                    } catch (ex: Exception) {
                        viewBinding.background.setBackgroundColor(
                            ContextCompat.getColor(activity, com.galtania.components.R.color.colorWhite)
                        )
                    }
                }
            )
        } else {
            viewBinding.background.setBackgroundColor(
                ContextCompat.getColor(activity, com.galtania.components.R.color.colorWhite)
            )
        }

        viewBinding.listTryReview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The list's layout manager must be a LinearLayoutManager, or this cast
                    // throws.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    updateIndicatorItem(position)
                    // After a swipe, the ticker's next tick scrolls to the page already showing
                    // and only then advances. For example, landing on page 2 of 5 keeps page 2 for
                    // one more tick before moving to 3. Landing on the last page restarts the
                    // ticker from 0.
                    newPosition = if (position == lastIndex()) 0 else position
                }
            }
        })

        viewBinding.listTryReview.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = tryReviewAdapter
        }

        viewBinding.listIndicator.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = indicatorAdapter
        }

        viewBinding.componentTitleSection.apply {
            textTitleSection.text = section.title
            textViewAll.apply {
                val destination = section.button?.buttonUrl.orEmpty()
                // The View all button is shown only when the section has a non-empty button URL;
                // its click passes that URL to moreClick.
                val buttonVisibility = if (destination.isNotEmpty()) View.VISIBLE else View.GONE
                visibility = buttonVisibility
                text = section.button?.title.orEmpty()
                setOnClickListener {
                    moreClick(destination)
                }
            }
        }

        // The ticker is set up only on the first bind, so rebinding never adds a second ticker.
        // It scrolls whichever list was bound last.
        boundList = viewBinding.listTryReview
        viewBinding.listTryReview.apply {
            // attachToRecyclerView throws if another fling listener is already set, so any other
            // listener is cleared first. The check also stops a rebind from attaching a second
            // snap helper.
            if (onFlingListener !is PagerSnapHelper) {
                onFlingListener = null
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }

        if (isInitiate) return
        isInitiate = true

        // Auto-scrolls the carousel every 5 seconds, wrapping back to the start
        tickerFlow(5.toDuration(DurationUnit.SECONDS))
            .onEach {
                // Wraps after the last card: with four cards lastIndex is 3, so a newPosition of 4
                // becomes 0.
                if (newPosition > lastIndex()) {
                    newPosition = 0
                }
                // scrollToPosition jumps straight to the page without animating. Launching in
                // lifecycleScope ties the ticker's lifetime to that scope.
                boundList?.layoutManager?.scrollToPosition(newPosition)
                updateIndicatorItem(newPosition)
                newPosition++
            }.launchIn(lifecycleScope)
    }

    override fun getLayout(): Int = R.layout.view_try_review_section

    override fun initializeViewBinding(view: View) = ViewTryReviewSectionBinding.bind(view)
}
