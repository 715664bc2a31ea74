/*
 * Groupie row shown when the user has no ticket for an event. It fills the localized title and buy
 * label, then shows the description, buy button and claim button only when the nullable event
 * supplies what each needs. Taps go to onClickBuy with the purchase URL or to onClaimNewTicket.
 */
package com.galtania.event.adapter.viewholder.ticket

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.galtania.domain.fdevent.model.Event
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaBuyTicket
import com.galtania.domainkmp.stringres.data.ctaClaimNewTicket
import com.galtania.domainkmp.stringres.data.eventDescriptionNoHaveTicket
import com.galtania.domainkmp.stringres.data.eventTitleNoHaveTicket
import com.galtania.event.R
import com.galtania.event.databinding.ItemTicketEmptyBinding
import com.galtania.fdcore.util.view.gone
import com.xwray.groupie.viewbinding.BindableItem

internal class TicketEmptyViewHolder(
    private val context: Context,
    private val data: Event?,
    private val onClickBuy: (String) -> Unit,
    private val onClaimNewTicket: () -> Unit
) : BindableItem<ItemTicketEmptyBinding>() {

    override fun bind(viewBinding: ItemTicketEmptyBinding, position: Int) {
        with(viewBinding) {
            textTitleNoHaveTicket.text = FDString.eventTitleNoHaveTicket()
            buttonBuyTicket.text = FDString.ctaBuyTicket()
            val name = data?.name
            // A null event or a null name hides the description with gone, so it takes no space.
            // Otherwise the name is put into the localized template.
            if (name != null) {
                textDesc.text = FDString.replace(FDString.eventDescriptionNoHaveTicket(), name)
                textDesc.isVisible = true
            } else {
                textDesc.gone()
            }
            with(buttonBuyTicket) {
                // The button is hidden when the URL is null or empty. For example, a null event
                // hides it, so the orEmpty in the listener only matters for that hidden case.
                isVisible = !data?.purchaseUrl.isNullOrEmpty()
                setOnClickListener {
                    onClickBuy(data?.purchaseUrl.orEmpty())
                }
            }
            with(buttonClaimTicket) {
                // Visibility depends only on whether a partner exists; the partner's name affects
                // just the label set below.
                root.isVisible = data?.businessPartner != null
                root.setOnClickListener {
                    onClaimNewTicket()
                }
                // Falls back to the default label when the partner has no name
                textClaim.text = data?.businessPartner?.name.orEmpty().ifEmpty {
                    FDString.ctaClaimNewTicket()
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_ticket_empty
    }

    override fun initializeViewBinding(view: View): ItemTicketEmptyBinding {
        return ItemTicketEmptyBinding.bind(view)
    }
}
