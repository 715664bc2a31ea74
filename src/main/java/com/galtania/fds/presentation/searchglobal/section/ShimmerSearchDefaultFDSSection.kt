/*
 * Supplies a Groupie list item that only inflates the shimmer_search_default layout and binds no
 * data to it.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.view.View
import com.galtania.fds.R
import com.galtania.fds.databinding.ShimmerSearchDefaultBinding
import com.xwray.groupie.viewbinding.BindableItem

class ShimmerSearchDefaultFDSSection : BindableItem<ShimmerSearchDefaultBinding>() {
    override fun getLayout(): Int = R.layout.shimmer_search_default

    override fun initializeViewBinding(view: View): ShimmerSearchDefaultBinding {
        return ShimmerSearchDefaultBinding.bind(view)
    }

    /**
     * Empty because the item carries no state; a reused view is shown exactly as inflated.
     */
    override fun bind(viewBinding: ShimmerSearchDefaultBinding, position: Int) {
    }
}
