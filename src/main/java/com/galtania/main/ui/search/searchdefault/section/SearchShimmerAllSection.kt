/*
 * A loading placeholder row whose look comes entirely from its layout. Binding sets nothing, so it
 * can be shown and rebound freely while real search results load.
 */
package com.galtania.main.ui.search.searchdefault.section

import android.view.View
import com.galtania.main.R
import com.galtania.main.databinding.ShimmerSearchResultAllBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchShimmerAllSection : BindableItem<ShimmerSearchResultAllBinding>() {
    override fun getLayout(): Int = R.layout.shimmer_search_result_all

    override fun initializeViewBinding(view: View): ShimmerSearchResultAllBinding =
        ShimmerSearchResultAllBinding.bind(view)

    override fun bind(viewBinding: ShimmerSearchResultAllBinding, position: Int) {

    }
}
