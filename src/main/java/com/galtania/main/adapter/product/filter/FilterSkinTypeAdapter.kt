/*
 * Shows a checkable list of SkinType rows, with each row's checked state held in the item's
 * selected flag. Each bind wires the row so that a tap flips that flag, syncs the checkbox and
 * passes the whole item with its new state to itemClick. resetSelected clears every flag and
 * rebinds all rows.
 */
package com.galtania.main.adapter.product.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.entity.beauty.SkinType
import com.galtania.main.R

/**
 * Without itemClick, taps still change the selection, but nobody is notified.
 */
class FilterSkinTypeAdapter(context: Context, data: MutableList<SkinType> = mutableListOf(), private val itemClick: ((SkinType, Boolean) -> Unit)? = null): FdRecyclerAdapter<SkinType>(context, data) {
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_filter_category
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<SkinType> {
        return ItemViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)


    }

    inner class ItemViewHolder(mContext: Context, itemView: View, itemClickListener: FdRecyclerAdapter.OnItemClickListener?, longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?) : BaseItemViewHolder<SkinType>(mContext, itemView, itemClickListener, longItemClickListener){
        private val itemParent = itemView.findViewById<ConstraintLayout>(R.id.itemParent)
        private val textLabel = itemView.findViewById<TextView>(R.id.label)
        private val checkbox = itemView.findViewById<AppCompatCheckBox>(R.id.action)

        override fun bind(data: SkinType) {
            // This listener is replaced on each bind, so after recycling the click acts on the
            // item currently shown.
            itemParent?.setOnClickListener {
                data.selected = !data.selected

                checkbox?.isChecked = data.selected

                // The callback gets the same object whose selected flag just changed, so a caller
                // that keeps it sees the new state.
                itemClick?.invoke(data, data.selected)

            }

            textLabel?.text = data.name
            // Setting the checkbox from the model on each bind keeps recycled rows from showing a
            // stale check.
            checkbox?.isChecked = data.selected

            itemParent?.tag = data.name
        }
    }

    /**
     * notifyDataSetChanged is needed because only the flags changed. itemClick is not invoked for
     * the items cleared here.
     */
    fun resetSelected(){
        mDatas.forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

}
