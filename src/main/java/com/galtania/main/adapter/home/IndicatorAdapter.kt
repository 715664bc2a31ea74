/*
 * Drives a row of page indicators in which each Int item is a state flag. goTo rewrites the flags
 * for the page being left and the page being entered, then asks the RecyclerView to rebind only
 * those two rows. The view holder turns each flag into a selected state and a width.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.components.ext.dpToPx
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class IndicatorAdapter constructor(context: Context, data: MutableList<Int> = mutableListOf()) : FdRecyclerAdapter<Int>(context, data) {

    /**
     * Both positions must be inside the current list, or nothing is changed. Passing the same
     * position twice writes 2 and then 1, so that dot ends up selected.
     */
    fun goTo(currentPosition: Int, newPosition: Int) {
        val range = 0 until itemCount
        if (currentPosition !in range || newPosition !in range) return
        mDatas[currentPosition] = 2
        mDatas[newPosition] = 1
        notifyItemChanged(currentPosition)
        notifyItemChanged(newPosition)
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_try_review_indicator

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Int> {
        return IndicatorViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class IndicatorViewHolder constructor(context: Context?, view: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) : BaseItemViewHolder<Int>(context, view, itemClickListener, longItemClickListener) {
        private val indicator: View? = itemView.findViewById(R.id.indicatorTryReview)

        override fun bind(data: Int) {
            // Only 1 counts as selected and gets the wide 16 dp dot. The value 2, which goTo
            // writes for the page being left, or any other value shows the narrow 4 dp dot.
            val isSelected = data == 1
            indicator?.isSelected = isSelected
            indicator?.run {
                layoutParams = layoutParams.apply {
                    width = dpToPx(if (isSelected) 16 else 4)
                }

            }
        }

    }

}
