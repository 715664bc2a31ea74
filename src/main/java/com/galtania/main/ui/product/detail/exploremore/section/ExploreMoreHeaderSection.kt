/*
 * Shows the explore-more header as a list row whose title and description are read from the shared
 * string resources on each bind. It takes no constructor input and keeps no state, so every
 * instance binds identically; the layout id and binding factory are its only other hooks.
 */
package com.galtania.main.ui.product.detail.exploremore.section

import android.view.View
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantDescriptionHeaderExploreMore
import com.galtania.domainkmp.stringres.data.variantTitleHeaderExploreMore
import com.galtania.main.R
import com.galtania.main.databinding.ViewExploreMoreHeaderSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class ExploreMoreHeaderSection : BindableItem<ViewExploreMoreHeaderSectionBinding>() {

    override fun bind(
        viewBinding: ViewExploreMoreHeaderSectionBinding,
        position: Int
    ) {
        viewBinding.textTitleExploreMoreHeader.text = FDString.variantTitleHeaderExploreMore()
        viewBinding.textDescExploreMoreHeader.text = FDString.variantDescriptionHeaderExploreMore()
    }

    override fun getLayout(): Int = R.layout.view_explore_more_header_section

    override fun initializeViewBinding(
        view: View
    ): ViewExploreMoreHeaderSectionBinding = ViewExploreMoreHeaderSectionBinding.bind(view)

}
