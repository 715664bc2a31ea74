/*
 * Row that gives its listeners to BaseItemViewHolder and ignores bound data, leaving the inflated
 * itemView unchanged, the same way EmptyViewHolder does.
 */
package com.galtania.fdcore.application.base.viewholder

import android.content.Context
import android.view.View
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class ShimmerViewHolder<T>(
        context:  Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener? = null,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener? = null
) : BaseItemViewHolder<T>(context, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: T) {

    }

}
