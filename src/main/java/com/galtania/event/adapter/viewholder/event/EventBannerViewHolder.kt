/*
 * Shows a list of banners in a ViewPager with tab dots, auto-advances one page per tick, and
 * reports taps and page changes through the callbacks. bind installs the adapter, a shared page
 * listener and at most one ticker job. The ticker and the page listener both read and write
 * newPosition, so the ticker resumes from the last selected page. The ticker scrolls
 * currentBinding rather than a captured binding, so a later bind to another view redirects it.
 * unregisterGroupDataObserver cancels the job and resets the position, so the next bind starts a
 * fresh ticker from page 0.
 */
package com.galtania.event.adapter.viewholder.event

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager.widget.ViewPager
import com.galtania.commons.ext.tickerFlow
import com.galtania.domain.fdbr.Banner
import com.galtania.event.R
import com.galtania.event.adapter.banner.BannerEventAdapter
import com.galtania.event.databinding.ViewBannerEventBinding
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EventBannerViewHolder(
    private val context : Context,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val banners: List<Banner> = emptyList(),
    private val isMainBanner : Boolean,
    private val onItemClick: (Banner) -> Unit,
    private val onBannerSelected: (Banner) -> Unit,
) : BindableItem<ViewBannerEventBinding>() {

    /**
     * Index of the next page the ticker will show. onPageSelected also overwrites it, so after a
     * manual swipe to page p the next tick re-shows p and the one after moves to p+1.
     */
    private var newPosition: Int = 0
    /**
     * Non-null while a ticker is running; bind checks it so rebinding never starts a second
     * ticker.
     */
    private var job: Job? = null
    private var currentBinding: ViewBannerEventBinding? = null

    override fun bind(viewBinding: ViewBannerEventBinding, position: Int) {
        val size = banners.size
        currentBinding = viewBinding
        if (!isMainBanner) updateSizeBanner(viewBinding)

        viewBinding.pagerSliderBanner.apply {
            adapter = BannerEventAdapter(context, banners, isMainBanner, onClickBanner = { onItemClick(it) })
            // Removing before adding keeps the listener registered once even when the same pager
            // is bound repeatedly.
            removeOnPageChangeListener(pagerListener)
            addOnPageChangeListener(pagerListener)
            setCurrentItem(newPosition, true)
        }
        viewBinding.tabSliderBanner.apply {
            setupWithViewPager(viewBinding.pagerSliderBanner)
            // Tabs only act as page indicators, so touches on them are consumed
            setOnTouchListener { _, _ -> true }
            clearOnTabSelectedListeners()
            for (i in 0 until tabCount) {
                getTabAt(i)?.view?.isClickable = false
            }
        }
        if (job == null) {
            // Auto-scrolls the banner pager every 5 seconds
            job = tickerFlow(5.seconds).onEach {
                // Wraps back to the first page once the counter reaches the banner count.
                if (newPosition >= size) {
                    // With 3 banners the ticks show 0, 1 and 2, leaving newPosition at 3; it is
                    // reset here so the fourth tick shows 0 again.
                    newPosition = 0
                }
                currentBinding?.pagerSliderBanner?.setCurrentItem(newPosition, true)
                newPosition++
            }.cancellable()
                .launchIn(lifecycleScope)
        }
    }

    /**
     * Restyles a non-main banner with the primary background, no pager margins and a 16:9 ratio
     * where height follows width, e.g. 320 px wide gives 180 px high.
     */
    private fun updateSizeBanner(binding : ViewBannerEventBinding) {
        binding.layoutBanner.setBackgroundColor(ContextCompat.getColor(context, com.galtania.retinol.R.color.color_bg_primary))
        val params = binding.pagerSliderBanner.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0,0,0)
        params.dimensionRatio = "H,16:9"
        binding.pagerSliderBanner.layoutParams = params
    }

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        newPosition = 0
        job?.cancel()
        job = null
        super.unregisterGroupDataObserver(groupDataObserver)
    }

    override fun getLayout(): Int = R.layout.view_banner_event

    override fun initializeViewBinding(view: View): ViewBannerEventBinding =
        ViewBannerEventBinding.bind(view)

    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            newPosition = position
            // Positions outside banners skip the callback instead of throwing.
            onBannerSelected(banners.getOrNull(position) ?: return)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }


    }
}
