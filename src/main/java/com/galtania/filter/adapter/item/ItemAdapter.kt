package com.galtania.filter.adapter.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.model.Filter
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.components.AmTextView
import com.galtania.filter.R

class ItemAdapter(
    private val selectedIdFilter: String? = null,
    private val context: Context,
    internal val checked: Boolean = false,
    internal var items: MutableList<Filter> = mutableListOf(),
    internal val itemClick:((String, Int)-> Unit)? = null,
    internal val itemSelected:((String, Int)-> Unit)? = null
    ): RecyclerView.Adapter<ItemAdapter.AmViewHolder>() {

    // Ids whose preset has already been applied, so a rebind keeps the user's choice.
    private val initialFilterApplied = mutableSetOf<Any?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_list_filter, parent, false)
        return AmViewHolder(
            v
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {

        items[position].run {
            holder.checkBox?.isVisible = checked
            holder.title?.setTextOrDash(title)
            holder.parentBrand?.setOnClickListener {
                // Routes the row tap through the checkbox so its listener does the selection work.
                if(checked) {
                    holder.checkBox?.performClick()
                } else {
                    title?.let {
                        itemClick?.invoke(it, id)
                    }
                }
            }

            // The old listener is removed before isChecked below, so a recycled holder's old
            // listener never sees this row's state. This listener is attached after it, so it does
            // not fire during binding.
            holder.checkBox?.setOnCheckedChangeListener(null)
            val checkedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                this.active = isChecked
                // Scans all items, not only visible rows. Active ids 3 and 7 give "3, 7" and a
                // count of 2.
                val actives = items.filter { it.active == true }
                val selecteds = actives.joinToString { it.id.toString() }
                itemSelected?.invoke(selecteds, actives.size)
            }

            // A non-empty preset sets active once per item, for every item not preset yet, so
            // earlier toggles are kept and a toggle reports preset rows not shown yet. "3, 7" marks
            // ids 3 and 7, and a non-numeric entry throws NumberFormatException.
            if (selectedIdFilter.isNullOrEmpty().not()) {
                val selecteds = selectedIdFilter!!.split(",")
                for (it in selecteds) {
                    if (it.trim().toInt() == id) {
                        break
                    }
                }
                items.filter { initialFilterApplied.add(it.id) }.forEach { entry ->
                    val finder = selecteds.find {
                        it.trim().toInt() == entry.id
                    }
                    entry.active = finder.isNullOrEmpty().not()
                }
            }
            holder.checkBox?.isChecked = this.active == true
            holder.checkBox?.setOnCheckedChangeListener(checkedListener)
        }
    }

    fun add(data: List<Filter>){
        this.items.addAll(data)
        this.notifyDataSetChanged()
    }
    /**
     * Matches by id, and ids found only in data are ignored.
     */
    fun update(data: List<Filter>){
        items.forEach { filter ->
            data.find {
                it.id == filter.id
            }?.let {
                val index = items.indexOf(filter)
                if (index > -1) {
                    items[index] = it
                    notifyItemChanged(index, it)
                }

            }
        }
    }
    fun add(data: Filter){
        this.items.add(data)
        this.notifyDataSetChanged()
    }
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentBrand: ConstraintLayout? = itemView.findViewById(R.id.layoutParent)
        val title: AmTextView? = itemView.findViewById(R.id.textTitle)
        val checkBox: CheckBox? = itemView.findViewById(R.id.checkbox)
    }

}
