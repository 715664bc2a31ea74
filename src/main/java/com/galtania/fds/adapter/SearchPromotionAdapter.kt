/*
 * Lists search promotions, binding each SearchPromotion's title, label and image into one fixed
 * layout and passing the tapped item to onItemClick. Unlike the brand grid, the data list has no
 * default value and must be supplied by the caller. Every row uses the same holder, whatever
 * viewType is passed in.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotion
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fds.R

class SearchPromotionAdapter(
    context: Context,
    data: MutableList<SearchPromotion>,
    private val onItemClick: (SearchPromotion) -> Unit
) :
    FdRecyclerAdapter<SearchPromotion>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_search_promotion_fds
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<SearchPromotion> {
        return SearchPromotionViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class SearchPromotionViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<SearchPromotion>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener
        ) {

        /**
         * These lookups are declared non-null, so a layout missing any of the three ids fails when
         * the holder is created instead of when it is bound.
         */
        private val textTitleSearchPromotionFds: TextView =
            itemView.findViewById(R.id.textTitleSearchPromotionFds)
        private val textPublisherSearchPromotionFds: TextView =
            itemView.findViewById(R.id.textPublisherSearchPromotionFds)
        private val imageSearchPromotionFds: ImageView =
            itemView.findViewById(R.id.imageSearchPromotionFds)

        override fun bind(data: SearchPromotion) {
            textTitleSearchPromotionFds.text = data.title
            textPublisherSearchPromotionFds.text = data.label
            // The image loads with ic_error_image_1_1 given as placeholderImage. When mContext is
            // null no load is made, so a recycled row keeps the image of its previous item.
            mContext?.let { context ->
                imageSearchPromotionFds.imageFlat(
                    data.image,
                    context,
                    placeholderImage = R.drawable.ic_error_image_1_1
                )
            }
            // Replaced on every bind, so the recycled row hands back the SearchPromotion it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener {
                onItemClick(data)
            }
        }
    }
}
