/*
 * Shows a section title row in an event list, with optional text styling.
 */
package com.galtania.event.adapter.viewholder

import android.content.Context
import android.view.View
import com.galtania.commons.ext.emptyString
import com.galtania.components.ext.setStyleText
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.eventOngoing
import com.galtania.event.R
import com.galtania.event.databinding.ItemTitleEventBinding
import com.xwray.groupie.viewbinding.BindableItem

class HeaderTitleViewHolder(
    private val context: Context,
    private val title: String = emptyString(),
    private val styleText: Int? = null
) : BindableItem<ItemTitleEventBinding>() {

    override fun bind(viewBinding: ItemTitleEventBinding, position: Int) {
        viewBinding.apply {
            // The default empty title falls back to the event-ongoing string, so callers can omit
            // the title for that section.
            textTitle.text = title.ifEmpty { FDString.eventOngoing() }

            // The style is applied only when one is passed; otherwise the layout's own text style
            // stays.
            if (styleText != null) {
                textTitle.setStyleText(styleText)
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_title_event

    override fun initializeViewBinding(view: View): ItemTitleEventBinding {
        return ItemTitleEventBinding.bind(view)
    }
}
