/*
 * Renders one ticket row in a Groupie list. It binds label strings and ticket fields, then styles
 * the info box, the status text and the buttons according to the ticket's state: Available,
 * Claimed, Owned or Expired. Every bind first calls resetState, because row views are recycled and
 * the state branches only ever hide, disable or grey things. Clicks go to optional callbacks.
 * Sharing an unshared ticket also swaps in its shared copy and rebinds, and the two update methods
 * change the held ticket from outside.
 */
package com.galtania.event.adapter.viewholder.ticket

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.view.FdEllipseView
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.shared
import com.galtania.domain.fdevent.state.Available
import com.galtania.domain.fdevent.state.Claimed
import com.galtania.domain.fdevent.state.Expired
import com.galtania.domain.fdevent.state.Owned
import com.galtania.domain.fdevent.state.TicketState
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaClaimTicket
import com.galtania.domainkmp.stringres.data.ctaShareTicket
import com.galtania.domainkmp.stringres.data.ctaShowTicket
import com.galtania.domainkmp.stringres.data.eventBoughtBy
import com.galtania.domainkmp.stringres.data.eventIdTicket
import com.galtania.domainkmp.stringres.data.eventPositionTicket
import com.galtania.domainkmp.stringres.data.eventReShareTicket
import com.galtania.domainkmp.stringres.data.eventShareTicket
import com.galtania.domainkmp.stringres.data.eventStatusTicket
import com.galtania.domainkmp.stringres.data.eventTicketClaimedBy
import com.galtania.event.databinding.ItemTicketBinding
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.visible
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * isOwned hides the rank label. Each callback may be null, in which case its button still responds
 * to clicks but does nothing.
 */
