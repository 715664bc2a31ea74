/*
 * Shows a checkable list of SkinType rows, with each row's checked state kept in the item's own
 * selected flag rather than in the view. Tapping a row flips that flag, updates the row's checkbox
 * and reports the item id and its new state through itemClick. selectedId reads the flags back,
 * and reset clears them all and redraws the list.
 */
package com.galtania.main.adapter.product.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.entity.beauty.SkinType
import com.galtania.main.R

/**
 * itemClick may be null; taps then still toggle the selection, but nothing outside the adapter is
 * told.
 */
class FilterCategoryAdapter (context: Context, data: MutableList<SkinType> = mutableListOf(), private val itemClick: ((Int, Boolean) -> Unit)? = null): FdRecyclerAdapter<SkinType>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_filter_skin_type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<SkinType> {
        return ItemViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    /**
     * Collects the ids of the selected items as strings. For example, with ids 3 and 7 selected,
     * the join gives "3,7" and the split gives ["3","7"]. With nothing selected, the result holds
     * one empty string rather than being empty.
     */
    fun selectedId(): Collection<String> {
        return mDatas.filter { it.selected }.joinToString(",") { it.id.toString() }.split(",")
    }

    inner class ItemViewHolder(mContext: Context, itemView: View, itemClickListener: FdRecyclerAdapter.OnItemClickListener?, longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?) : BaseItemViewHolder<SkinType>(mContext, itemView, itemClickListener, longItemClickListener) {
        private val itemParent: ConstraintLayout? = itemView.findViewById(R.id.itemParent)
        private val action: AppCompatCheckBox? = itemView.findViewById(R.id.action)
        private val label: FdTextView? = itemView.findViewById(R.id.label)

        override fun bind(data: SkinType) {
            // The listener is set again on every bind, so a recycled holder toggles the item it
            // now shows and not an earlier one.
            itemParent?.setOnClickListener {
                data.selected = !data.selected

                action?.isChecked = data.selected

                itemClick?.invoke(data.id, data.selected)
            }

            label?.text = data.name
            // The checkbox is set from the model on every bind, so a recycled row does not keep a
            // previous item's check.
            action?.isChecked = data.selected

            itemParent?.tag = data.name
        }

    }

    /**
     * Every row is rebound because the checkboxes are drawn from the flags. itemClick is not
     * called for the rows cleared here.
     */
    fun reset() {
        mDatas.forEach { it.selected = false }
        notifyDataSetChanged()
    }
}
