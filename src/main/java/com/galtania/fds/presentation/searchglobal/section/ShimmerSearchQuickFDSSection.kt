/*
 * Supplies a Groupie list item that only inflates the shimmer_search_quick layout, with no data
 * bound.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.view.View
import com.galtania.fds.R
import com.galtania.fds.databinding.ShimmerSearchQuickBinding
import com.xwray.groupie.viewbinding.BindableItem

class ShimmerSearchQuickFDSSection : BindableItem<ShimmerSearchQuickBinding>() {

    override fun getLayout(): Int = R.layout.shimmer_search_quick

    override fun initializeViewBinding(view: View): ShimmerSearchQuickBinding {
        return ShimmerSearchQuickBinding.bind(view)
    }

    /**
     * Empty because the item holds no fields, so there is nothing to set on a new or reused view.
     */
    override fun bind(viewBinding: ShimmerSearchQuickBinding, position: Int) {
    }
}
