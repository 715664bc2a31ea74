/*
 * Loading placeholder for the related-video section: it inflates the shimmer layout and leaves
 * bind empty, so nothing changes per position or per bind.
 */
package com.galtania.main.ui.product.detail.section

import android.view.View
import com.galtania.main.R
import com.galtania.main.databinding.ShimmerRelatedVideoSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class ShimmerRelatedVideoSection : BindableItem<ShimmerRelatedVideoSectionBinding>() {
    override fun getLayout(): Int = R.layout.shimmer_related_video_section
    override fun initializeViewBinding(view: View): ShimmerRelatedVideoSectionBinding =
        ShimmerRelatedVideoSectionBinding.bind(view)

    override fun bind(viewBinding: ShimmerRelatedVideoSectionBinding, position: Int) {}
}
