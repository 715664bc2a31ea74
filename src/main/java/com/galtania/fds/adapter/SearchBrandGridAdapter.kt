/*
 * Shows brands as a grid of tiles, each binding one BrandV2's name and logo and reporting a tap on
 * the tile to onItemClick with that brand. There is one layout and one holder type, so viewType
 * never changes which one is used.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fds.R

class SearchBrandGridAdapter(
    context: Context,
    data: MutableList<BrandV2> = mutableListOf(),
    private val onItemClick: (BrandV2) -> Unit
) :
    FdRecyclerAdapter<BrandV2>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_search_brand_fds
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<BrandV2> {
        return SearchBrandViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class SearchBrandViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<BrandV2>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * Declared non-null, so if the layout lacks either id the holder fails when it is created
         * rather than during bind.
         */
        private val textTitleSearchBrandFDS: TextView = itemView.findViewById(R.id.textBrandTitleFds)
        private val imageSearchBrandFDS: ImageView = itemView.findViewById(R.id.imageBrandFds)

        override fun bind(data: BrandV2) {
            textTitleSearchBrandFDS.text = data.name
            // CenterInside keeps the whole logo inside the tile without cropping. When mContext is
            // null no load is started, and the view keeps its previous image.
            mContext?.let { context ->
                imageSearchBrandFDS.imageFlat(data.logo, context, CenterInside(), R.drawable.ic_error_image_2_1)
            }
            // Reset on each bind, so a recycled tile reports the brand it now shows.
            itemView.setOnClickListener {
                onItemClick(data)
            }
        }
    }
}
