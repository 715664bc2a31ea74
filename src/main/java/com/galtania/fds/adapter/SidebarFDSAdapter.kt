/*
 * Shows sidebar category names as a list, one text row per SidebarFDS item, with a divider under
 * every row except the last. The adapter supplies the row layout and creates holders wired to the
 * base adapter's click listeners; each holder finds its text and divider views once, and bind sets
 * the text and the divider's visibility.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.galtania.domain.fds.model.SidebarFDS
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fds.R

class SidebarFDSAdapter(
    context: Context,
    data: List<SidebarFDS>,
    actionToDetail: (() -> Unit)? = null
) : FdRecyclerAdapter<SidebarFDS>(context, data) {
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_sidebar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<SidebarFDS> {
        return SidebarViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class SidebarViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<SidebarFDS>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        private var textMenuSidebar : TextView? = null
        private var viewMenuSidebar : View? = null

        /**
         * Views are cached here so that rebinding a recycled row does not look them up again.
         */
        init {
            textMenuSidebar = itemView.findViewById(R.id.textMenuSidebar)
            viewMenuSidebar = itemView.findViewById(R.id.viewMenuSidebar)
        }

        /**
         * With 5 items, size − 1 is 4, so only the row at position 4 hides its divider, while rows
         * 0 to 3 show it; the size is read at bind time.
         */
        override fun bind(data: SidebarFDS) {
            textMenuSidebar?.text = data.categoryName
            // The divider is hidden below the last item
            viewMenuSidebar?.isVisible = mDatas.size - 1 != absoluteAdapterPosition
        }
    }
}
