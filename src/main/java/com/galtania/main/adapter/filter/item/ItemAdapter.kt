package com.galtania.main.adapter.filter.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.domain.fdbr.model.filter.Filter
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.setTextOrDash

/**
 * Multi-select filter list. The current selection is reported to itemSelected as comma-joined ids
 * plus a count.
 */
class ItemAdapter(
        private val selectedIdFilter: String? = null,
        private var items: MutableList<Filter> = mutableListOf(),
        private val itemSelected: ((String, Int) -> Unit)? = null,
        context: Context) :
        FdRecyclerAdapter<Filter>(context, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Filter> {
        val view = getView(parent, viewType)
        return ViewHolder(getMContext(), view, getMItemClickListener(), getMLongItemClickListener())
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_fiter_list_v2
    }

    // Ids whose initial filter state has already been applied, so a rebind keeps the user's choice.
    private val initialFilterApplied = mutableSetOf<Any?>()

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(context: Context?, itemView: View, itemClickListener: OnItemClickListener?,
                           longItemClickListener: OnLongItemClickListener?)
        : BaseItemViewHolder<Filter>(context, itemView, itemClickListener, longItemClickListener) {

        private val parentBrand: ConstraintLayout? = itemView.findViewById(R.id.layoutParent)
        private val title: TextView? = itemView.findViewById(R.id.labelShade)
        private val checkBox: CheckBox? = itemView.findViewById(R.id.checkbox)

        override fun bind(data: Filter) {
            val item = items[position]
            checkBox?.visibility = View.VISIBLE

            title?.setTextOrDash(item.title)

            // Taps anywhere on the row are forwarded to the checkbox, so the change listener below
            // handles them too.
            parentBrand?.setOnClickListener {
                checkBox?.performClick()
            }

            // The old listener is removed before isChecked changes. Otherwise a recycled view would
            // write the new state into the previous item. The listener is attached after the
            // assignment at the end, so binding never reports a selection.
            checkBox?.setOnCheckedChangeListener(null)
            val checkedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                item.active = isChecked
                val selected = items.filter { it.active == true }
                // With active ids 3 and 7 this gives "3,7" and 2. With nothing active it gives ""
                // and 0.
                val selectedIds = selected.joinToString(",") { it.id.toString() }
                itemSelected?.invoke(selectedIds, selected.size)
            }
            if (!selectedIdFilter.isNullOrEmpty()) {
                // Tokens are trimmed, so "3, 7" matches. A non-numeric token throws
                // NumberFormatException. An item not listed is set inactive. A null or empty
                // filter leaves item.active unchanged. Every item not preset yet is preset here,
                // so a selection reported by a toggle keeps preset rows not shown yet.
                items.filter { initialFilterApplied.add(it.id) }.forEach { entry ->
                    val matchingId = selectedIdFilter.split(",").find { it.trim().toInt() == (entry.id) }
                    entry.active = matchingId.isNullOrEmpty().not()
                }
            }

            checkBox?.isChecked = item.active ?: false
            checkBox?.setOnCheckedChangeListener(checkedListener)
        }
    }
}
