/*
 * Row that gives its listeners to BaseItemViewHolder but has an empty bind, so the inflated view
 * stays as it is, whatever data arrives.
 */
package com.galtania.fdcore.application.base.viewholder

import android.content.Context
import android.view.View
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class EmptyViewHolder<T>(
        context:  Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener? = null,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener? = null
) : BaseItemViewHolder<T>(context, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: T) {

    }

}
