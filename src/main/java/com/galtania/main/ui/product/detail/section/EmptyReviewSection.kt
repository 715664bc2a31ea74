/*
 * Shows a fixed empty-review message as a Groupie list item. bind fills the title and description
 * from FDString text lookups, and the layout and binding come from the fdcore module.
 */
package com.galtania.main.ui.product.detail.section

import android.content.Context
import android.view.View
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantDescriptionEmptyReview
import com.galtania.domainkmp.stringres.data.variantEmptyReview
import com.galtania.fdcore.R
import com.galtania.fdcore.databinding.ViewEmptyReviewSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class EmptyReviewSection (
    private val context: Context,
) : BindableItem<ViewEmptyReviewSectionBinding>() {

    /**
     * R here is imported from com.galtania.fdcore, so this layout is resolved from that module
     * rather than from main.
     */
    override fun getLayout(): Int = R.layout.view_empty_review_section

    override fun bind(viewBinding: ViewEmptyReviewSectionBinding, position: Int) {
        with(viewBinding) {
            textError.setText(FDString.variantEmptyReview())
            textErrorDescription.setText(FDString.variantDescriptionEmptyReview())
        }
    }

    override fun initializeViewBinding(view: View): ViewEmptyReviewSectionBinding = ViewEmptyReviewSectionBinding.bind(view)
}
