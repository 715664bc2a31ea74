/*
 * Loading placeholder for the treatment section, whose header shimmer can be hidden.
 * updateOnlyShowReviewShimmer only stores the flag and does not call notifyChanged, so a new value
 * shows up the next time bind runs.
 */
package com.galtania.main.ui.product.detail.section

import android.view.View
import androidx.core.view.isVisible
import com.galtania.main.R
import com.galtania.main.databinding.ShimmerTreatmentSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class ShimmerTreatmentSection : BindableItem<ShimmerTreatmentSectionBinding>() {
    /**
     * The default of true shows the header shimmer until it is turned off.
     */
    private var isShowHeader = true

    fun updateOnlyShowReviewShimmer(
        isShowHeader: Boolean
    ){
        this.isShowHeader = isShowHeader
    }
    override fun bind(viewBinding: ShimmerTreatmentSectionBinding, position: Int) {
        // The header is hidden when the flag is false, leaving only the rest of the shimmer layout
        // visible.
        viewBinding.shimmerHeaderTreatment.isVisible = isShowHeader
    }

    override fun getLayout(): Int = R.layout.shimmer_treatment_section
    override fun initializeViewBinding(view: View): ShimmerTreatmentSectionBinding =
        ShimmerTreatmentSectionBinding.bind(view)
}
