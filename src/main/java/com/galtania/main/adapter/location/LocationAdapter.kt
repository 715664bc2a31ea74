/*
 * Shows a list of City entries as item_city rows, each showing the city's name. The row click set
 * in bind passes that row's City to the optional itemCityCallback, and when the callback is null a
 * tap does nothing.
 */
package com.galtania.main.adapter.location

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.entity.City
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class LocationAdapter(
    context: Context,
    data: List<City>,
    val itemCityCallback: ((City)-> Unit)? = null
) : FdRecyclerAdapter<City>(context, data) {
    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_city

    inner class LocationViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<City>(context, itemView, itemClickListener, longItemClickListener){

        override fun bind(data: City) {
            // The safe call skips setting the text if the inflated layout has no textCityName
            // view.
            itemView.findViewById<FdTextView>(R.id.textCityName)?.text = data.name

            // The listener is set again on every bind, so a recycled row reports the City it shows
            // now, not the one it was first bound to.
            itemView.setOnClickListener {
                itemCityCallback?.invoke(data)
            }
        }
    }

    /**
     * Every row uses the same holder type, so viewType only picks the layout in getView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder
     = LocationViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
}
