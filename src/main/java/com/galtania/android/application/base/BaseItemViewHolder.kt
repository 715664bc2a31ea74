package com.galtania.android.application.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [BaseItemViewHolder] class which help us not to implement multiple functions for [BaseRecyclerAdapter] with multiple view type.
 *
 * @param Data Type of object needed in the adapter.
 */
abstract class BaseItemViewHolder<Data>(
    protected var mContext: Context?,
    itemView: View,
    private val mItemClickListener: BaseRecyclerAdapter.OnItemClickListener?,
    private val mLongItemClickListener: BaseRecyclerAdapter.OnLongItemClickListener?
) : RecyclerView.ViewHolder(
    itemView
), View.OnClickListener,
    View.OnLongClickListener {
    /**
     * True when the adapter shows a header at position 0.
     */
    var isHasHeader = false

    /**
     * Bind item data here.
     *
     * @param data Data to be binding.
     */
    abstract fun bind(data: Data)

    init {
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
    }

    override fun onClick(v: View) {
        // With a header, the position is lowered by one, e.g. adapter position 3 is reported as 2.
        mItemClickListener?.onItemClick(v, if (isHasHeader) adapterPosition - 1 else adapterPosition)
    }

    override fun onLongClick(v: View): Boolean {
        if (mLongItemClickListener != null) {
            mLongItemClickListener.onLongItemClick(
                v,
                if (isHasHeader) adapterPosition - 1 else adapterPosition
            )
            // Returning true consumes the long click; with no listener, false lets it pass on.
            return true
        }
        return false
    }
}
