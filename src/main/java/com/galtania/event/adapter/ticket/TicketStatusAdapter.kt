/*
 * Shows ticket states as outlined text chips and moves a single selection among them when one is
 * tapped. The adapter only supplies the layout and the holders. Each holder picks accent or
 * default colors from its item's isSelected flag. Its click handler edits the shared item list,
 * redraws the old and new selected rows, and then reports the tapped state.
 */
package com.galtania.event.adapter.ticket

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.components.view.FdEllipseView
import com.galtania.domain.fdevent.model.TicketState
import com.galtania.event.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

/**
 * onStatusClicked runs only after the list flags have been updated, so the caller already sees the
 * new selection in the data.
 */
class TicketStatusAdapter(
    context: Context,
    data: MutableList<TicketState> = mutableListOf(),
    private val onStatusClicked: ((TicketState) -> Unit)
) : FdRecyclerAdapter<TicketState>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_type_ticket

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        return StatusViewHolder(mContext, getView(parent, viewType))
    }

    inner class StatusViewHolder(context: Context?, itemView: View) :
        BaseItemViewHolder<TicketState>(context, itemView, null) {

        private val textTypeTicket: FdEllipseView? = itemView.findViewById(R.id.textTypeTicket)

        override fun bind(data: TicketState) {
            // If the layout lacks this view, the row gets no text, colors or click handling.
            val view = textTypeTicket ?: return

            with(view) {
                setText(data.name)
                this@StatusViewHolder.mContext?.let {
                    setUp(
                        it,
                        borderColor = if (data.isSelected) com.galtania.retinol.R.color.color_text_accent else com.galtania.retinol.R.color.color_border_default,
                        textColor = if (data.isSelected) com.galtania.retinol.R.color.color_text_accent else com.galtania.retinol.R.color.color_text_sub,
                        backgroundColor = if (data.isSelected) com.galtania.retinol.R.color.color_bg_accent_alt else com.galtania.retinol.R.color.color_text_default_inverse,
                    )
                }
                setOnClickListener {
                    // Tapping the row that is already selected does nothing and does not call the
                    // callback.
                    if (mDatas[absoluteAdapterPosition].isSelected) return@setOnClickListener
                    // Example: with A selected and C tapped, index 0 is cleared and redrawn, then
                    // index 2 is set and redrawn. With nothing selected, indexOfFirst gives -1 and
                    // the clearing step is skipped.
                    val selectedPosition = mDatas.indexOfFirst { it.isSelected }

                    if (selectedPosition > -1) {
                        mDatas[selectedPosition].isSelected = false
                        notifyItemChanged(selectedPosition)
                    }

                    mDatas[absoluteAdapterPosition].isSelected = true
                    notifyItemChanged(absoluteAdapterPosition)

                    onStatusClicked(data)
                }
            }
        }
    }
}
