/*
 * Shows FilterType entries as checkbox pills, with single selection stored in each entry's
 * isSelected. A click clears the flag on every entry, then flips it on the clicked one and redraws
 * the whole list. It then passes the clicked entry to itemClick.
 */
package com.galtania.main.adapter.product.filter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.galtania.domain.fdbr.model.filter.FilterType
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R
import android.view.ViewGroup

class FilterTypesAdapter(
    context: Context,
    data: MutableList<FilterType> = arrayListOf(),
    private val itemClick: ((FilterType) -> Unit)? = null
) : FdRecyclerAdapter<FilterType>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int =
        R.layout.item_filter_checkbox_chip_pill

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<FilterType> {
        return ItemViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }
    inner class ItemViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<FilterType>(context, itemView, itemClickListener, longItemClickListener) {

        private val checkbox: CheckBox = itemView.findViewById(R.id.checkbox)

        override fun bind(data: FilterType) {
            checkbox.text = data.name
            // Binding sets the checkbox from isSelected, so the redraw after a click is what
            // unchecks the other pills.
            checkbox.isChecked = data.isSelected
            checkbox.setOnClickListener {
                for (types in mDatas) {
                    types.isSelected = false
                }
                // All flags were just cleared, so this flip always gives true. Tapping the pill
                // that is already selected leaves it selected.
                data.isSelected = !data.isSelected
                // A full redraw is needed here because the entry that lost its selection can be at
                // any position.
                notifyDataSetChanged()

                itemClick?.invoke(data)
            }
        }
    }
}
