package com.galtania.event.adapter.viewholder.ticket

import android.content.Context
import android.view.View
import com.galtania.components.R
import com.galtania.domain.fdevent.model.BusinessPartner
import com.galtania.event.databinding.ItemBusinessPartnerBinding
import com.galtania.fdcore.util.view.imageFlat
import com.xwray.groupie.viewbinding.BindableItem

/**
 *
 * Shows the business partner of an event
 *
 * @property context is a context of activity
 * @property data  instance classes from domain
 * @property onClickMore called when the item is clicked
 */
internal class BusinessPartnerViewHolder(
    private val context: Context,
    private val data: BusinessPartner,
    private val onClickMore: () -> Unit
) : BindableItem<ItemBusinessPartnerBinding>() {

    override fun bind(viewBinding: ItemBusinessPartnerBinding, position: Int) {
        with(viewBinding) {
            textBusinessPartner.text = data.name
            // If the icon cannot be shown, the error drawable from the components module is used.
            imageBusinessPartner.imageFlat(
                url = data.icon,
                context = context,
                placeholderImage = R.drawable.ic_error_image_1_1
            )
            // The whole row is the click target. onClickMore gets no argument, so the caller must
            // already know which partner this row stands for.
            root.setOnClickListener {
                onClickMore()
            }
        }
    }

    override fun getLayout(): Int {
        // Fully qualified because R in this file is imported from com.galtania.components for the
        // error drawable.
        return com.galtania.event.R.layout.item_business_partner
    }

    override fun initializeViewBinding(view: View): ItemBusinessPartnerBinding {
        return ItemBusinessPartnerBinding.bind(view)
    }
}
