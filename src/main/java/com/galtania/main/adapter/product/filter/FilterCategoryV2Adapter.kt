/*
 * Shows CategoryV2 entries as rows with a label and a checkbox, and more than one entry can be
 * selected at once. The selection is kept on the entries themselves in isSelected. A row tap flips
 * that flag and passes the entry to itemClick. selectedId reads the flags back, and reset clears
 * them all.
 */
package com.galtania.main.adapter.product.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class FilterCategoryV2Adapter(
    context: Context,
    data: MutableList<CategoryV2> = arrayListOf(),
    private val itemClick: ((CategoryV2) -> Unit)? = null
) : FdRecyclerAdapter<CategoryV2>(context, data) {
    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_filter_category

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<CategoryV2> =
        ItemViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)

    inner class ItemViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<CategoryV2>(context, itemView, itemClickListener, longItemClickListener) {

        private val itemParent = itemView.findViewById<ConstraintLayout>(R.id.itemParent)
        private val checkBox = itemView.findViewById<AppCompatCheckBox>(R.id.action)
        private val textLabel = itemView.findViewById<TextView>(R.id.label)

        override fun bind(data: CategoryV2) {
            // The listener is set again on every bind, so it acts on the entry now shown in this
            // recycled row. It updates the checkbox directly instead of asking for a rebind, then
            // reports the entry with its new state.
            itemParent?.setOnClickListener {
                data.isSelected = !data.isSelected

                checkBox?.isChecked = data.isSelected

                itemClick?.invoke(data)
            }

            textLabel?.text = data.name
            // The checkbox is always set from the entry, so a recycled row never keeps the check
            // from the row it showed before.
            checkBox?.isChecked = data.isSelected
            itemParent?.tag = data.name
        }
    }

    /**
     * The ids come out in list order. The order of items in mDatas decides the order here, not the
     * order in which they were tapped.
     */
    fun selectedId(): Collection<String> {
        // joinToString separates with ",", so ids 3 and 7 come back as "3" and "7". With nothing
        // selected, the result is one empty string, not an empty collection.
        return mDatas.filter { it.isSelected }.joinToString(",") { it.id.toString() }.split(",")
    }

    /**
     * Every entry is cleared and every row is redrawn. itemClick is not called, so a listener is
     * not told about the reset.
     */
    fun reset() {
        mDatas.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
}
