/*
 * Lists search suggestion strings as single text rows and passes the tapped string to onItemClick.
 * Rows are inflated from item_search_suggestion_fds through FdRecyclerAdapter's getView. Bind only
 * sets the text and replaces the row's click listener.
 */
package com.galtania.fds.presentation.searchglobal.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fds.R

class SearchSuggestionAdapter(
    context: Context,
    data: List<String>,
    private val onItemClick: (String) -> Unit,
) : FdRecyclerAdapter<String>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int =
        R.layout.item_search_suggestion_fds

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<String> =
        SearchProductViewHolder(
            mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
        )

    /**
     * This holder shares its name with the one in SearchProductAdapter, but it is a separate inner
     * class that binds String rows.
     */
    inner class SearchProductViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<String>(context, itemView, itemClickListener, longItemClickListener) {

        private val textSearchSuggestionFds : TextView = itemView.findViewById(R.id.textSearchSuggestionFds)

        override fun bind(data: String) {
            textSearchSuggestionFds.text = data

            // The listener is replaced on every bind, so a recycled row reports the suggestion it
            // currently shows.
            itemView.setOnClickListener {
                onItemClick.invoke(data)
            }
        }

    }
}
