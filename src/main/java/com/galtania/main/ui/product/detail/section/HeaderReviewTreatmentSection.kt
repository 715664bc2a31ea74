/*
 * Shows the header above member reviews as a Groupie item. bind fills the title and info text from
 * FDString lookups and adds bottom spacing under the trusted-review image. Taps on the info text
 * are handed to onClickFakeFreeInfo.
 */
package com.galtania.main.ui.product.detail.section

import android.view.View
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantDescriptionFakeFreeReview
import com.galtania.domainkmp.stringres.data.variantTitleFakeFreeReview
import com.galtania.fdcore.databinding.HeaderReviewFakeFreeBinding
import com.galtania.fdcore.util.view.setMargin
import com.galtania.main.R
import com.xwray.groupie.viewbinding.BindableItem

class HeaderReviewTreatmentSection(
    private val onClickFakeFreeInfo: () -> Unit
) : BindableItem<HeaderReviewFakeFreeBinding>() {

    override fun getLayout(): Int = R.layout.header_review_fake_free

    override fun bind(viewBinding: HeaderReviewFakeFreeBinding, position: Int) {
        with(viewBinding) {
            labelMemberReview.setText(FDString.variantTitleFakeFreeReview())
            textInfoFakeFree.setText(FDString.variantDescriptionFakeFreeReview())
            // Only the bottom margin is passed. It is set again on every bind, so a recycled view
            // gets the same spacing.
            imageTrustedReview.setMargin(bottom = 20)
            // Only the info text gets a listener; the title and image stay unclickable here.
            textInfoFakeFree.setOnClickListener { onClickFakeFreeInfo() }
        }
    }

    override fun initializeViewBinding(view: View): HeaderReviewFakeFreeBinding =
        HeaderReviewFakeFreeBinding.bind(view)
}
