/*
 * Shows places in a single row layout and filters them by name. defaultData holds the full list
 * and mDatas holds the rows on screen. addPlace fills both lists. The filter builds a subset from
 * a snapshot of defaultData and then copies it into mDatas. A row's highlight comes only from
 * Place.isSelected, and itemClick receives the place that was tapped.
 */
package com.galtania.beauty.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.tryreview.Place
import com.galtania.beauty.R
import java.util.Locale

class PlaceAdapter(context: Context,
                             data: MutableList<Place>,
                             private val defaultData : MutableList<Place>,
                             private val itemClick: ((place: Place) -> Unit)? = null
) : BaseRecyclerAdapter<Place, BaseItemViewHolder<Place>>(context, data),
    Filterable {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Place> {
        return ViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_province
    }

    inner class ViewHolder(context: Context, itemView: View, itemClickListener: BaseRecyclerAdapter.OnItemClickListener?,
                           longItemClickListener: BaseRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Place>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: Place) {
            itemView.findViewById<TextView>(R.id.textProvince)?.let { it.text = data.name }
            // The plain colour is set first so a recycled row does not keep the selected colour.
            // The block below replaces it only for a selected place.
            itemView.findViewById<TextView>(R.id.textProvince)?.let { it.setTextColor(ContextCompat.getColorStateList(itemView.context, 2131034448)) }
            if(data.isSelected){
                itemView.findViewById<TextView>(R.id.textProvince)?.let { it.setTextColor(ContextCompat.getColor(itemView.context, 2131034175)) }
            }
            itemView.findViewById<ImageView>(R.id.imageArrow)?.let { it.isSelected = data.isSelected }
            // Only the parent layout takes the click, not the whole itemView.
            itemView.findViewById<RelativeLayout>(R.id.layoutParent)?.let { it.setOnClickListener { itemClick?.invoke(data) } }
        }
    }

    /**
     * Holds the result of the last filter pass.
     */
    private var listDataFiltered = mutableListOf<Place>()
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
            val charString = charSequence.toString()
            // An empty query hands back defaultData itself, not a copy.
            listDataFiltered = if (charString.isEmpty()) {
                defaultData
            } else {
                val filteredList = mutableListOf<Place>()
                // The list is copied under the same lock that addPlace uses, so this pass, which
                // Filter runs off the main thread, iterates a stable snapshot.
                synchronized(defaultData) { defaultData.toList() }.forEach { place ->
                    if (place.name?.lowercase(Locale.ENGLISH)?.contains(charString.lowercase(Locale.ENGLISH)) == true) {
                        filteredList.add(place)
                    }
                }
                filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = listDataFiltered
            return filterResults
        }
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        // Clearing before adding copies the result into mDatas. mDatas therefore never becomes the
        // same list object as defaultData.
        mDatas.clear()
        mDatas.addAll(filterResults.values as MutableList<Place>)
        notifyDataSetChanged()
    }
        }
    }

    /**
     * Replaces both the shown rows and the full list with items, in the same order. Any text
     * filter in effect is not applied again.
     */
    fun addPlace(items: MutableList<Place>){
        mDatas.clear()
        synchronized(defaultData) {
            defaultData.clear()
            items.forEach { p ->
                mDatas.add(p)
                defaultData.add(p)
            }
        }
        notifyDataSetChanged()
    }
}
