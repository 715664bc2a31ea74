/*
 * Renders a fixed empty-state row for the explore-more list by filling the shared error layout
 * with an empty-data image and the explore-more empty title and description. Every bind writes the
 * same values, so the item carries nothing from one bind to the next.
 */
package com.galtania.main.ui.product.detail.exploremore.section

import android.content.Context
import android.view.View
import com.galtania.components.R
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.variantDescriptionEmptyExploreMore
import com.galtania.domainkmp.stringres.data.variantTitleEmptyExploreMore
import com.galtania.fdcore.databinding.ViewErrorBinding
import com.galtania.fdcore.util.view.gone
import com.xwray.groupie.viewbinding.BindableItem

class EmptySection(
    private val context: Context,
) : BindableItem<ViewErrorBinding>() {

    override fun bind(
        binding: ViewErrorBinding,
        position: Int,
    ) {
        binding.imageNoResult.setImageResource(R.drawable.ic_empty_data)
        binding.textError.text = FDString.variantTitleEmptyExploreMore()
        binding.textErrorDescription.text = FDString.variantDescriptionEmptyExploreMore()
        binding.buttonRetryNoNetwork.text = FDString.ctaRetry()
        // The retry label is still filled in, but the button is then hidden, so this row shows no
        // retry action.
        binding.buttonRetryNoNetwork.gone()
    }

    override fun getLayout(): Int = com.galtania.main.R.layout.view_error

    override fun initializeViewBinding(
        view: View,
    ): ViewErrorBinding = ViewErrorBinding.bind(view)

}
