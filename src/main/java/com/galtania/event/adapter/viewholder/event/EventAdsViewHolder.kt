/*
 * Shows one banner ad in an event list, with a shimmer placeholder until a banner arrives. Nothing
 * loads until loadContent is called. That call observes the view model's placement result with the
 * activity as lifecycle owner, then requests the placement named by adsBanner. On success the
 * first banner is stored, a view analytic is sent once, and notifyChanged makes bind swap the
 * shimmer for the image. An empty list or any non-loading failure calls onRemoveAds so the caller
 * can drop the row.
 */
package com.galtania.event.adapter.viewholder.event

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fdbr.Banner
import com.galtania.event.R
import com.galtania.event.databinding.ViewEventAdsBinding
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.xwray.groupie.viewbinding.BindableItem

class EventAdsViewHolder(
    owner: ViewModelStoreOwner,
    private val activity: FdActivity,
    private val adsBanner: String,
    private val onRemoveAds: (() -> Unit),
    private val onClickAds: ((Banner) -> Unit)
) : BindableItem<ViewEventAdsBinding>() {

    private var bannerVm: BannerViewModel? = null

    private var isInitializeAnalytic: Boolean = false

    private var banner: Banner? = null

    init {
        if (bannerVm == null) {
            // The ViewModel is stored under this class's name, so every holder built with the same
            // owner shares one BannerViewModel and its placement data.
            bannerVm = ViewModelProvider(owner)
                .get(EventAdsViewHolder::class.java.name, BannerViewModel::class.java)
        }
    }

    fun loadContent() {
        bannerVm?.run {
            bannerPlacement.observeFreshly(activity, {
                when (it.status) {
                    Status.SUCCESS -> addBanner(it.payload?.data.orEmpty())
                    // While loading, the row keeps its shimmer and no removal is signalled.
                    Status.LOADING -> {}
                    else -> onRemoveAds()
                }
            })

            getBannerPlacement(adsBanner)
        }
    }

    private fun addBanner(data: List<Banner>) {
        val banner = data.firstOrNull() ?: return onRemoveAds()
        this.banner = banner
        // The flag limits the banner view analytic to one send per holder, even if banners are
        // delivered again.
        if (!isInitializeAnalytic) {
            AnalyticsModule.sendAnalytics(AnalyticsViewBanner(banner.name.orEmpty(), banner.placement.orEmpty()))
            isInitializeAnalytic = true
        }
        // Triggers a rebind so bind sees the stored banner.
        notifyChanged()
    }

    override fun bind(viewBinding: ViewEventAdsBinding, position: Int) {
        if (banner == null) viewBinding.shimmerAds.startShimmer()
        else {
            viewBinding.apply {
                shimmerAds.apply {
                    stopShimmer()
                    gone()
                }
                imageAds.apply {
                    visible()
                    setOnClickListener {
                        // The banner is read at tap time, so the most recently stored one is
                        // passed to onClickAds.
                        banner?.let { onClickAds(it) }
                    }
                    imageFlat(banner?.image.orEmpty(), activity, null)
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.view_event_ads

    override fun initializeViewBinding(view: View): ViewEventAdsBinding {
        return ViewEventAdsBinding.bind(view)
    }
}
