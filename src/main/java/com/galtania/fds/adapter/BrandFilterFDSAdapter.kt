/*
 * Shows a checkbox list of brand filters that a text query can narrow, and reports the active
 * filters after each toggle. The full set lives in defaultList, filled through the constructor or
 * addDefaultData, while the rows on screen come from mDatas. getFilter matches against defaultList
 * and replaces mDatas with the result. Toggling a row writes isActive into the shared FilterFDS
 * object, so the state survives filtering and is read back from defaultList.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.galtania.domain.fds.model.FilterFDS
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fds.R
import java.util.Locale

class BrandFilterFDSAdapter (
    context: Context,
    data: List<FilterFDS>,
    private val defaultList: MutableList<FilterFDS> = mutableListOf(),
    private val isStickyHeader: Boolean = false,
    private val itemClick:((listActiveFilter: List<FilterFDS>) -> Unit)?=null
): FdRecyclerAdapter<FilterFDS>(context, data), Filterable {
    /**
     * Holds the last filter result. For an empty query it is defaultList itself rather than a
     * copy.
     */
    private var listDataFiltered: MutableList<FilterFDS> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_filter_brand_fds

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<FilterFDS> {
        return ItemFilterViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    /**
     * Returns null instead of throwing when position is outside mDatas.
     */
    fun get(position: Int): FilterFDS? {
        return mDatas.getOrNull(position)
    }

    fun addDefaultData(list: List<FilterFDS>){
        defaultList.addAll(list)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread. The match is a case-insensitive substring test
             * on rawName under the default locale, so the query "ab" keeps a rawName of "LabX" and
             * drops "Kop".
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                val charString: String = charSequence.toString()
                listDataFiltered = if (charString.isEmpty()) {
                    defaultList
                } else {
                    val filteredList: MutableList<FilterFDS> = mutableListOf()
                    for (data in defaultList) {
                        if (data.rawName.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(data)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = listDataFiltered
                return filterResults
            }

            /**
             * Runs on the UI thread, replaces the whole visible list with the result and redraws
             * every row.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                mDatas.clear()
                mDatas.addAll(filterResults?.values as MutableList<FilterFDS>)
                notifyDataSetChanged()
            }
        }
    }

    inner class ItemFilterViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<FilterFDS>(context, itemView, itemClickListener, longItemClickListener) {
        private val textFilterNameValue: TextView? =
            itemView.findViewById(R.id.textFilterNameValue)
        private val checkboxFilter: AppCompatCheckBox? =
            itemView.findViewById(R.id.checkboxFilter)
        private val containerFilter: LinearLayout =
            itemView.findViewById(R.id.containerFilter)


        override fun bind(data: FilterFDS) {
            textFilterNameValue?.text = data.name

            containerFilter.setOnClickListener {
                checkboxFilter?.performClick()
            }

            // A no-op listener goes in first, so setting isChecked on a recycled row does not fire
            // the previous binding's listener and overwrite the old item's isActive.
            checkboxFilter?.setOnCheckedChangeListener {
                    _, _ ->
            }
            checkboxFilter?.isChecked = data.isActive

            checkboxFilter?.setOnCheckedChangeListener {
                    _, isChecked ->
                data.isActive = isChecked
                // Reads from defaultList, not mDatas, so active filters hidden by the current
                // query still appear in the callback.
                val listActiveFilter = defaultList.filter { it.isActive }
                itemClick?.invoke(listActiveFilter)
            }

            // Sticky-header mode sets the left padding to the dimen_36 size in pixels and keeps
            // the other paddings as they are.
            if(this@BrandFilterFDSAdapter.isStickyHeader) {
                val sizeInPx: Int = itemView.context.resources.getDimensionPixelSize(com.galtania.retinol.R.dimen.dimen_36)
                containerFilter.setPadding(sizeInPx, containerFilter.paddingTop, containerFilter.paddingRight, containerFilter.paddingBottom)
            }
        }


    }

}