class TicketViewHolder(
    data: Ticket,
    private var isOwned: Boolean = false,
    private val onShare: ((Ticket) -> Unit)? = null,
    private val onClaimed: ((Ticket) -> Unit)? = null,
    private val onEnterEvent: ((Ticket, position: Int) -> Unit)? = null
) : BindableItem<ItemTicketBinding>() {
    /**
     * Reassigned only by the share click. The update methods mutate its fields in place instead.
     */
    var data: Ticket = data
        private set

    override fun bind(viewBinding: ItemTicketBinding, position: Int) {
        // Must run before the state branches, which only switch off what this turns back on.
        resetState(viewBinding)
        with(viewBinding) {
            labelUniqueCode.text = FDString.eventIdTicket()
            labelBoughtBy.text = FDString.eventBoughtBy()
            labelEventName.text = FDString.eventStatusTicket()
            labelClaimedBy.text = FDString.eventTicketClaimedBy()
            buttonClaim.text = FDString.ctaClaimTicket()
            textShare.text = FDString.ctaShareTicket()
            buttonShowQr.text = FDString.ctaShowTicket()

            textRank.apply {
                visibility = if (isOwned.not()) View.VISIBLE else View.GONE
                // Rank is shown one-based: adapter position 0 is substituted into the position
                // template as "1".
                text = FDString.replace(FDString.eventPositionTicket(), (position + 1).toString())
            }
            // Replaces the share text set above, so the label reflects whether the ticket was
            // already shared.
            textShare.text =
                if (data.isShared) FDString.eventReShareTicket() else FDString.eventShareTicket()
            textUniqueCode.setTextOrDash(data.uniqueCode)
            textClaimedBy.setTextOrDash(data.claimedBy)
            textTicket.setTextOrDash(data.type)
            textBoughtBy.setTextOrDash(data.boughtBy)
            buttonShare.setOnClickListener {
                // Captured before the callback runs, so the check uses the shared flag as it was
                // at click time.
                val eligibleToShare = data.isShared
                onShare?.invoke(data)
                if (!eligibleToShare) {
                    // Happens only on the first share. Later clicks just invoke the callback, and
                    // notifyChanged rebinds the row so the re-share text appears.
                    data = data.shared()
                    notifyChanged()
                }
            }
            buttonClaim.setOnClickListener { onClaimed?.invoke(data) }
            // Each branch casts explicitly because ticketState is a mutable property that
            // updateTicketStatus and updateTicketState reassign, so the `is` check alone does not
            // smart-cast it.
            when (data.ticketState) {
                is Available -> {
                    val item = data.ticketState as Available
                    // disable claim button
                    if (item.isHasTicketActive) {
                        // Claim stays enabled unless another ticket is active. resetState restores
                        // the enabled state and default color on the next bind.
                        buttonClaim.isEnabled = false
                        buttonClaim.setTextColor(
                            ContextCompat.getColor(
                                root.context, R.color.color_text_sub
                            )
                        )
                    }
                    // show ticket info
                    if (item.isShowInfo) {
                        textInfo.setTextOrDash(item.message)
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, such as an empty one, so each color field must be a valid color
                        // string.
                        textInfo.setTextColor(Color.parseColor(item.infoColor))
                        textInfo.setStrokeColor(
                            Color.parseColor(item.displayBorder), dpToPxV2(1)
                        )
                        textInfo.setBackgroundColor(Color.parseColor(item.displayBackground))
                    } else {
                        // Hidden only here. resetState makes it visible again for the next bind.
                        textInfo.gone()
                    }
                    // set ticket status
                    textStatus.setTextOrDash(item.display)
                    textStatus.setTextColor(Color.parseColor(item.statusColor))
                }
                is Claimed -> {
                    // A claimed ticket can neither be shared nor claimed again: both buttons are
                    // disabled, greyed and given the sub-colored share icon.
                    val item = data.ticketState as Claimed
                    textInfo.setTextOrDash(item.message)
                    textInfo.setTextColor(Color.parseColor(item.infoColor))
                    textInfo.setStrokeColor(
                        Color.parseColor(item.displayBorder), dpToPxV2(1)
                    )
                    textInfo.setBackgroundColor(Color.parseColor(item.displayBackground))

                    textStatus.setTextOrDash(item.display)
                    textStatus.setTextColor(Color.parseColor(item.statusColor))

                    // disable share button
                    buttonShare.isEnabled = false
                    textShare.setTextColor(
                        ContextCompat.getColor(
                            root.context, R.color.color_text_sub
                        )
                    )
                    imageShare.setImageDrawable(
                        ContextCompat.getDrawable(root.context, com.galtania.components.R.drawable.ic_share_sub)
                    )
                    // claim button
                    buttonClaim.apply {
                        isEnabled = false
                        setTextColor(ContextCompat.getColor(context, R.color.color_text_sub))
                    }
                }
                is Owned -> {
                    val item = data.ticketState as Owned

                    textInfo.apply {
                        setTextColor(Color.parseColor(item.infoColor))
                        setStrokeColor(Color.parseColor(item.displayBorder), dpToPxV2(1))
                        setTextOrDash(item.message)
                        setBackgroundColor(Color.parseColor(item.displayBackground))
                    }

                    textStatus.setTextOrDash(item.display)
                    textStatus.setTextColor(Color.parseColor(item.statusColor))

                    buttonShowQr.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            // Reads the holder's current data at click time. The position is the
                            // one captured at bind.
                            onEnterEvent?.invoke(this@TicketViewHolder.data, position)
                        }
                    }
                    // Owned tickets swap claim and share for the QR button, which resetState hides
                    // by default.
                    buttonClaim.gone()
                    buttonShare.gone()
                }
                is Expired -> {
                    // Expired rows keep only the status text. The info box and both action buttons
                    // are hidden.
                    val item = data.ticketState as Expired
                    textInfo.gone()
                    buttonClaim.gone()
                    buttonShare.gone()
                    textStatus.setTextOrDash(item.display)
                    textStatus.setTextColor(Color.parseColor(item.infoColor))
                }
            }
        }
    }

    /**
     * Restores the default look that any state branch may have changed: visibility, enabled flags,
     * text colors and the share icon.
     */
    private fun resetState(viewBinding: ItemTicketBinding) {
        with(viewBinding) {
            textInfo.visible()
            buttonClaim.apply {
                visible()
                isEnabled = true
                setTextColor(ContextCompat.getColor(root.context, R.color.color_text_default_inverse))
            }
            buttonShare.apply { visible(); isEnabled = true }
            buttonShowQr.gone()
            // bind overrides this right away from isOwned, so this only matters for the reset
            // itself.
            textRank.visible()
            textShare.setTextColor(
                ContextCompat.getColor(
                    root.context, R.color.color_text_accent
                )
            )
            imageShare.setImageDrawable(
                ContextCompat.getDrawable(root.context, com.galtania.components.R.drawable.ic_share_primary_dark)
            )
        }
    }

    override fun getLayout(): Int {
        return com.galtania.event.R.layout.item_ticket
    }

    /**
     * Copies three fields into the existing ticket object rather than replacing the reference,
     * then rebinds.
     */
    fun updateTicketStatus(data: Ticket) {
        this.data.isShared = data.isShared
        this.data.statusDate = data.statusDate
        this.data.ticketState = data.ticketState
        notifyChanged()
    }

    /**
     * Sets the state without calling notifyChanged, so the row shows it only when it is next
     * bound.
     */
    fun updateTicketState(state: TicketState) {
        this.data.ticketState = state
    }

    override fun initializeViewBinding(view: View): ItemTicketBinding {
        return ItemTicketBinding.bind(view)
    }
}
