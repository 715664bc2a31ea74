/*
 * Shows search results as rows that display an article title, and reports a tapped row's slug and
 * title to the searchClick callback. The shared base adapter holds the list and inflates the
 * views. This adapter supplies one layout for every view type and a view holder that binds each
 * item as an Article.
 */
package com.galtania.android.adapter.article

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.android.R
import com.galtania.commons.enums.ListType
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.entity.Article

class ArticleSearchAdapter(
    context: Context,
    data: List<ListType>,
    private val searchClick: ((slug: String, title: String) -> Unit)? = null,
) : FdRecyclerAdapter<ListType>(context, data) {

    override fun getItemViewType(position: Int): Int {
        // The view type comes from each item's itemType, but getItemResourceLayout returns the
        // same layout whatever it is.
        return mDatas[position].itemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseItemViewHolder<ListType> {

        return ViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener, mLongItemClickListener
        )
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_article_search
    }

    internal inner class ViewHolder(
        context: Context?, itemView: View, itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<ListType>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        override fun bind(data: ListType) {
            // Each item must be an Article, and any other ListType makes this cast throw.
            var datas = data as Article

            itemView.findViewById<FdTextView>(R.id.textTitle)?.text = datas.title
            itemView.findViewById<ConstraintLayout>(R.id.itemSearchPareng)?.setOnClickListener {
                // When no searchClick is given, a tap does nothing.
                searchClick?.invoke(datas.slug, datas.title)
            }

        }
    }

}
