/*
 * Shows a horizontally paged banner carousel with a row of indicator dots, as one Groupie item in
 * a home list. A BannerViewModel is fetched at construction, and loadContent observes its banner
 * states before requesting the banners for this section's queries. Loading, success and error
 * states either swap the adapter's contents or mark the item as failed. Binding sets up the pager
 * once per view, starts a five-second ticker that advances the carousel, and on idle scroll syncs
 * the indicator and reports the visible banner. Both paths move currentPosition, which is the page
 * the indicator animates from.
 */
package com.galtania.main.adapter.home.section

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.tickerFlow
import com.galtania.components.decoration.SpaceStarEndItemDecoration
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdbr.model.home.SectionBannerType
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.main.R
import com.galtania.main.adapter.home.BannerHomeAdapter
import com.galtania.main.adapter.home.IndicatorAdapter
import com.galtania.main.databinding.ViewBannerSectionBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * All callbacks are optional; if onRemoveSection is null, a failed section binds without setting
 * up any views.
 */
class MainBannerSection(
    private val activity: FdActivity,
    owner: ViewModelStoreOwner,
    private val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val section: SectionBannerType,
    private val onItemClick: ((Banner) -> Unit)? = null,
    private val onRemoveSection: ((Group) -> Unit)? = null,
    private val onBannerScrolled: ((Banner) -> Unit)? = null,
) :
    BindableItem<ViewBannerSectionBinding>() {

    private var bannerVm: BannerViewModel? = null
    /**
     * Holds the ticker coroutine; it is cancelled when the item binds to a different view and when
     * a group observer is unregistered.
     */
    private var job: Job? = null
    /**
     * Together with boundBinding, this gates the one-time setup so it reruns only when the view
     * changes.
     */
    private var isInitiate = false
    private var boundBinding: ViewBannerSectionBinding? = null
    /**
     * Makes the banner-view analytics event fire only for the first successful load, and reports
     * that load's first banner.
     */
    private var isInitializeAddBanner = false
    /**
     * Only errorBanner writes this, setting it to true, after which every bind asks the host to
     * remove the section.
     */
    private var isError = false
    /**
     * The last banner passed to onBannerScrolled, kept so that settling on the same banner again
     * is not reported twice.
     */
    private var currentBanner: Banner? = null
    private lateinit var indicatorAdapter: IndicatorAdapter
    internal lateinit var bannerAdapter: BannerHomeAdapter

    init {
        indicatorAdapter = IndicatorAdapter(context)
        bannerAdapter = BannerHomeAdapter(
            context,
            arrayListOf(),
            activity
        ) {
            // A null name or placement is sent as an empty string before the click is forwarded to
            // onItemClick.
            AnalyticsModule.sendAnalytics(AnalyticsViewBannerDetail(it.name.orEmpty(), it.placement.orEmpty()))
            onItemClick?.invoke(it)
        }

        if (bannerVm == null) {
            // The ViewModel is keyed by the section position, so sections with the same position
            // on one owner share the same instance and its results.
            bannerVm = ViewModelProvider(owner).get(
                section.position.toString(),
                BannerViewModel::class.java
            )
        }
    }

    fun loadContent() {
        // The observer is attached before vm.banners is called, so the states produced by that
        // request reach it.
        bannerVm?.let { vm ->
            vm.banners.observeFreshly(activity, {
                if (it is FDLoading) {
                    // A loading state whose isLoading is false is ignored, which leaves the
                    // current content in place.
                    if (it.isLoading) showShimmer()
                } else if (it is FDSuccess) {
                    // A success with null data clears the carousel to an empty list.
                    addBanner(it.payload.data ?: emptyList())
                } else if (it is FDError) {
                    errorBanner()
                }
            },)

            vm.banners(section.queries)
        }
    }

    private fun addBanner(data: List<Banner>?) {
        data?.let {
            bannerAdapter.run {
                clear()
                addAll(data)
            }
            // The indicators are rebuilt from the same list, so the dot count follows the banner
            // count.
            addIndicators(data.toMutableList())

            if (!isInitializeAddBanner) {
                isInitializeAddBanner = true
                AnalyticsModule.sendAnalytics(
                    AnalyticsViewBanner(
                        data.firstOrNull()?.name.orEmpty(),
                        data.firstOrNull()?.placement.orEmpty()
                    )
                )
            }
        }
    }

    private fun showShimmer() {
        // Item type 12 renders the loading placeholder
        val data = Banner().apply {
            itemType = ListType.TYPE_LOADING
        }

        // With only this placeholder in the adapter, the ticker skips every tick because it needs
        // at least two items.
        bannerAdapter.run {
            clear()
            add(data)
        }
    }

    private fun errorBanner() {
        isError = true
        // The adapter is left untouched; notifyChanged makes Groupie rebind this item, and bind
        // then removes the section.
        notifyChanged()
    }

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        // Stops the ticker from scrolling a view that this item no longer owns.
        job?.cancel()

        super.unregisterGroupDataObserver(groupDataObserver)
    }

    /**
     * newPosition is the page the ticker scrolls to next, and currentPosition is the page the
     * indicator currently marks.
     */
    internal var newPosition = 0
    internal var currentPosition: Int = 0

    /**
     * The last valid index. With 4 banners this is 3, so a newPosition of 4 wraps to 0 on the next
     * tick; an empty list gives -1.
     */
    internal val sizeBanner: Int get() = bannerAdapter.mDatas.size - 1

    override fun bind(viewBinding: ViewBannerSectionBinding, position: Int) {

        if (isError) {
            onRemoveSection?.invoke(this)
            return
        }

        // View setup, the ticker and the scroll listener are created once for each view this item is bound to.
        if (!isInitiate || boundBinding !== viewBinding) {
            isInitiate = true
            boundBinding = viewBinding
            job?.cancel()

            viewBinding.listBanner.apply {
                setHasFixedSize(true)
                this.isNestedScrollingEnabled = false
                // A view set up before still holds the scroll listeners of its earlier snap helper
                // and indicator, so they are removed and a new snap helper is attached.
                clearOnScrollListeners()
                onFlingListener = null
                PagerSnapHelper().attachToRecyclerView(this)
                // Checked because the same RecyclerView can be set up again, and a second
                // decoration would double the spacing.
                if (this.itemDecorationCount < 1) {
                    addItemDecoration(SpaceStarEndItemDecoration(15))
                }
                adapter = bannerAdapter
            }

            // One scroller is reused by every tick, and only its target position changes.
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            // launchWhenResumed suspends the ticker while the lifecycle is below RESUMED, so the
            // carousel does not advance in the background.
            job = lifecycleScope.launchWhenResumed {
                tickerFlow(5.toDuration(DurationUnit.SECONDS))
                    .onEach {
                        if (bannerAdapter.mDatas.size < 2) return@onEach
                        // Example with 3 banners: the ticks target 0, 1, 2, then newPosition 3
                        // exceeds 2 and resets to 0.
                        if (newPosition > sizeBanner) newPosition = 0
                        smoothScroller.targetPosition = newPosition
                        viewBinding.listBanner.layoutManager?.startSmoothScroll(smoothScroller)
                        // Called before currentPosition is assigned, because the indicator needs
                        // the old page to move from.
                        updateIndicatorItem(newPosition)
                        currentPosition = newPosition
                        newPosition++
                    }
                    .launchIn(this)
            }

            viewBinding.listBanner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // scrolling is stopped
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        // get the first completely visible item position of LinearLayoutManager
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // This is -1 when no item is fully visible, and then viewBannerAnalytics
                        // finds no banner and reports nothing.
                        val newPos = layoutManager.findFirstCompletelyVisibleItemPosition()

                        updateIndicatorItem(newPos)
                        currentPosition = newPos
                        viewBannerAnalytics()
                    }
                }
            })

            viewBinding.listIndicator.apply {
                setHasFixedSize(true)
                this.isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = indicatorAdapter
            }
        }
    }

    private fun viewBannerAnalytics() {
        val banner = bannerAdapter.mDatas.getOrNull(currentPosition)
        banner?.let {
            // Equality is checked with ==, so a banner equal to the last one reported is skipped.
            if (currentBanner == it) return
            onBannerScrolled?.invoke(it)
            currentBanner = it
        }
    }

    override fun getLayout(): Int = R.layout.view_banner_section

    override fun initializeViewBinding(view: View): ViewBannerSectionBinding {
        return ViewBannerSectionBinding.bind(view)
    }

    private fun addIndicators(banners: List<Banner>) {
        // A single banner shows no dots; an empty list falls through and passes an empty indicator
        // list.
        if (banners.size == 1) {
            indicatorAdapter.clear()
            return
        }

        // Set indicators
        val indicators = arrayListOf<Int>()
        banners.forEachIndexed { index, _ ->
            indicators.add(if (index == 0) 1 else 2)
        }
        indicatorAdapter.addAndClear(indicators)
    }

    internal fun updateIndicatorItem(newPosition: Int) {
        // When the page is unchanged, the adapter is not told to move and currentPosition keeps
        // its value.
        if (currentPosition != newPosition) {
            indicatorAdapter.goTo(currentPosition, newPosition)
            this.currentPosition = newPosition
        }
    }

}
