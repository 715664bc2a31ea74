/*
 * Renders one banner as a Groupie list item. bind loads the banner image into the view and sends
 * taps on it to onBannerClicked. The layout and view binding both come from view_banner.
 */
package com.galtania.main.ui.product.detail.section

import android.content.Context
import android.view.View
import com.galtania.domain.fdbr.Banner
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.main.R
import com.galtania.main.databinding.ViewBannerBinding
import com.xwray.groupie.viewbinding.BindableItem

class BannerSection(
    private val context: Context,
    private val banner: Banner,
    private val onBannerClicked: () -> Unit,
    private val onBannerRemoved: () -> Unit,
) : BindableItem<ViewBannerBinding>() {
    override fun bind(binding: ViewBannerBinding, position: Int) {
        val image = binding.imageBanner
        val img = banner.image
        // A null banner image becomes an empty string, and onBannerRemoved goes in as imageFlat's
        // failedLoadImage callback.
        binding.imageBanner.imageFlat(img ?: "", context, failedLoadImage = onBannerRemoved)
        // The listener goes on the same view that received the image, so the whole banner image is
        // the tap target.
        image.setOnClickListener { onBannerClicked() }
    }

    override fun initializeViewBinding(view: View): ViewBannerBinding =
        ViewBannerBinding.bind(view)

    override fun getLayout(): Int = R.layout.view_banner
}
