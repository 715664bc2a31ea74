/*
 * Shows a list of sub-menu labels where each BeautyMenu row displays its name and, when tapped,
 * passes name, slug and allType to the optional articleClick callback. All rows share the
 * list_category_child layout, and bind leaves non-BeautyMenu items untouched.
 */
package com.galtania.editorial.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.galtania.commons.enums.ListType
import com.galtania.components.view.FdTextView
import com.galtania.editorial.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.entity.BeautyMenu

class ArticleMenuChildAdapter(
    private val glide: RequestManager,
    context: Context,
    data: MutableList<ListType> = mutableListOf(),
    private val articleClick: ((String?, String?, Boolean?) -> Unit)? = null,
) : FdRecyclerAdapter<ListType>(context, data) {
    /**
     * The view type comes from each item's own itemType, though every type inflates the same
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.list_category_child
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        val view = getView(parent, viewType)
        // Click and long-click listeners from the base adapter are handed to every holder.
        return ArticleViewHolder(mContext, view, mItemClickListener, mLongItemClickListener)
    }

    inner class ArticleViewHolder :
        BaseItemViewHolder<ListType> {
        private val parentChildItem: FdTextView? = itemView.findViewById(R.id.parentChildItem)

        constructor(
            context: Context, itemView: View,
            listener: OnItemClickListener?,
            longListener: OnLongItemClickListener?,
        ) : super(context, itemView, listener, longListener)


        override fun bind(data: ListType) {
            if (data is BeautyMenu) {
                parentChildItem?.text = data.name
                // A null articleClick makes the tap do nothing; the listener is replaced on every
                // bind so a recycled row reports its current item.
                parentChildItem?.setOnClickListener {
                    articleClick?.invoke(data.name, data.slug, data.allType)
                }
            }
        }
    }
}
