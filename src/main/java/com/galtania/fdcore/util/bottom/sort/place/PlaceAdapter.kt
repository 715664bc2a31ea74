/*
 * Shows Place items in item_province rows and narrows them with a case-insensitive name search.
 * addPlace fills both the displayed list, mDatas, and the master copy, defaultData. The Filter
 * reads defaultData in performFiltering, and publishResults moves the matches into mDatas and
 * refreshes the list. Both methods reach defaultData under a lock on that list. A tap on a row
 * goes to itemClick, and emptyState reports whether an address search found no matches.
 */
package com.galtania.fdcore.util.bottom.sort.place

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.galtania.commons.ext.toCapitalizeWord
import com.galtania.domain.fdbr.model.tryreview.Place
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.setStyleTextBS
import java.util.ArrayList
import java.util.Locale

class PlaceAdapter(
    context: Context, data: List<Place>,
    private val defaultData: MutableList<Place>,
    private val itemClick: ((Place) -> Unit)? = null,
    private var isInputAddressBS: Boolean = false,
    private val emptyState: ((Boolean) -> Unit)? = null,
    private val isFds: Boolean = false
) : FdRecyclerAdapter<Place>(context, data), Filterable {

    /**
     * Holds the latest filter result, and publishResults reads it for the empty-state flag.
     */
    private var listDataFiltered: List<Place> = ArrayList()

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_province
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Place> {
        return ViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query shows the whole defaultData list again, passed as is.
                listDataFiltered = if (charString.isEmpty()) {
                    defaultData
                } else {
                    val filteredList: MutableList<Place> = ArrayList()
                    // Matching runs over a snapshot taken under the lock, so addPlace can replace
                    // defaultData during the loop. For example, the query "Ba" becomes "ba" and
                    // matches "Bandung". A Place with a null name never matches.
                    synchronized(defaultData) { defaultData.toList() }.forEach {
                        if (it.name?.lowercase(Locale.ENGLISH)
                                ?.contains(charString.lowercase(Locale.ENGLISH)) == true
                        ) {
                            filteredList.add(it)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = listDataFiltered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                mDatas.clear()
                mDatas.addAll((filterResults.values as MutableList<Place>))
                notifyDataSetChanged()
                // The flag is true only in address-input mode when nothing matched, and false in
                // every other case.
                emptyState?.invoke(isInputAddressBS && listDataFiltered.isEmpty())
            }
        }
    }

    inner class ViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Place>(context, itemView, itemClickListener, longItemClickListener) {

        private val textProvince: AppCompatTextView? = itemView.findViewById(R.id.textProvince)
        private val imageArrow: ImageView? = itemView.findViewById(R.id.imageArrow)
        private val layoutParent: RelativeLayout? = itemView.findViewById(R.id.layoutParent)

        override fun bind(data: Place) {

            textProvince?.apply {
                if (isFds) setStyleTextBS(R.style.FDSFont_Body_Mid_Regular)

                if (isInputAddressBS) {
                    isAllCaps = false
                    text = data.name?.toCapitalizeWord()
                } else {
                    text = data.name
                }

                // The selector color is set again on every bind because rows are recycled. A
                // selected item then overrides it with colorPrimaryDark.
                setTextColor(ContextCompat.getColorStateList(context, com.galtania.components.R.color.text_selector_primary))
                if (data.isSelected) setTextColor(ContextCompat.getColor(context, com.galtania.components.R.color.colorPrimaryDark))
            }
            // The arrow follows each item's selected state, so a recycled row does not keep the
            // state of the previous item.
            imageArrow?.apply { isSelected = data.isSelected }
            layoutParent?.setOnClickListener {
                itemClick?.invoke(data)
            }

        }
    }

    fun addPlace(items: List<Place>) {
        mDatas.clear()
        // Both lists are rebuilt from the same items, so a later empty query shows exactly what
        // was added here.
        synchronized(defaultData) {
            defaultData.clear()
            for (i in items.indices) {
                mDatas.add(items[i])
                defaultData.add(items[i])
            }
        }
        notifyDataSetChanged()
    }
}
