/*
 * Shows Filter rows with their title, or a dash when it is missing, and their selection text, and
 * sends a tapped row's title and selected value to itemClick. The title serves as each row's key:
 * update swaps in incoming filters by matching title and redraws only those positions, get finds a
 * row the same way, and with duplicate titles the first match wins. add appends and redraws
 * everything, while reset clears every selection.
 */
package com.galtania.main.adapter.filter.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.ext.setTextOrDash
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.model.Filter
import com.galtania.main.R

class FilterAdapter (private val context: Context, private var items: MutableList<Filter> = mutableListOf(),  private val itemClick: ((String, String?) -> Unit)? = null):
    RecyclerView.Adapter<FilterAdapter.AmViewHolder>(){

    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val parentBrand = itemView.findViewById<ConstraintLayout>(R.id.layoutParent)
        val title = itemView.findViewById<FdTextView>(R.id.labelTitle)
        val selected = itemView.findViewById<FdTextView>(R.id.labelSelected)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)

        return AmViewHolder(v)
    }

    override fun getItemCount(): Int {
        return  items.size
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]

        holder.title?.setTextOrDash(item.title)
        holder.selected?.text = item.selected()

        // Rows without a title ignore taps, so itemClick always receives a non-null title.
        holder.parentBrand?.setOnClickListener {
            item.title?.let { t->
                itemClick?.invoke(t, item.selected)
            }
        }
    }

    fun add(data: MutableList<Filter>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Replaces each row whose title appears in data with that data entry; entries that match no
     * existing row are dropped, not appended.
     */
    fun update(data: MutableList<Filter>) {
        items.forEach { old->
            val found = data.find { it.title == old.title }

            found?.let { data->
                items.indexOf(old).let { index->

                    if (index > -1) {
                        items[index] = data
                        notifyItemChanged(index, data)
                    }
                }
            }
        }
    }

    fun update(data: Filter) {
        items.find { it.title == data.title }?.let { old->
            items.indexOf(old).let { index->

                if (index > -1) {
                    items[index] = data
                    notifyItemChanged(index, data)
                }
            }
        }
    }

    fun add(data: Filter) {
        items.add(data)
        notifyDataSetChanged()
    }

    fun get(label: String): Filter? {
        return items.find { it.title == label }
    }

    /**
     * Clears the selection in place on the existing Filter objects, so any other code holding
     * those objects sees the reset too.
     */
    fun reset() {
        items.forEach {
            it.selected = null
        }
        notifyDataSetChanged()
    }

}
