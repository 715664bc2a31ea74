/*
 * Binds one event row: a banner image over a disabled-colour background, name, date range, venue
 * and an optional label. A tap on the container passes the whole event to the caller.
 */
package com.galtania.event.adapter.viewholder.event

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galtania.components.R
import com.galtania.domain.fdevent.model.Event
import com.galtania.event.databinding.ItemEventBinding
import com.galtania.fdcore.util.view.imageFlat
import com.xwray.groupie.viewbinding.BindableItem
import com.galtania.retinol.R as RetinolR

class EventItemViewHolder(
    private val context : Context,
    private val data : Event,
    private val onClickItem: (Event) -> Unit
) : BindableItem<ItemEventBinding>() {

    override fun bind(viewBinding: ItemEventBinding, position: Int) {
        with(viewBinding) {
            imageEvent.setBackgroundColor(ContextCompat.getColor(context, RetinolR.color.color_bg_disabled))
            // Uses the first banner's image; with no banners the URL is empty.
            imageEvent.imageFlat(
                url = data.banner.getOrNull(0)?.image ?: "",
                context = context,
                placeholderImage = R.drawable.ic_error_image_3_1
            )
            textName.text = data.name
            textRangeDate.text = data.rangeDate
            textAddress.text = data.venue
            textOnSale.apply {
                // The label shows only for new events with a non-empty label, e.g. isNew false
                // hides it even when label has text.
                isVisible = data.isNew && data.label.isNotEmpty()
                text = data.label
            }
            containerEvent.setOnClickListener { onClickItem(data) }
        }
    }

    override fun getLayout(): Int = com.galtania.event.R.layout.item_event

    override fun initializeViewBinding(view: View): ItemEventBinding =
        ItemEventBinding.bind(view)
}
