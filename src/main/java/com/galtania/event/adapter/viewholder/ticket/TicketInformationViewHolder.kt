package com.galtania.event.adapter.viewholder.ticket

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.galtania.commons.ext.orFalse
import com.galtania.components.R
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.event.databinding.ItemTicketInformationBinding
import com.galtania.fdcore.util.view.imageFlat
import com.xwray.groupie.viewbinding.BindableItem

/**
 *
 * please use this viewholder class to get information from an event
 *
 * @property context is a context of activity
 * @property information  instance classes from domain
 * @property onClickMore called with the information url when the button is clicked
 */
internal class TicketInformationViewHolder(
    private val context: Context,
    private val information: EventInformation?,
    private val onClickMore: (String) -> Unit
) : BindableItem<ItemTicketInformationBinding>() {

    override fun bind(viewBinding: ItemTicketInformationBinding, position: Int) {
        with(viewBinding) {
            // A null information still binds, using empty strings for the icon, the text, the
            // title and the URL.
            imageInformation.imageFlat(
                url = information?.icon.orEmpty(),
                context = context,
                placeholderImage = R.drawable.ic_error_image_1_1
            )
            textInformation.text = information?.description.orEmpty()
            // Both conditions must hold. orFalse turns a null information or a null flag into
            // false. For example, status true with title "  " keeps the button hidden.
            buttonMore.isVisible =
                information?.buttonStatusInformation.orFalse() &&
                    !information?.buttonTitleInformation.isNullOrBlank()
            buttonMore.text = information?.buttonTitleInformation.orEmpty()
            buttonMore.setOnClickListener {
                // When urlInformation is null, an empty string is passed, never null.
                onClickMore(information?.urlInformation.orEmpty())
            }
        }
    }

    override fun getLayout(): Int {
        // Fully qualified because R here refers to the components module.
        return com.galtania.event.R.layout.item_ticket_information
    }

    override fun initializeViewBinding(view: View): ItemTicketInformationBinding {
        return ItemTicketInformationBinding.bind(view)
    }
}
