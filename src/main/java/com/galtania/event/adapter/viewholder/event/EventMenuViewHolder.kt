/*
 * Binds one menu entry with its title, description and an icon loaded from contentEvent.icon, and
 * reports the entry to onClickMenu when the row is tapped.
 */
package com.galtania.event.adapter.viewholder.event

import android.view.View
import com.galtania.components.R
import com.galtania.domain.fdevent.model.MenuEvent
import com.galtania.event.databinding.ItemEventMenuBinding
import com.galtania.fdcore.util.view.imageFlat
import com.xwray.groupie.viewbinding.BindableItem

class EventMenuViewHolder(
    private val contentEvent: MenuEvent.ContentEvent,
    private val onClickMenu : (MenuEvent.ContentEvent) -> Unit
) : BindableItem<ItemEventMenuBinding>() {

    override fun bind(viewBinding: ItemEventMenuBinding, position: Int) {
        // The listener is set on the root so the whole row is tappable, not just the text.
        viewBinding.root.setOnClickListener {
            onClickMenu(contentEvent)
        }
        viewBinding.textMenu.text = contentEvent.title
        viewBinding.textDescMenu.text = contentEvent.description
        // Uses the image view's own context, so this item needs no Context parameter.
        viewBinding.imageMenu.imageFlat(
            url = contentEvent.icon,
            context = viewBinding.imageMenu.context,
            placeholderImage = R.drawable.ic_error_image_1_1,
        )
    }

    override fun getLayout(): Int = com.galtania.event.R.layout.item_event_menu

    override fun initializeViewBinding(view: View): ItemEventMenuBinding =
        ItemEventMenuBinding.bind(view)
}
