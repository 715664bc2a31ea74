/*
 * Groupie row that only inflates the item_shimmer_ticket layout; it takes no data and no
 * callbacks.
 */
package com.galtania.event.adapter.viewholder.ticket

import android.view.View
import com.galtania.event.R
import com.galtania.event.databinding.ItemShimmerTicketBinding
import com.xwray.groupie.viewbinding.BindableItem

internal class TicketShimmerViewHolder : BindableItem<ItemShimmerTicketBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_shimmer_ticket
    }

    override fun initializeViewBinding(view: View): ItemShimmerTicketBinding {
        return ItemShimmerTicketBinding.bind(view)
    }

    /**
     * Nothing to bind, since the layout carries no per-item content.
     */
    override fun bind(viewBinding: ItemShimmerTicketBinding, position: Int) {

    }
}
