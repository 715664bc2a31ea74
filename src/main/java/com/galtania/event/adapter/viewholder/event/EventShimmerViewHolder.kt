/*
 * Groupie row that only inflates the item_shimmer_event layout; it holds no data and no callbacks.
 */
package com.galtania.event.adapter.viewholder.event

import android.view.View
import com.galtania.event.R
import com.galtania.event.databinding.ItemShimmerEventBinding
import com.xwray.groupie.viewbinding.BindableItem

internal class EventShimmerViewHolder : BindableItem<ItemShimmerEventBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_shimmer_event
    }

    override fun initializeViewBinding(view: View): ItemShimmerEventBinding {
        return ItemShimmerEventBinding.bind(view)
    }

    /**
     * Left empty because the layout has no per-item content to fill.
     */
    override fun bind(viewBinding: ItemShimmerEventBinding, position: Int) {

    }
}
