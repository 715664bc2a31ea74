/*
 * Adds a fixed divider row to a Groupie list by inflating its layout.
 */
package com.galtania.event.adapter.viewholder

import android.view.View
import com.galtania.event.R
import com.galtania.event.databinding.ViewDividerBorderBinding
import com.xwray.groupie.viewbinding.BindableItem

class DividerBorderViewHolder : BindableItem<ViewDividerBorderBinding>() {
    /**
     * Nothing is bound because the divider layout carries no data.
     */
    override fun bind(viewBinding: ViewDividerBorderBinding, position: Int) {}

    override fun getLayout(): Int = R.layout.view_divider_border

    override fun initializeViewBinding(view: View): ViewDividerBorderBinding {
        return ViewDividerBorderBinding.bind(view)
    }

}
