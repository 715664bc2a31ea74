/*
 * Lists hashtags as item_hashtag rows, each showing its string with a leading '#'. A click on a
 * row's layoutHashtag goes to the settable listener with the raw tag and the holder's adapter
 * position. When no listener is set, the click does nothing.
 */
package com.galtania.main.adapter.discover

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class DiscoverHashtagAdapter(context: Context, data: List<String>) :
    FdRecyclerAdapter<String>(
        context,
        data
    ) {

    /**
     * Assigned by the host after construction. It is read at click time, so a listener set later
     * still gets clicks on rows that are already bound.
     */
    var listener: OnItemListener? = null

    interface OnItemListener {
        fun onHashtagClick(data: String, adapterPosition: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscoverViewHolder = DiscoverViewHolder(
        mContext,
        getView(parent, viewType),
        mItemClickListener,
        mLongItemClickListener,
    )

    inner class DiscoverViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<String>(context, itemView, itemClickListener, longItemClickListener) {

        // Both views are looked up once per holder and reused on every bind. They are nullable, so
        // a layout lacking either id just skips that part.
        private val textHashtag: FdTextView? = itemView.findViewById(R.id.textHashtag)
        private val layoutHashtag: RelativeLayout? = itemView.findViewById(R.id.layoutHashtag)

        override fun bind(data: String) {
            with(itemView) {
                val hashtag = "#$data"
                textHashtag?.text = hashtag
                layoutHashtag?.apply {
                    setOnClickListener {
                        // Passes data without the '#', so a row showing #food reports food.
                        listener?.onHashtagClick(data, adapterPosition)
                    }
                }
            }
        }

    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_hashtag
}
