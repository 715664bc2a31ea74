/*
 * Lists child categories as plain text rows. A tap on a row passes its CategoryFDS to actionDetail
 * when one was given.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fds.R

class ChildCategoryAdapter(
    context: Context,
    data: List<CategoryFDS>,
    private var actionDetail: ((category: CategoryFDS) -> Unit)? = null
): FdRecyclerAdapter<CategoryFDS>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_category_fds

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<CategoryFDS> {
        return ChildViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ChildViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<CategoryFDS>(context, itemView, itemClickListener, longItemClickListener) {

        private val textCategoryValue: TextView? = itemView.findViewById(R.id.textCategoryValue)

        /**
         * The click listener is set again on every bind, so a recycled row reports the item it now
         * shows. With a null actionDetail the tap does nothing.
         */
        override fun bind(data: CategoryFDS) {
            textCategoryValue?.text = data.categoryName

            itemView.setOnClickListener {
                actionDetail?.invoke(data)
            }
        }
    }
}
