package com.galtania.main.adapter.filter.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.components.ext.setTextOrDash
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.model.Filter

class ItemV2Adapter(
    private val selectedIdFilter: String? = null,
    private var items: MutableList<Filter> = mutableListOf(),
    private val itemSelected: ((String, Int) -> Unit)? = null,
    context: Context
) : FdRecyclerAdapter<Filter>(context, items) {

    private val preselectionApplied = mutableSetOf<Any?>()

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_fiter_list_v2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Filter> {

        return ViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }


    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Filter>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        private val parentBrand = itemView.findViewById<ConstraintLayout>(R.id.layoutParent)
        private val title = itemView.findViewById<TextView>(R.id.labelShade)
        private val checkBox = itemView.findViewById<CheckBox>(R.id.checkbox)

        override fun bind(data: Filter) {
            val item = items[position]


            checkBox?.visibility = View.VISIBLE
            title?.setTextOrDash(item.title)

            // Routing the row click through the checkbox means both paths fire the same change
            // listener.
            parentBrand?.setOnClickListener {

                checkBox?.performClick()
            }

            // This listener is attached after isChecked is set below, so a bind that changes the
            // checkbox state does not call itemSelected.
            checkBox?.setOnCheckedChangeListener(null)
            val checkedListener = CompoundButton.OnCheckedChangeListener { _, state ->

                item.active = state

                items.filter {
                    it.active == true
                }.let {
                    // With active ids 3 and 7, this reports "3,7" and a count of 2.
                    val ids = it.joinToString(separator = ",") { item -> item.id.toString() }

                    itemSelected?.invoke(ids, it.size)
                }
            }

            // Mark the item active when its id is in the comma-separated preselection
            selectedIdFilter?.takeIf { it.isNotEmpty() }?.let {
                // Pieces are trimmed, so "3, 7" matches id 7. A non-numeric piece throws
                // NumberFormatException.
                val presetIds = it.split(",")
                // A non-empty preselection decides active once per item, on the first bind, for
                // every item not preset yet, so state set later by the checkbox is kept and a
                // toggle reports preselected items not shown yet.
                items.filter { entry -> preselectionApplied.add(entry.id) }.forEach { entry ->
                    val matchingId = presetIds.find { id ->
                        id.trim().toInt() == entry.id
                    }
                    entry.active = !matchingId.isNullOrEmpty()
                }
            }

            // A null active shows as unchecked.
            checkBox?.isChecked = item.active ?: false
            checkBox?.setOnCheckedChangeListener(checkedListener)
        }
    }

}
