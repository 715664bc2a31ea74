/*
 * Shows hashtag search results, optionally led by a header row. A first entry equal to
 * emptyString() is typed HEADER, which selects both the header layout and HeaderViewHolder. Every
 * other row uses SearchHashtagViewHolder, which shows '#tag' and reports the raw tag and its
 * position to hashtagClick. Whether the header is visible comes from a flag set through showHeader
 * and applied when the header binds.
 */
package com.galtania.main.adapter.discover

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrPopularRightNow
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class SearchHashtagAdapter(
    context: Context,
    data: List<String>,
    private val hashtagClick: ((String, Int) -> Unit)? = null,
) : FdRecyclerAdapter<String>(
    context,
    data
) {

    /**
     * View type ids: HEADER is 0 and ITEM is 1. They must differ for getItemResourceLayout and
     * onCreateViewHolder to agree on each row.
     */
    private var HEADER: Int = 0
    private val ITEM = 1
    private var showHeader: Boolean = false

    // An empty first entry marks the header row
    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be a header. A later entry equal to emptyString() is still an ITEM
        // row.
        return if (position == 0 && mDatas.get(0) == emptyString()) HEADER else ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseItemViewHolder<String> = if (viewType == ITEM) {
        SearchHashtagViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    } else {
        HeaderViewHolder(mContext, getView(parent, viewType))
    }

    override fun getItemResourceLayout(viewType: Int): Int =
        if (viewType == HEADER) R.layout.header_list_hashtag else R.layout.item_list_hashtags

    inner class SearchHashtagViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<String>(
        context, itemView, itemClickListener, longItemClickListener
    ) {

        private val textHashtag: FdTextView? = itemView.findViewById(R.id.textHashtag)
        private val layoutHashtags: LinearLayout? = itemView.findViewById(R.id.layoutHashtags)

        override fun bind(data: String) {
            with(itemView) {
                textHashtag?.text = "#$data"
                layoutHashtags?.apply {
                    setOnClickListener {
                        // Reports the tag without '#'. The adapterPosition counts the header row
                        // when one is present, so the first tag under a header is reported as 1.
                        hashtagClick?.invoke(data, adapterPosition)
                    }
                }
            }
        }
    }

    inner class HeaderViewHolder(
        context: Context,
        itemView: View,
    ) : BaseItemViewHolder<String>(
        context, itemView, null, null
    ) {
        private val header: FdTextView? = itemView.findViewById(R.id.header)
        override fun bind(data: String) {
            // Ignores data: the text always comes from the FDString resource, and the visibility
            // from the showHeader flag.
            header?.text = FDString.fdbrPopularRightNow()
            header?.isVisible = showHeader
        }
    }

    fun showHeader(show: Boolean) {
        // Only stores the flag. The flag takes effect when the header row is next bound, so an
        // on-screen header changes only after a rebind.
        showHeader = show
    }
}
