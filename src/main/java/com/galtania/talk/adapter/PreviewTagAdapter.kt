/*
 * Shows a list of strings in a RecyclerView, one item_tag_preview row per string, with the string
 * set as the text of a single text view. The adapter only names the layout and builds the holder,
 * passing in the base adapter's shared click and long-click listeners.
 */
package com.galtania.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.talk.R

class PreviewTagAdapter(
    context: Context,
    data: MutableList<String>
) : FdRecyclerAdapter<String>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_tag_preview
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class TagViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<String>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * Looked up once per holder; if the layout lacks this id the field stays null and bind
         * does nothing.
         */
        private var textHashtag: FdTextView? = itemView.findViewById(R.id.textHashtag)

        override fun bind(data: String) {
            textHashtag?.text = data
        }
    }
}
