/*
 * Base RecyclerView view holder that registers itself as the item view's click and long-click
 * listener and forwards both to the adapter's listeners; subclasses fill the view in bind.
 */
package com.galtania.fdcore.application.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder<Data>(
    protected var mContext: Context?,
    itemView: View,
    private val mItemClickListener: FdRecyclerAdapter.OnItemClickListener?,
    private val mLongItemClickListener: FdRecyclerAdapter.OnLongItemClickListener? = null
) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
    var isHasHeader = false
        set

    override fun onClick(v: View) {
        // With a header row, the adapter position is shifted down by one, so position 3 is
        // reported as 2.
        mItemClickListener?.onItemClick(v, if (isHasHeader) adapterPosition - 1 else adapterPosition)
    }

    override fun onLongClick(v: View): Boolean {
        // Without a long-click listener it returns false, so the long click is not consumed.
        return (if (mLongItemClickListener == null) false else {
            mLongItemClickListener.onLongItemClick(v, if (isHasHeader) adapterPosition - 1 else adapterPosition)
            true
        })
    }

    abstract fun bind(data: Data)

    init {
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
    }
}
