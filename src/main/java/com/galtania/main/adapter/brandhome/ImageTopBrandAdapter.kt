/*
 * Shows each BrandV2 as a tappable logo tile. Every item's itemType becomes its view type, but all
 * types inflate item_image_top_brand, and the inner ViewHolder loads the logo and sends taps to
 * brandClick.
 */
package com.galtania.main.adapter.brandhome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.main.R

class ImageTopBrandAdapter(
    context: Context,
    data: MutableList<BrandV2> = mutableListOf(),
    val brandClick: ((BrandV2) -> Unit)? = null
) : FdRecyclerAdapter<BrandV2>(context, data) {

    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    /**
     * viewType is ignored, so different itemType values still share this one layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_image_top_brand
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<BrandV2> {
        return ViewHolder(mContext, getView(parent,viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ViewHolder(context: Context, itemView: View, itemClickListener: OnItemClickListener?,
                           longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<BrandV2>(context,itemView, itemClickListener, longItemClickListener) {

        /**
         * Looked up as nullable: if the layout lacks imageTopBrand, bind skips the logo but still
         * sets the click handler.
         */
        private val imageTopBrand = itemView.findViewById<ImageView?>(R.id.imageTopBrand)

        override fun bind(data: BrandV2) {
            // The logo loads only when both the view and mContext exist, scaled with CenterInside,
            // with the 16:9 error drawable as fallback.
            imageTopBrand?.let { image ->
                mContext?.let { context ->
                    image.imageFlat(
                        data.logo,
                        context,
                        CenterInside(),
                        com.galtania.components.R.drawable.ic_error_image_16_9
                    )
                }
            }

            // The listener is set again on every bind, so a recycled row reports the brand it now
            // shows.
            itemView.setOnClickListener {
                brandClick?.invoke(data)
            }
        }
    }
}
