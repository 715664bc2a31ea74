/*
 * Lists quick-search suggestion strings in one row layout, setting each row's text to the
 * suggestion and handing that string to the optional suggestionClick callback when the row is
 * tapped.
 */
package com.galtania.main.adapter.search.quick

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class SuggestionQuickSearchAdapter(
    context: Context,
    data: MutableList<String> = mutableListOf(),
    val suggestionClick: ((String) -> Unit)? = null
) : FdRecyclerAdapter<String>(context, data) {

    /**
     * The when has only an else branch, so every view type maps to item_suggestion_quick_search
     * and there is a single row kind.
     */
    override fun getItemResourceLayout(viewType: Int): Int = when(viewType) {
        else -> R.layout.item_suggestion_quick_search
    }

    /**
     * Every view type likewise gets a SuggestionViewHolder built on that one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<String> = when(viewType) {
        else -> SuggestionViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class SuggestionViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ): BaseItemViewHolder<String>(context, itemView, itemClickListener, longItemClickListener) {

        private val textSuggestion: FdTextView? = itemView.findViewById(R.id.textSuggestion)

        override fun bind(data: String) {
            textSuggestion?.run {
                text = data
            }

            // The listener is set on each bind so it passes the string currently shown, and with
            // no suggestionClick callback a tap does nothing.
            itemView.setOnClickListener {
                suggestionClick?.invoke(data)
            }
        }

    }

}
