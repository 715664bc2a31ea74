/*
 * Shows one static banner for a home section, loaded through a BannerViewModel keyed by the
 * section position. loadContent subscribes to the banner stream and requests with the section
 * queries, then stores the first banner returned or sets an error flag. Each change calls
 * notifyChanged. bind then shows a shimmer until a banner arrives, or asks the host to remove the
 * section on error.
 */
package com.galtania.main.adapter.home.section

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.R
import com.galtania.components.ext.dpToPx
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdbr.model.home.SectionStaticBanner
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageResRound
import com.galtania.fdcore.util.view.visible
import com.galtania.main.databinding.ViewBannerStaticSectionBinding
import com.xwray.groupie.Group
import com.xwray.groupie.viewbinding.BindableItem

class StaticBannerSection(owner: ViewModelStoreOwner,
                          private val activity: FdActivity,
                          private val section: SectionStaticBanner,
                          private val onItemClick: ((item: Banner?) -> Unit)? = null,
                          private val onRemoveSection: ((item: Group) -> Unit)? = null) : BindableItem<ViewBannerStaticSectionBinding>() {
    // state
    private var isError = false
    /**
     * This stays null until a banner arrives, and bind uses it to choose between the shimmer and
     * the image.
     */
    private var banner: Banner? = null

    // viewmodel
    private var bannerVm: BannerViewModel? = null

    init {
        if (bannerVm == null) {
            bannerVm = ViewModelProvider(owner).get(section.position.toString(), BannerViewModel::class.java)
        }
    }

    fun loadContent() {
        bannerVm?.banners?.observeFreshly(activity, { payload ->
            when (payload) {
                is FDSuccess -> addBanner(payload.payload.data ?: listOf())
                is FDError -> error()
            }
        })
        bannerVm?.banners(section.queries)
    }

    private fun addBanner(banners: List<Banner>) {
        // An empty or null list counts as an error, so the section is removed instead of
        // shimmering forever. Banners after the first are ignored.
        val firstBanner = banners.firstOrNull()
        if (firstBanner != null) {
            banner = firstBanner
            notifyChanged()
        } else {
            error()
        }
    }

    private fun error() {
        isError = true
        notifyChanged()
    }

    override fun bind(viewBinding: ViewBannerStaticSectionBinding, position: Int) {
        if (isError) {
            // On error the item hands itself to onRemoveSection and skips all view setup. If no
            // callback was given, the view keeps what it last showed.
            onRemoveSection?.invoke(this)
            return
        }
        // shimmer
        if (banner == null) {
            viewBinding.containerShimmer.shimmerBanner.visible()
            viewBinding.imageBanner.gone()
        } else {
            viewBinding.containerShimmer.shimmerBanner.gone()
            viewBinding.imageBanner.visible()
        }
        // banner
        viewBinding.imageBanner.layoutParams.apply {
            (getScreenWidth(activity) - dpToPx(32)).let { screenWidth ->
                width = screenWidth
                height = (width * 0.19).toInt()
            }
            viewBinding.imageBanner.layoutParams = this
        }
        banner?.let {
            viewBinding.imageBanner.imageResRound(it.image
                    ?: "", activity, roundCorner = 8, placeHolderImage = R.drawable.ic_error_image_16_9)
        }

        viewBinding.imageBanner.setOnClickListener {
            // The click passes the current banner, which is still null while the shimmer shows.
            onItemClick?.invoke(banner)
        }
    }

    override fun getLayout() = com.galtania.main.R.layout.view_banner_static_section

    override fun initializeViewBinding(view: View) = ViewBannerStaticSectionBinding.bind(view)
}
