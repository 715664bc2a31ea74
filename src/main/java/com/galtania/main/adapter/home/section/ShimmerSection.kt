/*
 * Shows the home shimmer layout as a fixed placeholder item and binds no data to it.
 */
package com.galtania.main.adapter.home.section

import android.view.View
import com.galtania.main.R
import com.galtania.main.databinding.ViewShimmerHomeBinding
import com.xwray.groupie.viewbinding.BindableItem

class ShimmerSection : BindableItem<ViewShimmerHomeBinding>() {
    override fun getLayout() = R.layout.view_shimmer_home

    override fun initializeViewBinding(view: View) = ViewShimmerHomeBinding.bind(view)

    /**
     * There is nothing to bind because the layout itself is the content.
     */
    override fun bind(viewBinding: ViewShimmerHomeBinding, position: Int) {}
}
