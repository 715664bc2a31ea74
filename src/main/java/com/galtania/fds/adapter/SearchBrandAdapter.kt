/*
 * Shows brands as rows of a RecyclerView list: each row holds the brand image, loaded through the
 * shared Glide RequestManager with a placeholder, and the brand name. The base adapter calls the
 * layout and view-holder overrides to build rows. Tapping a row passes its BrandFDS to the
 * optional actionClick callback.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.galtania.components.ext.imageFlat
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.fds.R

class SearchBrandAdapter (
    context: Context,
    private val glide: RequestManager,
    data: MutableList<BrandFDS> = mutableListOf(),
    private var actionClick: ((BrandFDS) -> Unit)? = null
): FdRecyclerAdapter<BrandFDS>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_brand_search_fds
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<BrandFDS> {
        // The holder gets the row view inflated by getView plus the base adapter's click
        // listeners.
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
    ): BaseItemViewHolder<BrandFDS>(context, itemView, itemClickListener, longItemClickListener) {

        private var imageBrand: ImageView? = itemView.findViewById(R.id.imageBrand)
        private var textNameBrand: TextView? = itemView.findViewById(R.id.textNameBrand)

        override fun bind(data: BrandFDS) = with(data) {
            // Image loading is skipped when mContext is null, but the name is still set.
            mContext?.let { imageFlat(
                glide = glide,
                imageView = imageBrand,
                url = image,
                context = it,
                placeholderImage = com.galtania.components.R.drawable.ic_error_image_16_9,

            ) }
            textNameBrand?.text = name
            // The listener is replaced on each bind so it captures the item now shown in this
            // recycled row; when actionClick is null, taps do nothing.
            itemView.setOnClickListener {
                actionClick?.invoke(data)
            }
        }
    }
}
