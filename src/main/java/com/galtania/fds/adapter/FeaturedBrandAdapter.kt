/*
 * Shows a list of brand images in a recycler, with one layout for every row. The caller supplies
 * the Glide request manager, so image requests follow the caller's lifecycle rather than one made
 * here. Each bound holder loads the brand's image with a 3:2 error placeholder. A tap on a row
 * sends the brand's id as a string to actionClick.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fds.R

class FeaturedBrandAdapter(
    context: Context,
    data: List<BrandFDS>,
    private val glide: RequestManager,
    private var actionClick: ((String) -> Unit)? = null
) : FdRecyclerAdapter<BrandFDS>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_featured_brand
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<BrandFDS> {
        // The holder gets the base adapter's item and long-click listeners, as well as the row
        // click set in bind.
        return ViewHolder(
            context = mContext,
            itemView = getView(parent, viewType),
            itemClickListener = mItemClickListener,
            longItemClickListener = mLongItemClickListener
        )
    }

    inner class ViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<BrandFDS>(context, itemView, itemClickListener, longItemClickListener) {

        private val imageFeatureBrand: ImageView? =
            itemView.findViewById(R.id.imageFeatureBrand)

        override fun bind(data: BrandFDS) {
            // No image is requested while the holder has no context.
            mContext?.let { context ->

                imageFeatureBrand?.let { image ->
                    glide.imageFlat(
                        image,
                        data.image,
                        context,
                        placeholderImage = com.galtania.components.R.drawable.ic_error_image_3_2

                    )
                }
            }

            // Set again on every bind, so a recycled holder reports the id of the brand it now
            // shows.
            itemView.setOnClickListener {
                actionClick?.invoke(data.id.toString())
            }
        }
    }
}
