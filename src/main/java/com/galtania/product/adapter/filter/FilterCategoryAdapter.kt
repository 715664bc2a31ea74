/*
 * Lists SkinType options as checkbox rows inflated from item_filter_skin_type. The base adapter
 * supplies mDatas, mContext and the click listeners. A tap on a row toggles the selected flag on
 * the SkinType object itself, updates the checkbox and reports the id and new state. selectedId
 * reads those flags back, and reset clears them all.
 */
package com.galtania.product.adapter.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.beauty.SkinType
import com.galtania.components.AmTextView
import com.galtania.product.R

class FilterCategoryAdapter(
    context: Context,
    data: List<SkinType> = mutableListOf(),
    private val itemClick: ((id : Int,selected : Boolean) -> Unit)? = null
) :
    BaseRecyclerAdapter<SkinType, BaseItemViewHolder<SkinType>>(context, data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<SkinType> {
        return ItemViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    /**
     * Joins the ids of selected entries with commas and then splits them. For example, ids 3 and 7
     * give "3,7" and then ["3", "7"]. With nothing selected, the result is a one-element list
     * holding an empty string.
     */
    fun selectedId(): Collection<String> {
        return mDatas.filter {
            it.selected
        }.joinToString(",") { it.id.toString() }.split(",")
    }

    fun reset() {
        mDatas.forEach { it.selected = false }
        // Refreshes every row because any checkbox may have changed.
        notifyDataSetChanged()
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_filter_skin_type
    }

    inner class ItemViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: BaseRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: BaseRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<SkinType>(
        context,
        itemView, itemClickListener, longItemClickListener
    ) {
        override fun bind(data: SkinType) {
            itemView.findViewById<ConstraintLayout>(R.id.itemParent)?.setOnClickListener {
                // Changes the shared entity, so the state survives rebinding and selectedId sees
                // it.
                data.selected = !data.selected
                itemView.findViewById<AppCompatCheckBox>(R.id.action)?.isChecked = data.selected
                itemClick?.invoke(data.id, data.selected)
            }
            itemView.findViewById<AmTextView>(R.id.label)?.text =
                data.name
            // Set on every bind so a recycled row shows this entry's state rather than the
            // previous one's.
            itemView.findViewById<AppCompatCheckBox>(R.id.action)?.isChecked =
                data.selected
            itemView.findViewById<ConstraintLayout>(R.id.itemParent)?.tag =
                data.name
        }
    }
}
