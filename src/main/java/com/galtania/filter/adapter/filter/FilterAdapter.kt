/*
 * Shows a list of Filter rows, each with a title and a selection text, and reports a tap on a row
 * to itemClick as its title and current selected value. Callers fill the list with add, replace
 * entries in place with update, which matches them by title, and clear every selection with reset.
 * add and reset refresh the whole list, while update refreshes only the rows it changed.
 */
package com.galtania.filter.adapter.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.model.Filter
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.components.AmTextView
import com.galtania.filter.R

class FilterAdapter(
    private val context: Context,
    private var items: MutableList<Filter> = mutableListOf(),
    private val itemClick:((String, String?)-> Unit)? = null
) : RecyclerView.Adapter<FilterAdapter.AmViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        return AmViewHolder(
            v
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        items[position].run {
            holder.title?.setTextOrDash(title)
            holder.selected?.text = selected()

            // The listener reads selected when tapped, not at binding, so after reset a tap passes
            // null even before the row is rebound. Rows with a null title ignore taps.
            holder.parentBrand?.setOnClickListener {
                title?.let { title ->
                    itemClick?.invoke(title, selected)
                }

            }
        }
    }

    fun add(data: List<Filter>){
        this.items.addAll(data)
        this.notifyDataSetChanged()
    }

    fun update(data: List<Filter>){
        // Only rows whose title matches an entry in data are replaced, each by the first match.
        // Entries in data with no matching row are not added.
        items.forEach { filter ->
            data.find { it.title == filter.title }?.let {
                val index = items.indexOf(filter)
                if (index > -1) {
                    items[index] = it
                    notifyItemChanged(index, it)
                }

            }
        }
    }
    fun update(data: Filter){
        items.find { it.title == data.title }?.let {
            val index = items.indexOf(it)
            if (index > -1) {
                items[index] = data
                notifyItemChanged(index, data)
            }
        }
    }

    fun add(data: Filter){
        this.items.add(data)
        this.notifyDataSetChanged()
    }
    /**
     * Returns the first row whose title equals label, or null when none does.
     */
    fun get(label: String): Filter? {
        return items.find { it.title == label }
    }
    fun reset() {
        items.forEach { filter ->
            filter.selected = null
        }
        notifyDataSetChanged()
    }

    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentBrand: ConstraintLayout? = itemView.findViewById(R.id.layoutParent)
        val title: AmTextView? = itemView.findViewById(R.id.labelTitle)
        val selected: AmTextView? = itemView.findViewById(R.id.labelSelected)
    }
}
